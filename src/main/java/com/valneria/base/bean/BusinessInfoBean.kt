package com.valneria.base.bean

/**
 * 会话双方的交易信息：咨询的商品或订单
 */
data class BusinessInfoBean(
    var goodsInfo: GoodsInfoBean? = null,
    var orderInfo: OrderBean? = null
)
