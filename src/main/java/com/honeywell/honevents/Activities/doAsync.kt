/*
 * Runs a supplied no-argument function on an AsyncTask background thread and returns no result.
 */
package com.honeywell.honevents.Activities

import android.os.AsyncTask

class doAsync(
    val handler: Function0<Unit>
) : AsyncTask<Void?, Void?, Void?>() {
    override fun doInBackground(vararg params: Void?): Void? {
        handler()
        return null
    }
}
