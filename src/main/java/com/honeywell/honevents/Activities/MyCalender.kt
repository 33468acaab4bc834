/*
 * Shows a calendar screen whose toolbar title is set to My Calendar, and whose toolbar back button
 * opens MainActivity.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

class MyCalender : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_calender)
        val backButton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        findViewById<TextView>(R.id.tv_secondary_toolbarname).setText("My Calendar")

        // Back starts MainActivity with a plain intent rather than finishing this activity.
        backButton.setOnClickListener {
            val intent = Intent(this@MyCalender, MainActivity::class.java)
            startActivity(intent)
        }
        // UtilKotlin.themechange runs only after the layout, title and listener are set.
        UtilKotlin.themechange(this)
    }
}
