/*
 * A centred XPopup dialog with cancel and confirm buttons. The confirm callback is stored by the
 * chainable onSureClose setter and runs from dismissWith, once the dialog has been dismissed.
 */
package com.valneria.message.common

import android.content.Context
import android.widget.TextView
import com.valneria.message.R
import com.lxj.xpopup.core.CenterPopupView

class ConfirmCloseDialog(context: Context) : CenterPopupView(context) {

    private var mOnSureClose: ((ConfirmCloseDialog) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_confirm_close_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_sure_close).setOnClickListener {
            // With no callback set, confirm only closes the dialog, just like cancel.
            dismissWith { mOnSureClose?.invoke(this@ConfirmCloseDialog) }
        }
    }

    /**
     * Returns this so the call can be chained while building the popup.
     */
    fun onSureClose(l: ((ConfirmCloseDialog) -> Unit)?): ConfirmCloseDialog {
        mOnSureClose = l
        return this
    }
}
