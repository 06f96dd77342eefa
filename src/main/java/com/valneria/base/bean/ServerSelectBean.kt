package com.valneria.base.bean

/**
 * 选中的大区或服务器
 */
data class ServerSelectBean(
    var id: Int = 0,
    var name: String? = null
)
