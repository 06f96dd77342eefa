package com.valneria.base.bean

/**
 * 近似商品查询结果
 */
data class SimilarGoodsBean(
    var goods_id: String? = null,
    var list: List<GoodsListBean>? = null
)
