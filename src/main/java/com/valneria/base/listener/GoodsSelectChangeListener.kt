/*
 * Callback carrying the whole goods filter state: sort ids, region and server ids, price bounds
 * and selected value ids.
 */
package com.valneria.base.listener

interface GoodsSelectChangeListener {

    fun selectChange(
        sortId: Int,
        customSortId: String,
        selectRegionId: Int,
        selectServerId: Int,
        miniPrice: Int,
        maxPrice: Int,
        selectItemValueId: MutableList<String>
    )
}
