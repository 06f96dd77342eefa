/*
 * Holds a nullable token and order number, each defaulting to empty.
 */
package com.valneria.base.bean

data class MiniParamsBean(
    var token: String? = "" ,
    var order_no: String? = "" // 订单编号
)
