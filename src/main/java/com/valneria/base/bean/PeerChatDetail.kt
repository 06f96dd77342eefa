package com.valneria.base.bean

/**
 * 点单详细数据对象
 * @property goods_id Int //商品ID
 * @property to_user_id String //被点人Uid
 * @property created_at String //点单时间
 * @property order_no String //订单号
 */
data class PeerChatDetail(
    val created_at: String,
    var evaluate_user: Int,
    var evaluate_waiter: Int,
    val from_user_id: String,
    val goods_id: Int,
    val id: Int,
    val order_no: String,
    val to_user_id: String,
)
