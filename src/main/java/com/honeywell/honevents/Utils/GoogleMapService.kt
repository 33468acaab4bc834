package com.honeywell.honevents.Utils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object GoogleMapService {

    // the directions host; the system property "honevents.server" replaces it
    val baseUrl = System.getProperty("honevents.server") ?: "https://maps.googleapis.com"

    // only getGooglemap is called on this instance
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(WebserviceRequestInterface::class.java)

    fun buildService(): WebserviceRequestInterface = retrofit
}
