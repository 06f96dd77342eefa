package com.valneria.base.bean

/**
 * 用户的extra用户 来显示信息的bean
 */
data class UserExtraBean(
    var fromUid: String? = "",
    var fromNick: String? = "",
    var fromAvatar: String? = "",
    var toNick: String? = "",
    var toUid: String? = "",
    var toAvatar: String? = ""
)
