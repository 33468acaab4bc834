package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Top of the directions reply. Declared non-null, but Gson leaves routes null if the key is
 * absent.
 */
data class GoogleLocationBase(
    @SerializedName("routes")
    val routes: List<Routes>
)
