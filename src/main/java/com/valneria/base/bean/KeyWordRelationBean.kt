package com.valneria.base.bean

//关键词推荐列表内的数据
data class KeyWordRelationBean(
    var value: String? = "",
    var item_value_id: Int = 0
)
