/*
 * Collects the new mobile number and an SMS code, then submits the change through
 * PhoneChangeViewModel. Tapping the get-code button first shows a captcha dialog, and the code
 * request is sent only from its success callback. The sendSuccess observer then locks the button
 * and starts a 60-second countdown, and countDown unlocks it again at zero. Submitting checks the
 * inputs locally before calling changeMobile. The changeSuccess observer stores the returned user,
 * its tokens and its certification flag, connects IM, posts a login event and opens the success
 * screen.
 */
package com.valneria.mine.activity.setting.changePhone

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.dialog.CaptChatDialog
import com.valneria.base.ext.connectIMServer
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityPhoneChangeThreeBinding

import java.util.Timer
import java.util.TimerTask

class PhoneChangeThreeActivity : BaseVMBActivity<PhoneChangeViewModel, ActivityPhoneChangeThreeBinding>(R.layout.activity_phone_change_three) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PhoneChangeThreeActivity::class.java))
        }
    }

    /**
     * Seconds left in the resend countdown. startCountDown sets it to 60 and each timer tick
     * lowers it by one.
     */
    private var count = 0
    /**
     * Created with the activity on the main thread, so its posts run on the main thread, where
     * views may be touched.
     */
    private val handler = Handler()
    /**
     * The running countdown timer. A new start replaces it, and countDown cancels it when count
     * reaches zero.
     */
    private var timer: Timer? = null

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_get_code -> {
                    val phone = mBinding.newPhoneEditText.text.toString().replace(" ", "")
                    // The code is requested only after the captcha has been passed
                    CaptChatDialog(this@PhoneChangeThreeActivity, object : CaptChatDialog.SuccessCallBackListener {
                        override fun callBack(randStr: String, ticket: String) {
                            showLoading()
                            mViewModel.getAuthCode(phone, "change", ticket, randStr)
                        }
                    }).show()
                }
                R.id.tv_commit -> {
                    // Spaces are removed before the checks, so "138 0013 8000" becomes 11 digits
                    // and passes the length check.
                    val phone = mBinding.newPhoneEditText.text.toString().replace(" ", "")
                    val code = mBinding.codeEditText.text.toString().replace(" ", "")
                    if (phone.length != 11) {
                        ToastUtil.showShortInCenter(this@PhoneChangeThreeActivity, "请输入正确的手机号")
                        return
                    }
                    // The only local check on the code is that it is not empty. Its length and
                    // format are not checked.
                    if (code.isEmpty()) {
                        ToastUtil.showShortInCenter(this@PhoneChangeThreeActivity, "请输入验证码")
                        return
                    }
                    mViewModel.changeMobile(phone, code)
                }
            }
        }
    }

    private fun countDown() {
        // The first tick runs at once (delay 0), so the label goes straight from 60 to "59s后再试".
        // The tick that brings count to 0 replaces the "0s" text with "重新获取" in the same call.
        count --
        val countSpannable = SpannableString(count.toString() + "s后再试")
        countSpannable.setSpan(null, 0, countSpannable.length, 0)
        mBinding.getCodeView.text = countSpannable
        if (count <= 0) {
            timer?.cancel()
            val spannableString = SpannableString("重新获取")
            spannableString.setSpan(null, 0, spannableString.length, 0)
            mBinding.getCodeView.text = spannableString
            mBinding.getCodeView.isEnabled = true
            mBinding.getCodeView.alpha = 1.0f
        }
    }

    private fun startCountDown() {
        this.count = 60
        // Timer ticks run off the main thread, so each tick is posted back to it
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post { countDown() }
            }
        }
        // Cancelling any earlier timer first stops two timers from lowering count at the same time
        // after a second send.
        timer?.cancel()
        // Runs as a daemon thread, so this timer does not keep the process alive.
        timer = Timer(true)
        timer?.schedule(task, 0, 1000)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.sendSuccess.observe(this, Observer {
            hideLoading()
            ToastUtil.showShortInCenter(this@PhoneChangeThreeActivity, "验证码发送成功")
            // The button stays disabled for the whole countdown. Only countDown re-enables it, at
            // zero.
            mBinding.getCodeView.isEnabled = false
            mBinding.getCodeView.alpha = 0.6f
            startCountDown()
        })
        // The success event and the success screen still follow when the returned user is null.
        // Only the saving and the IM connection are skipped.
        mViewModel.changeSuccess.observe(this, Observer { user ->
            user?.let {
                UserManager.saveUser(user)
                UserManager.saveToken(user.current_token)
                UserManager.storeIdVerify(user.is_certified)
                UserManager.saveImToken(user.rongcloud_token)
                // This runs only after the new user, token, certification flag and IM token have
                // been saved.
                connectIMServer()
            }
            EventBus.getDefault().post(EventBean("is_login_success", true))
            PhoneChangeSuccessActivity.launch(this@PhoneChangeThreeActivity)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("手机号更改")
            // The button starts disabled, and the watcher below enables it once the field holds 11
            // characters.
            mBinding.getCodeView.isEnabled = false
            mBinding.getCodeView.alpha = 0.6f
            newPhoneEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    s?.let {
                        // This counts raw characters, spaces included, unlike the commit check,
                        // which strips spaces first.
                        if (s.length != 11) {
                            mBinding.getCodeView.isEnabled = false
                            mBinding.getCodeView.alpha = 0.6f
                        } else {
                            mBinding.getCodeView.isEnabled = true
                            mBinding.getCodeView.alpha = 1.0f
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }
            })
            getCodeView.setOnClickListener(clickListener)
            commitView.setOnClickListener(clickListener)

        }
    }
}
