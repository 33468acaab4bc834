/*
 * Maps one JSON image entry: url and nullable isSecure flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Image(

    @field:SerializedName("isSecure")
    val isSecure: Boolean? = null,

    @field:SerializedName("url")
    val url: String? = null
)
