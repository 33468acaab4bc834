/*
 * Declares a single callback, onClickAdd, which receives a ThemeModel that may be null.
 */
package com.honeywell.honevents.Adapters

import com.honeywell.honevents.Models.ThemeModel

interface onClickTheme {
    fun onClickAdd(value:ThemeModel?)
}
