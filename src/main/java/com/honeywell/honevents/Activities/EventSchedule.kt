/*
 * Shows an event's agenda as a horizontal date bar whose adapter fills the schedule list, and lets
 * the user narrow it by category or by title search. After the calendar permissions are granted,
 * three requests run in a fixed chain: event activities, then the schedule, then attendance. Each
 * one starts from the success handler of the one before, and only the last builds the adapter. The
 * schedule is kept in the shared UtilKotlin.schedulelist, which the filter button and the search
 * also read. Categories arrive as JSON, from the launching intent or from the Filters screen's
 * result, and whenever a selection matches nothing the full schedule is shown instead.
 */
package com.honeywell.honevents.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Adapters.EventScheduleDateBarAdapter
import com.honeywell.honevents.Adapters.noschedule
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.MyScheduleRequest
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Locale

import unnamed.Category
import unnamed.EventActivitiesModel
import unnamed.ScheduleBaseModel

/**
 * Each EventScheduleDateBarAdapter it builds gets this activity among its arguments, as
 * OnItemClickCategory and noschedule listener; yesdata and nodata then set the empty-schedule
 * message and the month-year header.
 */
class EventSchedule: AppCompatActivity(), OnItemClickCategory,noschedule{
    var recyclerview_date: RecyclerView? = null
    var recyclerview_schedule_list: RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Holds the "clearallflag" text from the last Filters result; "true" means the user cleared
     * every category.
     */
    var clearall:String? = null
    val gson = Gson()
    private val MY_REQUEST_CODE = 1
    /**
     * Set by onResponse before the schedule is requested; every adapter construction forces it
     * non-null with !!.
     */
    var eventactivity : List<EventActivitiesModel>? = null
    var filterindicator: ImageView? = null
    var monthyear: TextView? = null
    var seperator: View? = null
    var noschedule: TextView? = null
    var spinnerLayout: RelativeLayout? = null
    val PERMISSION_REQUEST_CODE = 1
    val compositeDisposable = CompositeDisposable()

    /**
     * Attendance list from the scheduleattending request, handed to every adapter; it starts
     * empty, so it is not null before that answer.
     */
    var attendinfdata : ArrayList<AttendingModel>? = arrayListOf()
    /**
     * Selected categories parsed from JSON, first from the launching intent and later from each
     * Filters result; a null or empty list means no category filter.
     */
    var catdataback : ArrayList<Category>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_schedule)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val tvSearchSchedule = findViewById<TextView>(R.id.tv_searchschedule)
        val imgClearSchedule = findViewById<ImageView>(R.id.img_clear_schedule)
        val imgSearchIcon = findViewById<ImageView>(R.id.img_searchicon)
        val seperatorLine = findViewById<View>(R.id.vw_seperatorline)
        val btnback = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val tvToolbarName = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        tvToolbarName.text = UtilKotlin.displayname
        val btnFilter = findViewById<ImageView>(R.id.btn_filter)
        filterindicator= findViewById(R.id.img_se_indicator)
        monthyear= findViewById(R.id.tv_monthyear)
        seperator= findViewById(R.id.vw_es_seperator)
        filterindicator?.visibility= View.GONE
        filterindicator?.setColorFilter(Color.parseColor("#FF0000"))
        noschedule= findViewById(R.id.tv_no_schedule)
        noschedule?.visibility= View.GONE
        seperator?.visibility = View.GONE

        UtilKotlin.themechange(this)

        // Back clears the shared UtilKotlin state this screen uses (scroll positions, categories
        // and event schedule), so a later opening does not pick it up.
        btnback.setOnClickListener {
            UtilKotlin.lastFirstVisiblePositionSchedule = -1
            UtilKotlin.categoryAdddata?.clear()
            UtilKotlin.eventschedulelist?.clear()
            UtilKotlin.lastFirstVisiblePosition = null
            finish()
        }

        // extras and filterid are vars because the filter button's listener rewrites them:
        // filterid is honoured once, and a clear-all empties extras.
        var extras = intent.getStringExtra("categorydatatoschedule") as String?
        var filterid = intent.getStringExtra("filterid")
        // A missing extra becomes the text "null" through toString(), which is not empty and so
        // still goes to Gson.
        catdataback= getcategoty(extras.toString())

        // The red indicator shows from the start that a category filter is active.
        if(catdataback != null && catdataback!!.isNotEmpty()){
            filterindicator?.visibility= View.VISIBLE
        }

        btnFilter.setOnClickListener {
            var categorydata : ArrayList<Category> = arrayListOf()
            // one entry per distinct category; before the schedule is there, the tap does nothing
            (UtilKotlin.schedulelist ?: return@setOnClickListener)
                .let { arrayList ->
                    HashSet<Any?>().let { hashSet ->
                        ArrayList<ScheduleBaseModel>().apply {
                            // Example: items with categories A, B, A give categorydata [A, B];
                            // duplicates are judged by Category's equals and hashCode.
                            arrayList.forEach {
                                if (hashSet.add(it.category)) {
                                    add(it)
                                }
                            }
                        }
                    }
                }.apply {
                    for (i: Int in this.indices) {
                        // Every kept item must have a non-null category, or the !! throws.
                        this[i].category.let { categorydata.add(it!!) }
                    }
                }
            val categoriesdata = gson.toJson(categorydata)
            // An empty selection serializes to "[]", which is tested below to fall back to the
            // launch categories.
            var selectedcategorydata = gson.toJson(selectedcategoryData)
            UtilKotlin.eventschedulelist?.clear()

            Intent(this, Filters::class.java).run {
                putExtra("categorydata", categoriesdata)

                // After a clear-all, neither the last selection nor the launch categories are
                // sent, and the flag is reset so this applies only to the first tap after it.
                if (clearall == "true" && !clearall.isNullOrEmpty()) {
                    clearall = "false"
                    selectedcategorydata = ""
                    extras = ""
                }

                // filterid "1" from the launching intent sends the launch categories on the first
                // tap only, since it is set to "0" here.
                if (filterid == "1") {
                    filterid = "0"
                    putExtra(
                        "selectedcategorydata",
                        extras
                    )
                }else{
                    putExtra(
                            "selectedcategorydata",
                            if (selectedcategorydata == "[]") extras else selectedcategorydata
                    )
                }
                // The answer arrives in onActivityResult under MY_REQUEST_CODE.
                startActivityForResult(this, MY_REQUEST_CODE)
            }
        }

        // Clearing the text fires the TextWatcher with an empty search; every non-null title
        // contains it, so the whole schedule comes back.
        imgClearSchedule.setOnClickListener {
            tvSearchSchedule.text = ""
        }

        tvSearchSchedule.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                if (start == 0) {
                    Log.e("105", "beforeTextChanged: ")
                }
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The text is upper-cased here and filter compares it with upper-cased titles, so
                // case is ignored; for example "key" becomes "KEY" and matches the title
                // "Keynote".
                filter(s.toString().toUpperCase())
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // requestMyschedule is shared and filled again by onResponseEnrollment, so it is emptied
        // first to avoid keeping entries from an earlier opening.
        UtilKotlin.requestMyschedule.clear()
        recyclerview_date = findViewById(R.id.rv_schedule_date)
        recyclerview_schedule_list = findViewById(R.id.rv_scheduledata)
        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)
        // The loading panel shows now and is hidden in onRequestPermissionsResult.
        UtilKotlin.animateIn(spinnerLayout!!)
        checkRunTimePermission()
    }

    private fun checkRunTimePermission() {
        // MY_REQUEST_CODE shares the value of PERMISSION_REQUEST_CODE, but it goes through
        // onActivityResult.
        requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), PERMISSION_REQUEST_CODE)
    }

    /**
     * Rebuilds the date bar from the titles that contain the search text, searching the whole
     * UtilKotlin.schedulelist rather than the category-filtered list. When nothing matches, the
     * full schedule is shown instead of an empty bar; for example "ZZZ" with no such title shows
     * every item.
     */
    @SuppressLint("WrongConstant")
    fun filter(text: String?) {
        // Until the agenda has loaded (its date bar is set) there is nothing to search.
        if (recyclerview_date?.adapter == null) return
        var filteredName: ArrayList<ScheduleBaseModel> = arrayListOf()
        for (s in UtilKotlin.schedulelist!!) {
            // Titles are upper-cased with the root locale so matching does not depend on the
            // device language; a null title never matches.
            if (s.title?.toUpperCase(Locale.ROOT)?.contains(text.toString()) == true || s.title?.toUpperCase(Locale.ROOT)
                    ?.contains(text.toString().toUpperCase(Locale.ROOT))== true || s.title?.toUpperCase(Locale.ROOT)
                    ?.contains(text.toString().lowercase(Locale.ROOT)) == true) {
                filteredName.add(s)
            }
        }

        filteredName.sortedWith(compareBy { it.title?.toUpperCase(Locale.ROOT) })
        if(filteredName.size == 0){
            recyclerview_date?.adapter =
                EventScheduleDateBarAdapter(
                    UtilKotlin.schedulelist,
                    "EventSchedule",
                    recyclerview_schedule_list!!,
                    UtilKotlin.myList,
                    eventactivity!!,
                    attendinfdata,this,catdataback
                )


        }else{
            recyclerview_date?.adapter =
                EventScheduleDateBarAdapter(
                    filteredName,
                    "EventSchedule",
                    recyclerview_schedule_list!!,
                    UtilKotlin.myList,
                    eventactivity!!, attendinfdata,this,catdataback
                )
        }

    }

    var selectedcategoryData : ArrayList<Category> = arrayListOf()
    /**
     * Handles the Filters result: parses the chosen categories, filters the shared schedule by
     * them and rebuilds the date bar. A different request code, a result other than RESULT_OK or
     * no data leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == MY_REQUEST_CODE && data != null) {
            val stringfilters = data.getStringExtra("categorydatatoschedule")
            catdataback= getcategoty(stringfilters.toString())

            // Starts as an empty list, so with no categories chosen the size check below picks the
            // full schedule and hides the indicator.
            var scheduledatafilter: List<ScheduleBaseModel>? = arrayListOf()

            if (catdataback != null && catdataback!!.isNotEmpty()) {
                scheduledatafilter = UtilKotlin.schedulelist
                    ?.filter { it.category in catdataback!! }
            }

            clearall = data.getStringExtra("clearallflag")
            // With "true" the remembered selection is dropped; otherwise it is kept, so the next
            // tap on the filter button sends it back to Filters as the current selection.
            if(clearall == "true"){
                selectedcategoryData.clear()
                filterindicator?.visibility= View.GONE
            }else{
                selectedcategoryData = catdataback!!
                filterindicator?.visibility= View.VISIBLE
            }


            recyclerview_date?.layoutManager = layoutManager
            if (scheduledatafilter != null && scheduledatafilter.size == 0) {
                // no schedule matches the selected categories, show all
                filterindicator?.visibility= View.GONE
                recyclerview_date?.adapter =
                    EventScheduleDateBarAdapter(
                        UtilKotlin.schedulelist,
                        "EventSchedule",
                        recyclerview_schedule_list!!,
                        UtilKotlin.myList,
                        eventactivity!!, attendinfdata,this,catdataback
                    )


            } else {
                recyclerview_date?.adapter =
                    EventScheduleDateBarAdapter(
                        scheduledatafilter,
                        "EventSchedule",
                        recyclerview_schedule_list!!,
                        UtilKotlin.myList,
                        eventactivity!!, attendinfdata,this,catdataback
                    )
            }
        }

    }

    /**
     * Turns the JSON text of a category list into an ArrayList<Category>; an empty string gives
     * null without calling Gson.
     */
    fun getcategoty(data: String): ArrayList<Category>? {
        val gson = Gson()
        var categories: ArrayList<Category>? = null
        if(data!= ""){
            val type: Type = object : TypeToken<ArrayList<Category>>() {}.type
            categories = gson.fromJson(data,type)
        }
        return categories
    }

    /**
     * Second step of the chain: stores the schedule in the shared UtilKotlin.schedulelist, then
     * asks for attendance. Requests run on the IO scheduler and report back on the main thread,
     * where the handlers touch views.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun onResponseSchedule(response: List<ScheduleBaseModel>) {
        UtilKotlin.schedulelist = response
        val webservicerequest= ServiceBuilder.buildService()

        val attendingrequest =
            webservicerequest.scheduleattending(UtilKotlin.zumoToken, UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(
                    Schedulers.io())

        // Adding the subscription to compositeDisposable lets onDestroy dispose of it.
        compositeDisposable.add(
            attendingrequest.subscribe(
                { it -> onResponseEnrollment(it) },
                { it -> onFailure(it) }))

    }

    /**
     * Last step: collects the mandatory items, sorts the schedule by start time and builds the
     * date bar, filtered by catdataback when it holds categories.
     */
    private fun onResponseEnrollment(response: List<AttendingModel>?) {
        attendinfdata = response as ArrayList<AttendingModel>

        for (i in 0 until UtilKotlin.schedulelist?.size!!) {
            // Each mandatory item becomes a MyScheduleRequest with its id as text and an empty
            // second value, added to the shared requestMyschedule.
            if (UtilKotlin.schedulelist!![i].isMandatoryMySchedule == true) {
                val request =
                    MyScheduleRequest(
                        UtilKotlin.schedulelist!![i].id?.toString().toString(), ""
                    )
                UtilKotlin.requestMyschedule.add(request)
            }
        }
        // Sorts the shared list in place by startDateTime; a pair where either start is null
        // compares as equal.
        Collections.sort(UtilKotlin.schedulelist) { first, second ->
            if (first.startDateTime != null && second.startDateTime != null)
                first.startDateTime!!.compareTo(second.startDateTime!!)
            else 0
        }
        UtilKotlin.schedulelist?.let {
            it.distinctBy {
                UtilKotlin.timeformatchanger(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "EEE",
                    it.startDateTime.toString()
                )

            }
        }

        var scheduledatafilter: List<ScheduleBaseModel>? = null
        // Same rule as in onActivityResult: a selection that matches nothing shows the full
        // schedule and hides the indicator.
        if (catdataback != null && catdataback!!.isNotEmpty()) {
            scheduledatafilter = UtilKotlin.schedulelist?.filter { it.category in catdataback!! }

            recyclerview_date?.layoutManager = layoutManager
            if (scheduledatafilter != null && scheduledatafilter.size == 0) {
                filterindicator?.visibility= View.GONE
                recyclerview_date?.adapter =
                    EventScheduleDateBarAdapter(
                        UtilKotlin.schedulelist,
                        "EventSchedule",
                        recyclerview_schedule_list!!,
                        UtilKotlin.myList,
                        eventactivity!!, attendinfdata,this,catdataback
                    )


            } else {
                recyclerview_date?.adapter =
                    EventScheduleDateBarAdapter(
                        scheduledatafilter,
                        "EventSchedule",
                        recyclerview_schedule_list!!,
                        UtilKotlin.myList,
                        eventactivity!!, attendinfdata,this,catdataback
                    )
            }
        } else {
            // Without a category selection the full sorted schedule is shown.
            recyclerview_date?.layoutManager = layoutManager
            recyclerview_date?.adapter =
                EventScheduleDateBarAdapter(
                    UtilKotlin.schedulelist,
                    "EventSchedule",
                    recyclerview_schedule_list!!,
                    UtilKotlin.myList,
                    eventactivity!!, attendinfdata,this,catdataback
                )
        }
    }

    /**
     * Only prints the value to standard output.
     */
    override fun onClick(value: String?) {
        print(value)
    }

    /**
     * First step of the chain: keeps the event activities for the adapters, then requests the
     * schedule.
     */
    private fun onResponse(response: List<EventActivitiesModel>) {
        seperator?.visibility = View.GONE
        eventactivity = response
        val webservicerequest= ServiceBuilder.buildService()

        val schedulerequest =
            webservicerequest.getSchedule(UtilKotlin.zumoToken, UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(
                    Schedulers.io())

        compositeDisposable.add(
            schedulerequest.subscribe(
                { it -> onResponseSchedule(it) },
                { it -> onFailure(it) }))
    }


    /**
     * Shared error handler of all three requests: it shows an alert whose "ok" answer closes the
     * screen, and logs the error.
     */
    private fun onFailure(t: Throwable) {
        UtilKotlin.NormalAlert(this, "Server Error") { answer ->
            if (answer == "ok") {
                finish()
            }
        }

        Log.e("TAG", "onFailure: ", t)
    }

    /**
     * Only the first result, READ_CALENDAR, decides; a denial closes the screen with a toast.
     */
    @SuppressLint("WrongConstant")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A shared schedule already known to be empty ends the screen with an alert
                // instead of loading; a null schedule takes the loading path.
                if (UtilKotlin.schedulelist != null && UtilKotlin.schedulelist!!.size == 0) {
                    UtilKotlin.NormalAlert(this, "No scheduled event found, please contact management team") { answer ->
                        if (answer == "ok") {
                            finish()
                        }
                    }
                } else {
                    val webservicerequest = ServiceBuilder.buildService()
                    val response =
                        webservicerequest.getEventActivity(UtilKotlin.zumoToken, UtilKotlin.eventid)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(
                                Schedulers.io())
                    compositeDisposable.add(
                        response.subscribe(
                            { it -> onResponse(it) },
                            { it -> onFailure(it) }))
                }
                // The panel is hidden as soon as the first request is sent, not when the answers
                // arrive.
                UtilKotlin.animateOut(spinnerLayout!!)
            } else {
                finish()
                Toast.makeText(this, "Please grant permission for calender", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Hides the empty-schedule message and shows date in the month-year header; nodata does the
     * same but shows the message.
     */
    override fun yesdata(value: String?, date: String) {
        noschedule?.visibility= View.GONE
        monthyear?.text= date
    }

    override fun nodata(value: String?, date: String) {
        noschedule?.visibility= View.VISIBLE
        monthyear?.text= date
    }

    override fun onDestroy() {
        // Requests still running end with the screen, so their answers reach no closed screen.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
