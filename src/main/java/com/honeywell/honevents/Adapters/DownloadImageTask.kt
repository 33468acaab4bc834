package com.honeywell.honevents.Adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView

import java.net.URL

internal class DownloadImageTask(var bmImage: ImageView) : AsyncTask<String, Void, Bitmap?>() {
    /**
     * Only params[0] is used. Any failure to open or decode yields null, and onPostExecute then
     * clears the image.
     */
    override fun doInBackground(vararg params: String): Bitmap? {
        val urldisplay = params[0]
        var mIcon11: Bitmap? = null
        try {
            val `in` = URL(urldisplay).openStream()
            mIcon11 = BitmapFactory.decodeStream(`in`)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mIcon11
    }

    /**
     * Runs on the main thread, so the ImageView can be updated here.
     */
    override fun onPostExecute(result: Bitmap?) {
        bmImage.setImageBitmap(result)
    }
}
