/*
 * Shows a list of PDF items in a RecyclerView and picks one of two row layouts from the
 * constructor string. Each row gets a Glide thumbnail and the file name, and tapping it opens the
 * document path with an ACTION_VIEW intent. onBindViewHolder first looks up the row's views into
 * adapter-level fields and then calls bindItems, which reads those fields, so the lookups must
 * come first. A download button, hidden on bind, asks for confirmation and then either queues a
 * DownloadManager request into the public Downloads folder or asks for storage permissions.
 */
package com.honeywell.honevents.Adapters

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

import unnamed.Pdf

class LibraryDocumentAdapter(val pdfdata: ArrayList<Pdf>, val viewtypeitem:String): RecyclerView.Adapter<LibraryDocumentAdapter.ViewHolder>(){

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

        /**
         * Uses the views that onBindViewHolder stored in the adapter fields just before this call;
         * callers must run on Lollipop or newer.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bindItems(itemdata: Pdf, pos:Int) {
            // thumbnail!! throws if the inflated layout has no img_pdf_thumnail view, while the
            // other views use safe calls and are skipped when absent.
            Glide.with(itemView.context).load(itemdata.thumbnailurl).into(thumbnail!!)
            pdfname?.text = itemdata.fileName
            // Both the download label and the download button start hidden for every row.
            downloadtext?.visibility = View.GONE
            download?.visibility = View.GONE
            download?.setOnClickListener {
                val ctx = itemView.context
                // The first lambda holds the download step and the second lambda is empty.
                UtilKotlin.YesNoAlert(ctx,
                    "Do you want to do download this Document?",
                    {
                        // Both READ and WRITE external storage must be granted; if either is
                        // missing, the else branch asks for both.
                        if (ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // Storage permissions granted, so download the document
                            val downloadManager =
                                itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                            val uri = Uri.parse(itemdata.data_Path)
                            // data_Path is used as the source URL of the download, while fileName
                            // gives the title and the saved name.
                            val request = DownloadManager.Request(uri)
                            request.setTitle(itemdata.fileName)
                            request.setVisibleInDownloadsUi(true)
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                itemdata.fileName
                            )
                            // The returned download ID is not kept, so progress shows only through
                            // the system notification set above.
                            downloadManager!!.enqueue(request)
                        } else {
                            // The cast throws if the row's context is not an Activity; the result
                            // reaches that Activity under this request code, and the download is
                            // not retried here.
                            ActivityCompat.requestPermissions(itemView.context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                        }
                    },{ })
            }

            // startActivity throws ActivityNotFoundException when no installed app handles
            // ACTION_VIEW for this URI.
            itemView.setOnClickListener {
                pdfname?.apply { text = itemdata.fileName }
                val documentUri = Uri.parse(itemdata.data_Path)
                var intent = Intent(Intent.ACTION_VIEW, documentUri)
                itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Queries only the DATA column of uri and reads it from the first row; returns null when the
     * resolver gives no cursor.
     */
    fun getPath(uri: Uri, ctx: Context): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = ctx.contentResolver.query(uri, projection, null, null, null) ?: return null
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        cursor.moveToFirst()
        val path = cursor.getString(columnIndex)
        cursor.close()
        return path
    }

    /**
     * Shared by every holder and reassigned on each bind, so these always point at the row bound
     * last.
     */
    var downloadtext: TextView? = null
    var pdfwebview: WebView? = null
    var thumbnail: ImageView? = null
    var pdfname: TextView? = null
    var download: ImageView? = null

    /**
     * The comparison is case-sensitive: only exactly "viewall" picks the view-all layout, and any
     * other value picks the media PDF layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View
        if(viewtypeitem.equals("viewall")){
            v = LayoutInflater.from(parent.context).inflate(R.layout.layout_viewall_doc_item, parent, false)
        }else{
            v = LayoutInflater.from(parent.context).inflate(R.layout.layout_media_pdf_item, parent, false)
        }
        return ViewHolder(v)
    }

    val requestOptions = RequestOptions()
    val UPDATE_PROGRESS: Int = 8344
    val handler: Handler = Handler()

    /**
     * tv_mapdetail serves as the download label; all four lookups must finish before bindItems
     * reads them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        downloadtext = holder.itemView.findViewById(R.id.tv_mapdetail)
        thumbnail = holder.itemView.findViewById(R.id.img_pdf_thumnail)
        pdfname = holder.itemView.findViewById(R.id.tv_pdfname)
        download = holder.itemView.findViewById(R.id.btn_pdf_audio)

        val itemsViewModel = pdfdata[position]
        holder.bindItems(itemsViewModel, position)
    }

    val gson: Gson = Gson()

    /**
     * The count follows pdfdata, so the adapter must be notified after that list changes.
     */
    override fun getItemCount(): Int {
        return pdfdata.size
    }
}
