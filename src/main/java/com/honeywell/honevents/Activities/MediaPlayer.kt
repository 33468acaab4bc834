/*
 * Plays the media at the "urldatamedia" intent URL in a VideoView with standard playback controls.
 * When "videotype" is "video" the screen is fixed to landscape with the placeholder hidden;
 * otherwise it is portrait with the placeholder image shown. Playback starts straight away in
 * onCreate, and the close button finishes the activity.
 */
package com.honeywell.honevents.Activities

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.honeywell.honevents.R

class MediaPlayer : AppCompatActivity() {
    var videoView: VideoView? = null
    var closebtn: ImageView? = null
    var placeholder : ImageView?=null
    private var mediacontroller: MediaController? = null
    private var uri: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mediaplayer)
        videoView = findViewById(R.id.videoView)
        closebtn = findViewById(R.id.closebtn)
        placeholder = findViewById(R.id.img_placeholder)
        closebtn?.setOnClickListener {
            finish()
        }

        mediacontroller = MediaController(this)
        // Anchoring to the video view places the playback controls over it.
        mediacontroller!!.setAnchorView(videoView)

        val url: String? = intent.getStringExtra("urldatamedia")
        val videoType = intent.getStringExtra("videotype")
            // Any other videotype, including a missing extra, takes the portrait path with the
            // placeholder visible.
            if(videoType=="video"){
                placeholder?.visibility=View.GONE
                requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }else{
                requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                placeholder?.visibility=View.VISIBLE
            }


        uri = Uri.parse(url)
        videoView?.setMediaController(mediacontroller)
        videoView?.setVideoURI(uri)
        videoView?.requestFocus()
        videoView?.start()
    }




}
