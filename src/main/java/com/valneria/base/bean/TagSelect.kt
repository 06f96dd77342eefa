package com.valneria.base.bean

/**
 * 评价标签及是否选中
 */
data class TagSelect(
    var tag: String? = null,
    var isSelect: Boolean = false
)
