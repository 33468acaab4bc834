/*
 * Entry screen for login. The customer button is hidden at start, which leaves the employee
 * button; it opens Login only when InternetConnection.isAccessible reports a connection and
 * otherwise shows a toast.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.InternetConnection

class LandingPage : AppCompatActivity() {


    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity, called after the default handling, closes this activity and every
        // activity below it in the same task, so back leaves the stack instead of returning to an
        // earlier screen.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing_page)
        var emplogbtn  = findViewById<View>(R.id.btn_employee_login)
        var custlogbtn = findViewById<View>(R.id.btn_customer_login)
        custlogbtn.visibility = View.GONE
        emplogbtn.setOnClickListener{
            if (InternetConnection.isAccessible(this))
            {
                val mainIntent = Intent(this, Login::class.java)
                startActivity(mainIntent)
            }
            else
            {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }
        // This handler mirrors the employee one but opens CustomerLogin, and it can only be
        // reached if the button is made visible.
        custlogbtn.setOnClickListener{
            if (InternetConnection.isAccessible(this)) {
                val mainIntent = Intent(this, CustomerLogin::class.java)
                startActivity(mainIntent)
            }
            else
            {
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
