package com.valneria.base.bean

/**
 * 群组bean
 */

data class GroupInfo(
    var targetId: String? = "",
    var img: String? = "",
    var title: String? = ""
)
