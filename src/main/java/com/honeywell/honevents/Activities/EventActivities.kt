/*
 * Shows the activities of one category for the current event. onCreate colours the toolbar and
 * status bar from the saved theme. It then asks the service for all event activities, running the
 * call on an IO thread and delivering the list on the main thread. onResponse keeps only the items
 * whose category equals the name passed in the intent, then picks a flat adapter when they share
 * one header or a grouped adapter when there are several. Empty results raise an alert that closes
 * the screen, and the subscription is held in a CompositeDisposable that onDestroy disposes.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.EventActivitiesAdapter
import com.honeywell.honevents.Adapters.EventSubActitiviesAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.EventActivitiesModel
import java.util.Collections

class EventActivities : AppCompatActivity() {
    var recyclerview: RecyclerView? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    val compositeDisposable = CompositeDisposable()
    var activityname = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_activities)
        val backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val title = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        // A missing extra becomes the text "null", so later only items whose category name is
        // exactly that would match.
        activityname = (intent.getStringExtra("activityname") as String?).toString()
        // The title comes from the shared UtilKotlin.displayname, not from this intent.
        title.text = UtilKotlin.displayname
        backbutton.setOnClickListener {
            finish()
       }
        UtilKotlin.themechange(this)  //for change the theme
        //change the toolbar color as per theme
        val toolbar = findViewById<View>(R.id.toolbar_color)
        val themeFromPreference = PreferencesUtil(applicationContext).getThemeFromPreference()
        toolbar?.setBackgroundColor(Color.parseColor(themeFromPreference?.color))

        window.apply {

            // The status bar colour set on the next line only takes effect while the window draws
            // the system bar backgrounds itself.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.parseColor(themeFromPreference?.color)
        }

        recyclerview = findViewById(R.id.rv_event_activities)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The token and event id are read from shared UtilKotlin state, so they must be set before
        // this screen opens; the disposable joins compositeDisposable so onDestroy can cancel the
        // request.
        compositeDisposable.add(ServiceBuilder.buildService().getEventActivity(UtilKotlin.zumoToken, UtilKotlin.eventid)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(
                ::onResponse,
                ::onFailure
            ))
    }

    @SuppressLint("WrongConstant")
    private fun onResponse(response: List<EventActivitiesModel>?) {  //sucesss response
        if (!response.isNullOrEmpty()) {
            val filteredlist= response?.filter { it.categoryName==activityname }
            if (!filteredlist.isNullOrEmpty()) {
                // HashSet.add returns false on a repeat, so the loop keeps only the first item
                // seen for each header name, with null counting as one header, and headerlist
                // keeps their order of arrival.
                val seenheaders = HashSet<String?>()
                val headerlist = ArrayList<EventActivitiesModel>()
                for (c in filteredlist) if (seenheaders.add(c.headerName)) headerlist.add(c)
                // Headers are ordered by orderNo first; the stable sort below then orders them by
                // start time, and a pair where either time is null compares equal, so such items
                // keep their orderNo order.
                val sortedheaderlist = headerlist.sortedBy { it.orderNo }
                //then order by start time where both are known
                Collections.sort(sortedheaderlist) { o1, o2 ->
                    if (o1.startDateTime != null && o2.startDateTime != null) o1.startDateTime.compareTo(o2.startDateTime) else 0
                }
                // With a single header the grouping adds nothing, so every filtered item is shown
                // flat in the sub-activity adapter.
                if(headerlist.size == 1){
                    val sortedfilteredlist = filteredlist.sortedBy { it.orderNo }

                    Collections.sort(sortedfilteredlist) { o1, o2 ->
                        if (o1.startDateTime != null && o2.startDateTime != null) o1.startDateTime.compareTo(o2.startDateTime) else 0
                    }
                    // This sort sets the final order: start time first, with null times placed
                    // ahead of all others as compareBy does, and orderNo breaking ties; two items
                    // at the same time with orderNo 2 and 1 show 1 first.
                    val sortedList = sortedfilteredlist.sortedWith(compareBy({ it.startDateTime }, { it.orderNo }))
                    recyclerview?.layoutManager = LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    recyclerview?.adapter = EventSubActitiviesAdapter(sortedList.toTypedArray())
                }else{

                    recyclerview?.layoutManager = LinearLayoutManager(
                        this,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    // Gets the deduplicated, sorted headers together with the full, unsorted
                    // filtered list.
                    recyclerview?.adapter = EventActivitiesAdapter(
                        sortedheaderlist,
                        filteredlist
                    )}
            } else {
                // Data came back but none of it belongs to this category; the callback closes the
                // screen only when the alert reports "ok".
                UtilKotlin.NormalAlert(
                    this,
                    "Activity information not found. Please contact management team."
                ) { which ->   //make sure which is ok
                    when (which) {
                        "ok" -> finish()
                    }
                }
            }
        } else {
            // The same alert is shown for a null or empty reply from the service.
            UtilKotlin.NormalAlert(
                this,
                "Activity information not found. Please contact management team."
            ) { which ->   //make sure which is ok
                when (which) {
                    "ok" -> finish()
                }
            }
        }
    }

    /**
     * Errors go only to standard output, so the screen stays open with no list and no message.
     */
    private fun onFailure(t : Throwable) {
        System.out.print(t)
    }

    override fun onDestroy() {
        // Requests still running end with the screen, so their answers reach no closed screen.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
