/*
 * Fills a detail screen from two intent extras: the heading as text and the content rendered as
 * HTML in a WebView.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

/**
 * Shows one travel entry: its name as the heading and its content as HTML.
 */
class TravelInfoDetail : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_travel_info_detail)
        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val name = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        name.text = UtilKotlin.displayname
        back.setOnClickListener {
            finish()
        }
        UtilKotlin.themechange(this)

        val heading = findViewById<TextView>(R.id.tv_travelinfo_heading)
        val content = findViewById<WebView>(R.id.tv_travelinfo_content)
        // A missing heading extra leaves the heading empty.
        heading.text = intent.getStringExtra("travelinfoheading")
        // A null base URL loads the HTML as given; a missing content extra loads an empty page
        // rather than passing null.
        content.loadDataWithBaseURL(null, intent.getStringExtra("travelinfocontent") ?: "", "text/html", "utf-8", null)
    }
}
