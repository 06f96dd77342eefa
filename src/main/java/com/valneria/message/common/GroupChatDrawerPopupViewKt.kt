/*
 * Opens GroupChatDrawerPopupView sliding in from the right over a shaded background, after handing
 * it the JSON through with(); touching outside does not dismiss it.
 */
@file:JvmName("GroupChatDrawerPopupViewKt")

package com.valneria.message.common

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import android.content.Context

fun showGroupChatInfoDialog(
    context: Context,
    info: String,
) {
    XPopup.Builder(context)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .popupAnimation(PopupAnimation.TranslateFromRight)
        .asCustom(GroupChatDrawerPopupView(context).with(info))
        .show()
}
