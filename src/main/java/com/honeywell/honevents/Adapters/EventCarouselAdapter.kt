/*
 * Shows a list of Events as cards in a RecyclerView, each card 90% of a given width, with banner,
 * venue, dates, start time and seat, plus buttons for maps, a web link, the dialer and a calendar
 * toggle. onCreateViewHolder captures the context and loads the saved list of calendar-added event
 * ids from PreferencesUtil into datacalender. bindItems reads that list only to choose the
 * calendar icon. The calendar button re-reads the list from preferences, then either deletes the
 * device calendar entry and drops the id, or inserts an all-day entry and appends the id, saving
 * the list back as JSON. Without both calendar permissions, the button asks the hosting Activity
 * for them.
 */
package com.honeywell.honevents.Adapters

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.Models.Events
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin

import java.util.Calendar
import java.util.Date

/**
 * eventitems may be null, which gives a count of zero. width must be non-null by the time the
 * first holder is created, because onCreateViewHolder unwraps it with !!.
 */
class EventCarouselAdapter(var con: Activity, val eventitems: List<Events>?, var listener: onClickcal, val width:Int?) : RecyclerView.Adapter<EventCarouselAdapter.ViewHolder>() {
    /**
     * Request code passed to requestPermissions in the calendar click handler, and matched again
     * in the holder's onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE = 1
    var preferencesUtil: PreferencesUtil?=null
    /**
     * Snapshot of the saved event ids, taken each time a holder is created. The calendar toggle
     * writes to preferences and not to this list, so the icon chosen on a later bind can lag
     * behind a toggle until new holders are created.
     */
    var datacalender:ArrayList<String>?=null
    var mcallback: onClickcal? = null
    val callbackId:Int=42
    /**
     * Set in onCreateViewHolder. Reading it from a toast, startActivity or DeleteCalendarEntry
     * before any holder exists throws UninitializedPropertyAccessException.
     */
    lateinit var mcontext: Context
    /**
     * Filled by the add branch of the calendar toggle just before the insert; its value becomes
     * DTSTART.
     */
    var startdate:Long?= null
    var enddate: Long?=null
    var startdate1:Long?= null
    var enddate1: Long?=null
    var nameevent:String?=null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds here because binding only happens for positions below getItemCount, which
        // is zero when the list is null.
        holder.bindItems(eventitems!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mcontext=parent.context
        preferencesUtil = PreferencesUtil(parent.context)
        // The id list is reloaded from preferences on every holder creation, so holders created
        // later see newer saves.
        datacalender = preferencesUtil!!.getDashboardCalender()
        mcallback = listener
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_event_item, parent, false)
        // Worked example: a width of 1080 gives (1080 * 0.9).toInt() = 972 pixels per card.
        val xRes: Int = width!!
        val layoutParams = v.layoutParams
        layoutParams.width = (xRes * .9).toInt()
        v.layoutParams = layoutParams
        return ViewHolder(v)
    }


    override fun getItemCount(): Int {
        return eventitems?.size?:0
    }

    /**
     * Callback type held in listener and copied into mcallback.
     */
    interface onClickcal {
        fun onClickAdd(value:Int?)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) , View.OnClickListener
                                                 , ActivityCompat.OnRequestPermissionsResultCallback
    {
        val bannerImage  = itemView.findViewById<ImageView>(R.id.img_event_banner)
        val eventdate = itemView.findViewById<TextView>(R.id.tv_event_date)
        val eventime = itemView.findViewById<TextView>(R.id.tv_event_time)
        val eventregion = itemView.findViewById<TextView>(R.id.tv_regionname)
        val eventname    = itemView.findViewById<TextView>(R.id.tv_eventname)
        val btn_location=itemView.findViewById<ImageView>(R.id.btn_direction)
        val btn_phone=itemView.findViewById<ImageView>(R.id.btn_phone)
        val btn_link=itemView.findViewById<ImageView>(R.id.btn_link)
        val btn_calender=itemView.findViewById<ImageView>(R.id.btn_calender)
        val seatnum = itemView.findViewById<TextView>(R.id.tv_seatnumber)
        // Used both to serialize the whole event for EventDetails and to save the id list back to
        // preferences.
        val gson = Gson()




        @SuppressLint("WrongConstant")
        @RequiresApi(Build.VERSION_CODES.O)
        fun bindItems(data: Events, pos: Int) {
            // Visibility is set on every branch because holders are recycled, and a GONE left from
            // an earlier item would otherwise stick.
            if (data.seatingInformation == null) {
                seatnum.visibility = View.GONE
            } else {
                if (data.seatingInformation?.seatNo.isNullOrEmpty() && data.seatingInformation?.lineNo.isNullOrEmpty())
                    seatnum.visibility = View.GONE
                if (!data.seatingInformation?.lineNo.isNullOrEmpty() || !data.seatingInformation?.seatNo.isNullOrEmpty()) {
                    // The hyphen appears only when both parts are present. For example, lineNo "B"
                    // with seatNo "12" shows "Allotted seat : B-12", while lineNo "B" with seatNo
                    // "" shows "Allotted seat : B".
                    val hyphen = if (!data.seatingInformation?.lineNo.isNullOrEmpty()
                        && !data.seatingInformation?.seatNo.isNullOrEmpty()) "-" else ""
                    seatnum.text =
                        "Allotted seat : " + data.seatingInformation?.lineNo + hyphen + data.seatingInformation?.seatNo
                    seatnum.visibility = View.VISIBLE
                }
            }


            // The attended icon marks ids found in the snapshot taken at holder creation; any
            // other id gets the add icon.
            if (datacalender?.contains(data.id) == true) {
                btn_calender?.setImageResource(R.mipmap.event_myschedule_attend)
            } else {
                btn_calender?.setImageResource(R.mipmap.addcalendar)
            }

            // Sets the shared UtilKotlin fields around the launch and hands the whole event to
            // EventDetails as a JSON string under "eventdetail".
            itemView.setOnClickListener {
                UtilKotlin.eventname=data.name.toString()
                val i= Intent(mcontext, EventDetails::class.java)
                i.putExtra("eventdetail",gson.toJson(data))
                mcontext.startActivity(i)
                UtilKotlin.spoonsorclosestat=true
            }
            eventregion.text = data.venue + ", " + data.location + ", " + data.country
            if (data.name.equals("TestBannerImage")) {
                print(data.name)
            }
            eventname.text = data.name
            // With no banner URL, the bundled default image is loaded. Otherwise that same image
            // serves as the placeholder while Glide fetches the URL.
            if (data.bannerURL.isNullOrEmpty() || data.bannerURL.equals("")) {
                Glide.with(itemView.context).load(R.mipmap.default_banner_image)
                    .into(bannerImage)
            } else {
                val uri: Uri = Uri.parse(data.bannerURL)
                Glide.with(itemView.context).load(uri)
                    .placeholder(R.mipmap.default_banner_image).into(bannerImage)
            }
            btn_location.setOnClickListener {
                if(data.eventAddress.isNullOrEmpty()){
                    UtilKotlin.alertwithoutcallback(itemView.context,"No location details available")
                }else{
                    // The address is appended to a maps query URL, and ACTION_VIEW lets the system
                    // choose which app opens it.
                    val uri = "http://maps.google.co.in/maps?q=" + data.eventAddress
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    itemView.context.startActivity(intent)
                }
            }
            btn_link.setOnClickListener {
                if(data.event_URL.isNullOrEmpty()){
                    UtilKotlin.alertwithoutcallback(itemView.context,"No website information available")
                }else{
                    val uri = Uri.parse(data.event_URL)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    itemView.context.startActivity(intent)
                }
            }
            btn_phone.setOnClickListener {
                if(data.helplineNo.isNullOrEmpty()){
                    UtilKotlin.alertwithoutcallback(itemView.context,"No helpline number available")
                }else{
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    val u = Uri.parse("tel:" + data.helplineNo)
                    val i = Intent(Intent.ACTION_DIAL, u)
                    itemView.context?.startActivity(i)
                }
            }

            btn_calender.setOnClickListener {
                // Both read and write calendar permissions must already be granted. If either is
                // missing, control goes to the permission request below.
                if(ContextCompat.checkSelfPermission(itemView.context, permission.READ_CALENDAR)== PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(itemView.context, permission.WRITE_CALENDAR)== PackageManager.PERMISSION_GRANTED){
                    val calendarids = ArrayList<String>()
                    // dashboardCalender may be null, so calendarids stays empty and every tap takes
                    // the add branch. The list is copied so that it can be edited and saved back
                    // as JSON.
                    preferencesUtil?.getDashboardCalender().let {savedIds->
                        savedIds?.let { ids->
                            for (i in 0..ids.size-1)  {
                                calendarids.add(ids[i].toString())
                            }
                        }
                        // Toggle: an id already saved is removed from the list and its calendar
                        // entry deleted; otherwise a new entry is inserted and, once the calendar
                        // has taken it, the id saved. The icon is flipped to match either way.
                        if(!savedIds.isNullOrEmpty()&&savedIds.contains(data.id)) {

                            // remove takes out only the first matching entry. Because the add
                            // branch appends an id only after a successful insert, each id
                            // normally appears once.
                            calendarids.remove(data.id)

                            preferencesUtil?.saveDashboardCalender(gson.toJson(calendarids))
                            // The row id returned by UtilKotlin.ListSelectedCalendars for the
                            // event name is passed to the holder's DeleteCalendarEntry. The toast
                            // and icon change follow whatever delete count comes back.
                            DeleteCalendarEntry(UtilKotlin.ListSelectedCalendars(data.name.toString(),
                                mcontext))

                            Toast.makeText(mcontext,"Event removed from calendar",Toast.LENGTH_SHORT).show()
                            btn_calender?.setImageResource(R.mipmap.addcalendar)
                        }else{
                            // Adding to android calendar
                            startdate=UtilKotlin.dateTimewithlocalzone(data.startDateTime.toString())
                            enddate=UtilKotlin.dateTimewithlocalzone(data.endDateTime.toString())
                            nameevent=data.name.toString()

                            // A fixed offset is added to the end time. If enddate is null, ?.plus
                            // keeps it null and the endtime!! below throws.
                            var endtime=enddate?.plus(77760000)
                            // Description and eventid are passed as empty strings, and startdate!!
                            // throws if the start could not be converted.
                            if (addTocalender(data.name.toString(),
                                startdate!!,
                                "",
                                endtime!!,
                                "",
                                itemView.context)) {
                                btn_calender?.setImageResource(R.mipmap.event_myschedule_attend)
                                // The id is appended and saved only after the insert reports
                                // success, so a failed insert leaves preferences unchanged. A null
                                // id throws here.
                                calendarids.add(data.id!!)
                                preferencesUtil?.saveDashboardCalender(gson.toJson(calendarids))

                                Toast.makeText(mcontext,"Event added to calendar",Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(mcontext,"Event could not be added to calendar",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }else{
                    // Assumes the view's context is an Activity. The grant result goes to that
                    // Activity's callback with request code 1.
                    ActivityCompat.requestPermissions(itemView.context as Activity, arrayOf(permission.READ_CALENDAR, permission.WRITE_CALENDAR), PERMISSION_REQUEST_CODE
                    )
                }
            }

            // Both an empty value and the literal text "null" leave start as null. Each value is
            // reformatted from the ISO pattern to "MMM dd".
            val start = if (!data.startDateTime.isNullOrEmpty()&& data.startDateTime!="null")  UtilKotlin.timeformatchanger(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "MMM dd",
                data.startDateTime.toString()
            ) else null

            val end =
                if (!data.endDateTime.isNullOrEmpty()) UtilKotlin.timeformatchanger(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "MMM dd",
                    data.endDateTime.toString()
                ) else null
            // The year is taken from the end date only.
            val year =
                if (!data.endDateTime.isNullOrEmpty()) UtilKotlin.timeformatchanger(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "yyyy",
                    data.endDateTime.toString()
                ) else null

            // The card shows start and end day, then the year.
            eventdate.text = "$start - $end, $year"

            var date = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",data.startDateTime.toString())
            // hh is the 12-hour clock of the am/pm marker, so midnight reads 12:00 am.
            if(date=="00:00 am"){
                date="12:00 am"
            }
            eventime.text=date
        }


        private fun checkPermissions(callbackId: Int, vararg permissionsId: String) {
        }



        // Builds the events URI with the row id appended and deletes that row. The returned count
        // is the number of rows removed, 0 when no row has that id.
        fun DeleteCalendarEntry(entryID: Int): Int {
            val EVENTS_URI = UtilKotlin.getCalendarUriBase()
            var eventUri: Uri = ContentUris.withAppendedId(EVENTS_URI!!, entryID.toLong())
            return mcontext.contentResolver.delete(eventUri, null, null)
        }

        // Scans every calendar event and keeps the id of the last one whose title contains
        // eventtitle, so it returns 0 when nothing matches. The match is on a substring: searching
        // "Summit" also matches "Summit Day Two", and with several matches the one read last wins.
        fun ListSelectedCalendars(eventtitle:String,cont:Context): Int {

            var eventnumber:Int = 0
            // Only these column names are used for getColumnIndex. The query passes a null
            // projection, so every column comes back.
            val l_projection = arrayOf("_id", "title")
            val l_calendars: Uri = Uri.parse("content://com.android.calendar/events")
            //Fetching calendar events
            var cursor =
                cont.contentResolver.query(l_calendars, null, null, null, null)

            // An empty cursor skips the loop and the method returns 0. The !! throws if the
            // provider returns no cursor.
            if (cursor!!.moveToFirst()) {

                val displayNameColumn =
                    cursor.getColumnIndex(l_projection[1])
                val idColumn =
                    cursor.getColumnIndex(l_projection[0])
                do {
                    val displayName =cursor.getString(displayNameColumn)
                    val id = cursor.getString(idColumn)
                    if (displayName != null && displayName.contains(eventtitle)) {
                        // The _id column is read as a string and parsed to Int.
                        eventnumber=id.toInt()
                    }
                } while (cursor.moveToNext())
            }
            // after reading the values the cursor has to be closed
            cursor.close()

            return eventnumber
        }

        // Zeroes the hour, minute, second and millisecond in the default time zone, leaving
        // midnight at the start of the same day.
        fun removeTime(date: Date?): Date? {
            val cal = Calendar.getInstance()
            cal.time = date
            cal.set(Calendar.HOUR_OF_DAY, 0)//set hour to 0
            cal.set(Calendar.MINUTE, 0)    //set minutes to 0
            cal.set(Calendar.SECOND, 0)    //set seconds to 0
            cal.set(Calendar.MILLISECOND, 0)//set miliseconds to 0
            return cal.time
        }
       // Always writes into calendar 1 as an all-day event with the alarm flag set. Returns whether
       // the calendar took it: false when the insert throws or gives no row back.
       fun addTocalender(schedulename: String, starttime: Long, scheduledescription: String, endTime: Long, eventid: String, cont: Context): Boolean {

           try {
               // This is the provider URI for calendar events.
               val l_calendars: Uri = Uri.parse("content://com.android.calendar/events")
               val l_eventInsertValues = ContentValues()
               l_eventInsertValues.put(CalendarContract.Events.CALENDAR_ID, 1)
               l_eventInsertValues.put(CalendarContract.Events.TITLE, schedulename)
               l_eventInsertValues.put(CalendarContract.Events.DESCRIPTION, scheduledescription)
               l_eventInsertValues.put(CalendarContract.Events.DTSTART, starttime)
               l_eventInsertValues.put(CalendarContract.Events.DTEND, endTime)
               l_eventInsertValues.put(CalendarContract.Events.ALL_DAY, true)
               // The event is stamped with the time zone id held by UtilKotlin.tz.
               l_eventInsertValues.put(CalendarContract.Events.EVENT_TIMEZONE, UtilKotlin.tz.id)
               l_eventInsertValues.put(CalendarContract.Events.HAS_ALARM, 1)
               return cont.contentResolver.insert(l_calendars, l_eventInsertValues) != null
           } catch (e: Exception) {
               return false
           }
        }

        // Only logs. Taps on the card and its buttons go through the lambdas set in bindItems.
        override fun onClick(v: View?) {
            Log.e("106", "onClick: ")
        }

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            // Only grantResults[0] is checked, which corresponds to READ_CALENDAR, the first
            // permission requested. No calendar entry is written here, whatever the toast says.
            if (requestCode == PERMISSION_REQUEST_CODE) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(mcontext,"Event added to the calendar", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(mcontext,"Event removed from calendar", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }


}
