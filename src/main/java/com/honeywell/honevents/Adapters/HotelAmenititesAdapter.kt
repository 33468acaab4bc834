/*
 * Shows each Amenities entry as a row with its title, description and remotely loaded image, and
 * opens the amenity detail screen with the tapped entry passed as JSON. The ViewHolder does not
 * hold the row's views. onBindViewHolder looks them up into adapter fields, and bindItems then
 * writes into those same fields, so the lookup must run first in each bind.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.Activities.HotelAmenetitesDetail
import com.honeywell.honevents.R
import unnamed.Amenities

class HotelAmenititesAdapter(private val data: List<Amenities>) :
        RecyclerView.Adapter<HotelAmenititesAdapter.ViewHolder>() {

    var title: TextView? = null
    var detail: TextView? = null
    var imagedata: ImageView? = null
    val gson = Gson()
    var cont: Context? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        title = holder.itemView.findViewById(R.id.tv_hotel_amenities_title)
        detail = holder.itemView.findViewById(R.id.tv_hotel_amenities_details)
        imagedata = holder.itemView.findViewById(R.id.img_hotel_emenities_icon)
        // This call follows the three lookups above because bindItems reads the fields they just
        // set, not views of its own.
        holder.bindItems(data[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       cont= parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate( R.layout.layout_hotel_amenities_item,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: Amenities,pos:Int) {
            title?.text = itemdata.title
            detail?.text = itemdata.description
            Glide.with(itemView.context).load(itemdata.image?.url).into(imagedata!!)


            itemView.setOnClickListener {
                val intent = Intent(itemView.context, HotelAmenetitesDetail::class.java)
                // The whole entry travels as one Gson string under the key "emenititedatail", so
                // the receiving screen gets serialized text rather than this list's object.
                intent.putExtra("emenititedatail", gson.toJson(itemdata))
                itemView.context.startActivity(intent)
            }

        }
    }
}
