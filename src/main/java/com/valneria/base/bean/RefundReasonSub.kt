/*
 * Holds one sub-reason; isSelect is in the constructor, so it counts in equals and hashCode.
 */
package com.valneria.base.bean

data class RefundReasonSub(
    val content: String,
    val id: Int,
    val pid: Int,
    var isSelect: Boolean = false
)
