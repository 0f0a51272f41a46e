/*
 * Gson builds this from JSON, turning each entry of the child array into MallActivityChildData.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MallActivityData(
        @SerializedName("id") var id: String,
        @SerializedName("title") var title: String,
        @SerializedName("type") var type: Int,
        @SerializedName("child") var child: List<MallActivityChildData>
)
