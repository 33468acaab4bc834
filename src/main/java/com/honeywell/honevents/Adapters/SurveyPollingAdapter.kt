/*
 * Shows poll results as one row per option, each with a progress bar, a percentage and a colour
 * set by its share of the vote. onCreateViewHolder adds up castedvote over all results into sum,
 * and every bind divides by it, so the total must exist before the first bind. onBindViewHolder
 * stores the row's views in adapter-level fields, and bindItems then writes through those fields,
 * so the two calls must run in that order for each row. The option equal to answer gets a styled
 * "(You Voted)" suffix.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.Constants
import java.security.SecureRandom
import java.text.DecimalFormat
import java.util.Random
import unnamed.Polling
import unnamed.PollingResult

class SurveyPollingAdapter(val pollingResult : Polling,val answer:String?) : RecyclerView.Adapter<SurveyPollingAdapter.ViewHolder>(){
    var cont: Context? = null

    var progress: ProgressBar?=null
    var pollingOption: TextView?= null
    var pollingPercentage:TextView?= null
    var yourvote: TextView?= null
    /**
     * Total votes across all options. It is set in onCreateViewHolder and read by every bind.
     */
    var sum: Double = 0.0
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
    {
        @RequiresApi(Build.VERSION_CODES.N)
        fun bindItems(itemdata: PollingResult, pos: Int, col:Int){
             var vote: Double = itemdata.castedvote.toFloat().toDouble()
            // Share of the total in percent. For example, 3 votes out of 8 gives 37.5.
            var percent : Double = (vote/sum)*100
            print(percent)
            if(itemdata.option == answer)
            {
                val text = itemdata.option+"  (You Voted)"
                val spannable = SpannableString(text)
                // Both spans start at the option's length, so only the appended suffix is greyed
                // and shrunk to 80 percent, and the option text keeps its normal style.
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#707070")),
                    itemdata.option!!.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                spannable.setSpan(
                    RelativeSizeSpan(.8f),
                    itemdata.option!!.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                pollingOption?.let {
                    it.text = spannable
                }
            }
            else {
                pollingOption?.let {
                    it.text = itemdata.option
                }
            }
            progress?.let {
                it.scaleY = 3f
            }
            progress?.let {
                // The value is truncated to an int for the bar, so 37.5 shows as 37 while the text
                // keeps the decimal.
                it.progress = ((itemdata.castedvote.toFloat() / sum) * 100).toInt()
            }
        progress?.let {
            it.progressTintList = ColorStateList.valueOf(colorbasedOnPercentage(percent))
        }
            // The format gives at most one decimal and drops a trailing zero: 37.5 prints "37.5",
            // 50.0 prints "50" and 33.333 prints "33.3".
            val percentFormat= DecimalFormat("#.#")
            val percentText = percentFormat.format((itemdata.castedvote/sum)*100)
            pollingPercentage?.let {
                it.text = "$percentText%"
            }
        }
        /**
         * The thresholds are strict, so exactly 60 gives pollingGreen, exactly 40 gives
         * pollingYellow and exactly 25 gives pollingRed. A share of 37.5 gives pollingYellow.
         */
        fun colorbasedOnPercentage(percent: Double): Int{

           return if(percent > 60){
                 Constants.pollingLightGreen
            }
            else if(percent>40){
               Constants.pollingGreen
            }
            else if(percent>25){
               Constants.pollingYellow
            }
            else{
               Constants.pollingRed
            }
        }

    }
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // These fields are overwritten for every row, so bindItems must follow straight away to
        // write into this holder's views.
        progress = holder.itemView.findViewById(R.id.progressBar_polling)
        pollingOption = holder.itemView.findViewById(R.id.tv_pollingOption)
        pollingPercentage= holder.itemView.findViewById(R.id.tv_pollingPercentage)

        val random: Random = SecureRandom()
        val color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))
        holder.bindItems(pollingResult.result[position],position,color)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        cont = parent.context
        var total = 0
        pollingResult.result.forEach {
            total += it.castedvote


        }
        sum = total.toDouble()
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_survey_polling, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return pollingResult.result.size
    }
}
