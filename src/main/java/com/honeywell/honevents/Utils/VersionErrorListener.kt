/*
 * Receives errors from the version request and does nothing, so failures stay silent.
 */
package com.honeywell.honevents.Utils

import com.android.volley.Response
import com.android.volley.VolleyError

class VersionErrorListener() : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
    }

}
