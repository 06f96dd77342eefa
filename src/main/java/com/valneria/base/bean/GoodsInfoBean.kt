/*
 * Holds one goods item's game and price details; every field is required and non-null.
 */
package com.valneria.base.bean

data class GoodsInfoBean(
    var game_name: String,
    var price: String,
    var goods_id: Int,
    var game_id: Int,
    var goods_sn: String,
    var game_icon: String
)
