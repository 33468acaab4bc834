/*
 * Lists sponsor companies with logo, name and tagline, and opens a sponsor's detail screen on tap.
 * onBindViewHolder looks up the row's views, stores them in adapter-level fields, and then calls
 * ViewHolder.bindItems, which fills whichever views those fields hold at that moment, so the
 * lookup has to come before the bind. The tapped sponsor is sent to SponsorDetail as a Gson JSON
 * string under the "sponsorDetail" extra.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.Activities.SponsorDetail
import com.honeywell.honevents.Models.SponsorsModel
import com.honeywell.honevents.R

class SponsorCompanyListingAdapter(private var sponsorsData: List<SponsorsModel>) :
    RecyclerView.Adapter<SponsorCompanyListingAdapter.ViewHolder>() {
    @SuppressLint("StaticFieldLeak")
    var sponsorIcon: ImageView? = null

    @SuppressLint("StaticFieldLeak")
    var sponsorName: TextView? = null

    @SuppressLint("StaticFieldLeak")
    var sponsorTagline: TextView? = null
    var cont: Context? = null
    val gson = Gson()
    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        sponsorName = holder.itemView.findViewById<TextView>(R.id.tv_sponsorname)
        sponsorIcon = holder.itemView.findViewById<ImageView>(R.id.img_sponsor_icon)
        sponsorTagline = holder.itemView.findViewById<TextView>(R.id.tv_sponsor_tagline)
        holder.bindItems(sponsorsData[position], position)

        // The lambda captures the bind-time position, so the JSON sent is that of the sponsor
        // shown when this row was last bound.
        holder.itemView.setOnClickListener {
            val intent= Intent(holder.itemView.context, SponsorDetail::class.java)
            intent.putExtra("sponsorDetail",gson.toJson(sponsorsData[position]))
            holder.itemView.context.startActivity(intent)
        }

    }


    @SuppressLint("SuspiciousIndentation")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Keeps the parent's context in cont; binding and the click handler use each row's own
        // context instead.
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_sponsors_item, parent, false))
    }

    override fun getItemCount(): Int {
        return sponsorsData.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)


        @SuppressLint("SuspiciousIndentation")
        fun bindItems(itemdata: SponsorsModel, pos: Int) {
            // The ?. calls skip the assignment when the field holds no view.
            sponsorName?.text = itemdata.company

                // The sponsordefault mipmap stays visible until Glide has loaded the logo.
                Glide.with(itemView.context).load(itemdata.logo).placeholder(R.mipmap.sponsordefault).into(sponsorIcon!!)
            sponsorTagline?.text = itemdata.tagLine
        }
    }
}
