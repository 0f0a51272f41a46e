package app.model

import com.google.gson.annotations.SerializedName

/**
 * 模型，积分兑换订单
 * @property num 数量？？
 * @property price 价格？？
 * @property orderNo 订单编号
 * @property addTime 添加？创建时间
 * @property goods 包含的兑换商品
 */
data class JifenData(
    @SerializedName("num")
    val num: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("order_no")
    val orderNo: String,
    @SerializedName("add_time")
    val addTime: String,
    @SerializedName("goods")
    val goods: List<JifenGoodsData>
)
