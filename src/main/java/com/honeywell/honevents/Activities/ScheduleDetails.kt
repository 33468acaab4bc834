/*
 * Shows one schedule item of an event, decoded from JSON intent extras, with its seat count,
 * enrollment status, speakers and a phone-calendar toggle. onCreate parses the schedule, its
 * category list and the user's enrollment, then decides from the event-local end time whether the
 * item is still open. It then wires the attend switch, the calendar button and the back button.
 * The attend switch calls attendingadd or attendingremove, and onResponseAdd or onResponseRemove
 * repaint the seat and status views kept in fields, while getSpeakers fills the speaker list
 * through onResponse. Calendar ids are kept as a JSON list in preferences, and back navigation
 * starts the screen named by the "nameactivity" extra.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.connnectedsampleandroid.Util.LocalDbHelper
import com.google.firebase.analytics.ktx.logEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Adapters.ScheduleSpeakersAdapter
import com.honeywell.honevents.Models.AttendingEnrollmentModel
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.MyScheduleResponse
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import unnamed.Category
import unnamed.ScheduleBaseModel
import unnamed.SpeakersModel

class ScheduleDetails : AppCompatActivity() {
    private var sApplication: Application? = null

    var version = ""
    /**
     * Status label, kept as a field because onResponseAdd and onResponseRemove repaint it after a
     * network reply.
     */
    var schedulestatus: TextView? = null

    /**
     * Shows "occupied/total", set in onCreate and refreshed from the first entry of each attending
     * reply.
     */
    var seats: TextView? = null
    /**
     * Seat block that onCreate hides when totalSeat is "0".
     */
    var constraintLayout3: ConstraintLayout? = null

    var speakers: RecyclerView? = null

    val gson = Gson()
    /**
     * Replaced in onCreate from the "scheduledeataildata" extra before the speaker request is
     * made, so onResponse can read its speaker ids.
     */
    var scheduledetails = ScheduleBaseModel()

    var scheduleenrollemenrdetails = AttendingModel()
    /**
     * These three are set by the calendar click just before addTocalender is called.
     */
    var nameevent: String? = null
    var startdate: Long? = null
    var enddate: Long? = null

    /*Local Storage*/
    var preferencesUtil: PreferencesUtil? = null
    val ldb = LocalDbHelper(this)
    /**
     * Ids of schedules already put in the phone calendar, loaded from preferences in onCreate and
     * reloaded on each calendar click.
     */
    var datacalender: ArrayList<String>? = ArrayList()


    /**
     * Decodes a JSON array of categories; an empty string gives null without calling Gson.
     */
    fun getcategoty(data: String): ArrayList<Category>? {
        return if (data != "") {

            val gson = Gson()
            val type = object : TypeToken<ArrayList<Category?>?>() {}.type
            gson.fromJson(data, type)
        } else
            null
    }

    /**
     * Decodes the user's enrollment list the same way; onCreate and the status logic read only its
     * first entry.
     */
    fun getenrollment(data: String): ArrayList<AttendingModel>? {
        return if (data != "") {

            val gson = Gson()
            val type = object : TypeToken<ArrayList<AttendingModel?>?>() {}.type
            gson.fromJson(data, type)
        } else
            null
    }

    /*Adding schedule to phone calender*/
    fun addTocalender(schedulename: String, starttime: Long, scheduledescription: String, endTime: Long, eventid: String,cont:Context): Boolean {

        // Inserts into calendar id 1 with an alarm flag. Answers whether the calendar took the row:
        // a refused insert (no calendar permission, no such calendar) gives false.
        try {
            val contentResolver = cont.contentResolver;
            // Events table of the platform calendar provider.
            val uri = Uri.parse("content://com.android.calendar/events")
            val values = ContentValues()
            values.put(CalendarContract.Events.CALENDAR_ID, 1)
            values.put(CalendarContract.Events.TITLE, schedulename)
            values.put(CalendarContract.Events.DESCRIPTION, scheduledescription)
            values.put(CalendarContract.Events.DTSTART, starttime)
            values.put(CalendarContract.Events.DTEND, endTime)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, UtilKotlin.tz.id)
            values.put(CalendarContract.Events.HAS_ALARM, 1)
            return contentResolver.insert(uri, values) != null

        } catch (e: Exception) {
            return false
        }
    }

    /*Screen Creation*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_detail)


        val scheduledetailname = findViewById<TextView>(R.id.tv_schedule_detail_name)
        val scheduledetailplace = findViewById<TextView>(R.id.tv_schedule_detail_location)
        val scheduledetailcalender = findViewById<ImageView>(R.id.btn_schedule_detail_calender)
        val scheduledetailattend = findViewById<Switch>(R.id.switch_schedule_detail_attend)
        val scheduledetailcategory = findViewById<TextView>(R.id.tv_schedule_detail_categoryname)
        val scheduledetaildate = findViewById<TextView>(R.id.tv_schedule_detail_date)
        val scheduledetailtime = findViewById<TextView>(R.id.tv_schedule_detail_time)
        val scheduledetailcolor = findViewById<View>(R.id.img_schedule_detail_list_color)
        val scheduledetailview = findViewById<View>(R.id.vw_schedule_detail)
        val scheduledetaildescription = findViewById<TextView>(R.id.tv_schedule_detail_description)
        val chair = findViewById<ImageView>(R.id.img_schdet_chair)
        seats = findViewById(R.id.tv_agenda_det_seatavailable)
        schedulestatus = findViewById(R.id.tv_agenda_det_confirmed)
        constraintLayout3 = findViewById(R.id.constraintLayout3)
        speakers = findViewById(R.id.rv_speakers)
        preferencesUtil = PreferencesUtil(this)
        // Read once here to choose the calendar icon further down.
        datacalender = preferencesUtil!!.getEventDateCalender()


        // Collects the speaker fetch and every attend or cancel call made from this screen.
        val mCompositeDisposable = CompositeDisposable()

        /*Getting Schedule detail data */
        val eventscheduledetaildata = intent.getStringExtra("scheduledeataildata")
        scheduledetails = gson.fromJson(eventscheduledetaildata, ScheduleBaseModel::class.java)
        // A missing extra turns into the text "null" here, which is not empty, so it reaches Gson,
        // and Gson reads JSON null as null.
        val getCategoryData = (intent.getStringExtra("catjson") as String?).toString()
        var categorydata = getcategoty(getCategoryData)

         // totalSeat is a string; "0" means the item has no seat count, so the seat block, chair
         // icon and count are hidden.
         if (scheduledetails.totalSeat =="0") {
            constraintLayout3?.visibility = View.GONE
           chair?.visibility = View.GONE
             seats?.visibility = View.GONE
         }
        val scheduleenrollmentdetail = (intent.getStringExtra("scheduleenrollmentdeataildata") as String?).toString()
        val scheduleenrollmentdata = getenrollment(scheduleenrollmentdetail)

        // Only the first enrollment entry decides the switch and the status below.
        val size: Int = scheduleenrollmentdata?.size!!;
        if (size>0)
       {
           // The switch reads Yes when the entry is confirmed or on a waiting list; for example an
           // unconfirmed entry with waitingNo 3 still shows Yes. It reads No only when unconfirmed
           // and waitingNo is 0 or less. The listener is attached later, so setting isChecked here
           // sends no request.
           if(scheduleenrollmentdata?.get(0)?.attendingConfirmation==true) {
               scheduledetailattend.text = "Yes"
               scheduledetailattend.isChecked = true
           }else
           {
               if(scheduleenrollmentdata?.get(0)?.waitingNo!!<=0) {
                   scheduledetailattend.text = "No"
                   scheduledetailattend.isChecked = false
               }
               else
               {
                   scheduledetailattend.text = "Yes"
                   scheduledetailattend.isChecked = true
               }
           }

       }

        // Now is written as a UTC string with a literal Z so it goes through the same
        // dateTimewithzone parser as the schedule times and lands on the same scale.
        val utcformat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The "utc" id gives a zero offset; an id TimeZone does not know falls back to GMT, which
        // is also zero.
        utcformat.timeZone = TimeZone.getTimeZone("utc")
        val curdatenow = utcformat.format(Date())

        val curdate = UtilKotlin.dateTimewithzone(curdatenow)


        /*Current time shifted by the offset between the local and UTC end time*/
        val endutc = UtilKotlin.dateTimewithzone(scheduledetails.endDateTimeUTC.toString())
        val endlocal = UtilKotlin.dateTimewithzone(scheduledetails.endDateTime.toString())
        // zoneoffset is the gap between the local and UTC end times, i.e. the event zone's
        // offset. For example, with an end of 18:00 local and 12:30 UTC, it is 5.5 h, so at
        // 12:00 UTC shiftednow reads 17:30.
        val zoneoffset = endlocal - endutc
        // Shifting now by that offset makes shiftednow comparable with endlocal, which is in
        // event-local terms.
        val shiftednow = curdate + zoneoffset
        // This check only prints to standard output; the screen's open or closed state comes from
        // the next check.
        if (endutc >= shiftednow) {
            System.out.print("open")
        } else {
            System.out.print("close")
        }

      // Open while the event-local end is still ahead: with an end of 18:00 and shiftednow at
      // 18:05, the else branch greys out the calendar button and locks the switch.
      if (endlocal > shiftednow){
            seats?.text = "${scheduledetails.occupiedSeat}/${scheduledetails.totalSeat}"

          // An empty enrollment list means the user is not enrolled, so the status shows Open, or
          // is hidden when the item has no seat count. Otherwise the first entry gives Waiting
          // when waitingNo is above 0 and Confirmed when it is not.
          if(scheduleenrollmentdata!= null && scheduleenrollmentdata.size==0){
              if (scheduledetails.totalSeat =="0")
            {
                  schedulestatus?.visibility = View.GONE

            }else {
                schedulestatus?.text = "Open"
                schedulestatus?.setTextColor(Color.parseColor("#0091ef"))
                schedulestatus?.setBackgroundColor(Color.parseColor("#daf0fe"))
            }

          }else {
              if (scheduleenrollmentdata?.get(0)?.waitingNo!! > 0) {
                  schedulestatus?.text = "Waiting"
                  schedulestatus?.setTextColor(Color.parseColor("#ce9900"))
                  schedulestatus?.setBackgroundColor(Color.parseColor("#fff4d0"))
              } else {
                  schedulestatus?.text = "Confirmed"
                  schedulestatus?.setTextColor(Color.parseColor("#558d0f"))
                  schedulestatus?.setBackgroundColor(Color.parseColor("#f3fae9"))
              }
          }
      }
          else
          {
              // These values are captured once in onCreate; onRestart rebuilds the screen, so they
              // are computed again each time it comes back.
              scheduledetailcalender?.isClickable = false;
              scheduledetailcalender?.alpha = 0.5F;
              scheduledetailattend.isClickable = false;
              schedulestatus?.text = "Closed";
               schedulestatus?.setTextColor(Color.parseColor("#707070"))
               schedulestatus?.setBackgroundColor(Color.parseColor("#efefef"))

          }

        /* Attendance  Block */
        scheduledetailattend.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                scheduledetailattend.text = "Yes"
                /*firebase to track the event"*/
                var eventName = UtilKotlin.replacewithhypen(UtilKotlin.eventname)
                Constants.firebaseAnalytics.logEvent(eventName) {
                    param("Attending_Yes", UtilKotlin.hundredchar(scheduledetails.title.toString()))
                }

                // The service takes a list of schedule ids; this screen always sends a list of
                // one.
                val scheduleids = ArrayList<String?>()
                scheduleids.add(scheduledetails.id.toString())
                val service = ServiceBuilder.buildService()
                // observeOn the main thread lets onResponseAdd touch views, and subscribeOn io
                // keeps the request off the UI thread.
                mCompositeDisposable.add(
                        service.attendingadd(UtilKotlin.zumoToken, scheduleids, UtilKotlin.eventid)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({ onResponseAdd(it) }, { onFailure(it) })
                )
            } else {
                // The first block runs when the user agrees to cancel; the second puts the switch
                // back on.
                UtilKotlin.YesNoAlert(this@ScheduleDetails, "Do you want to cancel your enrollment?", {
                    scheduledetailattend.text = "No"
                    var eventName = UtilKotlin.replacewithhypen(UtilKotlin.eventname)
                    Constants.firebaseAnalytics.logEvent(eventName) {
                        param("Attending_No", UtilKotlin.hundredchar(scheduledetails.title.toString()))
                    }
                    val scheduleids = ArrayList<String?>()
                    scheduleids.add(scheduledetails.id.toString())
                    val service = ServiceBuilder.buildService()
                    mCompositeDisposable.add(
                            service.attendingremove(UtilKotlin.zumoToken, scheduleids, UtilKotlin.eventid)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ onResponseRemove(it) }, { onFailure(it) })
                    )
                }, { scheduledetailattend.isChecked = true })

            }

        }


        /*Back Button Click*/
        val btn_secondary_toolbar_back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)

        var Toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        Toolbarname.text = "Schedule Detail"
        UtilKotlin.themechange(this)

        /*To track a screen events */
        var screenname = UtilKotlin.replacewithhypen(UtilKotlin.eventname)
        Constants.firebaseAnalytics.logEvent(screenname) {
            param("Schedule_Detail", UtilKotlin.hundredchar(scheduledetails.title.toString()))
        }

        // A missing extra becomes "null", which matches no branch below, so the back button then
        // does nothing.
        var Nameofactivity = (intent.getStringExtra("nameactivity") as String?).toString()
        btn_secondary_toolbar_back.setOnClickListener {
            // Shared UtilKotlin flags are reset before leaving; onBackPressed resets filtercancel
            // but not scheduletospeaker.
            UtilKotlin.filtercancel = 1;
            UtilKotlin.scheduletospeaker = "false";
            if (Nameofactivity == "EventSchedule") {
                val backtoEvents = Intent(this, EventSchedule::class.java);
                // Hands the category list from "catjson" back as "categorydatatoschedule",
                // together with filterid "1".
                backtoEvents.putExtra("categorydatatoschedule",gson.toJson(categorydata));
                backtoEvents.putExtra("filterid","1");
                startActivity(backtoEvents);
                finish();
            }

            if (Nameofactivity == "SpeakerDetail"){
                val newone = Intent(this, SpeakerDetail::class.java);
                startActivity(newone);
                finish();
            }

            if (Nameofactivity == "MySchedule"){

                val backtoEventsmy = Intent(this, MySchedule::class.java);
                backtoEventsmy.putExtra("categorydatatoschedule",gson.toJson(categorydata));
                backtoEventsmy.putExtra("filterid","1");
                startActivity(backtoEventsmy);
                finish();
            }
            if (Nameofactivity == "MainActivity"){
                val newone = Intent(this, MainActivity::class.java);
                startActivity(newone);
                finish();
            }
        }


        /*API call to get all the Speakers at once */
        val service = ServiceBuilder.buildService()
        // Fetches every speaker of the event in one call; onResponse keeps only those listed on
        // this schedule.
        mCompositeDisposable.add(service.getSpeakers(UtilKotlin.zumoToken, UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onResponse(it) }, { onFailureSpeaker(it) }))

        scheduledetailname.text = scheduledetails.title
        scheduledetailplace.text = scheduledetails.location
        scheduledetailcategory.text = scheduledetails.category?.name
        // Display times come from the local start and end strings, not the UTC ones; for example a
        // time part of 18:30 is shown as "06:30 PM".
        scheduledetailtime.text = (UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", scheduledetails.startDateTime.toString())
                + " - " + UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", scheduledetails.endDateTime.toString()))
        scheduledetaildate.text = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd yyyy", scheduledetails.startDateTime.toString())
        scheduledetaildescription.text = scheduledetails.description;

        scheduledetailcolor?.setBackgroundColor(Color.parseColor(scheduledetails.category?.colorCode))


        /*Adding to calendar block*/
        if (datacalender?.contains(scheduledetails.id) == true) {
            scheduledetailcalender.setImageResource(R.mipmap.event_myschedule_attend)

        }else
        {
            scheduledetailcalender.setImageResource(R.mipmap.event_myschedule)
        }
            scheduledetailcalender?.setOnClickListener {

                // Clicks after the end time do nothing, because the same captured open check
                // guards the handler.
                if (endlocal > shiftednow) {
                    // The ids are reloaded from preferences on each click, so changes saved by
                    // other screens are seen.
                    datacalender = preferencesUtil?.getEventDateCalender()

                    if (this.datacalender?.contains(scheduledetails.id) == true) {


                        // On yes, the id is dropped from the stored list and the calendar entries
                        // found by title through ListSelectedCalendars are deleted. Unchecking the
                        // attend switch, if it was on, also runs its listener, which asks whether
                        // to cancel the enrollment.
                        UtilKotlin.YesNoAlert(this, "Do you want to remove schedule from calendar?", {
                            this.datacalender?.remove(scheduledetails.id)
                            val calendervalues = gson.toJson(this.datacalender)
                            preferencesUtil?.saveEventDateCalender(calendervalues)
                            var nameevent = scheduledetails.title.toString()
                            UtilKotlin.DeleteCalendarEntry(UtilKotlin.ListSelectedCalendars(nameevent, this), this)
                            Toast.makeText(this, "Event removed from calendar", Toast.LENGTH_SHORT).show()
                            scheduledetailcalender.setImageResource(R.mipmap.addcalendar)
                            scheduledetailattend.isChecked = false
                        }, { })

                    } else {

                        // The icon and the stored id are updated before the insert, and are rolled
                        // back below when the insert fails.
                        scheduledetailcalender.setImageResource(R.mipmap.event_myschedule_attend)
                        if (this.datacalender == null) this.datacalender = ArrayList()
                        this.datacalender!!.add(scheduledetails.id!!)

                        val datacalendernew = gson.toJson(this.datacalender)
                        preferencesUtil?.saveEventDateCalender(datacalendernew)

                        // The calendar entry uses the UTC start and end strings, unlike the
                        // displayed times, which use the local ones.
                        startdate = UtilKotlin.dateTimewithzone(scheduledetails.startDateTimeUTC.toString())
                        enddate = UtilKotlin.dateTimewithzone(scheduledetails.endDateTimeUTC.toString())
                        nameevent = scheduledetails.title.toString()
                        if (!addTocalender(scheduledetails.title.toString(),startdate!!,"",enddate!!,"",this)) {
                            // No row was written, so the button and the stored ids go back.
                            scheduledetailcalender.setImageResource(R.mipmap.event_myschedule)
                            this.datacalender!!.remove(scheduledetails.id)
                            preferencesUtil?.saveEventDateCalender(gson.toJson(this.datacalender))
                            Toast.makeText(this, "Event could not be added to calendar", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }

                        Toast.makeText(this, "Event added to calendar", Toast.LENGTH_SHORT).show()
                    }
            }
}

    }

    /**
     * super.onBackPressed() finishes this screen first, then the screen named by "nameactivity" is
     * started with the same mapping as the toolbar back button.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        var getCategoryData = (intent.getStringExtra("catjson") as String?).toString()
        var categorydata = getcategoty(getCategoryData)
        var Nameofactivity = (intent.getStringExtra("nameactivity") as String?).toString()


        UtilKotlin.filtercancel = 1;
        if (Nameofactivity == "EventSchedule") {
            val backtoEvents = Intent(this, EventSchedule::class.java)
            backtoEvents.putExtra("categorydatatoschedule", gson.toJson(categorydata))
            backtoEvents.putExtra("filterid", "1")
            startActivity(backtoEvents)
            finish();
        }


        if (Nameofactivity == "SpeakerDetail") {
            val newone = Intent(this, SpeakerDetail::class.java)
            startActivity(newone)
            finish()
        }

        if (Nameofactivity == "MySchedule") {

            val backtoEventsmy = Intent(this, MySchedule::class.java)
            backtoEventsmy.putExtra("categorydatatoschedule", gson.toJson(categorydata))
            backtoEventsmy.putExtra("filterid", "1")
            startActivity(backtoEventsmy)
            finish();
        }
        if (Nameofactivity == "MainActivity") {
            val newone = Intent(this, MainActivity::class.java)
            startActivity(newone)
            finish()
        }

    }


    /**
     * Returning to this screen recreates it from the original intent, so the open check and the
     * stored calendar ids are read again. The enrollment shown still comes from the launch extras,
     * not from any later reply.
     */
    override fun onRestart() {
        super.onRestart()
        finish();
        startActivity(intent);
    }

    /**
     * Shows an alert, and tapping ok closes the screen, since the detail view cannot show speakers
     * without the list.
     */
    private fun onFailureSpeaker(t: Throwable) {
        Log.e("104", "onFailureSpeaker: ");
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity", {
            if (it == "ok") {
                finish()
            }
        });
    }

    @SuppressLint("WrongConstant")
    private fun onResponse(response : List<SpeakersModel>) {
        val list = ArrayList<SpeakersModel>()
        for (i in 0..response.size-1){
            for (j in 0..scheduledetails.speakers?.size!!-1){
                if (response.get(i).id == scheduledetails.speakers!![j])
                    list.add(response.get(i))
            }
        }

        // Vertical list, not reversed.
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        speakers?.layoutManager = layoutManager
        speakers?.adapter = ScheduleSpeakersAdapter(list)

    }

    /**
     * Shared by the enroll and cancel requests; it logs the throwable, and tapping ok on the alert
     * closes the screen.
     */
    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity", {
            if (it == "ok") {
                finish()
            }
        });
    }

    private fun onFailureMyschedule(t: Throwable) {
        Log.e("104", "onFailureMyschedule: ");
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity", {
            if (it == "ok") {
                finish()
            }
        });
    }


    private fun onResponseMyschedule(response : MyScheduleResponse) {
        print(response)
    }


    /**
     * Repaints the views from the first entry of the reply; an empty reply leaves them as they
     * were. For example, occupiedSeat 40, totalSeat 40 and waitingNo 2 give "40/40" and Waiting.
     */
    private fun onResponseAdd(response: List<AttendingEnrollmentModel>?) {
        if(response?.size!! > 0) {
            seats?.text = "${response?.get(0)?.occupiedSeat}/${response?.get(0)?.totalSeat}"
            if(response?.get(0)?.waitingNo!! > 0)
            {
                schedulestatus?.text = "Waiting"
                schedulestatus?.setTextColor(Color.parseColor("#ce9900"))
                schedulestatus?.setBackgroundColor(Color.parseColor("#fff4d0"))
            }
            else
            {
                schedulestatus?.text = "Confirmed"
                schedulestatus?.setTextColor(Color.parseColor("#558d0f"))
                schedulestatus?.setBackgroundColor(Color.parseColor("#f3fae9"))
            }

        }
    }



    /**
     * After a cancel, the status always becomes Open, even for items with no seat count, and the
     * seat text comes from the first entry.
     */
    private fun onResponseRemove(response: List<AttendingEnrollmentModel>?) {

        if(response?.size!! > 0) {
            seats?.text = "${response?.get(0)?.occupiedSeat}/${response?.get(0)?.totalSeat}"
            schedulestatus?.text = "Open"
            schedulestatus?.setTextColor(Color.parseColor("#0091ef"))
            schedulestatus?.setBackgroundColor(Color.parseColor("#daf0fe"))
        }

    }
}
