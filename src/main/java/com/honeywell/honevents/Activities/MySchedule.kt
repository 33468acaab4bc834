/*
 * Shows the user's own event schedule, grouped in a horizontal date bar. onCreate asks for
 * calendar permissions, and only a granted result starts loading. The schedule is fetched first
 * and the attending list second, each on the io scheduler with results delivered on the main
 * thread. The attending step keeps only mandatory events and events whose ids were saved to the
 * calendar, sorts them by start time and hands them to EventScheduleDateBarAdapter. The filter
 * button needs the loaded UtilKotlin.schedulelist, and the categories picked on the Filters screen
 * come back through onActivityResult to narrow what is shown.
 */
package com.honeywell.honevents.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Adapters.EventScheduleDateBarAdapter
import com.honeywell.honevents.Adapters.OnItemClick
import com.honeywell.honevents.Adapters.noschedule
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.MyScheduleRequest
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import unnamed.Category
import unnamed.ScheduleBaseModel

/**
 * Implements OnItemClick and noschedule so the date-bar adapter can call back into yesdata, nodata
 * and onClick when a date has events, has none, or the list is empty.
 */
class MySchedule : AppCompatActivity(),
    OnItemClick, noschedule {

    /**
     * Request code for the calendar permissions, checked again in onRequestPermissionsResult.
     */
    val PERMISSION_REQUEST_CODE = 1
    /**
     * Tags the Filters launch; onActivityResult checks it together with RESULT_OK.
     */
    private val MY_REQUEST_CODE = 1
    var recyclerview_schedule_list: RecyclerView? = null
    var recyclerview_date: RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    val compositeDisposable = CompositeDisposable()
    val gson = Gson()
    var monthyear: TextView? = null
    var rv_myscheduledata: RecyclerView? = null
    /**
     * Replaced by the attending response and passed unchanged to every adapter built here.
     */
    var attendinfdata: ArrayList<AttendingModel>? = ArrayList()
    var noschedule: TextView? = null
    var seperator: View? = null
    var filterindicator: ImageView? = null
    /**
     * Categories last confirmed on the Filters screen, sent back to it as JSON when it opens
     * again; emptied when the user clears all.
     */
    var selectedcategoryData = ArrayList<Category>()
    /**
     * Holds the "clearallflag" extra from the Filters result; "true" makes the next Filters launch
     * start with no selection.
     */
    var clearall: String? = null
    /**
     * Categories to filter by, from the launching intent or the Filters result; null when the JSON
     * string is empty.
     */
    var catdataback: ArrayList<Category>? = null
    /**
     * Event ids saved to the calendar, read from preferences when the attending list arrives.
     */
    var datacalender: ArrayList<String>? = null
    var preferencesUtil: PreferencesUtil? = null

    /**
     * Asks for both calendar permissions; the answer comes asynchronously to
     * onRequestPermissionsResult, which is where loading begins.
     */
    private fun checkRunTimePermission() {
        val permissionArray = arrayOf(

            Manifest.permission.READ_CALENDAR,

            Manifest.permission.WRITE_CALENDAR
        )
        requestPermissions(permissionArray, PERMISSION_REQUEST_CODE)
    }

    @SuppressLint("WrongConstant")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only the first result, which belongs to READ_CALENDAR, decides; a denial closes
                // the screen instead of loading.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Added to compositeDisposable so onDestroy can end the request; success
                    // continues in onResponse, errors go to onFailure.
                    compositeDisposable.add(
                        ServiceBuilder
                            .buildService()
                            .getSchedule(UtilKotlin.zumoToken, UtilKotlin.eventid)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ result ->

                                onResponse(result!!)

                            }, { error ->

                                onFailure(error!!)
                            })
                    )
                } else {
                    finish()
                    Toast.makeText(this, "Please grant permission for calender", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferencesUtil = PreferencesUtil(this)
        setContentView(R.layout.activity_event_schedule)
        // onResponseEnrollment appends the mandatory events to this shared list, so it is emptied
        // first to avoid adding the same ids again on a later visit.
        UtilKotlin.requestMyschedule.clear()
        noschedule = findViewById<TextView>(R.id.tv_no_schedule)
        noschedule?.visibility = View.GONE
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val secondarytoolbarbackbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val secondarytoolbartext = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        val secondarytoolbarfilterbutton = findViewById<ImageView>(R.id.btn_filter)
        monthyear = findViewById<TextView>(R.id.tv_monthyear)
        recyclerview_date = findViewById<RecyclerView>(R.id.rv_schedule_date)
        recyclerview_schedule_list = findViewById<RecyclerView>(R.id.rv_scheduledata)
        filterindicator = findViewById(R.id.img_se_indicator)
        filterindicator?.visibility = View.GONE
        seperator = findViewById<View>(R.id.vw_es_seperator)
        seperator?.visibility = View.GONE
        filterindicator?.setColorFilter(Color.parseColor("#FF0000"))
        // The permission request is async, so the rest of onCreate finishes before any schedule
        // data arrives.
        checkRunTimePermission()

        secondarytoolbartext.text = UtilKotlin.displayname


        // JSON list of categories chosen before this screen opened, reused as the preselection for
        // the Filters screen.
        var categorydata = intent.getStringExtra("categorydatatoschedule") as String?
        var filterid = intent.getStringExtra("filterid")
        catdataback = getcategoty(categorydata.toString())
        // Leaving resets shared lists and the saved scroll position so the next schedule screen
        // starts fresh.
        secondarytoolbarbackbutton.setOnClickListener {
            UtilKotlin.categoryAdddata?.clear()
            UtilKotlin.eventschedulelist?.clear()
            UtilKotlin.lastFirstVisiblePosition = 0
            finish()
            finish()

        }
        UtilKotlin.themechange(this)

        // A category list passed in means the view starts filtered, so the filter indicator is
        // shown right away.
        if (catdataback != null && !catdataback!!.isEmpty()) {

            filterindicator?.visibility = View.VISIBLE
        }

        secondarytoolbarfilterbutton.setOnClickListener {
            // One category per distinct category of the loaded schedule; before the schedule is
            // there, the tap does nothing.
            val onepercategory = UtilKotlin.schedulelist?.distinctBy { it.category } ?: return@setOnClickListener
            val category = ArrayList<Category>()

            for (i in 0..onepercategory.size - 1) {
                category.add(onepercategory.get(i).category!!)
            }
            val allcategorydata = gson.toJson(category)

            // Serialises the current selection; an empty list becomes "[]", which is tested below.
            var selectedcategorydata = gson.toJson(selectedcategoryData)
            UtilKotlin.eventschedulelist?.clear()
            val intent = Intent(this, Filters::class.java)
            intent.putExtra("categorydata", allcategorydata)
            // After a clear-all, the next launch sends an empty selection, and categorydata is
            // blanked so it cannot be used again later.
            if (clearall == "true") {
                clearall = "false"
                selectedcategorydata = ""
                categorydata = ""
            }
            // With filterid "1", only the first tap forwards the incoming categories; it then
            // flips to "0" so later taps use the live selection.
            if (filterid == "1") {
                filterid = "0"
                intent.putExtra("selectedcategorydata", categorydata)
            } else {
                // An empty selection ("[]") falls back to the categories this screen was opened
                // with.
                intent.putExtra("selectedcategorydata", selectedcategorydata.takeIf { it != "[]" } ?: categorydata)
            }

            startActivityForResult(intent, MY_REQUEST_CODE)
        }
    }

    /**
     * Parses a JSON array of Category; an empty string gives null rather than an empty list, which
     * callers check for.
     */
    fun getcategoty(data: String): ArrayList<Category>? {

        val gson = Gson()
        var category: ArrayList<Category>? = null

        if (data != "") {
            // TypeToken keeps the generic element type, so Gson builds Category objects instead of
            // maps.
            val type = object : TypeToken<ArrayList<Category>>() {}.type
            category = gson.fromJson(data, type)

        }
        return category
    }


    /**
     * Stores the raw schedule in the shared UtilKotlin.schedulelist and then starts the attending
     * request, so the two calls run one after the other.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun onResponse(response: MutableList<ScheduleBaseModel>?) {

        seperator?.visibility = View.GONE

        print(response)

        UtilKotlin.schedulelist = response
        compositeDisposable.add(
            ServiceBuilder
                .buildService()
                .scheduleattending(UtilKotlin.zumoToken, UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->

                    onResponseEnrollment(result)

                }, { error ->

                    onFailure(error!!)
                })
        )

    }

    /**
     * Narrows the shared schedule to this user's events, records the mandatory ones, sorts by
     * start time and builds the date bar.
     */
    private fun onResponseEnrollment(response: MutableList<AttendingModel>) {

        // The attending list is kept only to be passed to the adapter.
        attendinfdata = response as ArrayList<AttendingModel>?
        datacalender = preferencesUtil?.getEventDateCalender()
        // Keep mandatory events and, if any were saved to the calendar, those as well
        if (datacalender != null && datacalender!!.isNotEmpty()) {
            // Example: if event 5 is mandatory and the saved ids are [7], events 5 and 7 stay and
            // all others are dropped.
            UtilKotlin.schedulelist = UtilKotlin.schedulelist?.filter { it.isMandatoryMySchedule == true || datacalender!!.contains(it.id) }
        } else {
            UtilKotlin.schedulelist = UtilKotlin.schedulelist?.filter { it.isMandatoryMySchedule == true }
        }

        // The alert only finishes the screen when the user taps ok; the code below still runs, and
        // with an empty list the loop does nothing.
        if (UtilKotlin.schedulelist?.size == 0) {
            UtilKotlin.NormalAlert(this, "No event found in My Schedule") {
                if (it == "ok") {
                    finish()
                }
            }
        }
        var myschedule: MyScheduleRequest
        // Each mandatory event goes into the shared request list with its id and an empty second
        // value.
        for (i in 0..UtilKotlin.schedulelist!!.size - 1) {
            if (UtilKotlin.schedulelist!![i].isMandatoryMySchedule == true) {
                myschedule = MyScheduleRequest(UtilKotlin.schedulelist!![i].id.toString(), "")
                UtilKotlin.requestMyschedule!!.add(myschedule)
            }
        }
        // Orders events by the natural order of startDateTime; a pair where either side lacks a
        // start time counts as equal.
        Collections.sort(UtilKotlin.schedulelist, object : Comparator<ScheduleBaseModel> {
            override fun compare(item: ScheduleBaseModel, t1: ScheduleBaseModel): Int {
                return if (item.startDateTime != null && t1.startDateTime != null) {
                    item.startDateTime!!.compareTo(t1.startDateTime!!)
                } else {
                    0
                }
            }
        })

        // If no event matches the chosen categories, the full list is shown and the indicator
        // hidden rather than leaving the bar empty.
        if (catdataback != null && !catdataback!!.isEmpty()) {
            var categoryfilterdata =
                UtilKotlin.schedulelist?.filter { catdataback!!.contains(it.category) }
            recyclerview_date?.layoutManager = layoutManager
            if (categoryfilterdata?.size == 0) {
                filterindicator?.visibility = View.GONE
                recyclerview_date?.adapter = EventScheduleDateBarAdapter(
                    UtilKotlin?.schedulelist, "MySchedule", recyclerview_schedule_list!!, UtilKotlin?.myList, emptyList(), attendinfdata, this, catdataback
                )
            } else {
                recyclerview_date?.adapter = EventScheduleDateBarAdapter(
                    categoryfilterdata, "MySchedule", recyclerview_schedule_list!!, UtilKotlin?.myList, emptyList(), attendinfdata, this, catdataback
                )
            }
        } else {
            recyclerview_date?.layoutManager = layoutManager
            recyclerview_date?.adapter = EventScheduleDateBarAdapter(
                UtilKotlin?.schedulelist, "MySchedule", recyclerview_schedule_list!!, UtilKotlin?.myList, emptyList(), attendinfdata, this, catdataback
            )
        }
    }

    /**
     * Called by the adapter when the selected date has events; the header shows that date.
     */
    override fun yesdata(value: String?, date: String) {
        noschedule?.visibility = View.GONE
        monthyear?.text = date
    }

    /**
     * Called when the selected date has no events; the empty-state text is shown alongside the
     * date.
     */
    override fun nodata(value: String?, date: String) {
        noschedule?.visibility = View.VISIBLE
        monthyear?.text = date
    }

    /**
     * Reuses the same empty-schedule alert, closing the screen on ok.
     */
    override fun onClick(value: String?) {
        UtilKotlin.NormalAlert(this, "No event found in My Schedule") {
            if (it == "ok") {
                finish()
            }
        }
    }

    /**
     * Applies the Filters result: it reparses the chosen categories, records clear-all state and
     * rebuilds the date bar from the shared schedule.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MY_REQUEST_CODE) {
                if (data != null) {
                    // A result with no categories parses to null, and the filter on the next line
                    // then reads catdataback.
                    catdataback = getcategoty((data.getStringExtra("categorydatatoschedule") as String?).toString())
                    var categoryfilterdata =
                        UtilKotlin.schedulelist?.filter { catdataback!!.contains(it.category) }
                    clearall = data.getStringExtra("clearallflag")
                    if (clearall == "true") {
                        selectedcategoryData.clear()
                        filterindicator?.visibility = View.GONE
                    } else {
                        // The selection now refers to the same list as catdataback, and the next
                        // Filters launch sends it.
                        selectedcategoryData = catdataback!!
                        filterindicator?.visibility = View.VISIBLE
                    }
                    recyclerview_date?.layoutManager = layoutManager
                    // No matching event falls back to the whole schedule with the indicator
                    // hidden, the same way onResponseEnrollment does.
                    if (categoryfilterdata?.size == 0) {
                        filterindicator?.visibility = View.GONE
                        recyclerview_date?.adapter = EventScheduleDateBarAdapter(
                            UtilKotlin?.schedulelist, "MySchedule", recyclerview_schedule_list!!, UtilKotlin?.myList, emptyList(), attendinfdata, this, catdataback
                        )
                    } else {
                        recyclerview_date?.adapter = EventScheduleDateBarAdapter(
                            categoryfilterdata, "MySchedule", recyclerview_schedule_list!!, UtilKotlin?.myList, emptyList(), attendinfdata, this, catdataback
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared error path for both requests; it logs the throwable, and the alert closes the screen
     * on ok.
     */
    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity") {
            if (it == "ok") {
                finish()
            }
        }
    }


    override fun onDestroy() {
        // Requests still running end with the screen, so their answers reach no closed screen.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
