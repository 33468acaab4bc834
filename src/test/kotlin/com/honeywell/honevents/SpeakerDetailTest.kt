/*
 * Robolectric tests start at the speaker list, open one speaker and check that detail's profile,
 * its contact rows and its list of the speaker's sessions. detail() repeats that path, optionally
 * on edited event data, and grants the calendar permission through ScheduleRun.grant so adding a
 * session can succeed unless a test denies it. Session rows are drawn again after a calendar
 * change, so tests call ScheduleRun.settled before clicking a row and compare each row's state
 * before and after a redraw. The last test leaves the detail while its sessions are still loading.
 */
package com.honeywell.honevents

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.ScheduleDetails
import com.honeywell.honevents.Activities.SpeakerDetail
import com.honeywell.honevents.Activities.SpeakerList
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.ScheduleRun
import com.honeywell.honevents.support.ScheduleRun.text
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeakerDetailTest {

    @Test
    fun speakerDetailShowsTheSpeakerOpensMailAndLinkedInAndListsTheSpeakersSessions() {
        val speakers: SpeakerList = Rows.module("Speakers", ScheduleRun.event())
        val list = speakers.findViewById<RecyclerView>(R.id.rv_speakerlist)
        // The speakers load after the screen opens; the event has three of them.
        AppRun.waitFor("the speakers") { list.adapter?.itemCount == 3 }
        ScheduleRun.row(list, R.id.tv_schedule_detail_speakername, "Daniel Brooks").performClick()
        val detail: SpeakerDetail = AppRun.next(speakers)
        ScheduleRun.grant(detail)
        val screen = detail.window.decorView
        assertEquals("Daniel Brooks", text(screen, R.id.tv_speakerdetail_name))
        assertEquals("Head of Safety Solutions", text(screen, R.id.tv_speaker_designation))
        assertEquals("Samplecorp", text(screen, R.id.tv_speaker_company))
        assertEquals("Daniel has spent twenty years making plants safer.", text(screen, R.id.tv_spekaerdetail_intro))
        // This speaker has a first name, so the initial letter view stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_speakerfirst).visibility)

        val contacts = detail.findViewById<RecyclerView>(R.id.rv_socialmedia)
        // Contact rows come in a fixed order: mail first, then the profile link.
        ScheduleRun.rows(contacts) { it }[0].performClick()
        val mail = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, mail.action)
        val send = mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail is addressed to the speaker's own address.
        assertArrayEquals(arrayOf("daniel.brooks@corp.example"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        ScheduleRun.rows(contacts) { it }[1].performClick()
        val linkedin = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, linkedin.action)
        // The second row opens the profile link with ACTION_VIEW.
        assertEquals("https://www.linkedin.example/in/daniel-brooks", linkedin.dataString)

        val sessions = detail.findViewById<RecyclerView>(R.id.rv_schedule_speakerdetails)
        AppRun.waitFor("the sessions") { sessions.adapter?.itemCount == 2 }
        // The speaker's two sessions are listed in order of their start.
        assertEquals(listOf("Connected Buildings Workshop", "Industrial Safety Panel"), ScheduleRun.rows(sessions, R.id.tv_schedule_list_name))
        // This list formats dates as "dd MMM yyyy", unlike the "MMM dd yyyy" on the detail
        // screens.
        assertEquals(listOf("2026-12-17", "2026-12-18").map { AppRun.day(it, "dd MMM yyyy") }, ScheduleRun.rows(sessions, R.id.tv_myscheduledate))
        val safety = ScheduleRun.row(sessions, R.id.tv_schedule_list_name, "Industrial Safety Panel")
        // The row shows the taken seats over the total and "Open" for a user who is not enrolled.
        assertEquals("1/50", text(safety, R.id.tv_myschedule_seats))
        assertEquals("Open", text(safety, R.id.tv_myschedule_list_seat_confirmed))
        // The calendar icon on a row adds the session directly, with no prompt.
        safety.findViewById<View>(R.id.img_addtocalender).performClick()
        assertEquals("Event added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Industrial Safety Panel"), ScheduleRun.calendarTitles())

        // The add draws the rows again, so the list is settled before a row is clicked.
        ScheduleRun.settled(detail)
        ScheduleRun.row(sessions, R.id.tv_schedule_list_name, "Industrial Safety Panel").performClick()
        val session: ScheduleDetails = AppRun.next(detail)
        assertEquals("Industrial Safety Panel", text(session.window.decorView, R.id.tv_schedule_detail_name))
        // The extra names the screen that opened the session detail.
        assertEquals("SpeakerDetail", session.intent.getStringExtra("nameactivity"))
    }

    /** The detail of that speaker, opened from the list, with the calendar permission granted. */
    private fun detail(name: String, data: String = ""): SpeakerDetail {
        val speakers: SpeakerList = Rows.module("Speakers", ScheduleRun.event(data))
        val list = speakers.findViewById<RecyclerView>(R.id.rv_speakerlist)
        AppRun.waitFor("the speakers") { list.adapter?.itemCount == 3 }
        ScheduleRun.row(list, R.id.tv_schedule_detail_speakername, name).performClick()
        val detail: SpeakerDetail = AppRun.next(speakers)
        ScheduleRun.grant(detail)
        return detail
    }

    @Test
    fun aSpeakerWithoutAFirstNameShowsTheInitialOfTheLastName() {
        val data = AppRun.summit { ScheduleRun.entry(it, "speakers", "speaker-sofia").addProperty("firstName", "") }
        val screen = detail(" Lindqvist", data).window.decorView
        // The empty first name still leaves its joining space in front of the last name.
        assertEquals(" Lindqvist", text(screen, R.id.tv_speakerdetail_name))
        // The avatar letter comes from the last name when the first name is empty.
        assertEquals("L", text(screen, R.id.tv_speakerfirst))
    }

    @Test
    fun aSessionThatThePhoneCalendarRefusesIsNeitherToldNorKeptAsAdded() {
        val detail = detail("Daniel Brooks")
        val sessions = detail.findViewById<RecyclerView>(R.id.rv_schedule_speakerdetails)
        AppRun.waitFor("the sessions") { sessions.adapter?.itemCount == 2 }
        // The permission is denied before the tap so that the calendar write fails.
        shadowOf(detail.application).denyPermissions(Manifest.permission.WRITE_CALENDAR)
        ScheduleRun.row(sessions, R.id.tv_schedule_list_name, "Industrial Safety Panel").findViewById<View>(R.id.img_addtocalender).performClick()
        assertEquals("Event could not be added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), ScheduleRun.calendarTitles())

        // allowed again, the same button adds it: nothing was kept as added
        shadowOf(detail.application).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        // The row views are settled before the same button is found again.
        ScheduleRun.settled(detail)
        ScheduleRun.row(sessions, R.id.tv_schedule_list_name, "Industrial Safety Panel").findViewById<View>(R.id.img_addtocalender).performClick()
        assertEquals("Event added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Industrial Safety Panel"), ScheduleRun.calendarTitles())
    }

    @Test
    fun eachSessionRowKeepsItsOwnStateWhenTheListIsDrawnAgain() {
        // Meera's sessions: a lab open since yesterday, a briefing that ended yesterday, two on the third
        // day, the keynote and the closing (the workshop goes to Sofia)
        val data = AppRun.summit {
            // Each extra session is a deep copy of the closing entry, so changing its id, title,
            // seat total and end fields leaves the original closing session as it was.
            fun session(id: String, title: String, seats: String, start: String, end: String) {
                val session = ScheduleRun.entry(it, "agenda", "session-closing").deepCopy()
                session.addProperty("id", id)
                session.addProperty("title", title)
                session.addProperty("totalSeat", seats)
                session.addProperty("startDateTime", start)
                session.addProperty("endDateTime", end)
                session.addProperty("endDateTimeUTC", end)
                it.getAsJsonArray("agenda").add(session)
            }
            // The workshop is given the same speakers array as the AI session.
            ScheduleRun.entry(it, "agenda", "session-buildings").add("speakers", ScheduleRun.entry(it, "agenda", "session-ai")["speakers"])
            session("session-lab", "Two-day Lab", "20", "2026-12-16T09:00:00.000Z", "2026-12-18T17:00:00.000Z")
            session("session-briefing", "Early Briefing", "0", "2026-12-16T10:00:00.000Z", "2026-12-16T11:00:00.000Z")
            session("session-roundtable", "Roundtable", "25", "2026-12-19T10:00:00.000Z", "2026-12-19T11:00:00.000Z")
            // The .750 fraction on the start must not shift the shown time away from 04:00 PM.
            session("session-office-hours", "Office Hours", "10", "2026-12-19T16:00:00.750Z", "2026-12-19T17:00:00.000Z")
        }
        val detail = detail("Meera Nair", data)
        val sessions = detail.findViewById<RecyclerView>(R.id.rv_schedule_speakerdetails)
        // Six rows: the lab, the briefing, the roundtable, office hours, the closing and the
        // keynote.
        AppRun.waitFor("the sessions") { sessions.adapter?.itemCount == 6 }
        // the keynote, open or ended by the hour of the run, is left out
        val state = {
            ScheduleRun.rows(sessions) { row ->
                listOf(text(row, R.id.tv_schedule_list_name), text(row, R.id.tv_event_schedule_list_timing), row.findViewById<View>(R.id.tv_schedule_list_name).alpha.toString(),
                    row.findViewById<View>(R.id.img_myschedulelist_chair).visibility.toString(), row.findViewById<View>(R.id.tv_myschedule_list_seat_confirmed).visibility.toString())
                    .joinToString(" | ")
            }.filter { !it.startsWith("Opening Keynote") }
        }
        // Each row is pinned by its name, its time, the alpha of its name and whether its chair
        // and confirmed views show; the ended briefing is dimmed to 0.5 and has no seat views.
        val expected = listOf(
            "Two-day Lab | 09:00 AM - 05:00 PM | 1.0 | ${View.VISIBLE} | ${View.VISIBLE}",
            "Early Briefing | 10:00 AM - 11:00 AM | 0.5 | ${View.GONE} | ${View.GONE}",
            "Roundtable | 10:00 AM - 11:00 AM | 1.0 | ${View.VISIBLE} | ${View.VISIBLE}",
            "Office Hours | 04:00 PM - 05:00 PM | 1.0 | ${View.VISIBLE} | ${View.VISIBLE}",
            "Closing Remarks | 03:00 PM - 04:00 PM | 1.0 | ${View.GONE} | ${View.GONE}"
        )
        // Checks the state before any redraw, as the baseline for the comparison after it.
        assertEquals(expected, state())

        // adding one to the calendar draws every row again, each in a view that showed another row
        ScheduleRun.row(sessions, R.id.tv_schedule_list_name, "Roundtable").findViewById<View>(R.id.img_addtocalender).performClick()
        ScheduleRun.settled(detail)
        // A recycled view that kept another row's alpha or visibility would break the match here.
        assertEquals(expected, state())
    }

    @Test
    fun leavingBeforeTheSessionsArriveLeavesTheClosedScreenAsItWas() {
        val speakers: SpeakerList = Rows.module("Speakers", ScheduleRun.event())
        val list = speakers.findViewById<RecyclerView>(R.id.rv_speakerlist)
        AppRun.waitFor("the speakers") { list.adapter?.itemCount == 3 }
        // The grant is asked for because the detail is opened while its sessions are still
        // loading.
        val detail: SpeakerDetail = ScheduleRun.leftWhileLoading(speakers, grant = true) {
            ScheduleRun.row(list, R.id.tv_schedule_detail_speakername, "Daniel Brooks").performClick()
        }
        // No adapter was set, so the answer that came back after the screen closed did not touch
        // its list.
        assertNull(detail.findViewById<RecyclerView>(R.id.rv_schedule_speakerdetails).adapter)
    }
}
