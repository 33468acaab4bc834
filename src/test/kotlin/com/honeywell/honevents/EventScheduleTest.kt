/*
 * Drives the event agenda screen, EventSchedule, under Robolectric and checks what it shows and
 * does: the date bar, the sessions of the chosen day, search, adding sessions to and removing them
 * from the phone calendar, opening an activity's detail, the empty-agenda alert, time formatting
 * and the order in which loading happens. Most tests open the screen on the default event through
 * ScheduleRun.agenda. Others first change the event data inside an AppRun.summit block, then open
 * the screen with Rows.module and wait for ScheduleRun.loaded before they check anything. The days
 * map gives the expected titles per day of the default data, and several tests compare against it.
 */
package com.honeywell.honevents

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.EventActivityDetail
import com.honeywell.honevents.Activities.EventSchedule
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.ScheduleRun
import com.honeywell.honevents.support.ScheduleRun.text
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
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class EventScheduleTest {

    /**
     * Expected session titles per day of the default event, in the order the list shows them. The
     * keys are in ascending order, so the first key is the day the agenda selects when it opens,
     * and the key order is also the expected order of the date bar.
     */
    private val days = mapOf(
        "2026-12-17" to listOf("Opening Keynote", "Connected Buildings Workshop", "Welcome Reception"),
        "2026-12-18" to listOf("Industrial Safety Panel"),
        "2026-12-19" to listOf("AI in Operations"),
        "2026-12-20" to listOf("Closing Remarks")
    )

    /**
     * Covers the first view of the agenda, a session row's fields, how search combines with the
     * chosen day, and the back button.
     */
    @Test
    fun agendaShowsTheSessionsOfTheSelectedDayAndSearchesByTitle() {
        val agenda = ScheduleRun.agenda()
        val bar = agenda.findViewById<RecyclerView>(R.id.rv_schedule_date)
        // The date bar has one cell per key of days, in key order, and each cell shows only its
        // day of the month, as AppRun.day formats it with the pattern dd.
        assertEquals(days.keys.map { AppRun.day(it, "dd") }, ScheduleRun.rows(bar, R.id.tv_schedule_date))
        // today, the event's first day, is selected
        assertEquals(days["2026-12-17"], titles(agenda))
        // The month and year header follows the selected first day, formatted with the pattern MMM
        // - yyyy.
        assertEquals(AppRun.day("2026-12-17", "MMM - yyyy"), text(agenda.window.decorView, R.id.tv_monthyear))

        // Tapping the day that is already selected must leave the list as it was.
        ScheduleRun.day(agenda, "2026-12-17")
        assertEquals(days["2026-12-17"], titles(agenda))
        val keynote = ScheduleRun.session(agenda, "Opening Keynote")
        assertEquals("09:30 AM - 10:30 AM", text(keynote, R.id.tv_event_schedule_list_timing))
        assertEquals("Hall A", text(keynote, R.id.tv_schedule_location))
        assertEquals(View.VISIBLE, keynote.findViewById<View>(R.id.tv_recommended).visibility)
        assertEquals("Recommended", text(keynote, R.id.tv_recommended))
        // The colour strip of the row is a ColorDrawable, so its colour can be compared as an int
        // with the parsed hex value.
        assertEquals(Color.parseColor("#E53935"), (keynote.findViewById<View>(R.id.img_schedule_list_color).background as ColorDrawable).color)

        ScheduleRun.day(agenda, "2026-12-19")
        val ai = ScheduleRun.session(agenda, "AI in Operations")
        // A session that is not recommended hides its tag with GONE, not INVISIBLE, and still
        // shows its seat counter and booking status.
        assertEquals(View.GONE, ai.findViewById<View>(R.id.tv_recommended).visibility)
        assertEquals("1/30", text(ai, R.id.tv_agenda_list_seat))
        assertEquals("Confirmed", text(ai, R.id.tv_event_list_seat_confirmed))

        // The search text is set directly and the screen is let settle, so the filter has run
        // before the day changes.
        agenda.findViewById<TextView>(R.id.tv_searchschedule).text = "closing"
        ScheduleRun.settled(agenda)
        ScheduleRun.day(agenda, "2026-12-20")
        // The search matches regardless of case, since closing finds Closing Remarks, and it still
        // applies after the day is switched.
        assertEquals(listOf("Closing Remarks"), titles(agenda))
        ScheduleRun.day(agenda, "2026-12-17")
        // No title of the first day contains closing, so the search empties the list and the
        // no-schedule message is shown in place of rows.
        assertEquals(emptyList<String>(), titles(agenda))
        assertEquals(View.VISIBLE, agenda.findViewById<View>(R.id.tv_no_schedule).visibility)

        // Back closes the screen and resets the saved scroll positions in UtilKotlin: the general
        // one to null and the schedule one to -1.
        agenda.findViewById<View>(R.id.btn_secondary_toolbar_back).performClick()
        assertTrue(agenda.isFinishing)
        assertNull(UtilKotlin.lastFirstVisiblePosition)
        assertEquals(-1, UtilKotlin.lastFirstVisiblePositionSchedule)
    }

    /**
     * The same calendar button works as a toggle: the first tap adds the session and confirms with
     * a toast, and a second tap asks before it removes the session.
     */
    @Test
    fun calendarButtonOfASessionRowAddsItToThePhoneCalendarAndRemovesIt() {
        val agenda = ScheduleRun.agenda()
        ScheduleRun.day(agenda, "2026-12-18")
        ScheduleRun.session(agenda, "Industrial Safety Panel").findViewById<View>(R.id.img_addtocalender).performClick()
        assertEquals("Event added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Industrial Safety Panel"), ScheduleRun.calendarTitles())

        ScheduleRun.settled(agenda)
        ScheduleRun.session(agenda, "Industrial Safety Panel").findViewById<View>(R.id.img_addtocalender).performClick()
        // Because the session is now in the calendar, the tap opens a confirm dialog instead of
        // adding the session a second time.
        val ask = ScheduleRun.alert()
        assertEquals("Do you want to remove this schedule from calendar?", ScheduleRun.message(ask))
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work queued by the dialog's positive button before the
        // toast and the calendar are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Event removed from calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), ScheduleRun.calendarTitles())
    }

    /**
     * When the calendar write is refused, the screen must report the failure and must not mark the
     * session as added.
     */
    @Test
    fun aSessionThatThePhoneCalendarRefusesIsNeitherToldNorKeptAsAdded() {
        val agenda = ScheduleRun.agenda()
        ScheduleRun.day(agenda, "2026-12-18")
        // Robolectric then reports WRITE_CALENDAR as denied to the app, so the calendar insert
        // cannot succeed.
        shadowOf(agenda.application).denyPermissions(Manifest.permission.WRITE_CALENDAR)
        ScheduleRun.session(agenda, "Industrial Safety Panel").findViewById<View>(R.id.img_addtocalender).performClick()
        // The failure toast replaces the success toast, and no calendar entry exists.
        assertEquals("Event could not be added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), ScheduleRun.calendarTitles())

        // allowed again, the same button adds it: nothing was kept as added
        shadowOf(agenda.application).grantPermissions(Manifest.permission.WRITE_CALENDAR)
        ScheduleRun.settled(agenda)
        ScheduleRun.session(agenda, "Industrial Safety Panel").findViewById<View>(R.id.img_addtocalender).performClick()
        assertEquals("Event added to calendar", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Industrial Safety Panel"), ScheduleRun.calendarTitles())
    }

    /**
     * A session of the activity kind opens EventActivityDetail on a tap, and that screen shows the
     * name, presenter and comment of the session.
     */
    @Test
    fun sessionThatIsAnActivityOpensTheActivityDetail() {
        val agenda = ScheduleRun.agenda()
        ScheduleRun.day(agenda, "2026-12-17")
        ScheduleRun.session(agenda, "Welcome Reception").performClick()
        // AppRun.next returns the activity that the agenda started, with the type given by the
        // declared variable.
        val activity: EventActivityDetail = AppRun.next(agenda)
        val screen = activity.window.decorView
        assertEquals("Welcome Reception", text(screen, R.id.tv_activity_name))
        assertEquals("Events team", text(screen, R.id.tv_eventactivitydetail_presenter))
        assertEquals("Meet the speakers and the other guests over dinner.", text(screen, R.id.tv_eventactivitydetail_comment))
    }

    /**
     * The workshop event, opened with the PIA account, has no sessions. Once the permission
     * request is answered, the screen shows an alert, and OK closes it.
     */
    @Test
    fun anEmptyAgendaSaysSoAndOkClosesTheScreen() {
        val agenda: EventSchedule = Rows.module("Schedule", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))
        ScheduleRun.grant(agenda)
        assertEquals("No scheduled event found, please contact management team", AppRun.alertMessage())
        AppRun.pressOk()
        assertTrue(agenda.isFinishing)
    }

    /**
     * Start and end times that carry a fraction of a second must still parse and be shown in
     * 12-hour form.
     */
    @Test
    fun sessionTimesWithAMillisecondFractionReadOnATwelveHourClock() {
        val data = AppRun.summit {
            // Both time fields get fractions, .750 and .250, so the check covers both ends of the
            // range.
            ScheduleRun.entry(it, "agenda", "session-ai").addProperty("startDateTime", "2026-12-19T14:00:00.750Z")
            ScheduleRun.entry(it, "agenda", "session-ai").addProperty("endDateTime", "2026-12-19T15:00:00.250Z")
        }
        val agenda: EventSchedule = Rows.module("Schedule", ScheduleRun.event(data))
        ScheduleRun.loaded(agenda)
        ScheduleRun.day(agenda, "2026-12-19")
        // The hours 14 and 15 read as 02 PM and 03 PM, and neither fraction rounds the minute up
        // or breaks the parse.
        assertEquals("02:00 PM - 03:00 PM", text(ScheduleRun.session(agenda, "AI in Operations"), R.id.tv_event_schedule_list_timing))
    }

    /**
     * A session that shares its day of the month with the first day, but falls in a later month,
     * must not be listed under the first day.
     */
    @Test
    fun aSessionOnTheSameDayOfAnotherMonthIsNotListedUnderThisDay() {
        // a follow-up a month after the first day, as the server moves it (the day of the month stays)
        val today = LocalDate.now()
        // The shift is the number of days in the month that starts today. If today lies in a
        // 31-day month, for example, the copy moves 31 days past the first day, into the next
        // month.
        val later = LocalDate.of(2026, 12, 17).plusDays(ChronoUnit.DAYS.between(today, today.plusMonths(1)))
        val data = AppRun.summit {
            // The copy is deep, so changing its fields leaves the AI session it was taken from
            // unchanged.
            val followUp = ScheduleRun.entry(it, "agenda", "session-ai").deepCopy()
            followUp.addProperty("id", "session-follow-up")
            followUp.addProperty("title", "Follow-up Webinar")
            listOf("startDateTime", "endDateTime", "startDateTimeUTC", "endDateTimeUTC").forEach { field ->
                followUp.addProperty(field, later.toString() + followUp[field].asString.drop(10))
            }
            it.getAsJsonArray("agenda").add(followUp)
        }
        val agenda: EventSchedule = Rows.module("Schedule", ScheduleRun.event(data))
        ScheduleRun.loaded(agenda)
        ScheduleRun.day(agenda, "2026-12-17")
        // The first day still lists exactly its three sessions, and the follow-up is not among
        // them.
        assertEquals(days["2026-12-17"], titles(agenda))
    }

    /**
     * With many rows on one day, views are reused, so each row must set or hide its own seat views
     * rather than keep those of the session it showed before.
     */
    @Test
    fun recycledSessionRowsShowTheSeatsOfTheirOwnSession() {
        // six sessions without seats, then the panel and six with forty seats, on the second day
        val data = AppRun.summit {
            val template = ScheduleRun.entry(it, "agenda", "session-ai")
            for (i in 1..12) {
                val session = template.deepCopy()
                session.addProperty("id", "session-breakout-$i")
                session.addProperty("title", if (i <= 6) "Briefing $i" else "Lab $i")
                session.addProperty("totalSeat", if (i <= 6) "0" else "40")
                val hour = if (i <= 6) 8 else 12
                // The local times are set at the given hour, and the UTC fields five hours
                // earlier. Briefings run from 08:30 to 09:30 and labs from 12:30 to 13:30.
                for ((field, at) in listOf("startDateTime" to hour, "endDateTime" to hour + 1, "startDateTimeUTC" to hour - 5, "endDateTimeUTC" to hour - 4)) {
                    session.addProperty(field, "2026-12-18T%02d:30:00.000Z".format(at))
                }
                // The order numbers are 11 to 22, after the sessions already in the data.
                session.addProperty("orderNo", 10 + i)
                it.getAsJsonArray("agenda").add(session)
            }
        }
        val agenda: EventSchedule = Rows.module("Schedule", ScheduleRun.event(data))
        ScheduleRun.loaded(agenda)
        ScheduleRun.day(agenda, "2026-12-18")
        val shown = ScheduleRun.rows(agenda.findViewById(R.id.rv_scheduledata)) { row ->
            val chair = if (row.findViewById<View>(R.id.img_schedulelist_chair).visibility == View.VISIBLE) "chair " else ""
            chair + listOf(R.id.tv_agenda_list_seat, R.id.tv_event_list_seat_confirmed)
                .joinToString(" ") { if (row.findViewById<View>(it).visibility == View.VISIBLE) text(row, it) else "-" }
        }
        // The six briefings have a total of 0 seats, so they show no chair and no counters. The
        // panel keeps its own 1/50, and every lab shows 0/40, never a value left over from a
        // reused row.
        assertEquals(List(6) { "- -" } + "chair 1/50 Open" + List(6) { "chair 0/40 Open" }, shown)
    }

    /**
     * Search text and a filter press that come before the sessions load must not break the screen
     * or open the filter screen too early.
     */
    @Test
    fun theSearchAndTheFilterButtonWaitForTheAgendaToLoad() {
        val agenda: EventSchedule = Rows.module("Schedule", ScheduleRun.event())
        // typed before the permission is answered and the sessions arrive
        agenda.findViewById<TextView>(R.id.tv_searchschedule).text = "closing"
        // as when Android restores the screen in a new process, no schedule is there yet
        UtilKotlin.schedulelist = null
        agenda.findViewById<View>(R.id.btn_filter).performClick()
        ScheduleRun.loaded(agenda)
        // The early filter press started no activity, even after loading. Filters opened after
        // loading list all four categories.
        assertNull(shadowOf(agenda).nextStartedActivity)
        assertEquals(listOf("Keynote", "Workshop", "Networking", "Panel"),
            ScheduleRun.rows(ScheduleRun.filters(agenda).findViewById(R.id.rv_category), R.id.tv_category_name))
    }

    /**
     * Leaving the screen while the sessions are still loading must not fill in the closed screen.
     */
    @Test
    fun leavingBeforeTheSessionsArriveLeavesTheClosedScreenAsItWas() {
        val details = ScheduleRun.event()
        val agenda: EventSchedule = ScheduleRun.leftWhileLoading(details, grant = true) { AppRun.tapModule(details, "Schedule") }
        // The date bar never gets an adapter, so the late response was not applied to the finished
        // screen.
        assertNull(agenda.findViewById<RecyclerView>(R.id.rv_schedule_date).adapter)
    }
}
