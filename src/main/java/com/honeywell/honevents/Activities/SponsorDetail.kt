/*
 * Shows one sponsor's details from a SponsorsModel passed as a JSON string in the "sponsorDetail"
 * intent extra. onCreate parses the extra with Gson, then fills in the name, tagline, logo, colour
 * tint, category and description views. The sponsor's website is wrapped in a single
 * Sponsorsocialmedia entry and shown through a SponsorFollowAdapter in a vertical list.
 */
package com.honeywell.honevents.Activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.SponsorFollowAdapter
import com.honeywell.honevents.Models.SponsorsModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

class SponsorDetail : AppCompatActivity() {

    var companyname: TextView? = null
    var tagline: TextView? = null
    var companylogo: ImageView? = null
    var sponsorcolor: ImageView? = null
    var sponsorcolorname: TextView? = null
    var sponsordescription: TextView? = null
    var sponsormedia: RecyclerView? = null
    val gson = Gson()
    /**
     * An empty default that onCreate replaces with the object parsed from the intent extra.
     */
    var sponsordetail = SponsorsModel()
    var spinnerLayout: RelativeLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sponsor_detail)

        val companydetailjson = intent.getStringExtra("sponsorDetail")
        // The extra must hold the JSON of a SponsorsModel, and all the views below are filled in
        // from the parsed object.
        sponsordetail = gson.fromJson(companydetailjson, SponsorsModel::class.java)

        val backbutton: ImageView = findViewById(R.id.btn_secondary_toolbar_back)
        val toolbarname: TextView = findViewById(R.id.tv_secondary_toolbarname)
        toolbarname.text = "Sponsor Detail"
        backbutton.setOnClickListener {
            finish()
        }

        UtilKotlin.themechange(this)
        companyname = findViewById(R.id.tv_sponsor_detail_name)
        tagline = findViewById(R.id.tv_sponsor_detail_tagline)
        companylogo = findViewById(R.id.img_sponsor_detail_icon)
        sponsorcolor = findViewById(R.id.img_sponsor_detail_color)
        sponsorcolorname = findViewById(R.id.tv_sponsor_detail_colorname)
        sponsordescription = findViewById(R.id.tv_sponsor_detail_description)
        sponsormedia = findViewById(R.id.rv_sponsor_detail_socialmedia)
        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)

        companyname?.text = sponsordetail.company
        tagline?.text = sponsordetail.tagLine
        // The placeholder image shows while the logo loads, and companylogo must already be found
        // for the non-null assertion to hold.
        Glide.with(this).load(sponsordetail.logo).placeholder(R.mipmap.sponsordefault).into(companylogo!!)
        // A null colorCode leaves the image untinted. Otherwise the value must be a format that
        // Color.parseColor accepts, such as "#FF0000", or the call throws
        // IllegalArgumentException.
        sponsordetail.colorCode?.let { sponsorcolor?.setColorFilter(Color.parseColor(it)) }

        // A null or empty description hides the view entirely, so no blank text block is left on
        // screen.
        if (sponsordetail.companyInfo != null && sponsordetail.companyInfo!!.isNotEmpty()) {
            sponsordescription?.text = sponsordetail.companyInfo
        } else {
            sponsordescription?.visibility = View.GONE
        }

        sponsorcolorname?.text = sponsordetail.category

        // Only the website is passed on, as the url of a single entry.
        val media = Sponsorsocialmedia()
        media.url = sponsordetail.website

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        sponsormedia?.layoutManager = linearLayoutManager
        val adapter = SponsorFollowAdapter(media)
        sponsormedia?.adapter = adapter

    }


}
