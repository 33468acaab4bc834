/*
 * Shows speakers in a list with alphabetical letter headers. Each row has the name, designation
 * and organization, plus either a round photo or a placeholder with initials. A row shows a header
 * when the first-name initial differs from the previous row's. Headers compare only neighbouring
 * rows, so each letter gets one header only when its speakers sit together in speakerdata. As in
 * the other adapters, onBindViewHolder stores the row's views in fields that bindItems then fills.
 * A tap hands the speaker to SpeakerDetail both through UtilKotlin.eventdetails and as Gson JSON
 * under "speakerdetails".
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
import com.google.gson.Gson
import com.honeywell.honevents.Activities.SpeakerDetail
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.SpeakersModel

class SpeakerListAdapter(private var speakerdata: List<SpeakersModel>) : RecyclerView.Adapter<SpeakerListAdapter.ViewHolder>() {

    /**
     * One Gson instance, made in init, serves every tap.
     */
    val gson: Gson

    init {
        gson = Gson()
    }

    /**
     * These fields are overwritten on each bind and read by bindItems and the header code below.
     */
    var speakername: TextView? = null
    var firstlastname: TextView? = null
    var speakerdesignation: TextView? = null
    var branch: TextView? = null
    var profilepic: ImageView? = null
    var header: TextView? = null


    var cont: Context? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        speakername = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_speakername)
        firstlastname = holder.itemView.findViewById<TextView>(R.id.tv_firstnamelastname)
        speakerdesignation = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_designation)
        branch = holder.itemView.findViewById<TextView>(R.id.tv_schedule_detail_branch)
        profilepic = holder.itemView.findViewById<ImageView>(R.id.tv_schedule_detail_profile_pic)
        header = holder.itemView.findViewById<TextView>(R.id.tv_headerleater)

        holder.bindItems(speakerdata[position],position)

        holder.itemView.setOnClickListener { v: View? ->
            val i= Intent(holder.itemView.context, SpeakerDetail::class.java)
            UtilKotlin.eventdetails = speakerdata[position]
            // The intent carries a JSON copy of the speaker in addition to the shared field set
            // above.
            i.putExtra("speakerdetails", gson.toJson(speakerdata[position]))
            holder.itemView.context.startActivity(i)
        }

        // Show the letter header only when the first letter differs from the previous speaker's
        var previousfirstname:String?=null
        // At position 0, index -1 throws and the catch sets "", as an empty previous firstName
        // gives; so the first row shows a header unless its own firstName is empty too.
        try{
             previousfirstname = speakerdata[position-1].firstName.orEmpty().take(1).toUpperCase()
        }
        catch (e:Exception) {
            previousfirstname = ""
        }

         // Uppercasing groups "anna" and "Alex" under "A".
         val firstname: String? = speakerdata[position].firstName.orEmpty().take(1).toUpperCase()

        // For example, "Bob" then "Ben" both give "B", so the second row hides its header, while a
        // following "Cara" gives "C" and shows one.
        if(firstname==previousfirstname) {
            header?.let { it.visibility = View.GONE }
        }
        else{
            header?.let { it.visibility = View.VISIBLE }
            // The header text is the same uppercased initial that was compared.
            header?.text = speakerdata[position].firstName.orEmpty().take(1).toUpperCase()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerListAdapter.ViewHolder {
        cont = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_spekerlist_item, parent, false)
        return ViewHolder(v)

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @RequiresApi(api = Build.VERSION_CODES.N)
        fun bindItems(itemdata: SpeakersModel, pos: Int) {
            // Decodes markup in the names, so "&amp;" shows as "&".
            val v_lastname = Html.fromHtml(itemdata.lastName, Html.FROM_HTML_MODE_COMPACT).toString()
            // Both names are decoded before they are joined with one space.
            val v_firstname = Html.fromHtml(itemdata.firstName, Html.FROM_HTML_MODE_COMPACT).toString()
            speakername?.text = v_firstname + " " + v_lastname
            speakerdesignation?.text = itemdata.designation
            branch?.text = itemdata.organization

            // A null or blank URL falls to the placeholder branch.
            if (!itemdata.speakerPicURL.isNullOrBlank()) {
                val uri = Uri.parse(itemdata.speakerPicURL)
                firstlastname?.visibility = View.GONE
                profilepic?.let {
                    Glide.with(itemView.context)
                        .load(uri)
                        .circleCrop()
                        .into(it)
                }
            } else {
                // Loading the placeholder drawable replaces any photo left from an earlier speaker
                // in a recycled view.
                profilepic?.let {
                    Glide.with(itemView.context)
                        .load(R.drawable.rounded_corner)
                        .circleCrop()
                        .into(it)
                }
                firstlastname?.visibility = View.VISIBLE
                // Initials from the first letters of first and last name; an empty or missing name
                // gives none
                firstlastname?.text = "${itemdata.firstName.orEmpty().take(1)}${itemdata.lastName.orEmpty().take(1)}"

            }

        }
      }


    /**
     * One row per speaker; headers live inside rows and add no items.
     */
    override fun getItemCount(): Int {
        return speakerdata.size
    }


}
