/*
 * Lists the questions asked for one event and lets the user open the question form. onCreate takes
 * the event id from the intent or the current event, shows a spinner and hides the list controls,
 * then requests all questions on an IO thread. Results come back on the main thread in onResponse,
 * which sorts them newest first and shows the list or the empty state. onFailure shows the same
 * empty state. The request is held in compositeDisposable until onDestroy disposes it.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.QandaListingAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import unnamed.QnaListModel

class QandA : AppCompatActivity() {

    var eventid : String = ""
    var listing: RecyclerView? = null
    var suggestion: TextView? = null
    var askButton: Button? = null
    var askbbtn: TextView? = null
    var spinnerLayout: RelativeLayout? = null
    var preferencesUtil: PreferencesUtil? = null
    val compositeDisposable = CompositeDisposable()

    /**
     * This id is taken from the intent and passed to the list adapter. When the extra is absent it
     * holds the text null, because the template below renders a missing value that way.
     */
    var pnquestionid = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qand)

        preferencesUtil = PreferencesUtil(applicationContext)

        spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        UtilKotlin.animateIn(spinnerLayout!!)

        val backbtn:ImageView=findViewById(R.id.btn_secondary_toolbar_back)

        val screenname:TextView=findViewById(R.id.tv_secondary_toolbarname)
        screenname.text=UtilKotlin.displayname

        val pnevent=intent.getStringExtra("pneventid")
        pnquestionid = "${intent.getStringExtra("pnquestionid")}"
        intent.getStringExtra("qandadate")


        // An event id passed with the intent takes precedence over the current event
        if (!pnevent.isNullOrEmpty()) {
            eventid = pnevent.toString()
        } else {
            eventid = UtilKotlin.eventid

        }

        listing = findViewById(R.id.rv_qna_listing)
        askButton = findViewById(R.id.btn_ask_que)
        suggestion = findViewById(R.id.tv_suggest)
        askbbtn = findViewById(R.id.tv_qna_ask)

        // These three controls stay hidden until the request finishes, so neither the list nor the
        // empty state flashes before the data arrives.
        listing?.visibility = View.GONE
        askButton?.visibility = View.GONE
        suggestion?.visibility = View.GONE
        backbtn.setOnClickListener {
            preferencesUtil?.getUserInfoFromPreference()

            // When the screen was opened normally, back simply closes it. When it was opened with
            // an event id in the intent, back starts MainActivity instead and does not finish this
            // activity.
            if (pnevent.isNullOrEmpty()){
                finish()

            }else{

                val intent=Intent(this, MainActivity::class.java)
                startActivity(intent)

            }

        }

        UtilKotlin.themechange(this)

        // Loads all questions of the event
        val apicall = ServiceBuilder.buildService().getAllqna(UtilKotlin.zumoToken,eventid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()
        ).subscribe(::onResponse, ::onFailure)

        // Holding the subscription lets onDestroy dispose it, so a response that arrives after the
        // activity is gone is dropped instead of touching its views.
        compositeDisposable.add(apicall)

        askButton?.setOnClickListener {

            // This screen finishes after opening the form, so leaving QnaAsk does not return to
            // this list.
            startActivity(Intent(this , QnaAsk::class.java))
            finish()

        }
        askbbtn?.setOnClickListener {

            startActivity(Intent(this,QnaAsk::class.java))
            finish()

        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * A failed request is shown as the empty state, with the ask button and suggestion visible.
     * The error is only logged.
     */
    private fun onFailure(t: Throwable) {

        UtilKotlin.animateOut(spinnerLayout!!)
        listing?.visibility = View.GONE
        askButton?.visibility = View.VISIBLE
        suggestion?.visibility = View.VISIBLE
        askbbtn?.visibility = View.GONE

        Log.e("TAG", "onFailure: ",t )
    }

    @SuppressLint("WrongConstant")
    private fun onResponse(response: List<QnaListModel>) {

        UtilKotlin.animateOut(spinnerLayout!!)

        if (!response.isNullOrEmpty()){
            // Newest questions first
            Collections.sort(
                response
            ) { a: QnaListModel, b: QnaListModel ->
                if (a.createdAt != null && b.createdAt != null) {
                    // Comparing b to a reverses the natural order, so a later createdAt comes
                    // before an earlier one. A pair in which either value is null counts as equal
                    // and is not reordered against each other.
                    b.createdAt!!.compareTo(a.createdAt!!)
                } else {
                    0
                }
            }

            // The top ask link shows only alongside a non-empty list; the empty state offers
            // askButton instead.
            askbbtn?.visibility = View.VISIBLE

            askButton?.visibility = View.GONE
            suggestion?.visibility = View.GONE
            listing?.visibility = View.VISIBLE

            listing?.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            listing?.adapter = QandaListingAdapter(response,pnquestionid)
        }else{
            // An empty list from the server gets the same layout as a failure.
            listing?.visibility = View.GONE
            askButton?.visibility = View.VISIBLE
            suggestion?.visibility = View.VISIBLE
            askbbtn?.visibility = View.GONE
        }

    }
}
