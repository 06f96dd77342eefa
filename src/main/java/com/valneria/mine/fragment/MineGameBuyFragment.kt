package com.valneria.mine.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cc.shinichi.library.ImagePreview
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.EventBean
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
import com.valneria.mine.databinding.FragmentMineGameBuyBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineGameBuyFragment :
    BaseVMBFragment<MineViewModel, FragmentMineGameBuyBinding>(R.layout.fragment_mine_game_buy) {

    companion object {
        fun newInstance(): MineGameBuyFragment {
            return MineGameBuyFragment()
        }
    }

    private var sellServiceUrl: String? = null

    override fun createObserve() {
        super.createObserve()
        mViewModel.unReadMessCountValue.observe(this) { data ->
            if (data.bargainNum > 0) {
                mBinding.reducePointView.visibility = View.VISIBLE
            } else {
                mBinding.reducePointView.visibility = View.GONE
            }
            if (data.dustNum > 0) {
                EventBus.getDefault().post(EventBean("update_mine_red_point", true))
                mBinding.issuePointView.visibility = View.VISIBLE
            } else {
                EventBus.getDefault().post(EventBean("update_mine_red_point", false))
                mBinding.issuePointView.visibility = View.GONE
            }
        }
        mViewModel.sellServiceConfigValue.observe(this) { data ->
            if (data.content.isNullOrBlank()) {
                mBinding.sellServiceLayout.visibility = View.GONE
            } else {
                sellServiceUrl = data.content
                mBinding.sellServiceLayout.visibility = View.VISIBLE
            }
        }
    }

    private val clickListener: OnMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_no_head -> {
                    if (UserManager.isLogin()) {
                        val user = UserManager.getUser()
                        user?.let {
                            context?.let {
                                ImagePreview.instance
                                    .setContext(it)
                                    .setIndex(0)
                                    .setImage(user.avatar)
                                    .setShowDownButton(false)
                                    .start()
                            }
                        }
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.cl_login -> {
                    if (!UserManager.isLogin()) {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.cl_setting -> {
                    if (UserManager.isLogin()) {
                        context?.let { SettingActivity.launch(it) }
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.ll_my_buy -> {
                    if (UserManager.isLogin()) {
                        RouterManager.instance.openMyBuyActivity(0, false)
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.ll_my_issue -> {
                    if (UserManager.isLogin()) {
                        RouterManager.instance.openMyIssueActivity(0, false)
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.ll_my_wallet -> {
                    if (UserManager.isLogin()) {
                        context?.let { WalletActivity.launch(it) }
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.ll_my_sell -> {
                    if (UserManager.isLogin()) {
                        RouterManager.instance.openMySellActivity(0)
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.ll_my_collect -> {
                    if (UserManager.isLogin()) {
                        context?.let { CollectActivity.launch(it) }
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.cl_merchant -> {
                    context?.let { MerchantActivity.launch(it) }
                }

                R.id.cl_id_verify -> {
                    if (UserManager.isLogin()) {
                        if (UserManager.getIdVerify() == "1") {
                            RouterManager.instance.openChangeAuthActivity()
                        } else {
                            RouterManager.instance.openAuthenticationActivity(false)
                        }
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.cl_feedback -> {
                    if (UserManager.isLogin()) {
                        context?.let { FeedBackActivity.launch(it) }
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.cl_help_center -> {
                    context?.let { HelpCenterActivity.launch(it) }
                }

                R.id.cl_reduce_price -> {
                    if (UserManager.isLogin()) {
                        context?.let { ReducePriceCenterActivity.launch(it) }
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }

                R.id.cl_sell_service -> {
                    context?.let {
                        sellServiceUrl?.let { url ->
                            SellServiceActivity.launch(it, url)
                        }
                    }
                }

                R.id.cl_transaction_protection -> {
                    context?.let {
                        SchemaUtil().startIntent(it, BaseUrlUtils.getBaseH5Url() + "/security")
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUserData() {
        val user = UserManager.getUser()
        user?.let {
            val userHeadIcon = it.avatar
            val userName = it.nickname
            val userId = it.id

            context?.let { context ->
                ImageUtils.loadImageWithCirclePlace(
                    context,
                    userHeadIcon,
                    R.mipmap.ic_head_no_login,
                    mBinding.ivNoHead
                )
            }
            mBinding.nameText.text = userName
            mBinding.idText.text = "ID:$userId"
            if (user.is_certified == "1") {
                mBinding.hasVerifyIcon.visibility = View.VISIBLE
            } else {
                mBinding.hasVerifyIcon.visibility = View.GONE
            }
        }
    }

    private fun updateChange() {
        if (UserManager.isLogin()) {
            initUserData()
            mViewModel.getUnReadMessCount()
        } else {
            context?.let {
                ImageUtils.loadLocalImageWithCircle(
                    it,
                    R.mipmap.ic_head_no_login,
                    mBinding.ivNoHead
                )
            }
            mBinding.nameText.text = "登录"
            mBinding.idText.text = context?.resources?.getString(R.string.mine_login_tips)
            mBinding.hasVerifyIcon.visibility = View.GONE
            mBinding.reducePointView.visibility = View.GONE
            mBinding.issuePointView.visibility = View.GONE
            EventBus.getDefault().post(EventBean("update_mine_red_point", false))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        when (bean.type) {
            "is_login_success" -> {
                updateChange()
            }
        }
    }

    override fun initView() {
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        updateChange()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.apply {
            ivNoHead.setOnClickListener(clickListener)
            loginLayout.setOnClickListener(clickListener)
            settingLayout.setOnClickListener(clickListener)
            myBuyText.setOnClickListener(clickListener)
            myIssueText.setOnClickListener(clickListener)
            mySellText.setOnClickListener(clickListener)
            myWalletText.setOnClickListener(clickListener)
            myCollectText.setOnClickListener(clickListener)
            merchantLayout.setOnClickListener(clickListener)
            idVerifyLayout.setOnClickListener(clickListener)
            feedbackLayout.setOnClickListener(clickListener)
            helpCenterLayout.setOnClickListener(clickListener)
            reducePriceView.setOnClickListener(clickListener)
            sellServiceLayout.setOnClickListener(clickListener)
            transactionProtectionLayout.setOnClickListener(clickListener)
        }

        mViewModel.getConfig("after_sale_service")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateChange()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
