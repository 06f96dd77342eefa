package com.valneria.base.bean

/**
 * 创建的群聊
 */
data class CreateGroupChatInfoBean(
    var id: String? = null,
    var img: String? = null,
    var title: String? = null
)
