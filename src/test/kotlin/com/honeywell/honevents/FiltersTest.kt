/*
 * Checks the category filter screen that the agenda opens: its title bar, the names of the
 * categories and their colours, ticking a category, Clear all, Cancel, and applying a choice back
 * to the agenda. A choice made once comes back ticked when the screen reopens, and applying an
 * empty choice shows every category again.
 */
package com.honeywell.honevents

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.support.ScheduleRun
import com.honeywell.honevents.support.ScheduleRun.ticked
import com.honeywell.honevents.support.ScheduleRun.titles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FiltersTest {

    /**
     * One agenda is used throughout, so the chosen filter has to carry over between three openings
     * of the filter screen.
     */
    @Test
    fun agendaShowsOnlyTheChosenCategoriesAndFiltersKeepsTheChoice() {
        val agenda = ScheduleRun.agenda()
        val indicator = agenda.findViewById<View>(R.id.img_se_indicator)
        var filters = ScheduleRun.filters(agenda)
        val categories = filters.findViewById<RecyclerView>(R.id.rv_category)
        // its title bar, without a back button, is no lower than the agenda's
        ScheduleRun.settled(filters)
        assertTrue(filters.findViewById<View>(R.id.include).height >= agenda.findViewById<View>(R.id.include).height)
        assertEquals(listOf("Keynote", "Workshop", "Networking", "Panel"), ScheduleRun.rows(categories, R.id.tv_category_name))
        // each category's square is tinted with its own colour
        assertEquals(
            listOf("#E53935", "#1E88E5", "#FB8C00", "#43A047").map { PorterDuffColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_ATOP) },
            ScheduleRun.rows(categories) { it.findViewById<ImageView>(R.id.vw_category_color).drawable.colorFilter }
        )
        assertEquals(emptyList<String>(), ticked(filters))
        ScheduleRun.tick(filters, "Panel")
        assertEquals(listOf("Panel"), ticked(filters))
        ScheduleRun.apply(agenda, filters)
        // The indicator on the agenda's filter button turns visible while a category is chosen.
        assertEquals(View.VISIBLE, indicator.visibility)
        ScheduleRun.day(agenda, "2026-12-18")
        assertEquals(listOf("Industrial Safety Panel"), titles(agenda))
        ScheduleRun.day(agenda, "2026-12-19")
        // The only session of the third day is not a Panel, so that day is empty under this
        // filter.
        assertEquals(emptyList<String>(), titles(agenda))

        // the earlier choice comes ticked; Clear all clears it, and Cancel returns nothing
        filters = ScheduleRun.filters(agenda)
        assertEquals(listOf("Panel"), ticked(filters))
        filters.findViewById<View>(R.id.tv_clearall).performClick()
        ScheduleRun.settled(filters)
        // Clear all unticks every row on the screen, but nothing reaches the agenda until the
        // choice is applied.
        assertEquals(emptyList<String>(), ticked(filters))
        filters.findViewById<View>(R.id.tv_cb_cancel).performClick()
        assertTrue(filters.isFinishing)
        // Cancel finishes with RESULT_CANCELED, so the agenda keeps Panel, as the next opening
        // shows.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filters).resultCode)

        // applied with nothing chosen, the agenda shows every category again
        filters = ScheduleRun.filters(agenda)
        assertEquals(listOf("Panel"), ticked(filters))
        filters.findViewById<View>(R.id.tv_clearall).performClick()
        ScheduleRun.apply(agenda, filters)
        // An empty choice hides the indicator and lets the third day's session back in.
        assertEquals(View.GONE, indicator.visibility)
        ScheduleRun.day(agenda, "2026-12-19")
        assertEquals(listOf("AI in Operations"), titles(agenda))
    }
}
