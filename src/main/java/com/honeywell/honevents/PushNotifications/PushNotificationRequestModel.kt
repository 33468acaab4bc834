package com.honeywell.honevents.PushNotifications

import com.google.gson.annotations.SerializedName

/**
 * The device's messaging token and its platform, e.g. "android".
 */
data class PushNotificationRequestModel(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("platform")
    val platform: String? = null
)
