/*
 * Holds one goods order card as eight required, mutable, non-null String fields.
 */
package com.valneria.base.bean

data class GoodsOrderCardBean(
    var goods_desc_simple: String,
    var icon: String,
    var order_no: String,
    var pay_amount: String,
    var goods_img: String,
    var goods_id: String,
    var game_name: String,
    var goods_sn: String,
)
