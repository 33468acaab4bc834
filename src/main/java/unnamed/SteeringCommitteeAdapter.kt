/*
 * Fills a RecyclerView with steering committee members, one row each with name, designation,
 * organization, a photo or initials, and contact buttons. onCreateViewHolder inflates a row and
 * saves the parent's context in cont. onBindViewHolder then points the adapter-level view fields
 * at that row before calling bindItems, which writes into those same shared fields and wires the
 * buttons. A letter header appears only when a row's first-name initial differs from the previous
 * row's, so headers group rows only if the list arrives ordered by first name. Each contact button
 * starts a dial, WhatsApp, email chooser or Teams intent for that row's member.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

class SteeringCommitteeAdapter(private var scdata: List<SteeringCommitteeModel>) :
    RecyclerView.Adapter<SteeringCommitteeAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder; sendEmail starts its chooser from this context, so it stays null
     * until the first row has been created.
     */
    var cont: Context? = null
    var header: TextView? = null
    val gson = Gson()
    /**
     * These view fields are shared by all rows and always refer to the row bound most recently,
     * since each bind overwrites them.
     */
    var speakername: TextView? = null
    var firstlastname: TextView? = null
    var speakerdesignation: TextView? = null
    var branch: TextView? = null
    var profilepic: ImageView? = null
    var contacts: RecyclerView? = null
    var email: ImageView? = null
    var call: ImageView? = null
    var whatsapp: ImageView? = null
    var teams: ImageView? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // These lookups must come before bindItems, which writes into these shared fields rather
        // than into views owned by the holder.
        speakername = holder.itemView.findViewById(R.id.tv_sc_name)
        firstlastname = holder.itemView.findViewById(R.id.tv_sc_firstnamelastname)
        speakerdesignation = holder.itemView.findViewById(R.id.tv_sc_designation)
        branch = holder.itemView.findViewById(R.id.tv_sc_detail)
        profilepic = holder.itemView.findViewById(R.id.img_sc_profile_pic)
        header = holder.itemView.findViewById(R.id.tv_sc_headerleater)
        email = holder.itemView.findViewById(R.id.img_kc_email)
        call = holder.itemView.findViewById(R.id.img_kc_call)
        whatsapp = holder.itemView.findViewById(R.id.img_kc_whatsapp)
        teams = holder.itemView.findViewById(R.id.img_kc_teams)

        holder.bindItems(scdata[position], position)

        // Initial letter of the previous entry; empty for the first row
        var preString: String
        // At position 0 the index -1 throws and the catch leaves preString empty; an empty
        // previous first name also throws in first() and lands here.
        try {
            preString =
                scdata[position - 1].firstName?.first().toString().uppercase()
        } catch (e: Exception) {
            preString = ""
        }

        // take(1) gives "" for an empty first name, where first() throws.
        val curString = scdata[position].firstName?.take(1).toString().uppercase()


        // For example, "Alan" then "amy" both give "A", so the header is hidden; a following "Ben"
        // gives "B", which differs, so the header shows "B".
        if (curString == preString) {

            // Both branches set visibility because a recycled row keeps whatever header state its
            // last bind left.
            header?.visibility = View.GONE
        } else {

            header?.visibility = View.VISIBLE
            header?.text = scdata[position].firstName?.take(1).toString().uppercase()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_steering_committee_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = scdata.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ACTION_DIAL only opens the dialer with the number filled in; the user still places the
         * call.
         */
        private fun dialNumber(model: SteeringCommitteeModel, holder: ViewHolder, view: View) {
            if (!model.mobileNo.isNullOrEmpty()) {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + model.mobileNo)
                holder.itemView.context?.startActivity(intent)
            }
        }

        /**
         * The lowercased address goes straight into a Teams chat link, opened by whichever app
         * handles that URL.
         */
        private fun openTeamsChat(model: SteeringCommitteeModel, holder: ViewHolder, view: View) {
            if (!model.email.isNullOrEmpty()) {
                val email = model.email.lowercase()
                val url = "https://teams.microsoft.com/l/chat/0/0?users=$email"
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                holder.itemView.context?.startActivity(intent)
            }
        }

        /**
         * The mailto SENDTO intent becomes the selector of a SEND intent, so the chooser offers
         * only apps that handle mailto, while the extras carry the recipient, the subject from
         * UtilKotlin.eventname and a greeting.
         */
        private fun sendEmail(model: SteeringCommitteeModel, adapter: SteeringCommitteeAdapter, view: View) {
            if (!model.email.isNullOrEmpty()) {
                var emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                }

                emailIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(model.email))
                    putExtra(Intent.EXTRA_SUBJECT, UtilKotlin.eventname)
                    putExtra(Intent.EXTRA_TEXT, "Hi ${model.firstName}")
                    selector = emailIntent
                }

                adapter.cont?.startActivity(Intent.createChooser(emailIntent, "Send email..."))
            }
        }

        /**
         * The number is appended to the WhatsApp link as stored, with no reformatting.
         */
        private fun openWhatsApp(model: SteeringCommitteeModel, holder: ViewHolder, view: View) {
            if (!model.mobileNo.isNullOrEmpty()) {
                val url = "https://api.whatsapp.com/send?phone=" + model.mobileNo
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                holder.itemView.context?.startActivity(i)
            }
        }

        @SuppressLint("WrongConstant")
        fun bindItems(itemdata: SteeringCommitteeModel, pos: Int) {
            // itemdata has a non-null type, so this block always runs.
            itemdata?.let { data ->

                speakername?.text = "${data.firstName} ${data.lastName}"
                speakerdesignation?.text = "${data.designation}"
                branch?.text = data.organization

                // With a picture URL the initials are hidden and Glide loads a circle-cropped
                // photo; otherwise a placeholder drawable is loaded and the initials are shown.
                if (!data.picURL.isNullOrBlank()) {
                    val imageUri: Uri =
                        Uri.parse(data.picURL)

                    firstlastname?.visibility = View.GONE

                    profilepic?.let {
                        Glide.with(itemView.context)
                            .load(imageUri)
                            .circleCrop()
                            .into(it)
                    }


                } else {
                    profilepic?.let {

                        Glide.with(itemView.context)
                            .load(R.drawable.rounded_corner)
                            .circleCrop()
                            .into(it)
                    }
                    firstlastname?.visibility = View.VISIBLE
                    // For example, "Jane" and "Doe" give "JD"; an empty name adds nothing.
                    firstlastname?.text =
                        "" + data.firstName?.take(1) + data?.lastName?.take(1)
                }

                // Both buttons are set to GONE or VISIBLE on every bind, since recycled rows would
                // otherwise keep the previous member's buttons.
                if (data.mobileNo.isNullOrEmpty()) {
                    whatsapp?.visibility = View.GONE
                    call?.visibility = View.GONE
                } else {
                    whatsapp?.visibility = View.VISIBLE
                    call?.visibility = View.VISIBLE
                }


                if (data.email.isNullOrEmpty()) {
                    teams?.visibility = View.GONE
                    email?.visibility = View.GONE
                } else {
                    teams?.visibility = View.VISIBLE
                    email?.visibility = View.VISIBLE
                }


                // Listeners are replaced on every bind so that each one captures this row's data.
                call?.setOnClickListener { dialNumber(data, this@ViewHolder, it) }

                whatsapp?.setOnClickListener { openWhatsApp(data, this@ViewHolder, it) }

                email?.setOnClickListener { sendEmail(data, this@SteeringCommitteeAdapter, it) }

                teams?.setOnClickListener { openTeamsChat(data, this@ViewHolder, it) }

            }
        }
    }


}
