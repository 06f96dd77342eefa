/*
 * Holds twelve nullable String fields, each defaulting to null, so numeric-looking values such as
 * price, ids and created_at stay text and any may be absent.
 */
package com.valneria.base.bean

data class CollectBean(
    var id: String? = null,
    var game_area_service: String? = null,
    var goods_desc_simple: String? = null,
    var status: String? = null,
    var game_name: String? = null,
    var price: String? = null,
    var game_id: String? = null,
    var created_at: String? = null,
    var icon: String? = null,
    var status_desc: String? = null,
    var goods_id: String? = null,
    var goods_sn: String? = null
)
