/*
 * Gson-mapped description of a document file with its path, thumbnail, modification date, type and
 * nested category.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, and category is read as a nested Category
 * object.
 */
data class Pdf( @SerializedName("fileName")
                val fileName: String? = null,
                @SerializedName("data_Path")
                val data_Path: String? = null,
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("thumbnailurl")
                val thumbnailurl: String? = null,
                @SerializedName("lastmodifieddate")
                val lastmodifieddate: String? = null,
                @SerializedName("type")
                val type:String? = null,
                @SerializedName("category")
                val category:Category? = null
)
