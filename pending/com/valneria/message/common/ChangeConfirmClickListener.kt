package com.valneria.message.common

/**
 * Callback for the confirm button of ChangeConfirmDialog.
 */
interface ChangeConfirmClickListener {

    fun confirmClick()
}
