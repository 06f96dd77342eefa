/*
 * Second step of a phone-number change: it shows the current user's mobile, sends a verification
 * code to it and checks the code the user enters. Tapping get-code first opens a captcha dialog,
 * and only a passed captcha asks the view model to send the code. When sendSuccess emits, the
 * button is disabled and a 60-second countdown starts. A TimerTask drives the countdown and posts
 * each tick back to the main thread. Commit sends the phone and the entered code for checking, and
 * verificationSuccess opens the third step.
 */
package com.valneria.mine.activity.setting.changePhone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.View
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.dialog.CaptChatDialog
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityPhoneChangeTwoBinding
import java.util.Timer
import java.util.TimerTask

/**
 * 功能:验证验证码
 */
class PhoneChangeTwoActivity : BaseVMBActivity<PhoneChangeViewModel, ActivityPhoneChangeTwoBinding>(R.layout.activity_phone_change_two) {

    companion object {
        fun launch(context: Context) = Intent(context, PhoneChangeTwoActivity::class.java).run {
            context.startActivity(this)
        }
    }

    /**
     * Seconds left on the countdown. startCountDown sets it to 60 and each tick lowers it by one.
     */
    private var count = 0
    private var timer: Timer? = null

    /**
     * Built with no looper argument, this handler binds to the thread that creates the activity.
     * Timer ticks posted through it can therefore update views.
     */
    private val handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("手机号更改")

        val user = UserManager.getUser()
        if (user != null) {
            mBinding.phoneView.text = user.mobile
        }

        mBinding.getCodeView.setOnClickListener(clickListener)
        mBinding.commitView.setOnClickListener(clickListener)
    }

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_get_code -> {
                    val phone = mBinding.phoneView.text.toString()
                    // If no mobile is shown, the click does nothing.
                    if (phone.isEmpty()) return
                    CaptChatDialog(
                        this@PhoneChangeTwoActivity,
                        object : CaptChatDialog.SuccessCallBackListener {
                            override fun callBack(randStr: String, ticket: String) {
                                showLoading()
                                // The loading indicator stays up until sendSuccess hides it. The
                                // captcha ticket and random string are passed along with the phone
                                // and the "change" purpose.
                                mViewModel.getAuthCode(phone, "change", ticket, randStr)
                            }
                        }).show()
                }
                R.id.tv_commit -> {
                    // Spaces are removed before the check, so "12 34 56" is sent as "123456".
                    val code = mBinding.codeEditText.text.toString().replace(" ", "")
                    if (code.isEmpty()) {
                        ToastUtil.showShortInCenter(this@PhoneChangeTwoActivity, "请输入验证码")
                        return
                    }
                    mViewModel.verificationCode(mBinding.phoneView.text.toString(), code, "change")
                }
            }
        }
    }

    /**
     * 倒计时
     */
    private fun startCountDown() {
        count = 60
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    countDown()
                }
            }
        }
        // The timer runs on a daemon thread. Its first tick fires at once and then once every 1000
        // ms.
        timer = Timer(true)
        timer?.schedule(timerTask, 0, 1000)
    }

    private fun countDown() {
        // Starting at 60, the first tick shows "59s后再试". The sixtieth tick reaches 0, cancels the
        // timer and re-enables the button.
        count--
        var string: SpannableString
        string = SpannableString("${count}s后再试")
        string.setSpan(null, 0, string.length, 0)
        mBinding.getCodeView.text = string

        // 倒计时结束
        if (count <= 0) {
            timer?.cancel()

            string = SpannableString("重新获取")
            string.setSpan(null, 0, string.length, 0)
            mBinding.getCodeView.text = string

            // 设置按钮可点击
            mBinding.getCodeView.isEnabled = true
            mBinding.getCodeView.alpha = 1f
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.sendSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this, "验证码发送成功")

            // 设置button状态
            mBinding.getCodeView.isEnabled = false
            mBinding.getCodeView.alpha = 0.6f

            // The countdown starts only when sendSuccess emits, after the button has been
            // disabled.
            startCountDown()
        }
        mViewModel.verificationSuccess.observe(this) {
            // The third step is launched without finishing this activity.
            PhoneChangeThreeActivity.launch(this)
        }
    }
}
