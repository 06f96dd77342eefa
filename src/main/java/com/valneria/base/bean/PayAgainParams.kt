/*
 * Nullable payment request fields, all defaulting to null except source, which defaults to
 * "android".
 */
package com.valneria.base.bean

data class PayAgainParams(
    /**
     * 支付方式代码
     */
    var pay_type: String? = null,

    /**
     * 平台
     */
    var platform: String? = null,

    /**
     * 渠道秘钥
     */
    var channel_key: String? = null,
    /**
     * 	订单号
     */
    var order_no: String? = null,

    /**
     * 终端来源
     */
    var source: String?="android",
)
