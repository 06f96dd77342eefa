/*
 * Holds one editable goods listing as a mutable Parcelable value: account credentials, pricing and
 * reduction settings, images, roles and the game, server and region identifiers.
 */
package com.valneria.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the Parcel write and read code, so every property must itself be
 * parcelable. Every property has a default, so an empty instance can be built and then filled.
 * bargain_price starts at -1f rather than zero, and isFistEdit starts true.
 */
@Parcelize
data class EditGoodsInfoBean(
    var id: Int = 0,
    var game_account: String? = null,
    var game_password: String? = null,
    var game_password_confirm: String? = null,
    var price: String? = null,
    var imgList: MutableList<String>? = null,
    var introduction: String? = null,
    var gameItemMap: AddsGoodsInfoBean? = null,
    var game_id: String? = null,
    var game_server_id: Int = 0,
    var game_region_id: Int = 0,
    var goods_status: String? = "",
    var goods_sparkle: String? = "",
    var leisure_start_time: String? = null,
    var leisure_end_time: String? = null,
    var is_face: Int = 0,
    var reduction_is_open: Int = 0,
    var reduction_price_proportion: Int = 0,
    var reduction_day: Int = 0,
     var reduction_price_min: String? = null,
    var price_original: String? = null,
    var camp_card: String? = null,
    var goods_title: String? = null,
    var is_face_protection: Int = 0,
    var bargain_price: Float = -1f,
    var roleList: MutableList<RoleListBean>? = null,

    var isFistEdit: Boolean = true,
) : Parcelable
