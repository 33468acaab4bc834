/*
 * Shows one row per media category and opens that category's media when a row is tapped. Rows come
 * from filtereddata. For each row, bindItems counts the items in fullmediadata whose category name
 * matches the row, and shows those counts as file and link totals. A tap gathers the matching
 * items into a new LibraryModel, converts it to JSON with Gson, and starts LibraryActivity. The
 * row's views live in adapter fields, so onBindViewHolder must set them before bindItems reads
 * them.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.Activities.CategoryModel
import com.honeywell.honevents.Activities.LibraryActivity
import com.honeywell.honevents.R
import unnamed.Audio
import unnamed.Images
import unnamed.LibraryModel
import unnamed.Pdf
import unnamed.Url
import unnamed.Video

/**
 * filtereddata decides which rows appear and in what order. fullmediadata is searched by category
 * name to get the counts and the tapped row's content.
 */
class MediaCategoryAdapter(
    val data: ArrayList<CategoryModel>,
    val fullmediadata: LibraryModel?,
    val filtereddata: ArrayList<CategoryModel>
) : RecyclerView.Adapter<MediaCategoryAdapter.ViewHolder>() {
    var distintcategory = ArrayList<CategoryModel>()


    val requestOptions = RequestOptions()
    val UPDATE_PROGRESS = 8344

    val handler = Handler()
    val gson = Gson()
    /**
     * These fields are overwritten on every bind, so they always point at the views of the row
     * bound most recently.
     */
    var catname: TextView? = null
    var linkcount: TextView? = null
    var filescount: TextView? = null
    var catcolor: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_media_filter_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        catname = holder.itemView.findViewById(R.id.tv_media_cat_name)
        linkcount = holder.itemView.findViewById(R.id.tv_media_url_count)
        filescount = holder.itemView.findViewById(R.id.tv_other_media_count)
        catcolor = holder.itemView.findViewById(R.id.vw_media_category_color)
        // The position indexes filtereddata, the same list that getItemCount sizes.
        val item = filtereddata[position]
        holder.bindItems(item, position)
    }

    //the class is holding the views of one list item
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Fills the row from the shared view fields and attaches the tap handler; it relies on
         * onBindViewHolder having just set those fields.
         */
        @SuppressLint("NewApi")
        fun bindItems(
            itemdata: CategoryModel,
            pos: Int
        ) {
            catname?.text = itemdata.category
            // categorycolor must be a string that Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException. Media without a category have no colour.
            catcolor?.setBackgroundColor(itemdata.categorycolor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

            // Each count is null if fullmediadata or that media list is null; otherwise it is the
            // number of items whose category name equals the row's category.
            val imagecount = fullmediadata?.images?.filter { it.category?.name == itemdata.category }?.size
            val pdfcount = fullmediadata?.pdf?.filter { it.category?.name == itemdata.category }?.size
            val urlcount = fullmediadata?.url?.filter { it.category?.name == itemdata.category }?.size
            val videocount = fullmediadata?.video?.filter { it.category?.name == itemdata.category }?.size
            val audiocount = fullmediadata?.audio?.filter { it.category?.name == itemdata.category }?.size

            // The !! operators throw NullPointerException if any count is null. For example, 3
            // images, 1 PDF, 0 videos and 2 audio items give 6.
            var totalfilecount  = imagecount!! + pdfcount!! + videocount!! + audiocount!!
            // A zero total hides the label entirely, rather than showing "Files : 0".
            if (totalfilecount == 0){
                filescount?.visibility = View.GONE
            } else {
                filescount?.visibility = View.VISIBLE
            }
            if (urlcount!! == 0){
                linkcount?.visibility = View.GONE
            } else {
                linkcount?.visibility = View.VISIBLE
            }
            totalfilecount  = imagecount + pdfcount + videocount + audiocount
            val filesText = "Files : <b>${totalfilecount}</b> "
            // Html.fromHtml renders the <b> tag, so only the number appears bold.
            filescount?.text = Html.fromHtml(filesText)

            val linksText = "Links : <b>${urlcount}</b> "
            linkcount?.text = Html.fromHtml(linksText)

            // The filtering runs again at tap time, so the activity gets whatever fullmediadata
            // holds at that moment.
            itemView.setOnClickListener {
                val imagesdata = fullmediadata?.images?.filter { it.category?.name == itemdata.category }
                // The cast relies on filter returning an ArrayList; a null result casts to null.
                val imageList = imagesdata as ArrayList<Images>?
                val pdfdata = fullmediadata?.pdf?.filter { it.category?.name == itemdata.category }
                val pdfList = pdfdata as ArrayList<Pdf>?
                val urldata = fullmediadata?.url?.filter { it.category?.name == itemdata.category }
                val urlList = urldata as ArrayList<Url>?
                val videodata = fullmediadata?.video?.filter { it.category?.name == itemdata.category }
                val videoList = videodata as ArrayList<Video>?
                val audiodata = fullmediadata?.audio?.filter { it.category?.name == itemdata.category }
                val audioList = audiodata as ArrayList<Audio>?
                val mediatypedata = LibraryModel()
                mediatypedata.images = imageList
                mediatypedata.pdf = pdfList
                mediatypedata.url = urlList
                mediatypedata.video = videoList
                mediatypedata.audio = audioList


                val changedlist = ArrayList<CategoryModel>()

                data.forEach {
                    if (it.category == itemdata.category) changedlist.add(it)
                }
                // LibraryActivity must read the same extra keys: the category name as the header,
                // and the filtered model as a JSON string.
                itemView.context.startActivity(
                    Intent(
                        itemView.context,
                        LibraryActivity::class.java
                    ).putExtra("mediacatheader", itemdata.category)
                        .putExtra("mediatypedata", gson.toJson(mediatypedata))
                )
            }
        }

    }


    /**
     * This matches the list that onBindViewHolder indexes, so every position is in range.
     */
    override fun getItemCount(): Int {
        return filtereddata.size
    }

}
