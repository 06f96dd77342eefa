package com.valneria.base.bean

/**
 * 帮助中心问题
 */
data class ProblemBean(
    var title: String? = null,
    var content: String? = null
)
