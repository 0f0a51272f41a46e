package app.model

import com.google.gson.annotations.SerializedName

/**
 * 再来一单接口响应
 */
data class OrderAgainResp(
    @SerializedName("cart_id")
    val cart_id: String //购物车id
)
