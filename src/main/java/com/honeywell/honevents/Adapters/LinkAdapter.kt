/*
 * Lists Events, each row showing the event name and either the link's display name or the raw
 * link, and opens the link in a browser when the row is tapped. onCreateViewHolder stores the
 * parent context and a PreferencesUtil on the adapter, and the click handler starts the browser
 * from that stored context. The two TextViews are adapter-level fields that onBindViewHolder sets
 * just before bindItems writes to them.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Models.Events
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin

class LinkAdapter(private var data: List<Events>) : RecyclerView.Adapter<LinkAdapter.ViewHolder>() {
    var name: TextView? = null
    var eventname: TextView? = null
    var color: View? = null
    var cont : Context?=null
    var check: CheckBox? =null
    var preferencesUtil : PreferencesUtil? = null
    var mcallback : onClickTheme? = null
    val gson = Gson()

    var currentpos=-1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        name=holder.itemView.findViewById(R.id.tv_link_name)
        eventname=holder.itemView.findViewById(R.id.tv_headerlink)
        return holder.bindItems(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        preferencesUtil = PreferencesUtil(parent.context)
        // This is the context the browser intents in bindItems are started from.
        this.cont=parent.context
        val view=LayoutInflater.from(parent.context).inflate(R.layout.layout_link_item,parent,false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val layoutManager = GridLayoutManager(itemView.context, 2, LinearLayoutManager.VERTICAL, false)

        fun bindItems(itemdata: Events) {
            itemdata.let {
                eventname?.text=it.name
                // When linkdisplayName is null or empty, the row shows link itself.
                if ( it.linkdisplayName.isNullOrEmpty() || it.linkdisplayName=="") {
                    name?.text = it.link
                }
                else{
                    name?.text = it.linkdisplayName
                }
                itemView.setOnClickListener {
                    val link = itemdata.link
                    if (link==null || link.isEmpty() || link=="") {
                        var cont = itemView.context
                        // The alert uses the row's own context, not the stored one.
                        UtilKotlin.alertwithoutcallback(cont, "No link available")
                    }
                    else if(link.startsWith("http://") || link.startsWith("https://")) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        cont?.startActivity(browserIntent)
                    }
                    else{
                        // Links without a scheme are opened as http
                        val linkurl=  "http://"+link
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(linkurl))
                        cont?.startActivity(browserIntent)
                    }
                }
            }
        }
    }
}
