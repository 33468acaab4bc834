/*
 * Fetches the results of the poll question just answered and lists them with the user's vote
 * marked. onCreate reads the "pollingid" extra and starts the request while the spinner shows.
 * onResponse fills in the question text and hands the results and Survey.pollingslected to
 * SurveyPollingAdapter, while onFailure only shows an alert. Done and back both end in
 * openSurveyMain, which starts SurveyMain and finishes this screen.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.SurveyPollingAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.Polling

/**
 * Shows how the votes of a poll are shared between its options, marking the user's vote. Done and
 * back both return to SurveyMain.
 */
class SurveyPolling : AppCompatActivity() {

    var pollinglist: RecyclerView? = null
    var pollingquestion: TextView? = null
    var spinnerLayout: RelativeLayout? = null
    val compositeDisposable = CompositeDisposable()

    /**
     * Static entry points that reach private members from outside the class; startSurveyMain and
     * returnToSurveyMain do the same thing.
     */
    companion object {
        @JvmStatic
        fun forwardResponse(surveyPolling: SurveyPolling, response: Polling): Any? =
            surveyPolling.onResponse(response)

        @JvmStatic
        fun forwardFailure(surveyPolling: SurveyPolling, t: Throwable): Any? =
            surveyPolling.onFailure(t)

        @JvmStatic
        fun startSurveyMain(surveyPolling: SurveyPolling, view: View?) {
            surveyPolling.openSurveyMain()
        }

        @JvmStatic
        fun returnToSurveyMain(surveyPolling: SurveyPolling, view: View?) {
            surveyPolling.openSurveyMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_polling)
        pollinglist = findViewById(R.id.rv_polling)
        pollingquestion = findViewById(R.id.tv_survey_polling_question)
        val done = findViewById<TextView>(R.id.btn_polling_done)
        spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        // Hidden by onResponse or onFailure, whichever the request ends in.
        UtilKotlin.animateIn(spinnerLayout!!)
        val backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        toolbarname.text = UtilKotlin.displayname
        backbutton.setOnClickListener(SurveyPollingClickListener(this, 1))
        done.setOnClickListener(SurveyPollingClickListener(this, 0))
        UtilKotlin.themechange(this)

        // The results are asked for by the id of the poll question just answered
        compositeDisposable.add(
            ServiceBuilder.buildService().getPollingResult(UtilKotlin.zumoToken, intent.getStringExtra("pollingid"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(SurveyPollingCallback(this, 0)::invoke, SurveyPollingCallback(this, 1)::invoke)
        )
    }

    override fun onDestroy() {
        // Disposing stops the result callback from reaching a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Suppresses the lint check on the orientation constant given to LinearLayoutManager.
     */
    @SuppressLint("WrongConstant")
    private fun onResponse(response: Polling) {
        UtilKotlin.animateOut(spinnerLayout!!)
        pollingquestion?.text = response.question
        pollinglist?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The marked vote is the saved answer Survey read when it opened, kept in its companion
        // object after that activity finished.
        pollinglist?.adapter = SurveyPollingAdapter(response, Survey.pollingslected)
    }

    /**
     * The list stays empty and the alert is the only feedback; Done and back still work.
     */
    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.alertwithoutcallback(this, "Server Error or Internet Check Connectivity")
    }

    // SurveyMain finished when it opened the question, so it is started again
    private fun openSurveyMain() {
        // Finishing after the start keeps this screen out of the back stack.
        startActivity(Intent(this, SurveyMain::class.java))
        finish()
    }
}
