/*
 * Lists Audio items by fileName. Tapping a row opens the MediaPlayer activity with the item's
 * data_Path and the type "audio". Each row also has a download button, hidden on bind, whose
 * listener asks a yes/no question and then queues data_Path through DownloadManager into the
 * public Downloads folder under fileName. If read or write storage permission is missing, it
 * requests both instead. onBindViewHolder stores each row's views in adapter fields right before
 * bindItems uses them.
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
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.Activities.MediaPlayer
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Audio

class ViewallAudioAdapterclass(val audiodata: ArrayList<Audio>) : RecyclerView.Adapter<ViewallAudioAdapterclass.ViewHolder>() {


    var audioname: TextView? = null
    var thumbnail: ImageView? = null
    var playbtn: ImageView? = null
    var download: ImageView? = null

    val mp = MediaPlayer()
    val requestOptions = RequestOptions()
    var playpos: Int = -1
    val gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_viewall_audio_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        thumbnail = holder.itemView.findViewById(R.id.img_audio_thumnail)
        audioname = holder.itemView.findViewById(R.id.tv_audioname)
        playbtn = holder.itemView.findViewById(R.id.img_playbtn)
        download = holder.itemView.findViewById(R.id.btn_download_audio)
        holder.bindItems(audiodata[position], position)
    }

    override fun getItemCount(): Int = audiodata.size

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(itemdata: Audio, pos: Int) {
            audioname?.text = itemdata.fileName
           // GONE removes the button from the layout, so it takes no taps until something makes it
           // visible again.
           download?.visibility  = View.GONE
           download?.setOnClickListener {
                // startDownload receives the string passed to the first callback. The second
                // callback does nothing.
                UtilKotlin.YesNoAlert(itemView.context, "Do you want to do download this Audio?", {
                    startDownload(itemdata, it)
                },
                        {
                        })
           }
            itemView.setOnClickListener {
                openPlayer(itemdata)
            }
        }

        private fun openPlayer(itemdata: Audio) {
                    val intent = Intent(itemView.context, MediaPlayer::class.java)
                    // The player gets the item's path and the type under these two keys.
                    intent.putExtra("urldatamedia", itemdata.data_Path)
                    intent.putExtra("videotype", "audio")
                    itemView.context.startActivity(intent)

        }

        /**
         * Both storage permissions must be granted before anything is queued. Otherwise both are
         * requested and no download starts, so the user has to tap again after granting. The
         * permission branch casts the context to Activity.
         */
        private fun startDownload(itemdata: Audio, answer: String) {
            val readPermission = ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writePermission = ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (readPermission == PackageManager.PERMISSION_GRANTED
                    && writePermission == PackageManager.PERMISSION_GRANTED) {
                //We've permission to read External Storage.
           val manager = itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

                val uri = Uri.parse(itemdata.data_Path)
                val request = DownloadManager.Request(uri)
                request.setTitle(itemdata.fileName)
                request.setVisibleInDownloadsUi(true)
                // With this setting the notification shows while the download runs and stays after
                // it completes.
                request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                // The file keeps fileName as its name inside the public Downloads folder.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,itemdata.fileName)
                manager.enqueue(request)
            } else {
                // Request the missing storage permissions
                ActivityCompat.requestPermissions((itemView.context as Activity), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
  }

        }
    }


}
