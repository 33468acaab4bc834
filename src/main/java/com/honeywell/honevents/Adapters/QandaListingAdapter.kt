/*
 * Lists Q&A entries as rows with the creation date and time, the decoded question text and an
 * answered or not-answered badge. The row whose id matches the given question id is highlighted.
 * onBindViewHolder points the adapter-wide view fields at the bound row before it calls bindItems,
 * which fills them, so the two must run in that order for the same holder. Tapping a row opens the
 * detail screen for that entry and closes the current activity.
 */
package com.honeywell.honevents.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.QnaDetail
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.UtilKotlin
import java.net.URLDecoder
import unnamed.QnaListModel

class QandaListingAdapter(private var data: List<QnaListModel>, val questionid: String) :
    RecyclerView.Adapter<QandaListingAdapter.ViewHolder>() {
    val gson: Gson = Gson()

    var cont: Context? = null
    var date: TextView? = null
    var time: TextView? = null
    var question: TextView? = null
    var answered: TextView? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        date = holder.itemView.findViewById(R.id.tv_qnalist_date)
        time = holder.itemView.findViewById(R.id.tv_qnalist_time)
        question = holder.itemView.findViewById(R.id.tv_qnalist_question)
        answered = holder.itemView.findViewById(R.id.tv_qnalist_answered)

        holder.bindItems(data[position],position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_qanda_items, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: QnaListModel, pos: Int) {
            val dateUtc=UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","yyyy-MM-dd'T'HH:mm:ss.SSSX",itemdata.createdAt.toString())
            // createdAt is parsed with the SSSX pattern and shown as abbreviated month, two-digit
            // day and year. The time line below uses hh:mm a.
            val dateOnly=UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSSX","MMM dd yyyy",itemdata.createdAt.toString())
val dateIST=UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","yyyy-MM-dd'T'HH:mm:ss.SSSX",itemdata.createdAt.toString())
            val timeOnly=UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSSX","hh:mm a",itemdata.createdAt.toString())
             date?.text=  dateOnly
            time?.text=timeOnly
            // URLDecoder turns + into a space and %XX escapes into characters, so "Why%3F+Now"
            // shows as "Why? Now". A malformed % sequence makes decode throw.
            question?.text=URLDecoder.decode(itemdata.question, "UTF-8")
            // apply returns the non-empty answer itself, so the run branch below only runs when
            // the answer is null or empty.
            itemdata.answer?.takeUnless {
                it.isEmpty()
            }?.apply {
                answered?.text="Answered"
                answered?.setTextColor(Color.parseColor("#9013fe"))
                answered?.setBackgroundColor(Color.parseColor("#E7E7E8"))

            } ?: run{
                answered?.setTextColor(Color.parseColor("#707070"))
                answered?.text="Not Answered"
                answered?.setBackgroundColor(Color.parseColor("#E7E7E8"))
            }
            // The white else branch matters because rows are recycled: without it, a reused row
            // would keep the highlight tint of the entry it showed before.
            if(questionid== itemdata.id )itemView.setBackgroundColor(Constants.surveyselectedTint)
            else{ itemView.setBackgroundColor(Color.parseColor("#ffffff"))}


            // Open the question detail screen and close the current one
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, QnaDetail::class.java)
                intent.putExtra("qnadata",gson.toJson(itemdata))
                // The cast that follows needs the row's context to be an Activity, and any other
                // context type throws ClassCastException.
                itemView.context.startActivity(intent)
                (itemView.context as Activity).finish()
            }


        }

    }

}
