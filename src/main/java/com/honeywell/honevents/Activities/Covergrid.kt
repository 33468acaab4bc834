/*
 * Fills a GridLayout with one MyView per cell and, once the grid has been laid out, sizes every
 * cell to an equal share of the grid. The views are kept row by row in myViews, so the sizing pass
 * finds each one at index x + y * cols.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.widget.GridLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnLayout
import com.honeywell.honevents.Utils.MyView

class Covergrid : AppCompatActivity() {

    lateinit var myViews: Array<MyView?>
    var myGridLayout: GridLayout? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.honeywell.honevents.R.layout.activity_main)

        myGridLayout = findViewById<GridLayout>(com.honeywell.honevents.R.id.mygrid)
        val cols = myGridLayout!!.columnCount
        val rows = myGridLayout!!.rowCount

        // One slot per cell, e.g. 3 columns by 4 rows gives 12 slots.
        myViews = arrayOfNulls(cols * rows)

        // create the views and add them to the GridLayout
        for (y in 0 until rows) {
            for (x in 0 until cols) {
                val view = MyView(this, x, y)
                myViews[x + y * cols] = view
                myGridLayout!!.addView(view)
            }
        }

        // size every cell evenly once the grid has been laid out
        myGridLayout!!.doOnLayout {
            val width = myGridLayout!!.width
            val height = myGridLayout!!.height
            val cols = myGridLayout!!.columnCount
            val rows = myGridLayout!!.rowCount

            // Integer division drops any remainder, e.g. a 1000-pixel-wide grid with 3 columns
            // gives 333-pixel cells.
            val cellW = width / cols
            val cellH = height / rows

            for (y in 0 until rows) {
                for (x in 0 until cols) {
                    val lp = myViews[x + y * cols]?.layoutParams as GridLayout.LayoutParams
                    // Subtracting 2 leaves room for the 1-pixel margin on each side, so a cell
                    // plus its margins equals cellW.
                    lp.width = cellW - 2
                    lp.height = cellH - 2
                    lp.setMargins(1, 1, 1, 1)
                    myViews[x + y * cols]?.layoutParams = lp
                }
            }
        }
    }


}
