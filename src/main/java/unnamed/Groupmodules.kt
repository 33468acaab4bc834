package unnamed

import com.google.gson.annotations.SerializedName

/**
 * modules has no default; Gson still leaves it null when the key is absent.
 */
data class Groupmodules(
    @SerializedName("name")
    val name: String?,
    @SerializedName("modules")
    val modules: List<Modules>
)
