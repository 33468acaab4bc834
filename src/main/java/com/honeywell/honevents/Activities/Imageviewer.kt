/*
 * Shows one image from a URL passed in the intent and lets the user pinch to zoom it. Every touch
 * on the activity goes to a ScaleGestureDetector, and its listener multiplies a running scale
 * factor and applies it to the view.
 */
package com.honeywell.honevents.Activities

import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.honeywell.honevents.R

class Imageviewer : AppCompatActivity() {
    private var imageView: ImageView? = null
    private var uri: Uri? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    /**
     * This is the combined zoom across all gestures, starting at 1.0 (no zoom).
     */
    private var mScaleFactor = 1.0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imageviewer)
        val close = findViewById<TextView>(R.id.closeview)
        imageView = findViewById(R.id.imageurlview)
        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())
        // The caller passes the image address under the extra key "imageurlview".
        val uristring = intent.getStringExtra("imageurlview")
        uri = Uri.parse(uristring)
        Glide.with(this).load(uri).placeholder(R.mipmap.default_media_image).into(imageView!!)
        close.setOnClickListener { finish() }
    }

    /**
     * Each touch is passed to the detector, and returning true marks the event as handled.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        scaleGestureDetector!!.onTouchEvent(motionEvent)
        return true
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            mScaleFactor *= scaleGestureDetector.scaleFactor
            // The zoom is clamped to between 0.1 and 10. For example, a factor of 8 scaled by 2
            // gives 16, which is clamped to 10.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f))
            imageView!!.scaleX = mScaleFactor
            imageView!!.scaleY = mScaleFactor
            return true
        }
    }
}
