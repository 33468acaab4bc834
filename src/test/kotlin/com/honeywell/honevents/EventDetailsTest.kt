/*
 * Every test reaches EventDetails from the home screen's first event. The first test checks the
 * name, date range, 12-hour start time, place and ordered module list. Two tests rebuild the
 * screen from the eventdetail JSON extra of a real run, edited with JsonParser, so they rely on
 * that extra carrying the whole event. The banner tests feed raw touch events to tell a tap, which
 * opens Sponsors, from a swipe, which starts nothing. The last test lets the Firebase push token
 * request fail and checks the screen still works.
 */
package com.honeywell.honevents

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.Activities.Sponsors
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EventDetailsTest {

    private fun text(details: EventDetails, id: Int) = details.findViewById<TextView>(id).text.toString()

    @Test
    fun eventCardShowsTheEventAndItsModulesInOrderWithoutNotesAndAttendees() {
        val details = AppRun.event(AppRun.home())

        assertEquals("Samplecorp Technology Summit 2026", text(details, R.id.tv_eventdetail_name))
        // The range joins the start day formatted "MMM dd - " with the end day formatted "MMM dd,
        // yyyy", so the year is shown only once.
        assertEquals(AppRun.day("2026-12-17", "MMM dd - ") + AppRun.day("2026-12-20", "MMM dd, yyyy"), text(details, R.id.tv_eventdetail_date))
        assertEquals("09:00 AM", text(details, R.id.tv_eventdetail_time))
        assertEquals("Grand Harbour Convention Centre, Bengaluru, India", text(details, R.id.tv_eventdetail_regionname))
        assertEquals(View.GONE, details.findViewById<View>(R.id.tv_alertforemptydetail).visibility)
        // Notes and Attendees are expected to be absent from this list, while the other modules
        // keep this order.
        assertEquals(
            listOf("Schedule", "My Schedule", "Speakers", "Activities", "Presentation", "Documents", "Demo Center",
                "Venue Map", "Floor Map", "Event Brochure", "Hotel Information", "Travel", "Sponsors",
                "Steering Committee", "Social Media", "Survey", "Q and A", "Puzzle Game"),
            AppRun.rowTexts(details.findViewById(R.id.rv_event_list), R.id.tv_subevent_name)
        )
    }

    @Test
    fun afternoonStartWithMillisecondsShowsItsTwelveHourTimeOnTheCardAndTheEvent() {
        // A 14:00 start with a .500 fraction must read 02:00 PM both on the carousel card and on
        // the event screen.
        val data = AppRun.summit { it.getAsJsonObject("event").addProperty("startDateTime", "2026-12-17T14:00:00.500Z") }
        val main = AppRun.home(data = data)
        val carousel = main.findViewById<RecyclerView>(R.id.rv_event_carousel)
        AppRun.waitFor("the card") { carousel.findViewHolderForAdapterPosition(0) != null }

        val card = carousel.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("02:00 PM", card.findViewById<TextView>(R.id.tv_event_time).text.toString())
        assertEquals("02:00 PM", text(AppRun.event(main), R.id.tv_eventdetail_time))
    }

    @Test
    fun eventWithOnlyNotesAndAttendeesShowsTheEmptyText() {
        val card = AppRun.event(AppRun.home()).intent
        // The event travels as JSON in the eventdetail extra; it is parsed, edited and put back
        // into a copy of the same intent.
        val event = JsonParser.parseString(card.getStringExtra("eventdetail")).asJsonObject
        val kept = JsonArray()
        // Keeps only the groupmodules entries named Notes or Attendees, so everything left is
        // something the screen hides.
        event.getAsJsonArray("groupmodules").filter { it.asJsonObject["name"].asString in setOf("Notes", "Attendees") }.forEach { kept.add(it) }
        event.add("groupmodules", kept)

        val details = Robolectric.buildActivity(EventDetails::class.java, Intent(card).putExtra("eventdetail", event.toString())).setup().get()

        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tv_alertforemptydetail).visibility)
        // The list still gets an adapter, with zero items, rather than being left without one.
        assertEquals(0, details.findViewById<RecyclerView>(R.id.rv_event_list).adapter!!.itemCount)
    }

    @Test
    fun eventWithoutModulesShowsTheEmptyText() {
        val card = AppRun.event(AppRun.home()).intent
        val event = JsonParser.parseString(card.getStringExtra("eventdetail")).asJsonObject
        // With groupmodules removed, the screen must treat the missing list as empty and also hide
        // the sponsor close button.
        event.remove("groupmodules")

        val details = Robolectric.buildActivity(EventDetails::class.java, Intent(card).putExtra("eventdetail", event.toString())).setup().get()

        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tv_alertforemptydetail).visibility)
        assertEquals(0, details.findViewById<RecyclerView>(R.id.rv_event_list).adapter!!.itemCount)
        assertEquals(View.GONE, details.findViewById<View>(R.id.img_closesponsors).visibility)
    }

    @Test
    fun sponsorBannerShowsTheAdsTogglesWithTheCloseButtonAndItsTapOpensSponsors() {
        val details = AppRun.event(AppRun.home())
        val banner = details.findViewById<RecyclerView>(R.id.rv_banner_sponsor)
        val close = details.findViewById<ImageView>(R.id.img_closesponsors)
        // The banner's adapter is set only once the sponsors have loaded, so the test waits for it
        // first.
        AppRun.waitFor("the sponsor banner") { banner.adapter != null }

        // of the four sponsors only Northwind is an ad
        assertEquals(1, banner.adapter!!.itemCount)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertEquals(View.GONE, banner.visibility)
        // Closing hides the banner and swaps the button to sponsors_up; a second tap shows the
        // banner again with sponsors_dropdown.
        assertEquals(R.mipmap.sponsors_up, shadowOf(close.drawable).createdFromResId)
        close.performClick()
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(R.mipmap.sponsors_dropdown, shadowOf(close.drawable).createdFromResId)

        val now = SystemClock.uptimeMillis()
        // A down and an up at the same spot 50 ms apart count as a tap on the banner, which must
        // start Sponsors.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20f, 20f, 0))
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 20f, 20f, 0))
        assertEquals(Sponsors::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    @Test
    fun swipingTheSponsorBannerStaysOnTheEvent() {
        val details = AppRun.event(AppRun.home())
        val banner = details.findViewById<RecyclerView>(R.id.rv_banner_sponsor)
        AppRun.waitFor("the sponsor banner") { banner.adapter != null }

        val now = SystemClock.uptimeMillis()
        // Moving 160 pixels leftward between down and up is a swipe, which must scroll the banner
        // without opening Sponsors.
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 20f, 0))
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 120f, 20f, 0))
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 40f, 20f, 0))
        banner.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 40f, 20f, 0))

        assertNull(shadowOf(details).nextStartedActivity)
    }

    @Test
    fun failedPushTokenLeavesTheScreenWorking() {
        val details = AppRun.event(AppRun.home())

        // without Google Play services the token request fails and the code's failure branch runs
        val token = FirebaseMessaging.getInstance().token
        // The test waits for the token task to finish and then for its error log line, so the
        // failure branch has run before the screen is checked.
        AppRun.waitFor("the token request") { token.isComplete }
        assertFalse(token.isSuccessful)
        AppRun.waitFor("the failure branch") { ShadowLog.getLogsForTag("TAG").any { it.msg == "Fetching FCM registration token failed" } }

        assertEquals("Samplecorp Technology Summit 2026", text(details, R.id.tv_eventdetail_name))
        // Opening the Sponsors module and finding it not finishing shows that the app still works
        // after the token failure.
        val sponsors: Sponsors = Rows.module("Sponsors", details)
        assertFalse(sponsors.isFinishing)
    }
}
