/*
 * Each item is spaced on its left and top, so the gap between neighbours is a single spacing. The
 * far edge gets spacing only on the last item (right for HORIZONTAL, bottom for VERTICAL) or on
 * the last column and row (GRID). The cross-axis edge, bottom for HORIZONTAL and right for
 * VERTICAL, is always spaced.
 */
package com.honeywell.honevents.Utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same gap between items and around the outside of the list. displayMode is HORIZONTAL
 * (0), VERTICAL (1) or GRID (2).
 */
class EqualSpacingItemDecoration(private val spacing: Int, private val displayMode: Int) :
    RecyclerView.ItemDecoration() {

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val GRID = 2
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        val last = position == itemCount - 1
        when (displayMode) {
            HORIZONTAL -> outRect.set(spacing, spacing, if (last) spacing else 0, spacing)
            VERTICAL -> outRect.set(spacing, spacing, spacing, if (last) spacing else 0)
            GRID -> {
                // GRID needs a GridLayoutManager, or this cast throws.
                val cols = (parent.layoutManager as GridLayoutManager).spanCount
                // Rows are rounded up: 7 items in 3 columns give 3 rows, so position 6 gets bottom
                // spacing, and positions 2 and 5 get right spacing.
                val rows = (itemCount + cols - 1) / cols
                outRect.set(
                    spacing,
                    spacing,
                    if (position % cols == cols - 1) spacing else 0,
                    if (position / cols == rows - 1) spacing else 0
                )
            }
        }
    }
}
