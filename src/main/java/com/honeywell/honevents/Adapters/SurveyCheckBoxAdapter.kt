/*
 * Shows one checkbox per option of a single survey question and keeps the chosen answers in the
 * shared list UtilKotlin.surveyrequest rather than in the adapter. The init block resets that list
 * to the saved answers, binding reads it to set each box, and clicks add or remove entries. The
 * list therefore tracks the saved answers plus every toggle made since creation.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Questions
import unnamed.SurveryCreateRequest

class SurveyCheckBoxAdapter(val questions: Questions?, var selectedata: List<String>?) :
    RecyclerView.Adapter<SurveyCheckBoxAdapter.ViewHolder>() {


    var cont: Context? = null
    var lastSelectedPosition = -1

    // The shared list is seeded from the saved answers once, when the adapter is made
    init {
        // Clearing first drops any requests left by an earlier question, so the list starts with
        // only this question's saved answers.
        UtilKotlin.surveyrequest.clear()
        if (selectedata!= null && selectedata!!.isNotEmpty()) {
            // Each saved answer becomes one request tagged with this question's id.
            for (i in 0..selectedata!!.size-1) {
                val surveyrequest = SurveryCreateRequest()
                surveyrequest.answer = selectedata!![i]
                surveyrequest.surveyId = questions?.id
                UtilKotlin.surveyrequest.add(surveyrequest)

            }
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val optionsdata = questions?.options?.get(position)
        holder.bindItems(optionsdata, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_checkbox_survey, parent, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        // Both questions and its options must be non-null here, or the !! throws.
        return questions!!.options!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val optiontext = itemView.findViewById<CheckBox>(R.id.survey_checkBox)
        fun bindItems(itemdata: String?, pos: Int) {
            optiontext.text = itemdata
            // Checked state comes from the shared list by answer text, so a recycled checkbox
            // shows this option's state rather than the previous row's.
            optiontext.isChecked = UtilKotlin.surveyrequest.any { it.answer == itemdata }
            // Toggle this option's answer in the pending survey requests
            optiontext.setOnClickListener {
                val surveyrequest = SurveryCreateRequest()
                surveyrequest.answer = itemdata
                surveyrequest.surveyId = questions?.id
                // A new request is built on every click, so contains and remove find the existing
                // entry only through SurveryCreateRequest's equality check.
                if (!UtilKotlin.surveyrequest.contains(surveyrequest)) {
                    UtilKotlin.surveyrequest.add(surveyrequest)
                } else {
                    UtilKotlin.surveyrequest.remove(surveyrequest)
                }
            }

        }

    }
}
