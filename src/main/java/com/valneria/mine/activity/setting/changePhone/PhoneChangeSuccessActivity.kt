/*
 * Ends the phone-change flow with a confirmation screen. The title bar's back arrow, the "back to
 * settings" text and the system back key all lead to back(), which asks RouterManager to open the
 * settings screen.
 */
package com.valneria.mine.activity.setting.changePhone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityPhoneChangeSuccessBinding

class PhoneChangeSuccessActivity : BaseVMBActivity<PhoneChangeViewModel, ActivityPhoneChangeSuccessBinding>(R.layout.activity_phone_change_success) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PhoneChangeSuccessActivity::class.java))
        }
    }

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // Both views share one listener, so the view id decides the action. A null view or any
            // other id does nothing.
            when (v?.id) {
                R.id.iv_back, R.id.tv_back_to_setting -> back()
            }
        }
    }

    private fun back() {
        RouterManager.getInstance().openSettingActivity()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("手机号更改")
            titleLayout.setLeftOnclick(clickListener)
            backToSettingText.setOnClickListener(clickListener)
        }
    }

    /**
     * super is not called, so the default back behaviour does not run here. Pressing back opens
     * settings, the same as the on-screen buttons.
     */
    override fun onBackPressed() {
        back()
    }
}
