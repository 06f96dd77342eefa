/*
 * Profile tab: shows the user's avatar, nickname, ID and verified mark, or a login prompt, and
 * sets red dots from unread counts. updateChange rebuilds the header and, when logged in, asks
 * MineViewModel for the counts; it runs on resume, on becoming unhidden and on an
 * "is_login_success" event. The observers in createObserve set the dots and post
 * "update_mine_red_point" for other screens. lazyLoadData attaches one shared click listener and
 * requests the after-sale config, and that entry appears only once a non-blank URL arrives.
 */
package com.valneria.mine.fragment

import android.annotation.SuppressLint
import android.view.View
import cc.shinichi.library.ImagePreview
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.EventBean
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.mine.R
import com.valneria.mine.activity.collect.CollectActivity
import com.valneria.mine.activity.feedback.FeedBackActivity
import com.valneria.mine.activity.helpCenter.HelpCenterActivity
import com.valneria.mine.activity.merchant.MerchantActivity
import com.valneria.mine.activity.reducePriceCenter.ReducePriceCenterActivity
import com.valneria.mine.activity.sellService.SellServiceActivity
import com.valneria.mine.activity.setting.SettingActivity
import com.valneria.mine.activity.wallet.WalletActivity
import com.valneria.mine.databinding.FragmentMineBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   :  个人中心（默认产品）
 */
class MineFragment : BaseVMBFragment<MineViewModel, FragmentMineBinding>(R.layout.fragment_mine) {

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * Set only by the config observer, so a tap on the after-sale entry does nothing until a
     * non-blank value has arrived.
     */
    private var sellServiceUrl: String? = null //售后服务地址

    override fun createObserve() {
        super.createObserve()
        // bargainNum drives the reduce-price dot and dustNum the issue dot. For example,
        // bargainNum 3 with dustNum 0 shows the first dot, hides the second and posts false.
        mViewModel.unReadMessCountValue.observe(this) { data ->
            if (data.bargainNum > 0) { //议价消息
                mBinding.reducePoint.visibility = View.VISIBLE
            } else {
                mBinding.reducePoint.visibility = View.GONE
            }
            if (data.dustNum > 0) {
                // The shared red-point event follows dustNum only, not bargainNum.
                EventBus.getDefault().post(EventBean("update_mine_red_point", true))
                mBinding.issuePoint.visibility = View.VISIBLE
            } else {
                EventBus.getDefault().post(EventBean("update_mine_red_point", false))
                mBinding.issuePoint.visibility = View.GONE
            }
        }
        //售后服务
        mViewModel.sellServiceConfigValue.observe(this) { data ->
            if (data.content.isNullOrBlank()) {
                // A null or blank content hides the entry and leaves any earlier URL in place.
                mBinding.clSellService.visibility = View.GONE
            } else {
                sellServiceUrl = data.content
                mBinding.clSellService.visibility = View.VISIBLE
            }
        }
    }

    /**
     * One instance is shared by every entry set up in lazyLoadData, and the entries are told apart
     * by view id.
     */
    private val clickListener: OnMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // A tap after the fragment has left its host has no context and is ignored.
            val context = context ?: return
            // Merchant, help center and after-sale service open without login; every other
            // entry opens login while logged out.
            when (v?.id) {
                R.id.cl_merchant -> MerchantActivity.launch(context)
                R.id.cl_help_center -> HelpCenterActivity.launch(context)
                // Without a loaded URL the tap is dropped.
                R.id.cl_sell_service -> sellServiceUrl?.let { SellServiceActivity.launch(context, it) }
                else -> if (!UserManager.isLogin()) {
                    // cl_login has no branch below, so this login screen is its only action; once
                    // logged in, its tap does nothing.
                    OneKeyLoginUtil().toLogin(context)
                } else when (v?.id) {
                    // Opens a one-image preview of the avatar at index 0, with downloading turned
                    // off; a null user does nothing.
                    R.id.iv_no_head -> UserManager.getUser()?.let { user -> //头像
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setIndex(0)
                            .setImage(user.avatar)
                            .setShowDownButton(false)
                            .start()
                    }
                    R.id.iv_setting -> SettingActivity.launch(context)
                    R.id.ll_my_buy -> RouterManager.getInstance().openMyBuyActivity(0, false)
                    R.id.ll_my_issue -> RouterManager.getInstance().openMyIssueActivity(0, false)
                    R.id.ll_my_sell -> RouterManager.getInstance().openMySellActivity(0)
                    R.id.ll_my_wallet -> WalletActivity.launch(context)
                    R.id.ll_my_collect -> CollectActivity.launch(context)
                    R.id.cl_reduce_price -> ReducePriceCenterActivity.launch(context)
                    // A value of "1" opens the change screen; anything else, null included, opens
                    // verification with false.
                    R.id.cl_id_verify -> if (UserManager.getIdVerify() == "1") { //实名认证
                        RouterManager.getInstance().openChangeAuthActivity()
                    } else {
                        RouterManager.getInstance().openAuthenticationActivity(false)
                    }
                    R.id.cl_feedback -> FeedBackActivity.launch(context)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUserData() {
        UserManager.getUser()?.let { user ->
            context?.let { context ->
                ImageUtils.loadImageWithCirclePlace(
                    context,
                    user.avatar,
                    R.mipmap.ic_head_no_login,
                    mBinding.ivNoHead
                )
            }
            mBinding.tvName.text = user.nickname
            mBinding.tvId.text = "ID:${user.id}"
            mBinding.ivHasVerify.visibility = if (UserManager.getIdVerify() == "1") View.VISIBLE else View.GONE
        }
    }

    /**
     * 登录状态发生改变
     */
    private fun updateChange() {
        if (UserManager.isLogin()) {
            initUserData()
            // Counts are fetched only when logged in, and the observer then sets both dots.
            mViewModel.getUnReadMessCount()
        } else {
            context?.let {
                ImageUtils.loadLocalImageWithCircle(it, R.mipmap.ic_head_no_login, mBinding.ivNoHead)
            }
            // Logged out, no count request is made, so both dots are hidden here and the shared
            // red point is cleared.
            mBinding.tvName.text = "登录"
            mBinding.tvId.text = context?.resources?.getString(R.string.mine_login_tips)
            mBinding.ivHasVerify.visibility = View.GONE
            mBinding.reducePoint.visibility = View.GONE
            mBinding.issuePoint.visibility = View.GONE
            EventBus.getDefault().post(EventBean("update_mine_red_point", false))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        if (bean.type == "is_login_success") {
            updateChange()
        }
    }

    override fun initView() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume keeps the header in step with a login or logout done on
        // another screen.
        updateChange()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.apply {
            ivNoHead.setOnClickListener(clickListener)
            clLogin.setOnClickListener(clickListener)
            ivSetting.setOnClickListener(clickListener)
            llMyBuy.setOnClickListener(clickListener)
            llMyIssue.setOnClickListener(clickListener)
            llMySell.setOnClickListener(clickListener)
            llMyWallet.setOnClickListener(clickListener)
            llMyCollect.setOnClickListener(clickListener)
            clReducePrice.setOnClickListener(clickListener)
            clMerchant.setOnClickListener(clickListener)
            clIdVerify.setOnClickListener(clickListener)
            clFeedback.setOnClickListener(clickListener)
            clHelpCenter.setOnClickListener(clickListener)
            clSellService.setOnClickListener(clickListener)
        }
        // The result arrives through sellServiceConfigValue.
        mViewModel.getConfig("after_sale_service")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Switching from hidden to shown does not pass through onResume, so the header is
            // refreshed here as well.
            updateChange()
        }
    }

    override fun onDestroyView() {
        // Unregisters before super so that no event handler runs during the view teardown.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
