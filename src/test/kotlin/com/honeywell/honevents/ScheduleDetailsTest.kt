/*
 * Robolectric tests open a session's detail from the agenda and check what it shows, its attend
 * switch, its calendar button and the two helpers of the local calendar invite table. detail()
 * picks a day and a session on the agenda, which then finishes, and returns the ScheduleDetails
 * started in its place. shown() reads that screen's text. server() reads the same session back
 * through the app's service, so every switch change is checked both on screen and on the server.
 * Confirm alerts come from ScheduleRun.alert and are answered by pressing their buttons, and
 * calendar contents are read back with ScheduleRun.calendarTitles.
 */
package com.honeywell.honevents

import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.example.connnectedsampleandroid.Util.LocalDbHelper
import com.honeywell.honevents.Activities.EventSchedule
import com.honeywell.honevents.Activities.ScheduleDetails
import com.honeywell.honevents.Activities.SpeakerDetail
import com.honeywell.honevents.Utils.PuzzleDBGelper
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.ScheduleRun
import com.honeywell.honevents.support.ScheduleRun.text
import com.honeywell.honevents.support.ScheduleRun.titles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScheduleDetailsTest {

    /**
     * Opening a session finishes the agenda, so the detail replaces it instead of stacking on top
     * of it.
     */
    private fun detail(agenda: EventSchedule, day: String, title: String): ScheduleDetails {
        ScheduleRun.day(agenda, day)
        ScheduleRun.session(agenda, title).performClick()
        assertTrue(agenda.isFinishing)
        return AppRun.next(agenda)
    }

    private fun shown(detail: ScheduleDetails, id: Int) = text(detail.window.decorView, id)

    /** The session's seats and the user's status as the server has them now. */
    private fun server(session: String): String {
        val service = ServiceBuilder.buildService()
        // first throws if the session id is not on the server, so a wrong id fails loudly instead
        // of reporting zero seats.
        val seats = service.getSchedule(UtilKotlin.zumoToken, AppRun.SUMMIT).blockingGet().first { it.id == session }.occupiedSeat
        // Attending means any entry in the user's attending list carries this schedule id.
        val attending = service.scheduleattending(UtilKotlin.zumoToken, AppRun.SUMMIT).blockingGet().any { it.scheduleId == session }
        return "$seats ${if (attending) "attending" else "not attending"}"
    }

    @Test
    fun sessionRowOpensItsDetailWhoseSpeakerOpensSpeakerDetailAndBackKeepsTheFilter() {
        val agenda = ScheduleRun.agenda()
        val filters = ScheduleRun.filters(agenda)
        // The Panel filter is set before the detail opens, so the back path can prove that it
        // survives.
        ScheduleRun.tick(filters, "Panel")
        ScheduleRun.apply(agenda, filters)
        val detail = detail(agenda, "2026-12-18", "Industrial Safety Panel")
        val speakers = detail.findViewById<RecyclerView>(R.id.rv_speakers)
        // Speakers load after the screen opens, so the test waits for both before reading them.
        AppRun.waitFor("the speakers") { speakers.adapter?.itemCount == 2 }
        assertEquals("Industrial Safety Panel", shown(detail, R.id.tv_schedule_detail_name))
        assertEquals("Hall B", shown(detail, R.id.tv_schedule_detail_location))
        assertEquals("Panel", shown(detail, R.id.tv_schedule_detail_categoryname))
        assertEquals(AppRun.day("2026-12-18", "MMM dd yyyy"), shown(detail, R.id.tv_schedule_detail_date))
        assertEquals("10:00 AM - 11:00 AM", shown(detail, R.id.tv_schedule_detail_time))
        assertEquals("Plant managers compare notes on gas detection and worker safety.", shown(detail, R.id.tv_schedule_detail_description))
        // Seats read as taken over total, and "Open" means the user is not enrolled.
        assertEquals("1/50", shown(detail, R.id.tv_agenda_det_seatavailable))
        assertEquals("Open", shown(detail, R.id.tv_agenda_det_confirmed))
        assertEquals(listOf("Daniel Brooks", "Sofia Lindqvist"), ScheduleRun.rows(speakers, R.id.tv_schedule_detail_speakername))

        ScheduleRun.row(speakers, R.id.tv_schedule_detail_speakername, "Sofia Lindqvist").performClick()
        val speaker: SpeakerDetail = AppRun.next(detail)
        assertEquals("Sofia Lindqvist", text(speaker.window.decorView, R.id.tv_speakerdetail_name))

        // Back does not return to the agenda, which has finished; it starts a new EventSchedule
        // whose intent must carry the filter.
        detail.findViewById<View>(R.id.btn_secondary_toolbar_back).performClick()
        assertTrue(detail.isFinishing)
        val back = shadowOf(detail).nextStartedActivity
        assertEquals(EventSchedule::class.java.name, back.component!!.className)
        // A fresh agenda is built from that intent, standing in for the one the system would
        // start.
        val again = Robolectric.buildActivity(EventSchedule::class.java, back).setup().get()
        ScheduleRun.loaded(again)
        // The indicator shows that a filter is still applied.
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.img_se_indicator).visibility)
        ScheduleRun.day(again, "2026-12-19")
        // The next day has no panel, so the kept filter hides every session on it.
        assertEquals(emptyList<String>(), titles(again))
        ScheduleRun.day(again, "2026-12-18")
        assertEquals(listOf("Industrial Safety Panel"), titles(again))
    }

    @Test
    fun switchEnrolsAndCancelsOnTheServerAndNoKeepsTheEnrolment() {
        val detail = detail(ScheduleRun.agenda(), "2026-12-18", "Industrial Safety Panel")
        val attend = detail.findViewById<Switch>(R.id.switch_schedule_detail_attend)
        assertFalse(attend.isChecked)
        assertEquals("1 not attending", server("session-safety"))

        // Enrolling needs no confirmation: one click sends it, the taken seats go from 1 to 2 and
        // the status turns Confirmed.
        attend.performClick()
        AppRun.waitFor("the enrolment") { shown(detail, R.id.tv_agenda_det_seatavailable) == "2/50" }
        assertEquals("Confirmed", shown(detail, R.id.tv_agenda_det_confirmed))
        assertEquals("2 attending", server("session-safety"))

        // Turning the switch off asks first; only yes sends the cancellation.
        attend.performClick()
        val ask = ScheduleRun.alert()
        assertEquals("Do you want to cancel your enrollment?", ScheduleRun.message(ask))
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The cancellation brings the seats back to 1 of 50 and the status back to Open.
        AppRun.waitFor("the cancellation") { shown(detail, R.id.tv_agenda_det_seatavailable) == "1/50" }
        assertEquals("Open", shown(detail, R.id.tv_agenda_det_confirmed))
        assertEquals("1 not attending", server("session-safety"))

        // The user enrols again so that declining the next cancel prompt can be checked.
        attend.performClick()
        AppRun.waitFor("the enrolment") { shown(detail, R.id.tv_agenda_det_seatavailable) == "2/50" }
        attend.performClick()
        ScheduleRun.alert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling lets the dialog's dismiss run before the switch is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Answering no leaves the switch on, with its text still Yes.
        assertTrue(attend.isChecked)
        assertEquals("Yes", attend.text.toString())
    }

    @Test
    fun calendarButtonAddsTheSessionAndRemovingItOffersToCancelTheEnrolment() {
        // The user is already enrolled in this session, so its switch starts on.
        val detail = detail(ScheduleRun.agenda(), "2026-12-19", "AI in Operations")
        val calendar = detail.findViewById<View>(R.id.btn_schedule_detail_calender)
        assertTrue(detail.findViewById<Switch>(R.id.switch_schedule_detail_attend).isChecked)
        // The first click adds the session to the phone calendar.
        calendar.performClick()
        assertEquals("Event added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("AI in Operations"), ScheduleRun.calendarTitles())

        // A click on a session already in the calendar offers to remove it instead.
        calendar.performClick()
        val remove = ScheduleRun.alert()
        assertEquals("Do you want to remove schedule from calendar?", ScheduleRun.message(remove))
        remove.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Event removed from calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), ScheduleRun.calendarTitles())

        // After removing, a second alert offers to cancel the enrolment as well.
        val cancel = ScheduleRun.alert()
        assertEquals("Do you want to cancel your enrollment?", ScheduleRun.message(cancel))
        cancel.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // 0/30 means the user's seat was the only one taken.
        AppRun.waitFor("the cancellation") { shown(detail, R.id.tv_agenda_det_seatavailable) == "0/30" }
        assertEquals("Open", shown(detail, R.id.tv_agenda_det_confirmed))
        assertEquals("0 not attending", server("session-ai"))
    }

    @Test
    fun aSessionThatThePhoneCalendarRefusesIsNeitherToldNorKeptAsAdded() {
        val detail = detail(ScheduleRun.agenda(), "2026-12-19", "AI in Operations")
        val calendar = detail.findViewById<ImageView>(R.id.btn_schedule_detail_calender)
        // With write access denied, the click must fail visibly.
        shadowOf(detail.application).denyPermissions(Manifest.permission.WRITE_CALENDAR)
        calendar.performClick()
        assertEquals("Event could not be added to calendar", ShadowToast.getTextOfLatestToast())
        // The icon keeps the not-added drawable, so the screen does not show the session as added.
        assertEquals(R.mipmap.event_myschedule, shadowOf(calendar.drawable).createdFromResId)
        assertEquals(emptyList<String>(), ScheduleRun.calendarTitles())

        // allowed again, the same button adds it: nothing was kept as added
        shadowOf(detail.application).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        calendar.performClick()
        assertEquals("Event added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("AI in Operations"), ScheduleRun.calendarTitles())
    }

    @Test
    fun aSessionWithAMillisecondFractionAndASpeakerWithoutAFirstNameShowsThemPlainly() {
        val data = AppRun.summit {
            // The fraction does not stop parsing: 14:00:00.750Z still reads as 02:00 PM, and
            // 15:00:00.250Z reads as 03:00 PM.
            ScheduleRun.entry(it, "agenda", "session-ai").addProperty("startDateTime", "2026-12-19T14:00:00.750Z")
            ScheduleRun.entry(it, "agenda", "session-ai").addProperty("endDateTime", "2026-12-19T15:00:00.250Z")
            ScheduleRun.entry(it, "speakers", "speaker-sofia").addProperty("firstName", "")
        }
        // The agenda is built from the edited data; ScheduleRun.loaded waits for it before a day
        // is picked.
        val agenda: EventSchedule = Rows.module("Schedule", ScheduleRun.event(data))
        ScheduleRun.loaded(agenda)
        val detail = detail(agenda, "2026-12-19", "AI in Operations")
        assertEquals("02:00 PM - 03:00 PM", shown(detail, R.id.tv_schedule_detail_time))
        val speakers = detail.findViewById<RecyclerView>(R.id.rv_speakers)
        AppRun.waitFor("the speakers") { speakers.adapter?.itemCount == 1 }
        // With an empty first name, the avatar takes its letter from the last name.
        assertEquals(listOf("L"), ScheduleRun.rows(speakers, R.id.tv_firstletter))
    }

    @Test
    fun bothHelpersOfTheCalendarInviteTableStoreJsonDataAndDueDatesWhicheverCreatedIt() {
        val app = RuntimeEnvironment.getApplication()
        // ScheduleDetails' LocalDbHelper and PuzzleDBGelper open the same file; either may create it
        for (creator in listOf("LocalDbHelper", "PuzzleDBGelper")) {
            // Deleting the file first means the helper named by creator is the one that builds the
            // table on this pass.
            app.deleteDatabase("MY DATABASE")
            val local = LocalDbHelper(app)
            val puzzle = PuzzleDBGelper(app)
            val answers = ArrayList<String>()
            // Only the creator's helper writes this first row.
            if (creator == "LocalDbHelper") local.insertscheduleData("session-ai", 7) {} else puzzle.insertscheduleData("session-ai", 7) {}
            // The two helpers insert rows into the same table, each reporting through its
            // callback.
            local.insertData("{\"id\":\"session-ai\"}") { answers.add(it) }
            puzzle.insertData("{\"id\":\"session-safety\"}") { answers.add(it) }
            // updatefav is given two callbacks and both append, so the list holds one answer per
            // call, four in all, and each must be success.
            local.updatefav("session-ai", "2026-12-19", { answers.add(it) }, { answers.add(it) })
            puzzle.updatefav("session-ai", "2026-12-20", { answers.add(it) }, { answers.add(it) })
            assertEquals(listOf("success", "success", "success", "success"), answers)
            // The query binds the id as a parameter and reads the due date stored for that
            // session.
            val due = local.readableDatabase.rawQuery("SELECT favduedate FROM CalenderInvite WHERE schedule_id = ?", arrayOf("session-ai"))
            assertTrue(due.moveToFirst())
            // The second helper's update runs last, so its due date is the one read back, which
            // shows that both helpers write the same row.
            assertEquals("2026-12-20", due.getString(0))
            // The cursor and both helpers are closed before the next pass deletes the file.
            due.close()
            local.close()
            puzzle.close()
        }
    }
}
