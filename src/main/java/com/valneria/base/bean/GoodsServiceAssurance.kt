package com.valneria.base.bean

/**
 *
 * Description：安心购信息
 */
data class GoodsServiceAssurance(
    val content: String,
    val title: String
)
