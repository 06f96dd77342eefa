package com.valneria.base.bean

/**
 * 议价记录
 */
data class ReducePriceBuy(
    var bargainInfo: GoodsDetailBean.BargainInfo = GoodsDetailBean.BargainInfo()
)
