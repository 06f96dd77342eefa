package com.valneria.base.bean

/**
 * 文案配置
 */
data class CopyWritingBean(
    var title: String? = null,
    var content: String? = null
)
