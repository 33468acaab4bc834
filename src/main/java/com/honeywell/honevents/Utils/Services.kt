/*
 * Network helpers: a dotted version comparison, a hand-built multipart body, a Volley retry
 * setting and the version check request. volleyGet sends the check and leaves the outcome to
 * VersionResponseListener, which calls versionCompare, and to VersionErrorListener. The multipart
 * boundary appears both in contentType and as a literal inside the body, so the two copies must
 * match.
 */
package com.honeywell.honevents.Utils

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.honeywell.honevents.Activities.Login

class Services(context:Context,preferencesUtil: PreferencesUtil) {
    var MY_SOCKET_TIMEOUT_MS = 60000
    var gson: Gson? = Gson()
    private val context: Context = context
    private val preferencesUtil: PreferencesUtil = preferencesUtil
    var contentType = ""

    companion object {
        /**
         * Compares dotted versions part by part as integers. It returns 1 when v1 is higher, -1
         * when v2 is higher and 0 when they are equal. A side with no parts left counts as 0, so
         * "2.0" equals "2.0.0". Example: "2.0.22" against "2.0.3" ties on 2 and 0, then 22 beats
         * 3, giving 1.
         */
        fun versionCompare(v1:String, v2:String):Int{
            // vnum stores each numeric
            // part of version
            var vnum1 = 0;
            var vnum2 = 0;

            // loop until both String are
            // processed
            var i = 0
            var j = 0;
            while (i < v1.length || j < v2.length)
            {
                // Storing numeric part of
                // version 1 in vnum1
                while (i < v1.length && v1[i] != '.')
                {
                    // Each non-dot character is added as its offset from '0', building the number
                    // one digit at a time.
                    vnum1 = vnum1 * 10 + (v1[i] - '0');
                    i++;
                }

                // Storing numeric part of
                // version 2 in vnum2
                while (j < v2.length && v2[j] != '.')
                {
                    vnum2 = vnum2 * 10 + (v2[j] - '0');
                    j++;
                }

                if (vnum1 > vnum2){
                    return 1;
                }

                if (vnum2 > vnum1){
                    return -1;
                }

                // if equal, reset variables and
                // go for next numeric part
                vnum1 = 0;
                vnum2 = 0;
                // Steps past the dot that ended each part. Once past the end, an index stays
                // beyond the string's length and that side reads as 0.
                i++;
                j++;
            }

            return 0;        }
    }
    init {
        contentType = "multipart/form-data; boundary=Gkjsdi762374nlkjd364v"
    }

    /**
     * Builds the body by hand. params become one JSON string under the part name attributes, then
     * at most one file part follows, then the closing boundary. Any exception is printed, and
     * whatever was built up to that point is returned.
     */
    private fun prepareJOSNData(params: Map<String, String>, assetDict: Map<String, ByteArray>?): String {
        val jsonBodyString: StringBuffer = StringBuffer()
        try {
            val jsonConverter = Gson()
            val partsMap: MutableMap<String, String> = HashMap()
            partsMap["attributes"] = jsonConverter.toJson(params)
            // partsMap holds only the attributes key, so this loop writes a single part.
            for (key in partsMap.keys) {
                val value: String? = partsMap.get(key)
                jsonBodyString.append(StringBuffer("--" + "Gkjsdi762374nlkjd364v")
                    .append("\r\ncontent-disposition:form-data;name=\"").append(key).append("\"\r\n\r\n").append(value)
                    .append("\r\n").toString())
            }
            // At most one file part is written. audio_tag wins when both keys are present. The file's
            // bytes are read as ISO-8859-1, one char per byte, so the body keeps them as they are
            // when it is sent in that charset.
            if (assetDict != null && assetDict.size > 0) {
                if (assetDict.containsKey("audio_tag")) {
                    jsonBodyString.append(StringBuffer("--" + "Gkjsdi762374nlkjd364v")
                        .append("\r\nContent-Disposition:form-data;name=\"audio_tag\";filename=\"audio_lead.m4a\"")
                        .append("\"\r\n").append("Content-Type: application/octet-stream")
                        .append("\r\n\r\n").toString())
                    jsonBodyString.append(String(assetDict.get("audio_tag") as ByteArray, Charsets.ISO_8859_1))
                } else if (assetDict.containsKey("photo_name")) {
                    jsonBodyString.append(StringBuffer("--" + "Gkjsdi762374nlkjd364v")
                        .append("\r\nContent-Disposition:form-data;name=\"photo_name\";filename=\"profile_image.png\"")
                        .append("\"\r\n").append("Content-Type: image/png")
                        .append("\r\n\r\n").toString())
                    jsonBodyString.append(String(assetDict.get("photo_name") as ByteArray, Charsets.ISO_8859_1))
                }
            }
            jsonBodyString.append("\r\n")
            jsonBodyString.append("--" + "Gkjsdi762374nlkjd364v" + "--")
            jsonBodyString.append("\r\n\r\n")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return jsonBodyString.toString()
    }

    /**
     * Uses MY_SOCKET_TIMEOUT_MS per attempt, with one retry and the default backoff multiplier.
     */
    private fun setTimeOut(jsonRequest: JsonObjectRequest) {
        jsonRequest.setRetryPolicy(DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, 1,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT))
    }

    /**
     * Starts a GET for the server's current app version on a new request queue; the response goes
     * to VersionResponseListener for the given Login activity.
     */
    fun volleyGet(callBackFlag: Boolean,activity: Login) {
        val baseURL = UtilKotlin.baseUrl
        var url: String = ""
        var args:ArrayList<Any> = ArrayList<Any>()
        // The path is appended with no separator, so baseUrl is expected to end with a slash.
        url = baseURL+"api/applicationversion/getapplicationversion"

        val queue = Volley.newRequestQueue(context)
        val stringRequest = StringRequest(Request.Method.GET, url,
            VersionResponseListener(activity),

            VersionErrorListener())
        queue.add(stringRequest)
    }
}
