/*
 * Drives the event details grid of module tiles and checks which screen each tile starts, the
 * extras it carries, the state it leaves in UtilKotlin, and how a rebound tile and a failed fetch
 * behave. Each test signs in and opens an event through AppRun, then taps tiles and reads the
 * started intents from the activity's shadow. The first test taps every label in grid order, and
 * its later asserts on UtilKotlin depend on those taps having run. The other two tests change the
 * event data or the server state before tapping.
 */
package com.honeywell.honevents

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import com.honeywell.honevents.support.row
import com.honeywell.honevents.support.rowTexts
import com.honeywell.honevents.support.tapModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ModuleGridTest {

    @Test
    fun eachModuleOpensItsScreenWithTheExtrasThatScreenReads() {
        val details = AppRun.event(AppRun.home())
        val grid = details.findViewById<RecyclerView>(R.id.rv_event_list)
        // associateWith keys each intent by its label in row order, so a repeated label would keep
        // only the intent from its last tap.
        val opened = AppRun.rowTexts(grid, R.id.tv_subevent_name).associateWith { label ->
            AppRun.tapModule(details, label)
            var started: Intent? = null
            // nextStartedActivity removes the intent from the shadow's queue, so the lambda keeps
            // it in started before testing for null; the wait goes on while nothing has started.
            AppRun.waitFor("the screen of $label") { shadowOf(details).nextStartedActivity?.also { started = it } != null }
            // every row is bound again within the second after a tap, as a scroll does
            grid.adapter!!.notifyDataSetChanged()
            // The !! holds because the wait ended only once started was set, and this intent
            // becomes the map value for the label.
            started!!
        }

        assertEquals(
            mapOf("Schedule" to "EventSchedule", "My Schedule" to "MySchedule", "Speakers" to "SpeakerList",
                "Activities" to "EventActivities", "Presentation" to "Presentation", "Documents" to "MediaFilter",
                "Demo Center" to "KnowledgeCenterList", "Venue Map" to "VenueMap", "Floor Map" to "FloorMap",
                "Event Brochure" to "Brochure", "Hotel Information" to "HotelInformation", "Travel" to "TravelInformation",
                "Sponsors" to "Sponsors", "Steering Committee" to "SteeringCommitee", "Social Media" to "FollowSocialMedia",
                "Survey" to "SurveyMain", "Q and A" to "QandA", "Puzzle Game" to "PuzzleActivity"),
            opened.mapValues { it.value.component!!.className.substringAfterLast('.') }
        )
        // These three screens learn which module opened them from the activityname extra, which
        // must equal the tile's label.
        for (label in listOf("Activities", "Demo Center", "Puzzle Game")) {
            assertEquals(label, opened[label]!!.getStringExtra("activityname"))
        }
        // The Q and A date is expected at 17:00 UTC in the ISO form ending in Z, built by
        // AppRun.day from that pattern.
        assertEquals(AppRun.day("2026-12-20", "yyyy-MM-dd'T17:00:00.000Z'"), opened["Q and A"]!!.getStringExtra("qandadate"))
        val sessions = listOf("session-keynote", "session-buildings", "session-reception", "session-safety", "session-ai", "session-closing")
        for ((label, extra) in listOf("Schedule" to "scheduledata", "My Schedule" to "myscheduledata")) {
            // Both schedule screens receive the whole session list as a JSON array, and only each
            // element's id is compared, in order.
            assertEquals(sessions, JsonParser.parseString(opened[label]!!.getStringExtra(extra)).asJsonArray.map { it.asJsonObject["id"].asString })
        }
        // the screens that take no extra read what the taps left in UtilKotlin
        assertEquals(listOf("session-keynote", "session-closing"), UtilKotlin.schedulelist!!.map { it.id })
        // The taps also leave four entries in myList.
        assertEquals(4, UtilKotlin.myList!!.size)
        assertEquals(listOf("Airport transfer", "Local transport", "Visa information"), UtilKotlin.traveldata!!.map { it.name })
        assertEquals("event-summit", UtilKotlin.eventid)
    }

    @Test
    fun aTileReboundToAModuleWithoutAScreenOpensNothing() {
        val card = AppRun.event(AppRun.home()).intent
        val event = JsonParser.parseString(card.getStringExtra("eventdetail")).asJsonObject
        // a module that the app has no screen for, last on the grid
        event.getAsJsonArray("groupmodules").add(JsonParser.parseString(
            """{"name": "Live Stream", "modules": [{"name": "LIVE STREAM", "displayName": "Live Stream", "order": 21, "selectoruploadicon": 2}]}"""))
        // The edited event JSON replaces only the eventdetail extra on a copy of the original card
        // intent, so every other extra stays as it was.
        val details = AppRun.loaded(Robolectric.buildActivity(EventDetails::class.java, Intent(card).putExtra("eventdetail", event.toString())).setup().get())
        val grid = details.findViewById<RecyclerView>(R.id.rv_event_list)
        val sponsors = AppRun.rowTexts(grid, R.id.tv_subevent_name).indexOf("Sponsors")
        val tile = AppRun.row(grid, sponsors)

        // a scroll hands the Sponsors tile's view to the last module
        grid.adapter!!.bindViewHolder(grid.getChildViewHolder(tile), grid.adapter!!.itemCount - 1)
        // Idling one second lets work queued by the bind run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tile.performClick()

        assertEquals("Live Stream", tile.findViewById<TextView>(R.id.tv_subevent_name).text.toString())
        // The app has no screen for the added module, so the click must start nothing at all.
        assertNull(shadowOf(details).nextStartedActivity)
    }

    @Test
    fun failedFetchShowsTheAlertWhoseOkClosesTheEvent() {
        val details = AppRun.event(AppRun.home())
        // the server forgets the session's token, so it refuses the module's request
        StandInServer.reset()

        AppRun.tapModule(details, "Speakers")
        // The refused request shows this alert text, and OK on it finishes the event details
        // screen, not only the dialog.
        assertEquals("Server Error or Internet Check Connectivity", AppRun.alertMessage())
        AppRun.pressOk()
        AppRun.waitFor("the event to close") { details.isFinishing }
    }
}
