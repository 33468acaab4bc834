package com.honeywell.honevents.Utils

import android.graphics.Color

import com.google.firebase.analytics.FirebaseAnalytics

object Constants {

    // set by MainActivity and EventDetails before any screen logs to it
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * The SSO login page (OAuth authorization code flow) and the token endpoint that Login posts
     * the code or refresh token to. The system property "honevents.server" replaces the host.
     */
    val SSO_LOGIN_URL = (System.getProperty("honevents.server") ?: "https://login.example") +
        "/oauth2/authorize?client_id=YOUR_CLIENT_ID&response_type=code&scope=openid%20profile%20email" +
        "&redirect_uri=https%3A%2F%2Fportal.example%2Fadmin%2Ffiles%2FMobileRedirectPage.html"
    val SSO_TOKEN_URL = (System.getProperty("honevents.server") ?: "https://login.example") + "/oauth2/token"

    // polling result bars, from the highest share of votes to the lowest
    val pollingLightGreen = Color.parseColor("#8BC34A")
    val pollingGreen = Color.parseColor("#4CAF50")
    val pollingYellow = Color.parseColor("#FFC107")
    val pollingRed = Color.parseColor("#F44336")

    // background of the selected survey or question row
    val surveyselectedTint = Color.parseColor("#F3E8FF")
}
