/*
 * Gson-mapped media category whose properties take the JSON keys named in their annotations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All four fields are nullable with null defaults, so any of them may be left out.
 */
data class MediaCategory( @SerializedName("id")
                         val id: String? = null,
                         @SerializedName("name")
                         val name: String? = null,
                         @SerializedName("colorCode")
                         val colorCode: String? = null,
                         @SerializedName("order")
                         val order:Int? = null
)
