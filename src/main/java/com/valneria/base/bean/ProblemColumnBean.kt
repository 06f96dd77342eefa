package com.valneria.base.bean

/**
 * 帮助中心栏目，status "1" 显示
 */
data class ProblemColumnBean(
    var id: String? = null,
    var name: String? = null,
    var status: String? = null
)
