package com.valneria.base.bean

//配置信息
data class LibertyConfigBean(
    var id: String? = null,
    var title: String? = null,
    var content: String? = "",
    var type: String? = null,
    var sort: String? = "",
    var created_at: String? = null,
    var updated_at: String? = null,
    var isEnd: Boolean = false
)
