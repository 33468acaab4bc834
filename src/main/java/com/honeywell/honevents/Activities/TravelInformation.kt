/*
 * Shows the travel entries held in UtilKotlin.traveldata as a vertical list, under a toolbar with
 * a back button, the shared display name and the shared theme. When there are no entries, it shows
 * an alert instead and closes once the alert reports "ok". getTravel turns a JSON array string
 * into the same model list on request.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Adapters.TravelInfoAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.disposables.CompositeDisposable
import unnamed.TravelInformationModel
import java.lang.reflect.Type

class TravelInformation : AppCompatActivity() {

    val compositeDisposable = CompositeDisposable()

    var travellist: RecyclerView? = null
    /**
     * Parses a JSON array into TravelInformationModel items. The anonymous TypeToken subclass
     * keeps the generic element type, which Gson would otherwise lose to erasure. An empty string
     * skips parsing and yields null rather than an empty list.
     */
    fun getTravel(data: String): java.util.ArrayList<TravelInformationModel>? {
        val gson = Gson()
        val type: Type
        var travelinfolist: ArrayList<TravelInformationModel>? = null
        if (data != "") {
            type = object : TypeToken<java.util.ArrayList<TravelInformationModel?>?>() {}.type
            travelinfolist = gson.fromJson(data, type)
        }

        return travelinfolist
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_travel_information)
        travellist = findViewById(R.id.rv_travelinfo)

        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val name = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        name.text = UtilKotlin.displayname

        back.setOnClickListener {
            finish()
        }
        UtilKotlin.themechange(this)

        // Null and empty lists take the same path: the RecyclerView gets no layout manager or
        // adapter, and the alert's "ok" answer ends the activity.
        if(UtilKotlin.traveldata.isNullOrEmpty()){
            UtilKotlin.NormalAlert(this, "No travel information assigned to event, please contact management team"){data ->
                if(data == "ok"){
                    finish()
                }
            }
        }else{

            travellist?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // let hands the adapter a non-null list; the check above has already ruled out null
            // here.
            travellist?.adapter = UtilKotlin.traveldata?.let { TravelInfoAdapter(it) }
        }


    }
}
