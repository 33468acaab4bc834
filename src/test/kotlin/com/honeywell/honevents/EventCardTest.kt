/*
 * card waits for the carousel's first holder, and tap clicks one button on it and returns the
 * intent that click started, or null. Directions, web link and phone each build a view or dial
 * intent from the event's fields, and a blank field gives an alert instead. The calendar tests
 * register a content provider for the com.android.calendar authority and grant read and write
 * calendar permissions. They then check the toast, the button's icon, the list PreferencesUtil
 * keeps and the rows in the provider.
 */
package com.honeywell.honevents

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.alertMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import stubs.calendar.CalendarStandIn

/** The buttons of an event's card on the home screen: directions, web link, phone and calendar. */
@RunWith(RobolectricTestRunner::class)
class EventCardTest {

    private fun card(main: MainActivity): View {
        val carousel = main.findViewById<RecyclerView>(R.id.rv_event_carousel)
        // Position 0 may have no holder until the carousel has laid out and bound, so the card is
        // fetched only after waiting for it.
        AppRun.waitFor("the card") { carousel.findViewHolderForAdapterPosition(0) != null }
        return carousel.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun tap(main: MainActivity, button: Int): Intent? {
        card(main).findViewById<View>(button).performClick()
        // nextStartedActivity returns and consumes the latest started intent, so each tap reads
        // only its own; null means the button started nothing.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun directionsWebLinkAndPhoneOpenTheirIntents() {
        val main = AppRun.home()

        val directions = tap(main, R.id.btn_direction)!!
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The directions intent is a maps query with the event's address appended as plain text,
        // spaces and commas left unencoded.
        assertEquals("http://maps.google.co.in/maps?q=Grand Harbour Convention Centre, Outer Ring Road, Bengaluru",
            directions.dataString)
        val link = tap(main, R.id.btn_link)!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse("https://summit.example"), link.data)
        val phone = tap(main, R.id.btn_phone)!!
        assertEquals(Intent.ACTION_DIAL, phone.action)
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Uri.parse("tel:+15550123456"), phone.data)
    }

    @Test
    fun emptyFieldsGiveTheirAlertsInstead() {
        AppRun.home()
        val data = AppRun.data()
        val summit = data.getAsJsonArray("events")[0].asJsonObject.getAsJsonObject("event")
        // Blanks the three fields on the first event and reloads the server with that data; a
        // fresh MainActivity is then built so the card reads the blank values.
        listOf("eventAddress", "event_URL", "helplineNo").forEach { summit.addProperty(it, "") }
        StandInServer.reset(data.toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        for ((button, message) in listOf(R.id.btn_direction to "No location details available",
                R.id.btn_link to "No website information available", R.id.btn_phone to "No helpline number available")) {
            // Each blank field starts no intent and shows its own message instead.
            assertEquals(null, tap(main, button))
            assertEquals(message, AppRun.alertMessage())
        }
    }

    @Test
    fun calendarButtonAddsTheEventToTheCalendarAndRemovesItAgain() {
        // Registers CalendarStandIn under the calendar authority so the card's inserts and deletes
        // go to it; the permissions are granted so the calendar can be written.
        Robolectric.setupContentProvider(CalendarStandIn::class.java, "com.android.calendar")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val main = AppRun.home()
        val events = Uri.parse("content://com.android.calendar/events")
        val button = card(main).findViewById<ImageView>(R.id.btn_calender)
        // An unmarked card shows the addcalendar icon, and after adding it changes to
        // event_myschedule_attend.
        assertEquals(R.mipmap.addcalendar, shadowOf(button.drawable).createdFromResId)

        button.performClick()

        assertEquals("Event added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.event_myschedule_attend, shadowOf(button.drawable).createdFromResId)
        // The event's id is recorded in the dashboard calendar list, with AppRun.SUMMIT as the
        // only entry.
        assertEquals(arrayListOf(AppRun.SUMMIT), PreferencesUtil(main).getDashboardCalender())
        main.contentResolver.query(events, arrayOf("title"), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The provider holds exactly one event, and its title is the event's name.
            assertEquals("Samplecorp Technology Summit 2026", it.getString(0))
        }

        // A second tap on the same button removes the event from the calendar and resets the icon.
        button.performClick()

        assertEquals("Event removed from calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.addcalendar, shadowOf(button.drawable).createdFromResId)
        // Removal deletes the row, leaving the events table empty.
        main.contentResolver.query(events, null, null, null, null)!!.use { assertEquals(0, it.count) }
    }

    @Test
    fun calendarThatRefusesTheEventLeavesTheCardUnmarked() {
        // This provider's insert throws, so adding fails, and the card must keep its icon and
        // leave the preference list unset.
        Robolectric.setupContentProvider(CalendarWithoutCalendarOne::class.java, "com.android.calendar")
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val main = AppRun.home()
        val button = card(main).findViewById<ImageView>(R.id.btn_calender)

        button.performClick()

        assertEquals("Event could not be added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(R.mipmap.addcalendar, shadowOf(button.drawable).createdFromResId)
        // getDashboardCalender gives null, not an empty list, when nothing was ever added.
        assertNull(PreferencesUtil(main).getDashboardCalender())
    }

    /** A phone's calendar provider that has no calendar 1, so it refuses the event that the card adds there. */
    class CalendarWithoutCalendarOne : ContentProvider() {
        override fun onCreate() = true
        /**
         * Throwing from insert makes the card's add step fail, as a calendar without calendar 1
         * would.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = throw IllegalArgumentException("No calendar 1")
        /**
         * No events are ever stored here, so query returns no cursor, and update and delete report
         * zero rows.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }
}
