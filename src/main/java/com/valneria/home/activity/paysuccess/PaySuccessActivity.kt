/*
 * Shows the payment-success screen for an order whose number arrives in the orderNo extra, which
 * launch sets. Four buttons and two clickable spans in the description lead to the same actions:
 * creating a group chat for the order, opening the purchases list, returning to the main screen or
 * closing. Group chat creation is asynchronous: its result is observed in createObserve and opened
 * as a JSON-serialized GroupInfo. Tip text is fetched by the pay_tip_word key and rendered as HTML
 * when it arrives.
 */
package com.valneria.home.activity.paysuccess

import com.google.gson.Gson

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GroupInfo
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.home.R
import com.valneria.home.databinding.ActivityPaySuccessBinding

@Route(path = "/ModuleHome/PaySuccessActivity")
class PaySuccessActivity : BaseVMBActivity<PaySuccessViewModel, ActivityPaySuccessBinding>(R.layout.activity_pay_success) {

    /**
     * Stays null if the extra is missing, and then both group chat actions do nothing.
     */
    private var orderNo: String? = null

    companion object {
        fun launch(context: Context, orderNo: String) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("orderNo")?.let {
            orderNo = it
        }
        mBinding.tvCustomer.setOnClickListener(clickListener)
        mBinding.tvJumpOrder.setOnClickListener(clickListener)
        mBinding.tvBackHome.setOnClickListener(clickListener)
        mBinding.tvFinish.setOnClickListener(clickListener)
        initDesc()
        mViewModel.getCopyWriting("pay_tip_word")
    }

    private fun initDesc() {
        val span = SpannableStringBuilder()
        span.append("感谢您的信任，请点击下方【客服拉群验号】按钮发起验号，或在【我购买的】订单中发起验号。")

        val clickSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                orderNo?.let {
                    mViewModel.createGroupChat(it)
                }
            }
        }

        val buyClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterManager.getInstance().openMyBuyActivity(0, true)
            }
        }

        // The offsets are character indices into the text above. 12 to 20 covers the first
        // bracketed label, both brackets included, and 29 to 35 covers the second, so any edit to
        // the text means recounting them.
        span.setSpan(clickSpan1, 12, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(buyClickableSpan, 29, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the ClickableSpans never receive taps.
        mBinding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvDesc.text = span
    }


    override fun createObserve() {
        super.createObserve()
        // Runs for each group chat result from createGroupChat, whether the span or the customer
        // button started it.
        mViewModel.getGroupChatValue().observe(this, {
            RouterManager.getInstance().openGroupChatActivity(Gson().toJson(GroupInfo(it.id, it.img, it.title)), true)
        })

        mViewModel.copyWritingBean.observe(this,{
            // A null content leaves the tips view unchanged.
            it.content?.let { s ->
                mBinding.tvPaySuccessTips.setHtml(s)
            }
        })
    }

    /**
     * As a property initializer, this is created during construction, so it already exists when
     * initView attaches it to the four buttons.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_customer -> {
                    orderNo?.let {
                        mViewModel.createGroupChat(it)
                    }
                }
                R.id.tv_jump_order -> {
                    RouterManager.getInstance().openMyBuyActivity(0, true)
                }
                R.id.tv_back_home -> {
                    RouterManager.getInstance().openMainActivity(0)
                }
                R.id.tv_finish -> {
                    this@PaySuccessActivity.finish()
                }
            }
        }
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return false
    }

    // Back navigation is intentionally disabled on this screen
    override fun onBackPressed() {

    }
}
