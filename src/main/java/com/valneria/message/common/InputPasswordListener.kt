/*
 * Callback for the confirmed account, the password (empty in authCode mode) and the selected type.
 */
package com.valneria.message.common

fun interface InputPasswordListener {
    fun input(account: String, password: String, type: String)
}
