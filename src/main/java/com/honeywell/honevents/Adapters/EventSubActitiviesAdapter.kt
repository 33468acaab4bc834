/*
 * Lists an array of activities. Each row shows the activity name, its start date, and a
 * start-to-end time range, all reformatted from ISO timestamps. Tapping a row serializes that
 * activity to JSON with Gson and starts EventActivityDetail with it under the
 * "eventactivitydetail" extra. The row's TextViews are adapter fields that onBindViewHolder must
 * look up before calling the holder's bindItems, which writes through them.
 */
package com.honeywell.honevents.Adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.Activities.EventActivityDetail
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.EventActivitiesModel

class EventSubActitiviesAdapter(val activitydata: Array<EventActivitiesModel>) : RecyclerView.Adapter<EventSubActitiviesAdapter.ViewHolder>() {
    var activityname: TextView? = null
    var activitydate: TextView? = null
    var activitytime: TextView? = null
    val requestOptions = RequestOptions()
    val gson = Gson()

    /**
     * These lookups must come before bindItems, because bindItems writes through these fields
     * rather than through the holder's own views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        activityname = holder.itemView.findViewById(R.id.tv_event_activty_name)
        activitydate = holder.itemView.findViewById(R.id.tv_event_activty_date)
        activitytime = holder.itemView.findViewById(R.id.tv_eventactivtydate)

        holder.bindItems(activitydata[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_event_activity_item, parent, false))
    }
    override fun getItemCount(): Int {
        return activitydata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(itemdata: EventActivitiesModel) {
            activityname?.text = itemdata.name
            // Parses the "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" text and reformats it to a date like "MMM
            // dd yyyy". The two lines below reuse the parse for 12-hour times.
            val activitydates = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","MMM dd yyyy",itemdata.startDateTime.toString())
            val activitytimes = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",itemdata.startDateTime.toString())
            val activityendtimes = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",itemdata.endDateTime.toString())
            // Joins the start and end times into one range, for example "09:00 AM - 10:30 AM".
            activitytime?.text = activitytimes +" - "+ activityendtimes;
            activitydate?.text = activitydates
            // The listener is reset on every bind, so a recycled row opens the activity it
            // currently shows.
            itemView.setOnClickListener {
                var intent = Intent(itemView.context, EventActivityDetail::class.java)
                intent.putExtra("eventactivitydetail", gson.toJson(itemdata));
                itemView.context.startActivity(intent);
            }
        }

    }

}
