package com.valneria.base.bean

/**
 * 买到或卖出的订单列表项
 */
data class OrderBuyBean(
    var order_no: String? = null,
    var order_status: String? = null,//0 待付款 ... 7
    var order_status_desc: String? = null,
    var order_close_at: Long = 0,//秒
    var goods_id: String? = null,
    var goods_sn: String? = null,
    var goods_img: String? = null,
    var goods_desc_simple: String? = null,
    var game_id: String? = null,
    var game_name: String? = null,
    var game_area_service: String? = null,
    var icon: String? = null,
    var amount: String? = null,
    var pay_amount: String? = null,
    var pay_at: String? = null,
    var created_at: String? = null,
    var is_protection: Int = 0,
    var is_face_protection: Int = 0,
    var group_id: String? = null,
    var group_status: Int = 0,
    var group_status_desc: String? = null,
    var waiter_id: String? = null,
    var waiter_nickname: String? = null,
    var remark: String? = null,//取消原因
)
