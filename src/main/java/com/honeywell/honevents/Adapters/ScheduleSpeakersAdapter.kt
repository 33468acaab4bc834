/*
 * Shows a list of SpeakersModel rows with full name, designation, organization and either a round
 * photo or the speaker's initials. onBindViewHolder first looks up the row's views and stores them
 * in adapter fields, and only then calls bindItems, which writes into those fields; the order
 * matters because the fields always point at the row being bound. A tap sets the shared
 * UtilKotlin.scheduletospeaker flag. Unless UtilKotlin.speakertoschedule is "true", it also puts
 * the speaker in UtilKotlin.eventdetails and opens SpeakerDetail.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.honeywell.honevents.Activities.SpeakerDetail
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.SpeakersModel

@Suppress("NAME_SHADOWING")
class ScheduleSpeakersAdapter(private val speakerdata: List<SpeakersModel>) : RecyclerView.Adapter<ScheduleSpeakersAdapter.ViewHolder>() {

    /**
     * These fields hold the views of the row bound most recently and are overwritten on each
     * onBindViewHolder; bindItems reads them rather than its own itemView.
     */
    var speakername: TextView? = null
    var arrow: ImageView? = null
    var speakerdesignation: TextView? = null
    var branch: TextView? = null
    var profilepic: ImageView? = null
    /**
     * Set in onCreateViewHolder; bindItems uses it with !!, so it needs a view holder to have been
     * created first.
     */
    var cont: Context? = null
    var firstlastname: TextView? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        speakername = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_speakername)
        arrow = holder.itemView.findViewById<ImageView>(R.id.img_speaker_arrow)
        speakerdesignation = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_designation)
        branch = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_branch)
        profilepic = holder.itemView.findViewById<ImageView>(R.id.tv_schedule_detail_profile_pic)
        firstlastname = holder.itemView.findViewById<TextView>(R.id.tv_firstletter)

        val item = speakerdata[position]
        holder.bindItems(item, position)

        // The lambda captures position at bind time, so a tap reads speakerdata at that index.
        holder.itemView.setOnClickListener { v: View? ->
            UtilKotlin.scheduletospeaker = "true"
            // When speakertoschedule is "true" the tap only sets the flag and opens no screen.
            if(UtilKotlin.speakertoschedule=="true"){}
            else{
                val i = Intent(holder.itemView.context, SpeakerDetail::class.java)
                // SpeakerDetail gets the speaker through this shared field, so it must be set
                // before startActivity.
                UtilKotlin.eventdetails = speakerdata[position]
                holder.itemView.context.startActivity(i)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleSpeakersAdapter.ViewHolder {
        cont = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_schedule_speaker_item, parent, false)
        return ViewHolder(v)

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * FROM_HTML_MODE_COMPACT needs API 24, hence the annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        fun bindItems(itemdata: SpeakersModel, pos: Int) {
            val v_lastname = Html.fromHtml(itemdata.lastName, Html.FROM_HTML_MODE_COMPACT).toString()
            val v_firstname = Html.fromHtml(itemdata.firstName, Html.FROM_HTML_MODE_COMPACT).toString()

            // Hides the arrow in the same case where a tap opens nothing.
            if(UtilKotlin.speakertoschedule=="true") arrow?.visibility= View.GONE

            speakername?.text=v_firstname+" "+v_lastname
            speakerdesignation?.text = itemdata.designation
            branch?.text = itemdata.organization
            // A null or blank URL falls to the initials branch.
            if(!itemdata.speakerPicURL.isNullOrBlank()) {
                firstlastname?.visibility= View.GONE
                val uri = Uri.parse(itemdata.speakerPicURL)
                profilepic?.let {
                    Glide.with(cont!!)
                        .load(uri)
                        .circleCrop()
                        .into(it)
                }
            }
            else{
                // Clears a photo that an earlier speaker left in a recycled view.
                profilepic?.let { Glide.with(cont!!).clear(it) }
                firstlastname?.visibility= View.VISIBLE
                // Initials from the first letters of first and last name; an empty or missing name
                // gives none
                firstlastname?.text="${itemdata.firstName.orEmpty().take(1)}${itemdata.lastName.orEmpty().take(1)}"
            }


        }
    }

    override fun getItemCount(): Int {
        return speakerdata.size
    }


}
