/*
 * Maps one JSON media record; all values are strings except category.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the annotated keys exactly, so properties may be renamed only if each annotation
 * keeps its key.
 */
data class Images(

    @field:SerializedName("fileName")
    val fileName: String? = null,

    @field:SerializedName("data_Path")
    val data_Path: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("thumbnailurl")
    val thumbnailurl: String? = null,

    @field:SerializedName("lastmodifieddate")
    val lastmodifieddate: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("category")
    val category: Category? = null
)
