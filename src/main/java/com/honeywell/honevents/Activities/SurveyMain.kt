/*
 * Loads the event's survey in two chained requests and shows it as a list. onCreate clears pending
 * answers and asks for the questions. onResponse stores them in the questions field and, when
 * there are any, asks for the user's answers; onResponseAnswers then builds SurveyMainAdapter from
 * both. The spinner shown at the start is hidden by whichever callback ends the chain, and any
 * failure ends in an alert.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.SurveyMainAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.Questions
import unnamed.SurveyAnswerModel
import unnamed.Survey_Base_Model

/**
 * Lists the event's survey questions, greying the ones the user has answered. The questions are
 * loaded first and the user's answers after them, and the list is shown once both are in.
 */
class SurveyMain : AppCompatActivity() {

    var surveylist: RecyclerView? = null
    var spinnerLayout: RelativeLayout? = null
    val compositeDisposable = CompositeDisposable()
    var questions: List<Questions>? = null

    /**
     * Static entry points with an Any? result that reach the private callbacks from outside the
     * class; each returns the forwarded method's Unit, or null.
     */
    companion object {
        @JvmStatic
        fun forwardSurveyResponse(surveyMain: SurveyMain, response: Survey_Base_Model): Any? =
            surveyMain.onResponse(response)

        @JvmStatic
        fun forwardSurveyFailure(surveyMain: SurveyMain, t: Throwable): Any? =
            surveyMain.onFailure(t)

        @JvmStatic
        fun finishIfOk(surveyMain: SurveyMain, result: String): Any? {
            if (result == "ok") {
                surveyMain.finish()
            }
            return null
        }

        @JvmStatic
        fun forwardAnswers(surveyMain: SurveyMain, response: MutableList<SurveyAnswerModel>?): Any? =
            surveyMain.onResponseAnswers(response)

        @JvmStatic
        fun forwardAnswersFailure(surveyMain: SurveyMain, t: Throwable): Any? =
            surveyMain.onFailure(t)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey_main)
        surveylist = findViewById(R.id.rv_survey_main)
        spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        // Hidden again only in onResponseAnswers or onFailure, or in onResponse when there are no
        // questions.
        UtilKotlin.animateIn(spinnerLayout!!)
        val backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        toolbarname.text = UtilKotlin.displayname
        backbutton.setOnClickListener {
            finish()
        }
        UtilKotlin.themechange(this)

        // Answers left pending by an earlier visit are dropped; the list adds the saved answer of
        // the question it opens.
        UtilKotlin.surveyrequest.clear()

        // The io scheduler runs the request, and results come back on the main thread.
        compositeDisposable.add(
            ServiceBuilder.buildService().getSurvey(UtilKotlin.zumoToken, UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(SurveyMainCallback(this, 0)::invoke, SurveyMainCallback(this, 1)::invoke)
        )
    }

    override fun onDestroy() {
        // Disposing stops callbacks from either request from reaching a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun onResponse(response: Survey_Base_Model) {
        // Stored in a field because onResponseAnswers, which runs later, needs the same list.
        questions = response.questions
        // Null and empty are treated alike: no second request is made, only an alert is shown.
        if (questions.isNullOrEmpty()) {
            UtilKotlin.animateOut(spinnerLayout!!)
            UtilKotlin.NormalAlert(this, "No survey assigned to event, please contact management team", SurveyMainCallback(this, 2)::invoke)
        } else {
            // The user's answers decide which questions are greyed
            compositeDisposable.add(
                ServiceBuilder.buildService().getAnswers(UtilKotlin.zumoToken, UtilKotlin.eventid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(SurveyMainCallback(this, 3)::invoke, SurveyMainCallback(this, 4)::invoke)
            )
        }
    }

    /**
     * Suppresses the lint check on the orientation constant passed to LinearLayoutManager.
     */
    @SuppressLint("WrongConstant")
    private fun onResponseAnswers(response: MutableList<SurveyAnswerModel>?) {
        UtilKotlin.animateOut(spinnerLayout!!)
        surveylist?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter needs a non-null answer list, so no answers is an empty list.
        surveylist?.adapter = SurveyMainAdapter(questions, response ?: ArrayList())
    }

    /**
     * Used for failures of both requests, so either one ends with the same alert.
     */
    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity", SurveyMainCallback(this, 2)::invoke)
    }
}
