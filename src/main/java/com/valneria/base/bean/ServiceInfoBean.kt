package com.valneria.base.bean

/**
 * 客服信息
 */
data class ServiceInfoBean(
    var id: String = "",
    var waiter_nickname: String? = null,
    var avatar: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var work_start_at: String? = null,
    var work_end_at: String? = null
)
