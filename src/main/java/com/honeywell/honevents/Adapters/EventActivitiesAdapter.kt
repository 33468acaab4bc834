/*
 * Shows one row per header entry with its name and a reformatted start date; tapping a row opens
 * EventSubActivity with the sub entries for that header. onBindViewHolder first looks up the row's
 * views and stores them in adapter-level fields. The ViewHolder's bindItems then writes through
 * those same fields, so the lookup must run first on each bind. The sub entries reach the next
 * screen as a Gson JSON string in the "subdata" extra, with the header name in
 * "subactivityheader".
 */
package com.honeywell.honevents.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.Activities.EventSubActivity
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

import unnamed.EventActivitiesModel

/**
 * Rows come from headerdata only; subdata is searched by headerName when a row is clicked.
 */
class EventActivitiesAdapter(val headerdata: List<EventActivitiesModel>, val subdata: List<EventActivitiesModel>) : RecyclerView.Adapter<EventActivitiesAdapter.ViewHolder>() {
     /**
      * These four fields hold the views of the row bound most recently; they are valid only
      * between the lookups in onBindViewHolder and the bindItems call that follows.
      */
     var activityname: TextView?=null
     var activitydate: TextView?=null
     var activitytime: TextView?=null
     var clock: ImageView?=null
    val requestOptions = RequestOptions()
    val gson= Gson()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        activityname = holder.itemView?.findViewById(R.id.tv_event_activty_name)
        activitydate = holder.itemView?.findViewById(R.id.tv_event_activty_date)
        activitytime = holder.itemView?.findViewById(R.id.tv_eventactivtydate)
        clock = holder.itemView?.findViewById(R.id.img_eventactivity_clock)
        holder.bindItems(headerdata.get(position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_event_activity_item, parent, false))
    }

    override fun getItemCount(): Int {
        return headerdata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(itemdata: EventActivitiesModel) {
            activityname?.text=itemdata.headerName
            // The time text and clock icon are hidden, so each row shows only the name and the
            // date.
            activitytime?.visibility=View.GONE
            clock?.visibility=View.GONE
            // The timestamp text is converted from the ISO-style pattern to month, day and year;
            // the source pattern quotes 'Z' as literal text rather than a zone field.
            activitydate?.text=UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","MMM dd yyyy",itemdata.startDateTime.toString())
            itemView.setOnClickListener { view -> openSubActivity(this@EventActivitiesAdapter,this@ViewHolder,itemdata,view) }
        }

        // Opens the sub activity screen with the sub entries sharing the clicked header
        private fun openSubActivity(adapter: EventActivitiesAdapter,holder: ViewHolder,model: EventActivitiesModel,view:View){
            // Matching is by headerName equality, so a header with no sub entries still opens the
            // screen with an empty JSON array.
            val subdata=adapter.subdata.filter{ it.headerName==model.headerName }
            val intent = Intent(holder.itemView.context, EventSubActivity::class.java)
            intent.putExtra("subdata",Gson().toJson(subdata))
            intent.putExtra("subactivityheader",model.headerName)
            holder.itemView.context.startActivity(intent)

        }
    }

}
