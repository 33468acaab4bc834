/*
 * Shows one event activity in full from a JSON copy of its model passed in the intent extra
 * "eventactivitydetail". onCreate applies the theme, finds the views, parses the JSON with Gson
 * into details and fills the views from it. The start and end stamps become a date line and a time
 * range. The banner image is loaded with Glide, or hidden when there is no URL.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.EventActivitiesModel

class EventActivityDetail : AppCompatActivity() {
    var gson= Gson()
    var date:TextView?=null
    var name:TextView?=null
    var time:TextView?=null
    var comment:TextView?=null
    var category:TextView?=null
    var presenter:TextView?=null
    var banner:ImageView?=null
    /**
     * Holds an empty model only until onCreate replaces it with the parsed extra.
     */
    var details=EventActivitiesModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)
        val backbutton=findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val title=findViewById<TextView>(R.id.tv_secondary_toolbarname)
        title.text="Activity Detail"
        backbutton.setOnClickListener {
            finish()
        }
        UtilKotlin.themechange(this)  //for change the theme
        banner=findViewById(R.id.img_eventactivitydetail)
        category=findViewById(R.id.tv_eventactivitydetail_category)
        comment=findViewById(R.id.tv_eventactivitydetail_comment)
        time=findViewById(R.id.tv_eventactivitydetail_time)
        date=findViewById(R.id.tv_eventactivitydetail_date)
        presenter=findViewById(R.id.tv_eventactivitydetail_presenter)
        name= findViewById(R.id.tv_activity_name)
        details= gson.fromJson(intent.getStringExtra("eventactivitydetail"),EventActivitiesModel::class.java)
        // The stamps are expected with milliseconds and a literal Z, as in the input pattern; a
        // null start time reaches the formatter as the text "null".
        date?.text= UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","MMM dd yyyy",details.startDateTime.toString())
        name?.text=details.name
        // Both ends use the 12-hour "hh:mm a" form with an AM/PM marker and are joined below as
        // "start - end".
        val stime= UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",details.startDateTime.toString())
        val etime= UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a",details.endDateTime.toString())
        time?.text="$stime - $etime"

        comment?.text= details.description
        category?.text=details.categoryName
        presenter?.text= details.presenter
        // GONE also frees the banner's layout space; otherwise Glide shows the placeholder until
        // the image has loaded.
        if(details.imageURL.isNullOrEmpty())  //if null hide the image view
        {
            banner?.visibility= View.GONE
        }
        else {
            Glide.with(this).load(details.imageURL).placeholder(R.mipmap.sponsordefault)
                .into(banner!!)
        }
    }
}
