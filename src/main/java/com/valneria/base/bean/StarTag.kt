package com.valneria.base.bean

/**
 * 某一星级可选的评价标签
 */
data class StarTag(
    val score: Int = 0,
    val tags: List<String> = listOf()
)
