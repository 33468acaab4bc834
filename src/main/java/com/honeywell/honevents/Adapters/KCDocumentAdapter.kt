/*
 * Lists KCFiles documents by name and thumbnail, and hands a tapped document's url to whatever app
 * can view it. onBindViewHolder first looks up the row's views into adapter fields, and bindItems
 * then fills those fields, so each bind depends on that order. The download button and its label
 * are part of the layout but are hidden on every row. Only the name, the thumbnail and the click
 * remain active.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.R
import unnamed.KCFiles

class KCDocumentAdapter(val pdfdata: ArrayList<KCFiles>) :
        RecyclerView.Adapter<KCDocumentAdapter.ViewHolder>() {

    var thumbnail: ImageView? = null
    var pdfname: TextView? = null
    var download: ImageView? = null
    var downloadtext: TextView? = null
    var pdfwebview: WebView? = null
    val requestOptions = RequestOptions()
    val UPDATE_PROGRESS = 8344
    val handler: Handler = Handler()
    val gson = Gson()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        thumbnail = holder.itemView.findViewById(R.id.img_pdf_thumnail)
        pdfname = holder.itemView.findViewById(R.id.tv_pdfname)
        download = holder.itemView.findViewById(R.id.btn_pdf_audio)
        downloadtext = holder.itemView.findViewById(R.id.tv_mapdetail)
        // The fields above now point at this row's views, and bindItems writes through them rather
        // than through the holder.
        holder.bindItems(pdfdata[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_viewall_doc_item, parent, false))
    }

    override fun getItemCount(): Int {
        return pdfdata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The annotation only silences lint's API-level check for this method and changes nothing
         * at run time.
         */
        @SuppressLint("NewApi")
        fun bindItems(itemdata: KCFiles, pos: Int) {
            pdfname?.text = itemdata.name
            Glide.with(itemView.context).load(itemdata.thumbnailurl).into(thumbnail!!)
            // Both controls are set to GONE, so they take no space and the row lays out as if they
            // were absent.
            download?.visibility = View.GONE
            downloadtext?.visibility = View.GONE

            itemView.setOnClickListener {
                // The file url goes to whichever app handles ACTION_VIEW for it. A file without a
                // url, or a phone without such an app, gets a message instead.
                try {
                    val fileUri: Uri = Uri.parse(itemdata.url)
                    val intent = Intent(Intent.ACTION_VIEW, fileUri
                    )
                    itemView.context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(itemView.context, "Unable to open this document", Toast.LENGTH_SHORT).show()
                }

            }

        }

    }
}
