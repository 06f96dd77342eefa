package com.valneria.sell.activity.applyRefund

import com.valneria.base.manager.stack.ActivityStackManager
import org.greenrobot.eventbus.EventBus as EventPoster
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.RefundReason
import com.valneria.base.bean.RefundReasonSub
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.utils.ToastUtil
import com.valneria.sell.R
import com.valneria.sell.activity.orderDetail.OrderRepayActivity
import com.valneria.sell.adapter.ApplyFundReasonAdapter
import com.valneria.sell.databinding.ActivityApplyRefundBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class ApplyRefundActivity :
    BaseVMBActivity<ApplyRefundViewModel, ActivityApplyRefundBinding>(R.layout.activity_apply_refund) {
    private var orderNo: String? = null
    private var status: String? = null
    private var reasonId = 0
    var mAdapter: ApplyFundReasonAdapter? = null

    /**
     * A selected tab gets the underline drawable at its bottom and the main colour. An unselected
     * tab has no drawable and uses color_444.
     */
    fun changeTabStatus(tv: TextView, isSelect: Boolean) {
        val bottomDrawable = resources.getDrawable(R.drawable.shape_56w_1h_rectangle)
        if (isSelect) {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, bottomDrawable)
            tv.setTextColor(resources.getColor(R.color.main_color))
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tv.setTextColor(resources.getColor(R.color.color_444))
        }
    }

    /**
     * Submit is enabled only when a sub-reason is chosen (reasonId != 0) and the text still has
     * characters after spaces are removed. For example, "   " counts as empty, but a tab or
     * newline does not.
     */
    fun checkButton(){
        val etReason = mBinding.etReason.text.toString().replace(" ", "")
        if (reasonId == 0 || etReason.isEmpty()) {
            mBinding.tvCommitApply.isEnabled = false
            mBinding.tvCommitApply.alpha = 0.2f
        } else {
            mBinding.tvCommitApply.isEnabled = true
            mBinding.tvCommitApply.alpha = 1f
        }
    }

    private var selectReason = 0
    /**
     * Builds one tab per reason group and shows the first group's sub-reasons. Child views of
     * llSafeguard must stay in the same order as list, because the click handler finds each tab by
     * its position in list.
     */
    private fun initSafeguard(list: MutableList<RefundReason>) {
        // Clears tabs from an earlier delivery so a second result does not add duplicate tabs.
        mBinding.llSafeguard.removeAllViews()
        var index = 0
        for (data in list) {
            // Only the first group starts selected, so the adapter starts with its sub-reasons. An
            // empty list adds no tabs and leaves the adapter unchanged.
            if (index == 0) {
                data.isSelect = true
                mAdapter?.setNewInstance(data.list.toMutableList())
            }
            // position of this tab, captured by its click listener
            val index = index++
            val textView = LayoutInflater.from(this)
                .inflate(R.layout.item_tab_apply_refund_reason, null, false) as TextView
            val marginLeft = ScreenUtil.dp2px(this, 20f)
            val marginRight = ScreenUtil.dp2px(this, 20f)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(
                    this, 25f
                )
            )
            layoutParams.setMargins(marginLeft, 0, marginRight, 0)
            textView.layoutParams = layoutParams
            textView.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    val size = list.size
                    if (size > 0) {
                        for (childIndex in 0 until size) {
                            // This cast only works while llSafeguard holds exactly the TextViews
                            // added below, one per entry of list.
                            val childView = mBinding.llSafeguard.getChildAt(childIndex) as TextView
                            if (childIndex == index) {
                                // Clicking the tab that is already selected leaves it and its
                                // adapter contents unchanged.
                                if (!data.isSelect) {
                                    data.isSelect = true
                                    changeTabStatus(childView, true)
                                    mAdapter?.setNewInstance(data.list.toMutableList())
                                }
                            } else {
                                // Every other group loses its own selection and the selection of
                                // all its sub-reasons, so no reason from a hidden group can still
                                // count as chosen.
                                val other = list[childIndex]
                                other.isSelect = false
                                changeTabStatus(childView, false)

                                for (items in other.list) {
                                    items.isSelect = false
                                }
                                // The chosen reason id belonged to a sub-reason, so it is cleared
                                // whenever other groups are reset.
                                reasonId = 0

                            }
                        }
                    }
                    checkButton()
                }
            })
            changeTabStatus(textView, data.isSelect)
            textView.text = data.content
            mBinding.llSafeguard.addView(textView)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.refundReasonData()
        intent.getStringExtra("orderNo")?.let {
            orderNo = it
        }
        intent.getStringExtra("status")?.let {
            status = it
        }
        mBinding.apply {

            mBinding.recyclerView.layoutManager = FlexboxLayoutManager(this@ApplyRefundActivity).apply {
                setFlexDirection(FlexDirection.ROW)
            }

            mAdapter = ApplyFundReasonAdapter()
            mBinding.recyclerView.adapter = mAdapter

            // Single choice among sub-reasons. Tapping the chosen item again clears it and sets
            // reasonId back to 0. Tapping a different item clears every other item.
            mAdapter?.setOnItemClickListener { _, _, position ->
                var index = 0
                for (data in mAdapter!!.data) {
                    val vdata = data as RefundReasonSub
                    if (position == index) {
                        vdata.isSelect = !data.isSelect
                        if (data.isSelect) {
                            reasonId = data.id
                        } else {
                            reasonId = 0
                        }
                    } else {
                        data.isSelect = false
                    }
                    index++
                }
                mAdapter?.notifyDataSetChanged()
                checkButton()
            }

            // These four tabs only change how they look. They never change reasonId or what the
            // adapter shows.
            tvSellerReason.setOnClickListener(object :OnMultiClickListener(){
                override fun onMultiClick(v: View?) {
                    changeTabStatus(tvSellerReason, true)
                    changeTabStatus(tvGoodsReason, false)
                    changeTabStatus(tvMyReason, false)
                    changeTabStatus(tvOtherReason, false)
                }
            })
            tvGoodsReason.setOnClickListener(object :OnMultiClickListener(){
                override fun onMultiClick(v: View?) {
                    changeTabStatus(tvSellerReason, false)
                    changeTabStatus(tvGoodsReason, true)
                    changeTabStatus(tvMyReason, false)
                    changeTabStatus(tvOtherReason, false)
                }
            })
            tvMyReason.setOnClickListener(object :OnMultiClickListener(){
                override fun onMultiClick(v: View?) {
                    changeTabStatus(tvSellerReason, false)
                    changeTabStatus(tvGoodsReason, false)
                    changeTabStatus(tvMyReason, true)
                    changeTabStatus(tvOtherReason, false)
                }
            })
            tvOtherReason.setOnClickListener(object :OnMultiClickListener(){
                override fun onMultiClick(v: View?) {
                    changeTabStatus(tvSellerReason, false)
                    changeTabStatus(tvGoodsReason, false)
                    changeTabStatus(tvMyReason, false)
                    changeTabStatus(tvOtherReason, true)
                }
            })

            titleLayout.setTitleText("申请退款")
            // Matches the disabled state from checkButton, because no reason is chosen and no text
            // has been typed yet.
            mBinding.tvCommitApply.isEnabled = false
            mBinding.tvCommitApply.alpha = 0.2f
            etReason.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkButton()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            mBinding.tvCommitApply.setOnClickListener(object :OnMultiClickListener(){
                override fun onMultiClick(v: View?) {
                    showLoading()

                    // Sends the text with spaces removed, the same value that checkButton tested.
                    val etReason = mBinding.etReason.text.toString().replace(" ", "")

                    // With no orderNo extra, no request is sent.
                    orderNo?.let {
                        mViewModel.refundTreasurer(it, etReason, reasonId)
                    }
                }
            })
        }
    }

    /**
     * Both refund results close OrderRepayActivity and this screen. Each posts "refresh_list" with
     * the status passed in at launch, which may be null. Only newRefundValue shows a confirmation
     * toast.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.refundValue.observe(this) {
            hideLoading()
            ActivityStackManager.getInstance().finishActivity(OrderRepayActivity::class.java)
            EventPoster.getDefault().post(EventBean("refresh_list", status))
            finish()
        }
        mViewModel.newRefundValue.observe(this) {
            hideLoading()
            ToastUtil.showTips("退款提交成功，客服将尽快审核")
            ActivityStackManager.getInstance().finishActivity(OrderRepayActivity::class.java)
            EventPoster.getDefault().post(EventBean("refresh_list", status))
            finish()
        }
        mViewModel.refundReasonValue.observe(this){
            initSafeguard(it)
        }

    }

    companion object{
        /**
         * The extra keys "orderNo" and "status" must match the ones initView reads.
         */
        fun launch(context: Context,orderNo:String,status:String?){
            val intent = Intent(context, ApplyRefundActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("status", status)
            context.startActivity(intent)

        }
    }

}
