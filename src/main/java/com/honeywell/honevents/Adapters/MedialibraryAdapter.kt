/*
 * Builds a vertical list of media sections in which every row inflates the same layout and fills
 * its inner horizontal list with one kind of media from the shared LibraryModel. getItemViewType
 * turns each string code into a view type, onCreateViewHolder picks the matching holder class, and
 * onBindViewHolder hands the position to that holder's bind. Each holder sets its header text,
 * installs a horizontal LinearLayoutManager and attaches a child adapter built from its own list
 * in mediadata. Its "view all" button serializes the whole mediadata to JSON with the shared Gson
 * and starts Viewall with a mediatype string naming the list that row stands for.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.Activities.Viewall
import com.honeywell.honevents.R

import unnamed.Audio
import unnamed.Images
import unnamed.LibraryModel
import unnamed.Pdf
import unnamed.Url
import unnamed.Video

/**
 * Shows one section row per sectionCodes entry. Every row reads from the same mediadata, and the
 * entry's code only picks which media list that row shows.
 */
class MedialibraryAdapter(private val sectionCodes:ArrayList<String>, private val context: Context, val mediadata: LibraryModel?) : RecyclerView.Adapter<MedialibraryAdapter.BaseViewHolder<*>>() {

    /**
     * One Gson instance is shared by all holders; it is used only to turn mediadata into the
     * "mediatypedata" JSON extra when a "view all" button is tapped.
     */
    val gson= Gson()



    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; each value
     * equals the section code string it comes from, so "2" gives TYPE_IMAGES (2).
     */
    companion object {
        private const val TYPE_VIDEO = 0
        private const val TYPE_AUDIO = 1
        private const val TYPE_IMAGES = 2
        private const val TYPE_DOCUMENT = 3
        private const val TYPE_LINK = 4
    }

    /**
     * Dispatches on the holder's runtime class; onCreateViewHolder only creates these five
     * classes, so the throwing branch is not reached by holders from this adapter.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is VideoViewHolder) {
            holder.bind(position)
        } else if (holder is AudioViewHolder) {
            holder.bind(position)
        }else if (holder is DocumentViewHolder) {
            holder.bind(position)
        } else if (holder is ImagesViewHolder) {
            holder.bind(position)
        }else if (holder is LinkViewHolder) {
            holder.bind(position)
        } else {
            throw IllegalArgumentException()
        }
    }

    /**
     * Generic base so the adapter can declare BaseViewHolder<*>; all five holders use Int, the
     * adapter position passed in by onBindViewHolder.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)

    }

    /**
     * Looks up its three views once, when the holder is constructed, and reuses them on every
     * bind.
     */
    inner class LinkViewHolder(itemView: View) : BaseViewHolder<Int>(itemView),
        View.OnClickListener {

        val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_each_media)
        val header: TextView = itemView.findViewById(R.id.tv_header_media)
        val viewall: TextView = itemView.findViewById(R.id.btn_media_viewall)

        @SuppressLint("WrongConstant")
        override fun bind(item: Int) {


            // A new listener replaces the old one on each bind, so a recycled row never opens the
            // section it showed before; the JSON is built at tap time from the current mediadata.
            viewall.setOnClickListener {
                val intent= Intent(context, Viewall::class.java)
                intent.putExtra("mediatypedata",gson.toJson(mediadata))
                // The full model travels with every section, and this string tells the receiver
                // that the row was the link section.
                intent.putExtra("mediatype","links")
                context.startActivity(intent)
            }


            header.text = "Link"

            // A fresh horizontal manager is set on each bind so the row's items scroll sideways
            // inside the vertical outer list.
            recyclerView?.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)

            // Builds a new link adapter on each bind from mediadata's url list, with the "normal"
            // string as its second argument.
            recyclerView?.adapter = LibraryLinkAdapter(mediadata?.url as ArrayList<Url>,"normal")

        }

        override fun onClick(v: View?) {

        }

    }

    inner class AudioViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {

        val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_each_media)
        val header: TextView = itemView.findViewById(R.id.tv_header_media)
        val viewall: TextView = itemView.findViewById(R.id.btn_media_viewall)

        @SuppressLint("WrongConstant")
        override fun bind(item: Int) {

            viewall.setOnClickListener {
                val intent= Intent(context, Viewall::class.java)
                intent.putExtra("mediatypedata",gson.toJson(mediadata))
                intent.putExtra("mediatype","audios")
                context.startActivity(intent)
            }

            header.text = "Audio"

            recyclerView?.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)

            recyclerView?.adapter = LibraryAudioAdapter(mediadata?.audio as ArrayList<Audio>)

        }

    }

    /**
     * Unlike the other holders, this one finds its views inside bind, so the three lookups repeat
     * every time the row is bound.
     */
    inner class VideoViewHolder(itemView: View) : BaseViewHolder<Int>(itemView) {


        @SuppressLint("WrongConstant")
        override fun bind(item: Int) {

            val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_each_media)
            val header: TextView = itemView.findViewById(R.id.tv_header_media)
            val viewall: TextView = itemView.findViewById(R.id.btn_media_viewall)

            viewall.setOnClickListener {
                val intent= Intent(context, Viewall::class.java)
                intent.putExtra("mediatypedata",gson.toJson(mediadata))
                intent.putExtra("mediatype","videos")
                context.startActivity(intent)
            }

            header.text = "Video"

            recyclerView?.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)

            recyclerView?.adapter = LibraryVideoAdapter(mediadata?.video as ArrayList<Video>)

        }

    }

    inner class ImagesViewHolder(itemView: View) : BaseViewHolder<Int>(itemView), View.OnClickListener {

        val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_each_media)
        val header: TextView = itemView.findViewById(R.id.tv_header_media)
        val viewall: TextView = itemView.findViewById(R.id.btn_media_viewall)

        @SuppressLint("WrongConstant")
        override fun bind(item: Int) {

            viewall.setOnClickListener {
                val intent= Intent(context, Viewall::class.java)
                intent.putExtra("mediatypedata",gson.toJson(mediadata))
                intent.putExtra("mediatype","images")
                context.startActivity(intent)
            }

            header.text = "Image"

            recyclerView?.layoutManager = LinearLayoutManager(context,  LinearLayoutManager.HORIZONTAL, false)

            recyclerView?.adapter = LibraryImageAdapter(mediadata?.images as ArrayList<Images>)

        }

        override fun onClick(v: View?) {

        }

    }

    inner class DocumentViewHolder(itemView: View) : BaseViewHolder<Int>(itemView),
        View.OnClickListener {

        val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_each_media)
        val header: TextView = itemView.findViewById(R.id.tv_header_media)
        val viewall: TextView = itemView.findViewById(R.id.btn_media_viewall)

        @SuppressLint("WrongConstant")
        override fun bind(item: Int) {
            // Built from itemView.context rather than the adapter's context, and set before the
            // adapter is attached.
            val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Unlike the other holders, which skip with ?. when rv_each_media is missing, this one
            // throws a NullPointerException in that case.
            recyclerView!!.layoutManager = layoutManager
            viewall.setOnClickListener {
                val intent= Intent(context, Viewall::class.java)
                intent.putExtra("mediatypedata",gson.toJson(mediadata))
                intent.putExtra("mediatype","documents")
                context.startActivity(intent)
            }
            // After the !! check, recyclerView is smart-cast to non-null, so no ?. is needed here.
            recyclerView.adapter = LibraryDocumentAdapter(mediadata?.pdf as ArrayList<Pdf>, "normal")


            // The document row is the only one that sets nested scrolling explicitly.
            recyclerView.isNestedScrollingEnabled = true

            header.text="Document"

        }

        override fun onClick(v: View?) {

        }
    }

    /**
     * All five types inflate the same layout_library_items; only the holder class differs. Passing
     * parent with attachToRoot false applies the parent's layout params while leaving attachment
     * to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        return when (viewType) {


            TYPE_VIDEO -> {
                val view=
                    LayoutInflater.from(context).inflate(R.layout.layout_library_items,parent,false)
                VideoViewHolder(view)
            }

            TYPE_AUDIO -> {
                val view=
                    LayoutInflater.from(context).inflate(R.layout.layout_library_items,parent,false)
                AudioViewHolder(view)
            }

            TYPE_DOCUMENT -> {
                val view=
                    LayoutInflater.from(context).inflate(R.layout.layout_library_items,parent,false)

                DocumentViewHolder(view)
            }

            TYPE_IMAGES -> {
                val view=
                    LayoutInflater.from(context).inflate(R.layout.layout_library_items,parent,false)

                ImagesViewHolder(view)
            }

            TYPE_LINK -> {
                val view=
                    LayoutInflater.from(context).inflate(R.layout.layout_library_items,parent,false)

                LinkViewHolder(view)
            }



            else -> throw IllegalArgumentException("Invalid view type")

        }
    }


    /**
     * Nested rather than inner, so it cannot reach the adapter's context, gson or mediadata.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var context: Context? = null

        fun bindItems(itemdata: String, context: Context) {

            when (adapterPosition) {

                0 -> {}

                else -> adapterPosition

            }
        }
    }

    fun doClick(item: String) {
    }

    /**
     * One row per code, duplicates included: ["1","1"] shows two audio sections with the same
     * content.
     */
    override fun getItemCount(): Int {
        return sectionCodes.size
    }


    // Unknown entries fall back to the video type
    override fun getItemViewType(position: Int): Int {
        // Codes are compared as exact strings, so "01" or " 1" do not match "1". For ["0","3","4"]
        // the rows are video, document and link, in that order.
        return when {

            sectionCodes[position]=="0" -> TYPE_VIDEO

            sectionCodes[position]=="1" -> TYPE_AUDIO

            sectionCodes[position]=="3" -> TYPE_DOCUMENT

            sectionCodes[position]=="2" -> TYPE_IMAGES

            sectionCodes[position]=="4" -> TYPE_LINK

            else -> TYPE_VIDEO

        }
    }

}
