package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.EventDetailAdapter
import com.honeywell.honevents.Adapters.SponsorBannerAdapter
import com.honeywell.honevents.Models.Events
import com.honeywell.honevents.Models.SponsorsModel
import com.honeywell.honevents.PushNotifications.PushNotificationRequestModel
import com.honeywell.honevents.PushNotifications.PushNotificationSuccessModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.EqualSpacingItemDecoration
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import unnamed.Groupmodules

class EventDetails : AppCompatActivity() {
    // runnable for sponsor banner scrolling
    var SCROLLING_RUNNABLE: Runnable? = null
    // layout manager for recyclerview
    var layoutManager: RecyclerView.LayoutManager? = null
    // recycler view for banner
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("WrongConstant")
    var banner: RecyclerView? = null
    // image view for sponsor banner close
    var closesponsor: ImageView? = null
    var eventdetails: Events? = null
    // rxjava
    val compositeDisposable = CompositeDisposable()
    // list for sponsor data
    var sponsordata: List<SponsorsModel>? = null
    // handler for sponsor banner auto scrolling
    val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setting layout for the activity
        setContentView(R.layout.activity_event_details)
        // textview for event name
        val eventname = findViewById<TextView>(R.id.tv_eventdetail_name)
        // text view for start date
        val eventstartdate = findViewById<TextView>(R.id.tv_eventdetail_date)
        // text view for event start time
        val time = findViewById<TextView>(R.id.tv_eventdetail_time)
        // text view for region name
        val regionname = findViewById<TextView>(R.id.tv_eventdetail_regionname)
        // text view for No data alert
        val emptyalert = findViewById<TextView>(R.id.tv_alertforemptydetail)
        // hiding no data text
        emptyalert.visibility = View.GONE
        // image view for sponsor banner closing
        closesponsor = findViewById(R.id.img_closesponsors)
        // hiding the close button
        closesponsor?.visibility = View.GONE
        banner = findViewById(R.id.rv_banner_sponsor)
        var gson = Gson()
        // push notification request data class
        var pushrequest= PushNotificationRequestModel()
        // variable for storing the firebase token
        var token:String=""
        // eventdetails is null when the "eventdetail" extra is missing, and the screen is then
        // left unfilled.
        eventdetails = gson.fromJson(intent.getStringExtra("eventdetail"), Events::class.java)

        //Recyclerview for eventdetails
        val modulegrid = findViewById<RecyclerView>(R.id.rv_event_list)
        //Back button click listener
        val backbtn = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val name = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        name.text = "Event"
        //closing the event details and back navigating to homepage
        backbtn.setOnClickListener { finish() }
        // setting the theme
        UtilKotlin.themechange(this)
        // condition for handling sponsor banner opening and closing
        if (!UtilKotlin.spoonsorclosestat!!) {
            banner?.visibility = View.GONE
        } else {
            banner?.visibility = View.VISIBLE
        }
        // listener for handling sponsor close
        closesponsor?.setOnClickListener {
            // Flips the banner, its icon and the shared flag together so they stay in step.
            if (banner?.visibility== View.VISIBLE)
            {
                closesponsor?.setImageResource(R.mipmap.sponsors_up)
                banner?.visibility=View.GONE
                UtilKotlin.spoonsorclosestat=false
            }
            else
            {
                closesponsor?.setImageResource(R.mipmap.sponsors_dropdown)
                banner?.visibility=View.VISIBLE
                UtilKotlin.spoonsorclosestat=true
            }
        }
       // ignoring click
        banner?.setOnClickListener {
            System.out.print("")
        }
        // event list object null handling
        if (eventdetails==null)
        {
            Log.e("101", "onCreate: Do nothing", )
        }
        else {
        eventname.text = eventdetails!!.name
        regionname.text = eventdetails?.venue + ", " + eventdetails?.location + ", " + eventdetails?.country
        val eventdatestart = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd", eventdetails?.startDateTime.toString())
        val eventdateend = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM dd", eventdetails?.endDateTime.toString())
        val eventyear = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy", eventdetails?.endDateTime.toString())
        // Shows "MMM dd - MMM dd, yyyy", with the year taken from the end date.
        eventstartdate.text = "$eventdatestart - $eventdateend, $eventyear"
        val starttime = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "hh:mm a", eventdetails?.startDateTime.toString())
        // "hh:mm a" is the 12-hour clock with its am/pm marker, so midnight reads "12:00 am".
        if (starttime == "00:00 am") time.text = "12:00 am" else time.text = starttime
        modulegrid?.addItemDecoration(EqualSpacingItemDecoration(10, EqualSpacingItemDecoration.GRID))

            val eventstart = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", eventdetails?.startDateTime.toString())
            val eventend = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd", eventdetails?.endDateTime.toString())
            var start:LocalDate = LocalDate.parse(eventstart)
            val end:LocalDate = LocalDate.parse(eventend)
            val listOfDatesStart = mutableListOf<LocalDate>()
            // Both ends are included, so a three-day event gives three dates; if end is before
            // start the list stays empty.
            while (!start.isAfter(end)) {
                listOfDatesStart.add(start)
                start = start.plusDays(1)
            }

            System.out.print(listOfDatesStart)
        // getting firebase token for push notification
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                token = task.result
                // Registration is sent only after a token arrives, and runs asynchronously after
                // onCreate returns.
                pushrequest= PushNotificationRequestModel(token,"android")
                val pushitem=ServiceBuilder.buildService().pushNotificationRegister(UtilKotlin.zumoToken,pushrequest,eventdetails?.id)
                compositeDisposable.add(pushitem.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onResponsePush)
                { t -> onFailurePush(t) })

            } else {
                Log.e("TAG", "Fetching FCM registration token failed", task.exception)
                // Without a token no push registration is attempted.
                return@addOnCompleteListener
            }
        }
        // loading sponsors if the event has a sponsors module, else hiding the sponsor toggle
        val sponsormodules=eventdetails?.groupmodules.orEmpty().filter { it.name=="Sponsors" }
            // An event without groupmodules has no sponsors module.
            if (sponsormodules?.size!! > 0)
            {
                val sponsor= ServiceBuilder.buildService().getSponsors(UtilKotlin.zumoToken,eventdetails?.id.toString())
                compositeDisposable.add(sponsor.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onResponseSponsor)
                { t -> onFailureSponsor(t) })
            }
            else
            {
                closesponsor?.visibility=View.GONE
            }

        // sorting the items based on order
        val groupdata=eventdetails?.groupmodules.orEmpty().sortedBy { it.modules?.get(0)?.order }

        modulegrid?.layoutManager = GridLayoutManager(this,4,GridLayoutManager.VERTICAL,false)
            // modules shown in the grid, without notes and attendees
            val groupfiltered = groupdata?.filter{it.modules?.get(0)?.name!="NOTES"}?.filter { it.modules?.get(0)?.name!="ATTENDEES" }
            // showing the empty alert if the list is empty
            if (groupfiltered?.size==0)
            {
                emptyalert.visibility=View.VISIBLE
            }
        if (modulegrid != null) {
            modulegrid.adapter = EventDetailAdapter(
                groupfiltered as List<Groupmodules>,
                eventdetails?.id.toString(),
               ArrayList(listOfDatesStart),
                eventdetails?.name.toString(),
                eventdetails?.iconfamily,
                eventdetails?.endDateTime.toString()

            )
        }
    }
}

    private fun onResponsePush(response: PushNotificationSuccessModel) {
        System.out.print("")
    }

    private fun onFailurePush(t: Throwable?) {
        // registering push notification failed
    }

    @SuppressLint("WrongConstant", "ClickableViewAccessibility")
    private fun onResponseSponsor(response: List<SponsorsModel>?) {
        UtilKotlin.displayname="Sponsors"
        // Clears any earlier tap so a leftover value does not open Sponsors on the first touch.
        UtilKotlin.tap=0
       sponsordata=response
        val mLinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        banner?.layoutManager = mLinearLayoutManager

       // Attaches the snap helper on a later pass of the main loop, not immediately.
       banner?.post { LinearSnapHelper().attachToRecyclerView(banner) }
        val ads=response?.filter { it.isAds==true }
        // Throws if response is null, because filter then yields null.
        if (ads?.size!!>=1)
        {
            closesponsor?.visibility=View.VISIBLE
            banner?.adapter = SponsorBannerAdapter(
                ads
            )
        }
        else
        {
            closesponsor?.visibility=View.GONE
        }
        if (ads.size>1)
        {
                SCROLLING_RUNNABLE = object : Runnable {

                    override fun run() {
                        // Each step moves 40 px and repeats every 30 ms, about 1333 px per second.
                        banner?.smoothScrollBy(40, 0)
                        mHandler.postDelayed(this, 30)
                    }
                }
            }


        // Gesturedetector to listen clicks and to intialize sponsor scrolling
        var gestureDetector = GestureDetector(this, MyGestureListener())
        // setting  touch events
        banner?.setOnTouchListener { _, event ->
            if (UtilKotlin.tap!=0 && event.action == MotionEvent.ACTION_UP) {
                // tap is set to 1 by onDown during gestureDetector.onTouchEvent below and cleared by
                // onScroll when the finger drags, so the down event only arms it and the up event
                // of a tap opens Sponsors and clears it.
                startActivity(Intent(this, Sponsors::class.java))
                UtilKotlin.tap=0
            }
            gestureDetector.onTouchEvent(event)

        }
        // starting auto scrolltimer for sponsor
        if (ads.size>1) {
            banner?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() == mLinearLayoutManager.itemCount - 1) {
                        // The pending scroll step is removed first so only one scrolling chain
                        // runs; re-posting without this would stack loops and multiply the speed.
                        mHandler.removeCallbacks(SCROLLING_RUNNABLE!!)
                        // Posting with 0 delay runs the jump after this onScrolled call returns,
                        // not inside the scroll callback.
                        Handler() .postDelayed({
                            // Once the last item is fully visible, the list jumps to position
                            // Int.MAX_VALUE / 2 (1073741823) and auto-scroll resumes 2000 ms
                            // later.
                            mLinearLayoutManager.scrollToPosition(Int.MAX_VALUE / 2)
                            mHandler.postDelayed(SCROLLING_RUNNABLE!!, 2000)
                        },0)
                    }
                }
            })

            // SCROLLING_RUNNABLE is only assigned when there is more than one ad, so the !! here
            // and in the scroll listener rely on the same ads.size > 1 check.
            mHandler.postDelayed(SCROLLING_RUNNABLE!!, 0)
        }
    }


    private fun onFailureSponsor(t: Throwable?) {
        // fetching sponsors failed

        System.out.print(t)
    }

    // The sponsor banner's scrolling and this screen's requests end with it; a restart opens a new one.
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        compositeDisposable.dispose()
    }

    //restart the activity
    override fun onRestart() {
        // Returning to this screen finishes it and starts it again from the same intent, so all
        // requests and views are rebuilt.
        super.onRestart()
        finish()
        startActivity(intent)
    }
    //Gesture detection class
    class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(event: MotionEvent): Boolean {
            Log.d("TAG", "onDown: ")
            UtilKotlin.tap=1
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // A swipe of the banner is no tap.
            UtilKotlin.tap=0
            return false
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen_view event with the event name is logged on every resume, including after the
        // restart in onRestart.
        Constants.firebaseAnalytics= Firebase.analytics
        UtilKotlin.eventname=eventdetails?.name.toString()
        Constants.firebaseAnalytics.logEvent("screen_view"){
            param("screen_name",eventdetails?.name.toString())
        }
    }
}
