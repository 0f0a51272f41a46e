package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 模型，用户地址信息
 * @property id 地址ID
 * @property user_id 用户ID（谁的收获地址）
 * @property name 收货人姓名
 * @property phone 收货人电话号码
 * @property region 地区？？
 * @property address 详细地址
 * @property tag 标签
 * @property isDefault 是否默认地址
 * @property hide_phone 用于在界面显示的隐藏部分号码的电话号码
 */
data class AddressData(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("tag")
    val tag: Int,
    @SerializedName("is_default")
    var isDefault: Int,
    @SerializedName("hide_phone")
    val hide_phone: String
):Serializable
