package com.valneria.sell.dialog

import com.lxj.xpopup.XPopup as Popups
import android.content.Context
import android.view.View
import android.widget.TextView
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The back key does not close this popup, but a tap outside does; the listener is called only from
 * the two buttons, so an outside tap reports nothing.
 */
fun showFaceReminderPop(context: Context, listener: FaceReminderPop.DialogClickListener) {
    Popups.Builder(context)
        .cancelOnTouchOutside(true)
        .cancelOnBackKeyDown(false)
        .asCustom(FaceReminderPop(context).with(listener)).show()
}

class FaceReminderPop(context: Context) : CenterPopupView(context) {

    private var mListener: DialogClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.face_reminder_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        tvCancel.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Both buttons report through one callback, false for cancel and true for confirm,
                // and close the popup afterwards.
                mListener?.confirmClick(false)
                dismiss()
            }

        })

        tvConfirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                mListener?.confirmClick(true)
                dismiss()
            }

        })
    }

    /**
     * The listener is read at click time, so it only has to be set before a button is tapped.
     */
    fun with(listener: DialogClickListener): FaceReminderPop {
        mListener = listener
        return this
    }

    interface DialogClickListener {
        fun confirmClick(value:Boolean)
    }
}
