/*
 * Holds a refund reason with its nested sub-reasons and a mutable selection flag.
 */
package com.valneria.base.bean

data class RefundReason(
    val content: String,
    val id: Int,
    val list: List<RefundReasonSub>,
    val pid: Int,
    var isSelect: Boolean = false
)
