package com.valneria.base.bean

/**
 * 按商品 id 查询近似商品
 */
data class SimilarByIdParam(
    var ids: MutableList<String> = mutableListOf()
)
