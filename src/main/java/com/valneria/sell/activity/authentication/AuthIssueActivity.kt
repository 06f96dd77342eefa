/*
 * Collects a real name and ID card number for first-time account publishing and sends them through
 * AuthenticationViewModel.idCardVerify with update flag 0. On success it marks the user as
 * verified and closes. A loading indicator is shown before the request and hidden by the
 * verifyCallBack observer or by requestError.
 */
package com.valneria.sell.activity.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivityAuthIssueBinding

//首次发布账号的实名认证
class AuthIssueActivity :
    BaseVMBActivity<AuthenticationViewModel, ActivityAuthIssueBinding>(R.layout.activity_auth_issue) {
    companion object {
        /**
         * Starts the screen with no extras, since nothing is read from the intent.
         */
        fun launch(context: Context) {
            val intent = Intent(context, AuthIssueActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Any value posted to verifyCallBack counts as success; the Boolean itself is not checked.
        mViewModel.verifyCallBack.observe(this, Observer {
            hideLoading()
            ToastUtil.showShortInCenter(this@AuthIssueActivity, "认证成功")
            UserManager.storeIdVerify("1")
            finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("首次账号发布实名认证")
        // The phone field keeps its layout text when there is no stored user or the user has no
        // mobile.
        val user = UserManager.getUser()
        if (user != null) {
            val mobile = user.mobile
            if (mobile != null) {
                mBinding.tvPhone.text = mobile
            }
        }
        mBinding.tvCommitAuth.setOnClickListener(clickListener)
    }

    /**
     * Hides the loading indicator so a failed request does not leave it on screen.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
    }

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_commit_auth -> {
                    val realName = mBinding.etRealName.text.toString().trim()
                    val idCard = mBinding.etIdCard.text.toString().trim()
                    // Trimmed inputs must be non-blank; each empty field shows its own prompt and
                    // returns before loading starts or any request is made.
                    if (realName.isBlank()) {
                        ToastUtil.showShortInCenter(this@AuthIssueActivity, "请输入您的真实姓名")
                        return
                    }
                    if (idCard.isBlank()) {
                        ToastUtil.showShortInCenter(this@AuthIssueActivity, "请输入您的身份证号码")
                        return
                    }
                    this@AuthIssueActivity.showLoading()
                    mViewModel.idCardVerify(realName, idCard, 0)
                }
            }
        }

    }
}
