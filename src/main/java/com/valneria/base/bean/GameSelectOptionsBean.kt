/*
 * Holds three option lists for selecting games: price ranges, consumable item groups with their
 * values, and sort choices. Every field is mutable and has a default, so each class can be built
 * with no arguments and filled in later. Selection state such as isSelect, isAllSelect, isExpand
 * and sortSelect sits beside the data it marks.
 */
package com.valneria.base.bean

/**
 * Each instance starts with its own empty ArrayLists, but the data-class copy is shallow, so a
 * copied bean shares these same list objects with the original.
 */
data class GameSelectOptionsBean(
    var price: MutableList<Price> = ArrayList(),
    var itemList: MutableList<ItemList> = ArrayList(),
    var sortValue: MutableList<SortValue> = ArrayList()
) {

    /**
     * 价格区间
     */
    data class Price(
        var minPrice: String? = "0",
        var maxPrice: String? = "0",
        var id: String? = "",
        var str: String? = "",
        var isSelect: Boolean = false,
    )

    /**
     * 游戏消耗品
     */
    data class ItemList(
        var name: String? = "",
        var mode: String? = "",
        var is_multi_select: String? = "",//	是否为多选
        var game_item_id: String? ="",
        var itemValueList: MutableList<ItemValueList> = ArrayList(),
        var isAllSelect: Boolean = false,
        var isExpand :Boolean = false
    ) {

        /**
         * 游戏消耗品内容
         */
        data class ItemValueList(
            var name: String? = "",
            var mode: String? = "",
            var is_multi_select: String? = "",
            var game_item_id: String? = "",
            var value: String? = "",
            var item_value_id: String? = "",
            var isSelect: Boolean = false,
        )

    }

    /**
     * 排序选项
     */
    data class SortValue(
        var name: String? = "",
        var sortValue: String? = "",
        var sortSelect: Int = 0
    )
}
