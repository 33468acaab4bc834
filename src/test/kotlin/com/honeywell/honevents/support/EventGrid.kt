package com.honeywell.honevents.support

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Pia, a partner invited to the workshop only, whose modules hold one entry or none. */
const val PIA = "pia.berg@partner.example"
const val PIA_PASSWORD = "Workshop#2027"
const val WORKSHOP = "event-workshop"

/**
 * Taps the module shown as [displayName] on the event's grid. The grid takes one tap a second, so
 * a second passes first, as it would between a user's taps.
 */
fun AppRun.tapModule(details: EventDetails, displayName: String) {
    val grid = details.findViewById<RecyclerView>(R.id.rv_event_list)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    for (index in 0 until grid.adapter!!.itemCount) {
        val row = row(grid, index)
        if (row.findViewById<TextView>(R.id.tv_subevent_name).text == displayName) {
            row.performClick()
            return
        }
    }
    throw AssertionError("no module $displayName on the grid")
}

/** The row at [index] of a list, scrolled into view (waits for the list's adapter). */
fun AppRun.row(list: RecyclerView, index: Int): View {
    waitFor("the list") { list.adapter != null }
    list.scrollToPosition(index)
    waitFor("row $index") { list.findViewHolderForAdapterPosition(index) != null }
    return list.findViewHolderForAdapterPosition(index)!!.itemView
}

/** The texts of the view [id] in every row of a list. */
fun AppRun.rowTexts(list: RecyclerView, id: Int): List<String> {
    waitFor("the list") { list.adapter != null }
    return (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }
}

/** The message of the alert that the app shows (UtilKotlin's dialogs), once it shows. */
fun AppRun.alertMessage(): String {
    waitFor("an alert") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    return ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(R.id.tv_alertmsg).text.toString()
}

/** Presses OK on that alert. */
fun AppRun.pressOk() {
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Answers the alert that [screen] shows, with that [message], by its OK, and checks that this closes the screen. */
fun AppRun.okCloses(screen: Activity, message: String) {
    assertEquals(message, alertMessage())
    pressOk()
    waitFor("the screen to close") { screen.isFinishing }
}
