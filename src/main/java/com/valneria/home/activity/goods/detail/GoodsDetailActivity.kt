/*
 * Shows one goods listing fetched by id and lets the viewer buy, collect, bargain, share or
 * contact service, or lets a seller delete, shelve and edit it. initView reads the intent extras,
 * fires the view-model requests and wires every clickable view to one shared listener.
 * createObserve receives the results, and for the goods detail it first stores the result in the
 * bean field and then has initBanner and initData render it. Most helpers read that field rather
 * than a parameter, so they only work after that assignment. Scrolling drives the title bar fade
 * and the highlighted top tab, and two Timers run a bargain countdown and a one-shot game pool
 * upload, both cancelled in onDestroy.
 */
package com.valneria.home.activity.goods.detail

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.GoodsInfoCardBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.bean.ShareBean
import com.valneria.base.dialog.showBargainPriceCenterPop
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.dialog.CompensatePop
import com.valneria.base.dialog.showSafeguardBottomPop
import com.valneria.base.dialog.showTransactionBottomPop
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.valneria.base.help.router.RouterManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.utils.ConfigUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.utils.StatusBarUtil
import com.valneria.base.utils.ToastUtil
import com.valneria.home.R
import com.valneria.home.activity.order.OrderConfirmActivity
import com.valneria.home.adapter.GoodsBannerAdapter
import com.valneria.home.adapter.HomeTabAdapter
import com.valneria.home.databinding.ActivityGoodsNewDetailBinding
import com.valneria.home.fragment.detail.GameAccountInfoFragment
import com.valneria.home.fragment.detail.GameImgListFragment
import com.valneria.home.fragment.detail.GameProcessFragment
import com.valneria.home.widgets.DiscountPop
import com.valneria.home.widgets.SharePop
import com.google.android.material.tabs.TabLayout
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min

import net.center.blurview.ShapeBlurView

@Route(path = "/ModuleHome/GoodsDetailActivity")
class GoodsDetailActivity :
    BaseVMBActivity<GoodsDetailViewModel, ActivityGoodsNewDetailBinding>(R.layout.activity_goods_new_detail) {
    /**
     * Defaults to "0", so the detail and share requests in initView still go out when no goodsId
     * extra is given; launch always supplies one.
     */
    var mGoodsId: String? = "0"
    /**
     * Mirrors the collect icon. It is set from is_collect and by the collect and uncollect
     * results, and it decides whether a tap on the icon creates or deletes the collection.
     */
    private var isCollect = false
    private var processList: List<LibertyConfigBean>? = null
    private var goodsSn: String? = ""
    /**
     * Filled by safeguardConfigValue; its content is what the floating safeguard icon opens in a
     * web view.
     */
    private var safeguardConfigBean: ConfigBean? = null
    private val fragments: MutableList<Fragment> = ArrayList()
    private var mCurrentFragment: Fragment? = null
    /**
     * One-shot timer for the delayed game pool upload. Once set it is never cleared, which keeps
     * the detail observer from scheduling a second upload when the detail is reloaded.
     */
    private var timer: Timer? = null
    /**
     * Scroll distance in pixels (100dp) over which the two title bars cross-fade; past it only the
     * solid bar is shown.
     */
    private var barHeight = 0
    /**
     * Offset in pixels (80dp) subtracted from section tops, so a section counts as reached, or is
     * scrolled to, with its top just under the title bar.
     */
    private var titleHeight = 0
    /**
     * Holds only the assurance entries that have a non-blank title; it is rebuilt on each detail
     * load and shown by the safeguard pop.
     */
    private var safeguardPopContent = mutableListOf<GoodsDetailBean.ServiceAssurance>()
    private var mAdapter = HomeTabAdapter()
    private var screenHeight = 0
    /**
     * Set when a seller opens their own listing; it hides the buy bar, leaving the bottom bar to
     * the status buttons chosen by mStatus in initData.
     */
    private var isFromSeller = false
    /**
     * Returned unchanged inside the EventBean posted after a delete or a shelf change.
     */
    private var mTabStatus: String? = null
    /**
     * Filled by shareUrlValue and left null until that result arrives.
     */
    var shareBean: ShareBean? = null
    /**
     * Selects which seller buttons initData shows: "-1" shows delete and edit, "1" shows take
     * down, and "2" shows delete, edit and put up.
     */
    private var mStatus: String? = null
    /**
     * Drives the bargain countdown started by bargainShow. It is kept apart from timer so both can
     * run at once, and onDestroy cancels both.
     */
    private var mTimer: Timer? = null
    /**
     * When true the whole bottom bar is hidden, regardless of isFromSeller.
     */
    private var isHideBottom = false

    override fun isSetStatusMargin() = false

    override fun setFullScreen() = false

    override fun initView(savedInstanceState: Bundle?) {
        // Each extra only overwrites its default when present; the keys match those written by
        // launch.
        intent?.getStringExtra("goodsId")?.apply { mGoodsId = this }
        intent?.getStringExtra("orderStatus")?.apply { mStatus = this }
        intent?.getStringExtra("tabStatus")?.apply { mTabStatus = this }
        isFromSeller = intent?.getBooleanExtra("isFromSeller", false) ?: false
        isHideBottom = intent?.getBooleanExtra("isHideBottom", false) ?: false
        // Loading is shown here and hidden again in the goodsDetailValue observer.
        mGoodsId?.apply {
            showLoading()
            mViewModel.getGoodsDetail(this)
            mViewModel.shareUrl(this)}
        // The result arrives in libertyConfigList and becomes processList, which the transaction
        // pop needs.
        mViewModel.getLibertyConfig("1")
        // The value stored under goods_security_config_key becomes the key passed to getConfig.
        // The as String cast throws if that value is not a String.
        val safeguardConfig = ConfigUtils().getConfigValue("goods_security_config_key") as String
        mViewModel.getConfig(safeguardConfig)
        initFloatView()
        // These pixel sizes are computed once; the scroll listener compares the raw scrollY
        // against them.
        barHeight = ScreenUtil.dp2px(this, 100f)
        titleHeight = ScreenUtil.dp2px(this, 80f)
        screenHeight = ScreenUtil.getScreenHeight(this)
        // Example: with both flags false the buy bar shows and viewStatus is hidden; with
        // isFromSeller true only the buy bar is hidden.
        if (isHideBottom) {
            mBinding.llBottom.visibility = View.GONE
        } else {
            mBinding.llBottom.visibility = View.VISIBLE
            if (isFromSeller) {
                mBinding.llBottomBuy.visibility = View.GONE
            } else {
                mBinding.llBottomBuy.visibility = View.VISIBLE
                mBinding.viewStatus.visibility = View.GONE
            }
        }
        mBinding.ivCollect.setOnClickListener(clickListener)
        mBinding.ivToolBack.setOnClickListener(clickListener)
        mBinding.tvDelete.setOnClickListener(clickListener)
        mBinding.tvUpGoods.setOnClickListener(clickListener)
        mBinding.tvDownGoods.setOnClickListener(clickListener)
        mBinding.tvEditGoods.setOnClickListener(clickListener)
        mBinding.ivOvalBack.setOnClickListener(clickListener)
        mBinding.llBottomCustomer.setOnClickListener(clickListener)
        mBinding.ivOvalCustomer.setOnClickListener(clickListener)
        mBinding.llSafeguard.setOnClickListener(clickListener)
        mBinding.tvBuy.setOnClickListener(clickListener)
        mBinding.clRepay.setOnClickListener(clickListener)
        mBinding.clSafeguard.setOnClickListener(clickListener)
        mBinding.clTransaction.setOnClickListener(clickListener)
        mBinding.llProduct.setOnClickListener(clickListener)
        mBinding.llDetail.setOnClickListener(clickListener)
        mBinding.llRecommend.setOnClickListener(clickListener)
        mBinding.ivOvalShare.setOnClickListener(clickListener)
        mBinding.ivTop.setOnClickListener(clickListener)
        mBinding.llBargain.setOnClickListener(clickListener)
        mBinding.ivBargainClose.setOnClickListener(clickListener)
        mBinding.ivSafeguardClose.setOnClickListener(clickListener)
        // Sized to the device status bar height, so the blurred strip covers exactly that area.
        mBinding.viewStatusBar.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        mBinding.viewStatusBar.refreshView(ShapeBlurView.build(this)
            .setBlurMode(0)
            .setBlurRadius(25f)
            .setOverlayColor(Color.parseColor("#b3000000")))
        mBinding.scrollView.setOnScrollChangeListener { _: NestedScrollView?,
                                                        _: Int,
                                                        scrollY: Int,
                                                        _: Int,
                                                        _: Int ->
            try {
                val height = abs(scrollY)
                // The tab highlight is only recalculated past barHeight; below it the previous
                // highlight stays.
                if (height > barHeight) {
                    mBinding.titleBarSolid.visibility = View.VISIBLE
                    mBinding.titleBarFade.visibility = View.GONE
                    mBinding.titleBarSolid.alpha = 1f
                    if (height >= screenHeight) {//小于一屏幕高时，不显示返回顶部图标
                        if (mBinding.ivTop.visibility != View.VISIBLE) {
                            mBinding.ivTop.visibility = View.VISIBLE
                        }
                    } else {
                        if (mBinding.ivTop.visibility == View.VISIBLE) {
                            mBinding.ivTop.visibility = View.GONE
                        }
                    }
                    // The lowest section is checked first so the deepest one reached wins. Its
                    // offsets match the tab taps in the click listener.
                    if (scrollY >= mBinding.recyclerRecommend.top - titleHeight) {
                        recommendButton()
                    } else if (scrollY >= mBinding.detailTitle.top - titleHeight) {
                        detailButton()
                    } else {
                        productButton()
                    }
                } else {
                    if (height == 0) {
                        mBinding.titleBarSolid.visibility = View.GONE
                        mBinding.titleBarFade.visibility = View.VISIBLE
                        mBinding.titleBarSolid.alpha = 0f
                        mBinding.titleBarFade.alpha = 1f
                    } else {
                        mBinding.titleBarSolid.visibility = View.VISIBLE
                        mBinding.titleBarFade.visibility = View.VISIBLE
                        // Example with barHeight 300px: scrollY 150 gives alpha 150*100/300/100 =
                        // 0.5, so both bars show at half strength. At 0 only the fade bar shows,
                        // and above 300 only the solid bar.
                        val alpha = abs(height * 100f) / barHeight / 100f
                        mBinding.titleBarSolid.alpha = alpha
                        mBinding.titleBarFade.alpha = 1 - alpha
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // At this point uploadDelay returns at once because bean is still null. The real schedule
        // happens when the detail observer finds timer still null.
        initRecommendList()
        uploadDelay()
    }

    companion object {
        /**
         * Opens this screen for goodsId. A null orderStatus or tabStatus leaves mStatus or
         * mTabStatus null.
         */
        fun launch(context: Context,
                   goodsId: String,
                   orderStatus: String?,
                   tabStatus: String?,
                   isFromSeller: Boolean,
                   isHideBottom: Boolean) {
            val intent = Intent(context, GoodsDetailActivity::class.java).apply {
                putExtra("goodsId", goodsId)
                putExtra("orderStatus", orderStatus)
                putExtra("tabStatus", tabStatus)
                putExtra("isFromSeller", isFromSeller)
                putExtra("isHideBottom", isHideBottom)
            }
            context.startActivity(intent)
        }
    }

    /**
     * One listener is shared by every clickable view and dispatches on the view id. Actions that
     * need login send the user to one-key login instead.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_tool_back, R.id.iv_oval_back -> finish()
                R.id.iv_collect -> {
                    if (UserManager.isLogin()) {
                        if (isCollect) {
                            mGoodsId?.apply { mViewModel.userCollectDelete(this) }
                        } else {
                            mGoodsId?.apply { mViewModel.userCollectCreate(this) }
                        }
                    } else {
                        OneKeyLoginUtil().toLogin(this@GoodsDetailActivity)
                    }
                }

                R.id.ll_bottom_customer, R.id.iv_oval_customer -> {
                    if (UserManager.isLogin()) {
                        MobclickAgent.onEvent(this@GoodsDetailActivity, "contact_service")
                        // The waiter result arrives in waiterValue, which opens the chat with a
                        // goods card. Nothing is requested while bean is null.
                        bean?.apply { mViewModel.getWaiter(game_id.toString()) }
                    } else {
                        OneKeyLoginUtil().toLogin(this@GoodsDetailActivity)
                    }
                }

                R.id.tv_buy -> {
                    if (UserManager.isLogin()) {
                        // Buying needs both login and getIdVerify() equal to "1"; otherwise the
                        // authentication screen opens.
                        if (UserManager.getIdVerify() == "1") {
                            MobclickAgent.onEvent(this@GoodsDetailActivity, "buy")
                            mGoodsId?.apply { OrderConfirmActivity.launch(this@GoodsDetailActivity, this) }
                        } else {
                            RouterManager.getInstance().openAuthenticationActivity(false)
                        }
                    } else {
                        OneKeyLoginUtil().toLogin(this@GoodsDetailActivity)
                    }
                }

                // The three seller actions only ask for confirmation here. The confirm handlers
                // receive this activity, and the matching view-model results later close the
                // screen.
                R.id.tv_delete -> {
                    CommonIosDialog.Builder(this@GoodsDetailActivity).setTitle_2("提示")
                        .setContent_2("确定要删除该商品吗？")
                        .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setCancel("取消", null)
                        .setConfirm("确定", DeleteGoodsClickListener(this@GoodsDetailActivity))
                        .create()
                        .show()
                }

                R.id.tv_up_goods -> {
                    CommonIosDialog.Builder(this@GoodsDetailActivity).setTitle_2("提示")
                        .setContent_2("确定要上架该商品吗？")
                        .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setCancel("取消", null)
                        .setConfirm("确定", OnShelfClickListener(this@GoodsDetailActivity))
                        .create()
                        .show()
                }

                R.id.tv_down_goods -> {
                    CommonIosDialog.Builder(this@GoodsDetailActivity).setTitle_2("提示")
                        .setContent_2("确定要下架该商品吗？")
                        .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                        .setCancel("取消", null)
                        .setConfirm("确定", OffShelfClickListener(this@GoodsDetailActivity))
                        .create()
                        .show()
                }

                R.id.tv_edit_goods -> {
                    // Each ?: return leaves onMultiClick without opening the editor when game_id,
                    // game_name or id is null.
                    bean?.apply {
                        RouterManager.getInstance()
                            .openServerSelectActivity(game_id ?: return, game_name ?: return, id ?: return)
                    }
                }

                R.id.cl_repay -> {
                    bean?.protection_introduce?.apply {
                        CompensatePop(this@GoodsDetailActivity, this)
                    }
                }
                // The pop shows safeguardPopContent as filled by the last detail load; before the
                // first load it is empty.
                R.id.cl_safeguard, R.id.ll_safeguard -> {
                    MobclickAgent.onEvent(this@GoodsDetailActivity, "view_safety")
                    showSafeguardBottomPop(this@GoodsDetailActivity, safeguardPopContent)
                }

                R.id.cl_transaction -> {
                    // Nothing opens until the liberty config result has arrived.
                    processList?.apply { showTransactionBottomPop(this@GoodsDetailActivity, toMutableList()) }
                }

                // These scroll targets use the same section offsets as the scroll listener, which
                // then moves the tab highlight to match.
                R.id.ll_product -> mBinding.scrollView.scrollTo(0, 0)
                R.id.ll_detail -> mBinding.scrollView.scrollTo(0, mBinding.detailTitle.top - titleHeight)
                R.id.ll_recommend -> mBinding.scrollView.scrollTo(0, mBinding.recyclerRecommend.top - titleHeight)
                R.id.iv_oval_share, R.id.iv_top -> {
                    // iv_top and iv_oval_share share a branch; only the share icon needs login.
                    if (v?.id == R.id.iv_top) {
                        mBinding.scrollView.scrollTo(0, 0)
                        mBinding.ivTop.visibility = View.GONE
                    } else {
                        if (UserManager.isLogin()) {
                            SharePop(this@GoodsDetailActivity, ShareClickListener(this@GoodsDetailActivity))
                        } else {
                            OneKeyLoginUtil().toLogin(this@GoodsDetailActivity)
                        }
                    }
                }

                R.id.ll_bargain -> {
                    if (UserManager.isLogin()) {
                        try {
                            // The bargain pop starts from the displayed price, so tvPrice must
                            // hold a plain number. A non-numeric text throws, the exception is
                            // swallowed, and no pop appears.
                            val price = mBinding.tvPrice.text.toString()
                            showBargainPriceCenterPop(price.toFloat(), BargainPriceListener(this@GoodsDetailActivity))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        OneKeyLoginUtil().toLogin(this@GoodsDetailActivity)
                    }
                }

                // Both of these only hide views. ivFloat is not shown again by any code here,
                // while the bargain tips can reappear when bargainShow runs on a reload.
                R.id.iv_bargain_close -> mBinding.llBargainBottomTips.visibility = View.GONE
                R.id.iv_safeguard_close -> mBinding.ivFloat.visibility = View.GONE

            }
        }

    }

    /**
     * Latest goods detail, set in the goodsDetailValue observer. Most helpers read this field
     * rather than a parameter, so it must be assigned before initData runs.
     */
    var bean: GoodsDetailBean? = null

    /**
     * Bargain display: counts the bargain down and shows the lower of the bargain price and the
     * list price.
     */
    private fun bargainShow() {
        // Remaining time is expire_time minus currentTime, and each one-second tick subtracts one.
        // bargainInfo and both times must be present, or the !! throws.
        var reckonTime = bean?.bargainInfo?.expire_time!! - bean?.bargainInfo?.currentTime!!
        if (reckonTime > 0) {
            mBinding.llBargainBottomTips.visibility = View.VISIBLE
            mBinding.tvBargainCountdown.text = analysisTime(reckonTime)
            // The Timer thread only posts to the UI thread, so reckonTime is read and changed on
            // the UI thread alone.
            mTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            // Zero is checked before decrementing, so "0 s" shows for one tick.
                            // Then the timer stops, the tips hide and the detail reloads, which
                            // may call bargainShow again.
                            if (reckonTime == 0L) {
                                mTimer?.cancel()
                                if (mBinding.llBargainBottomTips.visibility == View.VISIBLE) {mBinding.llBargainBottomTips.visibility = View.GONE}
                                mGoodsId?.apply { mViewModel.getGoodsDetail(this) }
                                return@runOnUiThread
                            }
                            reckonTime -= 1
                            mBinding.tvBargainCountdown.text = analysisTime(reckonTime)
                        }
                    }
                }, 1000, 1000)
            }
        }
        // Example: bargain price 90 and price "100" give min 90.0, so tvPrice shows "90.0". A
        // missing or unparsable price leaves the text unchanged.
        try {
            val bargainPrice = bean?.bargainInfo?.price!!
            val minPrice = min(bargainPrice, bean?.price?.toFloat()!!)
            mBinding.tvPrice.text = minPrice.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The original price is struck through, and the concessional line is hidden on this path.
        mBinding.tvPriceOriginal.visibility = View.VISIBLE
        mBinding.tvPriceOriginal.text = bean?.price_original ?: null
        mBinding.tvPriceOriginal.paintFlags = mBinding.tvPriceOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.tvConcessional.visibility = View.GONE
    }

    /**
     * Formats seconds as hours, minutes and seconds, dropping leading zero units. For 3725 it
     * finds hour 1, leaving 125, then minute 2 and second 5, giving "1h 2min 5 s"; 125 gives "2min
     * 5 s" and 0 gives "0 s".
     */
    private fun analysisTime(time: Long): String {
        var time = time
        var hour: Long = 0
        var minute: Long = 0
        var second: Long = 0
        if (time >= 3600) {
            hour = time / 3600
            time %= 3600
        }
        if (time >= 60) {
            minute = time / 60
            time %= 60
        }
        if (time >= 0) {
            second = time
        }
        // Once hours are shown, minutes are printed even when zero, so 3605 gives "1h 0min 5 s".
        return if (hour > 0) {
            "${hour}h ${minute}min ${second} s"
        } else if (minute > 0) {
            "${minute}min ${second} s"
        } else {
            "$second s"
        }
    }


    @SuppressLint("SetTextI18n", "WrongConstant")
    private fun initData(bean: GoodsDetailBean) {
        if (bean.goodsItemTitle.isNullOrBlank()) {
            mBinding.tvGoodsTitle.visibility = View.GONE
        } else {
            try {
                mBinding.tvGoodsTitle.visibility = View.VISIBLE
                // The title is run through HtmlTagUtil.replaceSpan and then parsed with an
                // HtmlTagHandler given "newSpan"; removeSuffix strips one trailing newline from
                // the parsed text.
                val spanned = HtmlCompat.fromHtml(HtmlTagUtil.replaceSpan(bean.goodsItemTitle!!),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    HtmlTagHandler("newSpan", this))
                mBinding.tvGoodsTitle.text = spanned.removeSuffix("\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (bean.goods_sparkle.isNullOrEmpty()) {
            mBinding.tvSparkle.visibility = View.GONE
        } else {
            mBinding.tvSparkle.visibility = View.VISIBLE
            mBinding.tvSparkle.text = bean.goods_sparkle
        }
        bean.leisure_time_str?.apply { mBinding.tvLeisureTime.text = this }
        bean.leisure_time_end_str?.apply { mBinding.tvLeisureTimeEnd.text = this }

        if (bean.goodsItemKeyword.isNullOrEmpty()) {
            mBinding.llKeyword.visibility = View.GONE
        } else {
            mBinding.llKeyword.visibility = View.VISIBLE
            // goodsItemKeyword is non-empty in this branch, so the !! holds.
            initKeyWordItem(bean.goodsItemKeyword!!)
        }
        if (bean.shelf_at == null) {
            mBinding.tvShelfAt.visibility = View.GONE
        } else {
            mBinding.tvShelfAt.visibility = View.VISIBLE
            mBinding.tvShelfAt.text = "上架时间：${bean.shelf_at}"
        }
        // The bargain entry and tips are reset on every load; the entry comes back only when
        // bargain_price is positive.
        mBinding.llBargain.visibility = View.GONE
        mBinding.llBargainBottomTips.visibility = View.GONE
        if (bean.bargain_price > 0) {
            mBinding.llBargain.visibility = View.VISIBLE
        }
        if (bean.bargainInfo?.status == 1 && bean.is_reduction == 1) {//既砍价，也降价，显示最便宜的价格
            val bargainPrice = bean.bargainInfo?.price!!
            val goodPrice = bean.price!!.toFloat()
            // Example: bargain 120 with price "100" shows 100 along with the reduction texts;
            // bargain 90 goes to bargainShow, which shows 90.0.
            if (bargainPrice > goodPrice) {
                bean.price?.apply { mBinding.tvPrice.text = this }
                reduceShow()
            } else {
                bargainShow()
            }
        } else if (bean.bargainInfo?.status == 1) {
            bargainShow()
        } else {
            // Without an active bargain the list price shows, plus the reduction texts only when
            // is_reduction is 1.
            bean.price?.apply { mBinding.tvPrice.text = this }
            if (bean.is_reduction == 1) {
                reduceShow()
            } else {
                mBinding.tvPriceOriginal.visibility = View.GONE
                mBinding.tvConcessional.visibility = View.GONE
            }
        }
        bean.writing?.apply {
            order_compensation_strategy?.let { mBinding.tvCompensation.text = it }
            goods_detail?.let { mBinding.tvGoodsDetail.text = it }
            goods_buy?.let { ImageUtils.loadImage(this@GoodsDetailActivity, it, mBinding.ivTransaction) }
        }
        // A null list leaves the previous chips and pop content untouched; a non-null one replaces
        // both.
        bean.goods_service_assurance?.let {
            safeguardPopContent.clear()
            val safeContentList = mutableListOf<String>()
            for (item in it) {
                // Entries with blank titles are skipped, in both the pop content and the chip row.
                if (item.title.isNullOrBlank()) {
                } else {
                    safeguardPopContent.add(item)
                    item.title?.apply { safeContentList.add(this) }
                }
            }
            initSafeguard(safeContentList)
        }
        // A null is_collect keeps the current icon and flag; any value other than "1" counts as
        // not collected.
        bean.is_collect?.apply {
            if (this == "1") {
                isCollect = true
                mBinding.ivCollect.setImageResource(R.mipmap.ic_collect)
            } else {
                isCollect = false
                mBinding.ivCollect.setImageResource(R.mipmap.ic_no_collect)
            }
        }
        if (bean.hot == 0) {
            mBinding.tvHot.visibility = View.GONE
        } else {
            mBinding.tvHot.visibility = View.VISIBLE
            mBinding.tvHot.text = "${bean.hot}人想要"
        }
        goodsSn = bean.goods_sn
        // Buttons are only switched on here, so their default visibility comes from the layout; a
        // null or unlisted mStatus changes nothing.
        when (mStatus) {
            "-1" -> {
                mBinding.viewStatus.visibility = View.VISIBLE
                mBinding.tvDelete.visibility = View.VISIBLE
                mBinding.tvEditGoods.visibility = View.VISIBLE
                mBinding.tvEditGoods.isSelected = true
            }

            "1" -> {
                mBinding.viewStatus.visibility = View.VISIBLE
                mBinding.tvDownGoods.visibility = View.VISIBLE
                mBinding.tvDownGoods.isSelected = true
            }

            "2" -> {
                mBinding.viewStatus.visibility = View.VISIBLE
                mBinding.tvDelete.visibility = View.VISIBLE
                mBinding.tvEditGoods.visibility = View.VISIBLE
                mBinding.tvUpGoods.visibility = View.VISIBLE
                mBinding.tvUpGoods.isSelected = true
            }

        }
        // Both read the bean field, so they must run after the observer's assignment.
        initViewFilter()
        initViewPager()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFloatView() {
        mBinding.ivFloat.setOnTouchListener(object : View.OnTouchListener {
            // Gesture state: temp holds the finger offset inside the view, isDrag records whether
            // any move happened, and clickTime holds the time of the last tap.
            var temp = intArrayOf(0, 0)
            var isDrag = false
            var clickTime: Long = 0
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val message = event.action
                val rx = event.rawX.toInt()
                val ry = event.rawY.toInt()
                when (message) {
                    MotionEvent.ACTION_DOWN -> {
                        isDrag = false
                        temp[0] = event.x.toInt()
                        temp[1] = ry - v.top
                    }
                    MotionEvent.ACTION_MOVE -> {
                        isDrag = true
                        // Moves the view directly with layout(). A later layout pass would drop
                        // this position, which is why ACTION_UP stores it as margins.
                        v.layout(rx - temp[0],
                            ry - temp[1],
                            rx + v.width - temp[0],
                            ry - temp[1] + v.height)
                        v.postInvalidate()
                    }
                    MotionEvent.ACTION_UP -> {
                        val layoutParams = ConstraintLayout.LayoutParams(ScreenUtil.dp2px(this@GoodsDetailActivity,
                            56f), ScreenUtil.dp2px(this@GoodsDetailActivity,
                            65f))
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.leftMargin = v.left
                        layoutParams.topMargin = v.top
                        // Example: a drop at left 40, top 600 gives a 56x65dp box tied to the
                        // parent's start and top, with margins of 40 and 600.
                        layoutParams.setMargins(v.left, v.top, 0, 0)
                        v.layoutParams = layoutParams //判断是为点击事件还是拖拽事件
                        if (!isDrag) {
                            var currentTime = System.currentTimeMillis()
                            // A tap within 500ms of the previous tap is ignored. clickTime is
                            // updated on every tap, so rapid repeated taps keep being ignored.
                            if (currentTime - clickTime > 500) {
                                MobclickAgent.onEvent(this@GoodsDetailActivity, "security-guarantee")
                                safeguardConfigBean?.content?.apply {
                                    RouterManager.getInstance()
                                        .openWebViewActivity(this, resources.getString(R.string.app_name) + "安全保障")
                                }
                            }
                            clickTime = currentTime
                        }
                    }
                }
                // Returning true consumes every event, so the icon never passes touches on.
                return true
            }
        })
    }

    /**
     * Builds the promotion flipper from the activity map. Each of reduction, discount and
     * performance adds a child only when its flag in bean is 1 and its value is non-null.
     */
    private fun initViewFilter() {
        var flipper: ViewFlipper? = null
        bean?.activity?.also { map ->
            mBinding.llFilter.visibility = View.VISIBLE
            flipper = mBinding.flipper
            flipper?.removeAllViews()
            flipper?.setInAnimation(this, R.anim.flipper_bottom_in)
            flipper?.setOutAnimation(this, R.anim.flipper_top_out)
            var index = 0
            val activityText = mutableListOf<GoodsDetailBean.DiscountBean>()
            val imgIndex = mutableListOf<Int>()
            map.forEach { (key, value) ->
                when (key) {
                    "reduction" -> {
                        if (bean?.is_reduction == 1) {
                            if (value != null) {
                                index += 1;
                                activityText.add(value)
                                imgIndex.add(R.mipmap.ic_pop_reduce_icon)
                                flipper?.addView(createFlipperChild(value, R.mipmap.ic_depreciate_icon))
                            }
                        }
                    }

                    "discount" -> {
                        if (bean?.is_discount == 1) {
                            if (value != null) {
                                index += 1;
                                activityText.add(value)
                                imgIndex.add(R.mipmap.ic_pop_discount_icon)
                                flipper?.addView(createFlipperChild(value, R.mipmap.ic_discount_icon))
                            }
                        }
                    }

                    "performance" -> {
                        if (bean?.is_performance == 1) {
                            if (value != null) {
                                index += 1;
                                activityText.add(value)
                                imgIndex.add(R.mipmap.ic_pop_performance_icon)
                                flipper?.addView(createFlipperChild(value, R.mipmap.ic_benefit))
                            }
                        }
                    }
                }
            }
            // Example: active reduction and discount give index 2, so the flipper rotates; one
            // entry stays still; none hides the row. A null activity map leaves flipper null,
            // which also hides it.
            if (index > 1) {
                flipper?.startFlipping()
            }
            if (index == 0) {
                mBinding.llFilter.visibility = View.GONE
            }
            // index is boxed in an IntRef holding the final count. The lists passed are the ones
            // filled above, which use the pop icons rather than the flipper icons.
            flipper?.setOnClickListener(viewFilterClick(Ref.IntRef().apply { element = index },
                this,
                activityText,
                imgIndex))
        }
        if (flipper == null) {
            mBinding.llFilter.visibility = View.GONE
        }
    }

    /**
     * Returns the flipper click handler, which opens DiscountPop with the collected promotions.
     */
    private fun viewFilterClick(index: Ref.IntRef,
                                context: Context,
                                activityText: MutableList<GoodsDetailBean.DiscountBean>,
                                imgIndex: MutableList<Int>): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                var textFormat = ""
                // The header count only appears when there is more than one promotion; otherwise
                // an empty string goes through the HTML parse.
                if (index.element > 1) {
                    textFormat = "活动<font color='#FF6209'>(${index.element})</font>"
                }
                DiscountPop(context,
                    activityText,
                    imgIndex,
                    HtmlCompat.fromHtml(HtmlTagUtil.replaceSpan(textFormat), HtmlCompat.FROM_HTML_MODE_COMPACT))
            }
        }
    }

    /**
     * Inflates against the flipper to get its layout params without attaching the view. Subtitle
     * goes to tv_title and title goes to tv_content.
     */
    private fun createFlipperChild(bean: GoodsDetailBean.DiscountBean?, res: Int): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.discount_item_layout, mBinding.flipper, false) as ConstraintLayout
        view.findViewById<TextView>(R.id.tv_title).text = bean?.subtitle
        view.findViewById<TextView>(R.id.tv_content).text = bean?.title
        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(res)
        return view
    }

    /**
     * These three methods each colour one tab main_color with its underline visible. The other two
     * get black_333 with their underlines INVISIBLE, so they keep their space.
     */
    private fun productButton() {//顶部menu，商品按钮，
        mBinding.tvProductTab.setTextColor(resources.getColor(R.color.main_color))
        mBinding.viewProductLine.visibility = View.VISIBLE
        mBinding.tvDetailTab.setTextColor(resources.getColor(R.color.black_333))
        mBinding.viewDetailLine.visibility = View.INVISIBLE
        mBinding.tvRecommendTab.setTextColor(resources.getColor(R.color.black_333))
        mBinding.viewRecommendLine.visibility = View.INVISIBLE
    }

    private fun detailButton() {
        mBinding.tvProductTab.setTextColor(resources.getColor(R.color.black_333))
        mBinding.viewProductLine.visibility = View.INVISIBLE
        mBinding.tvDetailTab.setTextColor(resources.getColor(R.color.main_color))
        mBinding.viewDetailLine.visibility = View.VISIBLE
        mBinding.tvRecommendTab.setTextColor(resources.getColor(R.color.black_333))
        mBinding.viewRecommendLine.visibility = View.INVISIBLE
    }

    private fun recommendButton() {
        mBinding.tvProductTab.setTextColor(resources.getColor(R.color.black_333))
        mBinding.viewProductLine.visibility = View.INVISIBLE
        mBinding.tvDetailTab.setTextColor(resources.getColor(R.color.black_333))
        mBinding.viewDetailLine.visibility = View.INVISIBLE
        mBinding.tvRecommendTab.setTextColor(resources.getColor(R.color.main_color))
        mBinding.viewRecommendLine.visibility = View.VISIBLE
    }

    /**
     * Reduction display: shows the struck-through original price plus a line built from
     * concessional_price; a null value prints as "null".
     */
    private fun reduceShow() {
        mBinding.tvPriceOriginal.visibility = View.VISIBLE
        mBinding.tvPriceOriginal.text = bean?.price_original
        mBinding.tvPriceOriginal.paintFlags = mBinding.tvPriceOriginal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mBinding.tvConcessional.visibility = View.VISIBLE
        mBinding.tvConcessional.text = "下单立享${bean?.concessional_price}元优惠"
    }

    /**
     * Rebuilds the tabs and their fragments on every detail load. The titles switch to the
     * check-report set when checkReport is present.
     */
    private fun initViewPager() {
        fragments.clear()
        var tabTitleList = arrayOf("游戏截图", "账号详情", "官方群")
        if (bean?.checkReport != null) {
            tabTitleList = arrayOf("官方验号", "账号详情", "官方群")
        }
        fragments.add(GameImgListFragment.newInstance())
        fragments.add(GameAccountInfoFragment.newInstance())
        // With no game_id only two fragments exist, so getOrNull makes a tap on the third tab do
        // nothing apart from the analytics event.
        bean?.game_id?.apply { fragments.add(GameProcessFragment.newInstance(this)) }
        // The first fragment is shown directly because the selection listener is attached only
        // after the tabs are added.
        switchFragment(fragments[0])
        mBinding.tabLayout.removeAllTabs()
        mBinding.tabLayout.clearOnTabSelectedListeners()
        tabTitleList.forEach {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it))
        }
        mBinding.tabLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        fragments.getOrNull(position)?.let { switchFragment(it) }
                        if (position == 2) {
                            MobclickAgent.onEvent(this@GoodsDetailActivity, "official_group")
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see the fragments of the latest load.
     */
    fun getFragments(): List<Fragment> {
        return fragments
    }

    /**
     * Hides the current fragment and shows the target in one transaction. The target is added
     * under its class simple name on first use, so later switches only show and hide.
     */
    private fun switchFragment(fragment: Fragment) {
        try {
            supportFragmentManager.beginTransaction().apply {
                mCurrentFragment?.let {
                    hide(it)
                }
                if (!fragment.isAdded) {
                    add(R.id.fl_detail_container, fragment, fragment::class.java.simpleName).show(fragment)
                } else {
                    show(fragment)
                }
                // commitAllowingStateLoss lets a switch after the state is saved go through
                // instead of throwing, but that switch may not be restored.
                commitAllowingStateLoss()
            }
            mCurrentFragment = fragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one row per keyword, with a divider under every row but the last; three keywords get
     * dividers on rows 0 and 1.
     */
    private fun initKeyWordItem(list: List<GoodsDetailBean.GoodsItemKeyword>) {
        mBinding.llKeywordContainer.removeAllViews()
        for (i in list.indices) {
            val view = LayoutInflater.from(this).inflate(R.layout.key_word_item_layout, null, false) as ConstraintLayout
            view.findViewById<TextView>(R.id.tv_key).text = list[i].name
            view.findViewById<TextView>(R.id.tv_word).text = list[i].value
            val line: View = view.findViewById(R.id.view_line)
            if (i == list.size - 1) {
                line.visibility = View.GONE
            } else {
                line.visibility = View.VISIBLE
            }
            mBinding.llKeywordContainer.addView(view)
        }
    }

    /**
     * Adds one chip per title, 20dp high with a 6dp gap on its right, replacing any earlier chips.
     */
    private fun initSafeguard(list: List<String>) {
        mBinding.llSafeguard.removeAllViews()
        for (i in list.indices) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.safeguard_icon_item_layout, null, false) as TextView
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ScreenUtil.dp2px(this, 20f))
            layoutParams.setMargins(0, 0, ScreenUtil.dp2px(this, 6f), 0)
            view.layoutParams = layoutParams
            view.text = list[i]
            mBinding.llSafeguard.addView(view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initBanner(list: List<GoodsDetailBean.ImageListStr>?) {
        if (list.isNullOrEmpty()) {
            mBinding.banner.visibility = View.GONE
            return
        }
        // The counter is 1-based: with the third page selected it shows "3/n".
        mBinding.tvPageIndex.text = "1/${list.size}"
        mBinding.banner.visibility = View.VISIBLE
        mBinding.banner.setAdapter(GoodsBannerAdapter(list))
        mBinding.banner.setIntercept(false)
        mBinding.banner.isAutoLoop(false)
        mBinding.banner.setOnBannerListener(object : OnBannerListener<GoodsDetailBean.ImageListStr> {
            override fun OnBannerClick(data: GoodsDetailBean.ImageListStr?, position: Int) {
                // The preview opens at the tapped position over the same list, with the goods
                // detail button turned off.
                CustomImagePreview.getInstance().setContext(this@GoodsDetailActivity).setImageListStr(list)
                    .setIndex(position).setShowGoodsDetailButton(false).start()
            }
        })
        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                mBinding.tvPageIndex.text = position.plus(1).toString() + "/${list.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Recommendations reuse this screen. Tapping an item opens a new instance for that goods id
     * with no status and both flags false, and tapping its image opens the preview with the detail
     * button on.
     */
    private fun initRecommendList() {
        mBinding.recyclerRecommend.layoutManager = LinearLayoutManager(mBinding.recyclerRecommend.context)
        mBinding.recyclerRecommend.adapter = mAdapter.apply {
            addHeaderView(LayoutInflater.from(this@GoodsDetailActivity)
                .inflate(R.layout.recommend_list_header_layout, null, false) as ConstraintLayout)
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                adapter.data[position].apply {
                    (this as GoodsListBean).id?.apply {
                        launch(mBinding.recyclerRecommend.context, this, null, null, false, false)
                    }
                }
            }
            // Only iv_game_img clicks reach the child listener, and the casts assume every item is
            // a GoodsListBean.
            addChildClickViewIds(R.id.iv_game_img)
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                val item = adapter.data[position] as GoodsListBean
                mBinding.recyclerRecommend.context?.let { context ->
                    item.imgList?.let { imgList ->
                        item.id?.let { goodsId ->
                            CustomImagePreview.getInstance().setContext(context).setImageList(imgList)
                                .setGoodsId(goodsId).setShowGoodsDetailButton(true).start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives every view-model result. Loading is hidden by the detail, collect delete, delete,
     * status and bargain results.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.goodsDetailValue.observe(this) {
            hideLoading()
            // Assigned first because initData and its helpers read this field.
            bean = it
            try {
                val map = mutableMapOf<String, String>()
                map["goods_id"] = mGoodsId.toString()
                map["goods_platform"] = it.game_name.toString()
                MobclickAgent.onEvent(this@GoodsDetailActivity, "Goods_Detail", map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Recommendations are requested for the game of each loaded detail; game_id must parse
            // as an Int.
            it.game_id?.apply { mViewModel.getRecommendGoods(this.toInt()) }
            // The cache holds the current detail until onDestroy overwrites it with an empty bean.
            CacheManager.saveGoodsDetail(it)
            initBanner(it.img_list_str)
            initData(it)
            // The first loaded detail schedules the game pool upload; later reloads find timer
            // already set and skip it.
            if (timer == null) uploadDelay()
        }
        mViewModel.collectValue.observe(this) {
            MobclickAgent.onEvent(this@GoodsDetailActivity, "goods_collect")
            ToastUtil.showShortInCenter(this@GoodsDetailActivity, "商品收藏成功")
            isCollect = true
            mBinding.ivCollect.setImageResource(R.mipmap.ic_collect)
        }
        mViewModel.collectDeleteValue.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this@GoodsDetailActivity, "取消收藏")
            isCollect = false
            mBinding.ivCollect.setImageResource(R.mipmap.ic_no_collect)
        }
        mViewModel.deleteGoodsValue.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this, "商品已删除")
            EventBus.getDefault().post(EventBean("delete_item", mTabStatus))
            finish()
        }
        // true means put on the shelf and false means taken off. Either way an event carrying
        // mTabStatus is posted and the screen closes.
        mViewModel.setGoodsStatusValue.observe(this) {
            hideLoading()
            var str = if (it) "商品上架成功" else "商品下架成功"
            EventBus.getDefault()
                .post(EventBean(if (it) "up_goods" else "down_goods", mTabStatus))
            ToastUtil.showShortInCenter(this, str)
            finish()
        }
        mViewModel.shareUrlValue.observe(this) {
            shareBean = it
        }
        // The observed value is passed to the chat screen along with a JSON goods card. The card
        // image falls back to game_icon when img is empty.
        mViewModel.waiterValue.observe(this) {
            if (bean != null) {
                val cardImg = if (bean!!.img.isNullOrEmpty()) {
                    bean!!.game_icon.toString()
                } else {
                    bean!!.img.toString()
                }
                val cardInfo = GoodsInfoCardBean(cardImg, bean!!.id.toString(), bean!!.goods_sn.toString(),
                    bean!!.pay_amount.toString(), bean!!.goods_desc.toString())
                val infoStr = Gson().toJson(cardInfo)
                RouterManager.getInstance().openPeerChatActivity(it, "goodsInfo", "", infoStr)
            }
        }
        mViewModel.libertyConfigList.observe(this) {
            processList = it
        }
        mViewModel.safeguardConfigValue.observe(this) {
            safeguardConfigBean = it
        }
        // Replaces the whole recommendation list each time a result arrives.
        mViewModel.recommendGoodsList.observe(this) {
            mAdapter.setNewInstance(it)
        }

        mViewModel.submitBargainSuccess.observe(this) {
            hideLoading()
            ToastUtil.showShortInCenter(this, "砍价信息提交成功");
        }
    }

    /**
     * Schedules setUserGamePool for five minutes (5*60*1000 = 300000 ms) after the detail is
     * known. It returns without creating a timer while bean or its game_id is null.
     */
    private fun uploadDelay() {
        var gameId = bean?.game_id ?: return
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread and cancels its own timer after this single run.
                    mGoodsId?.apply { mViewModel.setUserGamePool(gameId, this, "1") }
                    timer?.cancel()
                }
            }, 5 * 60 * 1000.toLong())
        }
    }

    /**
     * Stops both timers so no countdown or upload runs after the screen is gone, then clears the
     * cached detail.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        mTimer?.cancel()
        CacheManager.saveGoodsDetail(GoodsDetailBean())
    }
}
