/*
 * Shows a speaker's contact entries as icons and acts on taps. Entries of type "email" show an
 * email icon and open a mail chooser addressed to dataurl. Entries of type "linkedin" show a
 * LinkedIn icon and open dataurl with ACTION_VIEW. Any other type gets neither an icon nor a tap
 * action. onBindViewHolder stores the row's views in adapter fields, and bindItems then reads them
 * together with cont, the context taken in onCreateViewHolder.
 */
package com.honeywell.honevents.Adapters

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
import com.honeywell.honevents.Activities.socialmedia
import com.honeywell.honevents.R

class SocialMediaAdapter(private val mediadata: ArrayList<socialmedia>) : RecyclerView.Adapter<SocialMediaAdapter.ViewHolder>() {

    var speakername: TextView? = null
    var speakerdesignation: TextView? = null
    var branch: TextView? = null
    var imagedata: ImageView? = null



    var cont: Context? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        speakername = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_speakername)
        speakerdesignation = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_designation)
        branch = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_branch)
        imagedata = holder.itemView.findViewById<ImageView>(R.id.img_socialmedia)
        // mediadata is a non-null type, so this block always runs.
        mediadata?.let {
        holder.bindItems(mediadata[position],position)}

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_socialmedia, parent, false)
        return ViewHolder(v)

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: socialmedia, pos: Int) {

            // The listener is set again on each bind, so a recycled row acts on its current entry.
            itemView.setOnClickListener { v: View? ->
                var emailIntent:Intent?=null
                if (itemdata.type == "email"){
                    // The ACTION_SENDTO "mailto:" intent is used as the selector of the
                    // ACTION_SEND intent below. This limits the chooser to email apps, while
                    // ACTION_SEND carries the recipient, subject and body.
                    emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:")
                    val i = Intent(Intent.ACTION_SEND)
                    // EXTRA_EMAIL takes an array of addresses; here it holds the single address in
                    // dataurl.
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf(itemdata.dataurl))
                    i.putExtra(Intent.EXTRA_SUBJECT, "")

                    // The body opens with a greeting, "Hi " followed by the entry's firstname.
                    i.putExtra(Intent.EXTRA_TEXT, "Hi " + itemdata.firstname)
                    i.selector = emailIntent
                    cont?.startActivity(Intent.createChooser(i, "Send email..."))
                }
                if (itemdata.type == "linkedin"){
                    var openURL = Intent(android.content.Intent.ACTION_VIEW)
                    // dataurl is parsed as is and handed to whichever app handles that URI.
                    openURL.data = Uri.parse(itemdata.dataurl)
                    cont?.startActivity(openURL)
                }
            }


            // The icon is chosen by type with the same two checks as the tap; cont comes from
            // onCreateViewHolder.
            if (itemdata.type == "email"){
                imagedata?.let {
                    Glide.with(cont!!)
                        .load(R.mipmap.email_speaker)
                        .into(it)
                }
            }
            if (itemdata.type == "linkedin"){
                imagedata?.let {
                    Glide.with(cont!!)
                        .load(R.mipmap.linkedin_speaker)
                        .into(it)
                }
            }

        }


    }

    override fun getItemCount(): Int {
        return mediadata.size
    }


}
