/*
 * Callback that hands a string result, possibly null, back to its caller.
 */
package com.honeywell.honevents.Activities

interface ScheduledateListener {
    fun callback(result:String?)
}
