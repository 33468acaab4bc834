/*
 * Shows a single "Follow us on Web" row for a sponsor's web link, built from the one
 * Sponsorsocialmedia object passed in. getItemCount is fixed at 1, so every bind receives that
 * same object and position does not choose any data. onBindViewHolder stores the row's views in
 * adapter fields before bindItems fills them, and the click handlers start activities through the
 * context saved in onCreateViewHolder.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.honeywell.honevents.Activities.Sponsorsocialmedia
import com.honeywell.honevents.R

class SponsorFollowAdapter(private val socialmediadata: Sponsorsocialmedia) :
        RecyclerView.Adapter<SponsorFollowAdapter.ViewHolder>() {
    @SuppressLint("StaticFieldLeak")
    var socialmedianame: TextView? = null

    @SuppressLint("StaticFieldLeak")
    var linkdescp: TextView? = null

    @SuppressLint("StaticFieldLeak")
    var imagedata : ImageView? = null
    /**
     * Set in onCreateViewHolder; while it is null, the ?. launches in bindItems do nothing.
     */
    var cont: Context? = null


    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        socialmedianame = holder.itemView.findViewById<TextView>(R.id.tv_medianame)
        linkdescp = holder.itemView.findViewById<TextView>(R.id.tv_medialink)
        imagedata = holder.itemView.findViewById<ImageView>(R.id.img_media)
        holder.bindItems(socialmediadata, position)
    }


    @SuppressLint("SuspiciousIndentation")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_social_media_item, parent, false))
    }

    override fun getItemCount(): Int {
        return 1
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    @SuppressLint("SuspiciousIndentation")
        fun bindItems(itemdata: Sponsorsocialmedia, pos: Int) {
            socialmedianame?.text = "Follow us on Web"
            linkdescp?.text = itemdata.url

                // Shows the bundled web icon, not an image taken from itemdata.
                Glide.with(itemView.context).load(R.mipmap.web).into(imagedata!!)

            // Tap opens the link, long press shares it
            itemView.setOnClickListener {
                // Uri.parse turns the raw url string into the intent's data, and the system picks
                // an app able to view it.
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(itemdata.url))
                cont?.startActivity(i)
            }
            itemView.setOnLongClickListener {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, itemdata.url)
                // createChooser lets the user pick the target that receives the url as plain text.
                cont?.startActivity(Intent.createChooser(shareIntent, "Share"))
                // Returning true marks the long press as consumed, so no click follows it.
                true
            }
        }

       }
}
