/*
 * Shows a ConfirmCloseDialog through XPopup with the caller's confirm callback. Java callers use
 * ConfirmCloseDialogKt.showConfirmCloseDialog.
 */
@file:JvmName("ConfirmCloseDialogKt")

package com.valneria.message.common

import com.lxj.xpopup.XPopup as Popups
import android.content.Context

fun showConfirmCloseDialog(
    context: Context,
    onSureClose: ((ConfirmCloseDialog) -> Unit)? = null
) {
    // A back press closes it; outside taps do not.
    Popups.Builder(context)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(false)
        .asCustom(
            ConfirmCloseDialog(context)
                .onSureClose(onSureClose)
        )
        .show()
}
