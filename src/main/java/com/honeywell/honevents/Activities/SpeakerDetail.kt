/*
 * Shows one speaker's profile, taking every field from the shared UtilKotlin.eventdetails, and
 * lists the sessions that speaker presents. onCreate fills the views and contact links, then
 * starts the schedule request. onResponse keeps that list in scheduledata and starts the
 * attendance request, and onResponseEnrollment uses both lists to fill the session list. Either
 * request's error goes to onFailure. The shared UtilKotlin.requestMyschedule is cleared when the
 * screen is created and refilled once the second request answers, and compositeDisposable holds
 * both subscriptions until onDestroy.
 */
package com.honeywell.honevents.Activities

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.SocialMediaAdapter
import com.honeywell.honevents.Adapters.SpeakerDetailScheduleAdapter
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.MyScheduleRequest
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import unnamed.ScheduleBaseModel

class SpeakerDetail : AppCompatActivity() {

    var speakername: TextView? = null
    var speakerintro: TextView? = null
    var speakerimage: ImageView? = null
    var eventschedules: RecyclerView? = null
    var speakersocialmedia: RecyclerView? = null
    var speakerDesignation: TextView? = null
    var speakerCompnay: TextView? = null
    /**
     * Set in onResponse and read in onResponseEnrollment; the second request starts only after the
     * first succeeds, so the value is present when it is read.
     */
    var scheduledata: ArrayList<ScheduleBaseModel>? = null
    /**
     * Collects the subscriptions of both chained requests so onDestroy can dispose them together.
     */
    val compositeDisposable = CompositeDisposable()
    val gson = Gson()
    var speakerinitial: TextView? = null

    var traversefromSpeakerToSchedule: String? = null
    var traversefromScheduleToSpeaker: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speaker_detail)

        // Asks for calendar read and write access each time the screen is created, before any
        // views are bound.
        checkRunTimePermission()

        // Empties the shared request list so entries from an earlier visit are not kept;
        // onResponseEnrollment refills it.
        UtilKotlin.requestMyschedule.clear()
        eventschedules = findViewById(R.id.rv_schedule_speakerdetails)
        speakerimage = findViewById(R.id.img_speakerdetail)
        speakername = findViewById(R.id.tv_speakerdetail_name)
        speakerDesignation = findViewById(R.id.tv_speaker_designation)
        speakerCompnay = findViewById(R.id.tv_speaker_company)
        speakerintro = findViewById(R.id.tv_spekaerdetail_intro)
        speakersocialmedia = findViewById(R.id.rv_socialmedia)
        speakerinitial = findViewById(R.id.tv_speakerfirst)


        // fromHtml decodes markup and entities in the name, so "O&#39;Brien" is shown as
        // "O'Brien".
        val speakerLastName =
            Html.fromHtml(
                UtilKotlin.eventdetails?.lastName,
                Html.FROM_HTML_MODE_COMPACT
            ).toString()
        val speakerFirstName =
            Html.fromHtml(
                UtilKotlin.eventdetails?.firstName,
                Html.FROM_HTML_MODE_COMPACT
            ).toString()
        // First and last names are joined with one space, so a missing first name leaves a leading
        // space.
        speakername?.setText("$speakerFirstName $speakerLastName")
        speakerDesignation?.setText(
            UtilKotlin?.eventdetails?.designation
        )
        speakerCompnay?.setText(
            UtilKotlin.eventdetails?.organization
        )
        speakerintro?.setText(
            UtilKotlin.eventdetails?.about
        )


        val speakerdetailback = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val headerText = findViewById<TextView>(R.id.tv_secondary_toolbarname)

        var socialmedialist = arrayListOf<socialmedia>()

        headerText.setText("Speaker Details")

        // The back button sets the shared UtilKotlin.speakertoschedule flag to "false" before
        // closing the screen.
        speakerdetailback.setOnClickListener {
            UtilKotlin.speakertoschedule = "false"
            finish()

        }
        // Runs after all views are looked up.
        UtilKotlin.themechange(this)

        // Initials come from the first characters of the first and last names, so "Jane Doe" shows
        // "JD"; an empty or missing name gives none.
        speakerinitial?.setText(
            "${UtilKotlin.eventdetails?.firstName.orEmpty().take(1)}${UtilKotlin.eventdetails?.lastName.orEmpty().take(1)}"
        )

        // A picture URL hides the initials and loads the image circle-cropped through Glide;
        // without a URL the initials stay visible.
        if (UtilKotlin?.eventdetails?.speakerPicURL != null) {

            speakerinitial?.visibility = View.GONE

            val imguri: Uri? = Uri.parse(UtilKotlin?.eventdetails?.speakerPicURL)
            speakerimage?.let {
                Glide.with(this).load(imguri).circleCrop().into(
                    it
                )
            }

        }

        // Contact entries are added in a fixed order, email first and LinkedIn second, and each
        // only when its value is not blank; with neither, the adapter gets an empty list.
        if (!UtilKotlin.eventdetails?.email.isNullOrBlank()) {
            socialmedialist.add(
                socialmedia(
                    "email", "${UtilKotlin.eventdetails?.email}",
                    "${UtilKotlin.eventdetails?.firstName}"
                )
            )
        }
        if (!UtilKotlin.eventdetails?.lyncURL.isNullOrBlank()) {
            socialmedialist.add(
                socialmedia(
                    "linkedin", "${UtilKotlin.eventdetails?.lyncURL}",
                    "${UtilKotlin.eventdetails?.firstName}"
                )
            )
        }
        // Contact icons scroll sideways in one row.
        speakersocialmedia?.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        speakersocialmedia?.adapter = SocialMediaAdapter(socialmedialist)


        // Work runs on the io scheduler and results arrive on the main thread, so the callbacks
        // can touch views; the token and event id come from UtilKotlin.
        var rxinstance = ServiceBuilder.buildService()
            .getSchedule(UtilKotlin.zumoToken, UtilKotlin?.eventid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        // Success continues in onResponse, which starts the second request; an error from this
        // call goes to onFailure.
        compositeDisposable.add(
            rxinstance.subscribe(
                { res -> onResponse(res) },
                { throwable -> onFailure(throwable) }
            ))
    }

    private fun checkRunTimePermission() {
        // Request code 1 identifies this permission request.
        var REQUEST_CODE = 1
        // this is the list of permissions we want
        var list = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        );
        requestPermissions(list, REQUEST_CODE) //invoke the permission activity
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(Build.VERSION_CODES.N)
    private fun onResponse(response: List<ScheduleBaseModel>) {
        System.out.print(response)
        scheduledata = response as ArrayList<ScheduleBaseModel>

        var rxinstance = ServiceBuilder.buildService()
            .scheduleattending(
                UtilKotlin.zumoToken,
                UtilKotlin?.eventid
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

        compositeDisposable.add(
            rxinstance.subscribe(
                { res -> onResponseEnrollment(res) },
                { throwable -> onFailure(throwable) }
            ))

    }

    /**
     * Keeps only the sessions whose speakers list holds this speaker's id; for example, a session
     * with speakers [7, 9] is kept when the id is 9.
     */
    private fun onResponseEnrollment(response: List<AttendingModel>) {
        var speakerschedulelist = arrayListOf<ScheduleBaseModel>()
        for (schedule in scheduledata!!) {
            var speakerids = schedule.speakers!!
            if (speakerids.contains(UtilKotlin.eventdetails?.id)) {
                speakerschedulelist?.add(schedule)
            }
        }
        // order the speaker's sessions by start time
        Collections.sort(speakerschedulelist, Comparator { c, o ->
            if (c.startDateTime != null && o.startDateTime != null) {
                // A pair in which either start time is missing compares as equal, so those
                // sessions are not moved relative to each other.
                c.startDateTime!!.compareTo(o.startDateTime!!)
            } else 0
        })


        // Walks the whole shared UtilKotlin.schedulelist, not just this speaker's sessions, and
        // queues a MyScheduleRequest with an empty second value for each entry marked mandatory; a
        // null id becomes the text "null" through the string template.
        if (UtilKotlin?.schedulelist != null && UtilKotlin?.schedulelist?.isNotEmpty()!!) {
            for (i in 0..UtilKotlin.schedulelist?.size!! - 1) {
                if (UtilKotlin.schedulelist?.get(i)?.isMandatoryMySchedule == true) {
                    var requestMyschedule =
                        MyScheduleRequest(
                            "${UtilKotlin.schedulelist?.get(i)?.id}",
                            ""
                        )
                    UtilKotlin.requestMyschedule.add(requestMyschedule)
                }
            }
        }
        // The adapter gets the filtered, time-sorted sessions, the "SpeakerDetail" tag and the
        // attendance list from the second request.
        eventschedules?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        eventschedules?.adapter = SpeakerDetailScheduleAdapter(
            speakerschedulelist,
            "SpeakerDetail",
            response as java.util.ArrayList<AttendingModel>
        )
    }


    /**
     * Logs the error and shows an alert; only the "ok" result closes the screen, and any other
     * result leaves it open.
     */
    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)

        UtilKotlin.NormalAlert(
            this@SpeakerDetail,
            "Server Error or Internet Check Connectivity",
            { result ->
                when (result) {
                    "ok" -> finish()
                }
            }
        )

    }

    override fun onDestroy() {
        // Requests still running end with the screen, so their answers reach no closed screen.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
