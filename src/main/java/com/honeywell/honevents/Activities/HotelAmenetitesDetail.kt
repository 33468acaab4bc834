/*
 * Shows one amenity that arrives as JSON in the "emenititedatail" intent extra. The JSON is parsed
 * into Amenities with Gson, the title and description fill two text views, and Glide loads the
 * image URL into the icon view.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Amenities

class HotelAmenetitesDetail : AppCompatActivity() {
    var title: TextView? = null
    var detail: TextView? = null
    var image: ImageView? = null
   var data: Amenities? = Amenities()
    val gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_amenetites_detail)
        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        toolbarname.text = "Amenities Details"
        back.setOnClickListener { finish() }
        UtilKotlin.themechange(this)
        title = findViewById(R.id.tv_hotel_emenities_title)
        detail = findViewById(R.id.tv_hotel_emenities_detail)
        image = findViewById(R.id.img_hotel_emenities_detail_icon)
        // This replaces the default Amenities(). If the extra is missing, Gson.fromJson gets null
        // and returns null, so the safe calls below leave both texts empty.
        data = gson.fromJson(intent.getStringExtra("emenititedatail"), Amenities::class.java)
        title?.text = data?.title
        detail?.text = data?.description
        // image!! depends on the layout containing img_hotel_emenities_detail_icon; otherwise
        // findViewById leaves it null and this throws.
        Glide.with(this)
            .load(data?.image?.url).into(image!!)
    }

}
