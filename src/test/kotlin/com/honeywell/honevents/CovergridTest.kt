/*
 * The test builds Covergrid from a plain explicit intent and checks its nine MyView cells, their
 * grid coordinates and their computed width.
 */
package com.honeywell.honevents

import android.content.Intent
import android.os.Looper
import android.widget.GridLayout
import com.honeywell.honevents.Activities.Covergrid
import com.honeywell.honevents.Utils.MyView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Covergrid, which nothing in the app opens, started by its intent: a grid of evenly sized cells. */
@RunWith(RobolectricTestRunner::class)
class CovergridTest {

    @Test
    fun opensByItsIntentWithOneCellPerPlaceOfTheGrid() {
        val app = RuntimeEnvironment.getApplication()

        val grid = Robolectric.buildActivity(Covergrid::class.java, Intent(app, Covergrid::class.java)).setup().get()
        // Idling the main looper lets work posted during setup run before the grid and its cells
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        val cells = grid.findViewById<GridLayout>(R.id.mygrid)
        assertEquals(9, cells.childCount)
        // Index 4 is the centre of a 3 by 3 grid whether it is filled by rows or by columns, so
        // both coordinates are 1.
        val cell = cells.getChildAt(4) as MyView
        assertEquals(1 to 1, cell.idX to cell.idY)
        // Each cell is a third of the grid's width less 2; for a grid 300 wide that is 100 - 2 =
        // 98.
        assertEquals(cells.width / 3 - 2, cell.layoutParams.width)
    }
}
