package com.valneria.base.bean

/**
 * 一键登录 SDK 返回的结果码
 */
data class TokenBean(
    var code: String? = null
)
