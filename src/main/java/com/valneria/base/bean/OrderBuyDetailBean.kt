/*
 * Order detail response: status and its description, goods and game labels, money amounts as
 * strings, and Int flags for protection, refund and seller reply. The listing's title, seller and
 * service rows are nested in GoodsInfo.
 */
package com.valneria.base.bean

/**
 * 订单详情
 */
data class OrderBuyDetailBean(
    var order_no: String? = null,
    var order_status: String? = null,
    var status_desc: String? = null,
    var order_close_at: Long = 0,//秒
    var goods_id: String? = null,
    var goods_sn: String? = null,
    var goods_desc_simple: String? = null,
    var game_id: String? = null,
    var game_name: String? = null,
    var game_area_service: String? = null,
    var icon: String? = null,
    var img: String? = null,
    var seller_id: String? = null,
    var amount: String? = null,
    var pay_amount: String? = null,
    var protection_amount: String? = null,
    var pay_type_str: String? = null,
    var created_at: String? = null,
    var shelf_at: String? = null,
    var pay_at: String? = null,
    var is_protection: Int = 0,
    var is_face_protection: Int = 0,
    var is_protection_refund: Int = 0,
    var protection_refund_time: Int = 0,//小时
    var is_seller_reply: Int = 0,
    var wait_pay_num: Int = 0,
    var group_status: Int = 0,
    var goodsInfo: GoodsInfo? = null,
) {
    /**
     * Reuses PayInfoBean.Seller and GoodsDetailBean.ServiceAssurance, so changing either of those
     * changes the shape of this nested object too.
     */
    data class GoodsInfo(
        var goods_title: String? = null,
        var seller: PayInfoBean.Seller? = null,
        var goods_service_assurance: List<GoodsDetailBean.ServiceAssurance>? = null
    )
}
