package com.valneria.message.activity.group

import com.lxj.xpopup.XPopup as Popups
import com.google.gson.Gson as JsonParser
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ButtonCanClickBean
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupChatMessageContent
import com.valneria.base.bean.GroupChatWaiterBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.esion.ESignWebViewActivity
import com.valneria.base.help.UserManager
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.base.widgets.EvaluateMessage
import com.valneria.message.R
import com.valneria.message.activity.treaty.TreatyFlowActivity
import com.valneria.message.adapter.GroupChatContentAdapter
import com.valneria.message.common.showChangeConfirmDialog
import com.valneria.message.common.showGroupChatInfoDialog
import com.valneria.message.common.showInputPasswordDialog
import com.valneria.message.databinding.ActivityGroupChatBinding
import com.lxj.xpopup.core.BasePopupView
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import java.util.ArrayList
import java.util.Timer

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>(R.layout.activity_group_chat) {

    private var buttonClickableBean: ButtonCanClickBean? = null

    private var groupIsClose: Boolean = false

    private var groupStatus = 0

    private var isSelect = false

    private var isSeller = false

    private var isToHome = false

    private var is_waiter_agree = 0

    private var lastSendTime = 0.toLong()
    private var lastSendTimeEvaluateMessage = 0.toLong()

    private lateinit var mContext: Activity

    private var mDetail: GroupChatDetailInfo? = null

    private lateinit var mGroupChatAdapter: GroupChatContentAdapter

    private lateinit var mGroupInfo: GroupInfo

    internal var targetId: String? = null

    private var timer: Timer? = null

    private var writerOffLine: Boolean = false

    private var oldestMessageId = -1 //最后一条消息的 Id

    private var mMessageList = ArrayList<GroupChatMessageContent>()

    /**
     * 未读消息列表
     */
    internal var mUnReadMessageList = ArrayList<Message>()

    /**
     * 再次进入页面提示滑到第一条未读消息处的未读消息列表
     */
    private val mFirstReadList = ArrayList<Message>()

    private val mMineUnreadList = ArrayList<Message>()

    internal val mMentionedList = ArrayList<String>()

    private val REQUEST_MSG_COUNT = 50

    private var mServiceButtonClick = true

    private var bulletIdList: List<Int> = ArrayList()

    private var remindMemberList: List<GroupChatWaiterBean> = ArrayList()

    /**
     * The first access builds the loading popup and shows it right away. It cannot be dismissed by
     * the user, so it has to be dismissed in code.
     */
    private val mLoading: BasePopupView by lazy {
        Popups.Builder(this)
            .setDismissible(false)
            .buildLoading()
            .show()
    }

    // 接收当前群聊的新消息
    private var receiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            if (message != null) {
                try {
                    // If mGroupInfo has not been assigned yet, reading it throws
                    // UninitializedPropertyAccessException. The catch below logs that and the
                    // message is dropped.
                    if (message.targetId == mGroupInfo.targetId
                        && message.conversationType == Conversation.ConversationType.GROUP
                    ) {
                        // Exactly one read path runs. An extra on the content wins, then the
                        // extras of an evaluation message, and otherwise a plain read receipt is
                        // sent.
                        if (message.content?.extra != null) {
                            message.content?.extra?.let { setMsgRead(it, message) }
                        } else if (message.objectName == "CUS:EvaluateMsg") {
                            // This assumes every "CUS:EvaluateMsg" carries an EvaluateMessage. Any
                            // other content type throws ClassCastException, which skips both the
                            // read handling and the display below.
                            val evaluateMessage = message.content as EvaluateMessage
                            setMsgRead(evaluateMessage.extras, message)
                        } else {
                            sendReadReceiptResponse(message)
                        }
                        // Display is chosen by objectName, and unknown types show nothing. The
                        // read handling above has already run for them.
                        when (message.objectName) {
                            "CUS:EvaluateMsg" -> {
                                val evaluateMessage = message.content as EvaluateMessage
                                val evaluateUserId = JsonParser()
                                    .fromJson(evaluateMessage.extras, PeerMessageExtra::class.java)
                                    .evaluate_user_id
                                // The evaluation is shown only to the user whose id equals
                                // evaluate_user_id. With no logged-in user, the `!!` throws and
                                // the catch swallows it.
                                if (evaluateUserId == UserManager.user!!.id) {
                                    addMessage(builderEvaluateMessage(message))
                                }
                            }
                            "RC:ImgMsg" -> addMessage(builderImageMessage(message))
                            "RC:TxtMsg" -> addMessage(builderTextMessage(message))
                            "RC:SightMsg" -> addMessage(builderVideoMessage(message))
                            "RC:InfoNtf" -> {
                                // The gray notice is added before msgType is acted on, so it is
                                // added even for deleteGroup, just before finish().
                                addMessage(builderGraySystemMessage(message))
                                message.content?.extra?.let { extra ->
                                    when (JsonParser().fromJson(extra, PeerMessageExtra::class.java).msgType) {
                                        "closeGroup" -> {
                                            // The flag changes at once on the listener's thread.
                                            // The widget changes are posted with runOnUiThread so
                                            // they run on the main thread.
                                            groupIsClose = true
                                            runOnUiThread {
                                                mBinding.run {
                                                    contentEdit.isEnabled = false
                                                    // Any draft text is discarded when the group is
                                                    // muted.
                                                    contentEdit.setText(null)
                                                    contentEdit.gravity = Gravity.CENTER
                                                    contentEdit.hint = "群禁言中"
                                                    bottomActionView.isEnabled = false
                                                    bottomActionView.alpha = 0.5f
                                                }
                                            }
                                        }
                                        "deleteGroup" -> finish()
                                        "closeOverGroup" -> {
                                            groupIsClose = false
                                            runOnUiThread {
                                                mBinding.run {
                                                    contentEdit.isEnabled = true
                                                    contentEdit.hint = "请输入问题"
                                                    contentEdit.gravity = Gravity.START
                                                    bottomActionView.isEnabled = true
                                                    bottomActionView.alpha = 1.0f
                                                }
                                            }
                                        }
                                        "trade" -> {
                                            // A trade notice refreshes the button state through
                                            // getButtonCant, but only when targetId is set.
                                            targetId?.let { getMViewModel().getButtonCant(it) }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    // This runs for every non-null message, including ones from other
                    // conversations, because it sits outside the group check. So lastSendTime and
                    // the unread count change even when nothing is shown.
                    lastSendTime = message.sentTime
                    clearCurrentUnreadCount()
                } catch (e: Exception) {
                    // Any failure while handling one message is only printed. The listener keeps
                    // receiving later messages.
                    e.printStackTrace()
                }
            }
        }
    }

    // 页面内各按钮的点击处理
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            val iv_account_copy =
                R.id.iv_account_copy
            val iv_password_copy =
                R.id.iv_password_copy
            val iv_change_account_copy =
                R.id.iv_change_account_copy
            val iv_change_password_copy =
                R.id.iv_change_password_copy
            val tv_check_button =
                R.id.tv_check_button
            val tv_change_button =
                R.id.tv_change_button
            val tv_treaty_button =
                R.id.tv_treaty_button
            val cl_check_top =
                R.id.cl_check_top
            val cl_change_top =
                R.id.cl_change_top
            val cl_treaty_top =
                R.id.cl_treaty_top
            val cl_complete_top =
                R.id.cl_complete_top
            val iv_back =
                R.id.iv_back
            val iv_more =
                R.id.iv_more
            val iv_pic =
                R.id.iv_pic
            val iv_video =
                R.id.iv_video
            val tv_check =
                R.id.tv_check
            val tv_change_binding =
                R.id.tv_change_binding
            val tv_treaty_sign =
                R.id.tv_treaty_sign
            val tv_business_complete =
                R.id.tv_business_complete
            val tv_reminder_online =
                R.id.tv_reminder_online
            val tv_invite_buyer =
                R.id.tv_invite_buyer
            val tv_service_intervene =
                R.id.tv_service_intervene
            val ll_left_open =
                R.id.ll_left_open
            val tv_transaction_rules =
                R.id.tv_transaction_rules
            val iv_select =
                R.id.iv_select
            val iv_flow_path_one =
                R.id.iv_flow_path_one
            val iv_flow_path_two =
                R.id.iv_flow_path_two
            val iv_flow_path_three =
                R.id.iv_flow_path_three
            val iv_flow_path_four =
                R.id.iv_flow_path_four
            // A null view matches no branch, so nothing happens.
            when (v?.id) {
                iv_account_copy -> {
                    val copy: CopyUtils = CopyUtils()
                    copy.copy(this@GroupChatActivity, mBinding.accountText.text.toString())
                }
                iv_password_copy -> {
                    val copy: CopyUtils = CopyUtils()
                    copy.copy(this@GroupChatActivity, mBinding.passwordText.text.toString())
                }
                iv_change_account_copy -> {
                    val copy: CopyUtils = CopyUtils()
                    copy.copy(this@GroupChatActivity, mBinding.changeAccountText.text.toString())
                }
                iv_change_password_copy -> {
                    val copy: CopyUtils = CopyUtils()
                    copy.copy(this@GroupChatActivity, mBinding.changePasswordText.text.toString())
                }
                // The offline check runs before the mute check, so an offline writer gets the
                // dialog even in a muted group. This order repeats in every action button below.
                tv_check_button -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    // Statuses 1, 2 and 3 each confirm through a different dialog and then call
                    // getButtonCant. Any other status makes this button do nothing.
                    when (groupStatus) {
                        1 -> {
                            CommonIosDialog.Builder(this@GroupChatActivity).setTitle_2("温馨提示").setContent_2(
                                "您已阅读交易规则，是否立即验号？").setCancel("取消", null).setMode_2(
                                CommonIosDialog.Mode.DOUBLE_MODE)
                                .setConfirm("确定") { _, _ ->
                                    targetId?.let { getMViewModel().getButtonCant(it) }
                                }.create().show()
                        }
                        2 -> {
                            showInputPasswordDialog(this@GroupChatActivity) { _, _ ->
                                targetId?.let { getMViewModel().getButtonCant(it) }
                            }
                        }
                        3 -> {
                            CommonIosDialog.Builder(this@GroupChatActivity)
                                .setTitle_2("确认换绑")
                                .setContent_2("进入换绑将不可取消订单，是否确认验号完成并进行换绑流程？")
                                .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                                .setCancel("取消", null)
                                .setConfirm("确定") { _, _ ->
                                    targetId?.let { getMViewModel().getButtonCant(it) }
                                }
                                .create().show()
                        }
                        else -> {}
                    }
                }
                tv_change_button -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    when (groupStatus) {
                        4 -> {
                            showChangeConfirmDialog(
                                this@GroupChatActivity,
                                "确认开始协助买家换绑",
                                "内容内容内容内容内容内容内容"
                            ) { _, _ ->
                                targetId?.let { getMViewModel().getButtonCant(it) }
                            }
                        }
                        5 -> {
                            // A value of 0 asks for confirmation and then calls getButtonCant. A
                            // value of 1 does nothing, and 2 sends the "agreementEve" reminder.
                            // Other values are ignored.
                            when (is_waiter_agree) {
                                0 -> {
                                    CommonIosDialog.Builder(this@GroupChatActivity).setTitle_2(getString(
                                        R.string.sure_apply_signed_protocol)).setContent_2(
                                        getString(
                                            R.string.you_finish_account_change)).setMode_2(
                                        CommonIosDialog.Mode.DOUBLE_MODE).setCancel("取消", null)
                                        .setConfirm("确定") { _, _ ->
                                            targetId?.let { getMViewModel().getButtonCant(it) }
                                        }.create().show()
                                }
                                1 -> {

                                }
                                2 -> {
                                    // Copying the mutable property into a local allows a null
                                    // check that Kotlin can smart-cast. Returning here leaves
                                    // onMultiClick entirely.
                                    val groupId = targetId
                                    if (groupId == null) return
                                    getMViewModel().sendRemindMessage(
                                        groupId,
                                        "agreementEve", null, null
                                    )
                                }
                            }
                        }
                    }
                }
                tv_treaty_button -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    when (groupStatus) {
                        6 -> {
                            // user_url is preferred. When it is null, TreatyFlowActivity opens
                            // instead, which needs both game_id and targetId. If either is null,
                            // nothing opens.
                            mDetail?.user_url?.let {
                                ESignWebViewActivity.launch(this@GroupChatActivity, it, "协议签订")
                            } ?: mDetail?.game_id?.let { gameId ->
                                targetId?.let {
                                    TreatyFlowActivity.launch(this@GroupChatActivity, it, gameId, "agreement")
                                }
                            }
                        }
                        7 -> {
                            // The local shadows the property so the null check below can
                            // smart-cast it.
                            val targetId: String? = targetId
                            if (targetId != null) {
                                getMViewModel().sendRemindMessage(
                                    targetId,
                                    "selleCancelRefund", null, null
                                )
                            }
                        }
                    }
                }
                cl_check_top -> {
                    val checkLayout = mBinding.checkContentLayout
                    // Each section header toggles its content between GONE and VISIBLE. The
                    // ic_check_close icon is shown while the section is expanded and ic_check_open
                    // while it is collapsed. A section that is INVISIBLE counts as shown and gets
                    // hidden.
                    if (checkLayout.visibility == View.GONE) {
                        checkLayout.visibility = View.VISIBLE
                        mBinding.checkOpenIcon.setImageResource(R.mipmap.ic_check_close)
                    } else {
                        checkLayout.visibility = View.GONE
                        mBinding.checkOpenIcon.setImageResource(R.mipmap.ic_check_open)
                    }
                }
                cl_change_top -> {
                    val changeLayout = mBinding.changeContentLayout
                    if (changeLayout.visibility == View.GONE) {
                        changeLayout.visibility = View.VISIBLE
                        mBinding.changeOpenIcon.setImageResource(R.mipmap.ic_check_close)
                    } else {
                        changeLayout.visibility = View.GONE
                        mBinding.changeOpenIcon.setImageResource(R.mipmap.ic_check_open)
                    }
                }
                cl_treaty_top -> {
                    val treatyLayout = mBinding.treatyContentLayout
                    if (treatyLayout.visibility == View.GONE) {
                        treatyLayout.visibility = View.VISIBLE
                        mBinding.treatyOpenIcon.setImageResource(R.mipmap.ic_check_close)
                    } else {
                        treatyLayout.visibility = View.GONE
                        mBinding.treatyOpenIcon.setImageResource(R.mipmap.ic_check_open)
                    }
                }
                cl_complete_top -> {
                    val completeLayout = mBinding.completeContentLayout
                    if (completeLayout.visibility == View.GONE) {
                        completeLayout.visibility = View.VISIBLE
                        mBinding.completeOpenIcon.setImageResource(R.mipmap.ic_check_close)
                    } else {
                        completeLayout.visibility = View.GONE
                        mBinding.completeOpenIcon.setImageResource(R.mipmap.ic_check_open)
                    }
                }
                iv_back -> {
                    back()
                }
                iv_select -> {
                    // Each tap flips the selection, and showSelect receives the new state.
                    isSelect = !isSelect
                    showSelect(isSelect)
                }
                iv_more -> {
                    // The detail is serialized to JSON for the dialog. When mDetail is null, the
                    // JSON that JsonParser produces for null is passed.
                    showGroupChatInfoDialog(
                        this@GroupChatActivity,
                        JsonParser().toJson(mDetail)
                    )
                }
                iv_pic -> {
                    // Unlike the action buttons, picture and video picking stop silently when
                    // offline or muted, with no dialog or toast. iv_pic passes 1 and iv_video
                    // passes 2.
                    if (writerOffLine) return
                    if (groupIsClose) return
                    selectPicOrVideo(1)
                }
                iv_video -> {
                    if (writerOffLine) return
                    if (groupIsClose) return
                    selectPicOrVideo(2)
                }
                tv_transaction_rules -> {
                    // The size check guards only index 0, but the branches below read indices 1 to
                    // 4. A shorter list throws IndexOutOfBoundsException, which the catch logs,
                    // and no dialog opens. For example, with three ids, tv_treaty_sign (index 3)
                    // does nothing. The list order maps to rules, check, change binding, treaty
                    // and complete.
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[0]) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                tv_check, iv_flow_path_one -> {
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[1]) }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                tv_change_binding, iv_flow_path_two -> {
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[2]) }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                tv_treaty_sign, iv_flow_path_three -> {
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[3]) }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                tv_business_complete, iv_flow_path_four -> {
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[4]) }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                tv_reminder_online -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    // The reminder is one-shot. "1" allows it, and after sending, the flag is set
                    // to "0" in the local detail and the button is disabled, so a second tap falls
                    // into the else branch.
                    if (mDetail?.remindSellerOnline == "1") {
                        sendMentionedMessage(1)
                        buttonIsCanClick(false, mBinding.tvReminderOnline)
                        mDetail?.remindSellerOnline = "0"
                    } else {
                        return
                    }
                }
                tv_invite_buyer -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    if (mDetail?.remindBuyOnline == "1") {
                        // The mention codes used here are 1 for seller online, 3 for inviting the
                        // buyer and 2 for service intervention.
                        sendMentionedMessage(3)
                        buttonIsCanClick(false, mBinding.tvInviteBuyer)
                        mDetail?.remindBuyOnline = "0"
                    } else {
                        return
                    }
                }
                tv_service_intervene -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    // The flag is cleared after the first request and the button disabled, so
                    // repeated taps send nothing.
                    if (mServiceButtonClick) {
                        sendMentionedMessage(2)
                        mServiceButtonClick = false
                        buttonIsCanClick(mServiceButtonClick, mBinding.tvServiceIntervene)
                    } else {
                        return
                    }
                }
                ll_left_open -> {
                    // The left open layout hides itself before the offline popup is shown.
                    mBinding.leftOpenLayout.visibility = View.GONE
                    showOfflinePop()
                }
            }
        }
    }

    companion object {
        /**
         * The group info travels as a String extra under the key "groupInfo". Because
         * startActivity is called with the given context, a non-Activity context needs its own
         * task flag.
         */
        fun launch(context: Context, groupInfo: String) {
            Intent(context, GroupChatActivity::class.java).apply {
                putExtra("groupInfo", groupInfo)
                context.startActivity(this)
            }
        }
    }
}
