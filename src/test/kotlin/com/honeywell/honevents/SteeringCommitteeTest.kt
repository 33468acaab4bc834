/*
 * Robolectric tests of the steering committee screen, which reuses the speaker list layout ids for
 * its members. members turns each row into its header letter, full name and either initials or
 * "photo", so most tests compare whole lists. The tests cover sorting and the drag-revealed
 * search, the call, WhatsApp, email and Teams buttons, a recycled row taking the next member's
 * buttons, an empty first name, a server refusal and an event with no members. The server and
 * empty cases end by checking that the alert's OK closes the screen.
 */
package com.honeywell.honevents

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.honeywell.honevents.Activities.SteeringCommitee
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.okCloses
import com.honeywell.honevents.support.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class SteeringCommitteeTest {

    /**
     * Reads the text of the view with the given id inside one row.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Each row becomes header letter, name, and the initials text when that view is visible,
     * otherwise "photo".
     */
    private fun members(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { AppRun.row(list, it) }.map { row ->
        listOf(text(row, R.id.tv_sc_headerleater), text(row, R.id.tv_sc_name),
            if (row.findViewById<View>(R.id.tv_sc_firstnamelastname).visibility == View.VISIBLE) text(row, R.id.tv_sc_firstnamelastname) else "photo")
    }

    @Test
    fun membersAreSortedSearchableAfterADragAndTheirButtonsOpenTheirApps() {
        val committee: SteeringCommitee = Rows.module("Steering Committee")
        val list = committee.findViewById<RecyclerView>(R.id.rv_speakerlist)
        // The members load asynchronously; rows only exist once the adapter is set.
        AppRun.waitFor("the members") { list.adapter != null }
        // Emma has no photo, so her initials EW show; Ravi has one.
        assertEquals(listOf(listOf("E", "Emma Walsh", "EW"), listOf("R", "Ravi Shankar", "photo")), members(list))

        // the search field shows once the list is dragged
        val search = committee.findViewById<TextView>(R.id.tv_searchspeaker)
        assertEquals(View.GONE, search.visibility)
        // A down then a move of 100 pixels upward is enough; the field is visible before any
        // ACTION_UP is sent.
        val now = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 200f, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50f, 100f, 0))
        assertEquals(View.VISIBLE, search.visibility)
        search.text = "rav"
        // The filter is applied while the text is set, so no wait is needed before reading the
        // rows.
        assertEquals(listOf(listOf("R", "Ravi Shankar", "photo")), members(list))

        // After filtering, Ravi is the only row, at position 0.
        val ravi = AppRun.row(list, 0)
        // Each button is clicked in turn and its started activity read straight away, so the
        // results line up with call, WhatsApp, email and Teams.
        val started = listOf(R.id.img_kc_call, R.id.img_kc_whatsapp, R.id.img_kc_email, R.id.img_kc_teams).map {
            ravi.findViewById<View>(it).performClick()
            shadowOf(committee).nextStartedActivity
        }
        assertEquals(Intent.ACTION_DIAL, started[0].action)
        // The dial intent's tel: URI carries his mobile number.
        assertEquals("tel:+15550100505", started[0].dataString)
        assertEquals("https://api.whatsapp.com/send?phone=+15550100505", started[1].dataString)
        // The email button starts an intent wrapping the SEND intent in EXTRA_INTENT, addressed to
        // his email with a greeting using his first name.
        val email = started[2].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("ravi.shankar@corp.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Hi Ravi", email.getStringExtra(Intent.EXTRA_TEXT))
        // The Teams chat link names the member by email address.
        assertEquals("https://teams.microsoft.com/l/chat/0/0?users=ravi.shankar@corp.example", started[3].dataString)
    }

    @Test
    fun aRowReboundFromAMemberWithoutPhoneShowsTheNextMembersButtons() {
        val committee: SteeringCommitee = Rows.module("Steering Committee")
        val list = committee.findViewById<RecyclerView>(R.id.rv_speakerlist)
        AppRun.waitFor("the members") { list.adapter != null }
        val emma = AppRun.row(list, 0)
        // Emma has no phone, so her call button starts hidden.
        assertEquals(View.GONE, emma.findViewById<View>(R.id.img_kc_call).visibility)

        // a scroll hands Emma's row, which has no phone, to Ravi, who has one
        list.adapter!!.bindViewHolder(list.getChildViewHolder(emma), 1)

        assertEquals("Ravi Shankar", text(emma, R.id.tv_sc_name))
        // Binding must set every button back to visible for a member who has the details, not only
        // hide them for one who lacks them.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.img_kc_call, R.id.img_kc_whatsapp, R.id.img_kc_email, R.id.img_kc_teams).map { emma.findViewById<View>(it).visibility })
    }

    @Test
    fun memberWithAnEmptyFirstNameIsListedByTheLastName() {
        // Adds a member with an empty first name and empty email, phone and picture to the summit
        // data that the next sign-in uses.
        val data = AppRun.summit {
            it.getAsJsonArray("steeringcommittee").add(JsonParser.parseString(
                """{"id": "committee-okafor", "firstName": "", "lastName": "Okafor", "designation": "Venue Lead", "organization": "Samplecorp", "email": "", "mobileNo": "", "picURL": ""}"""))
        }
        val committee: SteeringCommitee = Rows.module("Steering Committee", AppRun.event(AppRun.home(data = data)))
        val list = committee.findViewById<RecyclerView>(R.id.rv_speakerlist)
        AppRun.waitFor("the members") { list.adapter != null }

        // " Okafor" starts with the space between the empty first name and the last name, so it
        // sorts first, gets an empty header, and falls back to the last name's initial O.
        assertEquals(listOf(listOf("", " Okafor", "O"), listOf("E", "Emma Walsh", "EW"), listOf("R", "Ravi Shankar", "photo")), members(list))
    }

    @Test
    fun serverErrorGivesItsAlert() {
        // The sign-in happens first so that the event details exist before the server forgets the
        // token.
        val details = AppRun.event(AppRun.home())
        // the server forgets the session's token, so it refuses the request
        StandInServer.reset()
        // okCloses checks the alert's message and that its OK finishes the screen.
        AppRun.okCloses(Rows.module("Steering Committee", details), "Server Error or Internet Check Connectivity")
    }

    @Test
    fun emptyListGivesItsAlert() {
        // the roadshow has no steering committee; its grid has set the event that the screen reads
        val details = AppRun.event(AppRun.home(AppRun.ASHA, AppRun.ASHA_PASSWORD), "event-roadshow")
        // Started straight from the event details and taken through setup so that it loads the
        // roadshow's empty committee.
        val committee = Robolectric.buildActivity(SteeringCommitee::class.java, Intent(details, SteeringCommitee::class.java)).setup().get()
        AppRun.okCloses(committee, "No speakers assigned to event, please contact management team")
    }
}
