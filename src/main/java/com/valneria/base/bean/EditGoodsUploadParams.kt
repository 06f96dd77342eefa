/*
 * Request body for a goods listing: flat ids, texts, prices and account fields, with the attribute
 * choices for each game item nested in itemList.
 */
package com.valneria.base.bean

/**
 * 提交商品参数
 */
data class EditGoodsUploadParams(
    var goods_id: Int = 0,
    var game_id: Int = 0,
    var game_region_id: Int = 0,
    var game_server_id: Int = 0,
    var goods_title: String? = null,
    var price: String? = null,
    var bargain_price: Float = -1f,
    var introduction: String? = null,
    var goods_sparkle: String? = null,
    var img_list: MutableList<String>? = null,
    var game_account: String? = null,
    var game_password: String? = null,
    var game_password_confirm: String? = null,
    var camp_card: String? = null,
    var is_face_protection: Int = 0,
    var performance_value: String? = null,
    var valuation_price: String? = null,
    var discount_value: String? = null,
    var itemList: MutableList<ItemList>? = null,
) {
    /**
     * One game attribute, identified by game_item_id, with the values chosen for it in value_list.
     */
    data class ItemList(
        var game_item_id: Int = 0,
        var value_list: MutableList<ValueList>? = null
    )

    /**
     * One chosen value, identified by item_value_id, with its text.
     */
    data class ValueList(
        var item_value_id: Int = 0,
        var value: String? = null
    )
}
