/*
 * Lists hotel amenities from JSON passed in the "amenititesdata" intent extra. Gson parses it into
 * HotelInformationBaseModel, and its amenities list, sorted by orderNo, feeds
 * HotelAmenititesAdapter in a vertical RecyclerView.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.HotelAmenititesAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.HotelInformationBaseModel

class HotelAmenitiesList : AppCompatActivity() {
    var listview: RecyclerView? = null
    val gson = Gson()
    var amenities: HotelInformationBaseModel? = HotelInformationBaseModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_amenities_list)
        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        toolbarname.text = "Hotel amenities"
        back.setOnClickListener { finish() }
        UtilKotlin.themechange(this)
        listview = findViewById(R.id.rv_hotel_amenities_list)
        // A missing extra makes fromJson return null, which replaces the default model.
        amenities = gson.fromJson(
            intent.getStringExtra("amenititesdata"),
            HotelInformationBaseModel::class.java
        )
        listview?.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // If the model or its amenities list is null, the chain yields null and no adapter is set,
        // so the list stays empty. Otherwise the sort is ascending and stable; for example,
        // orderNo 2, 1, 2 becomes 1, 2, 2.
        listview?.adapter =
            amenities?.amenities?.sortedBy { it.orderNo }
                ?.let { HotelAmenititesAdapter(it) }


    }
}
