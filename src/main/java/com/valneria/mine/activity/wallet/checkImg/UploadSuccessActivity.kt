/*
 * Shows the result of a withdrawal-material review for the status passed in the intent. initView
 * reads the status and reason, sets what the button does, requests the "user_withdrawal" copy text
 * and then fills the fixed title, icon and button text in initData. The copy text shown by the
 * observer replaces the body only for statuses -1 and 0. Status 2 shows a fixed body and the
 * failure reason, and its button reopens UploadIdCardActivity.
 */
package com.valneria.mine.activity.wallet.checkImg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valneria.base.base.BaseVMBActivity
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityUploadSuccessBinding

class UploadSuccessActivity :
    BaseVMBActivity<UploadIdCardViewModel, ActivityUploadSuccessBinding>(R.layout.activity_upload_success) {

    private var id: Int = -1//状态 -1提交成功 0审核中 2审核未通过
    /**
     * Stays "" when the intent carries no string, for example the null reason passed after a
     * submission with status -1.
     */
    private var reason: String? = ""

    override fun createObserve() {
        super.createObserve()
        // The id guard keeps the failure text that initData set for status 2 from being replaced,
        // whenever the response arrives.
        mViewModel.copyWritingBean.observe(this) {
            if (id == -1 || id == 0) {
                mBinding.uploadContentText.text = it.content
            }
        }
    }

    companion object {
        fun launch(context: Context, idCardStatus: Int, failReason: String?) {
            val intent = Intent(context, UploadSuccessActivity::class.java)
            intent.putExtra("id", idCardStatus)
            intent.putExtra("reason", failReason)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", -1)
        intent.getStringExtra("reason")?.let {
            reason = it
        }

        mBinding.apply {
            knowText.setOnClickListener {
                // For any status other than -1, 0 or 2 the button does nothing.
                when (id) {
                    -1, 0 -> {
                        finish()
                    }

                    2 -> {
                        UploadIdCardActivity.launch(this@UploadSuccessActivity)
                        finish()
                    }
                }
            }
        }
        // The request goes out before initData, but for -1 and 0 initData never touches
        // uploadContentText, so the order of the request and initData does not matter.
        mViewModel.getCopyWriting("user_withdrawal")
        initData()
    }

    private fun initData() {
        // For an unlisted status no branch matches, and the layout keeps its defaults.
        when (id) {
            -1 -> {
                mBinding.apply {
                    knowText.text = "我知道了"
                    uploadTitleText.text = "审核资料提交成功"
                    failLayout.visibility = View.GONE
                    imageView.setImageResource(R.mipmap.ic_pay_success)
                }
            }

            0 -> {
                mBinding.apply {
                    knowText.text = "我知道了"
                    uploadTitleText.text = "提现资料审核中"
                    failLayout.visibility = View.GONE
                    imageView.setImageResource(R.mipmap.ic_upload_audit)
                }
            }

            2 -> {
                mBinding.apply {
                    knowText.text = "重新进行资料审核"
                    uploadTitleText.text = "提现资料审核失败"
                    failLayout.visibility = View.VISIBLE
                    uploadContentText.text = "您所录入的提现资料审核未通过，具体详情可查看下方失败原因，也可联系客服咨询。"
                    uploadFailReasonText.text = "审核失败原因：$reason"
                    imageView.setImageResource(R.mipmap.ic_upload_fail)
                }

            }
        }
    }
}
