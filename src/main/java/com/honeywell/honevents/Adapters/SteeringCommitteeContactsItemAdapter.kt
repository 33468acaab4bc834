/*
 * Shows a fixed list of contact rows and turns a tap on a row into an outside app launch. The
 * row's position chooses the channel, and the row's string supplies the address or user for it.
 * onCreateViewHolder stores the parent's context in cont, which the click handlers later use to
 * start activities. onBindViewHolder hands each string and its position to ViewHolder.bindItems.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.R
import java.util.regex.Pattern

/**
 * data holds one string per row, and its order matters, since only positions 0 to 3 get a click
 * action.
 */
class SteeringCommitteeContactsItemAdapter(private val data: ArrayList<String>) :
    RecyclerView.Adapter<SteeringCommitteeContactsItemAdapter.ViewHolder>() {
    /**
     * These view fields are reassigned on every bind, so they point at the views of the most
     * recently bound row only.
     */
    var speakername: TextView? = null
    var speakerdesignation: TextView? = null
    var branch: TextView? = null
    var imagedata: ImageView? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        speakername = holder.itemView.findViewById(R.id.tv_schedule_detail_speakername)
        speakerdesignation = holder.itemView.findViewById(R.id.tv_schedule_detail_designation)
        branch = holder.itemView.findViewById(R.id.tv_schedule_detail_branch)
        imagedata = holder.itemView.findViewById(R.id.img_socialmedia)
        holder.bindItems(data[position], position)
    }

    /**
     * Stays null until the first view holder is created, and the cont?. calls in the click
     * handlers do nothing while it is null.
     */
    var cont: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        val inflatedView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_steering_committee_contacts_item,
                parent,
                false
            )
        return ViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun isEmailValid(email: String?): Boolean {
        val expression =
            "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$"
        val inputStr: CharSequence? = email
        val pattern =
            Pattern.compile(expression, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(inputStr)
        return matcher.matches()
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindItems(itemdata: String, pos: Int) {
            // The row position selects the contact channel: dial, e-mail, WhatsApp, Teams
            itemView.setOnClickListener {
                // Position 0 opens the dialer with a fixed number and ignores the row's string.
                if (pos == 0) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:0123456789")
                    cont?.startActivity(intent)
                }
                if (pos == 1) {
                    val selectorIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(itemdata))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    intent.putExtra(Intent.EXTRA_TEXT, "Hi ")
                    // The mailto SENDTO selector picks the e-mail app, while the SEND intent
                    // carries the recipient, subject and body.
                    intent.selector = selectorIntent
                    cont?.startActivity(
                        Intent.createChooser(
                            intent,
                            "Send email..."
                        )
                    )
                }
                if (pos == 2) {

                    // The row string goes into the phone query parameter as it stands, without URL
                    // encoding.
                    val whatsappUrl = "https://api.whatsapp.com/send?phone=$itemdata"
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(whatsappUrl)
                    cont?.startActivity(intent)
                }
                // Position 3 passes the row string as the users parameter, and rows past position
                // 3 do nothing when tapped.
                if (pos == 3) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://teams.microsoft.com/l/chat/0/0?users=$itemdata")
                    )
                    cont?.startActivity(intent)
                }
            }
        }
    }

}
