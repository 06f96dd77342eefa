package com.valneria.base.bean

/**
 * 分享链接与海报二维码地址
 */
data class ShareBean(
    var url: String? = null,
    var bill: String? = null
)
