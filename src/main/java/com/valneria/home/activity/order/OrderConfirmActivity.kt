/*
 * Shows an order confirmation screen for one goods item, found by the "goodsId" extra. It loads
 * notices, pay info, pay types and safeguard config through the view model, and fills the screen
 * as each LiveData observer fires. Pay info sets the price fields, and the protection select and
 * unselect methods recompute totalPrice whenever the buyer toggles the basic or the face
 * protection option; the two options turn each other off. Confirming opens a payment type popup
 * and then asks for a pay order, which starts Alipay or a WeChat mini program. While isRefresh is
 * set, order status is polled once a second until it reports success, and then the pay success
 * page opens.
 */
package com.valneria.home.activity.order

import com.google.gson.Gson as JsonParser
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.bean.MiniParamsBean
import com.valneria.base.bean.PayInfoBean
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.dialog.CompensatePop
import com.valneria.base.dialog.PayConfirmPop
import com.valneria.base.dialog.showConfigBottomPop
import com.valneria.base.dialog.showPayConfirmPop
import com.valneria.base.dialog.showSafeguardBottomPop
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.ext.toDecimal
import com.valneria.base.help.UserManager
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.PayUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.utils.ToastUtil
import com.valneria.home.R
import com.valneria.home.activity.paysuccess.PaySuccessActivity
import com.valneria.home.databinding.ActivityOrderConfirmBinding
import com.valneria.home.widgets.ForeverSafeDialog
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import java.util.TimerTask

/**
 * 确认订单页面
 * */
@Route(path = "/ModuleHome/OrderConfirmActivity")
class OrderConfirmActivity :
    BaseVMBActivity<OrderConfirmViewModel, ActivityOrderConfirmBinding>(
        R.layout.activity_order_confirm
    ) {
    /**
     * launch stores the id under the key "goodsId", the same key initView reads back with
     * getStringExtra.
     */
    companion object {
        /**
         * @param context 上下文
         * @param goodsId 商品id
         * */
        fun launch(
            context: Context,
            goodsId: String
        ) {
            context.startActivity(Intent(context, OrderConfirmActivity::class.java).apply {
                putExtra("goodsId", goodsId)
            })
        }
    }

    //购买协议
    private var buyAgreementBean: ConfigBean? = null

    //是否勾选账号转让协议
    private var isCheckTransfer = false

    //是否开通人脸识别服务
    private var isOpenFace = false

    //支付是否成功
    private var isPaySuccess = false//当前已经支付完成

    //支付订单后轮询
    private var isRefresh = false

    //页面是否处于前台
    private var isResume = false

    //是否选择了人脸识别保护
    private var isSelectFaceProtection = false

    //支付方式
    private var mPayTypeList: MutableList<PayTypeBean>? = null

    //定时器
    private var mTimer: Timer? = null

    //保障服务介绍url
    private var protectionUrl: String? = null

    //安全保障列表
    private var safeguardList: List<LibertyConfigBean>? = null
    //计算支付详情
    //需要支付的价格
    private var payPrice = "0.00"

    //保底赔付
    private var protectionPrice = "0.00"

    //人脸识别保底赔付
    private var protectionFacePrice = "0.00"

    //总价
    private var totalPrice = "0.00"

    //需要支付的原价
    private var priceOriginal = "0.00"
    //商品id
    private var mGoodsId: String? = ""

    //订单号
    private var orderNo = ""

    //卖家未响应自动退款时长（小时）
    private var returnTime: Int = 8

    //支付方式
    private var mPayType = "alipay"//默认支付宝

    //是否开启超时退款
    private var isOpenReturnTime = true

    //获取商品详情的服务保障
    private var safeguardPopList = mutableListOf<GoodsDetailBean.ServiceAssurance>()

    //确认订单
    fun createOrder() {
        // Takes a snapshot of totalPrice for the popup, so it already includes whichever
        // protection was selected when confirm was tapped. Nothing happens while mPayTypeList is
        // still null, which is before the payTypeValue observer has fired.
        val mTotalPrice = totalPrice
        val mList = mPayTypeList
        mList?.let {
            showPayConfirmPop(this, mTotalPrice, 900L, true, it,
                object : PayConfirmPop.PayTypeListener {
                    override fun onCallBack(payType: String) {
                        // Stores the chosen type so the payOrderInfo observer can later branch
                        // between "alipay" and "wechat".
                        mPayType = payType
                        mGoodsId?.let { goodsId ->
                            showLoading()
                            // Both protection flags are sent as "1" or "0" strings; at most one of
                            // them is true, because the click handlers clear the other flag.
                            val isProtection = if (isSelectProtection) {
                                "1"
                            } else {
                                "0"
                            }
                            val isFaceProtection = if (isSelectFaceProtection) {
                                "1"
                            } else {
                                "0"
                            }
                            // When the timeout refund is turned off, an empty string is sent in
                            // place of the hour count.
                            val returnTimeStr = if (isOpenReturnTime) {
                                returnTime.toString()
                            } else {
                                ""
                            }
                            // Clearing the flag lets the payOrderInfo or miniAppConfigValue
                            // observer start a fresh polling chain for the new order number.
                            isRefresh = false
                            mViewModel.createPayOrder(
                                goodsId,
                                payType,
                                isProtection,
                                isFaceProtection,
                                returnTimeStr
                            )
                        }
                    }
                })
        }
    }

    //创建轮播
    @SuppressLint("WrongConstant")
    private fun createViewFlipper(mKnowList: List<String>) {
        // Removes old items first, so a repeated payInfo delivery, such as the reload after the
        // bargain countdown ends, does not duplicate entries.
        val mFlipper = mBinding.viewFlipper
        mFlipper.removeAllViews()
        mFlipper.setInAnimation(mFlipper.context, R.anim.flipper_bottom_in)
        mFlipper.setOutAnimation(mFlipper.context, R.anim.flipper_top_out)

        // Adds one single-line, ellipsized TextView per string; the flipper cycles through them
        // with the bottom-in and top-out animations.
        for (text in mKnowList) {
            val addItemText = TextView(
                mFlipper.context
            )
            addItemText.textSize = 10f
            addItemText.setTextColor(addItemText.context.resources.getColor(R.color.main_color))
            addItemText.text = text
            addItemText.maxLines = 1
            addItemText.ellipsize = TextUtils.TruncateAt.END
            mFlipper.addView(addItemText)
        }
        mFlipper.startFlipping()
    }

    /**
     * 获取当前价格
     * 判断是有低价活动，有则拿低价格，另则拿原来的支付价格
     * payInfoBean:支付信息
     * @return 支付价格
     * */
    private fun getUsablePrice(payInfoBean: PayInfoBean): String? {
        // Bargain status 1 means the bargain is active, so usable_price is used, for example 88.5
        // gives "88.5". Any other status, or a null bargainInfo, falls back to price. The result
        // can be null if the chosen field is null.
        val usablePrice = if (payInfoBean.bargainInfo?.status == 1) {
            payInfoBean.bargainInfo?.usable_price?.toString()
        } else {
            payInfoBean.price
        }
        return usablePrice
    }

    //初始化买家须知
    @SuppressLint("SetTextI18n")
    private fun initBuyKnow(configBean: ConfigBean) {
        // Only fields that are present overwrite the title and content views; a null field leaves
        // the previous text.
        configBean.name?.let { mBinding.titleText.text = it }
        configBean.content?.let { mBinding.contentText.text = Html.fromHtml(it) }
    }

    //支付信息
    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun initPayInfo(mData: PayInfoBean) {
        val mBinding = mBinding
        //创建走马灯
        val collectUserArr = mData.collectUserArr
        // The marquee is hidden for a null or empty list, and rebuilt from scratch otherwise.
        if (collectUserArr.isNullOrEmpty()) {
            mBinding.viewFlipper.visibility = View.GONE
        } else {
            mBinding.viewFlipper.visibility = View.VISIBLE
            createViewFlipper(collectUserArr)
        }
        //卖家信息
        mData.seller?.let {
            it.avatar?.let {
                ImageUtils.loadImageWithCircle(this, it, mBinding.ivSellerAvatar)
            }
            it.nickname?.let { nickName ->
                mBinding.sellerNameText.text = nickName
            }
            //是否实名
            if (it.is_certified == 1) {
                mBinding.isCertifiedText.visibility = View.VISIBLE
            } else {
                mBinding.isCertifiedText.visibility = View.GONE
            }
            //是否有人脸
            if (it.is_face == 1) {
                mBinding.isFaceText.visibility = View.VISIBLE
            } else {
                mBinding.isFaceText.visibility = View.GONE
            }
            //交易时间
            it.leisure_time_str?.let { startTime ->
                mBinding.dealTimeText.text = startTime
            }
            //结束时间
            it.leisure_time_end_str?.let { endTime ->
                mBinding.timeDescText.text = endTime
            }
        }
        //服务保障
        mData.goods_service_assurance?.let {
            // Cleared before refilling so that repeated loads don't pile up. Only items with a
            // non-blank title are kept, and each kept item goes into both lists, so the popup
            // beans and the chip titles stay in the same order.
            safeguardPopList.clear()
            val safeguardList = mutableListOf<String>()
            for (itemBean in it) {
                if (!itemBean.title.isNullOrBlank()) {
                    safeguardPopList.add(itemBean)
                    safeguardList.add(itemBean.title!!)
                }
            }

            initSafeguard(safeguardList)
        }
        //商品信息
        //商品图片
        mData.img?.let {
            ImageUtils.loadImageWithCenterCropAndRound(this, it, 8, mBinding.ivGoodsImg)
        }

        // Any status other than 1, including a missing bargainInfo, takes the plain price path and
        // hides both struck-through original prices.
        if (mData.bargainInfo?.status != 1) {
            //是否砍价
            mBinding.bottomOriginalPriceText.visibility = View.GONE
            mBinding.originalPriceText.visibility = View.GONE

            //商品价格
            mData.price?.let {
                mBinding.priceText.text =  "￥$it"
            }
        } else {
            //是否有优惠
            mBinding.bottomOriginalPriceText.visibility = View.VISIBLE
            mBinding.originalPriceText.visibility = View.VISIBLE
            //何时结束
            var reckonTime = mData.bargainInfo?.expire_time!! - mData.bargainInfo?.currentTime!!
            if (reckonTime > 0L) {
                mBinding.llBargainBottomTips.visibility = View.VISIBLE
                mBinding.bargainTimeText.text = analysisTime(reckonTime)
                // The TimerTask runs on a background thread, so every view update goes through
                // runOnUiThread; the first tick comes after 1 s and then once per second.
                mTimer = Timer()
                mTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            // At zero the timer stops, the bargain tip hides, and getPayInfo is
                            // called again; its result comes back through the payInfo observer
                            // into initPayInfo.
                            if (reckonTime == 0L) {
                                mTimer?.cancel()
                                if (mBinding.llBargainBottomTips.visibility == View.VISIBLE)
                                    mBinding.llBargainBottomTips.visibility = View.GONE
                                //倒计时结束，刷新数据
                                mGoodsId?.run { mViewModel.getPayInfo(this) }
                            } else {
                                reckonTime--
                                //刷新显示
                                mBinding.bargainTimeText.text = analysisTime(reckonTime)
                            }
                        }
                    }
                }, 1000, 1000)
            }

            // Shows the smaller of the bargain price and the list price. For example, 80 and 100
            // show 80. A null or unparsable value throws and is caught, leaving priceText
            // unchanged.
            try {
                //优惠后的价格
                val usablePrice = mData.bargainInfo?.price!!
                //商品价格
                val mPrice = mData.price!!.toFloat()
                //取最小的显示
                mBinding.priceText.text = "￥${Math.min(usablePrice, mPrice)}"
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // priceOriginal is only set on this bargain branch; otherwise it keeps its earlier
            // value, starting from "0.00". The select methods add protection amounts to it for the
            // bottom original price.
            priceOriginal =
                toDecimal(mData.price_original)
            //商品原价
            mBinding.originalPriceText.text = priceOriginal
            //商品中间划线
            mBinding.originalPriceText.paintFlags =
                mBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            //底部价格
            //商品原价
            mBinding.bottomOriginalPriceText.text = priceOriginal
            //商品中间划线
            mBinding.bottomOriginalPriceText.paintFlags =
                mBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        //商品标题
        mData.goodsItemTitle?.let {
            // Marked spans are first rewritten by HtmlTagUtil.replaceSpan, then parsed with a tag
            // handler for the "newSpan" tag. One trailing line break is stripped, so the title
            // does not end with a blank line.
            try {
                //替换标记内容后，自定义标签转换文字
                val htmlText = HtmlCompat.fromHtml(
                    HtmlTagUtil.replaceSpan(it),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    HtmlTagHandler("newSpan", this)
                )
                //设置文字
                mBinding.goodsDescText.text = htmlText.removeSuffix("\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //游戏区服
        mData.game_area_service?.let {
            mBinding.gameServerText.text = it
        }
        //商品编号
        mBinding.goodsSnText.text = mData.goods_sn
        //点击复制商品编号
        mBinding.goodsSnCopyImage.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(view: View?) {
                mData.goods_sn?.let {
                    CopyUtils().copy(
                        this@OrderConfirmActivity,
                        it
                    )
                }
            }
        })
        // If any step in this block throws, the rest of the assignments are skipped, so payPrice
        // and totalPrice keep their earlier values.
        try {
            //保底价
            protectionPrice =
                toDecimal(mData.protection_amount)
            //人脸识别保底赔付
            protectionFacePrice =
                toDecimal(mData.face_protection_amount)
            mBinding.safePriceText.text = "￥$protectionPrice"
            mBinding.safeguardPriceText.text = "￥$protectionPrice"
            //退款文案
            val returnPrice =
                toDecimal(getUsablePrice(mData))
            mBinding.goodsPriceText.text = "￥${returnPrice}"
            mBinding.repayTipsText.text =
                getString(R.string.order_sure_repay_tips, returnPrice)
            //人脸文案
            mBinding.faceDescText.text =
                getString(R.string.order_sure_face_tips)

            //人脸识别
            mBinding.facePriceText.text = "￥$protectionFacePrice"
            // payPrice keeps the raw usable price, and totalPrice starts as its formatted form
            // before any protection is added. For example, "88.5" gives payPrice "88.5" and
            // totalPrice as formatted by toDecimal.
            val usablePrice = getUsablePrice(mData)
            //需要支付的价格
            usablePrice?.let {
                payPrice = it
                totalPrice = toDecimal(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //是否展示人脸识别
        if (mData.is_face_protection == 1) {
            isOpenFace = true
            isSelectFaceProtection = true
            isSelectProtection = false
            //未选择保底信用赔付
            unSelectProtection()
            //选择人脸识别保护头
            selectFaceProtection()
            mBinding.faceLayout.visibility = View.VISIBLE
        } else {
            isOpenFace = false
            isSelectFaceProtection = false
            isSelectProtection = true
            //已经选择保底信用赔付
            selectProtection()
            mBinding.faceLayout.visibility = View.GONE
        }
    }

    /**
     * 是否选择保底
     * 默认选择保底，可改变
     * */
    var isSelectProtection = true//是否选中了保底

    //安全保障列表
    private fun initSafeguard(safeguardList: MutableList<String>) {
        // Clears the old chips, then inflates one chip per title. The chips are inflated with a
        // null parent, so their layout params are set here by hand: wrap width, 20 dp height and a
        // 6 dp right margin.
        mBinding.safeguardContainer.removeAllViews()
        //创建子view
        for (itemText in safeguardList) {
            val itemBinding =
                LayoutInflater.from(this).inflate(R.layout.safeguard_icon_item_layout, null, false)
            // The root view of safeguard_icon_item_layout must be a TextView, or this cast throws.
            val itemTextView = itemBinding as TextView
            //代码方式设置参数
            val margin =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dp2px(this, 20f)
                )
            margin.setMargins(0, 0, ScreenUtil.dp2px(this, 6f), 0)
            itemTextView.layoutParams = margin
            itemTextView.text = itemText
            mBinding.safeguardContainer.addView(itemTextView)
        }
    }

    /**
     * 人脸识别保底
     * */
    private fun selectFaceProtection() {
        // Total is payPrice plus the face amount. For example, "100.00" and "5.00" give 105.0,
        // which is then formatted by toDecimal. The bottom original price is priceOriginal plus
        // the same amount. safeguardPriceText is replaced with the face amount, overwriting the
        // basic amount set in initPayInfo.
        mBinding.faceCheckImage.visibility = View.VISIBLE
        mBinding.faceLayout.setBackgroundResource(R.drawable.shape_r8_fffbf5_bg)
        mBinding.safePriceLayout.visibility = View.VISIBLE
        try {
            //商品价格
            val mPrice =
                toDecimal(payPrice)
            //保底价格
            val safePrice =
                toDecimal(protectionFacePrice)
            mBinding.safeguardPriceText.text = "￥$safePrice"
            //总价
            val mTotalPrice = mPrice.toDouble() + safePrice.toDouble()
            totalPrice =
                toDecimal(mTotalPrice.toString())
            //显示总价
            mBinding.totalPriceText.text = "￥$totalPrice"
            //显示底部总价
            mBinding.bottomPriceText.text = "￥$totalPrice"
            //显示底部原总价
            val mOriginalPriceText = priceOriginal.toDouble() + safePrice.toDouble()
            val originalPrice =
                toDecimal(mOriginalPriceText.toString())
            mBinding.bottomOriginalPriceText.text = originalPrice
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 未选择人脸识别保底
     * */
    private fun unSelectFaceProtection() {
        // Drops any protection from the totals: the total goes back to payPrice and the bottom
        // original price to priceOriginal.
        mBinding.faceCheckImage.visibility = View.GONE
        mBinding.faceLayout.setBackgroundResource(R.drawable.shape_8r_f2_solid)
        // Callers update the flags before calling, so the price row stays visible only if the
        // other protection option is still selected.
        if (isSelectFaceProtection || isSelectProtection) {
            mBinding.safePriceLayout.visibility = View.VISIBLE
        } else {
            mBinding.safePriceLayout.visibility = View.GONE
        }

        try {
            //总价
            totalPrice = toDecimal(payPrice)
            //显示总价
            mBinding.totalPriceText.text = "￥$totalPrice"
            //显示底部总价
            mBinding.bottomPriceText.text = "￥$totalPrice"
            //显示底部原总价
            mBinding.bottomOriginalPriceText.text = priceOriginal
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 未选择保底
     * */
    private fun unSelectProtection() {
        // Mirrors unSelectFaceProtection for the basic option. It resets totals to the unprotected
        // prices, and callers that then select face protection add the face amount back on top.
        mBinding.compensationImage.visibility = View.GONE
        mBinding.accountLayout.setBackgroundResource(R.drawable.shape_8r_f2_solid)
        if (isSelectProtection || isSelectFaceProtection) {
            mBinding.safePriceLayout.visibility = View.VISIBLE
        } else {
            mBinding.safePriceLayout.visibility = View.GONE
        }

        try {
            //总价
            totalPrice = toDecimal(payPrice)
            //显示总价
            mBinding.totalPriceText.text = "￥$totalPrice"
            //显示底部总价
            mBinding.bottomPriceText.text = "￥$totalPrice"
            //显示底部原总价
            mBinding.bottomOriginalPriceText.text = priceOriginal
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 已经选择保底,选择保底
     * */
    fun selectProtection() {
        // Adds protectionPrice to payPrice. For example, "100.00" plus "10.00" gives 110.0, which
        // is formatted into totalPrice and shown in both total views. The bottom original price
        // gets the same amount added. Both strings must parse as doubles; a failure is caught and
        // leaves the old totals.
        mBinding.compensationImage.visibility = View.VISIBLE
        mBinding.accountLayout.setBackgroundResource(R.drawable.shape_r8_fffbf5_bg)
        mBinding.safePriceLayout.visibility = View.VISIBLE
        try {
            //商品价格
            val mPrice =
                toDecimal(payPrice)
            //保底价格
            val safePrice =
                toDecimal(protectionPrice)
            mBinding.safeguardPriceText.text = "￥$safePrice"
            //总价
            val mTotalPrice = mPrice.toDouble() + safePrice.toDouble()
            totalPrice =
                toDecimal(mTotalPrice.toString())
            //显示总价
            mBinding.totalPriceText.text = "￥$totalPrice"
            //显示底部总价
            mBinding.bottomPriceText.text = "￥$totalPrice"
            //显示底部原总价
            val mOriginalPriceText =
                priceOriginal.toDouble() + safePrice.toDouble()
            val originalPrice =
                toDecimal(mOriginalPriceText.toString())
            mBinding.bottomOriginalPriceText.text = originalPrice
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //支付结果
    private fun toPayResult() {
        //跳转支付成功页
        PaySuccessActivity.launch(this, orderNo)
        // Finishing means back navigation from the success page does not return to this
        // already-paid order.
        finish()
    }

    override fun createObserve() {
        super.createObserve()
        // The three getConfig calls in initView report back through these observers. Each one
        // hides the loading indicator that initView showed.
        mViewModel.configValue.observe(this) {
            hideLoading()
            initBuyKnow(it)
        }
        mViewModel.buyAgreementValue.observe(this) {
            hideLoading()
            buyAgreementBean = it
        }
        mViewModel.protectionIntroValue.observe(this) {
            hideLoading()
            protectionUrl = it.content
        }
        mViewModel.payInfo.observe(this) {
            hideLoading()
            initPayInfo(it)
        }
        mViewModel.payOrderInfo.observe(this) {
            hideLoading()
            // The order number is stored first because both the polling runnable and the mini
            // program parameters read it.
            orderNo = it.order_no
            try {
                val valueMap = HashMap<String, String>()
                // Analytics get the total including any selected protection, and the basic
                // protection flag as "true" or "false". Failures are caught so that payment still
                // goes ahead.
                valueMap["platform_cash"] = totalPrice
                valueMap["is_indemnification_service"] = isSelectProtection.toString()
                valueMap["goods_id"] = mGoodsId.toString()
                valueMap["user_id"] = UserManager.user?.id.toString()
                MobclickAgent.onEvent(this, "Order_create", valueMap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //支付宝支付
            if (mPayType == "alipay") {
                //支付宝支付
                PayUtils.startAliPay(this, it.pay_txt)
                // The isRefresh guard keeps a single polling chain. removeCallbacks drops a
                // pending run before a new check is scheduled 1 s later.
                if (!isRefresh) {
                    isRefresh = true
                    handle.removeCallbacks(runnable)
                    handle.postDelayed(runnable, 1000)
                }
            } else if (mPayType == "wechat") {
                //微信支付 获取微信小程序支付
                mViewModel.getMiniAppServiceConfig("1")
            }
        }
        //微信小程序支付配置
        mViewModel.miniAppConfigValue.observe(this) {
            it?.let {
                try {
                    val json = JsonParser()

                    val param = MiniParamsBean(
                        UserManager.getToken(),
                        orderNo
                    )

                    // The mini program path gets an oldInfo query parameter holding the Gson JSON
                    // of the user token and the current order number.
                    var path = it.path + "?oldInfo=" + json.toJson(param)
                    PayUtils.gotoWxMini(this, it.original_id, path)
                    if (!isRefresh) {
                        isRefresh = true
                        handle.removeCallbacks(runnable)
                        handle.postDelayed(runnable, 1000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mViewModel.orderStatus.observe(this) {
            // Status results that arrive while the screen is finishing are ignored, so a late poll
            // cannot trigger navigation twice.
            if (isFinishing) return@observe
            // Status "1" stops polling. If the screen is in front, it navigates now; otherwise
            // isPaySuccess makes onResume navigate. Status "0" schedules another check after 1 s.
            // Any other status ends the chain.
            if (it.status == "1") {
                //支付成功
                isPaySuccess = true
                isRefresh = false
                if (isResume) {
                    //支付结果页
                    it.status_desc?.let { statusDesc ->
                        ToastUtil.showShortInCenter(this, statusDesc)
                    }
                    toPayResult()
                }
            } else if (it.status == "0") {
                //刷新
                handle.postDelayed(runnable, 1000)
            }
        }
        mViewModel.payTypeValue.observe(this) {
            // createOrder needs this list; until it arrives, confirm opens no popup.
            this.mPayTypeList = it
        }
        mViewModel.safeguardConfigList.observe(this) {
            safeguardList = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The id must be read before the requests, because getPayInfo is only called when it is
        // non-null.
        mGoodsId = intent?.getStringExtra("goodsId")
        // A single loading indicator covers all the requests; each observer hides it when its data
        // arrives.
        showLoading()
        mViewModel.getConfig("buyers_notice")
        mViewModel.getConfig("buy_agreement")
        mViewModel.getConfig("protection_introduce_new")
        mGoodsId?.let {
            mViewModel.getPayInfo(it)
        }
        mViewModel.getPayType()
        // The result arrives through the safeguardConfigList observer.
        mViewModel.getLibertyConfigData("3")
        mBinding.titleLayout.setTitleText("确认订单")
        // Every clickable view shares one listener, which branches on the view id.
        mBinding.confirmOrderText.setOnClickListener(clickListener)
        mBinding.accountLayout.setOnClickListener(clickListener)
        mBinding.safeguardServiceLayout.setOnClickListener(clickListener)
        mBinding.safeguardLayout.setOnClickListener(clickListener)
        mBinding.safeguardContainer.setOnClickListener(clickListener)
        mBinding.transferLayout.setOnClickListener(clickListener)
        mBinding.checkTransferImage.setOnClickListener(clickListener)
        mBinding.transferText.setOnClickListener(clickListener)
        mBinding.faceLayout.setOnClickListener(clickListener)
        mBinding.addLayout.setOnClickListener(clickListener)
        mBinding.reduceLayout.setOnClickListener(clickListener)
        mBinding.returnCheckImage.setOnClickListener(clickListener)
        mBinding.bargainCloseImage.setOnClickListener(clickListener)
    }

    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(view: View?) {
            when (view?.id) {
                R.id.tv_confirm_order -> {
                    // The transfer agreement must be ticked before any order is created.
                    if (!isCheckTransfer) {
                        ToastUtil.showShortInCenter(this@OrderConfirmActivity, "请先同意《账号转让协议》")
                        return
                    }
                    // With neither protection selected, a dialog asks first. Cancel orders without
                    // protection. Confirm selects basic protection, which also recomputes
                    // totalPrice, and then orders.
                    if (!isSelectProtection && !isSelectFaceProtection) {
                        ForeverSafeDialog.Builder(this@OrderConfirmActivity)
                            .setContentGravity_2(Gravity.START)
                            .setCancel("暂不包赔", object : OnMultiClickListener() {
                                override fun onMultiClick(view: View?) {
                                    createOrder()
                                }
                            }).setConfirm(
                                "确认包赔",
                                object : OnMultiClickListener() {
                                    override fun onMultiClick(view: View?) {
                                        selectProtection()
                                        isSelectProtection = true
                                        createOrder()
                                    }
                                }
                            ).create()
                            .show()
                    } else {
                        createOrder()
                    }
                }
                R.id.cl_account -> {
                    // Toggles basic protection and always turns face protection off. Face is
                    // cleared first, so the final total includes at most the basic amount. For
                    // example, 100 plus 10 gives 110 when basic is on, and 100 when it is off.
                    isSelectProtection = !isSelectProtection
                    isSelectFaceProtection = false
                    unSelectFaceProtection()
                    if (isSelectProtection) {
                        //选择保底
                        selectProtection()
                    } else {
                        //不选择保底
                        unSelectProtection()
                    }
                }
                R.id.cl_safeguard,
                R.id.ll_safeguard -> {
                    MobclickAgent.onEvent(this@OrderConfirmActivity, "safety_service")
                    // The popup shows the beans collected in initPayInfo, only those with a
                    // non-blank title.
                    showSafeguardBottomPop(this@OrderConfirmActivity, safeguardPopList)
                }
                R.id.cl_safeguard_service -> {
                    //显示保底赔付
                    protectionUrl?.let { url ->
                        CompensatePop(
                            this@OrderConfirmActivity,
                            url
                        )
                    }
                }
                R.id.cl_transfer,
                R.id.iv_check_transfer -> {
                    // This state only controls the check image and the guard on the confirm
                    // button.
                    isCheckTransfer = !isCheckTransfer
                    if (isCheckTransfer) {
                        mBinding.checkTransferImage.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.checkTransferImage.setImageResource(R.mipmap.ic_protection_no_check)
                    }
                }
                R.id.tv_transfer -> {
                    //转让协议
                    buyAgreementBean?.let {
                        it.name?.let { title ->
                            it.content?.let { content ->
                                showConfigBottomPop(this@OrderConfirmActivity, title, content)
                            }
                        }
                    }
                }
                R.id.cl_face -> {
                    // Mirrors the basic option: it toggles face protection and always turns basic
                    // off, resetting the totals before the face amount is added again.
                    isSelectFaceProtection = !isSelectFaceProtection
                    isSelectProtection = false
                    unSelectProtection()
                    if (isSelectFaceProtection) {
                        selectFaceProtection()
                    } else {
                        unSelectFaceProtection()
                    }
                }
                R.id.ll_add -> {
                    // The hour count stays within 3 to 24. It starts at 8 and moves by one per
                    // tap, and the tip text is refreshed with each change.
                    if (returnTime < 24) {
                        returnTime++
                        mBinding.returnTimeText.text = returnTime.toString()
                        mBinding.returnTipsText.text =
                            "订单付款后，卖家${returnTime}小时内未响应，付款金额原路退回"
                    }
                }
                R.id.ll_reduce -> {
                    if (returnTime > 3) {
                        returnTime--
                        mBinding.returnTimeText.text = returnTime.toString()
                        mBinding.returnTipsText.text =
                            "订单付款后，卖家${returnTime}小时内未响应，付款金额原路退回"
                    }
                }
                R.id.iv_return_check -> {
                    // Turning this off makes createOrder send an empty hour string.
                    isOpenReturnTime = !isOpenReturnTime
                    if (isOpenReturnTime) {
                        mBinding.returnCheckImage.setImageResource(R.mipmap.ic_protection_check)
                    } else {
                        mBinding.returnCheckImage.setImageResource(R.mipmap.ic_protection_no_check)
                    }
                }
                R.id.iv_bargain_close -> {
                    // Only the tip view is hidden; the countdown timer keeps running.
                    mBinding.llBargainBottomTips.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 格式化剩余时间（秒）
     * */
    private fun analysisTime(time: Long): String {
        // For example, 3725 gives hour 1, minute 125 / 60 = 2 and second 125 % 60 = 5, so "1h 2min
        // 5 s". 59 gives "59 s", and a negative value gives "0 s".
        val hour = if (time >= 3600) {
            time.div(3600)
        } else 0L

        val minute = if (time >= 60) {
            time.rem(3600).div(60)
        } else 0L

        val second = if (time >= 0) {
            time.rem(3600).rem(60)
        } else 0L
        return if (hour > 0) {
            "$hour" + "h " + "$minute" + "min " + "$second" + " s"
        } else if (minute > 0) {
            "$minute" + "min " + "$second" + " s"
        } else {
            "$second" + " s"
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that a success arriving in the background defers navigation to onResume.
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        try {
            // Covers the case where payment succeeded while another app was in front: navigation
            // happens as soon as the screen returns.
            isResume = true
            if (isPaySuccess) {
                toPayResult()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Cancelling the timer stops countdown ticks from touching views after the screen is
        // destroyed.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }

    //用于轮询支付状态
    private val handle = Handler()

    //支付发起后，每秒查询一次订单状态
    private val runnable = Runnable {
        // Fetches status only while isRefresh is set; the orderStatus observer schedules the next
        // run while the status stays "0".
        if (isRefresh)
            mViewModel.getOrderStatus(orderNo)
    }

}
