/*
 * Callback interface with one method, connectSuccess, taking no arguments.
 */
package com.valneria.base.ext

/**
 * IM 连接成功回调
 */
interface ConnectSuccessListener {
    fun connectSuccess()
}
