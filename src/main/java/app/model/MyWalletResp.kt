package app.model

import com.google.gson.annotations.SerializedName

/**
 * 钱包实体类
 */
data class MyWalletResp(
    @SerializedName("money") val money: MoneyData,//钱包信息
    @SerializedName("list") val list: List<MoneyRecordData>//所有记录
)
