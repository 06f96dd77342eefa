package com.valneria.base.bean

/**
 * 议价记录
 */
data class ReducePriceBuy(
    var id: String? = null,
    var goods_id: String? = null,
    var icon: String? = null,
    var game_name: String? = null,
    var goods_desc_simple: String? = null,
    var price: String? = null,
    var bargainInfo: GoodsDetailBean.BargainInfo = GoodsDetailBean.BargainInfo()
)
