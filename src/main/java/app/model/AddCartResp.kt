package app.model

import com.google.gson.annotations.SerializedName

/**
 * 模型，加入购物车后服务器返回的数据
 * @property cart_id 购物车ID
 */
data class AddCartResp(
    @SerializedName("cart_id")
    val cart_id: String
)
