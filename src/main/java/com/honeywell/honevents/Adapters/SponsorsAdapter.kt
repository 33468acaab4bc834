/*
 * Builds the sponsor screen as one section per sponsor type, each with a coloured marker, a type
 * title and a two-column nested grid of that type's sponsors. onBindViewHolder finds the section's
 * views, keeps them in adapter fields and calls bindItems, which fills those fields, so the lookup
 * must run first. Each section gets its own SponsorCompanyListingAdapter over the type's sponsor
 * list. Tapping the section's row opens SponsorDetail with the whole SponsorType serialised as
 * JSON.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.SponsorDetail
import com.honeywell.honevents.Models.SponsorType
import com.honeywell.honevents.R

class SponsorsAdapter(private var sponsorsData: List<SponsorType>) :
        RecyclerView.Adapter<SponsorsAdapter.ViewHolder>() {
    @SuppressLint("StaticFieldLeak")
    var sponsorType: TextView? = null
    @SuppressLint("StaticFieldLeak")
    var recyclerview: RecyclerView? = null
    @SuppressLint("StaticFieldLeak")
    var sponsorcolor: ImageView? = null
    var cont: Context? = null
    val gson = Gson()
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        sponsorType = holder.itemView.findViewById<TextView>(R.id.tv_sponsortype)
        recyclerview = holder.itemView.findViewById<RecyclerView>(R.id.rv_sponsor_main)
        sponsorcolor = holder.itemView.findViewById<ImageView>(R.id.img_sponsor_type)
        holder.bindItems(sponsorsData[position], position)
        holder.itemView.setOnClickListener {
            val intent= Intent(holder.itemView.context, SponsorDetail::class.java)
            intent.putExtra("sponsorDetail",gson.toJson(sponsorsData[position]))
            holder.itemView.context.startActivity(intent)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_sponsor_main_item, parent, false))
    }

    override fun getItemCount(): Int {
        return sponsorsData.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * One grid manager per holder, since a LayoutManager can be attached to only one
         * RecyclerView at a time; rebinding this holder reattaches the same instance.
         */
        val layoutManager = GridLayoutManager(itemView.context, 2, RecyclerView.VERTICAL, false)


        @SuppressLint("SuspiciousIndentation")
        fun bindItems(itemdata: SponsorType, pos: Int) {
            sponsorType?.text = itemdata.getSponsortype().toString()
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for a string it does not recognise.
            sponsorcolor?.setColorFilter(Color.parseColor(itemdata.getSponsorcolor()))
            recyclerview?.layoutManager = layoutManager
            // When the type has no sponsor list, let yields null, the nested adapter is cleared
            // and the grid stays empty.
            recyclerview?.adapter = itemdata.getSponsor()?.let { SponsorCompanyListingAdapter(it) }
        }
    }
}
