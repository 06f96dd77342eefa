/*
 * Shows a SafeguardBottomPop for the given list as a shadowed XPopup that outside touches do not
 * dismiss; JvmName fixes the Java-facing class name.
 */
@file:JvmName("SafeguardBottomPopKt")

package com.valneria.base.dialog

import com.lxj.xpopup.XPopup as Popups

import android.content.Context

import com.valneria.base.bean.GoodsDetailBean

fun showSafeguardBottomPop(
    context: Context,
    list: MutableList<GoodsDetailBean.ServiceAssurance>
) {
    Popups.Builder(context)
        .setHasShadow(true)
        .setDismissOnTouchOutside(false)
        .asCustom(SafeguardBottomPop(context).with(list))
        .show()
}
