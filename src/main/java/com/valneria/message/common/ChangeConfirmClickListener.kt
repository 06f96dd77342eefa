/*
 * Callback fired by the confirm dialog's confirm button; a Kotlin lambda can implement it.
 */
package com.valneria.message.common

fun interface ChangeConfirmClickListener {

    fun confirmClick()
}
