package com.valneria.message.activity.group

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.BulletListBean
import com.valneria.base.bean.ButtonCanClickBean
import com.valneria.base.bean.ButtonType
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupChatWaiterBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.esion.ESignWebViewActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.help.UserManager
import com.valneria.base.utils.ToastUtil
import com.valneria.message.R
import com.valneria.message.activity.treaty.TreatyFlowActivity
import com.valneria.message.adapter.GroupChatContentAdapter
import com.valneria.message.common.showServiceInfoDialog
import com.valneria.message.databinding.ActivityGroupChatBinding
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.util.Timer

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>() {
    private lateinit var mGroupInfo: GroupInfo

    private var remindMemberList: MutableList<GroupChatWaiterBean> = ArrayList()
    private var bulletIdList: MutableList<Int> = ArrayList()

    private lateinit var mGroupChatAdapter: GroupChatContentAdapter
    private var targetId: String? = null    // 群id
    private var timer: Timer? = null
    companion object {
        /**
         * 在父辈activity中调用函数就可以实现activity跳转以及Intent传值操作
         */
        fun launch(context: Context, groupInfo: String) {
            val intent = Intent(context, GroupChatActivity::class.java)
            intent.putExtra("groupInfo", groupInfo)
            context.startActivity(intent)
        }
    }
    private var mDetail: GroupChatDetailInfo? = null // 群详情实体
    private var is_waiter_agree = 0 // 客服是否同意
    private var buttonClickableBean: ButtonCanClickBean? = null // 按钮是否可点击
    private var groupIsClose = false             //群是否关闭了  false 打开 true关闭
    private var lastSendTime = 0L

    private var isSeller = false    // true 卖家 false 登陆的买家
    private var writerOffLine = false   // 客服是否下线  true 下线
    private var groupStatus = 0  // 托管状态
    override fun createObserve() {
        super.createObserve()
        // 群详情
        mViewModel.groupDetailResult.observe(this){
            mDetail = it
            mGroupChatAdapter.setViewModel(mViewModel,mDetail!!.order_no)
            if (it.group_is_deleted == 1) {
                ToastUtil.showShortInCenter(this@GroupChatActivity, "群已解散")
                this@GroupChatActivity.finish()
            }
            groupIsClose = it.group_is_close == 1            //群是否关闭了  false 打开 true关闭
            mBinding.gameNameText.text = it.title
            hideLoading()
            getGroupChatMessageList()
            // 将托管人员详情加到列表
            remindMemberList.addAll(it.waiter)
            val currentUserId = UserManager.getUser()?.id
            if (currentUserId == it.user.id) {
                isSeller = false
                val seller = it.seller
                remindMemberList.add(
                    GroupChatWaiterBean(seller.nickname, seller.avatar, "", seller.id, "", 1, false)
                )
            } else if (currentUserId == it.seller.id) {
                isSeller = true
                val user = it.user
                remindMemberList.add(
                    GroupChatWaiterBean(user.nickname, user.avatar, "", user.id, "", 1, false)
                )
            }
            // 定时轮询，间隔30秒
            timer?.schedule(StatusPollTask(this), 0, 30000)
            // 获取按钮权限
            targetId?.let {
                mViewModel.getButtonCant(it)
            }
        }
        // 按钮置灰置亮
        mViewModel.buttonClickable.observe(this){
            buttonClickableBean = it
            // 催促卖家上线
            if (it.remindSellerOnline == 1) {
                buttonIsCanClick(true, mBinding.tvReminderOnline)
            } else {
                buttonIsCanClick(false, mBinding.tvReminderOnline)
            }
            // 催促买家上线
            if (it.remindBuyOnline == 1) {
                buttonIsCanClick(true, mBinding.tvInviteBuyer)
            } else {
                buttonIsCanClick(false, mBinding.tvInviteBuyer)
            }
        // 查询群状态
            targetId?.let {
                mViewModel.getGroupStatus(it)
            }
        }
        // 群状态
        mViewModel.groupStatusBean.observe(this){
            if (it != null) {
                groupStatus = it.status
                is_waiter_agree = it.is_waiter_agree
                initFlowStatus(it)
            }
        }
        mViewModel.buttonTypeAction.observe(this){
            hideLoading()
            if (it == ButtonType.remindSellerOnline.types) { // 卖家上线
                ToastUtil.showShortInCenter(this,"已短信、推送提醒卖家尽快上线")
                return@observe
            }
            if (it == ButtonType.remindBuyOnline.types) { // 买家上线
                ToastUtil.showShortInCenter(this,"已短信、推送提醒买家尽快上线")
                return@observe
            }
            if (it == ButtonType.check.types) {  // 邀请卖家验号
                sendSystemMessage("买家发起验号申请，请卖家提供登录信息并协助验号", "trade")
                sendMentionedMessage(4)
                return@observe
            }
            if (it == ButtonType.buyVerification.types) { // 买家验号
                sendSystemMessage("买家验号过程中，请卖家保持在线，方便解答买家疑问。", "trade")
                return@observe
            }
            if (it == ButtonType.changingBinding.types) { // 邀请卖家换绑
                sendSystemMessage("买家换绑过程中，请卖家保持在线，方便解答买家疑问。", "trade")
                sendMentionedMessage(5)
                return@observe
            }
            if (it == ButtonType.buyChangingBinding.types) { // 买家确认换绑
                sendSystemMessage("卖家已响应买家换绑申请，请买卖双方在群内沟通换绑细则", "trade")
                return@observe
            }
            if (it == ButtonType.agreementEve.types) { // 协议签订
                sendSystemMessage("买家已完成换绑，开始签订协议", "trade", "agreement")
                // 跳转签署协议流程页面
                mDetail?.game_id?.let { gameId ->
                    targetId?.let { id ->
                        TreatyFlowActivity.launch(
                            this@GroupChatActivity,
                            id, gameId, "agreement"
                        )
                    }
                }
                return@observe
            }
            if (it == ButtonType.waiter_agree.types) { // 同意签订协议申请
                sendSystemMessage("客服已收到协议签订申请，将在群内核对换绑情况", "trade", "agreement")
                return@observe
            }
        }

        mViewModel.writerOffLine.observe(this){
            if (it.is_leave == 1 && !writerOffLine) {
                if (!isSeller) {
                    showOfflinePop()
                } else {
                    showOfflineDialog()
                }
                mBinding.contentEdit.isEnabled = false
                mBinding.selectIcon.isEnabled = false
                mBinding.contentEdit.gravity = (Gravity.CENTER)
                mBinding.contentEdit.hint = ("当前暂无人工客服在线，请耐心等待")
                mBinding.selectIcon.alpha = (0.5F)
                mBinding.leftOpenLayout.visibility = View.GONE
            }
            writerOffLine = it.is_leave == 1
            mBinding.contentEdit.isEnabled = !writerOffLine
            mBinding.selectIcon.isEnabled = !writerOffLine
            if (!writerOffLine) {
                mBinding.leftOpenLayout.visibility = View.GONE
                if (groupIsClose) {     //群是否关闭了  false 打开 true关闭
                    with(mBinding) {
                        contentEdit.isEnabled = false
                        selectIcon.isEnabled = false
                        contentEdit.setText(null)
                        contentEdit.hint = ("群禁言中")
                        contentEdit.gravity = (Gravity.CENTER)
                        selectIcon.alpha = (0.5F)
                    }
                } else {                //群是否关闭了  false 打开 true关闭
                    mBinding.contentEdit.isEnabled = true
                    mBinding.selectIcon.isEnabled = true
                    mBinding.contentEdit.hint = ("请输入问题")
                    mBinding.contentEdit.gravity = (Gravity.START)
                    mBinding.selectIcon.alpha = (1.0F)
                }
            }
        }

        // 选择评价标签
        mViewModel.evaluateTags.observe(this){
            mGroupChatAdapter.setEvaluateTags(it)
        }

        // 查询客服信息
        mViewModel.serviceInfoBean.observe(this){
            if (it != null) {
                showServiceInfoDialog(this@GroupChatActivity, it, targetId!!, mDetail!!.order_no, it.id)
            }
        }

        // 签订协议
        mViewModel.esignUrl.observe(this){
            if (it != null) {
                ESignWebViewActivity.launch(this@GroupChatActivity,it,"协议签订")
            }
        }
        // 查询底部子
        mViewModel.bulletList.observe(this){
            it?.let {
                try {
                    bulletIdList.clear()
                    for (i in 0 until it.size) {
                        when (i) {
                            0 -> {
                                mBinding.transactionRulesText.text = (it[i] as BulletListBean).title
                            }
                            1 -> {
                                mBinding.businessCompleteText.text = (it[i] as BulletListBean).title
                            }
                            2 -> {
                                mBinding.checkText.text = (it[i] as BulletListBean).title
                            }
                            3 -> {
                                mBinding.treatySignText.text = (it[i] as BulletListBean).title
                            }
                            4 -> {
                                mBinding.changeBindingText.text = (it[i] as BulletListBean).title
                            }
                        }
                        bulletIdList.add((it[i] as BulletListBean).id)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 查询系统配置接口
        mViewModel.networkConfig.observe(this){
            it.content?.let {
                showImageDialog(it)
            }
        }
    }


    // 按钮置灰置亮
    private fun buttonIsCanClick(isCanClick: Boolean, textView: TextView) {
        if (isCanClick) {
            textView.setTextColor(Color.parseColor("#444444"))
            textView.setBackgroundResource(R.drawable.shape_8_round_ff_bg)
        } else {
            textView.setTextColor(Color.parseColor("#AAAAAA"))
            textView.setBackgroundResource(R.drawable.shape_8_round_f2_bg)
        }
    }
    //消除未读状态
    private fun clearCurrentUnreadCount() {
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            Conversation.ConversationType.GROUP,
            mGroupInfo.targetId, lastSendTime, ClearUnreadCallback()
        )
    }

}
