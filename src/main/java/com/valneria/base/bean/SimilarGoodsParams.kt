package com.valneria.base.bean

/**
 * 近似商品查询参数
 */
data class SimilarGoodsParams(
    var role_id: String? = null,
    var goods_id: String? = null
)
