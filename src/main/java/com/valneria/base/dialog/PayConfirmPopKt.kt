/*
 * Builds and shows a PayConfirmPop with a dimmed, unblurred background that an outside touch does
 * not close. It is set up through with() using the given price, countdown seconds, close-confirm
 * flag, pay types and listener.
 */
@file:JvmName("PayConfirmPopKt")

package com.valneria.base.dialog

import android.content.Context
import com.valneria.base.bean.PayTypeBean
import com.lxj.xpopup.XPopup as Popups

fun showPayConfirmPop(
    context: Context,
    price: String,
    time: Long,
    isShowCloseDialog: Boolean,
    payTypeList: List<PayTypeBean>,
    callBack: PayConfirmPop.PayTypeListener,
) {
    Popups.Builder(context)
        //是否显示灰色的背景
        .hasShadowBg(true)
        //触摸外部是否关闭
        .dismissOnTouchOutside(false)
        .isDestroyOnDismiss(false)
        .hasBlurBg(false) //是否有高斯模糊效果
        .asCustom(
            PayConfirmPop(context).with(price,time,isShowCloseDialog,payTypeList, callBack)
        )
        .show()
}
