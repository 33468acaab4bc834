package com.honeywell.honevents.Utils

import android.content.Context
import android.view.View

/**
 * One cell of a grid, knowing its column and row.
 */
class MyView(context: Context, val idX: Int, val idY: Int) : View(context)
