/*
 * Fills a RecyclerView with one row per event module, showing the first module's display name and
 * an icon and giving the row a tap action that opens the matching screen. onCreateViewHolder picks
 * the icon-family suffix from iconfam, and bindItems compares the first module's name against
 * fixed names to choose the icon source and the click listener. Some taps start an activity
 * directly through startModuleActivity. Others first fetch schedule, speaker or travel data
 * through ServiceBuilder on an io thread, then handle the reply on the main thread, where the
 * handlers store data in UtilKotlin and start the next screen. Rows share state through UtilKotlin
 * fields such as eventid, myList, schedulelist and traveldata, and through one adapter-wide
 * last-click time used for debouncing.
 */
package com.honeywell.honevents.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.gson.Gson
import com.honeywell.honevents.Activities.Brochure
import com.honeywell.honevents.Activities.EventActivities
import com.honeywell.honevents.Activities.EventSchedule
import com.honeywell.honevents.Activities.FloorMap
import com.honeywell.honevents.Activities.FollowSocialMedia
import com.honeywell.honevents.Activities.HotelInformation
import com.honeywell.honevents.Activities.KnowledgeCenterList
import com.honeywell.honevents.Activities.MediaFilter
import com.honeywell.honevents.Activities.MySchedule
import com.honeywell.honevents.Activities.Presentation
import com.honeywell.honevents.Activities.PuzzleActivity
import com.honeywell.honevents.Activities.QandA
import com.honeywell.honevents.Activities.SpeakerList
import com.honeywell.honevents.Activities.Sponsors
import com.honeywell.honevents.Activities.SteeringCommitee
import com.honeywell.honevents.Activities.SurveyMain
import com.honeywell.honevents.Activities.TravelInfoDetail
import com.honeywell.honevents.Activities.TravelInformation
import com.honeywell.honevents.Activities.VenueMap
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Collections
import java.util.Date
import java.util.Locale
import unnamed.Groupmodules
import unnamed.ScheduleBaseModel
import unnamed.SpeakersModel
import unnamed.TravelInformationModel

/**
 * Every row is bound with eventids. eventdates goes into UtilKotlin.myList before the schedule and
 * presentation screens open. eventdetailname names the second analytics event, iconfam picks the
 * icon suffix, and eventdate is sent to the Q and A screen as qandadate.
 */
class EventDetailAdapter(
    private val subeventList: List<Groupmodules>,
    var eventids: String,
    val eventdates: ArrayList<LocalDate>,
    val eventdetailname: String?,
    val iconfam: Int?,
    val eventdate: String
) :
    RecyclerView.Adapter<EventDetailAdapter.ViewHolder>() {

    /**
     * Elapsed-realtime milliseconds of the last accepted tap. It lives on the adapter rather than
     * the holder, so an accepted tap on one row also blocks debounced taps on every other row for
     * the next second.
     */
    private var mLastClickTime: Long = 0
    /**
     * Set from the parent in onCreateViewHolder. Because it is lateinit, reading it before the
     * first holder is created throws.
     */
    lateinit var mcontext: Context
    /**
     * Suffix added to bundled icon names. It stays empty until onCreateViewHolder runs, which
     * happens before any holder it creates is bound.
     */
    var famtype: String = ""
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.context
        // Every row gets the same event id, the one handed to the adapter, paired with its own
        // module group.
        holder.bindItems(subeventList[position], eventids)
    }

    /**
     * Records the parent's context and recomputes famtype before the holder is returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mcontext = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_eventdetail_item, parent, false)
        // iconfam is a val, so each recomputation gives the same result: 1 gives "_one", and any
        // other number or null gives "_two".
        famtype = if (iconfam != null) {
            if (iconfam == 1) {
                "_one"
            } else {
                "_two"
            }
        } else {
            "_two"
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = subeventList.size


    /**
     * Declared inner so it can read the adapter's constructor values and famtype, and update the
     * shared mLastClickTime.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Turns schedule responses into JSON strings for intent extras.
         */
        val gson = Gson()
        /**
         * Collects the network subscriptions started by taps on this row.
         */
        val compositeDisposable = CompositeDisposable()

        // Ignores clicks that follow the previous one within a second; the time is shared by all rows
        private fun clickAllowed(): Boolean {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return false
            }
            // The time is stored only when a tap is accepted, so rapid taps do not stretch the
            // blocked window. Example: with taps at 0 ms and 600 ms, the second is dropped and the
            // stored time stays 0, so a tap at 1000 ms passes.
            mLastClickTime = SystemClock.elapsedRealtime()
            return true
        }

        /**
         * Logs two analytics events for the tapped module, reading only modules[0].
         */
        private fun logScreen(itemdata: Groupmodules) {
            // Records the tapped module's display name in UtilKotlin.displayname before either
            // event is logged.
            UtilKotlin.displayname = itemdata.modules[0].displayName.toString()
            // Standard screen_view event; its screen name is the module's display name passed
            // through replacewithhypen.
            Constants.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                param(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    UtilKotlin.replacewithhypen(itemdata.modules[0].displayName.toString())
                )
            }
            // Second event named after the event detail name, with the module name in
            // Event_Module, so taps are grouped per event. A null eventdetailname becomes the text
            // "null" through toString.
            Constants.firebaseAnalytics.logEvent(
                UtilKotlin.replacewithhypen(eventdetailname.toString())
            ) {
                param(
                    "Event_Module",
                    UtilKotlin.replacewithhypen(itemdata.modules[0].displayName.toString())
                )
            }
        }

        /**
         * Shared path for taps that open a screen without a network call: debounce, log, then
         * start the activity. passName adds the display name as the "activityname" extra;
         * ACTIVITIES, PUZZLE GAME and DEMO CENTER pass true, and the other callers pass false.
         */
        private fun startModuleActivity(
            itemdata: Groupmodules,
            activity: Class<*>,
            passName: Boolean
        ) {
            if (!clickAllowed()) return
            // Logging happens only after the debounce check passes, so dropped taps leave no
            // analytics.
            logScreen(itemdata)
            itemView.context.startActivity(Intent(itemView.context, activity).apply {
                if (passName) putExtra(
                    "activityname",
                    itemdata.modules[0].displayName
                )
            })
        }

        /**
         * Looks up a bundled mipmap by name in this package; Resources.getIdentifier returns 0
         * when no such resource exists. Example: if the converted icon name is "venue" and iconfam
         * is 1, the lookup is for mipmap "venue_one".
         */
        fun getImage(imageName: String?, ctx: Context): Int =
            ctx.resources.getIdentifier(imageName, "mipmap", ctx.packageName)

        /**
         * Each branch below tests the first module's name independently. The names differ, so at
         * most one branch replaces the icon and the click listener, and a name with no branch
         * keeps the defaults set before the branches.
         */
        @RequiresApi(26)
        fun bindItems(itemdata: Groupmodules, eventId: String) {
            //Declaration
            val tvsubevent: TextView = itemView.findViewById(com.honeywell.honevents.R.id.tv_subevent_name)
            val image: ImageView = itemView.findViewById(R.id.img_subevent)

            //binding
            tvsubevent.text = itemdata.modules?.get(0)?.displayName.orEmpty()
            // A null value, or one other than 0, 1 or 2, matches no icon branch, so the default
            // icon loaded below stays.
            val uploadicon = itemdata.modules?.get(0)?.selectoruploadicon
            // Written on every bind, so the shared id belongs to the last row bound. The SPEAKERS
            // and TRAVEL taps read it back at tap time.
            UtilKotlin.eventid = eventId
            // Loaded before the branches so a recycled view does not keep the previous row's icon
            // and unmatched rows end with the default. The tap is cleared the same way, so an
            // unmatched, ATTENDEES or NOTES row opens nothing.
            Glide.with(itemView.context).load(R.mipmap.event_default_icon).into(image)
            itemView.setOnClickListener(null)

            // A tap fetches the full schedule for this row's eventId and passes it to onResponse.
            if (itemdata.modules?.get(0)?.name == "SCHEDULE") {
                // 0 and 1: bundled mipmap named after the icon and the icon family; 2: image address
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                UtilKotlin.eventid = eventId
                itemView.setOnClickListener {
                    if (!clickAllowed())
                        return@setOnClickListener
                    else{
                        logScreen(itemdata)
                        // The request runs on an io thread, and its result or error is delivered
                        // on the main thread, where the handlers show alerts and start activities.
                        compositeDisposable.add(
                            ServiceBuilder.buildService()
                                .getSchedule(UtilKotlin.zumoToken, eventId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({ onResponse(it) }, { onFailure(it) })
                        )
                    }
                }
            }

            if (itemdata.modules?.get(0)?.name == "SPEAKERS") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                UtilKotlin.eventid = eventId

                // Reads UtilKotlin.eventid at tap time instead of eventId, so the id set by the
                // latest bind is sent. Success opens SpeakerList.
                itemView.setOnClickListener {
                    logScreen(itemdata)
                    compositeDisposable.add(
                        ServiceBuilder.buildService()
                            .getSpeakers(UtilKotlin.zumoToken, UtilKotlin.eventid)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ onResponseSpeaker(it) }, { onFailureSpeaker(it) })
                    )
                }
            }

            // Uses the same schedule request as SCHEDULE, but the reply goes to
            // onResponseMyschedule, which keeps only mandatory sessions.
            if (itemdata.modules?.get(0)?.name == "MY SCHEDULE") {
                UtilKotlin.eventid = eventId
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    if (!clickAllowed())
                        return@setOnClickListener
                    logScreen(itemdata)
                    compositeDisposable.add(
                        ServiceBuilder.buildService()
                            .getSchedule(UtilKotlin.zumoToken, eventId)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe({ onResponseMyschedule(it) }, { onFailureMyschedule(it) })
                    )
                }
            }

            if (itemdata.modules?.get(0)?.name == "SOCIAL MEDIA") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }

                // Opens the social media screen with no extras.
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, FollowSocialMedia::class.java, false)
                }
            }

            if (itemdata.modules?.get(0)?.name == "ATTENDEES") {
                // no action for this module
            }

            if (itemdata.modules?.get(0)?.name == "ACTIVITIES") {
                // ACTIVITIES treats the bundled codes differently from the other rows. 0 passes
                // the icon name through replacewithhypen, while 1 only lowercases it before the
                // family suffix is added.
                if (uploadicon == 0) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                itemdata.modules[0].iconName.toString()
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    // Passes the display name as the activityname extra.
                    startModuleActivity(itemdata, EventActivities::class.java, true)
                }
            }

            if (itemdata.modules?.get(0)?.name == "PUZZLE GAME") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    // Passes the display name as the activityname extra.
                    startModuleActivity(itemdata, PuzzleActivity::class.java, true)
                }

            }

            if (itemdata.modules?.get(0)?.name == "VENUE MAP") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }

                itemView.setOnClickListener {
                    startModuleActivity(itemdata, VenueMap::class.java, false)
                }

            }

            if (itemdata.modules?.get(0)?.name == "STEERING COMMITTEE") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, SteeringCommitee::class.java, false)
                }

            }

            if (itemdata.modules?.get(0)?.name == "DOCUMENTS") {
                // The click adds no id extra; the event id for this row is stored in
                // UtilKotlin.eventid at bind time.
                UtilKotlin.eventid = eventId
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, MediaFilter::class.java, false)
                }

            }

            if (itemdata.modules?.get(0)?.name == "HOTEL INFORMATION") {
                // As with DOCUMENTS, only the shared UtilKotlin.eventid carries the id; the intent
                // has no extras.
                UtilKotlin.eventid = eventId
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, HotelInformation::class.java, false)
                }

            }

            if (itemdata.modules?.get(0)?.name == "FLOOR MAP") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }



                itemView.setOnClickListener {
                    startModuleActivity(itemdata, FloorMap::class.java, false)
                }

            }

            if (itemdata.modules?.get(0)?.name == "EVENT BROCHURE") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, Brochure::class.java, false)
                }

            }

            if (itemdata.modules?.get(0)?.name == "TRAVEL") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }

                // Like SPEAKERS, this tap reads UtilKotlin.eventid at tap time rather than this
                // row's eventId. The reply goes to onResponseTravel or onFailureTravel.
                itemView.setOnClickListener {
                    if (!clickAllowed())
                        return@setOnClickListener
                    else {
                        logScreen(itemdata)
                        compositeDisposable.add(
                            ServiceBuilder.buildService()
                                .travelInformation(UtilKotlin.zumoToken, UtilKotlin.eventid)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe({ onResponseTravel(it) }, { onFailureTravel(it) })
                        )
                    }
                }
            }
            if (itemdata.modules?.get(0)?.name == "PRESENTATION") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    if (!clickAllowed())
                        return@setOnClickListener
                    logScreen(itemdata)
                    // Presentation gets the event dates through UtilKotlin.myList, which is set
                    // just before the start.
                    UtilKotlin.myList = eventdates
                    itemView.context.startActivity(Intent(itemView.context, Presentation::class.java))
                }
            }

            if (itemdata.modules?.get(0)?.name == "Q AND A") {
                UtilKotlin.eventid = eventId
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    if (!clickAllowed())
                        return@setOnClickListener
                    logScreen(itemdata)
                    // The adapter's eventdate string is passed unchanged as the qandadate extra.
                    itemView.context.startActivity(Intent(itemView.context, QandA::class.java).apply {
                        putExtra("qandadate", eventdate)
                    })
                }
            }

            if (itemdata.modules?.get(0)?.name == "NOTES") {
                // no action for this module
            }

            if (itemdata.modules?.get(0)?.name == "SPONSORS") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, Sponsors::class.java, false)
                }

            }

            if (itemdata.modules?.get(0)?.name == "SURVEY") {
                // Stores the event id on bind; the survey screen is opened with no extras.
                UtilKotlin.eventid = eventId
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, SurveyMain::class.java, false)
                }
            }

            if (itemdata.modules?.get(0)?.name == "DEMO CENTER") {
                if (uploadicon == 0 || uploadicon == 1) {
                    Glide.with(itemView.context)
                        .load(
                            getImage(
                                UtilKotlin.replacewithhypen(itemdata.modules[0].iconName.toString())
                                    .lowercase(Locale.getDefault()) + famtype,
                                itemView.context
                            )
                        ).placeholder(R.mipmap.event_default_icon)
                        .into(image)
                }
                else if (uploadicon == 2) {
                    Glide.with(itemView.context).load(itemdata.modules?.get(0)?.iconName)
                        .placeholder(R.mipmap.event_default_icon).into(image)
                }

                // Opens KnowledgeCenterList with the display name as the activityname extra.
                itemView.setOnClickListener {
                    startModuleActivity(itemdata, KnowledgeCenterList::class.java, true)
                }
            }
        }

        /**
         * Handles SCHEDULE failures: logs the error, shows an alert, and finishes the hosting
         * screen when the alert reports "ok". The cast requires the row's context to be an
         * Activity.
         */
        private fun onFailure(t: Throwable) {
            Log.e("TAG", "onFailure: ", t)
            UtilKotlin.NormalAlert(itemView.context, "Server Error or Internet Check Connectivity") {
                if (it == "ok") {
                    (itemView.context as Activity).finish()
                }
            }
        }

        /**
         * Same handling as onFailure, for the MY SCHEDULE request.
         */
        private fun onFailureMyschedule(t: Throwable?) {
            Log.e("TAG", "onFailure: ", t)
            UtilKotlin.NormalAlert(itemView.context, "Server Error or Internet Check Connectivity") {
                if (it == "ok") {
                    (itemView.context as Activity).finish()
                }
            }
        }

        /**
         * Same handling as onFailure, for the SPEAKERS request.
         */
        private fun onFailureSpeaker(t: Throwable) {
            Log.e("TAG", "onFailure: ", t)
            UtilKotlin.NormalAlert(itemView.context, "Server Error or Internet Check Connectivity") {
                if (it == "ok") {
                    (itemView.context as Activity).finish()
                }
            }
        }

        /**
         * Travel failures only show an alert and leave the current screen open; the error is not
         * logged.
         */
        private fun onFailureTravel(t: Throwable?) {
            UtilKotlin.alertwithoutcallback(itemView.context, "No data/Server error")
        }

        /**
         * Keeps the schedule in UtilKotlin.schedulelist sorted by start time, sends the response
         * as JSON in the scheduledata extra, and stores the event dates in UtilKotlin.myList
         * before EventSchedule opens.
         */
        @RequiresApi(24)
        private fun onResponse(response: List<ScheduleBaseModel>) {
            print(response)
            val intent = Intent(itemView.context, EventSchedule::class.java)
            UtilKotlin.schedulelist = response
            // Sessions ordered by start time; entries without one keep their place
            Collections.sort(UtilKotlin.schedulelist) { model, model1 ->
                if (model.startDateTime != null && model1.startDateTime != null)
                    model.startDateTime!!.compareTo(model1.startDateTime!!)
                else 0
            }
            val date = Date()
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            print(format)
            println("Date and time in Madrid: " + format.format(date))
            // The extra is built from response, the list this method received.
            intent.putExtra("scheduledata", gson.toJson(response))
            UtilKotlin.myList = eventdates
            itemView.context.startActivity(intent)
        }

        /**
         * Follows the same steps as onResponse, then narrows UtilKotlin.schedulelist to the
         * sessions flagged for My Schedule before MySchedule opens.
         */
        private fun onResponseMyschedule(response: List<ScheduleBaseModel>?) {
            val intent = Intent(itemView.context, MySchedule::class.java)
            UtilKotlin.schedulelist = response
            Collections.sort(UtilKotlin.schedulelist) { model, model1 ->
                if (model.startDateTime != null && model1.startDateTime != null)
                    model.startDateTime!!.compareTo(model1.startDateTime!!)
                else 0
            }
            UtilKotlin.myList = eventdates
            // Only sessions whose isMandatoryMySchedule is exactly true stay; false and null both
            // drop the session. filter builds a new list.
            UtilKotlin.schedulelist =
                UtilKotlin.schedulelist?.filter { it.isMandatoryMySchedule == true }
            // Built from response rather than the filtered list, so the extra still holds every
            // session returned.
            intent.putExtra("myscheduledata", gson.toJson(response))
            itemView.context.startActivity(intent)
        }

        /**
         * The speaker data in the response is not read here; a successful reply only opens
         * SpeakerList.
         */
        private fun onResponseSpeaker(response: List<SpeakersModel>?) {
            val intent = Intent(itemView.context, SpeakerList::class.java)
            itemView.context.startActivity(intent)
        }

        @SuppressLint("WrongConstant")
        private fun onResponseTravel(response: List<TravelInformationModel>?) {
            // Entries are sorted by name. A null response makes list null, and the !! on the next
            // line then throws.
            val list = response?.sortedBy { it.name }
            // Exactly one entry is opened directly. Zero or several entries go to
            // TravelInformation; for example, entries named "Visa" and "Airport" are passed on in
            // the order Airport, Visa.
            if (list!!.size == 1) {
                // A single entry opens directly: a link in the browser, otherwise its content page
                if (list[0].contentorLink != 1) {
                    // Any contentorLink other than 1, including null, treats content as a URI and
                    // hands it to an ACTION_VIEW intent.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(list[0].content))
                    itemView.context.startActivity(intent)
                } else {
                    val intent = Intent(itemView.context, TravelInfoDetail::class.java)
                    intent.putExtra("travelinfoheading", list[0].name)
                    intent.putExtra("travelinfocontent", list[0].content)
                    itemView.context.startActivity(intent)
                }
            } else {
                val intent = Intent(itemView.context, TravelInformation::class.java)
                // The sorted list reaches TravelInformation through UtilKotlin.traveldata rather
                // than as an intent extra.
                UtilKotlin.traveldata = list
                itemView.context.startActivity(intent)
            }
        }
    }
}
