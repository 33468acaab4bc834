package com.honeywell.honevents.Activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.EventSubActitiviesAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventActivitiesModel
import java.util.Arrays

class EventSubActivity : AppCompatActivity() {
    var recyclerview: RecyclerView? = null
    val compositeDisposable = CompositeDisposable()  //composite CompositeDispose
    var data: ArrayList<EventActivitiesModel> = arrayListOf()
    val gson = Gson()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shares the layout of EventActivities, so the same toolbar and recycler ids apply.
        setContentView(R.layout.activity_event_activities)
        recyclerview = findViewById(R.id.rv_event_activities)
        // Both extras are required; the screen throws at once if the intent carries no extras.
        val getdata = intent.extras!!.getString("subdata")
        val gettitle = intent.extras!!.getString("subactivityheader")
        val backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val title = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        //set title
        title.text = gettitle
        //set back button
        backbutton.setOnClickListener {
            finish()
        }
        UtilKotlin.themechange(this)  //for change the theme
        // Kotlin passes the array to the vararg without spreading it, so the list has one element
        // and wrapped[0] is the parsed array itself.
        val wrapped = Arrays.asList(Gson().fromJson(getdata,Array<EventActivitiesModel>::class.java))  //wrap the parsed array in a list
        //sort by orderno
        val sortedList = wrapped[0].sortedBy { it.orderNo }
        recyclerview?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview?.adapter = EventSubActitiviesAdapter(sortedList.toTypedArray())  //call adapter for list
    }
}
