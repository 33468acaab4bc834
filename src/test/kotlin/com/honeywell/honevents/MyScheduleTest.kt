/*
 * Checks the My Schedule screen: the sessions it lists for each day, the category filter and its
 * indicator, the alert shown when nothing is saved, and what happens when the filter is tapped
 * early or the screen is left while loading. ScheduleRun and Rows open a module from the event
 * grid, pick a day and drive the filter screen. The first test adds a session to the calendar on
 * the Schedule screen before opening My Schedule, so that step has to come first.
 * UtilKotlin.schedulelist is shared by the screens and is cleared in one test to act like a fresh
 * process.
 */
package com.honeywell.honevents

import android.view.View
import com.honeywell.honevents.Activities.EventSchedule
import com.honeywell.honevents.Activities.MySchedule
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.ScheduleRun
import com.honeywell.honevents.support.ScheduleRun.ticked
import com.honeywell.honevents.support.ScheduleRun.titles
import com.honeywell.honevents.support.WORKSHOP
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import com.honeywell.honevents.support.tapModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MyScheduleTest {

    @Test
    fun myScheduleShowsTheMandatorySessionsAndThoseInTheCalendarByDayWithTheFilter() {
        val event = ScheduleRun.event()
        val agenda: EventSchedule = Rows.module("Schedule", event)
        ScheduleRun.loaded(agenda)
        ScheduleRun.day(agenda, "2026-12-18")
        // Adding the panel here is what later places it on its day in My Schedule; the keynote and
        // closing sessions show without this step.
        ScheduleRun.session(agenda, "Industrial Safety Panel").findViewById<View>(R.id.img_addtocalender).performClick()
        agenda.findViewById<View>(R.id.btn_secondary_toolbar_back).performClick()

        val mine: MySchedule = Rows.module("My Schedule", event)
        ScheduleRun.loaded(mine)
        ScheduleRun.day(mine, "2026-12-17")
        assertEquals(listOf("Opening Keynote"), titles(mine))
        ScheduleRun.day(mine, "2026-12-18")
        assertEquals(listOf("Industrial Safety Panel"), titles(mine))
        ScheduleRun.day(mine, "2026-12-20")
        assertEquals(listOf("Closing Remarks"), titles(mine))
        ScheduleRun.day(mine, "2026-12-19")
        // A day with no mandatory or added session lists nothing and shows the empty message.
        assertEquals(emptyList<String>(), titles(mine))
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.tv_no_schedule).visibility)

        val filters = ScheduleRun.filters(mine)
        assertEquals(emptyList<String>(), ticked(filters))
        // With only Keynote ticked, the panel's day empties, the closing day keeps its session,
        // and the indicator marks that a filter is active.
        ScheduleRun.tick(filters, "Keynote")
        ScheduleRun.apply(mine, filters)
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.img_se_indicator).visibility)
        ScheduleRun.day(mine, "2026-12-18")
        assertEquals(emptyList<String>(), titles(mine))
        ScheduleRun.day(mine, "2026-12-20")
        assertEquals(listOf("Closing Remarks"), titles(mine))
    }

    @Test
    fun noMandatoryOrSavedSessionSaysSoAndOkClosesTheScreen() {
        // This user and the WORKSHOP event have no mandatory or saved session, which leads to the
        // alert below.
        val mine: MySchedule = Rows.module("My Schedule", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))
        ScheduleRun.grant(mine)
        assertEquals("No event found in My Schedule", AppRun.alertMessage())
        AppRun.pressOk()
        assertTrue(mine.isFinishing)
    }

    @Test
    fun theFilterButtonWaitsForMyScheduleToLoad() {
        val mine: MySchedule = Rows.module("My Schedule", ScheduleRun.event())
        // as when Android restores the screen in a new process, no schedule is there yet
        UtilKotlin.schedulelist = null
        // The tap before loading must start nothing; once loaded, the filter screen lists only the
        // Keynote category.
        mine.findViewById<View>(R.id.btn_filter).performClick()
        ScheduleRun.loaded(mine)
        assertNull(shadowOf(mine).nextStartedActivity)
        assertEquals(listOf("Keynote"), ScheduleRun.rows(ScheduleRun.filters(mine).findViewById(R.id.rv_category), R.id.tv_category_name))
    }

    @Test
    fun leavingBeforeTheScheduleArrivesShowsNothingOnTheClosedScreen() {
        val details = AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP)
        // The screen is left while its request is still running, so no alert may then appear on
        // the finished screen.
        ScheduleRun.leftWhileLoading<MySchedule>(details, grant = true) { AppRun.tapModule(details, "My Schedule") }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
