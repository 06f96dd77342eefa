/*
 * Opens a CustomDrawerPopupView that slides in from the right over a dimmed background, and
 * outside taps don't close it. The drawer is filled with the service info, business info and top
 * flag. The optional callback is passed to onClick2TopSwitch and is null by default.
 */
@file:JvmName("PeerChatDrawerPopupViewKt")

package com.valneria.message.common

import com.lxj.xpopup.XPopup as Popups
import com.lxj.xpopup.enums.PopupAnimation
import android.content.Context
import com.valneria.base.bean.BusinessInfoBean
import com.valneria.base.bean.ServiceInfoBean

fun showInfoDialog(
    context: Context,
    serviceInfo: ServiceInfoBean,
    business: BusinessInfoBean,
    isTop: Boolean,
    onClickTopSwitch: ((CustomDrawerPopupView, isChecked: Boolean) -> Unit)? = null
){
    Popups.Builder(context)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .popupAnimation(PopupAnimation.TranslateFromRight)
        .asCustom(
            CustomDrawerPopupView(context).with(
                serviceInfo,
                business,
                isTop
            ).onClick2TopSwitch(onClickTopSwitch))
        .show()
}
