/*
 * Holds display fields for a goods card, with goods_id and price kept as strings.
 */
package com.valneria.base.bean

data class GoodsInfoCardBean(
    var avatar: String,
    var goods_id: String,
    var goods_sn: String,
    var price: String,
    var showTitle: String
)
