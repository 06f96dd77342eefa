/*
 * Holds one withdrawal record; all fields, amount, fee and timestamp included, are nullable
 * strings.
 */
package com.valneria.base.bean

data class WithdrawBean(
    var order_no: String? = null,
    var mobile: String? = null,
    var amount: String? = null,
    var fee: String? = null,
    var status: String? = null,
    var created_at: String? = null,
    var note: String? = null,
    var status_desc: String? = null    //状态说明
)
