/*
 * Pairs a read-only integer status with a mutable goods id string.
 */
package com.valneria.base.bean

data class GoodsStatus(
    val status: Int,
    var goodsId: String = ""
) {
}
