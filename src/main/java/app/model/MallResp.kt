package app.model

import z8.c_2

/**
 * activityList holds MallActivityItem, but MallItemData expects MallActivityData, so convert it
 * when copying across.
 */
data class MallResp(
        @c_2("slide")
        var slideList: List<SlideData>,
        @c_2("fenlei")
        var fenleiList: List<MallCategoryData>,
        @c_2("activity")
        var activityList: List<MallActivityItem>,
        @c_2("goods")
        var goodsList: ArrayList<MallGoodsData>
)
