/*
 * Shows presentation models as rows with a title, a category name, a start-to-end time range and a
 * category colour bar, and opens a detail screen when a row is tapped. onBindViewHolder looks up
 * the row's views into adapter-wide fields, and the holder's bindItems then fills those fields
 * from the item at that position. Every row shares these fields, so bindItems relies on running
 * straight after that lookup for the same holder.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.PresentationDetail
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.PresentationBaseModel

class PresentationListAdapter(private val data: ArrayList<PresentationBaseModel>, val activityname: String) :
    RecyclerView.Adapter<PresentationListAdapter.ViewHolder>() {

    val gson: Gson = Gson()
    /**
     * These view references belong to the adapter, not the row, and each bind points them at the
     * row being bound.
     */
    var prename: TextView? = null
    var presubname: TextView? = null
    var precategory: View? = null
    var pretime: TextView? = null
    var cont: Context? = null


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        prename = holder.itemView.findViewById(R.id.tv_pre_name)
        presubname = holder.itemView.findViewById(R.id.tv_pre_subname)
        precategory = holder.itemView.findViewById(R.id.vw_kc_category)
        pretime = holder.itemView.findViewById(R.id.tv_pre_time)
        data?.let {
            holder.bindItems(it[position],position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_presentation_item, parent, false))
    }

    override fun getItemCount(): Int {
        // The row count follows the backing list's size, so any change to that list needs a
        // matching notify call before the rows change.
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bind items
         *
         * @param itemdata Item POJO
         */
        fun bindItems(itemdata: PresentationBaseModel, pos: Int) {

            // Start and end are reformatted to hh:mm a, a 12-hour time with its AM/PM marker.
            val starts= UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",itemdata.startDateTime.toString())
            val ends= UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",itemdata.endDateTime.toString())
            prename?.text = itemdata?.title
            presubname?.text = itemdata?.category?.name
            pretime?.text = "$starts - $ends"


            // parseColor needs a colour string such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything it cannot parse.
            precategory?.setBackgroundColor(Color.parseColor(itemdata.category?.colorCode))
            // Open the presentation detail screen with this item as JSON
            itemView.setOnClickListener {
                val i = Intent(itemView.context, PresentationDetail::class.java)
                // Turning the whole model into JSON lets one string extra carry every field to the
                // detail screen.
                i.putExtra("presentationdetail",gson.toJson(itemdata))
                itemView.context.startActivity(i)
            }

        }

    }
}
