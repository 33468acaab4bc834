package com.honeywell.honevents.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The rows of a screen's list as a user sees them, each scrolled into view. */
object Lists {

    /** The row at [index], scrolled into view and laid out. */
    fun row(list: RecyclerView, index: Int): View {
        list.scrollToPosition(index)
        AppRun.waitFor("row $index of the list") { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** What [read] finds in each row of the list, in the list's order. */
    fun <T> rows(list: RecyclerView, read: (View) -> T): List<T> = (0 until list.adapter!!.itemCount).map { read(row(list, it)) }
}
