/*
 * Supplies a fixed list of four rows, each showing one icon in its img_links view. The icon is
 * picked by position: navigate, call, link, then schedule.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.honeywell.honevents.R

class EventFeatureAdapter : RecyclerView.Adapter<EventFeatureAdapter.ViewHolder>() {
    var imagedata: ImageView? = null
    var cont: Context?=null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        imagedata = holder.itemView?.findViewById(R.id.img_links)
        // A position outside 0..3 leaves the image as it was; getItemCount keeps every position
        // inside that range.
        if(position==0){
            imagedata?.setImageResource(R.mipmap.event_navigate)
        }
        if(position==1){
            imagedata?.setImageResource(R.mipmap.event_call)
        }
        if(position==2){
            imagedata?.setImageResource(R.mipmap.event_link)
        }
        if(position==3){
            imagedata?.setImageResource(R.mipmap.event_schedule)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont=parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_event_features, parent, false))
    }

    override fun getItemCount(): Int {
        // This count must match the number of position branches in onBindViewHolder, or rows past
        // the fourth would get no icon set.
        return 4
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(pos: Int) {
            Log.e("107", "bindItems: ", )
        }

    }

}
