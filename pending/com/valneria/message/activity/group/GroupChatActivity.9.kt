package com.valneria.message.activity.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.dialog.showBottomIssuesDialog
import com.valneria.base.ext.connectIMServer
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.AppUtil
import com.valneria.message.R
import com.valneria.message.adapter.GroupChatContentAdapter
import com.valneria.message.common.ReturnOfflinePop
import com.valneria.message.databinding.ActivityGroupChatBinding
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.util.ArrayList
import java.util.HashMap
import java.util.Timer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:群聊界面
 *
 */

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>() {

    private lateinit var mContext: Activity

    private lateinit var mGroupChatAdapter: GroupChatContentAdapter

    private var receiveMessageWrapperListener = ReceiveMessageWrapperListener()

    private var timer: Timer? = null

    private lateinit var mGroupInfo: GroupInfo

    var targetId: String? = null


    private var writerOffLine: Boolean = false

    private var isSeller = false

    private var isToHome = false

    override fun initView(savedInstanceState: Bundle?) {
        mContext = this
        // Evaluate tags are requested whether or not a group was passed in.
        mViewModel.evaluateWaiterTags()

        // Without this extra nothing is loaded, no timer is created and targetId stays null.
        val groupInfoJson = intent.getStringExtra("groupInfo")
        if (groupInfoJson != null) {
            val spl = Gson()
            mGroupInfo = spl.fromJson(groupInfoJson, GroupInfo::class.java)
            showLoading()

            // targetId is kept so later events can refresh the group detail.
            targetId = mGroupInfo.targetId
            mGroupInfo.targetId?.let { mViewModel.getGroupDetail(it) }//得到群聊的详情
            mViewModel.getBulletList()//拿到群聊中的弹幕

            timer = Timer()
        }

        isToHome = intent.getBooleanExtra("isToHome", false)

        // Connect only when the client is neither connected nor connecting, so opening this screen
        // during a pending attempt does not start a second one.
        if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
            && RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            connectIMServer()

        }

        //注册eventBus
        EventBus.getDefault().register(this)

        initRecyclerView()//初始化聊天类表
        initListener()//初始化监听
        monitorMessageReadState()//监听消息已读的状态
        receiveGroupChatMessage()//接收消息
        initRecallMessageListener()//监听消息撤回
        setTouchMsgListNullPlaceHideSoftBoard()//点击列表时隐藏软键盘

    }

    //mvvm模式得到数据
    override fun createObserve() {
        // Observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
        super.createObserve()
        //群聊详情
        mViewModel.groupDetailValue.observe(this) {
            observeGroupDetail(this, it)
        }
        //弹幕列表
        mViewModel.bulletListValue.observe(this) {
            observeBulletList(this, it)
        }
        //商家经营规则
        mViewModel.businessRuleValue.observe(this) {
            observeBusinessRule(this, it)
        }
        //群聊提醒
        mViewModel.remindMessageValue.observe(this) {
            observeRemindMessage(this, it)
        }
        //群聊状态
        mViewModel.groupStatusValue.observe(this) {
            observeGroupStatus(this, it)
        }
        //按钮是否可点
        mViewModel.buttonCanClickValue.observe(this) {
            observeButtonCanClick(this, it)
        }
        //获取工作人员信息的结果
        mViewModel.getWaiterInfoValue.observe(this) {
            observeWaiterInfo(this, it)
        }
        //获取居间合约网址
        mViewModel.treatyUrlValue.observe(this) {
            observeTreatyUrl(this, it)
        }
        //写手下线状态
        mViewModel.writerLeaveValue.observe(this) {
            observeWriterLeave(this, it)
        }
        //评价标签
        mViewModel.evaluateTagsValue.observe(this) {
            observeEvaluateTags(this, it)
        }

    }

    /**
     * Delivered on the main thread. "get_treaty_url" re-requests the group detail, and nothing
     * happens if targetId was never set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        when (bean.type) {
            "get_treaty_url" -> {
                targetId?.let {
                    //重新获取群聊的详情
                    mViewModel.getGroupDetail(it)
                }

            }
        }
    }

    /**
     * The back key goes through back() instead of the default finish.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        // The receive listener is removed and the recall listener cleared here, matching their
        // setup in initView; otherwise they keep firing after this screen is gone.
        RongIMClient.removeOnReceiveMessageListener(receiveMessageWrapperListener)//移除消息的监听
        RongIMClient.setOnRecallMessageListener(null)//移除消息的撤销

        // This matches the register call in initView. Without it EventBus keeps a reference to
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this)

        // The timer is null when the activity was started without a groupInfo extra.
        timer?.cancel()
        super.onDestroy()
    }

    //状态设置
    private fun setStatus(checkStr: String?, changeStr: String?, treatyStr: String?, completeStr: String?) {
        checkStr?.let {
            mBinding.checkDescText.visibility = View.VISIBLE
            mBinding.checkDescText.text = it
            mBinding.flowPathOneIcon.setImageResource(R.mipmap.ic_account_check)
        }

        changeStr?.let {
            mBinding.changeBindingDescText.visibility = View.VISIBLE
            mBinding.changeBindingDescText.text = it
            mBinding.flowPathTwoIcon.setImageResource(R.mipmap.ic_rebind)
        } ?: kotlin.run {
            mBinding.changeBindingDescText.visibility = View.GONE
            mBinding.flowPathTwoIcon.setImageResource(R.mipmap.step_two)
        }

        treatyStr?.let {
            mBinding.treatySignDescText.visibility = View.VISIBLE
            mBinding.treatySignDescText.text = it
            mBinding.flowPathThreeIcon.setImageResource(R.mipmap.ic_agree_sign)
        } ?: kotlin.run {
            mBinding.treatySignDescText.visibility = View.GONE
            mBinding.flowPathThreeIcon.setImageResource(R.mipmap.step_three)
        }

        completeStr?.let {
            mBinding.businessCompleteDescText.visibility = View.VISIBLE
            mBinding.businessCompleteDescText.text = it
            mBinding.flowPathFourIcon.setImageResource(R.mipmap.ic_business_finish)
        } ?: kotlin.run {
            mBinding.businessCompleteDescText.visibility = View.GONE
            mBinding.flowPathFourIcon.setImageResource(R.mipmap.step_four)
        }
    }

    //点击状态的可点性设置
    private fun setStatusEnable(changeClick: Boolean, treatyClick: Boolean, completeClick: Boolean) {
        textClickEnable(mBinding.tvChangeBinding, changeClick)
        textClickEnable(mBinding.tvTreatySign, treatyClick)
        textClickEnable(mBinding.tvBusinessComplete, completeClick)
    }

    private fun sendReadReceiptResponse(readList: ArrayList<Message>) {
        RongIMClient.getInstance().sendReadReceiptResponse(
            Conversation.ConversationType.GROUP,
            mGroupInfo.targetId,
            readList,
            SendReadReceiptCallback()
        )
    }

    //顶部监听
    private fun initListener() {

        //漂浮信息状态位
        mBinding.statusFlowLayout.setOnClickListener {
            // Recharge binding opens only when the hint is CHECKED and country codes are present.
            // Any non-null hint also closes the option row.
            val groupDetail = mViewModel.groupDetailValue.value
            val data = groupDetail?.data
            val groupHint = data?.groupHint
            groupHint?.let {
                if (!data.countryCodes.isNullOrEmpty()) {
                    when (it) {
                        UrlConstant.GroupHint.CHECKED ->
                            RechargeBindActivity.launch(this)
                    }
                }
                showSelect(false)
            }
        }

        //go go trading图标的监听
        mBinding.ivGoTradingIcon.setOnClickListener {
            CommonWebActivity.launch(this, "https://www.trading.example/promote")
        }

        //点击切换游戏按钮
        mBinding.tvChangeBinding.setOnClickListener {
            mViewModel.remindMessage(GroupRemindMsgScene.BIND_NEW_ACCOUNT) {
                // Code 1 means the action may go ahead; any other code only shows the returned
                // text.
                if (it.code == 1) {
                    toDoBindingChange()
                } else {
                    toast(it.text!!)
                }
            }
        }

        //点击居间合约签署
        mBinding.tvTreatySign.setOnClickListener {
            mViewModel.treatyUrlValue.value?.let {
                CommonWebActivity.launch(this, it)
            } ?: run {
                toast("居间合约URL为空")
            }
        }

        //点击业务完成
        mBinding.tvBusinessComplete.setOnClickListener {
            val groupDetail = mViewModel.groupDetailValue.value
            groupDetail?.data?.let { data ->
                when (data.groupHint) {
                    UrlConstant.GroupHint.GOING ->
                        BindPaySettingActivity.launch(this, BindChangeActivity::class.java.name)

                    UrlConstant.GroupHint.FINISHED, UrlConstant.GroupHint.IN_APPEAL ->
                        showEvaluate()

                    else -> {

                    }
                }
            }
        }

        mBinding.ivExchange.setOnClickListener {
            // Toggles the option row based on whether it is visible now.
            showSelect(mBinding.optionLayout.visibility != View.VISIBLE)
        }

        mBinding.ivSendImg.setOnClickListener {
            goToSelectPhoto()
            showSelect(false)
        }

        mBinding.ivManage.setOnClickListener {
            mViewModel.remindMessage(GroupRemindMsgScene.MANAGEMENT_RULE) {
                if (it.code == 1) {
                    goToManage()
                } else {
                    toast(it.text!!)
                }
            }
            // The option row closes at once, before the remind result arrives.
            showSelect(false)
        }

        mBinding.ivRiskRemind.setOnClickListener {
            mViewModel.remindMessage(GroupRemindMsgScene.RISK_MANAGEMENT_DIALOG) {
                if (it.code == 1) {
                    goToRemind()
                } else {
                    toast(it.text!!)
                }
            }
            showSelect(false)
        }

        mBinding.ivQuestions.setOnClickListener {
            mViewModel.remindMessage(GroupRemindMsgScene.COMMON_PROBLEM) {
                if (it.code == 1) {
                    mBinding.optionLayout.visibility = View.GONE
                    AppUtil.hideKeyboard(this)

                    //TODO 得到游戏的列表
                    mViewModel.getCountryCodes {
                        // Only the first country code entry is passed to the issues dialog.
                        if (mViewModel.hintCountryCodes.isEmpty()) {
                            toast("暂无数据")
                        } else {
                            showDialog(mViewModel.hintCountryCodes[0].id, IssuesDialog.TYPE_ISSUES)
                        }
                    }
                } else {
                    toast(it.text!!)
                }
            }
            showSelect(false)
        }

        mBinding.ivReConnect.setOnClickListener {
            connectIMServer()
        }

    }

    //点击消息列表或列表项时隐藏软键盘
    private fun setTouchMsgListNullPlaceHideSoftBoard() {

        val detector =
            GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                // The keyboard hides on every touch down. The superclass result is returned
                // unchanged, so the detector does not claim the gesture.
                override fun onDown(e: MotionEvent?): Boolean {
                    AppUtil.hideKeyboard(mContext)
                    return super.onDown(e)
                }
            })
        mBinding.contentRecycler.addOnItemTouchListener(TouchListItemListener(detector))


        // Returning false lets the refresh layout still handle the touch for scrolling and
        // pulling.
        mBinding.refreshLayout.setOnTouchListener { v, event ->
            AppUtil.hideKeyboard(mContext)
            false
        }

        mGroupChatAdapter.setOnItemClickListener { adapter, view, position ->
            AppUtil.hideKeyboard(mContext)
        }

        mGroupChatAdapter.setOnItemLongClickListener(GroupItemLongClickListener())
    }


    private fun showDialog(gameId: String, issueType: Int) {
        showBottomIssuesDialog(this, gameId, issueType)
    }

    //展示图片对话框
    private fun showImageDialog(url: String) {
        XPopup.Builder(this)
            .asImageViewer(
                null,
                url,
                O000O0O00OO0OO0OO0Ob.O000O0O00OOO0OO0OO0b.O000O0O00OO0O0OOOO0b.O000O0O00OOO0O0O0OOb.O000O0O00OO0OOO0OO0b_2()
            )
            .show()
    }

    //展示下线的对话框
    private fun showOfflineDialog() {
        CommonIosDialog.Builder(this)
            .setTitle("温馨提示")
            .setContent("当前暂无人工客服在线，为了您的交易安全，在无客服在场的情况下群内聊天及操作暂时关闭 您在等待客服期间可提前了解群内交易流程")
            .setMode(CommonIosDialog.Mode.SINGLE_MODE)
            .setConfirm("我知道了", null)
            .create()
            .show()
    }

    //展示下线的对话框
    private fun showOfflinePop() {
        val customPopupView: BasePopupView = XPopup.Builder(this)
            .O000O0O0O0OOO00OOO0b(true)
            .O000O0O0O0OOO0O0O0Ob(false)
            .popupAnimation(PopupAnimation.TranslateFromRight)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(customPopupView: BasePopupView) {
                    //弹框被关闭时回调
                    super.onDismiss(customPopupView)
                    //写手下线且不是商家时重新显示
                    if (writerOffLine && !isSeller) {
                        mBinding.leftOpenLayout.visibility = View.VISIBLE
                    }
                }
            })
            .asCustom(ReturnOfflinePop(this).with(
                // 传入自定义的回调
                object : ReturnOfflinePop.OfflinePopXpopCallback {
                    // The popup reconnects first and then closes itself.
                    override fun reconnect(returnOfflinePop: ReturnOfflinePop) {
                        connectIMServer()
                        returnOfflinePop.dismiss()
                    }
                }
            ))
        // The popup is shown only while it is in the dismissed state.
        if (customPopupView.isDismiss) {
            customPopupView.show()
        }
    }

    //显示或者隐藏下方的几个按钮
    private fun showSelect(isShow: Boolean) {
        // Showing the row also scrolls the message list to its end.
        if (isShow) {
            mBinding.optionLayout.visibility = View.VISIBLE
            //滚动到最末尾
            scrollToPositionBottom()
        } else {
            mBinding.optionLayout.visibility = View.GONE
        }
    }

    //修改区别可不可点击
    private fun textClickEnable(textView: TextView, canClick: Boolean) {
        // Only the alpha changes (1 is opaque, 0.6 is dimmed). The click listener stays attached,
        // so a dimmed text still responds to taps.
        if (canClick) {
            textView.alpha = 1f
        } else {
            textView.alpha = 0.6f
        }
    }

    private fun updateEvaluateMessage() {
        val expansion = HashMap<String, String>()
        expansion["key"] = "value"
        RongIMClient.getInstance().updateMessageExpansion(expansion, "", UpdateEvaluateMessageCallback())

    }

    companion object {

        /**
         * groupInfo is a GroupInfo serialized as JSON, which initView parses with Gson.
         */
        fun launch(context: Context, groupInfo: String) {
            val intent = Intent(context, GroupChatActivity::class.java)
            intent.putExtra("groupInfo", groupInfo)
            context.startActivity(intent)
        }
    }

}
