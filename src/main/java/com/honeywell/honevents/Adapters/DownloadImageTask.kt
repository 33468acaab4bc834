/*
 * Fetches an image from the first URL passed to execute on a background thread, decodes it into a
 * Bitmap, and shows it in the given ImageView on the main thread.
 */
package com.honeywell.honevents.Adapters

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView

import java.net.URL

internal class DownloadImageTask(var imageView: ImageView) : AsyncTask<String, Void, Bitmap?>() {
    override fun doInBackground(vararg params: String): Bitmap? {
        val url = params[0]
        var bitmap: Bitmap? = null
        try {
            val stream = URL(url).openStream()
            bitmap = BitmapFactory.decodeStream(stream)
        } catch (e: Exception) {
            // On any failure the result stays null.
            e.printStackTrace()
        }
        return bitmap
    }

    override fun onPostExecute(result: Bitmap?) {
        // A null result clears the ImageView.
        imageView.setImageBitmap(result)
    }
}
