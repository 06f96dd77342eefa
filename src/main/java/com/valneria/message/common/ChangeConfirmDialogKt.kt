/*
 * Builds an XPopup with a shaded background around a ChangeConfirmDialog set up through
 * with(title, content, listener), and shows it at once.
 */
@file:JvmName("ChangeConfirmDialogKt")

package com.valneria.message.common

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Touching outside does not dismiss; only cancel or confirm does.
 */
fun showChangeConfirmDialog(context: Context, title: String, content: String, listener: ChangeConfirmClickListener) {
    XPopup.Builder(context)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .asCustom(ChangeConfirmDialog(context).with(title, content, listener))
        .show()
}
