/*
 * Keeps order and withdrawal details as nullable strings, amount and created_at included, so no
 * number or date parsing happens here.
 */
package com.valneria.base.bean

/**
 * Every field defaults to null, and status_desc and withdraw_status_desc are separate strings
 * stored beside their status fields.
 */
data class FinanceBean(
    var order_no: String? = null,
    var mobile: String? = null,
    var order_type: String? = null,
    var subject: String? = null,
    var amount: String? = null,
    var pay_type: String? = null,
    var status: String? = null,
    var created_at: String? = null,
    var remark: String? = null,
    var status_desc: String? = null,
    var withdraw_status: String? = null,
    var withdraw_note: String? = null,
    var withdraw_status_desc: String? = null,
)
