/*
 * Builds one Retrofit-backed WebserviceRequestInterface the first time the object is used, and
 * hands that same instance to every caller.
 */
package com.honeywell.honevents.Utils

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ServiceBuilder {
/**
 * Pins the named host to this SHA-256 key hash. OkHttp checks pins only for connections to that
 * host, so a different server set through the system property is not pinned.
 */
val certificatePinner = CertificatePinner.Builder()
    .add("app.service.example",
        "sha256/pRA0bXH49ohsmnj8PVdAfbFkkDyZTpr+ApSrxa7zthQ=")
    .build()
    // create OkHttpClient object
    private val client = OkHttpClient.Builder()
        .readTimeout(1000, TimeUnit.SECONDS)
        .certificatePinner(certificatePinner)
        .build()

    // create the Webservice request interface once from a Retrofit instance
    private val retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("honevents.server") ?: "https://app.service.example")
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .build()
        .create(WebserviceRequestInterface::class.java)

    /**
     * Returns the shared instance; no new client or Retrofit is built per call.
     */
    fun buildService(): WebserviceRequestInterface= retrofit
}
