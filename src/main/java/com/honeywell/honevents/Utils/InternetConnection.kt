package com.honeywell.honevents.Utils

import android.content.Context
import android.net.ConnectivityManager

object InternetConnection {

    /**
     * True only when the active network reports itself connected.
     */
    fun isAccessible(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
