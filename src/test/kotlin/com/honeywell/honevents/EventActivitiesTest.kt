/*
 * The first test walks the Activities module from its header list to one header's activities, then
 * to one activity's detail. It checks names, dates and 12-hour time ranges at each step. A header
 * opens EventSubActivity and an activity opens EventActivityDetail. When an event has only one
 * header, EventActivities lists that header's activities itself, and a tap goes straight to the
 * detail. Other tests edit served data through AppRun.summit and ScheduleRun.entry, open the
 * screen for an event lacking the module, or leave the screen while data is still loading.
 */
package com.honeywell.honevents

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.EventActivities
import com.honeywell.honevents.Activities.EventActivityDetail
import com.honeywell.honevents.Activities.EventSubActivity
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.ScheduleRun
import com.honeywell.honevents.support.WORKSHOP
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import com.honeywell.honevents.support.row
import com.honeywell.honevents.support.rowTexts
import com.honeywell.honevents.support.tapModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventActivitiesTest {

    /**
     * Reads a TextView's text as a String so it compares equal to String literals.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun severalHeadersAreListedAndAHeaderOpensItsActivitiesAndAnActivityItsDetail() {
        val screen: EventActivities = Rows.module("Activities")
        val headers = screen.findViewById<RecyclerView>(R.id.rv_event_activities)

        assertEquals(listOf("Networking", "Wellness", "Excursions"), AppRun.rowTexts(headers, R.id.tv_event_activty_name))
        // Each header's date is expected in the MMM dd yyyy form produced by AppRun.day, not as
        // the raw ISO date from the data.
        assertEquals(listOf("2026-12-17", "2026-12-18", "2026-12-19").map { AppRun.day(it, "MMM dd yyyy") }, AppRun.rowTexts(headers, R.id.tv_event_activty_date))

        AppRun.row(headers, 1).performClick()
        val header: EventSubActivity = AppRun.next(screen)
        val activities = header.findViewById<RecyclerView>(R.id.rv_event_activities)
        assertEquals("Wellness", text(header, R.id.tv_secondary_toolbarname))
        assertEquals(listOf("Sunrise Yoga", "Guided Meditation"), AppRun.rowTexts(activities, R.id.tv_event_activty_name))
        // Each row shows start and end on a 12-hour clock with a leading zero, joined by " - ".
        assertEquals(listOf("06:30 AM - 07:30 AM", "07:00 AM - 07:30 AM"), AppRun.rowTexts(activities, R.id.tv_eventactivtydate))

        AppRun.row(activities, 0).performClick()
        val activity: EventActivityDetail = AppRun.next(header)
        assertEquals("Sunrise Yoga", text(activity, R.id.tv_activity_name))
        assertEquals("An easy hour of yoga by the pool; mats are provided.", text(activity, R.id.tv_eventactivitydetail_comment))
        // The detail shows the activity's category name, which here reads the same as the module
        // title.
        assertEquals("Activities", text(activity, R.id.tv_eventactivitydetail_category))
        assertEquals("Kavya Menon", text(activity, R.id.tv_eventactivitydetail_presenter))
        // The detail's date is the day of this activity under the Wellness header, not the event's
        // first day.
        assertEquals(AppRun.day("2026-12-18", "MMM dd yyyy"), text(activity, R.id.tv_eventactivitydetail_date))
        assertEquals("06:30 AM - 07:30 AM", text(activity, R.id.tv_eventactivitydetail_time))
    }

    @Test
    fun activityTimesWithAMillisecondFractionReadOnATwelveHourClock() {
        // Gives the city tour a start time with a .750 millisecond fraction and a Z suffix, a form
        // the time parsing must accept; that tour sits under the third header, hence row 2 below.
        val data = AppRun.summit { ScheduleRun.entry(it, "activities", "activity-city-tour").addProperty("startDateTime", "2026-12-19T16:00:00.750Z") }
        val screen: EventActivities = Rows.module("Activities", AppRun.event(AppRun.home(data = data)))
        AppRun.row(screen.findViewById(R.id.rv_event_activities), 2).performClick()
        val header: EventSubActivity = AppRun.next(screen)
        val activities = header.findViewById<RecyclerView>(R.id.rv_event_activities)
        // The 16:00 start reads as 04:00 PM, so the fraction is dropped and the hour is moved to
        // the 12-hour clock.
        assertEquals(listOf("04:00 PM - 06:00 PM"), AppRun.rowTexts(activities, R.id.tv_eventactivtydate))

        AppRun.row(activities, 0).performClick()
        val activity: EventActivityDetail = AppRun.next(header)
        assertEquals("Old City Walking Tour", text(activity, R.id.tv_activity_name))
        assertEquals(AppRun.day("2026-12-19", "MMM dd yyyy"), text(activity, R.id.tv_eventactivitydetail_date))
        assertEquals("04:00 PM - 06:00 PM", text(activity, R.id.tv_eventactivitydetail_time))
    }

    @Test
    fun oneHeaderListsItsActivitiesStraightAway() {
        // PIA's WORKSHOP event has a single activity header, so its activities are listed on this
        // first screen and a tap opens the detail directly.
        val screen: EventActivities = Rows.module("Activities", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))
        val activities = screen.findViewById<RecyclerView>(R.id.rv_event_activities)

        assertEquals(listOf("Lab Tour", "Night Demo"), AppRun.rowTexts(activities, R.id.tv_event_activty_name))
        AppRun.row(activities, 1).performClick()
        val activity: EventActivityDetail = AppRun.next(screen)
        assertEquals("Night Demo", text(activity, R.id.tv_activity_name))
    }

    @Test
    fun eventWithoutActivitiesGetsItsAlert() {
        // the roadshow's grid has no activities module; its screen is started as the grid starts it
        AppRun.event(AppRun.home(AppRun.ASHA, AppRun.ASHA_PASSWORD), "event-roadshow")
        val module = Intent().putExtra("activityname", "Activities")
        val screen = Robolectric.buildActivity(EventActivities::class.java, module).setup().get()

        // With no activities module for the event, the screen shows this alert, and pressing OK
        // finishes it.
        assertEquals("Activity information not found. Please contact management team.", AppRun.alertMessage())
        AppRun.pressOk()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun leavingBeforeTheActivitiesArriveLeavesTheClosedScreenAsItWas() {
        val details = AppRun.event(AppRun.home())
        // The adapter is expected to stay null, so a reply that arrives after the screen was left
        // must not fill its list.
        val screen: EventActivities = ScheduleRun.leftWhileLoading(details) { AppRun.tapModule(details, "Activities") }
        assertNull(screen.findViewById<RecyclerView>(R.id.rv_event_activities).adapter)
    }
}
