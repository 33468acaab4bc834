/*
 * Loads the signed-in user's profile and event list, shows the events in a horizontal snapping
 * carousel, and follows push-notification extras to open a question or a schedule detail screen.
 * onCreate reads the notification extras, fills the greeting, theme and status bar, then picks an
 * employee or customer request by the saved login type, and both lead to onResponse. onResponse
 * stores the token and events in shared UtilKotlin state and checks the server's minimum version.
 * It then fills the carousel through loadrecycler, and for "qna" or "enrollment" notifications
 * chains further requests before starting a detail activity. Every request subscribes on the io
 * scheduler, delivers on the main thread and is kept in one CompositeDisposable.
 */
package com.honeywell.honevents.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.EventCarouselAdapter
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.Events
import com.honeywell.honevents.Models.LoginBase
import com.honeywell.honevents.Models.ThemeModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.CenterZoomLayoutManager
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.EqualSpacingItemDecoration
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import unnamed.QnaListModel
import unnamed.ScheduleBaseModel

/**
 * Passed to EventCarouselAdapter as its onClickcal listener, so taps on a carousel item's add
 * action arrive in onClickAdd.
 */
class MainActivity : AppCompatActivity(), EventCarouselAdapter.onClickcal {
    var rv_carousel :  RecyclerView? = null
    var initials:TextView? = null;
    var mainimage:ImageView? = null;
    var noevent:TextView? = null;
    var spinnerLayout: RelativeLayout? = null
    /**
     * Starts as an empty list and is replaced by the response's event list in onResponse, so it
     * can become null when the response carries none.
     */
    var eventsdatacar :  List<Events>? =ArrayList<Events>()
    val PERMISSION_REQUEST_CODE: Int = 1;
    /**
     * Last value handed to onClickAdd; it is only stored here.
     */
    var itemval:Int? = null;
    var preferencesUtil: PreferencesUtil? = null

    val gson = Gson()
    val compositeDisposable = CompositeDisposable()

    /**
     * Written by onResponseSchedule and read by onResponseEnrollment; the attendance request
     * starts only after the schedules arrive, so the list is set before it is filtered.
     */
    var scheduledata:List<ScheduleBaseModel>?=null;
    /**
     * The pn fields are copied from the launching intent in onCreate through toString(), so a
     * missing extra becomes the text "null" rather than a Kotlin null, and onResponse compares
     * against that text.
     */
    var pneventid:String? =null;
    var pnquestionid:String? =null;
    var pneventname:String? =null;
    var pnvalue:String? =null;
    var pnscheduleid:String? =null;


    /**
     * Asks for calendar read and write in one request; the answer comes back to
     * onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
     */
    private fun checkRunTimePermission() {
        val permissionArrays = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )
        requestPermissions(permissionArrays, PERMISSION_REQUEST_CODE)
    }

    @SuppressLint("WrongConstant")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, which is READ_CALENDAR given the array order; an
            // empty result array, as when the request is cancelled, also shows the toast.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    this,
                    "Please grant permission for calender",
                    Toast.LENGTH_SHORT
                ).show()

            }
        }
    }

    /**
     * Shared error handler for every request in this activity: shows an alert and hides the
     * spinner, so spinnerLayout must already be set, which onCreate does before starting any
     * request.
     */
    private fun onFailure(t: Throwable) {
print("hello")
        UtilKotlin.alertwithoutcallback(this, "No data/Server error")
        UtilKotlin.animateOut(spinnerLayout!!)
    }

    private fun onResponse(response: LoginBase) {
        UtilKotlin.animateOut(spinnerLayout!!)
        // The whole response is saved as JSON user info, which the next onCreate reads back for
        // the greeting and initials.
        val userdataobject = gson.toJson(response)

        // The token is kept globally and reused by the qna, schedule and attendance requests
        // below.
        UtilKotlin.zumoToken = response.token.toString()
        eventsdatacar = response.events
        preferencesUtil?.saveUserInfoToPreference(userdataobject)
        // Compares the server's minimum supported Android version with the fixed "2.0.22":
        // negative or zero loads the carousel, positive asks the user to update. A missing minimum
        // turns into the text "null" before the comparison.
        if(UtilKotlin.versionCompare(response.appversions?.minSupportedVer_Android.toString(),"2.0.22" )<0)
        {
            println("currentVersion is smaller");

            // With no events the no-event text is shown and the carousel hidden, but loadrecycler
            // still runs.
            if (response.events.isNullOrEmpty() || response.events?.size == 0) {
                noevent?.visibility = View.VISIBLE
                noevent?.visibility = View.VISIBLE
                rv_carousel?.visibility = View.GONE
            }
            loadrecycler(response)
        }
        else if(UtilKotlin.versionCompare(response.appversions?.minSupportedVer_Android.toString(),"2.0.22" )>0)
        {
            // Only an "ok" result clears every preference and returns to LandingPage; in this
            // branch the carousel is never loaded.
            UtilKotlin.NormalAlert(this,"Update app from app store!") { result ->
                if (result == "ok") {
                    preferencesUtil?.clearAllPreferences()
                    startActivity(Intent(this@MainActivity, LandingPage::class.java))
                    finish()
                }
            }

        }
        else
        {
            if (response.events.isNullOrEmpty() || response.events?.size == 0) {
                noevent?.visibility = View.VISIBLE
                rv_carousel?.visibility = View.GONE
            }
            loadrecycler(response)
            println("Both version are equal");
        }

        // pneventid is the text "null" when no notification extra came in, so this block runs only
        // for notification launches, and it runs whichever version branch was taken above.
        if (pneventid!="null")
        {
            // Fetches every question of the event; onResponseQna then opens the one whose id
            // equals pnquestionid.
            if (pnvalue=="qna")
            {
                val disposable = ServiceBuilder.buildService().getAllqna(UtilKotlin.zumoToken,pneventid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {resp-> onResponseQna(resp) },
                        {throwable -> onFailure(throwable!!) }
                    )
                compositeDisposable.add(disposable)
            }

            if (pnvalue=="enrollment")
            {
                // An event id already held in UtilKotlin is kept; the notification's id fills it
                // only when none is set.
                if (UtilKotlin.eventid.isNullOrEmpty())
                {
                    UtilKotlin.eventid=pneventid.toString()
                }
                // First step of the enrollment chain: schedules here, attendance in
                // onResponseSchedule, and the detail screen in onResponseEnrollment.
                val disposable = ServiceBuilder.buildService().getSchedule(UtilKotlin.zumoToken,UtilKotlin.eventid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {resp-> onResponseSchedule(resp) },
                        {throwable -> onFailure(throwable!!) }
                    )
                compositeDisposable.add(disposable)
            }
        }


    }

    /**
     * Expects at least one schedule whose id equals pnscheduleid, since get(0) is taken from the
     * filtered list; the chosen schedule and its attendance go to ScheduleDetails as JSON extras.
     */
    private fun onResponseEnrollment(attendance: List<AttendingModel>) {


       var scheduletempdata= scheduledata?.filter { p -> p.id==pnscheduleid }
        val model= scheduletempdata?.get(0)

        val intent = Intent(this@MainActivity, ScheduleDetails::class.java)
        intent.putExtra("scheduledeataildata", gson.toJson(model))
        intent.putExtra("nameactivity","MainActivity")
        // Example: with attendance records for schedules A and B and pnscheduleid equal to A, only
        // A's records are serialized.
        intent.putExtra("scheduleenrollmentdeataildata", gson.toJson(attendance.filter { it.scheduleId==pnscheduleid }))
        startActivity(intent)

    }

    /**
     * Picks the question matching pnquestionid and opens QnaDetail with it and the notification's
     * event name; a null list leaves qnamodel null, which Gson writes as the text "null".
     */
    private fun onResponseQna(qnalist: List<QnaListModel>?) {

        var qnatempdata= qnalist?.filter { p -> p.id==pnquestionid }

        val qnamodel= qnatempdata?.get(0)

        val intent = Intent(this@MainActivity, QnaDetail::class.java)
        intent.putExtra("qnadata", gson.toJson(qnamodel))
        intent.putExtra("pneventdata",pneventname)

        startActivity(intent)

    }

    /**
     * Keeps the schedules for onResponseEnrollment, then asks for attendance using pneventid,
     * which can differ from the UtilKotlin.eventid used for the schedules.
     */
    private fun onResponseSchedule(response: List<ScheduleBaseModel>) {
        scheduledata=response

        val disposable = ServiceBuilder.buildService().scheduleattending(UtilKotlin.zumoToken,pneventid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {resp-> onResponseEnrollment(resp) },
                {throwable -> onFailure(throwable!!) }
            )
        compositeDisposable.add(disposable)

    }

    /**
     * Writes one row to the device calendar with calendar id 1, start and end in epoch
     * milliseconds and the shared UtilKotlin time zone. Any exception, including a missing
     * calendar permission, is caught and ignored, so the call returns normally whether or not a
     * row was written.
     */
    fun addTocalender(
        schedulename: String,
        starttime: Long,
        scheduledescription: String,
        endTime: Long,
        eventid:String,
        cont: Context
    ){
        try {
            val cr = cont.contentResolver!!
            val values = ContentValues();


            // The id of the calendar to which the event belongs
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            // The title of the event
            values.put(CalendarContract.Events.TITLE, schedulename);
            // A description of the event
            values.put(CalendarContract.Events.DESCRIPTION, scheduledescription);
            // This value represents the event start timestamp in milliseconds
            values.put(CalendarContract.Events.DTSTART, starttime);
            // This value represents the event end timestamp in milliseconds
            values.put(CalendarContract.Events.DTEND, endTime);
            // Timezone of the event
            values.put(CalendarContract.Events.EVENT_TIMEZONE, UtilKotlin.tz.id);
            // This value represents if the event has an alarm or not
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            // Inserts through the calendar provider's events URI; the URI of the new row is not
            // kept.
            cr.insert(Uri.parse("content://com.android.calendar/events"), values)


             }
        catch (e:Exception)
        {   }

    }

    /**
     * Sets up the carousel with a center-zoom horizontal layout and a snap helper, then sorts the
     * events by start time. The sort works in place on response.events, the same list
     * eventsdatacar holds, so both see the new order. It also fills the shared
     * UtilKotlin.eventsdata by e-mail rule and attaches the adapter.
     */
    fun loadrecycler(response: LoginBase){



        rv_carousel?.layoutManager = CenterZoomLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_carousel?.post {
            LinearSnapHelper().attachToRecyclerView(rv_carousel)
        }
        // Sort by start time; events without a start time compare as equal
        Collections.sort(response.events, Comparator { first, second ->
            val firstStart = first.startDateTime
            val secondStart = second.startDateTime
            if (secondStart != null && firstStart != null) firstStart.compareTo(secondStart) else 0
        })


        // company e-mail: linked events with carousel scope 1 or 2
        if (response.user?.email?.contains("@corp.example") == true)
        {
            // Example: a linked event with scope 2 is kept here but dropped in the other branch,
            // scope 1 is kept in both, and an event without a link is dropped in both.
            UtilKotlin.eventsdata  =response.events?.filter( { !it.link.isNullOrEmpty()&&(it.scope==1||it.scope==2)   })
        }
        // others: linked events with carousel scope 1 or 3
        else
        {
            UtilKotlin.eventsdata  =response.events?.filter( { !it.link.isNullOrEmpty()&&(it.scope==1||it.scope==3)   })

        }
        // The adapter gets the full sorted event list, not the filtered eventsdata, along with
        // this activity as its click listener.
        rv_carousel?.adapter = EventCarouselAdapter(this, response.events, this,rv_carousel?.width)
        rv_carousel?.addItemDecoration(EqualSpacingItemDecoration(0, EqualSpacingItemDecoration.VERTICAL))
    }

    /**
     * Extras, views and spinnerLayout are all set before any request starts, because onResponse
     * and onFailure use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        Constants.firebaseAnalytics = Firebase.analytics;
        (intent.getStringExtra("pneventid") as String?).toString().also { pneventid = it }
        (intent.getStringExtra("pnquestionid") as String?).toString().also { pnquestionid = it }
        (intent.getStringExtra("pneventname") as String?).toString().also { pneventname = it }
        (intent.getStringExtra("pnvalue") as String?).toString().also { pnvalue = it }
        (intent.getStringExtra("pnscheduleid") as String?).toString().also { pnscheduleid = it }

        // Resets the shared menu position to 0 each time this screen is created.
        HambergerActivity.mPosition = 0
        noevent = findViewById<TextView>(R.id.tv_no_main_event)
        noevent?.visibility=View.GONE
        val hellotext = findViewById<TextView>(R.id.tv_hello_user)
        var menubutton = findViewById<ImageView>(R.id.btn_toolbar_back)
        preferencesUtil = PreferencesUtil(applicationContext)

        val userpref = preferencesUtil?.getUserInfoFromPreference()
        rv_carousel = findViewById(R.id.rv_event_carousel)
        this.initials = findViewById(R.id.tv_main_firstnamelastname)
        val toolbar=findViewById<View>(R.id.toolbar_color_main)

        // Greets the user stored by an earlier onResponse, not by the request started below;
        // missing names print as "null".
        hellotext.text = "Hello " + userpref?.user?.firstName + " " + userpref?.user?.lastName + " !"
        // Example: "ada" and "lovelace" give "AL". A missing first initial shows as "NULL", while
        // the last initial must exist because of !!.
        this.initials?.text =
            userpref?.user?.firstName?.firstOrNull().toString().uppercase() + userpref?.user?.lastName?.firstOrNull()!!.uppercaseChar()
        this.spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)

        // The spinner stays visible until onResponse or onFailure animates it out.
        UtilKotlin.animateIn(this.spinnerLayout!!)
        var tokeninfo = preferencesUtil?.getTokenInfoFormPreference()
        Log.e("TAG", "access_access " + (tokeninfo?.access_token != null))






        // On first run no theme is stored, so Blue with color #4A90E2 is saved, and the read below
        // finds a theme to use.
        if (preferencesUtil?.getThemeFromPreference() == null) {
            var backgroundcolor = gson.toJson(ThemeModel("#4A90E2", "Blue", 1));
            preferencesUtil?.saveThemePreference(backgroundcolor)

        }
        var logintype = this?.preferencesUtil?.getlogintype()
        UtilKotlin.speakertoschedule="false"
        UtilKotlin.scheduletospeaker="false"

        var  thememodel=preferencesUtil?.getThemeFromPreference()

        val window = this.window
        window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)



        // parseColor needs a valid color string from the stored theme.
        window.statusBarColor =  Color.parseColor(thememodel?.color)


        // Only the names Grey, Blue and Purple change the toolbar background; any other name keeps
        // the layout's own background.
        if (thememodel?.name.toString().equals("Grey"))
        {
            if (toolbar!=null)
            {
                toolbar.setBackgroundResource(R.mipmap.bg_grey)

            }
        }
        if (thememodel?.name.toString().equals("Blue"))
        {
            if (toolbar!=null)
            {
                toolbar.setBackgroundResource(R.mipmap.bg_blue)

            }
        }
        if (thememodel?.name.toString().equals("Purple"))
        {
            if (toolbar!=null)
            {
                toolbar.setBackgroundResource(R.mipmap.bg_purple)

            }
        }

        // With no saved login type the session counts as ended: preferences are cleared,
        // LandingPage opens, and return skips the menu button setup.
        if (logintype == null) {
            preferencesUtil?.clearAllPreferences()

            startActivity(Intent(this@MainActivity, LandingPage::class.java))
            finish()
            return
        } else {

            // Employees are loaded by the stored access token, anyone else by the stored e-mail
            // and password; both results reach onResponse.
            if (logintype.logintype == "employee") {

                val disposable = ServiceBuilder.buildService().getUserDetails(tokeninfo?.access_token.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {resp-> onResponse(resp!!) },
                        {throwable -> onFailure(throwable!!) }
                    )
                compositeDisposable.add(disposable)
            } else {

                val disposable = ServiceBuilder.buildService().getCustomerDetails(logintype?.email.toString(), logintype?.password.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {resp-> onResponse(resp!!) },
                        {throwable -> onFailure(throwable!!) }
                    )
                compositeDisposable.add(disposable)
            }
        }

        menubutton.setOnClickListener(View.OnClickListener {
            startActivity(Intent(this@MainActivity, HambergerActivity::class.java))
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out)


        })
    }

    /**
     * Called by the carousel adapter; it stores the value and requests calendar permission, but
     * writes nothing to the calendar itself.
     */
    override fun onClickAdd(value:Int?) {

     itemval=   value
     print(value)
        checkRunTimePermission()
    }


}


/**
 * Maps a theme name to the text of a mipmap resource name, not a resource id; any other name
 * returns a fixed message.
 */
private fun bgimage(themename:String):String{

return when(themename) {
    "Purple" -> "R.mipmap.bg_purple"
    "Blue" -> "R.mipmap.bg_blue"
    "Grey" -> "R.mipmap.bg_grey"
    else -> "There's nothing to download"
}
}
