/*
 * Shows the wallet screen and handles withdrawal requests. User info from the view model fills the
 * balance and frozen balance and is saved to UserManager, while the identity-card status and
 * real-name data decide what the withdrawal button does. onResume starts all three fetches, and
 * the observers store their results in fields that commitApply reads later. A withdrawal either
 * redirects to an identity step, shows a validation toast, or starts loading and submits; the
 * success observer then hides loading and refetches user info.
 */
package com.valneria.mine.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.checkImg.UploadIdCardActivity
import com.valneria.mine.activity.wallet.checkImg.UploadSuccessActivity
import com.valneria.mine.activity.wallet.frozen.FrozenDetailActivity
import com.valneria.mine.activity.wallet.income.IncomeDetailActivity
import com.valneria.mine.activity.wallet.violation.ViolationActivity
import com.valneria.mine.databinding.ActivityWalletBinding

@Route(path = "/ModuleMine/WalletActivity")
class WalletActivity :
    BaseVMBActivity<WalletViewModel, ActivityWalletBinding>(R.layout.activity_wallet) {

    /**
     * Holds the latest balance string from user info; commitApply compares the entered amount
     * against it, and a null value skips that comparison.
     */
    private var balance: String? = ""

    /**
     * Holds the identity-card status from the view model; it stays -1 until the first status
     * arrives, and commitApply treats -1 the same as 3.
     */
    private var mIdCardStatus: Int = -1

    /**
     * Holds the rejection reason from the real-name data, which is passed on when the status is 2.
     */
    private var failReason: String? = ""

    override fun createObserve() {
        super.createObserve()
        mViewModel.userInfoValue.observe(this) {
            if (it == null) {
                return@observe
            }
            balance = it.balance
            mBinding.amountText.text = balance
            mBinding.frozenAmountText.text = it.frozen_balance
            // Stores the fresh user, token, verification flag and IM token in UserManager.
            UserManager.saveUser(it)
            UserManager.saveToken(it.current_token)
            UserManager.storeIdVerify(it.is_certified)
            UserManager.saveImToken(it.rongcloud_token)
        }

        // Ends the loading started in commitApply and refetches user info so the shown balance
        // reflects the submitted request.
        mViewModel.withDrawSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this, "您的提现申请已提交" ?: "")
            mViewModel.getUserInfoByToken()
        }

        mViewModel.realNameValue.observe(this) {
            it?.let { bean ->
                bean.realName?.let { name ->
                    mBinding.tipsText.text =
                        "提示：1. 您填写的支付宝账户信息需要与实名认证信息一致才能成功提现。当前实名：${name}  2. 提现后2-3个工作日内到账"
                } ?: let {
                    mBinding.tipsText.text =
                        "提示：1. 您填写的支付宝账户信息需要与实名认证信息一致才能成功提现。当前实名： 2. 提现后2-3个工作日内到账"
                }
                // The reason is kept only when present, so a null reason leaves the earlier value
                // in place.
                bean.apply_reason?.let { reason ->
                    failReason = reason
                }
            }

        }
        mViewModel.idCardStatus.observe(this) {
            mIdCardStatus = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.run {
            setTitleText("我的钱包")
            setRightView("处理违规", object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    ViolationActivity.launch(this@WalletActivity)
                }
            })
        }

        mBinding.commitWithdrawalText.setOnClickListener(clickListener)
        mBinding.incomeDetailText.setOnClickListener(clickListener)
        mBinding.frozenDetailText.setOnClickListener(clickListener)

    }

    /**
     * Runs each time the screen comes back to the front, so status changes made in the upload
     * screens are seen before the next tap.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfoByToken()
        mViewModel.getUserIDCardInfo()
        mViewModel.getIdCardStatus()
    }

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_commit_withdrawal -> {
                    //申请提现
                    commitApply()
                }
                R.id.tv_income_detail -> {
                    IncomeDetailActivity.launch(this@WalletActivity)
                }
                R.id.tv_frozen_detail -> {
                    FrozenDetailActivity.launch(this@WalletActivity)
                }
            }
        }
    }

    private fun commitApply() {
        val amount = mBinding.withdrawalAmountInput.text.toString().replace(" ", "")
        val alipayAccount = mBinding.alipayAccountInput.text.toString().replace(" ", "")
        try {
            // Any status other than 0, 2, -1 and 3 falls through to the field checks below.
            when (mIdCardStatus) {
                0-> {
                    //审核中
                    UploadSuccessActivity.launch(this, mIdCardStatus, null)
                    return
                }
                2 -> {
                    //审核驳回
                    UploadSuccessActivity.launch(this, mIdCardStatus, failReason)
                    return
                }
                -1, 3 -> {
                    //未认证
                    UploadIdCardActivity.launch(this)
                    return
                }
                else -> {}
            }
            if (amount.isBlank()) {
                ToastUtil.showShortInCenter(this, "请输入您提现的金额")
            } else if (alipayAccount.isBlank()) {
                ToastUtil.showShortInCenter(this, "请输入您的支付宝账号")
            } else {
                val balance = this.balance
                // Submits unless the amount is greater than the balance. For example, with a
                // balance of "100.00", an amount of "150" shows the over-balance toast, while
                // "100" is sent because equal is not greater.
                if (balance == null || !(amount.toFloat() > balance.toFloat())) {
                    showLoading()
                    mViewModel.withdrawApply(amount, alipayAccount)
                } else {
                    ToastUtil.showShortInCenter(this, "提取金额大于可用余额，请重新输入")
                }
            }
        } catch (e: Exception) {
            // Reached when the amount or the balance fails to parse as a float, for example an
            // amount of "12a".
            ToastUtil.showShortInCenter(this, "请输入正确的金额")
            e.printStackTrace()
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, WalletActivity::class.java))
        }
    }
}
