package com.valneria.base.bean

/**
 * 群聊弹幕
 */
data class BulletListBean(
    var id: Int = 0,
    var title: String? = null
)
