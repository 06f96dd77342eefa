/*
 * Holds the values for one goods item (text, amounts, images, assurances, bargain data) plus a
 * nested seller record; every property has a default, so an instance can be created empty and
 * filled in later.
 */
package com.valneria.base.bean

/**
 * Amounts such as price, fee and pay_amount are kept as strings, not numbers. Text fields default
 * to null or to an empty string, so readers must handle both. As a data class, equality and copy()
 * cover every constructor property, including the lists.
 */
data class PayInfoBean(
    var game_name: String? = null,
    var game_id: String? = null,
    var price: String? = "",
    var game_area_service: String? = "",
    var created_at: String? = "",
    var goods_desc: String? = "",
    var introduction: String? = null,
    var pay_amount: String? = "",
    var goods_sn: String? = "",
    var fee: String? = "",
    var icon: String? = null,
    var seller_id: String? = "",
    var id: String? = null,
    var protection_amount: String? = "",
    var seller: Seller? = null,
    var writing: List<String>? = null,
    var img: String? = null,
    var protection_introduce: String? = null,
    var goodsItemTitle: String? = null,
    var face_protection_amount: String? = null,
    var is_face_protection: Int = 0,
    var goods_service_assurance: List<GoodsDetailBean.ServiceAssurance>? = null,
    var bargainInfo: GoodsDetailBean.BargainInfo? = null,
    var price_original: String? = null,
    var collectUser: String? = null,
    var collectUserArr: List<String>? = null,
) {
    /**
     * Every Seller property has a default; is_certified and is_face are Int values that default to
     * 0.
     */
    data class Seller(
        var avatar: String? = null,
        var nickname: String? = null,
        var is_certified: Int = 0,
        var leisure_time_str: String? = null,
        var leisure_time_end_str: String? = null,
        var is_face: Int = 0
    )
}
