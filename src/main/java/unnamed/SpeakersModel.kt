package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null. A blank speakerPicURL makes the lists show initials instead.
 */
data class SpeakersModel(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("designation")
    val designation: String? = null,
    @SerializedName("organization")
    val organization: String? = null,
    @SerializedName("about")
    val about: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("lyncURL")
    val lyncURL: String? = null,
    @SerializedName("speakerPicURL")
    val speakerPicURL: String? = null
)
