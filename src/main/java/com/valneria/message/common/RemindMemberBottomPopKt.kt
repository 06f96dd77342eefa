/*
 * Shows a RemindMemberBottomPop over a dimmed background that outside taps can't close, and
 * destroys the popup after it is dismissed.
 */
@file:JvmName("RemindMemberBottomPopKt")

package com.valneria.message.common

import com.lxj.xpopup.XPopup as Popups
import android.content.Context
import com.valneria.base.bean.GroupChatWaiterBean

fun showRemindMemberBottomPop(context: Context, list: List<GroupChatWaiterBean>, listener: RemindMemberBottomPop.RemindMemberSelectListener){
    Popups.Builder(context)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false)
        .isDestroyOnDismiss(true)
        .asCustom(
            RemindMemberBottomPop(context).with(list, listener)
        ).show()
}
