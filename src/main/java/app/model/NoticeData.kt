/*
 * Holds one notice as parsed by Gson from JSON.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * typeId is the one property spelled unlike its JSON key, type_id; the annotation alone links
 * them.
 */
data class NoticeData(
    @SerializedName("id") val id: String,//消息id
    @SerializedName("user_id") val user_id: String,//用户id
    @SerializedName("title") val title: String,//消息标题
    @SerializedName("content") val content: String,//消息内容
    @SerializedName("type") val type: Int,//类型
    @SerializedName("type_id") val typeId: String,//对应id
    @SerializedName("add_time") val add_time: String,//添加日期
)
