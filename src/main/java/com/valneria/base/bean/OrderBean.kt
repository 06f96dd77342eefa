/*
 * Holds one order's identifiers with its game name and icon; every field is required and non-null.
 */
package com.valneria.base.bean

data class OrderBean(
    var order_no: String, // 订单编号
    var goods_id: Int, // 商品 ID
    var game_name: String, // 游戏名称
    var game_id: Int, // 游戏 ID
    var goods_sn: String, // 商品编码
    var game_icon: String, // 游戏图标
){
    /**
     * Lists all six fields in constructor order.
     */
    override fun toString(): String {
        return "OrderBean(order_no=$order_no, goods_id=$goods_id, game_name=$game_name, game_id=$game_id, goods_sn=$goods_sn, game_icon=$game_icon)"
    }
}
