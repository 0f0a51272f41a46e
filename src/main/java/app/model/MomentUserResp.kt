package app.model

import com.google.gson.annotations.SerializedName

/**
 * One MomentUserData header plus a list of CylatiaResp entries.
 */
data class MomentUserResp (
    @SerializedName("user")
    val user: MomentUserData,

    @SerializedName("list")
    val list: List<CylatiaResp>
)
