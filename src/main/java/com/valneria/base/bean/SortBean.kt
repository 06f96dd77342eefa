package com.valneria.base.bean

/**
 * 排序或区服选项
 */
data class SortBean(
    var id: Int = 0,
    var desc: String? = null
)
