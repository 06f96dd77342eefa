/*
 * Groups nullable string ids, tokens and a server area with an integer account_type defaulting to
 * 1.
 */
package com.valneria.base.bean

data class WzQrcodeParam(
    var goods_id: String? = null,
    var access_token: String? = null,
    var pay_token: String? = null,
    var openid: String? = null,
    var code: String? = null,
    var account_type: Int = 1,
    var server_area: String? = null //大区名
)
