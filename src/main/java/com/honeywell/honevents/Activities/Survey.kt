/*
 * Shows one survey question with an answer control built for its type, keeps the pending answer in
 * the shared UtilKotlin.surveyrequest list, and posts it on Submit. onCreate parses the question
 * from the "surveydata" extra, and then one of showOptions, showFreeText or showYesNo fills
 * answerlayout. The adapters or answerYesNo change the pending list, and the Submit handler reads
 * it back in a way that depends on the type. A successful post goes through onResponse to the next
 * screen and finishes this one; a failure stays here with an alert, so Submit can be tapped again.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.SurveyCheckBoxAdapter
import com.honeywell.honevents.Adapters.SurveyObjectiveAdapter
import com.honeywell.honevents.Adapters.SurveyRatingAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.Questions
import unnamed.SurveryCreateRequest

/**
 * Answers one survey question in the form its type names. The adapters and the Yes/No buttons
 * keep the pending answer in UtilKotlin.surveyrequest; Submit posts it, back leaves without
 * posting.
 */
class Survey : AppCompatActivity() {

    var questions: Questions? = null
    var surveyanswer: String? = null
    var spinnerLayout: RelativeLayout? = null
    var answerlayout: ViewGroup? = null
    var freetext: EditText? = null
    /**
     * Holds the post request so that onDestroy can dispose it and no callback reaches this
     * activity after it is gone.
     */
    val compositeDisposable = CompositeDisposable()
    val gson = Gson()

    // Labels of the Star rows, from the best rating ("5") to the worst ("1")
    val rating = arrayListOf("Excellent", "Good", "Average", "Poor", "Very Poor")

    companion object {
        /**
         * The option last chosen on a poll, shown as the user's vote on SurveyPolling.
         */
        var pollingslected = ""

        // Both Yes/No entry points get the two views in the same order, Yes then No; the No
        // handler swaps them so that its own button is the one marked selected.
        @JvmStatic
        fun onYesClicked(firstView: View, secondView: View, survey: Survey, view: View?) {
            survey.answerYesNo(firstView, secondView, "Yes")
        }

        @JvmStatic
        fun onNoClicked(firstView: View, secondView: View, survey: Survey, view: View?) {
            survey.answerYesNo(secondView, firstView, "No")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_survey)
        val backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        toolbarname.text = UtilKotlin.displayname
        val surveyquestion = findViewById<TextView>(R.id.tv_survey_question)
        val submit = findViewById<TextView>(R.id.btn_survey_submit)
        answerlayout = findViewById(R.id.cst_surver)
        spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        UtilKotlin.themechange(this)

        // SurveyMain finished when it opened this screen, so back opens it again
        backbutton.setOnClickListener {
            startActivity(Intent(this, SurveyMain::class.java))
            finish()
        }

        // Gson returns null for a missing extra, which leaves questions null; the when below then
        // matches no type and no answer control is built.
        questions = gson.fromJson(intent.getStringExtra("surveydata"), Questions::class.java)
        // Absent when the question has no saved answer
        surveyanswer = intent.getStringExtra("surveyanswer")
        // Kept in the companion object so that SurveyPolling can still read it after this activity
        // has finished.
        pollingslected = surveyanswer ?: ""
        surveyquestion.text = questions?.question

        // Each branch fills answerlayout, and a type not named here leaves it empty. Star example:
        // a saved "4" gives rating[5 - 4] = "Good", while "7" or a non-number gives null to the
        // adapter.
        when (questions?.type) {
            "Objective", "Polling" -> showOptions(SurveyObjectiveAdapter(questions, surveyanswer ?: ""))
            // A check-box answer is saved as its options joined by ","
            "Checkbox" -> showOptions(SurveyCheckBoxAdapter(questions, surveyanswer?.split(",")))
            // A saved rating is its number, "5" for the first row down to "1" for the last
            "Star" -> showOptions(SurveyRatingAdapter(questions, rating, surveyanswer?.toIntOrNull()?.let { rating.getOrNull(5 - it) }))
            "Free Text" -> showFreeText()
            "YesNo" -> showYesNo()
        }

        submit.setOnClickListener {
            val request = SurveryCreateRequest()
            request.surveyId = questions?.id
            // Checkbox example: pending answers "A" and "B" post as "A,B". An empty pending list
            // gives "", and that, like a null from lastOrNull, falls to the prompt below.
            request.answer = when (questions?.type) {
                "Free Text" -> freetext?.text.toString()
                "Checkbox" -> UtilKotlin.surveyrequest.joinToString(",") { it.answer.toString() }
                // Each Star tap adds a request, so the last one is the chosen rating
                else -> UtilKotlin.surveyrequest.lastOrNull()?.answer
            }
            if (request.answer.isNullOrEmpty()) {
                Toast.makeText(this, "Please answer the question", Toast.LENGTH_SHORT).show()
            } else {
                // The spinner stays up until onResponse or onFailure hides it.
                UtilKotlin.animateIn(spinnerLayout!!)
                // The posted list holds only this one request. The request runs on the io
                // scheduler and its result is delivered on the main thread, where views can be
                // touched.
                compositeDisposable.add(
                    ServiceBuilder.buildService().postSurvey(UtilKotlin.zumoToken, arrayListOf(request), UtilKotlin.eventid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ onResponse(it) }, { onFailure(it) })
                )
            }
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Shared by the three list-based types: the RecyclerView is created in code and appended to
     * answerlayout at full width.
     */
    private fun showOptions(adapter: RecyclerView.Adapter<*>) {
        val optionlist = RecyclerView(this)
        optionlist.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        optionlist.adapter = adapter
        answerlayout?.addView(
            optionlist,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun showFreeText() {
        // With attachToRoot true, the inflated layout is added to answerlayout, so the
        // activity-level findViewById calls below find its views.
        layoutInflater.inflate(R.layout.survey_freetext, answerlayout, true)
        freetext = findViewById(R.id.tv_survey_free_text)
        val charcount = findViewById<TextView>(R.id.tv_charcount)
        freetext?.setText(surveyanswer)
        // With no saved answer the counter starts at 0/250; afterTextChanged then keeps it equal
        // to the current length.
        charcount.text = "${surveyanswer?.length ?: 0}/250 Characters"
        freetext?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                charcount.text = "${s.length}/250 Characters"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun showYesNo() {
        val buttons = LinearLayout(this)
        buttons.orientation = LinearLayout.HORIZONTAL
        val yes = yesNoButton("Yes")
        val no = yesNoButton("No")
        buttons.addView(yes)
        buttons.addView(no)
        answerlayout?.addView(
            buttons,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // Both listeners get the buttons in the same Yes, No order and differ only in the last
        // argument.
        yes.setOnClickListener(SurveyButtonClickListener(yes, no, this, 0))
        no.setOnClickListener(SurveyButtonClickListener(yes, no, this, 1))
        // A saved answer only changes how the buttons look here; any value other than "Yes" or
        // "No" leaves both grey.
        if (surveyanswer == "Yes") {
            markSelected(yes, no)
        }
        if (surveyanswer == "No") {
            markSelected(no, yes)
        }
    }

    private fun yesNoButton(text: String): TextView {
        val button = TextView(this)
        button.text = text
        button.gravity = Gravity.CENTER
        button.setPadding(30, 30, 30, 30)
        button.setTextColor(Color.BLACK)
        button.setBackgroundResource(R.drawable.grey_rounded)
        // A width of 0 with weight 1 makes the two buttons share the row equally; the padding and
        // margins are raw pixels.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        params.setMargins(20, 20, 20, 20)
        button.layoutParams = params
        return button
    }

    /**
     * Both views must be TextViews, as yesNoButton makes them, or the casts throw.
     */
    private fun markSelected(selected: View, other: View) {
        selected.setBackgroundResource(R.drawable.rounded_corner_blue)
        (selected as TextView).setTextColor(Color.WHITE)
        other.setBackgroundResource(R.drawable.grey_rounded)
        (other as TextView).setTextColor(Color.BLACK)
    }

    // The tapped answer replaces any earlier one for this question
    private fun answerYesNo(selected: View, other: View, answer: String) {
        markSelected(selected, other)
        // Clearing first keeps the list at exactly one request, which is the one Submit's
        // lastOrNull branch reads.
        UtilKotlin.surveyrequest.clear()
        val request = SurveryCreateRequest()
        request.answer = answer
        request.surveyId = questions?.id
        UtilKotlin.surveyrequest.add(request)
    }

    /**
     * The response body is not read; reaching this callback counts as success.
     */
    private fun onResponse(response: String) {
        UtilKotlin.animateOut(spinnerLayout!!)
        // A poll answer goes on to the poll's results; any other back to the question list
        if (questions?.type == "Polling") {
            val intent = Intent(this, SurveyPolling::class.java)
            intent.putExtra("pollingid", questions?.id)
            startActivity(intent)
        } else {
            startActivity(Intent(this, SurveyMain::class.java))
        }
        // Finishing here means back from the next screen does not return to the answered question.
        finish()
    }

    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        // Hides the spinner and leaves the screen and the pending answer as they were, so Submit
        // can be retried.
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.alertwithoutcallback(this, "Server Error or Internet Check Connectivity")
    }
}
