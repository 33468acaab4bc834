/*
 * Gson-mapped module settings, one property per JSON key, covering display, ordering, voting and
 * QR flags.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, and each property name matches its JSON key
 * exactly, including selectoruploadicon.
 */
data class Modules(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("uiType")
    val uiType: String? = null,
    @SerializedName("order")
    val order:Int?=null,
    @SerializedName("isVoting")
    val isVoting:Boolean?=null,
    @SerializedName("maxVoteCount")
    val maxVoteCount:Int?=null,
    @SerializedName("iconName")
    val iconName:String?=null,
    @SerializedName("isQREnabled")
    val isQREnabled:Boolean?=null,
    @SerializedName("selectoruploadicon")
    val selectoruploadicon:Int?=null
)
