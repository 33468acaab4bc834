/*
 * Maps one Gson-parsed record holding a file list, category, ordering number and owner contact
 * fields, all nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so Kotlin emits a no-argument constructor and keys absent from the JSON
 * stay null; a missing orderNo is null, not zero.
 */
data class KnowledgeCenterBaseModel(

    @field:SerializedName("files")
    val files: List<KCFiles>? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("demoName")
    val demoName: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("floorMap")
    val floorMap: String? = null,

    @field:SerializedName("orderNo")
    val orderNo: Int? = null,

    @field:SerializedName("stallNumber")
    val stallNumber: String? = null,

    @field:SerializedName("category")
    val category: Category? = null,

    @field:SerializedName("website")
    val website: String? = null,

    @field:SerializedName("ownerName")
    val ownerName: String? = null,

    @field:SerializedName("ownerEmail")
    val ownerEmail: String? = null
)
