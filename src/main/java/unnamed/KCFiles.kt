/*
 * Maps one entry of KnowledgeCenterBaseModel.files: name, url, thumbnail url and modified-date
 * string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * lastmodifieddate stays an unparsed string.
 */
data class KCFiles(

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("url")
    val url: String? = null,

    @field:SerializedName("thumbnailurl")
    val thumbnailurl: String? = null,

    @field:SerializedName("lastmodifieddate")
    val lastmodifieddate: String? = null
)
