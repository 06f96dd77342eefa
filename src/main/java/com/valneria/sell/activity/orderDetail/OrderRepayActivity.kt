/*
 * Shows one order's details and lets the buyer pay again, cancel, ask for a refund or open a chat;
 * a seller sees the same page with fewer controls. initView reads the intent extras and requests
 * configs and pay types, and onResume requests the order detail each time the page returns. Every
 * response lands in an observer in createObserve, which stores it in a field or redraws the screen
 * through initData. After a payment is launched, a Handler polls the order status once a second
 * while isRefresh is true. A paid status opens the pay-result page at once if the activity is
 * resumed; otherwise isPaySuccess defers that to onResume.
 */
package com.valneria.sell.activity.orderDetail

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.GoodsOrderCardBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.MiniParamsBean
import com.valneria.base.bean.OrderBuyDetailBean
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.dialog.CompensatePop
import com.valneria.base.dialog.PayConfirmPop
import com.valneria.base.dialog.showPayConfirmPop
import com.valneria.base.dialog.showSafeguardBottomPop
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.ext.toDecimal
import com.valneria.base.help.UserManager
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.PayUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.utils.ToastUtil
import com.valneria.sell.R
import com.valneria.sell.activity.applyRefund.ApplyRefundActivity
import com.valneria.sell.databinding.ActivityOrderRepayBinding

/**
 * 订单详情
 */
@Route(path = "/ModuleSell/OrderBuyDetailActivity")
class OrderRepayActivity : BaseVMBActivity<OrderRepayViewModel, ActivityOrderRepayBinding>(R.layout.activity_order_repay) {

    /**
     * Local state of the return-time switch. A click flips it before the server is asked, initData
     * resets it from is_protection_refund, and the edit-result observer draws the icon from it.
     */
    private var isOpenEdit = false
    /**
     * Set when polling sees status "1" while the activity is not resumed, so that onResume can
     * open the result page; toPayResult clears it.
     */
    private var isPaySuccess = false
    /**
     * True while a status-poll chain is active; the runnable checks it before each query, so
     * clearing it ends the chain at the next tick.
     */
    var isRefresh = false
    /**
     * True only between onResume and onPause; decides whether a paid status navigates now or waits
     * for the next resume.
     */
    private var isResume = false
    /**
     * Latest order detail, null until the first response arrives; actions that read order fields
     * do nothing while it is null.
     */
    private var mBean: OrderBuyDetailBean? = null
    /**
     * Order number from the intent; without it onResume never requests the detail.
     */
    private var mOrderNo: String? = null
    /**
     * Stays null until the pay-type observer fires; until then the pay button opens nothing.
     */
    private var mPayTypeList: MutableList<PayTypeBean>? = null
    private var protectionUrl: String? = null
    private var sellServiceUrl: String? = null
    /**
     * Read from the "isFromSeller" extra; hides buyer-only controls and changes the button labels
     * in initData.
     */
    private var isSeller = false
    /**
     * When false, initData skips the whole order_status switch, so the bottom action rows stay
     * hidden.
     */
    private var isCanEdit: Boolean = true
    /**
     * Only one timer is kept; countdownTime cancels the old one before it makes a new one, and
     * onDestroy cancels the last.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Forwarded with the "refresh_list" event and to the refund screen.
     */
    private var mStatus: String? = ""
    /**
     * Picks the branch in the pay-again observer; nothing in this class assigns it after this
     * line.
     */
    private var mPayType = "alipay"

    /**
     * Carries the delayed status-poll runnable; toPayResult removes pending posts before it
     * navigates.
     */
    private val handle = Handler()

    /**
     * Every clickable view shares the same listener, which dispatches on view id. The order detail
     * is not fetched here but in onResume, so it reloads on every return to the page.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivCloseTips.setOnClickListener(clickListener)
        mBinding.ivBack.setOnClickListener(clickListener)
        mBinding.clSafeguard.setOnClickListener(clickListener)
        mBinding.llSafeguard.setOnClickListener(clickListener)
        mBinding.llItemOpen.setOnClickListener(clickListener)
        mBinding.llItemClose.setOnClickListener(clickListener)
        mBinding.clSafeguardService.setOnClickListener(clickListener)
        mBinding.ivGoodsSnCopy.setOnClickListener(clickListener)
        mBinding.ivOrderNoCopy.setOnClickListener(clickListener)
        mBinding.ivReturnTimeSwitch.setOnClickListener(clickListener)
        mBinding.ivSellerIdCopy.setOnClickListener(clickListener)
        mBinding.tvCancelOrder.setOnClickListener(clickListener)
        mBinding.tvPayNow.setOnClickListener(clickListener)
        mBinding.tvApplyRefund.setOnClickListener(clickListener)
        mBinding.tvApplyRefund2.setOnClickListener(clickListener)
        mBinding.tvContactCustomer.setOnClickListener(clickListener)
        mBinding.tvRefundingContactCustomer.setOnClickListener(clickListener)
        mBinding.tvSingleContactCustomer.setOnClickListener(clickListener)
        mBinding.tvChangeContactCustomer.setOnClickListener(clickListener)
        mBinding.tvCancelRefund.setOnClickListener(clickListener)
        mBinding.clGoodsDetail.setOnClickListener(clickListener)

        // A missing "orderNo" extra leaves mOrderNo null, and the detail is then never requested.
        intent?.apply {
            getStringExtra("orderNo")?.let { mOrderNo = it }
            getStringExtra("status")?.let { mStatus = it }
            isSeller = getBooleanExtra("isFromSeller", false)
            isCanEdit = getBooleanExtra("isCanEdit", true)
        }

        // Three config entries are requested by key; their results arrive through the config
        // observers registered in createObserve.
        mViewModel.getConfig("after_sale_service")
        mViewModel.getConfig("buyers_notice")
        mViewModel.getConfig("protection_introduce_new")
        mViewModel.getPayType()
    }

    /**
     * Every observer is bound to this activity's lifecycle, so results that arrive after
     * destruction are not delivered.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            // This observer also hides the loading indicator.
            getProtectionIntroValue().observe(this@OrderRepayActivity) {
                hideLoading()
                protectionUrl = it.content
            }
            getSellServiceConfigValue().observe(this@OrderRepayActivity) {
                sellServiceUrl = it.content
            }
            // Each detail response replaces mBean and redraws the whole screen, which also
            // restarts the countdown.
            getOrderDetailValue().observe(this@OrderRepayActivity) {
                mBean = it
                initData(it)
            }
            // After a cancel or cancel-refund succeeds, posts "refresh_list" with the status that
            // opened this page, then closes it.
            getOperationValue().observe(this@OrderRepayActivity) {
                hideLoading()
                EventBus.getDefault().post(EventBean("refresh_list", mStatus))
                this@OrderRepayActivity.finish()
            }
            // Opens Alipay with the returned pay text, then starts polling one second later unless
            // a chain is already running; removeCallbacks first keeps at most one pending poll
            // from this path.
            getPayAgainValue().observe(this@OrderRepayActivity) {
                when (mPayType) {
                    "alipay" -> {
                        PayUtils.startAliPay(this@OrderRepayActivity, it.pay_txt)
                        if (!isRefresh) {
                            isRefresh = true
                            handle.removeCallbacks(runnable)
                            handle.postDelayed(runnable, 1000L)
                        }
                    }

                }
            }
            // Serialises the user token and order number to JSON, appends it to the mini-program
            // path as the oldInfo query value, opens the WeChat mini program, then starts polling
            // as the Alipay branch does. A null config, a missing bean or a missing order number
            // does nothing, and exceptions are only printed.
            getMiniAppConfigValue().observe(this@OrderRepayActivity) {
                try {
                    if (it != null) {
                        mBean?.let { bean ->
                            bean.order_no?.let { orderNo ->
                                val parm: MiniParamsBean = MiniParamsBean(UserManager.token, orderNo)
                                val oldParamsJson: String? = Gson().toJson(parm)
                                val pathUrl = it.path + "?oldInfo=" + oldParamsJson
                                PayUtils.gotoWxMini(this@OrderRepayActivity, it.original_id, pathUrl)
                                if (!isRefresh) {
                                    isRefresh = true
                                    handle.removeCallbacks(runnable)
                                    handle.postDelayed(runnable, 1000L)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Responses that arrive once the activity is finishing are dropped. Status "1" stops
            // polling and either navigates now, showing status_desc as a toast, or leaves
            // isPaySuccess for onResume. Status "0" queues the next poll in one second. Any other
            // status posts nothing, so the chain ends there.
            getOrderStatus().observe(this@OrderRepayActivity) {
                try {
                    if (isFinishing) {
                        return@observe
                    }
                } catch (e: Exception) {
                }
                when (it.status) {
                    "1" -> {
                        isPaySuccess = true
                        isRefresh = false
                        if (isResume) {
                            it.status_desc?.let { it1 -> ToastUtil.showShortInCenter(this@OrderRepayActivity, it1) }
                            toPayResult()
                        }
                    }

                    "0" -> {
                        handle.postDelayed(runnable, 1000L)
                    }
                }
            }

            // Opens a one-to-one chat with an order card built from mBean; a null field becomes
            // the text "null" through toString.
            waiterValue.observe(this@OrderRepayActivity) {
                RouterManager.instance.openPeerChatActivity(it, "goodsOrder", Gson().toJson(
                    GoodsOrderCardBean(
                        mBean?.goods_desc_simple.toString(),
                        mBean?.icon.toString(),
                        mBean?.order_no.toString(),
                        mBean?.pay_amount.toString(),
                        mBean?.img.toString(),
                        mBean?.goods_id.toString(),
                        mBean?.game_name.toString(),
                        mBean?.goods_sn.toString()
                    )
                ),"")
            }
            getGroupChatValue().observe(this@OrderRepayActivity) {
                RouterManager.instance.openGroupChatActivity(Gson().toJson(GroupInfo(it.id, it.img, it.title)), false)
            }
            getPayTypeValue().observe(this@OrderRepayActivity) {
                mPayTypeList = it
            }
            // The configuration result fills the buyer-notice section.
            getConfigValue().observe(this@OrderRepayActivity) {
                initBuyKnow(it)
            }

            // isOpenEdit was flipped before the request, so the icon only changes once the server
            // confirms. If the request fails this observer never runs and the icon keeps its old
            // state.
            getChangeEditValue().observe(this@OrderRepayActivity) {
                ToastUtil.showShortInCenter(this@OrderRepayActivity, "修改完成")

                if (isOpenEdit) {
                    mBinding.ivReturnTimeSwitch.setImageResource(R.mipmap.ic_switch_on)
                } else {
                    mBinding.ivReturnTimeSwitch.setImageResource(R.mipmap.ic_switch_off)
                }
            }
        }
    }

    /**
     * Reloads the detail on every resume, so any status change made elsewhere shows up. A payment
     * success seen while paused is handled here.
     */
    override fun onResume() {
        super.onResume()
        try {
            isResume = true
            mOrderNo?.let {
                mViewModel.getOrderDetail(it)
            }
            if (isPaySuccess) {
                toPayResult()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    /**
     * Cancelling the timer stops onTick and onFinish from writing to the binding after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Queries the status of the order in mBean, and only while isRefresh is true. A response of
     * "0" posts this runnable again, which forms the one-second poll loop.
     */
    private val runnable = Runnable {
        if (isRefresh) {
            mBean?.order_no?.let { mViewModel.getOrderStatus(it) }
        }
    }

    /**
     * Counts down in one-second ticks from timeLength milliseconds; cancelling first means a
     * detail reload never leaves two timers writing the label.
     */
    private fun countdownTime(timeLength: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeLength, 1000) {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            override fun onFinish() = mBinding.run {
                tvCountdown.visibility = View.INVISIBLE
            }

            override fun onTick(millisUntilFinished: Long) = mBinding.run {
                tvCountdown.text = getTime(millisUntilFinished) + " 后订单将关闭"
            }
        }
        countDownTimer?.start()
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds, drops leading zero units and adds
     * no zero padding. For example, 3,725,000 gives h=1, leaving 125,000, then m=2, leaving 5,000,
     * then s=5, so the result is "1 : 2 : 5". 65,000 gives "1 : 5", and 999 gives "0".
     */
    private fun getTime(a: Long): String {
        var b: Long = a
        var h: Long = b / (1000L * 3600)
        b -= h * (1000L * 3600)
        var m: Long = b / (1000L * 60)
        b -= m * (1000L * 60)
        var s: Long = b / 1000L
        return if (h > 0) {
            "$h : $m : $s"
        } else if (m > 0) {
            "$m : $s"
        } else {
            "$s"
        }
    }

    /**
     * Resets every conditional row to GONE first, so that on each refresh only the branch for the
     * current order_status and role turns rows back on.
     */
    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun initData(bean: OrderBuyDetailBean) = mBinding.run {
        // order_close_at is in seconds. The +1 keeps the final second on screen: with a close time
        // of 1000 and a current time of 940, timeLength is 61 and the timer runs for 61,000 ms.
        val currentTime: Long = System.currentTimeMillis() / 1000
        val timeLength: Long = bean.order_close_at - currentTime + 1
        if (timeLength > 0) {
            countdownTime(timeLength * 1000)
        } else {
            tvCountdown.visibility = View.INVISIBLE
        }

        llBottomActions.visibility = View.GONE
        llSellerRow.visibility = View.GONE
        llGroupAction.visibility = View.GONE
        llRefundStatus.visibility = View.GONE
        llRefundHint.visibility = View.GONE
        tvRefundHint.visibility = View.GONE
        tvChangeContactCustomer.visibility = View.GONE

        // The certified and face badges show only when their flag equals 1; null text fields keep
        // whatever the views already show.
        bean.goodsInfo?.seller?.let {
            it.avatar?.let { it ->
                ImageUtils.loadImageWithCircle(this@OrderRepayActivity, it, ivSellerAvatar)
            }
            it.nickname?.let { it ->
                tvSellerName.text = it
            }
            if (it.is_certified == 1) {
                ivCertified.visibility = View.VISIBLE
            } else {
                ivCertified.visibility = View.GONE
            }
            if (it.is_face == 1) {
                ivFace.visibility = View.VISIBLE
            } else {
                ivFace.visibility = View.GONE
            }
            it.leisure_time_str?.let { it ->
                tvLeisureTime.text = it
            }
            it.leisure_time_end_str?.let { it ->
                tvLeisureEnd.text = it
            }
        }
        // Titles that are null or blank are dropped, so the chip row and the bottom pop list hold
        // the same items in the same order. The list is cleared only when assurance data is
        // present.
        bean.goodsInfo?.goods_service_assurance?.let {
            safeguardPopList.clear()
            val safeguardList = mutableListOf<String>()
            it.forEach { item ->
                if (!item.title.isNullOrBlank()) {
                    safeguardPopList.add(item)
                    safeguardList.add(item.title!!)
                }
            }
            initSafeguard(safeguardList)
        }
        // Custom span tags are rewritten by HtmlTagUtil and parsed with a "newSpan" tag handler;
        // one trailing line break is then removed from the result. A parse failure is printed and
        // leaves the old title.
        bean.goodsInfo?.goods_title?.let {
            try {
                val html = HtmlTagUtil.replaceSpan(it)
                val result = HtmlCompat.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, null, HtmlTagHandler("newSpan", this@OrderRepayActivity))
                tvGoodsTitle.text = result.removeSuffix("\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The return-time switch never shows for a seller. A buyer sees it when order_status is
        // "0", or when it is "1" and is_seller_reply is 0.
        if (isSeller) {
            ivReturnTimeSwitch.visibility = View.GONE
        } else if (bean.order_status == "0" || (bean.order_status == "1" && bean.is_seller_reply == 0)) {
            ivReturnTimeSwitch.visibility = View.VISIBLE
        } else {
            ivReturnTimeSwitch.visibility = View.GONE
        }
        // The protection block shows if any one of the three protection values is set; each tip
        // row inside it depends only on its own value.
        if (bean.is_protection == 1 || bean.is_face_protection == 1 || bean.protection_refund_time != 0) {
            llProtectionInfo.visibility = View.VISIBLE
            llNoProtection.visibility = View.GONE
            val amount = toDecimal(bean.amount)
            if (bean.is_protection == 1) {
                tvProtectionTips.visibility = View.VISIBLE
                tvRepayTips.text = getString(R.string.order_sure_repay_tips, amount)
            } else {
                tvProtectionTips.visibility = View.GONE
            }
            if (bean.is_face_protection == 1) {
                llFaceTips.visibility = View.VISIBLE
                tvFaceTips.text = getString(R.string.order_sure_face_tips)
            } else {
                llFaceTips.visibility = View.GONE
            }
            if (bean.protection_refund_time != 0) {
                llRefundTime.visibility = View.VISIBLE
                tvRefundTime.text = "订单付款后，卖家${bean.protection_refund_time}小时内未响应，付款金额将原路退回"
            } else {
                llRefundTime.visibility = View.GONE
            }
            // This syncs the local switch state to the server value on every detail load.
            if (bean.is_protection_refund == 1) {
                isOpenEdit = true
                ivReturnTimeSwitch.setImageResource(R.mipmap.ic_switch_on)
            } else {
                isOpenEdit = false
                ivReturnTimeSwitch.setImageResource(R.mipmap.ic_switch_off)
            }
        } else {
            llProtectionInfo.visibility = View.GONE
            llNoProtection.visibility = View.VISIBLE
        }

        // Prices are shown with a yuan sign and formatted by toDecimal; a null price leaves the
        // view unchanged.
        bean.amount?.let { tvAmount.text = "￥${toDecimal(it)}" }
        bean.protection_amount?.let { tvProtectionAmount.text = "￥${toDecimal(it)}" }
        bean.pay_amount?.let { tvPayAmount.text = "￥${toDecimal(it)}" }
        // Which action rows and button labels appear depends on order_status and on whether the
        // viewer is the seller.
        if (isCanEdit) {
            when (bean.order_status) {
                "0" -> {
                    if (!isSeller) {
                        llBottomActions.visibility = View.VISIBLE
                        llSellerRow.visibility = View.VISIBLE
                    }
                    // indexOf colours the first place the count's digits appear in the formatted
                    // tip. The tip layout is only ever shown here; the close icon hides it.
                    if (bean.wait_pay_num > 0) {
                        val s = bean.wait_pay_num.toString()
                        val tipsStr = getString(R.string.apply_order_tips_s, s)
                        val spannableString = SpannableStringBuilder(tipsStr)
                        spannableString.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.color_ffb444)),
                            tipsStr.indexOf(s), tipsStr.indexOf(s) + s.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvOrderTips.text = spannableString
                        layoutTips.visibility = View.VISIBLE
                    }
                }

                "1", "2" -> {
                    llBottomActions.visibility = View.VISIBLE
                    if (!isSeller) {
                        llBottomActions.visibility = View.VISIBLE
                        llGroupAction.visibility = View.VISIBLE
                        when (bean.group_status) {
                            1, 2, 3 -> tvApplyRefund2.text = "立即验号"
                            4, 5 -> tvApplyRefund2.text = "立即换绑"
                        }
                    } else {
                        tvChangeContactCustomer.visibility = View.VISIBLE
                        tvChangeContactCustomer.text = "联系客服"
                        when (bean.group_status) {
                            1 -> tvChangeContactCustomer.text = "邀请验号"
                            2, 3 -> tvChangeContactCustomer.text = "协助验号"
                            4, 5 -> tvChangeContactCustomer.text = "协助换绑"
                        }
                    }
                }

                "3" -> {
                    llBottomActions.visibility = View.VISIBLE
                    if (!isSeller) {
                        llRefundStatus.visibility = View.VISIBLE

                        when (bean.group_status) {
                            6, 7 -> tvContactCustomer.text = "协议签订"
                        }
                    } else {
                        tvChangeContactCustomer.visibility = View.VISIBLE
                        tvChangeContactCustomer.text = "联系客服"

                        when (bean.group_status) {
                            6, 7 -> tvChangeContactCustomer.text = "协议签订"
                        }
                    }
                }

                "4" -> {
                    llBottomActions.visibility = View.VISIBLE
                    if (!isSeller) {
                        tvChangeContactCustomer.visibility = View.VISIBLE
                        tvChangeContactCustomer.text = "申请售后"
                    } else {
                        tvChangeContactCustomer.visibility = View.VISIBLE
                        tvChangeContactCustomer.text = "联系客服"
                    }
                }

                "5" -> {
                    if (!isSeller) {
                        llBottomActions.visibility = View.VISIBLE
                        tvChangeContactCustomer.visibility = View.VISIBLE
                        tvChangeContactCustomer.text = "联系客服"
                    }
                }

                "6" -> {
                    if (!isSeller) {
                        llBottomActions.visibility = View.VISIBLE
                        llRefundHint.visibility = View.VISIBLE
                        tvRefundHint.visibility = View.VISIBLE
                    }
                }

                "7" -> {
                    llBottomActions.visibility = View.VISIBLE
                    llRefundHint.visibility = View.VISIBLE
                    tvRefundingContactCustomer.visibility = View.INVISIBLE
                }
            }

        }

        // An empty status description shows a placeholder instead of blank text.
        if (bean.status_desc.isNullOrBlank()) {
            tvStatusDesc.text = "暂无"
        } else {
            tvStatusDesc.text = bean.status_desc
        }
        bean.img?.let {
            ImageUtils.loadImage(this@OrderRepayActivity, it, ivGoodsImg)
        }
        bean.game_area_service?.let {
            tvGameArea.text = it
        }
        bean.amount?.let {
            tvAmountDetail.text = it
        }
        bean.order_no?.let {
            tvOrderNo.text = it
        }
        bean.goods_sn?.let {
            tvGoodsSn.text = it
        }
        bean.seller_id?.let {
            tvSellerId.text = it
        }
        bean.created_at?.let {
            tvCreatedAt.text = it
        }
        // Dates and pay type fall back to "-" when null or empty.
        if (bean.shelf_at.isNullOrEmpty()) {
            tvShelfAt.text = "-"
        } else {
            tvShelfAt.text = bean.shelf_at
        }
        if (bean.pay_at.isNullOrEmpty()) {
            tvPayAt.text = "-"
        } else {
            tvPayAt.text = bean.pay_at
        }
        if (bean.pay_type_str.isNullOrEmpty()) {
            tvPayType.text = "-"
        } else {
            tvPayType.text = bean.pay_type_str
        }
    }

    /**
     * Fills the buyer-notice section from a config entry; content is parsed as HTML.
     */
    @SuppressLint("SetTextI18n")
    private fun initBuyKnow(bean: ConfigBean) = mBinding.run {
        bean.name?.let {
            tvBuyKnowName.text = it
        }
        bean.content?.let {
            tvBuyKnowContent.text = Html.fromHtml(it)
        }
    }

    /**
     * Shows loading before the request; the operation observer hides it and closes the page after
     * success.
     */
    fun orderOperation(orderNo: String, action: String) {
        showLoading()
        mViewModel.orderOperation(orderNo, action)
    }

    /**
     * Tells the buyer that self-service refund is not available at this stage; confirming asks for
     * a group chat, which the group-chat observer then opens.
     */
    private fun showApplyRefundDialog(orderNo: String) {
        CommonIosDialog.Builder(this@OrderRepayActivity)
            .setTitle_2("温馨提示")
            .setContent_2("您的订单已进入换绑环节，暂不支持主动申请退款，您可联系群内客服或售后进行退款")
            .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
            .setCancel("我知道了", null)
            .setConfirm("联系售后", confirmListener = object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    mViewModel.createGroupChat(orderNo)
                }
            })
            .create().show()
    }

    /**
     * Does nothing without an order number. Otherwise it removes any queued poll and clears
     * isPaySuccess before navigating, so a later onResume does not open the result page twice.
     */
    private fun toPayResult() {
        val orderNo = this.mOrderNo
        if (orderNo != null) {
            handle.removeCallbacks(runnable)
            isPaySuccess = false
            RouterManager.instance.openPaySuccessActivity(orderNo)
        }
    }

    /**
     * Filled by initData and read by the safeguard bottom pop; it holds the same items as the chip
     * row.
     */
    private val safeguardPopList: MutableList<GoodsDetailBean.ServiceAssurance> = mutableListOf()


    /**
     * Adds one TextView chip per title, each 20dp high with a 6dp right margin. Removing the old
     * views first keeps a refresh from stacking duplicates.
     */
    private fun initSafeguard(safeguard: List<String>) {
        mBinding.clSafeguard.removeAllViews()
        safeguard.forEach {
            val safeguardView: TextView = LayoutInflater.from(this@OrderRepayActivity).inflate(com.valneria.base.R.layout.safeguard_icon_item_layout, null, false) as TextView
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ScreenUtil.dp2px(this@OrderRepayActivity, 20f)
            )
            layoutParams.setMargins(0, 0, ScreenUtil.dp2px(this@OrderRepayActivity, 6f), 0)
            safeguardView.layoutParams = layoutParams
            safeguardView.text = it
            mBinding.clSafeguard.addView(safeguardView)
        }
    }




    /**
     * Handles every view registered in initView by switching on its id; ids without a branch are
     * ignored.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                // The open and close items swap the expanded assurance row with the collapsed one.
                R.id.ll_item_open -> mBinding.run {
                    layoutItemClose.visibility = View.GONE
                    llSafeguard.visibility = View.VISIBLE
                }

                R.id.ll_item_close -> mBinding.run {
                    llSafeguard.visibility = View.GONE
                    layoutItemClose.visibility = View.VISIBLE
                }

                R.id.cl_safeguard, R.id.ll_safeguard -> {
                    showSafeguardBottomPop(this@OrderRepayActivity, safeguardPopList)
                }

                R.id.iv_close_tips -> mBinding.run {
                    layoutTips.visibility = View.GONE
                }

                R.id.iv_back -> {
                    finish()
                }

                // Runs only after the protection config has arrived.
                R.id.cl_safeguard_service -> {
                    protectionUrl?.let { url -> CompensatePop(this@OrderRepayActivity, url) }
                }

                // Flips the state first and sends 1 for on or 0 for off; the icon is redrawn only
                // in the edit-result observer.
                R.id.iv_return_time_switch -> {
                    isOpenEdit = !isOpenEdit
                    if (isOpenEdit) {
                        mOrderNo?.let {
                            mViewModel.orderEdit(it, 1)
                        }
                    } else {
                        mOrderNo?.let {
                            mViewModel.orderEdit(it, 0)
                        }
                    }
                }

                R.id.iv_order_no_copy -> {
                    mBean?.order_no?.let { CopyUtils().copy(this@OrderRepayActivity, it) }
                }

                R.id.iv_goods_sn_copy -> {
                    mBean?.goods_sn?.let { CopyUtils().copy(this@OrderRepayActivity, it) }
                }

                R.id.iv_seller_id_copy -> {
                    mBean?.seller_id?.let { CopyUtils().copy(this@OrderRepayActivity, it) }
                }

                R.id.tv_cancel_order -> {
                    CommonIosDialog.Builder(this@OrderRepayActivity)
                        .setTitle_2("提示")
                        .setContent_2("确定要取消该订单吗？")
                        .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setCancel("取消", null)
                        .setConfirm("确认", confirmListener = object : OnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                mBean?.let { bean ->
                                    bean.order_no?.let { orderOperation(it, "cancel") }
                                }
                            }
                        })
                        .create().show()
                }

                // The price is pay_amount alone when is_protection is 0, and pay_amount plus
                // protection_amount otherwise; for example "100.00" and "5.50" give 105.5f, shown
                // as "105.5". Remaining seconds are clamped at 0. The pop opens only after the pay
                // types have loaded.
                R.id.tv_pay_now -> {
                    mBean?.let { bean ->
                        var originPrice: Float = if (bean.is_protection == 0) {
                            bean.pay_amount?.toFloat() ?: 0f
                        } else {
                            val orderPay = bean.pay_amount?.toFloat() ?: 0f
                            val orderCompensate = bean.protection_amount?.toFloat() ?: 0f
                            orderPay + orderCompensate
                        }
                        val timestamp = System.currentTimeMillis() / 1000
                        val remainingTime = bean.order_close_at - timestamp
                        var orderRemainingTime = 0L
                        if (remainingTime > 0) {
                            orderRemainingTime = remainingTime
                        }
                        mPayTypeList?.let {
                            showPayConfirmPop(this@OrderRepayActivity, originPrice.toString(), orderRemainingTime, true, it,
                                object : PayConfirmPop.PayTypeListener {
                                    // Clearing isRefresh lets the next payment start a fresh poll
                                    // chain. "alipay" requests a pay text, "wechat" requests the
                                    // mini-program config, and any other type does nothing.
                                    override fun onCallBack(payType: String) {
                                        mBean?.order_no?.let {
                                            isRefresh = false
                                            if (payType == "alipay") {
                                                mViewModel.payOrderAgain(payType, it)
                                            } else if (payType == "wechat") {
                                                mViewModel.getMiniAppServiceConfig("1")
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }

                }

                R.id.tv_apply_refund -> {
                    mBean?.let { bean ->
                        bean.order_no?.let {
                            ApplyRefundActivity.launch(this@OrderRepayActivity, it, mStatus)
                        }
                    }
                }

                // Shows the explanation dialog rather than the refund screen.
                R.id.tv_apply_refund2 -> {
                    showApplyRefundDialog(mOrderNo!!)
                }

                R.id.tv_contact_customer -> {
                    mOrderNo?.let { mViewModel.createGroupChat(it) }
                }

                // Opens the after-sale service page, but only once its config URL has loaded.
                R.id.tv_refunding_contact_customer -> {
                    enterApplyRefund()
                }

                // A seller with status "4", or any buyer, gets a support chat chosen by game id; a
                // seller in any other status gets the order's group chat.
                R.id.tv_single_contact_customer -> {
                    if (isSeller && mBean?.order_status == "4") {
                        mBean?.let { bean ->
                            bean.game_id?.let {
                                mViewModel.getWaiter(it)
                            }
                        }
                    } else if (!isSeller) {
                        mBean?.let { bean ->
                            bean.game_id?.let {
                                mViewModel.getWaiter(it)
                            }
                        }
                    } else {
                        mOrderNo?.let {
                            mViewModel.createGroupChat(it)
                        }
                    }
                }

                R.id.tv_change_contact_customer -> {
                    mOrderNo?.let {
                        mViewModel.createGroupChat(it)
                    }
                }

                R.id.tv_cancel_refund -> {
                    CommonIosDialog.Builder(this@OrderRepayActivity)
                        .setTitle_2("提示")
                        .setContent_2("确定要取消该退款吗？")
                        .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setCancel("返回", null)
                        .setConfirm("确认", confirmListener = object : OnMultiClickListener() {
                            override fun onMultiClick(v: View?) {
                                mBean?.let { bean ->
                                    bean.order_no?.let { orderOperation(it, "cancelRefund") }
                                }
                            }
                        })
                        .create().show()
                }

                // Opens the goods page for this order's goods id.
                R.id.cl_goods_detail -> mBean?.let { bean ->
                    bean.goods_id?.let {
                        RouterManager.instance.openGoodsDetailActivity(it, null, null, false, true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing until the service URL config has arrived.
     */
    private fun enterApplyRefund() {
        sellServiceUrl?.let {
            RouterManager.instance.openSellServiceActivity(
                it,
            )
        }
    }

    companion object {
        /**
         * Starts the activity with the four extras under the same keys initView reads; isCanEdit
         * false hides the action rows.
         */
        fun launch(context: Context, orderNo: String, status: String?, isFromSeller: Boolean, isCanEdit: Boolean) {
            val intent = Intent(context, OrderRepayActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("status", status)
            intent.putExtra("isFromSeller", isFromSeller)
            intent.putExtra("isCanEdit", isCanEdit)
            context.startActivity(intent)
        }
    }
}
