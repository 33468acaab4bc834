package com.honeywell.honevents

import com.honeywell.honevents.Utils.ServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * With the setting "honevents.server" pointing at the stand-in server, the app's own service signs a
 * customer in there and reads that customer's event from it.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSettingTest {

    @Before
    fun startServer() {
        StandInServer.shared()
        StandInServer.reset()
    }

    @Test
    fun appServiceSignsInAndReadsTheAgendaFromTheStandInServer() {
        val service = ServiceBuilder.buildService()

        val login = service.getCustomerDetails("liam.ortiz@customer.example", "Roadshow#2026").blockingGet()
        assertEquals(listOf("event-summit"), login.events!!.map { it.id })

        val agenda = service.getSchedule(login.token!!, "event-summit").blockingGet()
        assertEquals("Opening Keynote", agenda[0].title)
        assertEquals("2", agenda.first { it.id == "session-buildings" }.occupiedSeat)
    }
}
