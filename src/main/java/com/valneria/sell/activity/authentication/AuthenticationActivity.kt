/*
 * Real-name verification screen whose submit button is enabled only while the name is non-empty
 * and the ID number is exactly 18 characters, both counted with spaces removed. Text watchers on
 * both fields call checkButton on each change. Submitting sends the stripped values to
 * AuthenticationViewModel.idCardVerify with flag 1 when opened with isUpdate true, otherwise 0.
 * The verifyCallBack observer marks the user verified and closes the screen.
 */
package com.valneria.sell.activity.authentication

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivityAuthenticationBinding

//实名认证
@Route(path = "/ModuleSell/AuthenticationActivity")
class AuthenticationActivity :
    BaseVMBActivity<AuthenticationViewModel, ActivityAuthenticationBinding>(R.layout.activity_authentication) {

    /**
     * Set from the "isUpdate" intent extra in initView, defaulting to false; it chooses the update
     * flag sent with the request.
     */
    private var isUpdate = false    //是否是更新身份证信息

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return true
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.verifyCallBack.observe(this, Observer {
            hideLoading()
            ToastUtil.showShortInCenter(this@AuthenticationActivity, "认证成功")
            UserManager.storeIdVerify("1")
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        isUpdate = intent.getBooleanExtra("isUpdate", false)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // Starts disabled and dimmed because both fields begin empty; checkButton controls this
        // state after that.
        mBinding.tvAuthNow.isEnabled = false
        mBinding.tvAuthNow.alpha = 0.6f
        mBinding.etRealName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.etIdCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButton()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.tvAuthNow.setOnClickListener(clickListener)
    }

    /**
     * Spaces are removed before counting, so an ID entered as 20 characters containing two spaces
     * counts as 18 and enables the button, while 17 or 19 characters keep it disabled.
     */
    private fun checkButton() {
        val sequence = mBinding.etRealName.text.toString().replace(" ", "")
        val s = mBinding.etIdCard.text.toString().replace(" ", "")
        if (sequence.isNotEmpty() && s.length == 18) {
            mBinding.tvAuthNow.isEnabled = true
            mBinding.tvAuthNow.alpha = 1f
        } else {
            mBinding.tvAuthNow.isEnabled = false
            mBinding.tvAuthNow.alpha = 0.6f
        }

    }

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_auth_now -> {
                    // Values are stripped the same way as in checkButton, so what is sent matches
                    // what enabled the button.
                    val realName = mBinding.etRealName.text.toString().replace(" ", "")
                    val idCard = mBinding.etIdCard.text.toString().replace(" ", "")
                    this@AuthenticationActivity.showLoading()
                    // isUpdate true sends 1, otherwise 0, which is the value AuthIssueActivity
                    // always sends.
                    if (isUpdate) {
                        mViewModel.idCardVerify(realName, idCard, 1)
                    } else {
                        mViewModel.idCardVerify(realName, idCard, 0)
                    }
                }
            }
        }

    }
}
