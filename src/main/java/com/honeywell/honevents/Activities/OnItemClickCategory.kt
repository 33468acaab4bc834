/*
 * Single-method callback that hands a nullable String value to whoever implements onClick.
 */
package com.honeywell.honevents.Activities

interface OnItemClickCategory {
    fun onClick(value: String?)
}
