package com.valneria.base.bean

/**
 * 群聊提醒参数：button 为动作，账号密码仅验号时带上
 */
data class PushMessageParams(
    var group_id: String? = null,
    var button: String? = null,
    var account: String? = null,
    var password: String? = null,
    var mobile: String? = null,
    var img: String? = null
)
