/*
 * Login form: phone number, verification code, and optional device IDs imei and oaid.
 */
package com.valneria.base.bean

data class LoginParams(
    var mobile: String? = "",//手机号
    var code: String? = "",//验证码
    var imei: String? = null ,
    var oaid: String? = null
)
