/*
 * A centered confirmation popup with confirm and cancel buttons. Confirm calls the
 * ReturnOfflineListener set through with(), if any, and then dismisses. Cancel only dismisses, so
 * the listener never hears about it.
 */
package com.valneria.message.common

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.message.R
import com.lxj.xpopup.core.CenterPopupView

class ReturnOfflinePop(context: Context) : CenterPopupView(context) {
    private var mListener: ReturnOfflineListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.return_offline_pop_layout
    }

    override fun onCreate() {
        super.onCreate()

        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)

        tvConfirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                mListener?.confirm()
                dismiss()
            }
        })
        tvCancel.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                dismiss()
            }
        })
    }

    /**
     * Stores the listener and returns this so the call can be chained into asCustom. Without it,
     * confirm only dismisses the popup.
     */
    fun with(listener: ReturnOfflineListener): ReturnOfflinePop {
        this.mListener = listener
        return this
    }

    interface ReturnOfflineListener {
        fun confirm()
    }
}
