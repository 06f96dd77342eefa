/*
 * Settings screen that routes taps to the profile and phone-change screens, to the agreement
 * pages, and to confirm dialogs for logout and account cancellation. One shared click listener
 * dispatches on the view id. The two account actions call the view model only after the user
 * confirms. Their results come back through the view model's two LiveData fields, observed in
 * createObserve. Each observer clears the local session, drops the IM connection, resets the
 * privacy-consent flag and closes the screen.
 */
package com.valneria.mine.activity.setting

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.ext.disconnectIMConnect
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.ConfigUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.mine.R
import com.valneria.mine.activity.setting.changePersonalInfo.ChangePersonalInfoActivity
import com.valneria.mine.activity.setting.changePhone.PhoneChangeOneActivity
import com.valneria.mine.databinding.ActivitySettingBinding

@Route(path = "/ModuleMine/SettingActivity")
class SettingActivity : BaseVMBActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting) {

    /**
     * One listener serves all six clickable views, so a new clickable view needs both a branch
     * here and a registration in initView.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_logout -> {
                    CommonIosDialog.Builder(this@SettingActivity)
                        .setTitle("提示")
                        .setContent("确定要退出登录吗？")
                        .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setCancel("取消", null)
                        .setConfirm("确定", object : OnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                // The session is not cleared here; that happens only when
                                // logoutValue emits after the request returns.
                                mViewModel.logout()
                            }
                        })
                        .create()
                        .show()
                }
                R.id.cl_personal -> {
                    ChangePersonalInfoActivity.launch(this@SettingActivity)
                }
                R.id.cl_change_phone -> {
                    PhoneChangeOneActivity.launch(this@SettingActivity)
                }
                R.id.cl_account -> {
                    CommonIosDialog.Builder(this@SettingActivity)
                        .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setTitle("提示")
                        .setContent("确定要注销账号吗？")
                        .setCancel("取消", null)
                        .setConfirm("确定", object : OnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                // The loading indicator shown here is hidden only in the
                                // userOffValue observer.
                                this@SettingActivity.showLoading()
                                mViewModel.userOff()

                            }
                        })
                        .create()
                        .show()
                }
                R.id.cl_user_agreement -> {
                    try {
                        // The cast throws if the config value is null or not a String. The catch
                        // then only prints the stack trace, so the tap opens nothing.
                        val configValue = ConfigUtils().getConfigValue("agreement_key") as String
                        RouterManager.getInstance().openAgreementActivity(configValue)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.cl_privacy -> {
                    try {
                        // Same flow as the user agreement, keyed by "privacy_key".
                        val configValue = ConfigUtils().getConfigValue("privacy_key") as String
                        RouterManager.getInstance().openAgreementActivity(configValue)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // The observer runs whenever the view model sets logoutValue, which it does only inside
        // the callback passed to handleRequest. The value itself is ignored.
        mViewModel.logoutValue.observe(this, Observer {
            UserManager.logout()
            disconnectIMConnect()
            CacheManager.setIsAgreePrivacy(false)
            // Posts a login-state event with false for any subscriber. The account-cancellation
            // observer below does not post it.
            EventBus.getDefault().post(EventBean("is_login_success", false))
            finish()
        })
        // Same teardown as logout, except that it hides the loading started in the confirm handler
        // and posts no EventBus event.
        mViewModel.userOffValue.observe(this, Observer {
            hideLoading()
            UserManager.logout()
            disconnectIMConnect()
            CacheManager.setIsAgreePrivacy(false)
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            this.titleLayout.setTitleText("设置")
            tvLogout.setOnClickListener(clickListener)
            clPersonal.setOnClickListener(clickListener)
            clChangePhone.setOnClickListener(clickListener)
            clAccount.setOnClickListener(clickListener)
            clUserAgreement.setOnClickListener(clickListener)
            clPrivacy.setOnClickListener(clickListener)
            // The installed app's version name is shown as returned.
            val appVersionName = AppUtil.getAppVersionName(this@SettingActivity)
            tvVersion.text = appVersionName
        }
    }


    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

}
