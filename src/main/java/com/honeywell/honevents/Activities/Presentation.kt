/*
 * Shows the event's presentations in a horizontal date bar, fetched from the server once calendar
 * permission is granted, and hands category filtering off to the Filters screen. onCreate binds
 * the views, shows the loading spinner and asks for READ_CALENDAR and WRITE_CALENDAR.
 * onRequestPermissionsResult then either alerts when UtilKotlin.schedulelist is empty or calls
 * getPresentation with UtilKotlin.zumoToken and UtilKotlin.eventid. onResponse keeps the result in
 * eventactivity, sorts it and installs a PresentationDatebarAdapter, which is given this activity
 * for its yesdata and nodata callbacks. The filter button sends the distinct categories and the
 * current selection to Filters as JSON, and onActivityResult rebuilds the adapter from the
 * returned choice.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Adapters.PresentationDatebarAdapter
import com.honeywell.honevents.Adapters.noPresentation
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.HashSet

import unnamed.Category
import unnamed.PresentationBaseModel
import unnamed.ScheduleBaseModel

@Suppress("DEPRECATION")
class Presentation : AppCompatActivity(),  noPresentation {
    /**
     * Horizontal LinearLayoutManager created in onCreate and reused by every adapter installed on
     * recyclerview_date.
     */
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Last list returned by getPresentation, and null until onResponse runs. onResponse sorts it
     * in place by startDateTime, and filtering later starts from that order.
     */
    var eventactivity: List<PresentationBaseModel>? = null
    /**
     * Request code for the Filters result. It equals PERMISSION_REQUEST_CODE, but permission
     * results and activity results arrive through separate callbacks, so the two never collide.
     */
    private val MY_REQUEST_CODE = 1
    val gson = Gson()
    /**
     * Categories chosen in the last applied filter. They are serialized into the Filters intent so
     * that screen opens with the current choice, and they are emptied on clear-all.
     */
    var selectedcategoryData = ArrayList<Category>()
    var recyclerview_date: RecyclerView? = null
    var recyclerview_schedule_list: RecyclerView? = null
    var spinnerLayout: RelativeLayout? = null
    /**
     * Red marker on the filter button. It shows only after a filter that is not clear-all matched
     * at least one event.
     */
    var filterindicator: ImageView? =null
    var nopresentation: TextView?=null
    var monthyear:TextView?=null
    var seperator:View?=null
    /**
     * checkRunTimePermission asks for the calendar permissions with this code, and
     * onRequestPermissionsResult handles only results that carry it.
     */
    val PERMISSION_REQUEST_CODE = 1
    /**
     * onRequestPermissionsResult checks only the first grant result, READ_CALENDAR, and loading
     * the presentations waits on that answer.
     */
    private fun checkRunTimePermission() {
        val permissionArray = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        requestPermissions(permissionArray, PERMISSION_REQUEST_CODE)

    }


    /**
     * Ends by showing the spinner and requesting permission, so nothing is loaded until
     * onRequestPermissionsResult runs.
     */
    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_presentation)
        layoutManager = LinearLayoutManager(this, LinearLayout.HORIZONTAL, false)

        val backButton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolName = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        val filterbtn = findViewById<ImageView>(R.id.btn_presentation_filter)
        filterindicator = findViewById(R.id.img_pr_indicator)
        filterindicator?.visibility= View.GONE
        filterindicator?.setColorFilter(Color.parseColor("#FF0000"))
        toolName.text = UtilKotlin.displayname
        nopresentation = findViewById(R.id.tv_noprese)
        nopresentation?.visibility = View.GONE
        monthyear = findViewById(R.id.tv_pr_monthyear)
        seperator = findViewById(R.id.vw_pr_seperator)
        seperator?.visibility = View.GONE
        backButton.setOnClickListener {
            // Back clears the shared scroll position kept in UtilKotlin and closes this screen
            // instead of starting another.
            UtilKotlin.lastFirstVisiblePosition = 0

            this@Presentation.finish()
        }

        UtilKotlin.themechange(this)



        // Until onResponse has loaded eventactivity, a tap does nothing.
        // Keeps the first event of each distinct category in list order, compared with Category
        // equality.
        fun openFilters() {
            // For categories A, B, A, C in list order, HashSet.add fails on the second A, so the
            // result holds three events: the first A, then B, then C.
            val categoryEvents: ArrayList<PresentationBaseModel>? = eventactivity?.let { events ->
                val uniqueCategories = HashSet<Category?>()
                val uniqueEventsList = ArrayList<unnamed.PresentationBaseModel>()
                // Filter the events list to retain only unique category events
                for (event in events) {
                    if (uniqueCategories.add(event.category)) {
                        uniqueEventsList.add(event)
                    }
                }
                uniqueEventsList
            } ?: return
            var categoryDataList = ArrayList<Category>()
            for (i in categoryEvents!!.indices) {
                categoryDataList.add(categoryEvents[i].category!!)
            }
            // Filters receives every distinct category plus the current selection, each as a JSON
            // array built by Gson.
            val categoryJson = gson.toJson(categoryDataList)
            val selectedCategoryJson = gson.toJson(selectedcategoryData)
            val intent = Intent(this@Presentation, Filters::class.java)
            intent.putExtra("categorydata", categoryJson)
            intent.putExtra("selectedcategorydata", selectedCategoryJson)
            // The safe call skips clearing when the shared UtilKotlin.eventschedulelist is null.
            UtilKotlin.eventschedulelist?.clear()
            startActivityForResult(intent, MY_REQUEST_CODE)
        }
        filterbtn.setOnClickListener { openFilters() }
        UtilKotlin.requestMyschedule.clear()
        recyclerview_date = findViewById(R.id.rv_schedule_date)
        recyclerview_schedule_list = findViewById(R.id.rv_presentationlist)
        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)
        // The spinner shown here stays up until a permission grant arrives. On denial the screen
        // simply finishes.
        UtilKotlin.animateIn(spinnerLayout!!)
        checkRunTimePermission()
    }


    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.O)
    override
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission results carrying any other request code are ignored.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty results array, as happens when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // A null UtilKotlin.schedulelist still goes to the server. Only a non-null empty
                // list shows the alert, and its ok answer closes the screen.
                if (UtilKotlin.schedulelist!= null && UtilKotlin.schedulelist!!.size == 0) {
                    UtilKotlin.NormalAlert(
                        this@Presentation,
                        "No scheduled event found, please contact management team",
                        fun(s: String) {
                            if (s == "ok") {
                                finish()
                            }
                        }
                    )
                } else {
                    // The network call runs on the io scheduler and its result returns on the main
                    // thread. The disposable is held in compositeDisposable so onDestroy can
                    // cancel it.
                    compositeDisposable.add(
                        ServiceBuilder.buildService()
                            .getPresentation(UtilKotlin.zumoToken, UtilKotlin.eventid)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                { response -> onResponse(response) },
                                { t -> onFailure(t) }
                            )
                    )
                }
                // Runs right after the request starts or the alert is shown, so the spinner is
                // gone before onResponse or onFailure arrive.
                UtilKotlin.animateOut(spinnerLayout!!)
            }else {
                // On denial the screen finishes and a toast asks for calendar permission.
                finish()
                Toast.makeText(
                    this,
                    "Please grant permission for calender",
                    Toast.LENGTH_SHORT
                )
                    .show()

            }
        }
    }


    /**
     * Created with the activity, so it already exists when onRequestPermissionsResult adds the
     * subscription.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Any network or parsing error lands here. The throwable is logged, and the alert's ok answer
     * closes the screen.
     */
    private fun onFailure(t: Throwable) {
        UtilKotlin.NormalAlert(
            this@Presentation,
            "Server Error",
            fun(s: String) {
                if (s == "ok") {
                    finish()

                }
            }
        )
        Log.e("TAG", "onFailure: ", t)
    }

    private fun onResponse(response: List<PresentationBaseModel>) {
        eventactivity = response
        // An empty server list gets the same alert and close behaviour as an empty
        // UtilKotlin.schedulelist.
        if (eventactivity!!.isEmpty()) {
            UtilKotlin.NormalAlert(this,"No scheduled event found, please contact management team",fun(s: String) {
                if (s == "ok") {

                    finish()
                }
            })
        } else {
            seperator?.visibility = View.VISIBLE
            // Pairs where either startDateTime is null compare as equal, so those events keep
            // their relative place in this stable in-place sort.
            Collections.sort(eventactivity!!) { first, second ->
                if (first.startDateTime != null && second.startDateTime != null)
                    first.startDateTime!!.compareTo(second.startDateTime!!)
                else 0
            }
            // compareBy puts null startDateTime values first and breaks equal times by orderNo.
            // For example, 10:00/2, 10:00/1 and null/5 come out as null/5, 10:00/1, 10:00/2.
            val sortedEvents = eventactivity?.sortedWith(
                compareBy(
                   unnamed.PresentationBaseModel::startDateTime,
                       unnamed.PresentationBaseModel::orderNo
                )
            )


           recyclerview_date?.layoutManager = layoutManager
            // sortedEvents is passed both as the displayed list and as the full list.
            recyclerview_date?.adapter = PresentationDatebarAdapter(
                sortedEvents,
                recyclerview_schedule_list!!,
                UtilKotlin.myList,
                sortedEvents!!,
                this
            )

        }

        }

    /**
     * A different request code, a non-OK result or null data leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == MY_REQUEST_CODE) {
            if (data == null) {
                return
            }
            val categoryJson = data.getStringExtra("categorydatatoschedule")

            // A missing categorydatatoschedule extra becomes the text null through toString before
            // it is parsed.
            val selectedCategories = UtilKotlin.getcategoty(categoryJson.toString())
            // Membership uses Category equality. The filtered list keeps eventactivity's order,
            // which is sorted by startDateTime only, without the orderNo tie-break used in
            // onResponse.
            val filteredEventList = eventactivity?.filter { event ->
                selectedCategories!!.contains(event.category)
            }
            val clearall = data.getStringExtra("clearallflag")
            // Any value other than the exact string true keeps the returned selection.
            if (clearall == "true") {
                selectedcategoryData.clear()
                filterindicator?.visibility= View.GONE

            } else {
                selectedcategoryData = selectedCategories!!
                filterindicator?.visibility= View.VISIBLE

            }

            recyclerview_date?.layoutManager = layoutManager
            // If no event matches, for example when the only chosen category has no events, the
            // indicator is hidden and the full eventactivity is shown instead.
            if (filteredEventList?.size == 0) {
                filterindicator?.visibility= View.GONE
                // Filtered event list is empty
                recyclerview_date?.adapter = PresentationDatebarAdapter(
                    eventactivity,
                    recyclerview_schedule_list!!,
                  UtilKotlin.myList, eventactivity!!,this)
            } else {
                // Filtered event list is not empty
                recyclerview_date?.adapter = PresentationDatebarAdapter(    filteredEventList,
                    recyclerview_schedule_list!!,UtilKotlin.myList,
                    eventactivity!!,this)
            }



         }



    }

    override fun onDestroy() {
        // The presentation request stops with the screen, so its answer never reaches a closed one.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * This activity is the noPresentation given to each PresentationDatebarAdapter. This callback
     * hides the empty-list label and writes date into the month-year label.
     */
    override fun yesdata(value: String?, date: String) {
        nopresentation?.visibility=View.GONE
        monthyear?.text = date

    }

    /**
     * Counterpart to yesdata: it shows the empty-list label and makes the same date update.
     */
    override fun nodata(value: String?, date: String) {
        nopresentation?.visibility=View.VISIBLE
        monthyear?.text = date

    }


}
