package com.valneria.base.bean

/**
 * 未读数：系统消息、我的发布、议价
 */
data class UnReadMessCountBean(
    var systemNum: Int = 0,
    var dustNum: Int = 0,
    var bargainNum: Int = 0
)
