/*
 * Callback that reports a click as a single nullable string value.
 */
package com.honeywell.honevents.Adapters

interface OnItemClick {

    fun onClick(value:String?)

}
