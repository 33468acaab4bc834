/*
 * Robolectric tests of the speaker list screen, opened through the Speakers module with event data
 * built by ScheduleRun or AppRun. Each test waits for the asynchronously loaded rows, then reads
 * every row's views by id. The tests check ordering by first name, letter headers, initials shown
 * in place of a photo, the search field revealed by a drag, the alert for an event with no
 * speakers, and that leaving before the data arrives shows no dialog.
 */
package com.honeywell.honevents

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.SpeakerList
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.ScheduleRun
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SpeakerListTest {

    /**
     * Collects the speaker name text of every row in adapter order.
     */
    private fun names(list: RecyclerView) = ScheduleRun.rows(list, R.id.tv_schedule_detail_speakername)

    @Test
    fun speakersAreListedByFirstNameUnderLetterHeadersAndSearchedAfterADrag() {
        val speakers: SpeakerList = Rows.module("Speakers", ScheduleRun.event())
        val list = speakers.findViewById<RecyclerView>(R.id.rv_speakerlist)
        // The speakers arrive asynchronously, so asserting before the adapter holds all three rows
        // would see an empty or partial list.
        AppRun.waitFor("the speakers") { list.adapter?.itemCount == 3 }
        assertEquals(listOf("Daniel Brooks", "Meera Nair", "Sofia Lindqvist"), names(list))
        // Each header is the first letter of the first name, so the three speakers give D, M and
        // S.
        assertEquals(listOf("D", "M", "S"), ScheduleRun.rows(list, R.id.tv_headerleater))
        // a photo where the speaker has one, else the initials
        val initials = ScheduleRun.rows(list) { row ->
            row.findViewById<TextView>(R.id.tv_firstnamelastname).let { if (it.visibility == View.VISIBLE) it.text.toString() else "photo" }
        }
        // Only Sofia Lindqvist has no photo, so only her initials, SL, are visible.
        assertEquals(listOf("photo", "photo", "SL"), initials)

        val search = speakers.findViewById<TextView>(R.id.tv_searchspeaker)
        assertEquals(View.GONE, search.visibility)
        // The three events share one down time and move the pointer from y 400 to y 200, a
        // 200-pixel upward drag, which is what makes the hidden search field visible.
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 400f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100f, 200f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100f, 200f, 0))
        assertEquals(View.VISIBLE, search.visibility)
        search.text = "sof"
        // "sof" matches "Sofia Lindqvist" despite the capital S, so the filter ignores case; the
        // wait is needed because the filtered list is not ready as soon as the text is set.
        AppRun.waitFor("the search") { names(list) == listOf("Sofia Lindqvist") }
    }

    @Test
    fun anEventWithoutSpeakersSaysSoAndOkClosesTheScreen() {
        // Pia's workshop event has no speakers, so the screen raises its alert instead of a list.
        val speakers: SpeakerList = Rows.module("Speakers", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))
        assertEquals("No speakers assigned to event, please contact management team", AppRun.alertMessage())
        AppRun.pressOk()
        // Pressing OK finishes the screen rather than only dismissing the dialog.
        assertTrue(speakers.isFinishing)
    }

    @Test
    fun aSpeakerWithoutAFirstNameIsListedWithTheInitialOfTheLastName() {
        // Sofia's first name is blanked in the summit data before sign-in, so the list is built
        // from this data.
        val data = AppRun.summit { ScheduleRun.entry(it, "speakers", "speaker-sofia").addProperty("firstName", "") }
        val speakers: SpeakerList = Rows.module("Speakers", ScheduleRun.event(data))
        val list = speakers.findViewById<RecyclerView>(R.id.rv_speakerlist)
        AppRun.waitFor("the speakers") { list.adapter?.itemCount == 3 }
        // The name is first name, a space and last name, so an empty first name gives "
        // Lindqvist", and the leading space sorts before every letter, putting her first.
        assertEquals(listOf(" Lindqvist", "Daniel Brooks", "Meera Nair"), names(list))
        assertEquals("L", ScheduleRun.rows(list, R.id.tv_firstnamelastname)[0])
        // With no first letter her row shows no header, while Daniel and Meera keep theirs.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), ScheduleRun.rows(list) { it.findViewById<View>(R.id.tv_headerleater).visibility })
    }

    @Test
    fun leavingBeforeTheSpeakersArriveShowsNothingOnTheClosedScreen() {
        val details = AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP)
        // The screen is left while the speakers are still loading, so any reply that comes back
        // afterwards lands on a closed screen.
        ScheduleRun.leftWhileLoading<SpeakerList>(details) { AppRun.tapModule(details, "Speakers") }
        // A late reply must not open a dialog over a screen that is already gone.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
