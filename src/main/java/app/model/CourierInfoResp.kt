package app.model

import com.google.gson.annotations.SerializedName

/**
 * 物流信息
 */
data class CourierInfoResp(
    @SerializedName("status") val status: Int,//物流状态
    @SerializedName("courier_number") val courier_number: String,//运单号
    @SerializedName("courier") val courier_name: String,//物流公司
    @SerializedName("logistics") val child: List<CourierChildData>//物流列表
)
