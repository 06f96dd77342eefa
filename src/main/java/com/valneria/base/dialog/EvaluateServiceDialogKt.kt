/*
 * Builds and shows an EvaluateServiceDialog with a dimmed background that an outside touch does
 * not close, passing the prefill text and callback through with().
 */
@file:JvmName("EvaluateServiceDialogKt")

package com.valneria.base.dialog

import android.content.Context
import com.lxj.xpopup.XPopup as Popups

fun showEvaluateServiceDialog(
    context: Context,
    oldContent: String,
    evaluateServiceClickCallback: EvaluateServiceClickCallback,
) {
    Popups.Builder(context)
        //是否显示灰色的背景
        .hasShadowBg(true)
        //触摸外部是否关闭
        .dismissOnTouchOutside(false)
        .asCustom(EvaluateServiceDialog(context).with(oldContent, evaluateServiceClickCallback)
        ).show()
}
