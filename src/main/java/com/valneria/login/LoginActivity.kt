/*
 * Drives an SMS-code login screen: two text watchers keep the login button enabled only for an
 * 11-character phone and a 4-character code, and one shared click listener handles the clear,
 * get-code, agreement, document and login taps. Requesting a code first passes a captcha dialog
 * and then calls the view model's getAuthCode. Its sendSuccess observer starts a 60-second Timer
 * whose ticks are posted to the main thread. Login goes through mViewModel.login, and the userData
 * observer stores the user, connects the IM client, starts push, analytics and crash reporting,
 * posts a login event, and then either opens the main screen or finishes.
 */
package com.valneria.login

import org.greenrobot.eventbus.EventBus
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.BaseApplication
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.dialog.CaptChatDialog
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.push.UMInitUtil
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.ConfigUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.login.agreement.AgreementActivity
import com.valneria.login.databinding.ActivityLoginBinding
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import io.rong.imlib.RongIMClient
import java.util.Timer
import java.util.TimerTask

/**
 * 登录页面
 */
@Route(path = "/ModuleLogin/LoginActivity")
class LoginActivity : BaseVMBActivity<LoginViewModel, ActivityLoginBinding>(R.layout.activity_login) {
    private var isChecked = false // 是否勾选协议
    /**
     * Seconds left before a new code can be requested; startCountDown sets it to 60 and each tick
     * lowers it by one.
     */
    private var count = 0
    /**
     * Kept so that countDown and onDestroy can cancel the running countdown.
     */
    private var timer: Timer? = null
    /**
     * Created with the activity on the main thread; Timer tasks run on a background thread, so
     * they post through this handler before touching views.
     */
    private val handler: Handler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("短信验证码登录")
        mBinding.titleLayout.setLeftOnclick(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The title-bar back goes through back(), which clears the 401 re-login flag,
                // while the system back in onBackPressed only finishes and leaves the flag
                // unchanged.
                back()
            }
        })
        val typeface = Typeface.createFromAsset(assets, "fonts/youshe.ttf")
        mBinding.sloganOne.text = resources.getString(R.string.app_name) + "、"
        mBinding.sloganOne.typeface = typeface
        mBinding.sloganTwo.typeface = typeface

        setClickListener()
        // Both fields start empty, so this sets the initial disabled state at 0.6 alpha.
        checkButton()
    }

    private fun back() {
        CacheManager.setIs401ErrorLogin(false)
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * 查看按钮状态
     */
    private fun checkButton() {
        // Spaces are stripped before counting, so "138 0013 8000" counts as 11; only the length is
        // checked, not whether the characters are digits.
        val phone = mBinding.etPhoneNum.text.toString().replace(" ", "")
        val code = mBinding.etCode.text.toString().replace(" ", "")
        var enable = false
        var alpha = 0.6f
        if (phone.isNotEmpty() && phone.length == 11 && code.isNotEmpty() && code.length == 4) {
            alpha = 1f
            enable = true
        }
        mBinding.btLogin.isEnabled = enable
        mBinding.btLogin.alpha = alpha
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.sendSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this@LoginActivity, "验证码发送成功")
            // Blocks further code requests until countDown reaches zero and makes the label
            // clickable again.
            mBinding.tvGetCode.isClickable = false
            startCountDown()
        }

        // The observer also runs when the posted value is null; in that case nothing is saved, but
        // the IM, push and navigation steps below still run.
        mViewModel.userData.observe(this) {
            hideLoading()
            if (it != null) {
                UserManager.saveUser(it)
                // These saves come before connectIMServer, which reads UserManager.imToken.
                UserManager.saveToken(it.current_token)
                UserManager.storeIdVerify(it.is_certified)
                UserManager.saveImToken(it.rongcloud_token)
            }
            //初始化IM
            if (!UMInitUtil.isInit) {
                UMInitUtil.initIMSDK()
            }
            //连接融云服务器
            connectIMServer()

            PushManager.getInstance().initialize(this@LoginActivity)

            UMConfigure.init(
                this@LoginActivity,
                resources.getString(com.valneria.base.R.string.um_key),
                AppUtil.getWalleChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )

            CrashReport.initCrashReport(applicationContext, resources.getString(com.valneria.base.R.string.crash_key), false)

            // The OAID arrives later in this callback and is cached, and the login tap later reads
            // it back through CacheManager.getOaid().
            UMConfigure.getOaid(this@LoginActivity) { oaid ->
                CacheManager.setOaid(oaid)
            }
            BaseApplication.setHasUploadAction(false)
            EventBus.getDefault().post(EventBean("is_login_success", true))
            // If the screen was opened after a 401 error, the flag is cleared and
            // openMainActivity(0) is called; otherwise the activity just finishes and returns to
            // its caller.
            if (CacheManager.getIs401ErrorLogin()) {
                CacheManager.setIs401ErrorLogin(false)
                RouterManager.instance.openMainActivity(0)
            } else {
                finish()
            }

        }
    }

    /**
     * 连接融云服务器
     */
    private fun connectIMServer() {
        // Connects with the stored IM token and a time limit argument of 5. On success it posts
        // two refresh events for the message lists and finishes, and an error code is only
        // reported through appViewModel.
        RongIMClient.connect(UserManager.imToken, 5, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(p0: String?) {
                EventBus.getDefault().post(EventBean("refresh_peer_message", true))
                EventBus.getDefault().post(EventBean("refresh_message", true))
                finish()
            }

            override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
                p0?.let { BaseApplication.appViewModel.reportError("连接失败", it.value) }
            }

            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
                if (code == RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {
                }
            }
        })
    }

    /**
     * 倒计时
     */
    private fun countDown() {
        // The count is decremented before it is shown, and the first tick runs at delay 0, so the
        // label starts at "59s". After 59 further one-second ticks the count reaches 0.
        count--
        val getCode = StringBuilder()
        getCode.append("${count}s后重新获取")
        val forgetPassword = SpannableString(getCode.toString())
        forgetPassword.setSpan(null, 0, forgetPassword.length, 0)
        mBinding.tvGetCode.text = forgetPassword
        // At zero the timer is cancelled, and the label text, clickability and main color are
        // restored.
        if (count <= 0) {
            timer?.cancel()
            val getBtnCode = SpannableString("重新获取")
            getBtnCode.setSpan(null, 0, getBtnCode.length, 0)
            mBinding.tvGetCode.text = getBtnCode
            mBinding.tvGetCode.isClickable = true
            mBinding.tvGetCode.setTextColor(resources.getColor(R.color.main_color))
        }
    }

    /**
     * 启动定时器
     */
    private fun startCountDown() {
        // Reset to 60 for every new countdown.
        count = 60
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post { countDown() }
            }
        }
        // A new daemon Timer is created for each request, so it does not keep the process alive;
        // it fires immediately and then every 1000 ms.
        timer = Timer(true)
        timer?.schedule(task, 0, 1000)
        // The label is greyed out while counting, and countDown switches it back to main_color at
        // zero.
        mBinding.tvGetCode.setTextColor(resources.getColor(R.color.color_A))
    }

    /**
     * 设置监听
     */
    private fun setClickListener() {
        mBinding.etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // On every change the clear icon follows whether the field has text, and the
                // button state is checked again.
                charSequence?.let {
                    if (it.isNotEmpty()) {
                        mBinding.ivClearPhone.visibility = View.VISIBLE
                    } else {
                        mBinding.ivClearPhone.visibility = View.GONE
                    }
                    checkButton()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        mBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                charSequence?.let {
                    if (it.isNotEmpty()) {
                        mBinding.ivClearCode.visibility = View.VISIBLE
                    } else {
                        mBinding.ivClearCode.visibility = View.GONE
                    }
                    checkButton()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        mBinding.ivClearPhone.setOnClickListener(clickListener)
        mBinding.ivClearCode.setOnClickListener(clickListener)
        mBinding.tvGetCode.setOnClickListener(clickListener)
        mBinding.ivAgreementCheck.setOnClickListener(clickListener)
        mBinding.btLogin.setOnClickListener(clickListener)
        mBinding.tvUserProtocol.setOnClickListener(clickListener)
        mBinding.tvPrivacy.setOnClickListener(clickListener)
        mBinding.tvIHaveRead.setOnClickListener(clickListener)
    }

    /**
     * One OnMultiClickListener instance serves all eight views and dispatches on the view id. As a
     * property it is initialized when the activity is constructed, before initView calls
     * setClickListener.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_clear_phone -> {
                    // Setting empty text fires the TextWatcher, which hides the icon and disables
                    // the button.
                    mBinding.etPhoneNum.setText("")
                }

                R.id.iv_clear_code -> {
                    mBinding.etCode.setText("")
                }

                R.id.tv_get_code -> {
                    // Uses the same space stripping and 11-character rule as checkButton; invalid
                    // input shows a toast and returns before the captcha is shown.
                    val phone = mBinding.etPhoneNum.text.toString().replace(" ", "")
                    if (phone.isEmpty()) {
                        ToastUtil.showShortInCenter(this@LoginActivity, "手机号不能为空")
                        return
                    } else if (phone.length != 11) {
                        ToastUtil.showShortInCenter(this@LoginActivity, "请输入正确的手机号")
                        return
                    }
                    //获取验证码
                    CaptChatDialog(this@LoginActivity, object : CaptChatDialog.SuccessCallBackListener {
                        override fun callBack(randStr: String, ticket: String) {
                            mViewModel.getAuthCode(phone, "login", ticket, randStr)
                        }
                    }).show()
                }

                R.id.tv_i_have_read, R.id.iv_agreement_check -> {
                    // The icon toggles the state, while the text can only set it: for example,
                    // tapping the text when already checked leaves it checked.
                    if (v?.id == R.id.iv_agreement_check) isChecked = !isChecked else isChecked = true
                    if (isChecked) {
                        mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.ivAgreementCheck.setImageResource(R.mipmap.ic_protection_no_check)
                    }
                }

                R.id.bt_login -> {
                    if (!isChecked) {
                        ToastUtil.showShortInCenter(this@LoginActivity, "请先勾选隐私政策")
                        return
                    }
                    val phone = mBinding.etPhoneNum.text.toString().replace(" ", "")
                    val code = mBinding.etCode.text.toString().replace(" ", "")
                    // The userData observer hides this loading indicator when the result arrives.
                    showLoading()
                    CacheManager.saveIsAgreePrivacy(true)
                    var imei: String? = null
                    var oaid: String? = null
                    try {
                        // A cached IMEI is used when present; otherwise it is read from the
                        // device. An exception leaves imei and oaid null, and login is still sent
                        // with those nulls.
                        imei = if (CacheManager.getImei() == null) {
                            AppUtil.getImei(this@LoginActivity)
                        } else {
                            CacheManager.getImei()
                        }
                        oaid = CacheManager.getOaid()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mViewModel.login(phone, code, imei, oaid)
                }

                R.id.tv_user_protocol -> {
                    try {
                        // The config value is cast to String; a missing or non-string value
                        // throws, is caught, and the tap only prints the stack trace.
                        val key = ConfigUtils().getConfigValue("agreement_key")
                        AgreementActivity.launch(this@LoginActivity, key as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                R.id.tv_privacy -> {
                    try {
                        val key = ConfigUtils().getConfigValue("privacy_key")
                        AgreementActivity.launch(this@LoginActivity, key as String)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops further ticks from posting view updates to a destroyed
        // activity.
        timer?.cancel()
        super.onDestroy()
    }
}
