/*
 * Shows a TransactionBottomPop for the given steps as a shadowed XPopup that ignores outside
 * touches; JvmName fixes the Java-facing class name.
 */
@file:JvmName("TransactionBottomPopKt")

package com.valneria.base.dialog

import com.lxj.xpopup.XPopup as Popups

import android.content.Context

import com.valneria.base.bean.LibertyConfigBean

fun showTransactionBottomPop(
    context: Context,
    list: MutableList<LibertyConfigBean>
) {
    Popups.Builder(context)
        .setHasShadow(true)
        .setDismissOnTouchOutside(false)
        .asCustom(TransactionBottomPop(context).with(list))
        .show()
}
