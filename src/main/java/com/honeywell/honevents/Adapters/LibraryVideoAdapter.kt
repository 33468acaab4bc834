/*
 * Lists Video entries, each row with a Glide-loaded thumbnail and the file name. Tapping a row
 * opens the app's MediaPlayer activity. Once the user confirms, the download button queues the
 * file with the system DownloadManager. onBindViewHolder looks up the row's three views into
 * adapter-level fields before bindItems fills them. Downloading needs both storage permissions; if
 * either is missing, the permissions are requested instead, and nothing is queued on that tap.
 */
package com.honeywell.honevents.Adapters

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.Activities.MediaPlayer
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Video

class LibraryVideoAdapter(val videodata: ArrayList<Video>) : RecyclerView.Adapter<LibraryVideoAdapter.ViewHolder>() {

    var thumbnail: ImageView?= null
    var videoname: TextView?= null
    var download: ImageView?=null
    val requestOptions = RequestOptions()
    val gson = Gson()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These fields are shared by all holders and reassigned to the current row's views right
        // before bindItems reads them. thumbnail must be non-null by then, or the !! in the Glide
        // call throws.
        thumbnail=holder.itemView.findViewById(R.id.img_video_thumbnail)
        videoname=holder.itemView.findViewById(R.id.tv_videoname)
        download=holder.itemView.findViewById(R.id.btn_download_video)
        return holder.bindItems(videodata[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view=LayoutInflater.from(parent.context).inflate(R.layout.layout_media_video_item,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
            return videodata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: Video) {
            videoname?.text=itemdata.fileName
                requestOptions.isMemoryCacheable

                 // Glide uses data_Path as the thumbnail source and shows widevideo_default until
                 // the load completes.
                 Glide.with(itemView.context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(itemdata.data_Path)
                    .placeholder(R.mipmap.widevideo_default)
                    .into(thumbnail!!)

                itemView.setOnClickListener {
                    // The player activity receives the video location under "urldatamedia" and the
                    // media kind under "videotype", which is always "video" here.
                    val mediaplayer = Intent(itemView.context, MediaPlayer::class.java)
                    mediaplayer.putExtra("urldatamedia", itemdata.data_Path)
                    mediaplayer.putExtra("videotype", "video")
                    itemView.context.startActivity(mediaplayer)
                }
                // Every bind hides the download button, but the click listener below is still
                // attached to it.
                download?.visibility=View.GONE
                download?.setOnClickListener {
                    var cont = itemView.context
                    // The first lambda holds the download steps and the second is empty.
                    UtilKotlin.YesNoAlert(cont, "Do you want to do download this video?", {
                        // Download only when storage permissions are granted, otherwise ask for them
                        if (ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            val manager = itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                            val link = itemdata.data_Path
                            val uri = Uri.parse(link)
                            val request = DownloadManager.Request(uri)
                            request.setTitle(itemdata.fileName)  // This will be useful to display in downloads.
                            request.setVisibleInDownloadsUi(true)
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                            // The file is saved in the public Downloads directory, with fileName
                            // used as the file name.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,itemdata.fileName)

                            // Enqueue a new download
                            manager!!.enqueue(request)
                        }
                        else{
                            // The cast requires the row's context to be an Activity, or it throws
                            // ClassCastException. The outcome is delivered to that Activity under
                            // MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE.
                            ActivityCompat.requestPermissions(itemView.context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                        }
                    }, {
                        // Do nothing
                    })
                }
            }
        }
}
