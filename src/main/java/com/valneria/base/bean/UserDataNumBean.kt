package com.valneria.base.bean

/**
 * All counts default to zero, so any count left unset reads as zero.
 */
data class UserDataNumBean(
    var goods: Int = 0,// 商品数量
    var collect: Int = 0,// 收藏数量
    var userBuy: Int = 0,// 订单待付款数量
    var userSellBuy: Int = 0// 待发货订单数量
)
