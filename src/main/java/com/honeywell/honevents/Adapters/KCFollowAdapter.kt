/*
 * Builds a short menu of knowledge-center rows from one KnowledgeCenterBaseModel. The website row
 * opens the site in a browser, and the documents row shows the file count and opens the document
 * list. A long press on any row offers text for sharing through the system chooser. Views are
 * looked up into adapter fields in onBindViewHolder and filled in bindItems, so binding depends on
 * that order. cont is set when a holder is created and supplies the context for the browser and
 * share intents.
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
import com.google.gson.Gson
import com.honeywell.honevents.Activities.KCDocumentViewAll
import com.honeywell.honevents.R
import unnamed.KnowledgeCenterBaseModel

/**
 * Each entry of rowCodes is a row code, not display text. "1" builds the website row and "2" the
 * documents row. Any other code sets nothing, so that row keeps what its recycled views last
 * showed.
 */
class KCFollowAdapter(private val rowCodes: ArrayList<String>, val data: KnowledgeCenterBaseModel) :
        RecyclerView.Adapter<KCFollowAdapter.ViewHolder>() {

    var socialmedianame: TextView? = null
    var linkdescp: TextView? = null
    var icon: ImageView? = null
    var gson = Gson()
    var cont: Context? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        socialmedianame = holder.itemView.findViewById(R.id.tv_medianame)
        linkdescp = holder.itemView.findViewById(R.id.tv_medialink)
        icon = holder.itemView.findViewById(R.id.img_media)
        holder.bindItems(rowCodes[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_social_media_item, parent, false))
    }

    override fun getItemCount(): Int {
        return rowCodes.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: String, pos: Int) {

            if(itemdata=="1"){
                socialmedianame?.text = "Follow us on Web"
                linkdescp?.text = data.website
                Glide.with(itemView.context).load(R.mipmap.web).into(icon!!)
            }

            if(itemdata=="2"){
                socialmedianame?.text = "Documents"
                // The count is shown as text: three files give "3", and a null list makes the safe
                // call yield null, whose toString is "null".
                linkdescp?.text = data.files?.size.toString()
                Glide.with(itemView.context).load(R.mipmap.kc_doc).into(icon!!)
            }



            itemView.setOnClickListener {

                if(itemdata=="1"){
                val uri = Uri.parse(data.website)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // onCreateViewHolder has set cont before any row can be bound or clicked, so this
                // starts the browser from the parent's context.
                cont?.startActivity(intent)
                }

                if(itemdata=="2"){
                    val intent = Intent(itemView.context, KCDocumentViewAll::class.java)
                    // Gson writes the whole file list as one JSON string under "kcmediatypedata",
                    // and a null list becomes the string "null".
                    intent.putExtra("kcmediatypedata", gson.toJson(data.files))
                    itemView.context.startActivity(intent)
                }

            }

            itemView.setOnLongClickListener {

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                // The shared text is what the row stands for: the website, or the file names.
                intent.putExtra(Intent.EXTRA_TEXT, if (itemdata == "1") data.website else data.files?.joinToString("\n") { it.name.toString() })
                cont?.startActivity(Intent.createChooser(intent, "Share"))
                // Returning true consumes the long press, so the click listener above does not
                // also fire.
                true
            }
        }

    }
}
