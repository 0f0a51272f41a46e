package app.model

import com.google.gson.annotations.SerializedName

/**
 * 商城首页: 轮播图, 分类, 活动, 商品
 */
data class MallResp(
        @SerializedName("slide")
        var slideList: List<SlideData>,
        @SerializedName("fenlei")
        var fenleiList: List<MallCategoryData>,
        @SerializedName("activity")
        var activityList: List<MallActivityData>,
        @SerializedName("goods")
        var goodsList: ArrayList<MallGoodsData>
)
