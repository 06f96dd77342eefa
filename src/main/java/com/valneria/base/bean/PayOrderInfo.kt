package com.valneria.base.bean

/**
 * 支付页面需要展示的订单信息
 */
data class PayOrderInfo(
    var order_no: String = "",
    var pay_type: String = "",
    var pay_txt: String = "",
    var amount: String = ""
)
