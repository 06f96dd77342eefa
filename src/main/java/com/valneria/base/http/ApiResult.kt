package com.valneria.base.http

/**
 * 接口返回的统一外层。status_code "1000" 为成功，"401" 表示需要重新登录；其余时 message 说明原因。
 * T is declared out, so an ApiResult<X> also serves where APi declares ApiResult<X?>.
 */
data class ApiResult<out T>(
    val status_code: String,
    val message: String?,
    val data: T?
)
