/*
 * Shows image items in a RecyclerView, giving each row its file name and a Glide thumbnail loaded
 * from the image's data path with a placeholder. Tapping a row opens Imageviewer with that path.
 * As in the document list, onBindViewHolder stores the row's views in adapter-level fields before
 * calling bindItems, which reads them, so those fields always refer to the row bound last. The
 * download button is hidden on bind, and its confirmation handler either queues a DownloadManager
 * request into public Downloads or asks for storage permissions.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.Activities.Imageviewer
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

import unnamed.Images

class LibraryImageAdapter(val imagedata: ArrayList<Images>) :
    RecyclerView.Adapter<LibraryImageAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Relies on thumbnail, imagename and download having just been set by onBindViewHolder for
         * this same row.
         */
        fun bindItems(itemdata: Images, pos:Int) {
            imagename?.text = itemdata.fileName
            download?.visibility = View.GONE

            // The handler is attached even though the button was hidden on the line above.
            download?.setOnClickListener {
                val ctx = itemView.context
                UtilKotlin.YesNoAlert(ctx,
                    "Do you want to do download this Image?",
                    {
                        // Both storage permissions must be granted; if either is missing, the else
                        // branch asks for both.
                        if (ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // Storage permissions granted, so download the image
                            val downloadManager =
                                itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                            val uri = Uri.parse(itemdata.data_Path)
                            // data_Path is the remote source, and the file is saved in Downloads
                            // under fileName.
                            val request = DownloadManager.Request(uri)
                            request.setTitle(itemdata.fileName)
                            request.setVisibleInDownloadsUi(true)
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                itemdata.fileName
                            )
                            downloadManager!!.enqueue(request)
                        } else {
                            // Needs an Activity context or the cast throws; the permission result
                            // goes to that Activity.
                            ActivityCompat.requestPermissions(itemView.context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                        }
                    },{ })
            }
            // Imageviewer receives the image path under "imageurlview" and also the extra
            // "videotype" set to "audio".
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, Imageviewer::class.java)
                intent.putExtra("imageurlview", itemdata.data_Path)
                intent.putExtra("videotype", "audio")
                itemView.context.startActivity(intent)
            }

            // Applies the adapter's shared requestOptions, and the placeholder shows until the
            // load finishes; thumbnail!! throws if the layout has no img_image_thumnail view.
            Glide.with(itemView.context).setDefaultRequestOptions(requestOptions)
                .load(itemdata.data_Path)
                .placeholder(R.mipmap.default_media_image)
                .into(
                    thumbnail!!
                )
        }
    }

    /**
     * Shared across holders and overwritten on every bind.
     */
    var thumbnail: ImageView? = null
    var imagename: TextView? = null
    var download: ImageView? = null
    var playbtn: ImageView? = null
    val mp = MediaPlayer()
    val requestOptions = RequestOptions()

    /**
     * Every row uses the single media image layout, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_media_image_item, parent, false)

        return ViewHolder(v)
    }

    var playpos: Int = -1
    val gson: Gson = Gson()

    /**
     * The views must be looked up before bindItems, because it reads them from the fields set
     * here.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        thumbnail = holder.itemView.findViewById(R.id.img_image_thumnail)
        imagename = holder.itemView.findViewById(R.id.tv_imagename)
        download = holder.itemView.findViewById(R.id.btn_download_image)

        val itemsViewModel = imagedata[position]
        holder.bindItems(itemsViewModel, position)
    }

    override fun getItemCount(): Int {
        return imagedata.size
    }
}
