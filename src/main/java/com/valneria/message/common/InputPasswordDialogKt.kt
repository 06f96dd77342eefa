/*
 * Shows an InputPasswordDialog over a dimmed background that outside taps can't dismiss, wiring in
 * the listener first.
 */
@file:JvmName("InputPasswordDialogKt")

package com.valneria.message.common

import com.lxj.xpopup.XPopup as Popups
import android.content.Context

fun showInputPasswordDialog(context: Context, listener: InputPasswordListener){
    Popups.Builder(context)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .asCustom(InputPasswordDialog(context).with(listener))
        .show()
}
