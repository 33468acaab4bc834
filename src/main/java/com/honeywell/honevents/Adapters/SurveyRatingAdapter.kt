/*
 * Shows a rating scale as a single-choice list and records the chosen step as a numeric answer for
 * one question. Each row's icon depends on its position: positions 0 to 4 get a coloured face when
 * checked and a grey one otherwise. A row is checked when it matches lastSelectedPosition after a
 * click, or selectedata, an earlier answer matched by row text. A click on the radio button or on
 * the row turns the position into a rating string, adds a request to the shared
 * UtilKotlin.surveyrequest list and rebinds every row.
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
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Questions
import unnamed.SurveryCreateRequest
import java.util.ArrayList

class SurveyRatingAdapter(val questions: Questions?,val rating: ArrayList<String>,var selectedata: String?) : RecyclerView.Adapter<SurveyRatingAdapter.ViewHolder>()
{

    var cont: Context? = null
    /**
     * -1 means no click has happened yet, so every row starts grey unless selectedata matches it.
     */
    var lastSelectedPosition = -1
    /**
     * Holds the last rating chosen. A click on a row past position 4 leaves the earlier value in
     * place.
     */
    var ratingnumber= ""
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val optiontext = v.findViewById<TextView>(R.id.tv_survey_options)
        val survey_radioButton = v.findViewById<RadioButton>(R.id.survey_radioButton);
        val survey_img_rating_icon = v.findViewById<ImageView>(R.id.img_rating_icon);
        /**
         * Method binds the items to the View and performs operations on the View
         *
         * @param itemdata the rating option text
         * @param pos the position of the option
         */
        fun bindItems(itemdata: String?,pos: Int) {
            optiontext.text = itemdata

            // Icons are set only for positions 0 to 4. A row at any other position keeps whatever
            // icon its recycled view last showed.
            if (lastSelectedPosition == pos) {
                survey_radioButton.isChecked =true;
                // Position 0 is the best step, which matches the click mapping to "5" below.
                if(pos ==0){

                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.excellent)
                }
                if(pos ==1){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.smile)
                }
                if(pos ==2){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.neutral)
                }
                if(pos ==3){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.sad)
                }
                if(pos ==4){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.verypoor)
                }

            }
            else
            {
                survey_radioButton.isChecked =false;
                if(pos ==0){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.grey_excellent)
                }
                if(pos ==1){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.grey_smile)
                }
                if(pos ==2){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.grey_neutral)
                }
                if(pos ==3){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.grey_sad)
                }
                if(pos ==4){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.grey_verypoor)
                }

            }
            // This is checked after the click state, so an earlier answer replaces the grey icon.
            // For example, selectedata equal to rating[2] shows the coloured neutral face on row 2
            // while lastSelectedPosition is still -1.
            if(selectedata == itemdata){
                survey_radioButton.isChecked =true;
                if(pos ==0){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.excellent)
                }
                if(pos ==1){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.smile)
                }
                if(pos ==2){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.neutral)
                }
                if(pos ==3){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.sad)
                }
                if(pos ==4){
                    survey_img_rating_icon.visibility = View.VISIBLE;
                    survey_img_rating_icon.setImageResource(R.mipmap.verypoor)
                }
            }

            // Position 0..4 maps to rating "5".."1"
            survey_radioButton.setOnClickListener {
                if(pos==0){
                    ratingnumber ="5"
                }
                if(pos==1){
                    ratingnumber ="4"
                }
                if(pos==2){
                    ratingnumber ="3"
                }
                if(pos==3){
                    ratingnumber ="2"
                }
                if(pos==4){
                    ratingnumber ="1"
                }
                // The shared list is not cleared here, so each click appends one more request
                // carrying this question's id.
                var request =  SurveryCreateRequest();
                request.answer =ratingnumber
                request.surveyId = questions?.id
                UtilKotlin.surveyrequest.add(request)
                // Cleared so the earlier answer stops overriding the rows, and only the clicked
                // row stays checked after the rebind.
                selectedata =""
                lastSelectedPosition = adapterPosition
                // Rebinds all rows so the previous choice goes back to its grey icon and unchecked
                // button.
                notifyDataSetChanged()
            }

            // The whole row repeats the radio button's handler, so tapping the label records the
            // same rating. For example, tapping row 1 stores "4".
            itemView.setOnClickListener {
                if(pos==0){
                    ratingnumber ="5"
                }
                if(pos==1){
                    ratingnumber ="4"
                }
                if(pos==2){
                    ratingnumber ="3"
                }
                if(pos==3){
                    ratingnumber ="2"
                }
                if(pos==4){
                    ratingnumber ="1"
                }
                var request =  SurveryCreateRequest();
                request.answer =ratingnumber
                request.surveyId = questions?.id
                UtilKotlin.surveyrequest.add(request)
                selectedata =""
                lastSelectedPosition = adapterPosition
                notifyDataSetChanged()
            }

        }
    }

    /**
     * Method called to bind the View with the input parameters
     *
     * @param holder the view holder to bind
     * @param position position of the list item
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // rating supplies both the row text and the row count, so positions, and with them icons
        // and rating numbers, follow the caller's list order.
        holder.bindItems(rating[position],position)

    }

    /**
     * Method called to create the viewholder for recyclerviews
     *
     * @return returns the Viewholder object
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        cont = parent.context
        // Reuses the objective layout, whose icon ImageView this adapter makes visible.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_objective_survey, parent, false)
        return ViewHolder(v)

    }

    override fun getItemCount(): Int {
        // The row count is the caller's list size, while icons and rating numbers cover only the
        // first five positions.
        return rating.size
    }
}
