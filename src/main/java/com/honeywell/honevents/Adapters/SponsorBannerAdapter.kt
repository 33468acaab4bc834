/*
 * Feeds sponsor banner images into a RecyclerView, repeating the list so a banner with several
 * sponsors can be scrolled without end. getItemCount reports a huge count, and onBindViewHolder
 * folds each adapter position back onto a real sponsor index before handing that sponsor to the
 * holder. The adapter-level banner field carries the ImageView found during binding into
 * ViewHolder.bindItems, so it must be assigned before bindItems runs.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.Models.SponsorsModel
import com.honeywell.honevents.R

class SponsorBannerAdapter(private var sponsorsData: List<SponsorsModel>?) :
    RecyclerView.Adapter<SponsorBannerAdapter.ViewHolder>() {
    var banner: ImageView? = null
    var cont: Context? = null
    var data:List<SponsorsModel>? = null
    val gson = Gson()
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Maps the virtual position onto the list: with 3 sponsors, position 7 gives 7 % 3 = 1. A
        // null list throws here through !!.
        val newpos = position % sponsorsData!!.size
       print(newpos)
        banner = holder.itemView.findViewById<ImageView>(R.id.img_banner)
        holder.bindItems(sponsorsData!![newpos], newpos)
    }




    @SuppressLint("SuspiciousIndentation")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.data= sponsorsData
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_banner_sponsor, parent, false))
    }

    override fun getItemCount(): Int {
        // With more than one sponsor the count is endless so the banner keeps wrapping around
        val size = sponsorsData?.size!!
        // An empty list returns 0, so onBindViewHolder is never called and never divides by a zero
        // size.
        return if (size > 1) Integer.MAX_VALUE else size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SuspiciousIndentation")
            fun bindItems(itemdata: SponsorsModel, pos: Int) {

                // Glide loads the sponsor's banner into whichever ImageView onBindViewHolder
                // stored last.
                Glide.with(itemView.context).load(itemdata.banner).into(banner!!)

        }
    }

    /**
     * Both overrides only defer to the default SimpleOnGestureListener behaviour.
     */
    class RecyclerViewOnGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return super.onSingleTapConfirmed(e)
        }
    }
}
