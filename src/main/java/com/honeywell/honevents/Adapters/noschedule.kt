/*
 * Defines yes/no callback methods, each receiving a nullable value and a date string.
 */
package com.honeywell.honevents.Adapters

interface noschedule {
    fun yesdata(value:String?,date:String)
    fun nodata(value:String?,date:String)
}
