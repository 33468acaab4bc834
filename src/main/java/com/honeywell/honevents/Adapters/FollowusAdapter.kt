/*
 * Lists social media links, where each row shows a name and a URL, picks an icon from the type
 * string, opens the URL on tap and offers a share chooser for it on long press. onBindViewHolder
 * stores the row's views in fields on the adapter just before bindItems reads them, so each bind
 * fills the views of the row being bound. The Context kept in onCreateViewHolder is used to start
 * both activities.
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
import unnamed.FollowSocialMedia

class FollowusAdapter(private val socialmediadata: List<FollowSocialMedia>) : RecyclerView.Adapter<FollowusAdapter.ViewHolder>() {

    /**
     * These fields are overwritten on every bind and only hold the views of the latest row.
     */
    var socialmedianame: TextView? = null
    var linkdescp: TextView?= null
    var imagedata:ImageView? = null
    var cont:Context? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        socialmedianame = holder.itemView.findViewById(R.id.tv_medianame)
        linkdescp = holder.itemView.findViewById(R.id.tv_medialink)
        imagedata = holder.itemView.findViewById(R.id.img_media)

        holder.bindItems(socialmediadata[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // This is kept for the click handlers; until a holder is created it stays null, and the
        // handlers then do nothing.
        cont = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_social_media_item,parent,false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return socialmediadata.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



        fun bindItems(itemdata: FollowSocialMedia, pos: Int) {

            socialmedianame?.text = itemdata.name
            linkdescp?.text = itemdata.url

            // The check is an exact, case-sensitive match against six known types; any other value
            // leaves the image the view already had, for example "LinkedIn" sets no icon.
            if(itemdata.type.equals("linkedin")){
                imagedata?.setImageResource(R.mipmap.linkedin)
            }

            if(itemdata.type.equals("facebook")){
                imagedata?.setImageResource(R.mipmap.facebook)
            }
            if(itemdata.type.equals("twitter")){
                imagedata?.setImageResource(R.mipmap.twitter)
            }
            if(itemdata.type.equals("youtube")){
                imagedata?.setImageResource(R.mipmap.youtube)
            }
            if(itemdata.type.equals("flickr")){
                imagedata?.setImageResource(R.mipmap.flickr)
            }


            if(itemdata.type.equals("slideshare")){
                imagedata?.setImageResource(R.mipmap.slideshare)
            }



            itemView.setOnClickListener {

                // Uri.parse is given the URL exactly as stored, so opening it relies on the stored
                // text being a full link.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(itemdata.url))
                cont?.startActivity(browserIntent)

            }

            // Returning true consumes the long press, so the tap handler is not run for the same
            // gesture.
            itemView.setOnLongClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, itemdata.url)
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, "Share")
                cont?.startActivity(shareIntent)

                return@setOnLongClickListener true
            }
        }

    }
}
