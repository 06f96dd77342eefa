/*
 * Shows a single-choice selection dialog built from the given list, title and listener as an
 * XPopup with a shadowed background that tapping outside does not dismiss.
 */
package com.valneria.base.widgets

import android.content.Context
import com.lxj.xpopup.XPopup as Popups

fun showSingleDataSelectDialog(
    context: Context,
    list: List<Any>,
    title: String,
    listener: SingleDataSelectDialog.ConfirmListener
) {
    Popups.Builder(context)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .asCustom(SingleDataSelectDialog(context).with(list, title,listener))
        .show()
}
