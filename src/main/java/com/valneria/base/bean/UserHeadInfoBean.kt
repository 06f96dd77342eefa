package com.valneria.base.bean

/**
 * 用户头像的实体类
 */
data class UserHeadInfoBean(
    var id: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var is_face: Int = 0
)
