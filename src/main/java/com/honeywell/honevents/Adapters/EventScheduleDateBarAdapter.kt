/*
 * Shows one cell per entry of datelist, with its weekday abbreviation and day number, and keeps
 * one selected cell whose index lives in the shared UtilKotlin.lastFirstVisiblePosition. Until
 * flag is set, binding picks a default selection: today, or the nearest end of the list. Binding
 * the selected cell filters scheduledata to that date, reports empty or non-empty to mcallback
 * along with a month label, and fills listschedule with the day's schedules. A click stores the
 * new index and calls notifyDataSetChanged, so every cell is rebound and the highlight moves.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.ScheduledateListener
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import unnamed.Category
import unnamed.EventActivitiesModel
import unnamed.ScheduleBaseModel

class EventScheduleDateBarAdapter(
    private val scheduledata: List<ScheduleBaseModel>?,
    val activitytype: String,
    val listschedule: RecyclerView,
    val datelist: List<LocalDate>?,
    val eventactivitydata: List<EventActivitiesModel>,
    val enrollmentdata: List<AttendingModel>?,
    var clickListener: noschedule,
    var catdataback: ArrayList<Category>?
) : RecyclerView.Adapter<EventScheduleDateBarAdapter.ViewHolder>() {

    /**
     * These hold the views of the cell currently being bound. Each onBindViewHolder reassigns them
     * before use.
     */
    var scheduleSelectView: View? = null
    var scheduleDate: TextView? = null
    var scheduleDay: TextView? = null
    /**
     * Once true, the default-selection block is skipped for the rest of this adapter's life, so a
     * user's click is not overridden on later binds.
     */
    var flag = false
    var mcallback: noschedule? = null


    /**
     * Keeps one schedule per weekday abbreviation of its start time, so entries on two different
     * Mondays collapse into one.
     */
    var data: List<ScheduleBaseModel>? = scheduledata?.distinctBy {UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","EEE",it.startDateTime.toString()) }

    var datelistener: ScheduledateListener? = null
    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        scheduleSelectView = holder.itemView.findViewById(R.id.vw_scheduledate_selector)
        scheduleDate = holder.itemView.findViewById(R.id.tv_schedule_date)
        scheduleDay = holder.itemView.findViewById(R.id.tv_schedule_day)
        // Resets a recycled cell to the unselected look before the branch below styles it.
        scheduleSelectView?.setBackgroundColor(Color.parseColor("#f8f8f8"))
        scheduleDate?.setTextColor(Color.parseColor("#707070"))


        // position is captured when the cell is bound. notifyDataSetChanged rebinds all cells so
        // the previously selected one loses its highlight.
        holder.itemView.setOnClickListener {
            datelistener?.callback("success")
            UtilKotlin.lastFirstVisiblePosition = position
            notifyDataSetChanged()
            System.out.print(data)

        }
        // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, so today holds local
        // midnight and compares equal to a cell date on the same day.
        val simpledateformat = SimpleDateFormat("yyyy-MM-dd")
        val date = Date()
        var current_date = simpledateformat.format(date)

        var sdf = SimpleDateFormat("yyyy-MM-dd")
        val today = sdf.parse(current_date)

        // LocalDate prints as ISO "yyyy-MM-dd", so the same pattern parses it.
        val celldate = sdf.parse(datelist?.get(position).toString())
        // Select today's date once; if today lies outside the list, select the nearest end instead
        if (!flag) {
            if (celldate.time == today.time){
                flag = true
                UtilKotlin.lastFirstVisiblePosition = position

            }

             // With three dates and today after the last, the selection becomes size minus 1,
             // which is 2.
             val lastdate = sdf.parse(datelist?.get(datelist.lastIndex).toString())

            val firstdate = sdf.parse(datelist?.get(0).toString())

            if (today.time > lastdate.time){
                flag = true
            UtilKotlin.lastFirstVisiblePosition = datelist?.size?.minus(1)

            }
            if (today.time < firstdate.time){
                flag = true
                UtilKotlin.lastFirstVisiblePosition = 0

            }

        }




            if (UtilKotlin.lastFirstVisiblePosition == position) {

                // The whole date ("yyyy-MM-dd") is compared, so an entry on the 05th of another
                // month does not match a selected 05th. No schedule data gives an empty day.
                var daylist =
                    scheduledata.orEmpty().filter {
                        datelist?.get(position)?.let { selected ->
                            UtilKotlin.timeformatchanger("yyyy-MM-dd",
                                "yyyy-MM-dd", selected.toString())
                        } ==
                        UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd",it.startDateTime.toString())
                    }
                // This is the "MMM - yyyy" label passed to the callback with either result.
                val month =
                    datelist?.get(position)?.let { UtilKotlin.timeformatchanger("yyyy-MM-dd", "MMM - yyyy", it.toString()) }

                // daylist comes from orEmpty().filter and is never null here, so this branch means
                // the selected day has no schedules.
                if (daylist != null && daylist.size == 0) {
                    //no any scheduledata
                    mcallback?.nodata("true", month.toString())
                    scheduleSelectView?.setBackgroundResource(R.drawable.grey_rounded)
                    scheduleDate?.setTextColor(Color.parseColor("#ffffff"))


                } else {
                    mcallback?.yesdata("false", month.toString())
                    scheduleSelectView?.setBackgroundResource(R.drawable.rounded_corner_blue)
                    scheduleDate?.setTextColor(Color.parseColor("#ffffff"))


                }

                // A new layout manager is set on every selected bind and restores the scroll
                // offset stored in UtilKotlin.lastFirstVisiblePositionSchedule.
                listschedule.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayout.VERTICAL, false)
                (listschedule.layoutManager as LinearLayoutManager).scrollToPosition(UtilKotlin.lastFirstVisiblePositionSchedule);

                // Schedules sort by start time, and ties fall back to orderNo.
                val sorted_list = daylist!!.sortedWith(compareBy<ScheduleBaseModel> {
                    it.startDateTime

                }.thenBy {
                    it.orderNo

                })
                // A fresh adapter replaces the schedule list's contents each time the selected
                // cell is bound.
                listschedule.adapter = EventSchedulesListAdapter(sorted_list, activitytype, eventactivitydata, enrollmentdata, catdataback)






        } else{
                // For unselected cells, only the text colour changes: light grey when the day has
                // no schedules, dark otherwise.
                var daylist = scheduledata?.filter { datelist?.get(
                    position)
                    .toString() ==  UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","yyyy-MM-dd", it.startDateTime.toString())}



                if (daylist != null && daylist.size == 0) {
                    scheduleSelectView?.setBackgroundColor(Color.parseColor("#f8f8f8"))
                    scheduleDate?.setTextColor(Color.parseColor("#d8d8d8"))

                } else {
                    scheduleSelectView?.setBackgroundColor(Color.parseColor("#f8f8f8"))
                    scheduleDate?.setTextColor(Color.parseColor("#303030"))

                }


        }

        // Both texts come from the cell's LocalDate: the weekday abbreviation ("EEE") and the
        // two-digit day ("dd").
        scheduleDay?.text = datelist?.get(position)?.let { UtilKotlin.timeformatchanger("yyyy-MM-dd", "EEE", it.toString()).toString() }
        scheduleDate?.text = datelist?.get(position)?.let { UtilKotlin.timeformatchanger("yyyy-MM-dd", "dd", it.toString()) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // mcallback is only assigned here, so the nodata and yesdata calls depend on at least one
        // holder having been created.
        mcallback = clickListener;
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_event_schedule_datebar_item, parent, false))
    }

    override fun getItemCount(): Int {
        // Returns zero when datelist is null, so no cells are bound.
        return datelist?.size ?: 0
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindItems(date : LocalDate?, scheuledata : String?){

        }
    }

}
