/*
 * Shows one question's options as a single-choice list and records the chosen option as the survey
 * answer. A row is checked when it matches lastSelectedPosition, which a click sets, or
 * selectedata, an earlier answer matched by option text. A click on the radio button or on the row
 * does the same thing. It writes the answer to the shared UtilKotlin.surveyrequest list and to
 * Survey.pollingslected, then rebinds every row.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.Survey
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Questions
import unnamed.SurveryCreateRequest

class SurveyObjectiveAdapter(
    val questions: Questions?,
    var selectedata: String
) : RecyclerView.Adapter<SurveyObjectiveAdapter.ViewHolder>() {

    var cont: Context? = null

    /**
     * -1 means no click has happened yet, so no row matches it at first.
     */
    var lastSelectedPosition = -1


    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val optiontext = v.findViewById<TextView>(R.id.tv_survey_options)
        val survey_radioButton = v.findViewById<RadioButton>(R.id.survey_radioButton);
        val survey_img_rating_icon = v.findViewById<ImageView>(R.id.img_rating_icon);
        fun bindItems(itemdata: String?,pos: Int) {
            optiontext.text      = itemdata
            // The rating list shares this layout and shows this icon, so plain options hide it.
            survey_img_rating_icon.visibility = View.GONE
            if (lastSelectedPosition == pos) {
                survey_radioButton.isChecked =true;
            }
            else
            {
                survey_radioButton.isChecked =false;
            }

                    // This runs after the position check, so an earlier answer stays checked
                    // before any click. For example, selectedata "Yes" checks the "Yes" row while
                    // lastSelectedPosition is still -1.
                    if(selectedata == itemdata){
                        survey_radioButton.isChecked =true;
                    }
            // Selecting an option replaces any previous answer for this question
            survey_radioButton.setOnClickListener {
                Survey.pollingslected = itemdata.toString();
                UtilKotlin.surveyrequest.clear()
                var request =  SurveryCreateRequest();
                request.answer =itemdata
                request.surveyId = questions?.id

                UtilKotlin.surveyrequest.add(request)
                // Cleared so the earlier answer stops overriding the new choice when the rows
                // rebind.
                selectedata =""
                lastSelectedPosition = adapterPosition
                // Each row's checked state is set only in bindItems, so a full rebind is what
                // unchecks the previously checked row.
                notifyDataSetChanged()
            }
            itemView.setOnClickListener {
                Survey.pollingslected = itemdata.toString();
                UtilKotlin.surveyrequest.clear()
                var request =  SurveryCreateRequest();
                request.answer =itemdata
                request.surveyId = questions?.id

                UtilKotlin.surveyrequest.add(request)
                selectedata =""
                lastSelectedPosition = adapterPosition
                notifyDataSetChanged()
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(questions?.options?.get(position), position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        cont = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_objective_survey, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // Both questions and its options must be non-null here, or the !! throws.
        return questions?.options?.size!!
    }


}
