/*
 * Gson fills this from one JSON child object: image, integer type and type_id string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MallActivityChildData(
        @SerializedName("image") var image: String,
        @SerializedName("type") var type: Int,
        @SerializedName("type_id") var type_id: String
)
