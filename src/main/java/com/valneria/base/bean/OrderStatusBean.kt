/*
 * Order status data; each nullable property defaults to an empty string.
 */
package com.valneria.base.bean

data class OrderStatusBean(
    var order_no: String? = "",
    var subject: String? = "",
    var status:String?="",
    var pay_type:String?="",
    var status_desc:String?=""
)
