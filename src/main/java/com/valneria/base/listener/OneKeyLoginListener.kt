/*
 * Single-method callback that hands over the token string once retrieval succeeds.
 */
package com.valneria.base.listener

interface OneKeyLoginListener {

    fun getTokenSuccess(token: String)
}
