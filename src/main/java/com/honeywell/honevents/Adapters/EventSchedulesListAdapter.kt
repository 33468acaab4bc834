/*
 * Binds each schedule row of a RecyclerView: it shows the title, location, time range, category
 * colour and a seat/status badge, dims rows whose end has passed, and lets the user open a detail
 * screen or add and remove the schedule in the device calendar. onCreateViewHolder caches the
 * context, a PreferencesUtil and the stored calendar ids in adapter fields. onBindViewHolder then
 * looks up the row's views into shared adapter fields and calls bindItems, which reads those same
 * fields, so the lookups must come first. Ids of schedules added to the calendar are kept as a
 * JSON list through PreferencesUtil, and calendar rows go through the CalendarContract events
 * provider.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.Activities.EventActivityDetail
import com.honeywell.honevents.Activities.ScheduleDetails
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.MyScheduleRequest
import com.honeywell.honevents.Models.MyScheduleResponse
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.disposables.CompositeDisposable

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import unnamed.Category
import unnamed.EventActivitiesModel
import unnamed.ScheduleBaseModel

/**
 * scheduledata is indexed by adapter position; eventactivitydata, enrollmentdata and catdataback
 * are matched to a row by its id or serialized into the detail screen's intent.
 */
class EventSchedulesListAdapter(private val scheduledata:List<ScheduleBaseModel>,
                                val typeofview:String,
                                val eventactivitydata:List<EventActivitiesModel>,
                                val enrollmentdata:List<AttendingModel>?,
                                var catdataback:ArrayList<Category>?)
    : RecyclerView.Adapter<EventSchedulesListAdapter.ViewHolder>(){
    /**
     * Passed to startActivityForResult whenever a row opens ScheduleDetails.
     */
    private val MY_REQUEST_CODE: Int  = 1
    /**
     * The view fields below belong to the adapter, not the holder, so each bind overwrites them
     * with the views of the row being bound.
     */
    var scheduleTime: TextView? = null
    var scheduleName: TextView? = null
    var scheduleLocation: TextView? = null
    var scheduleColor: View? = null
    var addtocalender: ImageView? = null
    var recommendedstat: TextView? = null
    var seatinfo: TextView? = null
    var chair: ImageView? = null
    var schedulestatusinfo: TextView? = null
    var loc: ImageView? = null

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Start and end strings are reformatted to "hh:mm a" for the time range shown in the row.
        val starttime: String = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", "${scheduledata[position].startDateTime}")
        val endtime: String = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", "${scheduledata[position].endDateTime}")
        scheduleTime = holder.itemView.findViewById(R.id.tv_event_schedule_list_timing)
        recommendedstat = holder.itemView.findViewById(R.id.tv_recommended)
        scheduleName = holder.itemView.findViewById(R.id.tv_schedule_list_name)
        scheduleLocation = holder.itemView.findViewById(R.id.tv_schedule_location)
        scheduleColor = holder.itemView.findViewById(R.id.img_schedule_list_color)
        addtocalender = holder.itemView.findViewById(R.id.img_addtocalender)
        seatinfo = holder.itemView.findViewById(R.id.tv_agenda_list_seat)
        chair = holder.itemView.findViewById(R.id.img_schedulelist_chair)
        loc = holder.itemView.findViewById(R.id.img_schedulelist_loc)
        schedulestatusinfo = holder.itemView.findViewById(R.id.tv_event_list_seat_confirmed)
        scheduleName?.text = scheduledata[position].title
        scheduleLocation?.text = scheduledata[position].location
        scheduleTime?.text = "$starttime - $endtime"
        // The strip colour comes straight from the row's category colour code string.
        scheduleColor?.setBackgroundColor(Color.parseColor(scheduledata[position].category?.colorCode))
        // A mandatory row adds its id to the shared UtilKotlin.requestMyschedule list only when
        // contains finds no equal request there, so rebinding the row does not add it again.
        if (scheduledata[position].isMandatoryMySchedule == true){
            if (UtilKotlin.requestMyschedule.contains(MyScheduleRequest("${scheduledata[position].id}",""))){
                Log.e("109","onBindViewHolder: Do nothing")
            }
            else{
                UtilKotlin.requestMyschedule.add(MyScheduleRequest("${scheduledata[position].id}",""))
            }
        }
        // Must follow the lookups above, because bindItems styles the views now held in the
        // adapter fields.
        holder.bindItems(scheduledata[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Context, preferences and the stored calendar ids are cached here for bindItems and the
        // calendar methods, which dereference cont and preferencesUtil.
        cont = parent.context
        preferencesUtil = PreferencesUtil(parent.context)
        datacalender= preferencesUtil!!.getEventDateCalender()
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_event_schedules,parent, false)
        return ViewHolder(view)
    }

    /**
     * Default zone, used only for the log line in addTocalender.
     */
    val tz = TimeZone.getDefault()
    /**
     * startdate, enddate and nameevent are filled in just before a calendar insert.
     */
    var startdate: Long? = null
    var enddate: Long? = null
    var nameevent: String? = null
    /**
     * Serializes the intent extras and the stored calendar id list.
     */
    val gson = Gson()
    var cont: Context? = null
    var datacalender: ArrayList<String>? = null
    var preferencesUtil : PreferencesUtil? = null
    /**
     * Holds the weekday-filtered list built in init.
     */
    var data: List<ScheduleBaseModel>

    /**
     * The "E" pattern turns each start time into its day-of-week text, and HashSet.add returns
     * false for a day already seen; starts on Mon, Mon and Tue leave the first Mon item and the
     * Tue item.
     */
    init {
        // keep only the first schedule of each weekday
        val seenHeaders = HashSet<String>()
        val filtered = mutableListOf<ScheduleBaseModel>()
        for (item in scheduledata) {
            if (seenHeaders.add(UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "E", "${item.startDateTime}").trim()))
                filtered.add(item)
        }
        data = filtered
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: ScheduleBaseModel, pos: Int){
            // Enrollments whose scheduleId equals this row's id; only the first entry is read
            // below.
            val enrollmentList = enrollmentdata?.filter {
                it.scheduleId == itemdata.id
            }
            // The chair icon and seat count are hidden only when totalSeat is exactly "0".
            if (itemdata.totalSeat == "0"){
                chair?.visibility = View.GONE
                seatinfo?.visibility = View.GONE
            }else{
                chair?.visibility = View.VISIBLE
                seatinfo?.visibility = View.VISIBLE
            }
            // The current instant is written in the same UTC pattern as the schedule strings, so
            // dateTimewithzone parses both the same way.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            df.timeZone = TimeZone.getTimeZone("utc")
            val currtime = df.format(Date())
            val currenttimeinmilisecond = UtilKotlin.dateTimewithzone(currtime)
            var eventendtimeinmilisecond = UtilKotlin.dateTimewithzone("${itemdata.endDateTimeUTC}")
            val eventendtimelocal = UtilKotlin.dateTimewithzone("${itemdata.endDateTime}")
            var eventstarttimeinmilisecond = UtilKotlin.dateTimewithzone("${itemdata.startDateTimeUTC}")
            val lastevevnttime = UtilKotlin.dateTimewithzone("${itemdata.startDateTime}")
            // current time moved by the offset between local and UTC end times
            var zoneoffset = eventendtimelocal - eventendtimeinmilisecond
            var shiftednow = zoneoffset + currenttimeinmilisecond
            // Only prints to standard output; the styling below uses the local end time instead.
            if (eventendtimeinmilisecond >= shiftednow){
                System.out.print("open")
            }else{
                System.out.print("close")
            }
            // A recycled view may have hidden the status label; the branches below hide it again
            // where a row has none.
            schedulestatusinfo?.visibility = View.VISIBLE
            // A row counts as closed once its local end is at or before the shifted now, including
            // when the two are equal.
            if (eventendtimelocal <= shiftednow){
                addtocalender?.isClickable = false
                addtocalender?.alpha = 0.5f
                scheduleName?.alpha = 0.5f
                scheduleLocation?.alpha = 0.5f
                scheduleTime?.alpha = 0.5f
                seatinfo?.alpha = 0.5f
                chair?.alpha = 0.5f
                // A closed row shows no seat count, whatever a recycled view showed.
                seatinfo?.text = ""
                // A closed row with no seat total shows no badge; any other closed row shows
                // "Closed"; both get the grey colours below.
                if (itemdata.totalSeat.isNullOrEmpty() || itemdata.totalSeat == "0"){
                    schedulestatusinfo?.visibility = View.GONE
                }else{
                    schedulestatusinfo?.text = "Closed"
                }
                schedulestatusinfo?.setTextColor(Color.parseColor("#707070"))
                schedulestatusinfo?.setBackgroundColor(Color.parseColor("#efefef"))
            }else{
                addtocalender?.isClickable = true
                addtocalender?.alpha = 1f
                scheduleName?.alpha = 1f
                scheduleLocation?.alpha = 1f
                scheduleTime?.alpha = 1f
                seatinfo?.alpha = 1f
                chair?.alpha = 1f
                // When the user has an enrollment, a positive waitingNo on the first match shows
                // "Waiting", anything else shows "Confirmed".
                if (!enrollmentList.isNullOrEmpty()){
                    seatinfo?.text = "${itemdata.occupiedSeat}/${itemdata.totalSeat}"
                    if (enrollmentList[0]?.waitingNo!!>0){
                            schedulestatusinfo?.text = "Waiting"
                            schedulestatusinfo?.setTextColor(Color.parseColor("#ce9900"))
                            schedulestatusinfo?.setBackgroundColor(Color.parseColor("#fff4d0"))
                    }else{ schedulestatusinfo?.text = "Confirmed"
                        schedulestatusinfo?.setTextColor(Color.parseColor("#558d0f"))
                        schedulestatusinfo?.setBackgroundColor(Color.parseColor("#f3fae9"))
                    }
                }else if (itemdata.totalSeat == "0"){
                        schedulestatusinfo?.visibility = View.GONE
                    }else{
                        seatinfo?.text = "${itemdata.occupiedSeat}/${itemdata.totalSeat}"
                        schedulestatusinfo?.text = "Open"
                        schedulestatusinfo?.setTextColor(Color.parseColor("#0091ef"))
                        schedulestatusinfo?.setBackgroundColor(Color.parseColor("#daf0fe"))
                 }
            }
            // The stored ids are read again on every bind, so the icon shows the attend image for
            // any schedule already added to the calendar.
            datacalender = preferencesUtil?.getEventDateCalender()
            if (datacalender != null && datacalender!!.contains(itemdata.id)){
                addtocalender?.setImageResource(R.mipmap.event_myschedule_attend)
            }else{
                addtocalender?.setImageResource(R.mipmap.addcalendar)
            }
            if (itemdata.isMandatoryMySchedule == true){
                recommendedstat?.visibility = View.VISIBLE
            }else{
                recommendedstat?.visibility = View.GONE
            }
            // The row opens EventActivityDetail when an event activity's agendaId matches this
            // schedule; otherwise ScheduleDetails gets the schedule, its enrollments, the view
            // type and the categories as JSON.
            itemView.setOnClickListener {
                val scheduleEnrollments = enrollmentdata?.filter {
                    it.scheduleId == itemdata.id
                }
                val matchingEventRoom = eventactivitydata.filter {
                    it.agendaId == itemdata.id
                }
                if (matchingEventRoom.isNotEmpty()){
                    val intent = Intent(itemView.context, EventActivityDetail::class.java)
                            intent.putExtra("eventactivitydetail", gson.toJson(matchingEventRoom[0]))
                            itemView.context.startActivity(intent)
                }else {
                    val intent = Intent(itemView.context, ScheduleDetails::class.java)
                    intent.putExtra("scheduledeataildata", gson.toJson(itemdata))
                    // The row's position is kept in UtilKotlin so the list can be scrolled back to
                    // it later.
                    UtilKotlin.lastFirstVisiblePositionSchedule = getPosition()
                    val jsoninfo: String = gson.toJson(scheduleEnrollments)
                    traversefromScheduleToSpeaker = "true"
                    intent.putExtra("traversefromScheduleToSpeaker",traversefromScheduleToSpeaker)
                    val catJson = gson.toJson(catdataback)
                    intent.putExtra("scheduleenrollmentdeataildata",jsoninfo)
                    intent.putExtra("nameactivity",typeofview)
                    intent.putExtra("catjson",catJson)
                    (itemView.context as Activity).startActivityForResult(intent, MY_REQUEST_CODE)
                    (itemView.context as Activity).finish()
                }
            }
            addtocalender?.setOnClickListener {
                // The same open test as the styling above, inverted, so a tap on a closed row does
                // nothing.
                if (eventendtimelocal > shiftednow){
                    datacalender = preferencesUtil?.getEventDateCalender()
                    if (datacalender != null && datacalender!!.contains(itemdata.id)){
                        // Removal runs only on a "yes" answer: the id leaves the stored list, the
                        // calendar event whose title matches is looked up through UtilKotlin and
                        // deleted, and the list is redrawn.
                        UtilKotlin.YesNoAlert(itemView.context, "Do you want to remove this schedule from calendar?", { result ->
                            if (result == "yes"){
                                datacalender?.remove(itemdata.id)
                                val calendarlist = gson.toJson(datacalender)
                                preferencesUtil?.saveEventDateCalender(calendarlist)
                                val id = UtilKotlin.ListSelectedCalendars("${itemdata.title}",itemView.context)
                                DeleteCalendarEntry(id)
                                Toast.makeText(itemView.context, "Event removed from calendar", Toast.LENGTH_SHORT).show()
                                notifyDataSetChanged()

                                if(!enrollmentList.isNullOrEmpty()) {
                                    // A user holding a confirmed seat (waitingNo zero or below) is
                                    // then offered ScheduleDetails to cancel the enrollment; a
                                    // user on the waiting list is not asked.
                                    if (enrollmentList[0]?.waitingNo!! <= 0){
                                        UtilKotlin.YesNoAlert(itemView.context, "Do you want to cancel your enrollment for schedule - ${itemdata.title}?", {
                                            val scheduleEnrollments = enrollmentdata?.filter {
                                                it.scheduleId == itemdata.id
                                            }
                                            val intent = Intent(itemView.context, ScheduleDetails::class.java)
                                            intent.putExtra("scheduledeataildata", gson.toJson(itemdata))
                                            val jsoninfo: String = gson.toJson(scheduleEnrollments)
                                            val catJson = gson.toJson(catdataback)
                                            intent.putExtra("scheduleenrollmentdeataildata",jsoninfo)
                                            intent.putExtra("nameactivity",typeofview)
                                            intent.putExtra("catjson",catJson)
                                            (itemView.context as Activity).startActivityForResult(intent, MY_REQUEST_CODE)
                                            (itemView.context as Activity).finish()
                                        }, { })
                                    }
                                }
                            }
                        }, { })
                        notifyDataSetChanged()
                    }else{
                        // A stored list that is missing or empty is replaced by a one-item list;
                        // otherwise the id is appended to the stored one.
                        val data: ArrayList<String> = ArrayList()
                        data.add(itemdata.id!!)
                        val savedCalender = preferencesUtil?.getEventDateCalender()
                        if(savedCalender!=null && savedCalender.isNotEmpty()) {
                              savedCalender.add(itemdata.id)
                              val flistjason = gson.toJson(savedCalender)
                              preferencesUtil?.saveEventDateCalender(flistjason)
                        } else {
                              val flistjason = gson.toJson(data)
                              preferencesUtil?.saveEventDateCalender(flistjason)
                        }
                        startdate = UtilKotlin.dateTimewithzone("${itemdata.startDateTimeUTC}")
                        enddate = UtilKotlin.dateTimewithzone("${itemdata.endDateTimeUTC}")
                        nameevent = "${itemdata.title}"
                        // The event uses the UTC start and end strings as parsed by
                        // dateTimewithzone.
                        if (!addTocalender(itemView.context, "${itemdata.title}","",startdate!!, enddate!!,"",itemdata.id.toString())) {
                            // No row was written, so the stored ids go back to what they were.
                            preferencesUtil?.saveEventDateCalender(gson.toJson(datacalender ?: ArrayList<String>()))
                            Toast.makeText(itemView.context, "Event could not be added to calendar", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        Toast.makeText(itemView.context, "Event added to calendar", Toast.LENGTH_SHORT).show()
                        notifyDataSetChanged()

                }
            }
            }
        }

        /**
         * Logs the error and shows an alert; answering "ok" finishes the host activity.
         */
        private fun onFailure(t: Throwable) {
            Log.e("TAG", "onFailure: ", t)
            UtilKotlin.NormalAlert(itemView.context, "Server Error or Internet Check Connectivity") { result ->
                if (result == "ok") {
                    (itemView.context as Activity).finish()
                }
            }
        }

        /**
         * Only prints the response.
         */
        private fun onResponse(response: MyScheduleResponse) {
            print(response)
        }
    }

    /**
     * Counts every schedule passed in, so positions map directly onto scheduledata.
     */
    override fun getItemCount(): Int {
        return scheduledata.size
    }

   /**
    * Inserts one event with an alarm into calendar id 1. DTSTART and DTEND are millisecond values
    * as required by CalendarContract. Returns whether the calendar took the row.
    */
   fun addTocalender(context: Context, schedulename: String, scheduledescription: String, starttime: Long, endTime: Long, schedulelocation: String, eventid: String): Boolean{
       // Logs the default zone's short name and id; the event itself takes its zone from
       // UtilKotlin.tz.
       println("TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT)
               .toString() + " Timezone id :: " + tz.id)
       try {
           // Needs cont, which is set only once onCreateViewHolder has run.
           val cr = cont!!.contentResolver
           val eventsUri = Uri.parse("content://com.android.calendar/events")
           val calEvent = ContentValues()
           calEvent.put(CalendarContract.Events.CALENDAR_ID, 1)
           calEvent.put(CalendarContract.Events.TITLE, schedulename)
           calEvent.put(CalendarContract.Events.DESCRIPTION, scheduledescription)
           calEvent.put(CalendarContract.Events.EVENT_LOCATION, schedulelocation)
           calEvent.put(CalendarContract.Events.DTSTART, starttime)
           calEvent.put(CalendarContract.Events.DTEND, endTime)
           calEvent.put(CalendarContract.Events.EVENT_TIMEZONE, UtilKotlin.tz.id)
           calEvent.put(CalendarContract.Events.HAS_ALARM, 1)
           // A refused insert (no calendar permission, no such calendar) answers false.
           return cr.insert(eventsUri, calEvent) != null
       }catch (e:Exception){
           // Any exception during the insert is reported as false, the same as a null result.
           return false
       }
   }

    /**
     * Writes the same event as addTocalender but with no location, using the given context, and
     * ignores both the result and any exception.
     */
    fun addTocalender1(schedulename: String, starttime: Long, scheduledescription: String, endTime: Long, eventid: String, cont: Context) {
        try {
            val cr = cont.contentResolver
            val eventsUri = Uri.parse("content://com.android.calendar/events")
            val calEvent = ContentValues()
            calEvent.put(CalendarContract.Events.CALENDAR_ID, 1)
            calEvent.put(CalendarContract.Events.TITLE, schedulename)
            calEvent.put(CalendarContract.Events.DESCRIPTION, scheduledescription)
            calEvent.put(CalendarContract.Events.DTSTART, starttime)
            calEvent.put(CalendarContract.Events.DTEND, endTime)
            calEvent.put(CalendarContract.Events.EVENT_TIMEZONE, UtilKotlin.tz.id)
            calEvent.put(CalendarContract.Events.HAS_ALARM, 1)
            cr.insert(eventsUri, calEvent)
        }catch (e:Exception){
        }
    }

    private fun getCalendarUriBase(): Uri? {
        return Uri.parse("content://com.android.calendar/events")
    }

    /**
     * Appends the id to the events URI and returns the number of rows the provider deleted.
     */
    private fun DeleteCalendarEntry(entryID: Int): Int {
        val baseUri = getCalendarUriBase()
        val deleteUri: Uri = ContentUris.withAppendedId(baseUri!!, entryID.toLong())
        return cont!!.contentResolver.delete(deleteUri, null, null)
    }
    /**
     * Scans every calendar event and returns the id of the last one whose title contains
     * eventtitle, or 0 when none does or the cursor is empty.
     */
    private fun ListSelectedCalendars(eventtitle: String):Int{
        val uri = Uri.parse("content://com.android.calendar/events")
        val names = arrayOf("_id", "title")
        var Event_ID : Int = 0
        val cursor: Cursor = cont!!.contentResolver.query(uri, null, null, null, null)!!
        if (cursor.moveToFirst()) {
            val id_title_column = cursor.getColumnIndex(names[1])
            val id_id_column = cursor.getColumnIndex(names[0])
            do {
                val title : String? = cursor.getString(id_title_column)
                val eventid = cursor.getString(id_id_column)
                if (title != null && title.contains(eventtitle)) {
                    Event_ID = Integer.parseInt(eventid)
                }
            } while (cursor.moveToNext())
            cursor.close()
        }
        return(Event_ID)
    }

    /**
     * Sent to ScheduleDetails; set to "true" before the first row navigation and never set back.
     */
    var traversefromScheduleToSpeaker : String = "false"
    val compositeDisposable = CompositeDisposable()

}
