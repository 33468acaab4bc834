/*
 * Shows a list of schedule rows, each with a time range, title, location and category colour, plus
 * a date header that appears only where the day changes from the row before. A status badge comes
 * from the enrollment entries in attendata and from whether the schedule has ended. A calendar
 * icon shows whether the schedule's id is among those saved in preferences. Tapping a row opens
 * ScheduleDetails and finishes the host activity. Tapping the icon either inserts the event into
 * the device calendar and saves its id, or, after a yes, deletes it and may offer to cancel the
 * enrollment. The row views are held in adapter-wide fields that onBindViewHolder reassigns before
 * calling bindItems, and onCreateViewHolder must set cont and preferencesUtil before any of this
 * runs.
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
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

import unnamed.ScheduleBaseModel

/**
 * scheduledata must be in display order, because each header is decided by comparing a row with
 * the one before it. attendata entries belong to a row when their scheduleId equals the row's id.
 * typeofview is passed on unchanged as the "nameactivity" extra.
 */
class SpeakerDetailScheduleAdapter(
    private val scheduledata : List<ScheduleBaseModel>,
    var typeofview : String,
    var attendata : ArrayList<AttendingModel>
) : RecyclerView.Adapter<SpeakerDetailScheduleAdapter.ViewHolder>() {
    /**
     * The device default zone, read once when the adapter is built and written as EVENT_TIMEZONE
     * on every inserted calendar event.
     */
    val tz = TimeZone.getDefault()
    var cont: Context?=null
    /**
     * These view fields are shared by all rows. Each bind points them at the holder being bound,
     * so bindItems only sees the right views when it runs straight after that lookup.
     */
    var scheduleTime: TextView? = null
    var scheduleName: TextView? = null
    var scheduleLocation: TextView? = null
    var scheduleColor: View? = null
    var schedulestatusinfo:TextView?=null
    var chair:ImageView?=null
    var seatinfo:TextView?=null
    var addtocalender:ImageView?=null
    var headerdate:TextView?=null
    /**
     * Set by toggleCalendarEntry just before it inserts a calendar event, from the schedule's UTC
     * start and end.
     */
    var startdate:Long?=null
    var enddate:Long?=null
    var nameevent:String?=null
    /**
     * Ids of schedules recorded as added to the calendar, read from preferences. They are loaded
     * when a holder is created, reloaded on every bind and reloaded again before each icon tap.
     */
    var datacalender:ArrayList<String>? = null
    var preferencesUtil:PreferencesUtil? = null
    val gson:Gson = Gson()
    /**
     * The request code given to startActivityForResult when ScheduleDetails is opened to cancel an
     * enrollment.
     */
    private val MY_REQUEST_CODE = 1
    val compositeDisposable = CompositeDisposable()
    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: ViewHolder, position:Int) {
            // Both ends are reformatted to the 12-hour "hh:mm a" pattern and joined below into
            // text such as "09:00 AM - 10:30 AM".
            var schedulestarttime = UtilKotlin.timeformatchanger(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "hh:mm a",
                scheduledata[position].startDateTime.toString()
            )
            var scheduleendtime = UtilKotlin.timeformatchanger(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "hh:mm a",
                scheduledata[position].endDateTime.toString()
            )

        // A null flag fails the == true test, so it is treated as not mandatory. Mandatory rows
        // are queued in the shared UtilKotlin.requestMyschedule with an empty second value. The
        // contains check keeps a rebind from queueing the same request twice, since contains
        // compares through MyScheduleRequest's equals.
        if (scheduledata[position].isMandatoryMySchedule==true)
        {
            var data=MyScheduleRequest(scheduledata[position].id.toString(),"")
            if (UtilKotlin.requestMyschedule.contains(data))
            {

                Log.e("112", "onBindViewHolder: Do nothing", )
            }else{
                UtilKotlin.requestMyschedule.add(data)
            }

        }


            // The views are looked up again on every bind because the adapter-wide fields must
            // point at this holder's views before bindItems writes through them.
            chair= holder.itemView.findViewById(R.id.img_myschedulelist_chair)
            seatinfo = holder.itemView.findViewById(R.id.tv_myschedule_seats)
            schedulestatusinfo = holder.itemView.findViewById(R.id.tv_myschedule_list_seat_confirmed)
            scheduleTime = holder.itemView.findViewById(R.id.tv_event_schedule_list_timing)
            scheduleName = holder.itemView.findViewById(R.id.tv_schedule_list_name)
            scheduleLocation = holder.itemView.findViewById(R.id.tv_schedule_location)
            scheduleColor = holder.itemView.findViewById(R.id.img_schedule_list_color)
            addtocalender=holder.itemView.findViewById(R.id.img_addtocalender)
            headerdate = holder.itemView.findViewById(R.id.tv_myscheduledate)
            scheduleName?.text = scheduledata[position].title
            scheduleLocation?.text = scheduledata[position].location
            scheduleTime?.text =schedulestarttime.plus(" - ").plus(scheduleendtime)
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". It throws
            // IllegalArgumentException for text it cannot parse, which would stop the bind.
            scheduleColor?.setBackgroundColor(Color.parseColor(scheduledata[position].category?.colorCode))
            holder.bindItems(scheduledata[position], position)
            // Row 0 always shows its date. A later row shows one only when its "dd MMM yyyy" day
            // differs from the previous row's. For days A, A, B the header is shown, hidden,
            // shown. Visibility is set in both branches because a recycled view may arrive in
            // either state.
            if (position > 0) {

            if(UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy", (scheduledata[position].startDateTime).toString())==
                                                UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy", (scheduledata[position-1].startDateTime).toString())
                                        )
                {
                                            headerdate?.visibility=View.GONE
                }else
                {
                    var convertdate = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy", (scheduledata[position].startDateTime).toString())
                    headerdate?.visibility=View.VISIBLE
                    headerdate?.text = convertdate
                }
            }
            else{

//                full date
                var convertdate = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy", (scheduledata[position].startDateTime).toString())

                headerdate?.visibility=View.VISIBLE
                headerdate?.text = convertdate
            }



    }

    /**
     * This runs before any bind of the holder it creates, so cont and preferencesUtil are set by
     * the time bindItems, addTocalender and the click handlers read them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont=parent?.context
        preferencesUtil= PreferencesUtil(parent.context)
        datacalender = preferencesUtil!!.getEventDateCalender()
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_myscheduleitem, parent,false))
    }

    override fun getItemCount(): Int {
        return scheduledata.size
    }

    /**
     * Inserts through cont's content resolver into the calendar with _ID 1, using the device time
     * zone held in tz. Returns whether the calendar took the row: false when the insert is refused,
     * e.g. by a SecurityException when calendar write permission is missing.
     */
    fun addTocalender(context:Context,schedulename:String,scheduledescription:String,starttime:Long,endTime:Long,schedulelocation:String,eventid:String): Boolean {
        println("TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT) + " Timezone id :: " + tz.getID())
        try {
                // The content resolver comes from cont, not from the context argument. If cont is
                // null, cur is null, the insert yields null and the method returns false.
                val cur = cont?.contentResolver
                // This is the calendar provider's events table, the same URI as
                // CalendarContract.Events.CONTENT_URI.
                val uri = Uri.parse("content://com.android.calendar/events")

                val cv = ContentValues()
                cv.put(CalendarContract.Events.CALENDAR_ID, 1)
                cv.put(CalendarContract.Events.TITLE, schedulename)
                cv.put(CalendarContract.Events.DESCRIPTION, scheduledescription)
                cv.put(CalendarContract.Events.EVENT_LOCATION, schedulelocation)
                // The calendar provider reads DTSTART and DTEND as UTC epoch milliseconds, with
                // the zone given separately in EVENT_TIMEZONE.
                cv.put(CalendarContract.Events.DTSTART, starttime)
                cv.put(CalendarContract.Events.DTEND, endTime)
                cv.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)

               // Only the alarm flag is set. No reminder rows are inserted here.
               cv.put(CalendarContract.Events.HAS_ALARM, 1)   // 0 for false, 1 for true
               return cur?.insert(uri, cv) != null
        }catch (e:java.lang.Exception)
{
            // Any exception is reported as a refused insert, and the caller then restores the
            // saved ids.
            return false
}
    }


    /**
     * An inner class, so it reads the adapter's attendata, preferencesUtil, cont and view fields
     * directly.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Appends entryID to the calendar base URI, deletes that event through cont's resolver and
         * returns the number of rows deleted.
         */
        private fun DeleteCalendarEntry(entryID:Int):Int{
                val calendarUriBase = UtilKotlin.getCalendarUriBase()
                val eventUri = ContentUris.withAppendedId(calendarUriBase!!, entryID.toLong())
                return cont?.contentResolver!!.delete(eventUri ,null,null)


        }
        /**
         * Reads every row of the events table and keeps the _ID of the last event whose title
         * contains eventname. It returns 0 when nothing matches. With titles "Keynote" and
         * "Keynote Q&A" and eventname "Keynote", the id of the later row in cursor order is
         * returned.
         */
        private fun ListSelectedCalendars(adapter: SpeakerDetailScheduleAdapter,eventname: String?):Int{
            var cursor: Cursor?
            var colTitle: Int
            var id:Int = 0
            var colid:Int

            val uri = Uri.parse("content://com.android.calendar/events")
            val reqCols:Array<String> = arrayOf(CalendarContract.Calendars._ID,CalendarContract.Events.TITLE)

            cursor = adapter?.cont?.contentResolver?.query(uri,null,null,null,null);
            if (cursor!!.moveToFirst()){
                do{
                    colTitle = cursor.getColumnIndex(reqCols[1]);
                    colid  = cursor.getColumnIndex(reqCols[0])
                    var title:String? =cursor.getString(colTitle)
                    var idofevent:String? =cursor.getString(colid)
                    // Null or non-matching titles are skipped. A match overwrites id, so the last
                    // match in cursor order wins.
                    if (title == null || !title.contains(eventname.toString())){

                        }else {
                            id = Integer.parseInt(idofevent)

                        }

                }while (cursor.moveToNext())
                cursor.close()
            }
            return id
        }

        fun bindItems(itemdata: ScheduleBaseModel,pos: Int) {
            // These are the enrollment entries for this schedule. Only the first one is consulted
            // for waiting status.
            var listofenrolldefault=ArrayList<AttendingModel>()
            attendata.forEach {
                if (it.scheduleId==itemdata.id)
                {
                    listofenrolldefault.add(it)
                }
            }
            // totalSeat is compared as text. Only exactly "0" hides the chair and seat count, so
            // null or empty values leave them visible.
            if (itemdata.totalSeat == "0"){
                chair?.visibility = View.GONE
                seatinfo?.visibility = View.GONE
            }else{
                chair?.visibility = View.VISIBLE
                seatinfo?.visibility = View.VISIBLE
            }
            // The current instant is written as a UTC string in the same pattern as the schedule
            // fields. Parsing it with dateTimewithzone puts "now" on the same scale as the
            // schedule times.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            format.setTimeZone(TimeZone.getTimeZone("utc"))
            var currtime:String = format.format(Date())
            var currenttime:Long = UtilKotlin.dateTimewithzone(currtime)



            // zoneoffset is the gap between the schedule's local and UTC end values, and adding it
            // moves "now" into local time. For example, a local end of 18:00 and a UTC end of
            // 12:30 give an offset of 5h30. A UTC now of 12:00 then becomes 17:30, so the row is
            // still open.
            var endutc:Long=UtilKotlin.dateTimewithzone(itemdata.endDateTimeUTC.toString())  //here utc time
            var endlocal:Long=UtilKotlin.dateTimewithzone(itemdata.endDateTime.toString())

            var zoneoffset:Long= endlocal-endutc
            var shiftednow=(currenttime+zoneoffset)


                    // This comparison only prints text. What the row shows depends on endlocal
                    // instead.
                    if (endutc>= shiftednow){
                        System.out.print("open")

                    } else {
                        System.out.print("close")
                    }

            // A recycled view may come from an ended row: every bind starts from the open look.
            scheduleName?.setAlpha(1f)
            scheduleLocation?.setAlpha(1f)
            scheduleTime?.setAlpha(1f)
            seatinfo?.setAlpha(1f)
            chair?.setAlpha(1f)
            addtocalender?.setAlpha(1f)
            schedulestatusinfo?.visibility = View.VISIBLE
            // A row counts as ended once its local end is not after the shifted now. Ended rows
            // are dimmed, and toggleCalendarEntry repeats this check, so a tap on an ended row's
            // icon does nothing.
            if (endlocal<= shiftednow)
            {
                addtocalender?.isClickable = false
                addtocalender?.setAlpha(0.5f)
                scheduleName?.setAlpha(0.5f)
                scheduleLocation?.setAlpha(0.5f)
                scheduleTime?.setAlpha(0.5f)
                seatinfo?.setAlpha(0.5f)
                chair?.setAlpha(0.5f)
                // An ended row shows no seat count, whatever a recycled view showed.
                seatinfo?.text = ""
                // An ended row has no badge when it has no seats (null, empty or "0"). Otherwise
                // it shows "Closed".
                if (itemdata.totalSeat.isNullOrEmpty() || itemdata.totalSeat == "0"){
                    schedulestatusinfo?.visibility = View.GONE
                }else{
                    schedulestatusinfo?.text = "Closed"
                }
                schedulestatusinfo?.setTextColor(Color.parseColor("#707070"))
                schedulestatusinfo?.setBackgroundColor(Color.parseColor("#efefef"))
            }
//            if itemViewed has any data in enrollment
            else if (listofenrolldefault.isNotEmpty())
            {

                // Occupied over total, e.g. "12/40".
                seatinfo?.text = itemdata.occupiedSeat.toString()  + "/" + itemdata.totalSeat.toString()
                // A positive waitingNo on the first enrollment means the user is on the waiting
                // list. Zero or below means the seat is confirmed.
                if (listofenrolldefault[0]?.waitingNo!! > 0) {
                    schedulestatusinfo?.text = "Waiting"
                    schedulestatusinfo?.setTextColor(Color.parseColor("#ce9900"))
                    schedulestatusinfo?.setBackgroundColor(Color.parseColor("#fff4d0")) }

                else {
                    schedulestatusinfo?.text = "Confirmed"
                    schedulestatusinfo?.setTextColor(Color.parseColor("#558d0f"))
                    schedulestatusinfo?.setBackgroundColor(Color.parseColor("#f3fae9")) }
            }
//            if totalseat for the schedule is zero
            else if (itemdata.totalSeat == "0"){   // no seat information
                // No enrollment and no seats, so there is nothing to show in the badge.
                schedulestatusinfo?.visibility = View.GONE
            }


            else {
                // An open row with seats but no enrollment for this user.
                seatinfo?.text = itemdata.occupiedSeat.toString()  + "/" + itemdata.totalSeat.toString()
                schedulestatusinfo?.text = "Open"
                schedulestatusinfo?.setTextColor(Color.parseColor("#0091ef"))
                schedulestatusinfo?.setBackgroundColor(Color.parseColor("#daf0fe"))
            }




            // Built the same way as listofenrolldefault. It is captured by the row's click
            // listener and sent to ScheduleDetails as JSON.
            var listofenroll=ArrayList<AttendingModel>()
            attendata.forEach {
                if (it.scheduleId==itemdata.id)
                {
                    listofenroll.add(it)

                }
            }

            // Reloaded on every bind, so the icon reflects toggles made from any row.
            datacalender = preferencesUtil?.getEventDateCalender()
            if (datacalender!=null && datacalender!!.contains(itemdata.id))
            {
                addtocalender?.setImageResource(R.mipmap.event_myschedule_attend)
            }else
            {
                addtocalender?.setImageResource(R.mipmap.addcalendar)

            }
            // This check runs last and sets an image in both branches, so it decides the icon:
            // event_myschedule_attend when the id is saved, event_myschedule otherwise.
            if (datacalender!=null && datacalender!!.contains(itemdata.id))
            {

                addtocalender?.setImageResource(R.mipmap.event_myschedule_attend)
            }
            else
            {
                addtocalender?.setImageResource(R.mipmap.event_myschedule)

            }

            itemView.setOnClickListener { openScheduleDetails(this, this@SpeakerDetailScheduleAdapter,
                                            listofenroll, itemdata, it) }

            // shiftednow and endlocal are captured at bind time, so a later tap judges "ended"
            // against the time of the last bind, not the time of the tap.
            addtocalender?.setOnClickListener { toggleCalendarEntry(
                shiftednow = shiftednow,
                endlocal = endlocal,
                adapter = this@SpeakerDetailScheduleAdapter,
                itemdata = itemdata,
                hold = this@ViewHolder,
                listofenrolldefault = listofenrolldefault
                      ) }

        }
        /**
         * Reached when the user agrees to cancel an enrollment. It sends the schedule and its
         * enrollment entries as JSON with typeofview, starts ScheduleDetails for a result with
         * MY_REQUEST_CODE and finishes the host activity.
         */
        private fun openScheduleForResult(adapter: SpeakerDetailScheduleAdapter, hold: SpeakerDetailScheduleAdapter.ViewHolder, itemdata: ScheduleBaseModel, s: String?) {
            var listofenroll = ArrayList<AttendingModel>()
            adapter.attendata.forEach {

                if (it.scheduleId == itemdata.id)
                    listofenroll.add(it)
            }

            val i = Intent(hold.itemView.context, ScheduleDetails::class.java)

            i.putExtra("scheduledeataildata", adapter.gson.toJson(itemdata))
            i.putExtra("scheduleenrollmentdeataildata", adapter.gson.toJson(listofenroll))
            i.putExtra("nameactivity", adapter.typeofview)

            (hold.itemView.context as Activity).startActivityForResult(i, adapter.MY_REQUEST_CODE)

            (hold.itemView.context as Activity).finish()
        }


        /**
         * Finishes the host activity only when the alert returns "ok".
         */
        private fun finishOnOkResponse(hold: SpeakerDetailScheduleAdapter.ViewHolder, callback: String?) {
            if (callback == "ok") {
                (hold.itemView.context as Activity).finish()
            }
        }

        /**
         * Logs the error, then shows an alert whose "ok" answer finishes the host activity.
         */
        private fun onFailure(hold: SpeakerDetailScheduleAdapter.ViewHolder, t: Throwable) {
            Log.e("TAG", "onFailure: ", t)
            UtilKotlin.NormalAlert(hold.itemView.context, "Server Error or Internet Check Connectivity", { finishOnOkResponse(hold, it) })
        }
        /**
         * Only a "yes" answer acts. It drops the id from the list reloaded by toggleCalendarEntry,
         * saves the list back as JSON, deletes the matching calendar event and refreshes every
         * row.
         */
        private fun handleRemoveConfirmation(adapter: SpeakerDetailScheduleAdapter, itemdata: ScheduleBaseModel, hold: SpeakerDetailScheduleAdapter.ViewHolder, listofenrolldefault: List<AttendingModel>, callback: String?) {
            if ("yes" == callback) {
                adapter.datacalender?.remove(itemdata.id)
                var datastring = adapter.gson.toJson(adapter.datacalender)
                adapter.preferencesUtil?.saveEventDateCalender(datastring)


                // The calendar event is found by title text, not by the stored id, so schedules
                // whose titles contain one another can match the same event.
                var get_schedule_name = (itemdata.title).toString()
                var deleteid = UtilKotlin.ListSelectedCalendars(get_schedule_name, hold.itemView.context)
                hold.DeleteCalendarEntry(deleteid)
                Toast.makeText(
                    hold.itemView.context,
                    "Event removed from calendar",
                    Toast.LENGTH_SHORT
                ).show()
                // for updating the view of item

                adapter.notifyDataSetChanged()

                // The user is only asked about cancelling when an enrollment exists and its first
                // entry is confirmed, not waiting.
                if (!listofenrolldefault.isNullOrEmpty()) {
                    if (listofenrolldefault[0]?.waitingNo!! <= 0) {
                            UtilKotlin.YesNoAlert(
                                hold.itemView.context,
                                "Do you want to cancel your enrollment for schedule - " + itemdata.title + "?",
                                { openScheduleForResult(adapter, hold, itemdata, it) },
                                { ignoreSelection(it) }
                            )

                    }


                }

            }
        }

        private fun onResponse(response: MyScheduleResponse) {
            System.out.print(response)
        }
        /**
         * Does nothing for ended rows. If the schedule's id is already saved, it asks before
         * removing it. Otherwise it saves the id, inserts the event and undoes the save if the
         * insert fails.
         */
        private fun toggleCalendarEntry(shiftednow:Long,
                                        endlocal:Long,
                                        adapter: SpeakerDetailScheduleAdapter,
                                        itemdata:ScheduleBaseModel,
                                        hold:SpeakerDetailScheduleAdapter.ViewHolder,
                                        listofenrolldefault:List<AttendingModel>) {

            if (endlocal > shiftednow) {
                // Reloaded so the decision sees ids saved from other rows since this row was
                // bound.
                adapter.datacalender = adapter.preferencesUtil?.getEventDateCalender()
                if (adapter.datacalender != null && adapter.datacalender!!.contains(itemdata.id)) {

                    UtilKotlin.YesNoAlert(
                        hold.itemView.context, "Do you want to remove this schedule from calendar?",
                        { handleRemoveConfirmation(adapter, itemdata, hold, listofenrolldefault, it) },
                        { ignoreAnswer(it) }
                    )
                    // This refresh runs right after the dialog is shown, before the user answers.
                    // The refresh after a "yes" happens in handleRemoveConfirmation.
                    adapter.notifyDataSetChanged()

                }
                else
                {
                    // A one-id list, written only when nothing is saved yet.
                    var datacalenderids: ArrayList<String> = ArrayList()
                    datacalenderids.add(itemdata.id!!)
                    var saved = adapter.preferencesUtil?.getEventDateCalender()
                    // A non-empty saved list gets the new id appended, so ["a","b"] becomes
                    // ["a","b","c"]. A null or empty list is replaced by the one-id list.
                    if (saved != null && !saved.isEmpty()) {


                        /*holding every value to the list*/
                        saved.add(itemdata.id)
                        // -- this add the value to list and store to the preference

                        var data = adapter.gson.toJson(saved)
                        adapter.preferencesUtil?.saveEventDateCalender(data)


                    }


                    else {

                        var data = adapter.gson.toJson(datacalenderids)
                        adapter.preferencesUtil?.saveEventDateCalender(data)


                    }

                    // The start and end come from the UTC fields because the calendar provider
                    // expects UTC instants, with the zone supplied separately as tz.
                    adapter.startdate = UtilKotlin.dateTimewithzone(
                        (itemdata.startDateTimeUTC).toString()
                    )
                    adapter.enddate = UtilKotlin.dateTimewithzone(
                        (itemdata.endDateTimeUTC).toString()
                    )

                    adapter.nameevent = (itemdata.title).toString()

                    if (!adapter.addTocalender(
                        hold.itemView.context,
                        (itemdata.title).toString(),
                        "",
                        adapter.startdate!!,
                        adapter.enddate!!,
                        "",
                        itemdata.id.toString()
                    )) {
                        // No row was written, so the stored ids go back to what they were.
                        adapter.preferencesUtil?.saveEventDateCalender(adapter.gson.toJson(adapter.datacalender ?: ArrayList<String>()))
                        Toast.makeText(hold.itemView.context, "Event could not be added to calendar", Toast.LENGTH_SHORT).show()
                        return
                    }

                    // The row refresh that follows redraws this icon as added.
                    Toast.makeText(hold.itemView.context, "Event added to calendar", Toast.LENGTH_SHORT).show()

                    adapter.notifyDataSetChanged()
                }
            }
        }
        /**
         * The shared flag UtilKotlin.speakertoschedule is set before the check, so it stays "true"
         * even when navigation is skipped. Opening ScheduleDetails also finishes the host
         * activity.
         */
        private fun openScheduleDetails(
            hold: SpeakerDetailScheduleAdapter.ViewHolder,
            adapter: SpeakerDetailScheduleAdapter, listofenroll: List<AttendingModel>?, itemdata: ScheduleBaseModel,itemView: View
        ) {
            var i = Intent(hold.itemView.context, ScheduleDetails::class.java)
            var enrollmentjson = adapter.gson.toJson(listofenroll)
            UtilKotlin.speakertoschedule = "true"
            if (UtilKotlin.scheduletospeaker == "true")
            {
                return
            }
            i.putExtra("scheduleenrollmentdeataildata", enrollmentjson
            )
            i.putExtra("scheduledeataildata", adapter.gson.toJson(itemdata))
            i.putExtra("nameactivity", adapter.typeofview)
            hold.itemView.context.startActivity(i)
            (hold.itemView.context as Activity).finish()
        }

        /**
         * Passed as YesNoAlert's second callback. It ignores the answer, so the dialog just
         * closes.
         */
        private fun ignoreSelection(callback: String?) {

        }



        /**
         * Passed as YesNoAlert's second callback for the removal question. It ignores the answer,
         * and nothing is removed.
         */
        private fun ignoreAnswer(callback: String?) {

        }

    }


}
