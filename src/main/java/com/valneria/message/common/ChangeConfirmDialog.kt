/*
 * Centered XPopup dialog that asks the seller to confirm an account rebinding. Call with() before
 * showing it, because onCreate reads the stored title and listener when the view is built. Cancel
 * only closes the dialog, while confirm runs the listener first and then closes it.
 */
package com.valneria.message.common

import android.content.Context
import android.widget.TextView

import com.valneria.message.R
import com.lxj.xpopup.core.CenterPopupView

class ChangeConfirmDialog(context: Context) : CenterPopupView(context) {

    private var mTitle = ""
    private var mContent = ""
    private var mListener: ChangeConfirmClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tv_change_title = findViewById<TextView>(R.id.tv_change_title)
        val tv_change_content = findViewById<TextView>(R.id.tv_change_content)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)

        tv_change_title.text = mTitle
        // The body is a fixed notice asking the seller to stay online and have ready the account
        // security details the buyer needs for the rebinding.
        tv_change_content.text = "在正式换绑开始前，请您保持在线，准备好配合买家换绑的账号安全信息。包括但不限于账号绑定手机，安全手机，绑定邮箱和该邮箱绑定的手机，tap、psn账号等。并且如果您承诺提供实名信息，请一并提供给买家。\n" +
                "同时为了方便您和买家顺利完成交易，请您保持在线配合换绑。如果您暂时不方便，可以在群内和买家协商，另行约定时间换绑。"
        tv_cancel.setOnClickListener {
            dismiss()
        }

        tv_confirm.setOnClickListener {
            // A null listener is allowed, and the dialog still closes.
            mListener?.confirmClick()
            dismiss()
        }
    }

    fun with(title: String, content: String, listener: ChangeConfirmClickListener): ChangeConfirmDialog {
        this.mTitle = title
        this.mContent = content
        this.mListener = listener
        return this
    }
}
