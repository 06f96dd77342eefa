/*
 * Holds the string keys "type" and "status", each equal to its constant name.
 */
package com.valneria.base.cons

object IntentParam {
    const val type = "type"
    const val status = "status"  //状态
}
