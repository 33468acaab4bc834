/*
 * A poll question with its id and a list of PollingResult entries, all mapped by Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Polling (@SerializedName("id")
                    val id:String,
                    @SerializedName("question")
                    val question:String,
                    @SerializedName("result")
                    val result:List<PollingResult>
)
