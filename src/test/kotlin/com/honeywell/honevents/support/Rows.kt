package com.honeywell.honevents.support

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.R
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rows of the app's lists as the screen shows them, and the tiles of an event's module grid. */
object Rows {

    /** The row at [position] of [list], scrolled into view. */
    fun at(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        AppRun.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the view [id] in every row of [list], in list order. */
    fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).map { text(at(list, it), id) }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /** Taps the tile of the module named [name] in the event's grid and returns the screen it opens. */
    fun <T : Activity> module(name: String, details: EventDetails = AppRun.event(AppRun.home())): T {
        val grid = details.findViewById<RecyclerView>(R.id.rv_event_list)
        val tile = at(grid, texts(grid, R.id.tv_subevent_name).indexOf(name))
        // the grid takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tile.performClick()
        return AppRun.next(details)
    }
}
