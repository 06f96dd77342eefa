/*
 * Goods detail response in which every nested type is also Parcelable, so the whole tree can be
 * written to a Parcel. @Parcelize writes only primary-constructor properties, and each of them
 * must itself be parcelable, so a new field of a new nested type needs @Parcelize too or the class
 * will not compile. Prices are strings, while bargain and promotion data sit in BargainInfo and in
 * the activity map of DiscountBean.
 */
package com.valneria.base.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

/**
 * 商品详情。Parcelable so CacheManager can keep the open detail in MMKV for the detail tabs.
 */
@Parcelize
data class GoodsDetailBean(
    var id: String? = null,
    var game_id: String? = null,
    var game_name: String? = null,
    var game_icon: String? = null,
    var game_area_service: String? = null,//区服
    var goods_sn: String? = null,//商品编号
    var goods_desc: String? = null,
    var goodsItemTitle: String? = null,//标题，带 span 标签
    var goods_sparkle: String? = null,//亮点
    var introduction: String? = null,//描述
    var price: String? = null,
    var price_original: String? = null,//降价前价格
    var concessional_price: String? = null,//立减金额
    var pay_amount: String? = null,
    var img: String? = null,
    var img_list: MutableList<String> = mutableListOf(),
    var img_list_str: MutableList<ImageListStr>? = null,
    var goodsItemKeyword: List<GoodsItemKeyword>? = null,
    var goodsItemList: List<GoodsItemList>? = null,
    var goods_service_assurance: List<ServiceAssurance>? = null,
    var leisure_time_str: String? = null,
    var leisure_time_end_str: String? = null,
    var shelf_at: String? = null,//上架时间
    var seller_id: String? = null,
    var is_collect: String? = null,//"1" 已收藏
    var hot: Int = 0,//想要人数
    var bargain_price: Float = 0f,//大于 0 时可议价
    var bargainInfo: BargainInfo? = null,
    var is_reduction: Int = 0,//降价
    var is_discount: Int = 0,//折扣
    var is_performance: Int = 0,//性价比
    var activity: Map<String, DiscountBean?>? = null,//key: reduction, discount, performance
    var writing: Writing? = null,
    var protection_introduce: String? = null,
    var checkReport: CheckReport? = null,//官方验号报告
) : Parcelable {

    @Parcelize
    data class ImageListStr(
        var img: String? = null,
        var is_user: String? = null
    ) : Parcelable

    // One name and value pair in goodsItemKeyword.
    @Parcelize
    data class GoodsItemKeyword(
        var name: String? = null,
        var value: String? = null
    ) : Parcelable

    /**
     * One attribute row; type picks its layout in GoodsDetailItemAdapter.
     */
    @Parcelize
    data class GoodsItemList(
        var item_name: String? = null,
        var item_value: String? = null,
        var item_value_list: MutableList<ItemValueList>? = null,
        var type: Int = 1
    ) : MultiItemEntity, Parcelable {
        /**
         * These are getters with no backing field, so they are not parceled, and they belong to
         * each instance rather than being constants. type defaults to 1, the TEXT value.
         */
        val TEXT: Int get() = 1
        val SERVER_TYPE: Int get() = 2
        val SHOW_IMG: Int get() = 3
        val SHOW_VALUE: Int get() = 4
        /**
         * Derived from type on every read, so changing type changes the row kind. Example: type 3
         * gives itemType 3, which equals SHOW_IMG.
         */
        override val itemType: Int get() = type
    }

    @Parcelize
    data class ItemValueList(
        var value: String? = null,
        var icon: String? = null
    ) : Parcelable

    // Also used by GoodsListBean and OrderBuyDetailBean.GoodsInfo, so a change here changes those
    // types too.
    @Parcelize
    data class ServiceAssurance(
        var title: String? = null,
        var content: String? = null
    ) : Parcelable

    /**
     * 议价信息，status 1 为议价成功；times are in seconds.
     */
    @Parcelize
    data class BargainInfo(
        var status: Int = 0,
        var price: Float? = null,
        var usable_price: Float? = null,
        var expire_time: Long? = null,
        var currentTime: Long? = null
    ) : Parcelable

    // Value type of the activity map; a key may map to null.
    @Parcelize
    data class DiscountBean(
        var title: String? = null,
        var subtitle: String? = null,
        var box_title: String? = null,
        var box: String? = null,
        var box_detail: String? = null
    ) : Parcelable

    // Three nullable strings read by field name.
    @Parcelize
    data class Writing(
        var order_compensation_strategy: String? = null,
        var goods_detail: String? = null,
        var goods_buy: String? = null
    ) : Parcelable

    // skipUrl is the only field here that is typed non-null.
    @Parcelize
    data class CheckReport(
        var firstTitle: String? = null,
        var secondTitle: String? = null,
        var checkReportList: List<CheckReportItem>? = null,
        var skipUrl: String = ""
    ) : Parcelable

    // One name and value row in checkReportList.
    @Parcelize
    data class CheckReportItem(
        var name: String? = null,
        var value: String? = null
    ) : Parcelable
}
