/*
 * Shows a list of Url entries, each row with its fileName and data_Path, and opens data_Path with
 * an ACTION_VIEW intent when the row is tapped. onCreateViewHolder picks one of two row layouts
 * from viewtypeitem. onBindViewHolder looks up the row's two TextViews into adapter-level fields
 * and then calls bindItems, which writes through those fields, so the lookup must come first.
 */
package com.honeywell.honevents.Adapters

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.R
import unnamed.Url

class LibraryLinkAdapter(val linkdata: ArrayList<Url>,val viewtypeitem: String) : RecyclerView.Adapter<LibraryLinkAdapter.ViewHolder>() {
    val mp: MediaPlayer = MediaPlayer()

    var imagename: TextView?= null
    var weblink: TextView?= null
    var playbtn: ImageView? = null
    var download: ImageView? = null
    val requestOptions = RequestOptions()
    var playpos=-1
    val gson = Gson()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // All holders share these fields and each bind overwrites them. bindItems relies on them
        // pointing at this holder's views when it runs.
        imagename=holder.itemView.findViewById(R.id.tv_imagename)
        weblink=holder.itemView.findViewById(R.id.tv_weblink)
        return holder.bindItems(linkdata[position],position)
    }

    /**
     * The check against "viewall" is an exact, case-sensitive match, and the same layout is used
     * for every row of one adapter because viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View? = null

        // The "viewall" mode uses a different item layout
        if (viewtypeitem.equals("viewall")) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_link_viewall, parent, false)
          }
        else{
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_media_link_item, parent, false)
        }
        return ViewHolder(view!!)
    }

    override fun getItemCount(): Int {
            return linkdata.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: Url, pos: Int) {
                imagename?.text=itemdata.fileName
            weblink?.text= itemdata.data_Path
            itemView.setOnClickListener {
                var link=itemdata.data_Path
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                itemView.context.startActivity(browserIntent)
              }
            }
        }
}
