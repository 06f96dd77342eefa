/*
 * Parcelable model for a two-step goods form, where each StepOne field carries its own
 * ItemValueList options. StepOne also acts as a multi-item adapter entity.
 */
package com.valneria.base.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * stepTwo reuses the StepOne type, so both steps share one field shape.
 */
@Parcelize
data class AddsGoodsInfoBean(
    var stepOne: MutableList<StepOne>?=null,
    var stepTwo: MutableList<StepOne>?=null,
    var goodsItemTitle:String?=null,
    var is_verify: Int = 0,
    var is_tencent: Int = 0,
):Parcelable{
    @Parcelize
    data class ItemValueList(
        var name: String? = null,
        var mode: Int = 0,
        var is_multi_select: Int = 0,
        var game_item_id: Int = 0,
        var value: String? = null,
        var item_value_id: Int = 0,
        var step: Int = 0,
        var is_required: Int = 0,
        var selected: Int = 0,
        var placeholder:String? = null,
    ):Parcelable

    @Parcelize
    data class StepOne(
        var name: String? = null,
         var mode: Int = 0,
         var is_multi_select: Int = 0,
         var game_item_id: Int = 0,
         var step: Int = 0,
         var is_required: Int = 0,
         var is_goods_show_use: Int = 0,
         var itemValueList: MutableList<ItemValueList>?=null,
        var img: String? = null,
        var is_number: Int = 0
    ): MultiItemEntity,Parcelable {
        /**
         * The multi-item adapter picks a row layout by itemType, so mode alone decides the view
         * type of each StepOne.
         */
        override val itemType: Int get() {
            return mode
        }
    }
}
