package com.honeywell.honevents.support

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.R
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The module grid of EventDetails as a user meets it: rows found by their label and tapped. */
object EventGrid {

    /** The labels of the grid's rows, in the grid's order. */
    fun labels(details: EventDetails): List<String> {
        return Lists.rows(details.findViewById(R.id.rv_event_list), ::label)
    }

    /** Taps the row labelled [name] once the adapter's one-second tap guard has passed. */
    fun press(details: EventDetails, name: String) {
        val grid = details.findViewById<RecyclerView>(R.id.rv_event_list)
        val index = (0 until grid.adapter!!.itemCount).first { label(Lists.row(grid, it)) == name }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Lists.row(grid, index).performClick()
    }

    /** Taps the row labelled [name] and sets up the screen that it opens. */
    fun <T : Activity> open(details: EventDetails, name: String): T {
        press(details, name)
        return AppRun.next(details)
    }

    private fun label(row: View) = row.findViewById<TextView>(R.id.tv_subevent_name).text.toString()
}
