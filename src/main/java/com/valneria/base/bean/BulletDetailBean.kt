package com.valneria.base.bean

/**
 * 群聊弹幕详情
 */
data class BulletDetailBean(
    var id: Int = 0,
    var title: String? = null,
    var content: String? = null
)
