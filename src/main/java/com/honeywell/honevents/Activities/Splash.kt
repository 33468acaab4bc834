package com.honeywell.honevents.Activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.honeywell.honevents.databinding.ActivitySplashBinding

/**
 * The launcher: shows activity_splash, opens LandingPage and closes itself, so back from
 * LandingPage does not return here.
 */
class Splash : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startActivity(Intent(this, LandingPage::class.java))
        finish()
    }
}
