/*
 * Lets the user ask a new Q&A question or edit an existing one, then posts it and returns to the
 * QandA screen. onCreate reads an optional JSON extra into data, shows its decoded question and
 * keeps a live character count. Submit URL-encodes the text into requestModel and sends it on an
 * IO thread, with results handled on the main thread by onResponse or onFailure.
 * compositeDisposable holds the request until onDestroy disposes it.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.honeywell.honevents.Models.QnaModel.QnaRequestModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder
import java.net.URLEncoder
import unnamed.QnaListModel

class QnaAsk : AppCompatActivity() {
    var submit: TextView? = null
    var charcount: TextView? = null
    var spinnerLayout: RelativeLayout? = null
    var question: TextView? = null
    var askquelbl: TextView? = null
    val compositeDisposable = CompositeDisposable()
    var requestModel: QnaRequestModel = QnaRequestModel()
    val gson = Gson()
    /**
     * The initial instance is replaced in onCreate by whatever the intent extra parses to.
     */
    var data: QnaListModel? = QnaListModel()/* Data is holder for question and its id */
    var selecteditem: String? = null

    /**
     * Hides the spinner first in every case; any reply other than "Success" leaves the user on
     * this screen to retry.
     */
    private fun onResponse(response: String) {
        UtilKotlin.animateOut(spinnerLayout!!)
        if (response == "Success") {
            val intent = Intent(this, QandA::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun onFailure(t: Throwable) {
        UtilKotlin.animateOut(spinnerLayout!!)
        print("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qandaquestion)
        question = findViewById(R.id.tv_qna_question_text)
        charcount = findViewById(R.id.tv_qna_charcount)
        submit = findViewById(R.id.btn_qna_submit)
        askquelbl = findViewById(R.id.tv_ask_que_lbl)
        spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        val backbutton: ImageView = findViewById(R.id.btn_secondary_toolbar_back)
        val title: TextView = findViewById(R.id.tv_secondary_toolbarname)
        title.text = "Q&A"
        backbutton.setOnClickListener { finish() }
        UtilKotlin.themechange(this)
        // When the extra is absent Gson returns null, so a null data means a new question and a
        // non-null one means editing.
        data = gson.fromJson(intent.getStringExtra("detqnadata"), QnaListModel::class.java)
        if (data != null) {
            askquelbl?.text = "Edit your question"
        }
        question?.text = data?.question?.let { URLDecoder.decode(it, "UTF-8") }
        // A stored question of 12 characters after decoding shows "12/250 Characters"; with no
        // question the count falls back to 0.
        charcount?.text = "${question?.text?.length ?: 0}/250 Characters"
        question?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                charcount?.text = "${s.length}/250 Characters"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                print(s)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                print(s)
            }

        })

        submit?.setOnClickListener {
            // Only exactly empty text is rejected, so a question of spaces is still sent.
            if (question?.text.toString() != "") {
                UtilKotlin.animateIn(spinnerLayout!!)
                // A new question is sent with an empty id, and an edit reuses the existing id.
                if (data?.id != null && data?.id!!.isNotEmpty()) {
                    requestModel.id = data?.id
                } else {
                    requestModel.id = ""
                }
                // Encoding mirrors the decoding on load, so "what is?" goes out as "what+is%3F".
                requestModel.question = URLEncoder.encode(question?.text.toString(), "utf-8")
                // Work runs on an IO thread but results arrive on the main thread, so the
                // callbacks can update views.
                compositeDisposable.add(ServiceBuilder.buildService().postQuestion(UtilKotlin.zumoToken, requestModel, UtilKotlin.eventid).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io()).subscribe(
                                { result -> onResponse(result) },
                                { error -> onFailure(error) }
                        )
                )
            } else {
                Toast.makeText(this, "Please enter the question", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onDestroy() {
        // Disposing cancels a pending request so its callbacks never reach a destroyed activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
