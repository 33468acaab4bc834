/*
 * Models a login response: a token, a user, events, an error message and app versions, each null
 * when its key is absent.
 */
package com.honeywell.honevents.Models

import com.google.gson.annotations.SerializedName
import unnamed.Appversions
import unnamed.User

data class LoginBase(
    @SerializedName("token")
    val token: String? = null,

    @SerializedName("user")
    val user: User? = null,

    @SerializedName("events")
    val events: List<Events>? = null,

    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("appversions")
    val appversions: Appversions? = null

)
