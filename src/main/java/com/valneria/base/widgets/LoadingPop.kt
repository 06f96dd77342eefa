/*
 * Shows a centred popup whose only code supplies dialog_loading as its content layout.
 */
package com.valneria.base.widgets

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.valneria.base.R

/**
 * 居中的加载中弹窗
 */
class LoadingPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_loading
}
