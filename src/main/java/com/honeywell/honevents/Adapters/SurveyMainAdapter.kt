/*
 * Lists survey questions, marks the ones that already have an answer, and opens the Survey screen
 * for the tapped question. Each bind filters the answer list down to non-empty answers for that
 * question. It uses the result both for the grey answered style and, on tap, to prefill the next
 * screen. The tapped position is kept in a companion field so the highlight survives the adapter
 * being recreated. A tap also queues the prefilled answer in UtilKotlin.surveyrequest, starts
 * Survey and finishes the current activity.
 */
package com.honeywell.honevents.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.Survey
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Questions
import unnamed.SurveryCreateRequest
import unnamed.SurveyAnswerModel

/**
 * data gives the rows and must be non-null for getItemCount, while answer may be null.
 */
class SurveyMainAdapter(val data: List<Questions>?, val answer: List<SurveyAnswerModel>?) :
    RecyclerView.Adapter<SurveyMainAdapter.ViewHolder>() {

    var cont: Context? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(data?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_survey_main,
                parent,
                false
            )

        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    companion object {
        /**
         * Position of the last tapped row, shared by every instance, and -1 means no row has been
         * tapped yet.
         */
        var lastsurveyitemselected = -1
    }

    private var mCallback: OnItemClick? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val surveytitle = itemView.findViewById<TextView>(R.id.tv_surveytitle)
        val checkimage = itemView.findViewById<View>(R.id.img_survey_check)
        val tv_polling_live = itemView.findViewById<TextView>(R.id.tv_polling_live)
        /**
         * Keeps the row's background from inflation so it can be put back after the selected tint
         * is applied.
         */
        val card = itemView.background

        val gson = Gson()

        fun bindItems(itemdata: Questions?, pos: Int) {

            if (itemdata?.isMandatory == true) {

                val stringBuilder = StringBuilder()
                // The span range runs from the end of the question to the end of the builder, so
                // only the suffix is styled. For a 14-character question, " (Recommended)" adds 14
                // more, and the grey, 0.8-size spans cover characters 14 to 28.
                stringBuilder.append(itemdata?.question).append(" (Recommended)")
                val spannableString = SpannableString(stringBuilder)
                val greySpan =
                    ForegroundColorSpan(Color.parseColor("#707070")) // Parse color string to color int value
                spannableString.setSpan(
                    greySpan,
                    itemdata?.question!!.length,
                    stringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                val sizeSpan = RelativeSizeSpan(0.8f)
                spannableString.setSpan(
                    sizeSpan,
                    itemdata?.question!!.length,
                    stringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                surveytitle.text = spannableString
            } else {
                surveytitle.text = itemdata?.question
            }
            // Only questions of type Polling show the live label, and every other type hides it so
            // a recycled row does not keep it.
            if (itemdata?.type == "Polling") {
                tv_polling_live?.visibility = View.VISIBLE
            } else {
                tv_polling_live?.visibility = View.GONE
            }
            var surveydata: ArrayList<SurveyAnswerModel>? = null
            // Only answers for this question with non-empty text are kept, so empty ones count as
            // unanswered.
            if (answer != null) {
                surveydata = ArrayList()
                for (answerModel in answer) {
                    if (answerModel.surveyId == itemdata?.id) {
                        val answerText = answerModel.answer
                        if (answerText != null && answerText.isNotEmpty()) {
                            surveydata.add(answerModel)
                        }

                    }
                }
            }
            // Any kept answer marks the row as answered, with a grey badge background and a grey
            // title. Otherwise both are reset, which matters for recycled rows.
            if (surveydata!!.size > 0) {
                checkimage?.setBackgroundResource(R.drawable.grey_rounded)
                surveytitle.setTextColor(Color.parseColor("#707070"))
            } else {
                checkimage?.background = null
                surveytitle.setTextColor(Color.BLACK)
            }
            // A recycled row gets back the card's own background.
            if (lastsurveyitemselected == pos) {
                itemView.setBackgroundColor(Constants.surveyselectedTint)
            } else {
                itemView.background = card
            }
            itemView.setOnClickListener {
                // Stored in the companion field, so the highlight is drawn on this position when
                // the list is bound again.
                lastsurveyitemselected = pos
                // Only these six types open the Survey screen, and any other type just shows a
                // toast.
                if (itemdata?.type == "Objective" || itemdata?.type == "Star" || itemdata?.type == "Checkbox" || itemdata?.type == "Free Text" || itemdata?.type == "YesNo" || itemdata?.type == "Polling") {
                    // The whole question is sent as JSON under the surveydata extra.
                    var surveyintent = Intent(itemView.context, Survey::class.java)
                    surveyintent.putExtra(
                        "surveydata",
                        gson.toJson(itemdata)
                    )
                    // The first matching answer is both queued in the shared request list and
                    // passed under the surveyanswer extra.
                    if (surveydata!= null && surveydata!!.isNotEmpty()) {
                        val surveyrequest = SurveryCreateRequest()
                        surveyrequest.answer = surveydata!![0].answer
                        surveyrequest.surveyId = surveydata!![0].surveyId
                        UtilKotlin.surveyrequest.add(surveyrequest)
                        surveyintent.putExtra(
                            "surveyanswer",
                            surveydata!![0].answer
                        )
                    }
                    // The current activity is finished after Survey starts, and the cast needs
                    // cont to be an Activity.
                    itemView.context.startActivity(surveyintent)
                    (cont as Activity).finish()
                } else {
                    Toast.makeText(cont, "Coming soon!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
