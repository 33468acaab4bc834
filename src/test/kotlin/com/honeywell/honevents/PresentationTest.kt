/*
 * Opens the Presentation module from the event grid, answers its calendar permission request and
 * waits for the presentations or an alert. It then checks the day strip, the order and times of
 * each day's list, category filtering, an early filter tap, the server-error alert, and the detail
 * screen with its documents. The private presentation helper does the permission-and-wait step for
 * every test that reads the list. tap idles the main looper after each click so the lists rebind
 * before they are read. The @Before step clears the shared UtilKotlin.schedulelist before each
 * test.
 */
package com.honeywell.honevents

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.Presentation
import com.honeywell.honevents.Activities.PresentationDetail
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.Rows.text
import com.honeywell.honevents.support.Rows.texts
import com.honeywell.honevents.support.ScheduleRun
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInServer

/** The PRESENTATION tile: the event's presentations by day, filtered by category, and one presentation's detail. */
@RunWith(RobolectricTestRunner::class)
class PresentationTest {

    private val server = StandInServer.shared()

    @Before
    fun freshStart() {
        // as the process starts: no schedule loaded by an earlier screen (an empty one would stop the screen)
        UtilKotlin.schedulelist = null
    }

    @Test
    fun presentationsShowByDayInStartThenOrderAndADayWithoutAnySaysSo() {
        val presentation = presentation()
        val days = presentation.findViewById<RecyclerView>(R.id.rv_schedule_date)
        // The day strip shows only the day of the month for four days in a row, each built by
        // AppRun.day with the pattern dd.
        assertEquals(listOf("2026-12-17", "2026-12-18", "2026-12-19", "2026-12-20").map { AppRun.day(it, "dd") }, texts(days, R.id.tv_schedule_date))

        tap(days, 0)
        // Tapping the first day sets the month and year header from that day.
        assertEquals(AppRun.day("2026-12-17", "MMM - yyyy"), presentation.findViewById<TextView>(R.id.tv_pr_monthyear).text.toString())
        val list = presentation.findViewById<RecyclerView>(R.id.rv_presentationlist)
        // both start at 09:30; the lower order number comes first
        assertEquals(listOf("Welcome address", "Opening Keynote slides"), texts(list, R.id.tv_pre_name))
        // The second row's times show in 12-hour form with AM or PM.
        assertEquals("09:30 AM - 10:30 AM", text(Rows.at(list, 1), R.id.tv_pre_time))
        assertEquals(View.GONE, presentation.findViewById<View>(R.id.tv_noprese).visibility)

        // Index 2 is the third day, which has no presentations in the default data, so the empty
        // message shows and the list is cleared.
        tap(days, 2)
        assertEquals(View.VISIBLE, presentation.findViewById<View>(R.id.tv_noprese).visibility)
        assertEquals(emptyList<String>(), texts(presentation.findViewById(R.id.rv_presentationlist), R.id.tv_pre_name))
    }

    @Test
    fun timesWithMillisecondsKeepTheirDayAndShowIn12HourForm() {
        // a late presentation whose times carry milliseconds, as ISO times often do
        val data = AppRun.summit {
            // deepCopy leaves the first presentation untouched while the copy gets its own title
            // and times.
            val late = it.getAsJsonArray("presentations")[0].deepCopy().asJsonObject
            late.addProperty("title", "Late networking deck")
            // Times at 23:50 are near midnight, so the test checks the presentation stays under
            // day index 2; 11:50 PM shows the milliseconds are dropped and the hours read as
            // written.
            late.addProperty("startDateTime", "2026-12-19T23:50:00.900Z")
            late.addProperty("endDateTime", "2026-12-19T23:58:00.500Z")
            it.getAsJsonArray("presentations").add(late)
        }
        // The edited summit data is passed to the sign-in, so the extra presentation reaches the
        // screen.
        val presentation = presentation(Rows.module("Presentation", AppRun.event(AppRun.home(data = data))))

        tap(presentation.findViewById(R.id.rv_schedule_date), 2)
        val list = presentation.findViewById<RecyclerView>(R.id.rv_presentationlist)
        assertEquals(listOf("Late networking deck"), texts(list, R.id.tv_pre_name))
        assertEquals("11:50 PM - 11:58 PM", text(Rows.at(list, 0), R.id.tv_pre_time))
        Rows.at(list, 0).performClick()
        // AppRun.next returns the activity the click started, typed by the declared variable.
        val detail: PresentationDetail = AppRun.next(presentation)
        assertEquals(listOf(AppRun.day("2026-12-19", "dd MMM yyyy"), "11:50 PM - 11:58 PM"),
            listOf(R.id.tv_predet_date, R.id.tv_predet_time).map { detail.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun filtersKeepThePresentationsOfTheChosenCategory() {
        val presentation = presentation()
        val filters = ScheduleRun.filters(presentation, R.id.btn_presentation_filter)
        val categories = filters.findViewById<RecyclerView>(R.id.rv_category)
        // Categories come in this order, so index 1 is Panel.
        assertEquals(listOf("Keynote", "Panel"), texts(categories, R.id.tv_category_name))
        Rows.at(categories, 1).performClick()
        ScheduleRun.apply(presentation, filters)

        // The indicator shows while a filter is active.
        assertEquals(View.VISIBLE, presentation.findViewById<View>(R.id.img_pr_indicator).visibility)
        val days = presentation.findViewById<RecyclerView>(R.id.rv_schedule_date)
        // Only the panel deck remains on the second day, and the first day has none left.
        tap(days, 1)
        assertEquals(listOf("Industrial Safety Panel deck"), texts(presentation.findViewById(R.id.rv_presentationlist), R.id.tv_pre_name))
        tap(days, 0)
        assertEquals(View.VISIBLE, presentation.findViewById<View>(R.id.tv_noprese).visibility)
    }

    @Test
    fun theFilterButtonWaitsForThePresentationsToLoad() {
        val opened: Presentation = Rows.module("Presentation")
        // Unlike presentation(), this test does not wait for the data before tapping the filter
        // button.
        ScheduleRun.grant(opened)
        // tapped while the presentations are still on their way
        opened.findViewById<View>(R.id.btn_presentation_filter).performClick()
        // While the data is still loading, the filter tap must start nothing.
        assertNull(shadowOf(opened).nextStartedActivity)

        // The wait ends once the day strip has an adapter, the same sign of loading that
        // presentation() uses.
        AppRun.waitFor("the presentations") { opened.findViewById<RecyclerView>(R.id.rv_schedule_date).adapter != null }
        val filters = ScheduleRun.filters(opened, R.id.btn_presentation_filter)
        assertEquals(listOf("Keynote", "Panel"), texts(filters.findViewById(R.id.rv_category), R.id.tv_category_name))
    }

    @Test
    fun aServerErrorGivesItsAlertAndOkClosesTheScreen() {
        val details = AppRun.event(AppRun.home())
        // the server forgets the signed-in session
        StandInServer.reset()
        // The reset comes before the module opens, so its first request already fails.
        val presentation = presentation(Rows.module("Presentation", details))
        // The screen shows this alert text, and OK finishes the screen.
        assertEquals("Server Error", AppRun.alertMessage())
        AppRun.pressOk()
        assertTrue(presentation.isFinishing)
    }

    @Test
    fun detailShowsThePresentationAndADocumentOpensAtTheAddressTheServerGives() {
        val presentation = presentation()
        tap(presentation.findViewById(R.id.rv_schedule_date), 0)
        Rows.at(presentation.findViewById(R.id.rv_presentationlist), 1).performClick()
        val detail: PresentationDetail = AppRun.next(presentation)
        assertEquals(
            listOf("Opening Keynote slides", "Keynote", AppRun.day("2026-12-17", "dd MMM yyyy"), "09:30 AM - 10:30 AM", "Slides from the opening keynote."),
            listOf(R.id.tv_predet_name, R.id.tv_predet_category, R.id.tv_predet_date, R.id.tv_predet_time, R.id.tv_predet_detail)
                .map { detail.findViewById<TextView>(it).text.toString() }
        )
        val documents = detail.findViewById<RecyclerView>(R.id.rv_predet_documents)
        // Document rows are named by file name, in the order the detail lists them.
        assertEquals(listOf("Keynote.pdf", "Speaker notes.pdf"), texts(documents, R.id.tv_pdfname))

        Rows.at(documents, 1).performClick()
        var opened: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in opened as soon
        // as one arrives.
        AppRun.waitFor("the document") { shadowOf(detail).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // The view intent's data is the address the server gives for the second document, under
        // the server's base.
        assertEquals("$server/files/presentations/keynote-notes.pdf", opened!!.dataString)
    }

    /** The screen the PRESENTATION tile opens, once the host has granted the calendar permission it asks for. */
    private fun presentation(opened: Presentation = Rows.module("Presentation")): Presentation {
        // The last permission request is read first so its request code and permission list can be
        // answered.
        val asked = shadowOf(opened).lastRequestedPermission
        // the host takes the request (started as an activity) and answers it
        shadowOf(opened).nextStartedActivity
        // Fails if the screen asked for permissions without READ_CALENDAR.
        assertTrue(Manifest.permission.READ_CALENDAR in asked.requestedPermissions)
        // Granting through the application shadow makes later permission checks pass; the result
        // callback is then called by hand with a grant for each permission, in the order
        // requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        opened.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Either an adapter on the day strip or an alert ends the wait, so the server-error test
        // can use this helper too.
        AppRun.waitFor("the presentations") {
            opened.findViewById<RecyclerView>(R.id.rv_schedule_date).adapter != null || ShadowAlertDialog.getLatestAlertDialog() != null
        }
        return opened
    }

    private fun tap(list: RecyclerView, position: Int) {
        Rows.at(list, position).performClick()
        // Idling runs the main-thread work queued by the click before anything is read.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
