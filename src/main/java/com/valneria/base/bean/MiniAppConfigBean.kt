package com.valneria.base.bean

//每个小程序的配置信息
data class MiniAppConfigBean(
    var original_id: String? = "",
    var path: String? = ""
)
