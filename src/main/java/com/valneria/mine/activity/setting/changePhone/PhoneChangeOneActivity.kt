/*
 * Shows the signed-in user's current mobile number, and starts the phone-change flow by opening
 * PhoneChangeTwoActivity when the change button is tapped. The back text closes this screen.
 */
package com.valneria.mine.activity.setting.changePhone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityPhoneChangeBinding

class PhoneChangeOneActivity : BaseVMBActivity<PhoneChangeViewModel, ActivityPhoneChangeBinding>(R.layout.activity_phone_change){

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, PhoneChangeOneActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("手机号更改")
            // If there is no stored user, the number field keeps whatever text the layout gives
            // it.
            UserManager.getUser()?.let {
                phoneNumberText.text = it.mobile
            }
            backText.setOnClickListener { finish() }
            // The next step is opened only from this listener's onMultiClick override, not from a
            // plain onClick.
            changeText.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    PhoneChangeTwoActivity.launch(this@PhoneChangeOneActivity)
                }
            })
        }
    }
}
