/*
 * Groups a library's images, video, audio, pdf and url lists; each is a mutable nullable list that
 * defaults to null, not empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LibraryModel(
    @SerializedName("images")
    var images: List<Images>? = null,
    @SerializedName("video")
    var video: List<Video>? = null,
    @SerializedName("audio")
    var audio: List<Audio>? = null,
    @SerializedName("pdf")
    var pdf: List<Pdf>? = null,
    @SerializedName("url")
    var url: List<Url>? = null
)
