package com.honeywell.honevents.support

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.EventDetails

/** The rows of the app's lists as the screen shows them, and the tiles of an event's module grid. */
object Rows {

    /** The row at [position] of [list], scrolled into view. */
    fun at(list: RecyclerView, position: Int): View = AppRun.row(list, position)

    /** The text of the view [id] in every row of [list], in list order. */
    fun texts(list: RecyclerView, id: Int): List<String> = AppRun.rowTexts(list, id)

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /** Taps the tile of the module named [name] in the event's grid and returns the screen it opens. */
    fun <T : Activity> module(name: String, details: EventDetails = AppRun.event(AppRun.home())): T {
        AppRun.tapModule(details, name)
        return AppRun.next(details)
    }
}
