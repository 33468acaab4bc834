/*
 * Holds one optional url string, null by default.
 */
package com.honeywell.honevents.Activities

data class Sponsorsocialmedia(
    var url : String? = null
)
