/*
 * Shows one Q&A entry passed in as JSON, and lets the user delete it, edit it or share it by
 * email. onCreate parses the "qnadata" extra into data, fills the date, time, question and answer
 * views, and wires the three buttons. Delete asks for confirmation, shows the spinner and sends
 * deleteQna through compositeDisposable, and the result arrives in onResponse or onFailure on the
 * main thread. A successful delete opens QandA and closes this screen, while a failure only hides
 * the spinner. onDestroy disposes any call still pending.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.URLDecoder

import unnamed.QnaListModel

class QnaDetail : AppCompatActivity() {

    var date: TextView? = null
    var time: TextView? = null
    var question: TextView? = null
    var answer: TextView? = null
    var aminlable: TextView? = null
    var delete: ImageView? = null
    var edit: ImageView? = null
    var email: ImageView? = null
    val gson = Gson()
    /**
     * Overwritten in onCreate by the object parsed from the qnadata extra; delete, edit and email
     * all read that parsed object afterwards.
     */
    var data = QnaListModel()


    // For making and breaking network call
    val compositeDisposable = CompositeDisposable()
    var spinnerLayout: RelativeLayout? = null
    /**
     * Email subject suffix, set in onCreate from UtilKotlin.eventname, or from the pneventdata
     * extra when that name is empty.
     */
    var eventnamedata = ""

    /**
     * Only hides the spinner, so the user stays on this screen with no message.
     */
    private fun onFailure(t: Throwable) {
        UtilKotlin.animateOut(spinnerLayout!!)
    }

    /**
     * The response body is ignored: any success returns to the QandA list and finishes this
     * screen, so the deleted entry is not shown again.
     */
    private fun onResponse(
        response: String
    ) {
        UtilKotlin.animateOut(spinnerLayout!!)
        val i = Intent(this@QnaDetail, QandA::class.java)
        startActivity(i)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qandadetail)

        date = findViewById(R.id.tv_qna_det_date)
        time = findViewById(R.id.tv_qna_det_time)
        question = findViewById(R.id.tv_qna_det_question)
        answer = findViewById(R.id.tv_qna_det_answer)
        delete = findViewById(R.id.btn_qna_det_delete)
        edit = findViewById(R.id.btn_qna_det_edit)
        email = findViewById(R.id.btn_qna_det_email)
        aminlable = findViewById(R.id.tv_admin_answer)


        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        toolbarname.setText("Q&A")
        back.setOnClickListener{
            finish()
        }
        UtilKotlin.themechange(this)

        val eventdata: String? = intent.getStringExtra("pneventdata");
        val dataqna: String? = intent.getStringExtra("qnadata")

        spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        data = gson.fromJson(dataqna, QnaListModel::class.java)

        // Only the admin label changes when there is no answer; the answer view itself just gets
        // the empty or null text.
        if (data.answer.isNullOrEmpty()){
            aminlable?.setText("Admin Answer: Not answered yet")
        }


        val formattedDate: String? = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","MMM dd yyyy",data.createdAt.toString())
        val formattedTime: String? = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",data.createdAt.toString())

        val timestamp: String = data.createdAt.toString()
        // The X pattern accepts a zone designator such as Z or +05:30 at the end of the createdAt
        // string.
        val time = UtilKotlin.timeformatchanger( "yyyy-MM-dd'T'HH:mm:ss.SSSX","hh:mm a",timestamp)
        val date = UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSSX","MMM dd yyyy",timestamp)


        // The explicit this is needed because the local vals date and time shadow these fields.
        this.date?.text = date
        this.time?.text = time
        // The question arrives URL-encoded, so "What%3F+now" becomes "What? now"; the decoded text
        // is reused in the email body.
        val questiondecoded = URLDecoder.decode(data.question, "UTF-8")
        question?.text = questiondecoded
        answer?.text = data.answer

        // An answered question cannot be edited, so the edit button is hidden once an answer
        // exists.
        if (!data.answer.isNullOrEmpty()){
            edit?.visibility = View.GONE
        }


        // Choosing no does nothing. Choosing yes runs the deletion on an io thread and delivers
        // the result on the main thread, and the subscription is kept so onDestroy can cancel it.
        delete?.setOnClickListener {
            UtilKotlin.YesNoAlert(this@QnaDetail, "Confirm delete?", {
                UtilKotlin.animateIn(spinnerLayout!!)
                compositeDisposable.add(
                    ServiceBuilder.buildService().deleteQna(
                        UtilKotlin.zumoToken,
                        data.id
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ onResponse(it) }, { onFailure(it) })
                )
            }, {})
        }
        // Passes the current entry to QnaAsk as JSON under detqnadata, and finishes so that back
        // does not return to this stale view.
        edit?.setOnClickListener {
            UtilKotlin.YesNoAlert(this@QnaDetail, "Do you want to edit the question?", {
                val i = Intent(this@QnaDetail, QnaAsk::class.java)
                i.putExtra("detqnadata", gson.toJson(data))
                startActivity(i)
                finish()
            }, {})
        }

        // If the global name is empty and the pneventdata extra is absent, toString on null gives
        // the subject suffix "null".
        if (UtilKotlin.eventname !=""){
            eventnamedata = UtilKotlin.eventname
        }else{
            eventnamedata = eventdata.toString()
        }

        // ACTION_SEND carries the subject and body, while the mailto selector limits the chooser
        // to email apps.
        email?.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:")
            val sendIntent = Intent(Intent.ACTION_SEND)
            // No address is known for the entry, so the user fills in the recipient.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "QnA: "+eventnamedata)
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Question: \n" + questiondecoded+ "\n\nAnswer from Admin: \n"+data.answer)
            sendIntent.selector = emailIntent
            startActivity(Intent.createChooser(sendIntent, "Send email..."))
        }

    }

    /**
     * Disposing first stops a late response from calling onResponse on a destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }




}
