/*
 * List-row form of a goods listing. It reuses GoodsDetailBean.ServiceAssurance for its service
 * rows and keeps the discount, reduction and performance flags as Ints beside their value strings.
 */
package com.valneria.base.bean

/**
 * 商品列表项
 */
data class GoodsListBean(
    var id: String? = null,
    var img: String? = null,
    var imgList: MutableList<String>? = null,
    var game_area_service: String? = null,
    var price: String? = null,
    var goodsListItemTitle: String? = null,
    var goodsListItemKeyword: List<GoodsListItemKeyword>? = null,
    var goods_service_assurance: List<GoodsDetailBean.ServiceAssurance>? = null,
    var hot: Int = 0,
    var status: Int = 0,//4 已售
    var is_discount: Int = 0,
    var discount_value: String? = null,
    var is_reduction: Int = 0,
    var reduction_value: String? = null,
    var reduction_price_date: String? = null,
    var is_performance: Int = 0,
    var performance_value: String? = null,
) {
    /**
     * One name and value pair in goodsListItemKeyword, shaped like
     * GoodsDetailBean.GoodsItemKeyword but a separate type.
     */
    data class GoodsListItemKeyword(
        var name: String? = null,
        var value: String? = null
    )

    // Some lists read the three flags in call form.
    @JvmName("isDiscount")
    fun is_discount(): Int = is_discount

    /**
     * From Java these read as isDiscount(), isReduction() and isPerformance(), and each returns
     * its property unchanged.
     */
    @JvmName("isReduction")
    fun is_reduction(): Int = is_reduction

    @JvmName("isPerformance")
    fun is_performance(): Int = is_performance
}
