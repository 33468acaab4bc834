/*
 * Gson-bound record holding a category's id, name and colorCode, all non-nullable strings.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class KnowledgeCenterCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("colorCode")
    val colorCode: String
)
