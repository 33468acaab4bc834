/*
 * Shows a user's schedule entries in a RecyclerView, one row per ScheduleBaseModel, with a date
 * header above the first entry of each day and a status badge of Closed, Open, Waiting or
 * Confirmed. The badge comes from the row's end time and the AttendingModel records that match it.
 * onBindViewHolder looks up the row's views into adapter-level fields and then calls
 * ViewHolder.bindItems, which reads those same fields, so the lookup must come first on every
 * bind. Mandatory rows are queued into UtilKotlin.requestMyschedule as they are bound. Tapping a
 * row opens ScheduleDetails, and tapping the calendar icon adds or removes the schedule in the
 * device calendar while keeping the added schedule ids in PreferencesUtil.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.Activities.ScheduleDetails
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.MyScheduleRequest
import com.honeywell.honevents.Models.MyScheduleResponse
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import unnamed.ScheduleBaseModel

/**
 * scheduledata should be ordered by start time, because the date header only compares each row
 * with the row before it. When enrollmentdata is null, every row that has not ended shows as Open.
 */
class MyscheduleApater(private var scheduledata: MutableList<ScheduleBaseModel>, var typeofview: String, var listener: OnItemClick, val enrollmentdata :List<AttendingModel>?) : RecyclerView.Adapter<MyscheduleApater.ViewHolder>() {

    private var mCallback: OnItemClick? = null
    /**
     * These view fields are shared by every row. Each bind overwrites them with the current row's
     * views, so they point at the right row only during that bind and the bindItems call made from
     * it.
     */
    var scheduleName: TextView? = null
    var scheduleLocation: TextView? = null
    var scheduleTime: TextView? = null
    var scheduleColor: View? = null
    val gson = Gson()
    var addtocalender: ImageView?=null
    var headerdate: TextView?=null
    var seatinfo: TextView? = null
    var chair: ImageView? = null
    var loc: ImageView? = null
    var schedulestatusinfo: TextView? = null
    var preferencesUtil: PreferencesUtil? = null
    val compositeDisposable = CompositeDisposable()
    /**
     * Captured once when the adapter is built and used as the event time zone by addTocalender.
     */
    val tz = TimeZone.getDefault()
    /**
     * Filled from UtilKotlin.dateTimewithzone when a schedule is added to the calendar, then
     * passed to addTocalender1 as dtstart and dtend.
     */
    var startdate: Long? = null
    var enddate: Long? = null
    var nameevent: String? = null
    /**
     * Context of the most recent parent in onCreateViewHolder. DeleteCalendarEntry,
     * ListSelectedCalendars and addTocalender dereference it with !!, so they throw until at least
     * one view holder has been created.
     */
    var cont: Context?=null
    /**
     * Schedule ids that have been added to the calendar, stored in preferences as JSON.
     */
    var datacalender: ArrayList<String>?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        cont=parent.context
        mCallback = listener
        preferencesUtil = PreferencesUtil(parent.context)
        // The calendar click handler reloads this list before each toggle, so this first load only
        // seeds the field.
        datacalender = preferencesUtil!!.getEventDateCalender()

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_myscheduleitem, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return scheduledata.size

    }

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Converts the ISO start and end strings into 12-hour clock text; for example 14:30
        // becomes "02:30 PM".
        var myschedulestarttime = UtilKotlin.timeformatchanger(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "hh:mm a",
            scheduledata[position].startDateTime.toString()
        )
        var myschedulestendtime = UtilKotlin.timeformatchanger(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "hh:mm a",
            scheduledata[position].endDateTime.toString()
        )

        // Each mandatory row adds one request for its id the first time it is bound, so only rows
        // bound so far are in the shared list. The contains check depends on MyScheduleRequest's
        // equals.
        if(scheduledata[position].isMandatoryMySchedule==true)
        {
            var req=MyScheduleRequest(scheduledata[position].id.toString(),"")
            if(UtilKotlin.requestMyschedule.contains(req)){
                Log.e("110", "onBindViewHolder: Do nothing")
            }
            else{
                UtilKotlin.requestMyschedule.add(req)
            }
        }

        // Finds this row's views and stores them in the shared fields that bindItems reads next.
        scheduleTime = holder.itemView.findViewById(R.id.tv_event_schedule_list_timing)
        scheduleName = holder.itemView.findViewById(R.id.tv_schedule_list_name)
        scheduleLocation = holder.itemView.findViewById(R.id.tv_schedule_location)
        scheduleColor = holder.itemView.findViewById(R.id.img_schedule_list_color)
        addtocalender = holder.itemView.findViewById(R.id.img_addtocalender)
        headerdate = holder.itemView.findViewById(R.id.tv_myscheduledate)
        seatinfo = holder.itemView.findViewById(R.id.tv_myschedule_seats)
        chair = holder.itemView.findViewById(R.id.img_myschedulelist_chair)
        loc = holder.itemView.findViewById(R.id.img_myschedulelist_loc)
        schedulestatusinfo = holder.itemView.findViewById(R.id.tv_myschedule_list_seat_confirmed)

        scheduleName?.text = scheduledata[position].title

        var location = scheduledata[position].location
        scheduleLocation?.text = location
        scheduleTime?.text = "$myschedulestarttime - $myschedulestendtime"
        // Color.parseColor throws IllegalArgumentException unless colorCode is a color string it
        // accepts, such as "#RRGGBB".
        scheduleColor?.setBackgroundColor(
            Color.parseColor(
                scheduledata[position].category?.colorCode
            )
        )
        // Must run after the lookups above, because bindItems styles the views held in the shared
        // fields.
        holder.bindItems(scheduledata[position],position)

        // The date header is shown only for the first schedule of each day
        if (position > 0 && UtilKotlin.timeformatchanger(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd MMM yyyy",
                scheduledata[position].startDateTime.toString()
            ) ==
            UtilKotlin.timeformatchanger(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd MMM yyyy",
                scheduledata[position - 1].startDateTime.toString()
            )
        ) {
            // Two rows starting at 09:00 and 17:30 on the same day format to the same dd MMM yyyy
            // text, so the second row hides its header.
            headerdate?.visibility = View.GONE
        } else {
            val datetext = UtilKotlin.timeformatchanger(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "dd MMM yyyy",
                scheduledata[position].startDateTime.toString()
            )
            headerdate?.visibility = View.VISIBLE
            headerdate?.text = datetext

        }


    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun onFailure(t: Throwable) {
            Log.e("TAG", "onFailure: ", t)
            UtilKotlin.NormalAlert(itemView.context,"Server Error or Internet Check Connectivity"){
                if(it=="ok")
                {
                    (itemView.context as Activity).finish()
                }
            }
        }

        private fun onResponse(response: MyScheduleResponse) {

            System.out.print(response)

        }

        /**
         * Chooses the row's look in one of three cases. A row that has ended is greyed and marked
         * Closed or has no badge. A row with no matching enrollment is Open. Otherwise the first
         * enrollment decides between Waiting and Confirmed.
         */
        fun bindItems(itemdata: ScheduleBaseModel,pos:Int) {
            // Gives an empty list when no enrollment matches, and null only when enrollmentdata
            // itself is null.
            val enrollments:List<AttendingModel>?=enrollmentdata?.filter { it.scheduleId==itemdata.id }
            // Both strings use the fixed-width, zero-padded pattern yyyy-MM-dd HH:mm:ss, so
            // comparing them as text orders them in time.
            val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            val endtime = UtilKotlin.timeformatchanger(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd HH:mm:ss",
                itemdata.endDateTime.toString()
            )

            // A recycled view may come from an ended row: every bind starts from the open look.
            addtocalender?.alpha = 1f
            scheduleName?.alpha = 1f
            scheduleLocation?.alpha = 1f
            scheduleTime?.alpha = 1f
            seatinfo?.alpha = 1f
            chair?.alpha = 1f
            schedulestatusinfo?.visibility = View.VISIBLE
            // An end of "... 09:30:00" against a now of "... 10:15:00" on the same day compares
            // negative, so the row counts as ended. An end equal to now also counts as ended.
            if (endtime.compareTo(now) <= 0) {
                addtocalender?.isClickable = false

                addtocalender?.alpha = .5f
                scheduleName?.alpha = .5f

                scheduleLocation?.alpha = .5f
                scheduleTime?.alpha = .5f
                seatinfo?.alpha = .5f
                chair?.alpha = .5f
                // An ended row shows no seat count, whatever a recycled view showed.
                seatinfo?.text = ""
                // A totalSeat of "20" shows Closed, while null, "" or "0" hides the badge.
                if (!itemdata.totalSeat.isNullOrEmpty() && itemdata.totalSeat != "0") {
                    schedulestatusinfo?.text = "Closed"
                } else {
                    schedulestatusinfo?.visibility = View.GONE

                }
                schedulestatusinfo?.setTextColor(Color.parseColor("#707070"))
                schedulestatusinfo?.setBackgroundColor(Color.parseColor("#efefef"))
            }
            else if (enrollments == null || enrollments.isEmpty()) {

                // Seats read occupied over total, for example "12/40".
                seatinfo?.text = "${itemdata.occupiedSeat}/${itemdata.totalSeat}"
                schedulestatusinfo?.text = "Open"
                schedulestatusinfo?.setTextColor(Color.parseColor("#0091ef"))
                schedulestatusinfo?.setBackgroundColor(Color.parseColor("#daf0fe"))
            } else {
                seatinfo?.text = "${itemdata.occupiedSeat}/${itemdata.totalSeat}"
                // Only the first matching enrollment is looked at, even if several share this
                // scheduleId.
                val enrollment =enrollments.getOrNull(0)
                // A waitingNo of 3 gives Waiting and 0 gives Confirmed. This line needs a non-null
                // waitingNo.
                if (enrollment?.waitingNo!! > 0
                ) {
                    schedulestatusinfo?.text = "Waiting"
                    schedulestatusinfo?.setTextColor(Color.parseColor("#ce9900"))
                    schedulestatusinfo?.setBackgroundColor(Color.parseColor("#fff4d0"))
                } else {
                    schedulestatusinfo?.text = "Confirmed"
                    schedulestatusinfo?.setTextColor(Color.parseColor("#558d0f"))
                    schedulestatusinfo?.setBackgroundColor(Color.parseColor("#f3fae9"))
                }
            }

            // Mandatory rows show the attend icon instead of the add-to-calendar icon.
            if(itemdata.isMandatoryMySchedule==true)
            {
                addtocalender?.setImageResource(R.mipmap.event_myschedule_attend)
            }
            else
                addtocalender?.setImageResource(R.mipmap.addcalendar)

            itemView.setOnClickListener {
                // The enrollments are recomputed when the row is tapped instead of being captured
                // from the bind.
                val enrollments:List<AttendingModel>?=enrollmentdata?.filter { it.scheduleId==itemdata.id }
                var intent = Intent(itemView.context, ScheduleDetails::class.java)
                // ScheduleDetails receives the schedule and its enrollments as Gson JSON under
                // these extra keys, together with typeofview.
                intent.putExtra("scheduledeataildata", gson.toJson(itemdata))
                intent.putExtra("nameactivity", typeofview)
                intent.putExtra("scheduleenrollmentdeataildata", gson.toJson(enrollments))
                // The current activity is then finished, which needs the row's context to be an
                // Activity; any other context makes the cast throw.
                itemView.context.startActivity(intent)
                (itemView.context as Activity).finish()
            }

            // Toggles the schedule in the device calendar. A stored id means it is removed, and
            // otherwise it is added.
            addtocalender?.setOnClickListener {
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                val endtime = UtilKotlin.timeformatchanger(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy-MM-dd HH:mm:ss",
                    itemdata.endDateTime.toString()
                )

                // Only schedules that have not ended yet can be toggled in the calendar
                if (endtime.compareTo(now) > 0) {
                    // Reloaded from preferences so the toggle sees the ids saved by earlier taps.
                    datacalender= preferencesUtil?.getEventDateCalender()
                    if(datacalender != null && datacalender!!.contains(itemdata.id))
                    {
                        datacalender?.remove(itemdata.id)
                        var jsonsave = gson.toJson(datacalender)
                        preferencesUtil?.saveEventDateCalender(jsonsave)
                        var schedulename= itemdata.title.toString()
                         // UtilKotlin.ListSelectedCalendars finds a calendar event id by title,
                         // and DeleteCalendarEntry deletes that event.
                         DeleteCalendarEntry(UtilKotlin.ListSelectedCalendars(schedulename,itemView.context))
                        Toast.makeText(itemView.context, "Event removed from calendar", Toast.LENGTH_SHORT).show()

                        // Rebinds every row, so any row styled from the saved ids is refreshed.
                        notifyDataSetChanged()
                        UtilKotlin.YesNoAlert(itemView.context, "Do you want to leave the confirmed enrollment as well for this particular schedule?",{
                            if(it=="yes")
                            {
                            }

                        },{
                            if(it=="no")
                            {
                            }
                        })

                    } else {
                        // The id is saved before the insert, and the failure branch below restores
                        // the list if the insert does not take.
                        datacalender?.add(itemdata.id!!)
                        var jsonsave = gson.toJson(datacalender)
                        preferencesUtil?.saveEventDateCalender(jsonsave)
                        startdate = UtilKotlin.dateTimewithzone(itemdata.startDateTime.toString())
                        enddate = UtilKotlin.dateTimewithzone(itemdata.endDateTime.toString())
                        nameevent=itemdata.title.toString()
                        // Passes the row's own context, not the adapter's cont field.
                        if (!addTocalender1(itemdata.title.toString(),startdate!!,"",enddate!!,"",itemView.context)) {
                            // No row was written, so the id is taken out of the stored list again.
                            datacalender?.remove(itemdata.id)
                            preferencesUtil?.saveEventDateCalender(gson.toJson(datacalender))
                            Toast.makeText(itemView.context, "Event could not be added to calendar", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        Toast.makeText(itemView.context, "Event added to calendar", Toast.LENGTH_SHORT).show()
                        notifyDataSetChanged()

                    }

                }
            }

        }
    }

    /**
     * Appends entryID to the events URI as its last path segment and deletes that event. Returns
     * the number of rows ContentResolver.delete reports as removed.
     */
    private fun DeleteCalendarEntry(entryID: Int):Int {
        val EVENTS_URI = getCalendarUriBase()
        val eventUri: Uri = ContentUris.withAppendedId(EVENTS_URI!!, entryID.toLong())
        return cont?.contentResolver!!.delete(eventUri, null, null)
    }

    /**
     * Scans every event in the calendar provider and returns the id of the last event whose title
     * contains eventtitle, or 0 when none matches. Because the match is by substring, "Yoga" also
     * matches "Morning Yoga".
     */
    private fun ListSelectedCalendars(eventtitle:String):Int {
        val uri = Uri.parse("content://com.android.calendar/events")
        val names = arrayOf("_id", "title")
        var entryID=0
        var cur = cont?.contentResolver!!.query(uri, null, null, null, null)
        if (cur!!.moveToFirst()) {
            val nameCol = cur.getColumnIndex(names[1])
            val idCol = cur.getColumnIndex(names[0])
            do {
                val title = cur.getString(nameCol)
                val id = cur.getString(idCol)
                // Events with no title are skipped; in a do-while loop, continue still reaches the
                // moveToNext check.
                if (title == null) {
                    continue
                }
                if (title.contains(eventtitle)) {
                    entryID=Integer.parseInt(id)
                }

            } while (cur.moveToNext())
            cur.close()
        }
        return entryID
    }

    /**
     * Base URI of the calendar provider's events table, which DeleteCalendarEntry extends with an
     * event id.
     */
    private fun getCalendarUriBase(): Uri? {
        return Uri.parse("content://com.android.calendar/events")
    }


    /**
     * Inserts an event into the calendar whose id is 1, using the adapter's cont and tz. It also
     * writes a location, which addTocalender1 does not. Any exception is swallowed, and nothing is
     * returned, so callers cannot tell whether the row was written.
     */
    fun addTocalender(
        context: Context,
        schedulename: String,
        scheduledescription: String,
        starttime: Long,
        endTime: Long,
        schedulelocation: String,
        eventid: String
    ) {
        println("TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT) + " Timezone id :: " + tz.getID())

        try {
            val cr = cont?.contentResolver!!
            val eventValues = ContentValues()
            eventValues.put("calendar_id", 1) // id, We need to choose from

            eventValues.put("title", schedulename)
            eventValues.put("description", scheduledescription)
            eventValues.put("eventLocation", schedulelocation)

            eventValues.put("dtstart", starttime)
            eventValues.put("dtend", endTime)

            // The event time zone is the default zone captured in tz when the adapter was built.
            eventValues.put("eventTimezone", tz.getID())
            eventValues.put("hasAlarm", 1) // 0 for false, 1 for true

            cr.insert(Uri.parse("content://com.android.calendar/events"), eventValues)
        } catch (e: Exception) {
        }

    }


    /**
     * Unlike addTocalender, this uses the passed context and UtilKotlin's time zone, and sets no
     * location. Returns whether the calendar took the row.
     */
    fun addTocalender1(schedulename: String,starttime: Long,scheduledescription: String,endTime: Long,eventid: String,cont: Context): Boolean {

        // The cont parameter shadows the adapter field, so this method works before any view
        // holder has been created.
        try {
            val cr = cont.contentResolver!!
            val eventValues = ContentValues()
            eventValues.put("calendar_id", 1) // id, We need to choose from

            eventValues.put("title", schedulename)
            eventValues.put("description", scheduledescription)

            eventValues.put("dtstart", starttime)
            eventValues.put("dtend", endTime)

            eventValues.put("eventTimezone", UtilKotlin.tz.getID())
            eventValues.put("hasAlarm", 1) // 0 for false, 1 for true

            // ContentResolver.insert returns null when the provider does not take the row, which
            // makes the result false.
            return cr.insert(Uri.parse("content://com.android.calendar/events"), eventValues) != null
        } catch (e: Exception) {
            // Errors such as a SecurityException, thrown when calendar write permission is
            // missing, are reported as false rather than thrown.
            return false
        }

    }

}
