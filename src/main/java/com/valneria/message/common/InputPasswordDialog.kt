/*
 * A centered popup that collects a game account plus either a password or the auth-code option,
 * and hands the result to a listener. selectType is shared state: the radio group writes it and
 * the confirm handler reads it to decide whether a password is required. Confirm validates the
 * input, calls the listener set through with(), and then dismisses. Cancel and the close icon only
 * dismiss.
 */
package com.valneria.message.common

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.valneria.base.utils.ToastUtil
import com.valneria.message.R
import com.lxj.xpopup.core.CenterPopupView

class InputPasswordDialog(context: Context) : CenterPopupView(context) {
    /**
     * Either "password" or "authCode"; it is passed to the listener as the type argument.
     */
    private var selectType: String = "password"
    private var mListener: InputPasswordListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_input_password_layout
    }

    override fun onCreate() {
        super.onCreate()
        val etGameAccount: EditText = findViewById(R.id.et_game_account)
        val etGamePassword: EditText = findViewById(R.id.et_game_password)
        val tvCancel: TextView = findViewById(R.id.tv_cancel)
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)
        val tvTip: TextView = findViewById(R.id.tv_tip)
        val ivClose: ImageView = findViewById(R.id.iv_close)
        val rgInputPassword: RadioGroup = findViewById(R.id.rg_input_password)

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("注意：验号期间卖家请不要登录游戏，避免互相挤号出现账号冻结。验号过程中，不要提供任何非登陆验证的验证码。因此造成的损失由卖家自行承担。")
        // Colors only the first three characters of the tip, from index 0 up to the exclusive end
        // index 3.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#00A8FF")), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvTip.text = spannableStringBuilder
        ivClose.setOnClickListener {
            dismiss()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            val gameAccount = etGameAccount.text.toString().trim()
            if (gameAccount.isEmpty()) {
                ToastUtil.showShortInCenter(context, "请输入游戏账号")
                return@setOnClickListener
            }
            // Stays empty in authCode mode, so the listener gets an empty password rather than the
            // placeholder text shown in the disabled field.
            var gamePassword = ""
            if (selectType == "password") {
                gamePassword = etGamePassword.text.toString().trim()
                if (gamePassword.isEmpty()) {
                    ToastUtil.showShortInCenter(context, "请输入游戏密码")
                    return@setOnClickListener
                }
            }
            // With no listener set, the input is dropped and the dialog still dismisses.
            mListener?.input(gameAccount, gamePassword, selectType)
            dismiss()
        }

        rgInputPassword.setOnCheckedChangeListener { _, checkedId: Int ->
            if (checkedId == R.id.rb_normal) {
                etGamePassword.isEnabled = true
                // Clears the placeholder text written in authCode mode, so it never shows up as a
                // password after switching back.
                etGamePassword.setText(null)
                etGamePassword.hint = "请输入游戏密码"
                selectType = "password"
            } else if (checkedId == R.id.rb_auth_code) {
                etGamePassword.isEnabled = false
                etGamePassword.setText("请在群内和买家沟通，需要时随时提供")
                selectType = "authCode"
            }
        }
    }

    /**
     * Returns this so the call can be chained into asCustom before the dialog is shown.
     */
    fun with(listener: InputPasswordListener): InputPasswordDialog {
        this.mListener = listener
        return this
    }
}
