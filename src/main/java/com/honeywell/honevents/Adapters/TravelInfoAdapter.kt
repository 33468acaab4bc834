/*
 * Lists TravelInformationModel entries by name. Tapping a row either opens TravelInfoDetail,
 * passing the heading and content as extras, or hands the content to ACTION_VIEW as a URI.
 * onBindViewHolder puts the row's heading view into the shared name field right before bindItems
 * writes to it.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.TravelInfoDetail
import com.honeywell.honevents.R
import unnamed.TravelInformationModel

class TravelInfoAdapter(private val data: List<TravelInformationModel>) : RecyclerView.Adapter<TravelInfoAdapter.ViewHolder>() {


    var name: TextView? = null
    var cont: Context? = null
    var gson = Gson()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_travel, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        name = holder.itemView.findViewById(R.id.tv_travel_heading)
        holder.bindItems(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(itemdata: TravelInformationModel?, pos: Int) {
            name?.text = itemdata?.name

            itemView.setOnClickListener {
                // Only a value of exactly 1 opens the in-app detail screen. Every other value, and
                // a null item, takes the link branch.
                if (itemdata?.contentorLink == 1) {
                    val intent = Intent(itemView.context, TravelInfoDetail::class.java)
                    // The heading and content are passed under these two keys, so the detail
                    // screen has to read the same strings.
                    intent.putExtra("travelinfoheading", itemdata?.name)
                    intent.putExtra("travelinfocontent", itemdata?.content)
                    itemView.context.startActivity(intent)
                } else {
                    // In this branch content must parse as a URI that some installed app can view.
                    // startActivity throws ActivityNotFoundException when no activity handles the
                    // intent.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(itemdata?.content))
                    cont?.startActivity(intent)
                }
            }
        }
    }


}
