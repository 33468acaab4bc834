/*
 * Shows a list of audio files as RecyclerView rows, and tapping a row opens a media-player
 * activity. onBindViewHolder looks up the row's views into adapter-level fields and then calls
 * bindItems, which sets the name and wires the listeners through those fields, so the lookups must
 * come first. Tapping the download button asks for confirmation and then either queues the file
 * with the system DownloadManager or requests storage permissions.
 */
package com.honeywell.honevents.Adapters

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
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
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Audio

class LibraryAudioAdapter(val audiodata: ArrayList<Audio>): RecyclerView.Adapter<LibraryAudioAdapter.ViewHolder>(){
    var thumbnail: ImageView?=null
    var audioname:TextView?=null
    var playbtn: ImageView?=null
    var download: ImageView?=null
    val mp = MediaPlayer()
    val requestOptions= RequestOptions()
    var playpos=-1
    val gson=Gson()
    /**
     * Each call overwrites the shared view fields with the row being bound, so they never refer to
     * rows bound earlier.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        thumbnail=holder.itemView.findViewById(R.id.img_audio_thumnail)
        audioname=holder.itemView.findViewById(R.id.tv_audioname)
        playbtn=holder.itemView.findViewById(R.id.img_playbtn)
        download=holder.itemView.findViewById(R.id.btn_download_audio)
        holder.bindItems(audiodata[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_media_audio_item, parent, false))
    }

    override fun getItemCount(): Int {
       return audiodata.size
    }


  inner  class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
      fun bindItems(itemdata: Audio, pos: Int) {
           audioname?.text=itemdata.fileName
          download?.visibility=View.GONE

          download?.setOnClickListener {
              val context=itemView.context
              // The first lambda runs the download step, and the second, for the other choice,
              // does nothing.
              UtilKotlin.YesNoAlert(context,"Do you want to do download this Audio?",{
                  // Download only when storage permissions are granted, otherwise ask for them
                  if (ContextCompat.checkSelfPermission(itemView.context,Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(itemView.context,Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
                      val downloadManager=itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                      var downloadUri= Uri.parse(itemdata.data_Path)
                      val request=DownloadManager.Request(downloadUri)
                      request.apply {
                          setTitle(itemdata.fileName)
                          setVisibleInDownloadsUi(true)
                          // The system notification stays visible after the download completes,
                          // and the entry is listed in the Downloads app.
                          setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                          setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,itemdata.fileName)
                      }
                      downloadManager!!.enqueue(request)
                  }
                  else{
                      // The row's context must be an Activity for this cast to succeed. The
                      // request code from UtilKotlin lets the activity match the permission
                      // result, and nothing here repeats the download once permission is granted.
                      ActivityCompat.requestPermissions(itemView.context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE),UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                  }
              },{})
          }

          itemView.setOnClickListener {
              // Tapping the row starts the player activity with the file's path under
              // "urldatamedia" and "audio" under "videotype".
              val intent = Intent(itemView.context, com.honeywell.honevents.Activities.MediaPlayer::class.java)
              intent.putExtra("urldatamedia",itemdata.data_Path)
              intent.putExtra("videotype","audio")
              itemView.context.startActivity(intent)
          }


      }
    }

}
