/*
 * Builds a date bar where each row shows one date from datelist as a weekday abbreviation and a
 * day-of-month number. The selected row is whichever position equals
 * UtilKotlin.lastFirstVisiblePosition. Tapping a row stores its position there and rebinds every
 * row. When the selected row binds, it filters scheduledata to that day, reports the result
 * through the noPresentation callback and puts the matching entries into listschedule. Other rows
 * only change colour, depending on whether any entry starts on their exact date.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import java.time.LocalDate
import unnamed.PresentationBaseModel

class PresentationDatebarAdapter(
    private val scheduledata: List<PresentationBaseModel>?,
    val listschedule: RecyclerView,
    val datelist: List<LocalDate>?,
    val eventactivitydata: List<PresentationBaseModel>,
    var clickListener: noPresentation
) : RecyclerView.Adapter<PresentationDatebarAdapter.ViewHolder>() {

    /**
     * These view references are shared by all rows and reassigned at the start of every bind, so
     * they point at whichever row was bound most recently.
     */
    var scheduleSelectView: View? = null
    var scheduleDate: TextView? = null
    var scheduleDay: TextView? = null
    /**
     * Stays null until onCreateViewHolder copies clickListener into it; nodata and yesdata go
     * through this field.
     */
    var mcallback: noPresentation? = null
    var data: List<PresentationBaseModel>? = null


    init {
        // keep the first entry for each weekday of the start date
        data = scheduledata?.distinctBy { UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","EEE", it.startDateTime.toString()) };
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: PresentationDatebarAdapter.ViewHolder, position: Int) {

        scheduleSelectView = holder.itemView.findViewById(R.id.vw_scheduledate_selector)
        scheduleDate = holder.itemView.findViewById(R.id.tv_schedule_date)
        scheduleDay = holder.itemView.findViewById(R.id.tv_schedule_day)

        // Default colours are set first because recycled rows would otherwise keep the selected or
        // empty styling from an earlier bind.
        scheduleSelectView?.setBackgroundColor(Color.parseColor("#f8f8f8"))
        scheduleDate?.setTextColor(Color.parseColor("#707070"))

        holder.itemView.setOnClickListener {
            // Stores the position captured when this row was bound, which becomes the new
            // selection.
            UtilKotlin.lastFirstVisiblePosition = position
            // Rebinds every row so that the previously selected row is repainted and the new one
            // loads its schedule.
            notifyDataSetChanged()
            print(data)
        }

        if (UtilKotlin.lastFirstVisiblePosition == position) {
            // This compares only the day of month, so a row for the 5th matches entries starting
            // on day 05 of any month.
            val dayEntries = scheduledata.orEmpty().filter { datelist?.get(position)?.let { date -> UtilKotlin.timeformatchanger("yyyy-MM-dd","dd",date.toString()) } == UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd",it.startDateTime.toString()) }
            // Month heading passed to the callback; if datelist is null, monthHeading is null and
            // monthHeading.toString() sends "null".
            val monthHeading: String? = datelist?.get(position)?.let { UtilKotlin.timeformatchanger("yyyy-MM-dd","MMM - yyyy", it.toString()) }
            // orEmpty makes dayEntries non-null, so this is true exactly when no entry matched.
            val dataisempty = dayEntries?.size == 0

            if (dataisempty) {
                mcallback?.nodata("true",monthHeading.toString())
                scheduleSelectView?.setBackgroundResource(R.drawable.grey_rounded)
                scheduleDate?.setTextColor(Color.parseColor("#ffffff"))
            } else {
                mcallback?.yesdata("false",monthHeading.toString())

                scheduleSelectView?.setBackgroundResource(R.drawable.rounded_corner_blue)
                scheduleDate?.setTextColor(Color.parseColor("#ffffff"))
            }

            // The selected row replaces the schedule list's layout manager and adapter on every
            // bind, showing only dayEntries.
            listschedule!!.layoutManager = LinearLayoutManager(
                holder.itemView.context,
                LinearLayoutManager.VERTICAL,
                false
            )

            listschedule.adapter = PresentationListAdapter(
                ArrayList(dayEntries!!),"EventSchedule")
        } else {

            // LocalDate.toString gives yyyy-MM-dd, so unselected rows compare the full date rather
            // than the day only.
            val dateEntries = scheduledata?.filter { datelist?.get(position).toString() == UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","yyyy-MM-dd",
                it.startDateTime.toString()
            ) }


            // Empty and non-empty dates share the same background and differ only in text colour.
            if (dateEntries?.size == 0) {
                scheduleSelectView?.setBackgroundColor(Color.parseColor("#f8f8f8"))
                scheduleDate?.setTextColor(Color.parseColor("#d8d8d8"))
            } else {
                scheduleSelectView?.setBackgroundColor(Color.parseColor("#f8f8f8"))
                scheduleDate?.setTextColor(Color.parseColor("#303030"))
            }
        }

        // The weekday label is produced by reformatting the row's date string with the EEE
        // pattern.
        scheduleDay?.text = datelist?.get(position)?.let {
            UtilKotlin.timeformatchanger("yyyy-MM-dd","EEE", it.toString()).toString()
        }

        scheduleDate?.text = datelist?.get(position)?.let {
            UtilKotlin.timeformatchanger("yyyy-MM-dd","dd", it.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mcallback = clickListener
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_event_schedule_datebar_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null datelist yields zero rows, so the bar stays empty.
     */
    override fun getItemCount(): Int {
        if (null != datelist) {
            return datelist!!.size
        }
        return 0;
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // set empty bindItem
        fun bindItems(date: LocalDate?, scheuledata: String?) {
            Log.e("108", "bindItems: ")
        }
    }
}
