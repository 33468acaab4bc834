/*
 * Shows a list of Video items as rows, each with a thumbnail and file name. Tapping a row opens
 * the MediaPlayer activity with the video's path. onBindViewHolder first looks up the row's three
 * views into fields shared across the adapter, and bindItems then reads those fields, so the
 * lookup must run before each bind. The download path asks a yes/no question through
 * UtilKotlin.YesNoAlert. When confirmed, it queues the file with DownloadManager if both storage
 * permissions are granted, and otherwise requests them.
 */
package com.honeywell.honevents.Adapters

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

import java.util.ArrayList

import unnamed.Video

class ViewallVideoAdapter(val videodata: ArrayList<Video>) : RecyclerView.Adapter<ViewallVideoAdapter.ViewHolder>() {


    /**
     * These three fields hold the views of whichever row was bound last, so they are only valid
     * during the current onBindViewHolder call.
     */
    var thumbnail: ImageView? = null
    var videoname: TextView? = null
    var download: ImageView? = null
    val requestOptions = RequestOptions()
    val gson = Gson()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        thumbnail = holder.itemView.findViewById(R.id.img_video_thumbnail)
        videoname = holder.itemView.findViewById(R.id.tv_videoname)
        download = holder.itemView.findViewById(R.id.btn_download_video)
        // The position ranges from 0 to videodata.size - 1, because getItemCount reports that
        // size.
        val item = videodata[position]
        holder.bindItems(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_viewall_videos_item, parent, false))
    }

    override fun getItemCount(): Int {
        return videodata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: Video) {

            // The safe call leaves the name unset if the layout has no tv_videoname.
            videoname?.text = itemdata.fileName

            requestOptions.isMemoryCacheable
            // thumbnail!! throws if the row layout lacks img_video_thumbnail. The placeholder
            // shows until the image at data_Path loads.
            Glide.with(itemView.context)
                .setDefaultRequestOptions(requestOptions)
                .load(itemdata.data_Path)
                .placeholder(R.mipmap.widevideo_default)
                .into(thumbnail!!)

            itemView.setOnClickListener {

                val mediaPlayer = Intent(itemView.context, MediaPlayer::class.java)
                // MediaPlayer receives the path under the key "urldatamedia" and the fixed type
                // "video" under "videotype".
                mediaPlayer.putExtra("urldatamedia",itemdata.data_Path)
                mediaPlayer.putExtra("videotype","video")
                itemView.context.startActivity(mediaPlayer)
            }

            download?.visibility=View.GONE
            download?.setOnClickListener {

                // Both callbacks get the alert's answer string, and the confirm branch also
                // captures this row's item.
                UtilKotlin.YesNoAlert(itemView.context, "Do you want to do download this video?", {onDownloadConfirmed(itemdata,it)},{onDownloadDeclined(it)})

            }
        }



        private fun onDownloadConfirmed(itemdata: Video,answer:String?){

            // The download goes ahead only if both read and write storage permissions are granted.
            // If either is missing, both are requested.
            if (ContextCompat.checkSelfPermission(itemView.context, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(itemView.context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                val downloadManager: DownloadManager? = itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                val downloadUri = Uri.parse(itemdata.data_Path)

                val request = DownloadManager.Request(downloadUri)
                request.setTitle(itemdata.fileName)
                request.setVisibleInDownloadsUi(true)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file is saved under fileName in the public Downloads directory, and a
                // notification appears once it completes.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,itemdata.fileName )

                // The !! throws if the download service could not be obtained.
                downloadManager!!.enqueue(request)

            } else{

                // The context must be an Activity, or the cast throws. Nothing is queued in this
                // branch, and the outcome goes to the host's permission callback with UtilKotlin's
                // request code.
                ActivityCompat.requestPermissions(itemView.context as Activity,arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)

            }
        }


        /**
         * Declining takes no action.
         */
        private fun onDownloadDeclined(answer:String?){

        }
    }

}
