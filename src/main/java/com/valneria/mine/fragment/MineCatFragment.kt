/*
 * Drives a profile screen whose header, counters and badges switch between a logged-out
 * placeholder state and data loaded for the logged-in user. The refresh in updateChange runs on
 * resume, when the fragment is shown again, and when an EventBus login-success event arrives; when
 * logged in it fills the header from UserManager and asks the view model for counts, user info and
 * unread messages. Results return through the LiveData observers in createObserve, which write
 * into the binding and may post a red-point EventBus event. One shared click listener routes each
 * tapped view id to a screen, and most targets first send logged-out users to login. EventBus
 * registration in initView is paired with unregistration in onDestroyView.
 */
package com.valneria.mine.fragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.view.View

import cc.shinichi.library.ImagePreview

import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.UnReadMessCountBean
import com.valneria.base.bean.User
import com.valneria.base.bean.UserDataNumBean
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.BaseUrlUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.base.utils.SchemaUtil
import com.valneria.mine.R
import com.valneria.mine.activity.collect.CollectActivity
import com.valneria.mine.activity.feedback.FeedBackActivity
import com.valneria.mine.activity.helpCenter.HelpCenterActivity
import com.valneria.mine.activity.merchant.MerchantActivity
import com.valneria.mine.activity.reducePriceCenter.ReducePriceCenterActivity
import com.valneria.mine.activity.sellService.SellServiceActivity
import com.valneria.mine.activity.setting.SettingActivity
import com.valneria.mine.activity.wallet.WalletActivity
import com.valneria.mine.databinding.FragmentMineCatBinding

import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   :  个人中心
 */
class MineCatFragment : BaseVMBFragment<MineViewModel,FragmentMineCatBinding> (R.layout.fragment_mine_cat){

    /**
     * Filled only by the after_sale_service config observer when its content is not blank; while
     * it stays null, tapping the after-sales entry does nothing.
     */
    private var sellServiceUrl: String? = null //售后服务地址

    /**
     * Factory returning a new fragment with no arguments, so the fragment holds no per-instance
     * launch state.
     */
    companion object {
        fun newInstance(): MineCatFragment {
            return MineCatFragment()
        }
    }

    /**
     * A single listener shared by every clickable view wired in lazyLoadData, which dispatches on
     * the view id; most branches repeat one pattern of acting when logged in and otherwise
     * starting OneKeyLoginUtil login.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            // A null view gives a null id, which matches no branch, so the tap is ignored.
            when (v?.id) {
                // When logged in, the avatar opens a full-screen preview of the user's avatar with
                // the download button hidden; when logged out, it starts login instead.
                R.id.iv_no_head -> { //头像
                    if (UserManager.isLogin()) {
                        UserManager.getUser()?.let {
                            context?.let { context ->
                                ImagePreview.getInstance()
                                    .setContext(context)
                                    .setIndex(0)
                                    .setImage(it.avatar)
                                    .setShowDownButton(false)
                                    .start()
                            }
                        }
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                // This area only reacts when logged out; a logged-in tap falls through with no
                // effect.
                R.id.cl_login -> { //未登录时去登录
                    if (!UserManager.isLogin()) {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                R.id.iv_setting -> { //设置
                    if (UserManager.isLogin()) {
                        context?.let { context ->
                            SettingActivity.launch(context)
                        }
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                // Opens the published-items list through the router, passing 0 and false.
                R.id.ll_mine_issue -> {
                    if (UserManager.isLogin()) {
                        RouterManager.getInstance()?.openMyIssueActivity(0,false)
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                // Same login gate as the published list; the router call passes 0 and false.
                R.id.cl_my_buy -> {
                    if (UserManager.isLogin()) {
                        RouterManager.getInstance()?.openMyBuyActivity(0,false)
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                // Unlike the buy and issue entries, this router call passes only the 0 argument.
                R.id.cl_my_sell -> {
                    if (UserManager.isLogin()) {
                        RouterManager.getInstance()?.openMySellActivity(0)
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                R.id.ll_mine_collect_record -> { //收藏与记录
                    if (UserManager.isLogin()) {
                        context?.let { context ->
                            CollectActivity.launch(context)
                        }
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                R.id.tv_look_balance -> { //钱包
                    if (UserManager.isLogin()) {
                        context?.let { context ->
                            WalletActivity.launch(context)
                        }
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                R.id.tv_mine_bargain_center -> {
                    if (UserManager.isLogin()) {
                        context?.let { context ->
                            ReducePriceCenterActivity.launch(context)
                        }
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                // Opens without a login check, as do help center, after-sales and the three H5
                // pages below.
                R.id.cl_merchant -> { //商家
                    context?.let { context ->
                        MerchantActivity.launch(context)
                    }
                }
                // Logged-in users whose id-verify flag equals "1" go to the change screen, and any
                // other value opens the first-time authentication screen with false.
                R.id.tv_mine_auth -> {//实名认证
                    if (UserManager.isLogin()) {
                        if (UserManager.getIdVerify() == "1") {
                            RouterManager.getInstance()?.openChangeAuthActivity()
                        } else {
                            RouterManager.getInstance()?.openAuthenticationActivity(false)
                        }
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                R.id.tv_mine_feedback -> { //投诉与建议
                    if (UserManager.isLogin()) {
                        context?.let { context ->
                            FeedBackActivity.launch(context)
                        }
                    } else {
                        context?.let { context ->
                            OneKeyLoginUtil().toLogin(context)
                        }
                    }
                }
                R.id.tv_mine_help_center -> { //帮助中心
                    context?.let { context ->
                        HelpCenterActivity.launch(context)
                    }
                }
                // Needs both a live context and a loaded URL; if the config has not arrived yet,
                // the tap is silently dropped.
                R.id.tv_mine_sell_service -> { //售后服务
                    context?.let { context ->
                        sellServiceUrl?.let { url ->
                            SellServiceActivity.launch(context, url)
                        }
                    }
                }
                // Builds the target by appending a fixed path to the base H5 URL, so changing the
                // base URL moves all three web pages together.
                R.id.tv_mine_common_problem -> { //新手须知
                    context?.let { context ->
                        SchemaUtil().startIntent(context, BaseUrlUtils.getBaseH5Url() + "/newbie")
                    }
                }
                R.id.tv_mine_transaction_protection -> { //交易保护
                    context?.let { context ->
                        SchemaUtil().startIntent(context, BaseUrlUtils.getBaseH5Url() + "/security")
                    }
                }
                R.id.tv_mine_exposure -> { //黑名单曝光
                    context?.let { context ->
                        SchemaUtil().startIntent(context, BaseUrlUtils.getBaseH5Url() + "/blacklistxposure")
                    }
                }
            }
        }
    }

    /**
     * Registers for EventBus so getEvent can receive login-success events; this must be undone in
     * onDestroyView.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
    }

    /**
     * Click handlers are attached only here, so taps have no effect until lazy loading runs; the
     * after-sales config request also starts here, and its result arrives through
     * sellServiceConfigValue.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.ivNoHead.setOnClickListener(clickListener)
        mBinding.clLogin.setOnClickListener(clickListener)
        mBinding.ivSetting.setOnClickListener(clickListener)
        mBinding.llMineIssue.setOnClickListener(clickListener)
        mBinding.llMineCollectRecord.setOnClickListener(clickListener)
        mBinding.tvLookBalance.setOnClickListener(clickListener)
        mBinding.clMyBuy.setOnClickListener(clickListener)
        mBinding.clMySell.setOnClickListener(clickListener)
        mBinding.tvMineBargainCenter.setOnClickListener(clickListener)
        mBinding.tvMineAuth.setOnClickListener(clickListener)
        mBinding.tvMineFeedback.setOnClickListener(clickListener)
        mBinding.tvMineHelpCenter.setOnClickListener(clickListener)
        mBinding.tvMineSellService.setOnClickListener(clickListener)
        mBinding.tvMineCommonProblem.setOnClickListener(clickListener)
        mBinding.tvMineTransactionProtection.setOnClickListener(clickListener)
        mBinding.tvMineExposure.setOnClickListener(clickListener)
        // Requests the after_sale_service config, whose content becomes the after-sales URL or
        // hides the entry when blank.
        mViewModel.getConfig("after_sale_service")
    }

    /**
     * Delivered on the main thread, so updateChange can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        // Only the login-success type triggers a refresh; every other event type is ignored.
        if (bean.type == "is_login_success") {
            updateChange()
        }
    }

    /**
     * Refreshes each time the fragment resumes so login or logout done on other screens is
     * reflected here.
     */
    override fun onResume() {
        super.onResume()
        updateChange()
    }

    /**
     * Fragments switched with show and hide do not always resume, so this refreshes again when the
     * fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateChange()
        }
    }

    /**
     * 登录状态发生改变
     */
    private fun updateChange() {
        // Logged in: header fields are filled right away from the cached user, and the three
        // requests fill the counts, balance and badges later through the observers.
        if (UserManager.isLogin()) {
            initUserData()
            mViewModel.getUserDetailNum()
            mViewModel.getUserInfoByToken()
            mViewModel.getUnReadMessCount()
        } else {
            // Logged out: every field is reset by hand to the placeholder values, since the
            // observers do not fire in this branch to clear old data.
            context?.let { context ->
                ImageUtils.loadLocalImageWithCircle(
                    context,
                    R.mipmap.ic_head_no_login,
                    mBinding.ivNoHead
                )
            }
            mBinding.tvName.setText("暂未登录") //用户名
            mBinding.tvId.setText(context?.resources?.getString(R.string.mine_login_tips)) //id
            mBinding.ivHasVerify.visibility = View.GONE //是否认证
            mBinding.reducePoint.visibility = View.GONE
            mBinding.tvMineIssueNum.setText("0") //我发布的
            mBinding.tvMineCollectNum.setText("0") //我的收藏
            mBinding.tvMyBuyNum.setText("0") //我买到的
            mBinding.tvMySellNum.setText("0") //我卖出的
            mBinding.tvBalancePrice.setText("0") //账户余额
            mBinding.issuePoint.visibility = View.GONE
            // Tells other subscribers to clear the mine red point, matching the hidden issuePoint
            // badge.
            EventBus.getDefault().post(EventBean("update_mine_red_point", false))
        }
    }

    //初始化用户信息
    private fun initUserData() {
        // Does nothing when no cached user exists, so the views keep their earlier contents.
        UserManager.getUser()?.let { user ->
            val avatar = user.avatar
            // The no-login drawable serves as the placeholder while the avatar loads.
            context?.let { context ->
                ImageUtils.loadImageWithCirclePlace(
                    context,
                    avatar,
                    R.mipmap.ic_head_no_login,
                    mBinding.ivNoHead
                )
            }
            val nickname = user.nickname
            mBinding.tvName.setText(nickname) //用户名

            val id = user.id
            mBinding.tvId.setText("ID:$id") //id

            // Only the exact string "1" shows the verified mark; any other value, null included,
            // hides it.
            val isAuth = user.is_certified
            if (isAuth == "1") {
                mBinding.ivHasVerify.visibility = View.VISIBLE
            } else {
                //未认证
                mBinding.ivHasVerify.visibility = View.GONE
            }
        }
    }

    /*--------------------------------------------------------------------------------*/
    /*--------------------------------- ViewModel ------------------------------------*/
    /*--------------------------------------------------------------------------------*/
    override fun createObserve() {
        // Observers use the fragment as lifecycle owner and push each new view model value into
        // the binding.
        super.createObserve()
        // The bargain count drives reducePoint, and dustNum drives both issuePoint and the
        // red-point event, so the two stay in step.
        mViewModel.unReadMessCountValue.observe(this) { unReadMessCountBean: UnReadMessCountBean ->
            if (unReadMessCountBean.bargainNum > 0) { //议价消息
                mBinding.reducePoint.visibility = View.VISIBLE
            } else {
                mBinding.reducePoint.visibility = View.GONE
            }

            if (unReadMessCountBean.dustNum > 0) {
                // Posting this on every emission, for true and false, keeps other red-point
                // listeners in sync with issuePoint.
                EventBus.getDefault().post(EventBean("update_mine_red_point", true))
                mBinding.issuePoint.visibility = View.VISIBLE
            } else {
                EventBus.getDefault().post(EventBean("update_mine_red_point", false))
                mBinding.issuePoint.visibility = View.GONE
            }
        }
        //售后服务
        mViewModel.sellServiceConfigValue.observe(this) { configBean: ConfigBean ->
            val content = configBean.content
            // A null or blank config hides the entry with INVISIBLE, which keeps its layout space,
            // and leaves sellServiceUrl unchanged.
            if (content == null || content.isBlank()) {
                mBinding.tvMineSellService.visibility = View.INVISIBLE
            } else {
                sellServiceUrl = configBean.content
                mBinding.tvMineSellService.visibility = View.VISIBLE
            }
        }

        //用户信息更新
        mViewModel.userInfoValue.observe(this) { user: User? ->
            if(user?.balance != null){
                mBinding.tvBalancePrice.text = user.balance
            }else{
                mBinding.tvBalancePrice.text = "0"
            }
        }

        //用户个人中心数据
        mViewModel.userDataNumValue.observe(this) { userDataNumBean: UserDataNumBean? ->
            mBinding.tvMineIssueNum.text = userDataNumBean?.goods.toString() //我发布的
            // Each count is turned into text with toString on a nullable chain, so the values are
            // written as given without any formatting.
            mBinding.tvMineCollectNum.text = userDataNumBean?.collect.toString() //我的收藏
            mBinding.tvMyBuyNum.text = userDataNumBean?.userBuy.toString() //我买到的
            mBinding.tvMySellNum.text = userDataNumBean?.userSellBuy.toString() //我卖出的
        }
    }

    /**
     * Unregisters before the base class tears down the view, so no login event reaches a fragment
     * whose binding is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
