/*
 * Runs the group chat screen for one account trade, where a buyer, a seller and service staff talk
 * and move through a check, rebind, treaty and complete flow. The view model supplies group
 * detail, button permissions, group status and bullet topics, and the activity draws the flow
 * panels from them; RongIM supplies history, live messages, read receipts and recalls, which
 * become typed rows in GroupChatContentAdapter. The fields mDetail, groupStatus, isSeller,
 * writerOffLine and groupIsClose are shared by the observers and the click handlers, and they
 * decide which actions run. The order matters: initView must turn the groupInfo extra into
 * mGroupInfo before the listeners run. The first detail then loads history and starts polling, and
 * each permission result asks for the status that redraws the flow.
 */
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
import com.valneria.base.ext.ChatItemType
import com.valneria.base.help.router.RouterManager
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import android.graphics.Color
import android.widget.TextView
import com.valneria.base.bean.BulletListBean
import com.valneria.base.bean.ButtonType
import com.valneria.base.ext.hideLoading
import com.valneria.message.common.showServiceInfoDialog
import io.rong.imlib.RongIMClient
import com.valneria.base.bean.GroupExtraBean
import com.valneria.base.bean.UserExtraBean
import com.valneria.base.widgets.LoadingPop
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.valneria.base.bean.GroupStatusBean
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valneria.base.utils.SoftKeyBoardListener
import com.valneria.base.widgets.CustomTextWatcher
import com.valneria.message.common.DialogUtils
import com.valneria.message.common.showRemindMemberBottomPop
import io.rong.message.RecallNotificationMessage
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.valneria.base.ext._smoothScrollToPosition
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valneria.base.help.glide.GlideEngine as PictureImageEngine
import com.valneria.message.common.ContentBuilder
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.ReadReceiptInfo
import android.net.Uri
import com.valneria.base.BaseApplication
import com.valneria.base.utils.SensitiveWordCheckUtil
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.MessagePushConfig
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import com.valneria.base.bean.EventBean
import com.valneria.base.dialog.showBottomIssuesDialog
import com.valneria.base.ext.connectIMServer
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.AppUtil
import com.valneria.message.common.ReturnOfflinePop
import com.lxj.xpopup.interfaces.SimpleCallback
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>(R.layout.activity_group_chat) {

    /**
     * Latest permission flags from buttonCanClickValue. initFlowStatus reads them to enable the
     * action buttons. While this is null, the enabled state and alpha of those buttons are left as
     * they were.
     */
    private var buttonClickableBean: ButtonCanClickBean? = null

    /**
     * True while the group is muted. It is set from group_is_close == 1 in each detail and changed
     * by the "closeGroup" and "closeOverGroup" notifications. The action handlers check it after
     * writerOffLine and stop with a toast or silently.
     */
    private var groupIsClose: Boolean = false

    /**
     * The flow step number from the last group status. It picks the branch in the check, change
     * and treaty button handlers and the wording in sendMentionedMessage. It stays 0 until the
     * first status arrives, and no branch handles 0.
     */
    private var groupStatus = 0

    /**
     * Toggled by the select icon. showSelect shows the option row when this is true and hides it
     * when false.
     */
    private var isSelect = false

    /**
     * True when the current user id equals the detail's seller id and false when it equals the
     * buyer (user) id. If the id matches neither, the value is left unchanged.
     */
    private var isSeller = false

    /**
     * Read from the intent. When true, back() opens the main activity at tab 0 instead of
     * finishing this screen.
     */
    private var isToHome = false

    /**
     * Copied from each group status. At status 5 the change button reads it: 0 confirms and sends
     * "waiter_agree", 1 does nothing, and 2 sends "agreementEve".
     */
    private var is_waiter_agree = 0

    /**
     * Time bound passed to clearMessagesUnreadStatus. It is set to the sent time of each received
     * message and, after the first history page, to the newest shown time or a later skipped
     * evaluation time.
     */
    private var lastSendTime = 0.toLong()
    /**
     * Largest sent time among history evaluation messages that are not for this user and so are
     * not shown. It lets them count as read. Example: newest shown row sent at 1000 and a skipped
     * evaluation at 1500 gives lastSendTime 1500.
     */
    private var lastSendTimeEvaluateMessage = 0.toLong()

    /**
     * Set to this activity in initView and used as the context for hiding the keyboard.
     */
    private lateinit var mContext: Activity

    /**
     * Null until the first group detail arrives. The detail observer uses that null to run
     * first-time work once, and the row builders read buyer, seller and waiter data from it.
     */
    private var mDetail: GroupChatDetailInfo? = null

    /**
     * Created in initRecyclerView. initListener and the touch setup use it, so initRecyclerView
     * has to run before them.
     */
    private lateinit var mGroupChatAdapter: GroupChatContentAdapter

    /**
     * Assigned in initView only when the intent has the groupInfo extra. Message listeners,
     * history loading and every send read its targetId, so the extra is a precondition for this
     * screen.
     */
    private lateinit var mGroupInfo: GroupInfo

    /**
     * Copy of the group's target id, used for view model requests. The treaty and reminder paths
     * check it for null before they use it.
     */
    internal var targetId: String? = null

    /**
     * Created together with mGroupInfo and cancelled in onDestroy. The first detail schedules the
     * status poll on it.
     */
    private var timer: Timer? = null

    /**
     * True while the last leave status had is_leave == 1. Every action handler checks it first,
     * and it blocks the picture and video pickers.
     */
    private var writerOffLine: Boolean = false

    /**
     * Paging cursor for getHistoryMessages. While it is -1, the next load is treated as the first
     * page and replaces the list. After each non-empty page it holds the messageId of the last
     * element returned, and the next page starts there.
     */
    private var oldestMessageId = -1 //最后一条消息的 Id

    /**
     * Rows built from the most recent history page only; it is cleared on each successful load.
     * Its size tells pull-to-refresh whether an older page may exist.
     */
    private var mMessageList = ArrayList<GroupChatMessageContent>()

    /**
     * 未读消息列表
     */
    internal var mUnReadMessageList = ArrayList<Message>()

    /**
     * 再次进入页面提示滑到第一条未读消息处的未读消息列表
     */
    private val mFirstReadList = ArrayList<Message>()

    /**
     * This user's own messages from the page that are not yet marked as read-receipt messages.
     * Each one gets a read receipt request after the page is processed.
     */
    private val mMineUnreadList = ArrayList<Message>()

    /**
     * User ids to mention in the next message. Long-pressing an avatar and sendMentionedMessage
     * add to it, system messages attach it as mention info, and the text watcher clears it when
     * the input becomes empty.
     */
    internal val mMentionedList = ArrayList<String>()

    /**
     * Page size for history requests. It is also the threshold that decides whether
     * pull-to-refresh asks for an older page.
     */
    private val REQUEST_MSG_COUNT = 50

    /**
     * The service intervene button can send once per activity instance. After its first send this
     * stays false and the button stays grey.
     */
    private var mServiceButtonClick = true

    /**
     * Bullet ids in the order the server listed them. The bottom topic labels pick an id by fixed
     * index from this list.
     */
    private var bulletIdList: MutableList<Int> = ArrayList()

    /**
     * Members offered in the @ picker: the group's waiters plus the other trade party. It is
     * rebuilt from each detail.
     */
    private var remindMemberList: MutableList<GroupChatWaiterBean> = ArrayList()

    /**
     * Built on first read of mLoading. Because the initializer ends in show(), that first read
     * also shows the popup. It cannot be dismissed by back or by an outside tap, only from code.
     */
    private val mLoadingDelegate = lazy {
        XPopup.Builder(this)
            .autoDismiss(false)
            .borderRadius(0f)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .isViewMode(false)
            .popupAnimation(PopupAnimation.Fade)
            .asCustom(LoadingPop(this@GroupChatActivity))
            .show()
    }

    /**
     * Loading popup used while media is sent.
     */
    val mLoading: BasePopupView get() = mLoadingDelegate.value

    // 接收当前群聊的新消息
    private var receiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
        // Handles messages pushed by RongIM. It first sends any read receipt that is due, then
        // adds a row by message type. Information notifications can also mute or unmute the group,
        // close the screen, or refresh the button permissions.
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            if (message != null) {
                try {
                    // Only group messages for this screen's target are answered and shown.
                    // Messages from other conversations skip to the time update below.
                    if (message.targetId == mGroupInfo.targetId
                        && message.conversationType == Conversation.ConversationType.GROUP
                    ) {
                        // Messages whose content has extra go through setMsgRead, which responds
                        // only when the extra has the readReceipt marker. Evaluation messages
                        // carry their JSON in their own extras field. Any other message is
                        // answered directly.
                        if (message.content?.extra != null) {
                            message.content?.extra?.let { setMsgRead(it, message) }
                        } else if (message.objectName == "CUS:EvaluateMsg") {
                            val evaluateMessage = message.content as EvaluateMessage
                            setMsgRead(evaluateMessage.extras, message)
                        } else {
                            sendReadReceiptResponse(message)
                        }
                        // Evaluation messages become rows only when evaluate_user_id is the
                        // current user. The !! on the user and the casts can throw, and the catch
                        // below drops the message if they do.
                        when (message.objectName) {
                            "CUS:EvaluateMsg" -> {
                                val evaluateMessage = message.content as EvaluateMessage
                                val evaluateUserId = JsonParser()
                                    .fromJson(evaluateMessage.extras, PeerMessageExtra::class.java)
                                    .evaluate_user_id
                                if (evaluateUserId == UserManager.user!!.id) {
                                    addMessage(builderEvaluateMessage(message))
                                }
                            }
                            "RC:ImgMsg" -> addMessage(builderImageMessage(message))
                            "RC:TxtMsg" -> addMessage(builderTextMessage(message))
                            "RC:SightMsg" -> addMessage(builderVideoMessage(message))
                            "RC:InfoNtf" -> {
                                addMessage(builderGraySystemMessage(message))
                                message.content?.extra?.let { extra ->
                                    when (JsonParser().fromJson(extra, PeerMessageExtra::class.java).msgType) {
                                        "closeGroup" -> {
                                            groupIsClose = true
                                            runOnUiThread {
                                                mBinding.run {
                                                    contentEdit.isEnabled = false
                                                    contentEdit.setText(null)
                                                    contentEdit.gravity = Gravity.CENTER
                                                    contentEdit.hint = "群禁言中"
                                                    selectIcon.isEnabled = false
                                                    selectIcon.alpha = 0.5f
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
                                                    selectIcon.isEnabled = true
                                                    selectIcon.alpha = 1.0f
                                                }
                                            }
                                        }
                                        "trade" -> {
                                            targetId?.let { mViewModel.getButtonCant(it) }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    // These two lines run for every non-null message, whether or not it belongs to
                    // this group. Unread status is then cleared up to that message's sent time.
                    lastSendTime = message.sentTime
                    clearCurrentUnreadCount()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 页面内各按钮的点击处理
    private val clickListener = object : OnMultiClickListener() {
        // One handler for every clickable view. Its when matches the view id against the resource
        // ids read into the locals below.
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
            // Each branch handles one view id. Ids that are not listed do nothing.
            when (v?.id) {
                // The four copy icons copy the text currently shown in the matching account or
                // password field.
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
                // The action buttons check the writer first and muting second. Offline shows the
                // explanation dialog, muting shows a toast, and either one stops the action.
                tv_check_button -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    // Statuses 1, 2 and 3 each confirm through a different dialog and then send
                    // that step's action. Any other status makes this button do nothing.
                    when (groupStatus) {
                        1 -> {
                            CommonIosDialog.Builder(this@GroupChatActivity).setTitle_2("温馨提示").setContent_2(
                                "您已阅读交易规则，是否立即验号？").setCancel("取消", null).setMode_2(
                                CommonIosDialog.Mode.DOUBLE_MODE)
                                .setConfirm("确定") { _, _ ->
                                    targetId?.let { mViewModel.sendRemindMessage(it, ButtonType.check.types, null, null) }
                                }.create().show()
                        }
                        2 -> {
                            showInputPasswordDialog(this@GroupChatActivity) { account, password, _ ->
                                targetId?.let { mViewModel.sendRemindMessage(it, ButtonType.buyVerification.types, account, password) }
                            }
                        }
                        3 -> {
                            CommonIosDialog.Builder(this@GroupChatActivity)
                                .setTitle_2("确认换绑")
                                .setContent_2("进入换绑将不可取消订单，是否确认验号完成并进行换绑流程？")
                                .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                                .setCancel("取消", null)
                                .setConfirm("确定") { _, _ ->
                                    targetId?.let { mViewModel.sendRemindMessage(it, ButtonType.changingBinding.types, null, null) }
                                }
                                .create().show()
                        }
                        else -> {}
                    }
                }
                // At status 4, a confirmation dialog sends buyChangingBinding. Status 5 follows
                // is_waiter_agree. Any other status does nothing.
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
                            ) {
                                targetId?.let { mViewModel.sendRemindMessage(it, ButtonType.buyChangingBinding.types, null, null) }
                            }
                        }
                        5 -> {
                            // A value of 0 asks for confirmation and then sends "waiter_agree". A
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
                                            targetId?.let { mViewModel.sendRemindMessage(it, ButtonType.waiter_agree.types, null, null) }
                                        }.create().show()
                                }
                                1 -> {

                                }
                                2 -> {
                                    // Without a target id nothing is sent.
                                    val groupId = targetId
                                    if (groupId == null) return
                                    mViewModel.sendRemindMessage(
                                        groupId,
                                        "agreementEve", null, null
                                    )
                                }
                            }
                        }
                    }
                }
                // At status 6, the e-sign web page opens when the detail has a user_url. Otherwise
                // the treaty flow opens when a game id and target id are known. Status 7 sends
                // "selleCancelRefund".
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
                            mDetail?.user_url?.let {
                                ESignWebViewActivity.launch(this@GroupChatActivity, it, "协议签订")
                            } ?: mDetail?.game_id?.let { gameId ->
                                targetId?.let {
                                    TreatyFlowActivity.launch(this@GroupChatActivity, it, gameId, "agreement")
                                }
                            }
                        }
                        7 -> {
                            val targetId: String? = targetId
                            if (targetId != null) {
                                mViewModel.sendRemindMessage(
                                    targetId,
                                    "selleCancelRefund", null, null
                                )
                            }
                        }
                    }
                }
                // The four header rows fold and unfold their section and swap the arrow icon. A
                // section that is INVISIBLE rather than GONE counts as open and is set to GONE.
                cl_check_top -> {
                    val checkLayout = mBinding.checkContentLayout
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
                // Same path as the system back key.
                iv_back -> {
                    back()
                }
                // Flips the option row between shown and hidden.
                iv_select -> {
                    isSelect = !isSelect
                    showSelect(isSelect)
                }
                // The whole detail is passed as JSON to the info dialog. A null detail becomes the
                // JSON text null.
                iv_more -> {
                    showGroupChatInfoDialog(
                        this@GroupChatActivity,
                        JsonParser().toJson(mDetail)
                    )
                }
                // The picture and video icons stop without a message when the writer is offline or
                // the group is muted. Type 1 opens images and type 2 opens videos.
                iv_pic -> {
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
                    // does nothing. The list order maps to rules, complete, check, treaty and
                    // change binding, as the titles are shown.
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[0]) }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The flow path icons share the handlers of their step labels, so tapping an icon
                // opens the same bullet topic.
                tv_check, iv_flow_path_one -> {
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[2]) }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                tv_change_binding, iv_flow_path_two -> {
                    if (bulletIdList.size > 0) {
                        try {
                            mDetail?.let { showDialog(it.game_id, bulletIdList[4]) }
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
                            mDetail?.let { showDialog(it.game_id, bulletIdList[1]) }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Sends only while the detail flag is the string "1". It then mentions the seller
                // (type 1), greys the button and sets the flag to "0" locally. A second tap
                // returns until a new detail brings "1" back, even if the permission observer has
                // brightened the button again.
                tv_reminder_online -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    if (mDetail?.remindSellerOnline == "1") {
                        sendMentionedMessage(1)
                        buttonIsCanClick(false, mBinding.reminderOnlineText)
                        mDetail?.remindSellerOnline = "0"
                    } else {
                        return
                    }
                }
                // Same pattern as the seller reminder, but for the buyer: mention type 3 and the
                // remindBuyOnline flag.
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
                        sendMentionedMessage(3)
                        buttonIsCanClick(false, mBinding.inviteBuyerText)
                        mDetail?.remindBuyOnline = "0"
                    } else {
                        return
                    }
                }
                // Mentions the first waiter (type 2) once. mServiceButtonClick is never set back
                // to true in this class, so the button stays grey until the screen is opened
                // again.
                tv_service_intervene -> {
                    if (writerOffLine) {
                        showOfflineDialog()
                        return
                    }
                    if (groupIsClose) {
                        ToastUtil.showShortInCenter(this@GroupChatActivity, "群已禁言")
                        return
                    }
                    if (mServiceButtonClick) {
                        sendMentionedMessage(2)
                        mServiceButtonClick = false
                        buttonIsCanClick(mServiceButtonClick, mBinding.serviceInterveneText)
                    } else {
                        return
                    }
                }
                // Hides the side tab and reopens the offline popup. When that popup is dismissed,
                // the tab comes back if the writer is still offline and the user is the buyer.
                ll_left_open -> {
                    mBinding.leftOpenLayout.visibility = View.GONE
                    showOfflinePop()
                }
            }
        }
    }

    /**
     * Parses the groupInfo extra, starts the detail and bullet requests, makes sure IM is
     * connected, and then wires the list and all listeners. Most later behavior follows from the
     * observers that these requests fire.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mContext = this
        mViewModel.evaluateWaiterTags()

        // Without this extra, mGroupInfo stays unset and no timer is created.
        val groupInfoJson = intent.getStringExtra("groupInfo")
        if (groupInfoJson != null) {
            mGroupInfo = Gson().fromJson(groupInfoJson, GroupInfo::class.java)
            showLoading()

            targetId = mGroupInfo.targetId
            mGroupInfo.targetId?.let { mViewModel.getGroupDetail(it) }//得到群聊的详情
            mViewModel.getBulletList()//拿到群聊中的弹幕

            timer = Timer()
        }

        isToHome = intent.getBooleanExtra("isToHome", false)

        // A new connection starts only when the client is neither connected nor connecting, so
        // reopening the screen does not start a second one.
        if (RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
            && RongIMClient.getInstance().currentConnectionStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            connectIMServer()

        }

        //注册eventBus
        EventBus.getDefault().register(this)

        // The adapter is created first because the listener and touch setup below use it.
        initRecyclerView()//初始化聊天类表
        initListener()//初始化监听
        monitorMessageReadState()//监听消息已读的状态
        receiveGroupChatMessage()//接收消息
        initRecallMessageListener()//监听消息撤回
        setTouchMsgListNullPlaceHideSoftBoard()//点击列表时隐藏软键盘

    }

    /**
     * Wires the view model results into the screen. The chain is: detail, then button permissions,
     * then group status, then initFlowStatus. Remind results post follow-up system messages, and
     * the remaining observers open dialogs or set labels.
     */
    override fun createObserve() {
        super.createObserve()
        // 群详情
        mViewModel.groupDetailValue.observe(this){
            // The detail is fetched again after a treaty is signed; history and the poll start only once.
            val isFirstDetail = mDetail == null
            mDetail = it
            // The adapter gets the view model and the order number, using the detail just stored.
            mGroupChatAdapter.setViewModel(mViewModel,mDetail!!.order_no)
            // finish() does not leave the observer, so the rest of this block still runs for a
            // deleted group.
            if (it.group_is_deleted == 1) {
                ToastUtil.showShortInCenter(this@GroupChatActivity, "群已解散")
                this@GroupChatActivity.finish()
            }
            groupIsClose = it.group_is_close == 1            //群是否关闭了  false 打开 true关闭
            mBinding.gameNameText.text = it.title
            hideLoading()
            // History loads only for the first detail. Later detail fetches, such as the one after
            // a treaty is signed, keep the current list and cursor.
            if (isFirstDetail) getGroupChatMessageList()
            // 将托管人员详情加到列表
            remindMemberList.clear()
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
            if (isFirstDetail) timer?.schedule(StatusPollTask(this), 0, 30000)
            // 获取按钮权限
            targetId?.let {
                mViewModel.getButtonCant(it)
            }
        }
        // 按钮置灰置亮
        mViewModel.buttonCanClickValue.observe(this){
            buttonClickableBean = it
            // 催促卖家上线
            if (it.remindSellerOnline == 1) {
                buttonIsCanClick(true, mBinding.reminderOnlineText)
            } else {
                buttonIsCanClick(false, mBinding.reminderOnlineText)
            }
            // 催促买家上线
            if (it.remindBuyOnline == 1) {
                buttonIsCanClick(true, mBinding.inviteBuyerText)
            } else {
                buttonIsCanClick(false, mBinding.inviteBuyerText)
            }
        // 查询群状态
            targetId?.let {
                mViewModel.getGroupStatus(it)
            }
        }
        // 群状态
        mViewModel.groupStatusValue.observe(this){
            if (it != null) {
                groupStatus = it.status
                is_waiter_agree = it.is_waiter_agree
                initFlowStatus(it)
            }
        }
        // Every remind result hides the loading state. Some action types then post a "trade"
        // system message, and some also mention the seller. Example: check sends the verification
        // notice and then mention type 4. Types that are not listed only hide the loading state.
        mViewModel.remindMessageValue.observe(this){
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
            // Besides the system message tagged "agreement", this opens the treaty flow when a
            // game id and target id are known.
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

        // The first time is_leave becomes 1, the buyer gets the side popup and the seller gets the
        // dialog, and the input is locked with the offline hint. Later values of 1 skip that block
        // because writerOffLine is already true. When the writer is back, the input is restored as
        // normal or as muted, depending on groupIsClose.
        mViewModel.writerLeaveValue.observe(this){
            if (it?.is_leave == 1 && !writerOffLine) {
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
            writerOffLine = it?.is_leave == 1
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
        mViewModel.evaluateTagsValue.observe(this){
            mGroupChatAdapter.setEvaluateTags(it)
        }

        // 查询客服信息
        mViewModel.getWaiterInfoValue.observe(this){
            // Shows the waiter card that was asked for by tapping a waiter's avatar. It uses the
            // target id and the detail order number with !!.
            if (it != null) {
                showServiceInfoDialog(this@GroupChatActivity, it, targetId!!, mDetail!!.order_no, it.id)
            }
        }

        // 签订协议
        mViewModel.treatyUrlValue.observe(this){
            if (it != null) {
                ESignWebViewActivity.launch(this@GroupChatActivity,it,"协议签订")
            }
        }
        // 查询底部子
        mViewModel.bulletListValue.observe(this){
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
        mViewModel.contentValue.observe(this){
            it.content?.let {
                showImageDialog(it)
            }
        }
    }

    /**
     * When an event of type "get_treaty_url" arrives, the detail is fetched again. Because mDetail
     * is already set, the observer redraws the data but does not reload history or start a second
     * poll.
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
     * The system back key goes through back(), so isToHome is respected.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * Removes the receive and recall listeners, unregisters EventBus and cancels the poll before
     * the activity is destroyed.
     */
    override fun onDestroy() {
        RongIMClient.removeOnReceiveMessageListener(receiveMessageWrapperListener)//移除消息的监听
        RongIMClient.setOnRecallMessageListener(null)//移除消息的撤销

        EventBus.getDefault().unregister(this)

        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Runs on the UI thread because the send and receive callbacks call it. A row with the same
     * messageId is replaced at its old index without scrolling. A new row is added at the end and
     * the list scrolls to the bottom.
     */
    private fun addMessage(info: GroupChatMessageContent) {
        runOnUiThread {
            try {
                val findOldInfo =
                    mGroupChatAdapter.data.find { it.message?.messageId == info.message?.messageId }
                if (findOldInfo != null) {
                    val index = mGroupChatAdapter.data.indexOf(findOldInfo)
                    mGroupChatAdapter.removeAt(index)
                    mGroupChatAdapter.addData(index, info)
                } else {
                    mGroupChatAdapter.addData(info)
                    scrollToPositionBottom()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Opens the main screen at index 0 when the screen was opened with isToHome; otherwise just
     * closes.
     */
    private fun back() {
        if (isToHome) {
            RouterManager.instance.openMainActivity(0)
        } else {
            finish()
        }

    }

    /**
     * Wraps a message as an evaluation row. Unlike the other builders, it sets no buyer, seller or
     * waiter data.
     */
    private fun builderEvaluateMessage(message: Message): GroupChatMessageContent {
        //评价聊天信息的内容
        var info = GroupChatMessageContent().apply {
            this.message = message
            this.sendStatus = message.sentStatus
            this.sentTime = message.sentTime
            this.receivedTime = message.receivedTime
        }
        info.message?.content?.extra = message.content?.extra
        info.type = ChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER
        return info
    }

    // 构建灰系统信息(灰色提示信息）
    private fun builderGraySystemMessage(message: Message): GroupChatMessageContent {
        val info = GroupChatMessageContent().apply {
            this.message = message
            this.sendStatus = message.sentStatus
            this.sentTime = message.sentTime
            this.receivedTime = message.receivedTime
        }
        info.message?.content?.extra = message.content.extra
        info.waiterID = mDetail?.waiter?.get(0)?.id
        info.waiterOnlineState = mDetail?.waiter?.get(0)?.online_status
        if (isSeller) {
            info.roleID = mDetail?.user?.id
            info.sellerOnlineState = mDetail?.user?.online_status
        } else {
            info.sellerOnlineState = mDetail?.seller?.online_status
        }
        info.type = ChatItemType.CHAT_ITEM_TYPE_SYSTEM
        return info
    }

    //构建图片聊天信息内容
    private fun builderImageMessage(message: Message): GroupChatMessageContent {
        val info = GroupChatMessageContent().apply {
            this.message = message
            this.sendStatus = message.sentStatus
            this.sentTime = message.sentTime
            this.receivedTime = message.receivedTime
        }
        info.message?.content?.extra = message.content.extra
        mDetail?.let {
            it.user?.id?.let { id ->
                info.buyerId = id
            }
            it.seller?.id?.let { id ->
                info.sellerId = id
            }
        }
        info.waiterID = mDetail?.waiter?.get(0)?.id
        info.waiterOnlineState = mDetail?.waiter?.get(0)?.online_status
        if (isSeller) {
            info.roleID = mDetail?.user?.id
            info.sellerOnlineState = mDetail?.user?.online_status
        } else {
            info.sellerOnlineState = mDetail?.seller?.online_status
        }
        if (message.senderUserId == UserManager.getUser()?.id) {
            info.type = ChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
            info.url = (message.content as ImageMessage).mediaUrl?.toString()
        } else {
            info.type = ChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
            info.url = (message.content as ImageMessage).mediaUrl?.toString()
        }
        return info
    }

    //构建文字聊天信息内容
    private fun builderTextMessage(message: Message): GroupChatMessageContent {
        val info = GroupChatMessageContent().apply {
            this.message = message
            this.sendStatus = message.sentStatus
            this.sentTime = message.sentTime
            this.receivedTime = message.receivedTime
        }
        info.message?.content?.extra = message.content.extra
        mDetail?.let {
            it.user?.id?.let { id ->
                info.buyerId = id
            }
            it.seller?.id?.let { id ->
                info.sellerId = id
            }
        }
        info.waiterOnlineState = mDetail?.waiter?.get(0)?.online_status
        if (isSeller) {
            info.roleID = mDetail?.user?.id
            info.sellerOnlineState = mDetail?.user?.online_status
        } else {
            info.sellerOnlineState = mDetail?.seller?.online_status
        }
        if (message.senderUserId == UserManager.getUser()?.id) {
            info.waiterID = ""
            info.type = ChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT
        } else {
            info.waiterID = mDetail?.waiter?.get(0)?.id
            info.waiterOnlineState = mDetail?.waiter?.get(0)?.online_status
            info.type = ChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
        }
        return info
    }

    /**
     * Video rows read the first waiter through waiter[0], which throws on an empty waiter list.
     * The caller's catch or the adapter then handles it.
     */
    private fun builderVideoMessage(message: Message): GroupChatMessageContent {
        val info = GroupChatMessageContent().apply {
            this.message = message
            this.sendStatus = message.sentStatus
            this.sentTime = message.sentTime
            this.receivedTime = message.receivedTime
        }
        info.message?.content?.extra = message.content.extra
        mDetail?.let {
            it.user?.id?.let { id ->
                info.buyerId = id
            }
            it.seller?.id?.let { id ->
                info.sellerId = id
            }
        }

        mDetail?.let {
            info.waiterID = it.waiter[0].id
            info.waiterOnlineState = it.waiter[0].online_status
        }

        if (isSeller) {
            info.roleID = mDetail?.user?.id
            info.sellerOnlineState = mDetail?.user?.online_status
        } else {
            info.sellerOnlineState = mDetail?.seller?.online_status
        }
        if (message.senderUserId == UserManager.getUser()?.id) {
            info.type = ChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT
        } else {
            info.type = ChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
        }
        // Uses the remote URL when present, then the local path for a video not uploaded yet, and
        // otherwise an empty string.
        if ((message.content as SightMessage).mediaUrl != null) {
            info.videoUrl = (message.content as SightMessage).mediaUrl?.toString()
        } else if ((message.content as SightMessage).localPath != null) {
            info.videoUrl = (message.content as SightMessage).localPath.toString()
        } else {
            info.videoUrl = ""
        }


        if ((message.content as SightMessage).thumbUri != null) {
            info.videoThumbUrl = (message.content as SightMessage).thumbUri.toString()
        }

        return info
    }


    // 按钮置灰置亮
    private fun buttonIsCanClick(isCanClick: Boolean, textView: TextView) {
        // Only the colour and background change. The click handlers decide on their own flags
        // whether a tap does anything.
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
        // Clears the group's unread status up to lastSendTime.
        RongIMClient.getInstance().clearMessagesUnreadStatus(
            Conversation.ConversationType.GROUP,
            mGroupInfo.targetId, lastSendTime, ClearUnreadCallback()
        )
    }

    // Get history messages of this conversation.
    private fun getGroupChatMessageList() {
        // The returned list is treated as newest first: it is reversed for display, and its last
        // element supplies the next cursor. An empty page changes only the refresh state and the
        // cleared scratch lists.
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP,
            mGroupInfo.targetId,
            oldestMessageId, REQUEST_MSG_COUNT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    // The scratch lists describe the current page only, so they are cleared before
                    // it is read.
                    mFirstReadList.clear()
                    mMessageList.clear()
                    mMineUnreadList.clear()
                    mBinding.refreshLayout.finishRefresh()
                    if (messages.isNotEmpty()) {
                        messages.forEach { message ->
                            if (message.senderUserId != UserManager.getUser()?.id) {
                                mFirstReadList.add(message)
                            }
                            if (message.senderUserId == UserManager.getUser()?.id && !message.readReceiptInfo.isReadReceiptMessage) {
                                mMineUnreadList.add(message)
                            }
                            when (message.objectName) {
                                "RC:TxtMsg" -> {
                                    mMessageList.add(builderTextMessage(message))
                                }

                                "RC:ImgMsg" -> {
                                    mMessageList.add(builderImageMessage(message))
                                }

                                "RC:SightMsg" -> {
                                    mMessageList.add(builderVideoMessage(message))
                                }

                                "RC:InfoNtf" -> {
                                    mMessageList.add(builderGraySystemMessage(message))
                                }

                                "CUS:EvaluateMsg" -> {
                                    // Evaluation messages aimed at someone else are not shown, but
                                    // their time still moves the unread bound forward.
                                    if (Gson().fromJson((message.content as EvaluateMessage).extras, PeerMessageExtra::class.java).evaluate_user_id == UserManager.getUser()!!.id) {
                                        mMessageList.add(builderEvaluateMessage(message))
                                    } else {
                                        lastSendTimeEvaluateMessage = maxOf(
                                            lastSendTimeEvaluateMessage,
                                            message.sentTime
                                        )
                                    }
                                }
                            }
                        }
                        sendReadReceiptResponse(mFirstReadList)
                        mMineUnreadList.forEach { message ->
                            sendReadReceiptRequest(message)
                        }
                        // Replaces the adapter data when the cursor was -1, that is, on the first
                        // load. Example: a page of 50 rows newest first is reversed, so the newest
                        // row sits last and its sent time, raised to any later skipped evaluation,
                        // becomes lastSendTime.
                        if (oldestMessageId == -1) {
                            mGroupChatAdapter.setNewInstance(mMessageList.reversed().toMutableList())
                            if (mGroupChatAdapter.data.size != 0) {
                                lastSendTime =
                                    (mGroupChatAdapter.data[mGroupChatAdapter.itemCount - 1]).sentTime.coerceAtLeast(
                                        lastSendTimeEvaluateMessage
                                    )
                            }
                        } else {
                            // Older pages go in at index 0, above the rows already loaded.
                            mGroupChatAdapter.addData(0, mMessageList.reversed())
                        }
                        // The oldest message of this page becomes the cursor for the next pull.
                        oldestMessageId = messages[messages.lastIndex].messageId
                        clearCurrentUnreadCount()
                        return
                    }
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                    // A failed load only stops the refresh spinner and leaves the list and cursor
                    // unchanged.
                    mBinding.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Serializes the sender's avatar, nickname and id with the group's title and icon for the
     * extra field. A missing user field becomes the text null through toString().
     */
    private fun getMessageExtra(): String {
        return UserExtraBean(
            fromAvatar = UserManager.getUser()?.avatar.toString(),
            fromNick = UserManager.getUser()?.nickname.toString(),
            fromUid = UserManager.getUser()?.id.toString(),
            toAvatar = "",
            toNick = "",
            toUid = ""
        ).let { user ->
            PeerMessageExtra(
                user,
                GroupExtraBean(
                    groupName = mDetail?.title,
                    groupAvatar = mDetail?.game_icon
                )
            )
        }.let { Gson().toJson(it) }
    }

    /**
     * Shows the flow step panels, texts and buttons that match the group's
     * current status and whether the user is the seller or the buyer.
     */
    private fun initFlowStatus(bean: GroupStatusBean) {

        // The number of completed step descriptions decides how the four step labels fill.
        // Example: two entries fill steps one and two, the current status text goes to step three,
        // and step four is reset. A size above 3 leaves the labels unchanged, and a null list
        // skips this part.
        bean.over_desc?.let { overDesc ->
            when (overDesc.size) {
                3 -> {
                    setStatus(
                        overDesc[0],
                        overDesc[1],
                        overDesc[2],
                        bean.group_status_desc
                    )
                    setStatusEnable(changeClick = true, treatyClick = true, completeClick = true)
                }

                2 -> {
                    setStatus(
                        overDesc[0],
                        overDesc[1],
                        bean.group_status_desc,
                        null
                    )
                    setStatusEnable(changeClick = true, treatyClick = true, completeClick = false)
                }

                1 -> {
                    setStatus(
                        overDesc[0],
                        bean.group_status_desc,
                        null,
                        null
                    )
                    setStatusEnable(changeClick = true, treatyClick = false, completeClick = false)
                }

                0 -> {
                    setStatus(
                        bean.group_status_desc,
                        null,
                        null,
                        null
                    )
                    setStatusEnable(changeClick = false, treatyClick = false, completeClick = false)
                }
            }
        }

        // Every panel starts hidden, so only the ones chosen below end up visible.
        mBinding!!.checkLayout.visibility = View.GONE
        mBinding!!.changeLayout.visibility = View.GONE
        mBinding!!.treatyLayout.visibility = View.GONE
        mBinding!!.completeLayout.visibility = View.GONE
        mBinding!!.sellerStatusLayout.visibility = View.GONE
        mBinding!!.buyerStatusLayout.visibility = View.GONE
        mBinding!!.buyerStatusAction.visibility = View.GONE

        // At status 1 the seller sees the seller strip. At statuses 2 and 4 the buyer sees the
        // buyer strip and its action.
        when (bean.status) {
            1 -> {

                if (isSeller) {
                    mBinding!!.sellerStatusLayout.visibility = View.VISIBLE
                }
            }

            2, 4 -> {

                if (!isSeller) {
                    mBinding!!.buyerStatusLayout.visibility = View.VISIBLE
                    mBinding!!.buyerStatusAction.visibility = View.VISIBLE
                }
            }
        }
        // The seller's branch picks one panel by status. The button state uses the matching
        // permission flag when buttonClickableBean is present.
        if (isSeller) {
            when (bean.status) {
                2 -> {
                    mBinding!!.checkLayout.visibility = View.VISIBLE
                    mBinding!!.checkTitleText.text = bean.group_status_desc
                    mBinding!!.sellerCheckTipText.visibility = View.VISIBLE
                    mBinding!!.accountLayout.visibility = View.GONE
                    mBinding!!.passwordLayout.visibility = View.GONE
                    mBinding!!.checkTipText.visibility = View.GONE
                    mBinding!!.sellerCheckTipText.text = "买家发起验号申请"
                    mBinding!!.checkButtonText.text = "点击输入账号密码"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyVerification == 1) {
                            mBinding!!.checkButtonText.isEnabled = true
                            mBinding!!.checkButtonText.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.checkButtonText.isEnabled = false
                            mBinding!!.checkButtonText.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                }

                3 -> {
                    mBinding!!.checkLayout.visibility = View.VISIBLE
                    mBinding!!.checkTitleText.text = bean.group_status_desc
                    mBinding!!.sellerCheckTipText.visibility = View.VISIBLE
                    mBinding!!.accountLayout.visibility = View.GONE
                    mBinding!!.passwordLayout.visibility = View.GONE
                    mBinding!!.checkTipText.visibility = View.GONE
                    mBinding!!.sellerCheckTipText.text = "买家发起验号申请"
                    mBinding!!.checkButtonText.text = "已提交验号信息"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyVerification == 1) {
                            mBinding!!.checkButtonText.isEnabled = true
                            mBinding!!.checkButtonText.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.checkButtonText.isEnabled = false
                            mBinding!!.checkButtonText.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                }

                4 -> {
                    mBinding!!.changeLayout.visibility = View.VISIBLE
                    mBinding!!.changeTitleText.text = bean.group_status_desc
                    mBinding!!.sellerChangeTipText.visibility = View.VISIBLE
                    mBinding!!.changeAccountLayout.visibility = View.GONE
                    mBinding!!.changePasswordLayout.visibility = View.GONE
                    mBinding!!.changeTipText.visibility = View.VISIBLE
                    mBinding!!.sellerChangeTipText.text = "买家发起换绑申请"
                    mBinding!!.changeButtonText.text = "点击协助买家换绑"
                    mBinding!!.changeTipText.text = "请在群内提供相应账号换绑资料并协助买家换绑账号"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyChangingBinding == 1) {
                            mBinding!!.changeButtonText.isEnabled = true
                            mBinding!!.changeButtonText.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.changeButtonText.isEnabled = false
                            mBinding!!.changeButtonText.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                        }
                    }
                }

                5 -> {
                    mBinding!!.changeLayout.visibility = View.VISIBLE
                    mBinding!!.changeTitleText.text = bean.group_status_desc
                    mBinding!!.sellerChangeTipText.visibility = View.VISIBLE
                    mBinding!!.changeAccountLayout.visibility = View.GONE
                    mBinding!!.changePasswordLayout.visibility = View.GONE
                    mBinding!!.changeTipText.visibility = View.VISIBLE
                    mBinding!!.sellerChangeTipText.text = "买家发起换绑申请"
                    mBinding!!.changeButtonText.text = "已提交换绑信息"
                    mBinding!!.changeTipText.text = "请在群内提供相应账号换绑资料并协助买家换绑账号"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyChangingBinding == 1) {
                            mBinding!!.changeButtonText.isEnabled = true
                            mBinding!!.changeButtonText.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.changeButtonText.isEnabled = false
                            mBinding!!.changeButtonText.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                        }
                    }
                }

                // At status 6 the seller's treaty button is always disabled while the buyer signs.
                6 -> {
                    mBinding!!.treatyLayout.visibility = View.VISIBLE
                    mBinding!!.treatyTitleText.text = bean.group_status_desc
                    mBinding!!.sellerTreatyTipText.visibility = View.VISIBLE
                    mBinding!!.treatyTipText.visibility = View.VISIBLE
                    mBinding!!.sellerTreatyTipText.text = "买家正在签订协议"
                    mBinding!!.treatyButtonText.text = "签订协议"
                    mBinding!!.treatyTipText.text = "请等待买家签订完成协议后由卖家进行签订"
                    mBinding!!.treatyButtonText.isEnabled = false
                    mBinding!!.treatyButtonText.alpha = 0.4f
                    mBinding!!.agreementArrow.visibility = View.GONE
                }

                7 -> {
                    mBinding!!.treatyLayout.visibility = View.VISIBLE
                    mBinding!!.treatyTitleText.text = bean.group_status_desc
                    mBinding!!.sellerTreatyTipText.visibility = View.VISIBLE
                    mBinding!!.treatyTipText.visibility = View.VISIBLE
                    mBinding!!.sellerTreatyTipText.text = "买家已完成签订协议"
                    mBinding!!.treatyButtonText.text = "签订协议"
                    mBinding!!.treatyTipText.text = "换绑完成后，双方需签订一份具法律效力的买卖协议，保护买卖双方权益，签订完成后即可提现。"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.selleCancelRefund == 1) {
                            mBinding!!.treatyButtonText.isEnabled = true
                            mBinding!!.treatyButtonText.alpha = 1.0f
                            mBinding!!.agreementArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.treatyButtonText.isEnabled = false
                            mBinding!!.treatyButtonText.alpha = 0.4f
                            mBinding!!.agreementArrow.visibility = View.GONE
                        }
                    }
                }

                // Status 8 hides the whole action area. Nothing in this method shows it again.
                8 -> {
                    mBinding!!.statusActionLayout.visibility = View.GONE
                    mBinding!!.completeLayout.visibility = View.VISIBLE
                    mBinding!!.completeTitleText.text = bean.group_status_desc
                    mBinding!!.sellerCompleteTipText.visibility = View.GONE
                    mBinding!!.completeTipText.visibility = View.VISIBLE
                    mBinding!!.completeButtonText.text = "协议双方签订完成"
                    mBinding!!.completeTipText.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                }
            }
        } else {
            // The buyer's branch shows the same panels with buyer texts, and at statuses 3 and 4
            // it shows the account details.
            when (bean.status) {
                1, 2 -> {
                    mBinding!!.checkLayout.visibility = View.VISIBLE
                    mBinding!!.checkTitleText.text = bean.group_status_desc
                    mBinding!!.sellerCheckTipText.visibility = View.GONE
                    mBinding!!.accountLayout.visibility = View.GONE
                    mBinding!!.passwordLayout.visibility = View.GONE
                    mBinding!!.checkTipText.visibility = View.VISIBLE
                    mBinding!!.checkTipText.text =
                        "若账号实际情况和商品描述不一致或其他原因，您可群内联系卖家沟通协商"
                    mBinding!!.checkButtonText.text = "点击发起验号"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.check == 1) {
                            mBinding!!.checkButtonText.isEnabled = true
                            mBinding!!.checkButtonText.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.checkButtonText.isEnabled = false
                            mBinding!!.checkButtonText.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                }

                3 -> {
                    mBinding!!.checkLayout.visibility = View.VISIBLE
                    mBinding!!.checkTitleText.text = bean.group_status_desc
                    mBinding!!.sellerCheckTipText.visibility = View.GONE
                    mBinding!!.accountLayout.visibility = View.VISIBLE
                    mBinding!!.passwordLayout.visibility = View.VISIBLE
                    mBinding!!.checkTipText.visibility = View.VISIBLE
                    mBinding!!.checkButtonText.text = "验号无误，开始换绑"
                    mBinding!!.checkTipText.text =
                        "请依据卖家提供的资料开始验号，若账号实际情况和商品描述不一致或其他原因，您可前在群内和卖家沟通协商"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.changingBinding == 1) {
                            mBinding!!.checkButtonText.isEnabled = true
                            mBinding!!.checkButtonText.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.checkButtonText.isEnabled = false
                            mBinding!!.checkButtonText.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                    // The account is written only when present. An empty or null password shows a
                    // request text, a code label and no copy icon.
                    if (bean.game_account != null) {
                        mBinding!!.accountText.text = bean.game_account
                    }
                    if (bean.game_password == null || bean.game_password!!.isEmpty()) {
                        mBinding!!.passwordText.text = "请群内联系卖家获取"
                        mBinding!!.passwordTitleText.text = "验证码："
                        mBinding!!.passwordCopyIcon.visibility = View.GONE
                    } else {
                        mBinding!!.passwordText.text = bean.game_password
                        mBinding!!.passwordTitleText.text = "密码："
                        mBinding!!.passwordCopyIcon.visibility = View.VISIBLE
                    }
                }

                4 -> {
                    mBinding!!.changeLayout.visibility = View.VISIBLE
                    mBinding!!.changeTitleText.text = bean.group_status_desc
                    mBinding!!.sellerChangeTipText.visibility = View.GONE
                    mBinding!!.changeAccountLayout.visibility = View.VISIBLE
                    mBinding!!.changePasswordLayout.visibility = View.VISIBLE
                    mBinding!!.changeTipText.visibility = View.VISIBLE
                    mBinding!!.changeButtonText.text = "验号无误，开始换绑"
                    mBinding!!.changeTipText.text =
                        "请依据卖家提供的资料开始验号，若账号实际情况和商品描述不一致或其他原因，您可前在群内和卖家沟通协商"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.changingBinding == 1) {
                            mBinding!!.changeButtonText.isEnabled = true
                            mBinding!!.changeButtonText.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.changeButtonText.isEnabled = false
                            mBinding!!.changeButtonText.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                        }
                    }
                    if (bean.game_account != null) {
                        mBinding!!.changeAccountText.text = bean.game_account
                    }
                    if (bean.game_password == null || bean.game_password!!.isEmpty()) {
                        mBinding!!.changePasswordText.text = "请群内联系卖家获取"
                        mBinding!!.changePasswordTitleText.text = "验证码："
                        mBinding!!.changePasswordCopyIcon.visibility = View.GONE
                    } else {
                        mBinding!!.changePasswordText.text = bean.game_password
                        mBinding!!.changePasswordTitleText.text = "密码："
                        mBinding!!.changePasswordCopyIcon.visibility = View.VISIBLE
                    }
                }

                5 -> {
                    mBinding!!.changeLayout.visibility = View.VISIBLE
                    mBinding!!.changeTitleText.text = bean.group_status_desc
                    mBinding!!.sellerChangeTipText.visibility = View.VISIBLE
                    mBinding!!.changeAccountLayout.visibility = View.GONE
                    mBinding!!.changePasswordLayout.visibility = View.GONE
                    mBinding!!.changeTipText.visibility = View.VISIBLE
                    mBinding!!.sellerChangeTipText.text = "卖家已提供换绑信息，请买家仔细阅读群内流程提示，按提示操作进行换绑。"
                    mBinding!!.changeButtonText.text = "换绑已完成，开始签订协议"
                    mBinding!!.changeTipText.text =
                        "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"

                    // The buyer's button text follows is_waiter_agree in the same way the change
                    // button click does: 0 asks for signing, 1 waits for the service check, and
                    // other values go on to signing.
                    when (bean.is_waiter_agree) {
                        0 -> {
                            mBinding!!.changeButtonText.text = "换绑已完成，申请签订协议"
                            mBinding!!.changeButtonText.isEnabled = true
                            mBinding!!.changeButtonText.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        }

                        1 -> {
                            mBinding!!.changeButtonText.isEnabled = false
                            mBinding!!.changeButtonText.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                            mBinding!!.changeButtonText.text = "等待客服核对换绑情况"
                        }

                        else -> {
                            mBinding!!.changeButtonText.text =
                                "客服已核对无误，开始签订协议"
                            mBinding!!.changeButtonText.isEnabled = true
                            mBinding!!.changeButtonText.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        }
                    }

                }

                6, 7 -> {
                    mBinding!!.treatyLayout.visibility = View.VISIBLE
                    mBinding!!.treatyTitleText.text = bean.group_status_desc
                    mBinding!!.sellerTreatyTipText.visibility = View.VISIBLE
                    mBinding!!.treatyTipText.visibility = View.VISIBLE
                    mBinding!!.sellerTreatyTipText.text =
                        "卖家已提供换绑信息，请买家仔细阅读群内流程提示，按提示操作进行换绑。"
                    mBinding!!.treatyButtonText.text = "换绑已完成，开始签订协议"
                    mBinding!!.treatyTipText.text =
                        "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                    // groupStatus was set from this same bean just before the call, so status 6
                    // enables signing and status 7 disables it.
                    if (groupStatus == 6) {
                        mBinding!!.treatyButtonText.isEnabled = true
                        mBinding!!.treatyButtonText.alpha = 1.0f
                        mBinding!!.agreementArrow.visibility = View.VISIBLE
                    } else {
                        mBinding!!.treatyButtonText.isEnabled = false
                        mBinding!!.treatyButtonText.alpha = 0.4f
                        mBinding!!.agreementArrow.visibility = View.GONE
                    }
                }

                8 -> {
                    mBinding!!.statusActionLayout.visibility = View.GONE
                    mBinding!!.completeLayout.visibility = View.VISIBLE
                    mBinding!!.completeTitleText.text = bean.group_status_desc
                    mBinding!!.sellerCompleteTipText.visibility = View.GONE
                    mBinding!!.completeTipText.visibility = View.VISIBLE
                    mBinding!!.completeButtonText.text = "协议双方签订完成"
                    mBinding!!.completeTipText.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                }
            }
        }
        // Scrolls down so rows are not hidden after the panel height changes.
        scrollToPositionBottom()
    }

    /**
     * Sends every control to clickListener and wires the text input, the @ picker, the keyboard,
     * and the list item clicks and long presses.
     */
    private fun initListener() {
        mBinding.apply {
            moreIcon.setOnClickListener(clickListener)
            backIcon.setOnClickListener(clickListener)
            picIcon.setOnClickListener(clickListener)
            ivVideo.setOnClickListener(clickListener)
            selectIcon.setOnClickListener(clickListener)
            reminderOnlineText.setOnClickListener(clickListener)
            inviteBuyerText.setOnClickListener(clickListener)
            serviceInterveneText.setOnClickListener(clickListener)

            checkText.setOnClickListener(clickListener)
            changeBindingText.setOnClickListener(clickListener)
            treatySignText.setOnClickListener(clickListener)
            businessCompleteText.setOnClickListener(clickListener)
            transactionRulesText.setOnClickListener(clickListener)


            checkButtonText.setOnClickListener(clickListener)
            checkTopLayout.setOnClickListener(clickListener)
            changeTopLayout.setOnClickListener(clickListener)
            treatyTopLayout.setOnClickListener(clickListener)
            completeTopLayout.setOnClickListener(clickListener)
            accountCopyIcon.setOnClickListener(clickListener)
            passwordCopyIcon.setOnClickListener(clickListener)
            checkButtonText.setOnClickListener(clickListener)

            changeAccountCopyIcon.setOnClickListener(clickListener)
            changePasswordCopyIcon.setOnClickListener(clickListener)
            changeButtonText.setOnClickListener(clickListener)

            treatyButtonText.setOnClickListener(clickListener)

            completeButtonText.setOnClickListener(clickListener)

            flowPathOneIcon.setOnClickListener(clickListener)
            flowPathTwoIcon.setOnClickListener(clickListener)
            flowPathThreeIcon.setOnClickListener(clickListener)
            flowPathFourIcon.setOnClickListener(clickListener)
            leftOpenLayout.setOnClickListener(clickListener)

            // On the send key, non-empty text goes out as plain text when nobody is mentioned, and
            // otherwise as a mention (type 6) to the collected ids. It returns true, so the event
            // is consumed for any action.
            contentEdit.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    val length = contentEdit.text.toString().length
                    if (length>0) {
                        if (mMentionedList.isEmpty()) {
                            sendTextMessage()
                        } else {
                            sendMentionedMessage(6)
                        }
                    }
                }
                true
            }

            // Opens the member picker when the trimmed text ends with @. Example: "hi @ " trims to
            // "hi @" and opens it, but "@a" does not.
            contentEdit.addTextChangedListener(object : CustomTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    val content = s.toString().trim()
                    if (content.isNotBlank()) {
                        if(content.endsWith("@")){
                            showRemindMemberBottomPop(this@GroupChatActivity, remindMemberList, RemindMemberCallback(
                                this@GroupChatActivity))
                        }
                    }
                }
            })

            //滑动到底部
            SoftKeyBoardListener.setListener(
                this@GroupChatActivity,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    // Scrolls to the bottom when the keyboard opens so the newest row stays
                    // visible.
                    override fun keyBoardShow(height: Int) {
                        scrollToPositionBottom()
                    }

                    override fun keyBoardHide(height: Int) {

                    }
                })
        }



        mGroupChatAdapter.run {
            // Registers the avatar, image, video and resend views for child clicks.
            addChildClickViewIds(R.id.iv_my_img,R.id.iv_image,R.id.cv_video,R.id.iv_message_repeat)
            //增加点击事件
            setOnItemChildClickListener(object : ItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                ) {
                    // Rows without a message are ignored.
                    val item = adapter.data[position] as GroupChatMessageContent
                    val message = item.message ?: return
                    when(view.id){
                        // An avatar asks for waiter info only when the sender is one of the
                        // detail's waiters. The return ends the click handling after the first
                        // match.
                        R.id.iv_my_img -> {
                            mDetail?.waiter?.forEach { waiter ->
                                if (message.senderUserId == waiter.id) {
                                    //获取员工信息
                                    mViewModel.getWaiterInfo(waiter.id)
                                    return
                                }
                            }

                        }
                        R.id.iv_image -> {
                            val content = message.content as ImageMessage
                            content.mediaUrl?.toString()?.let { showImageDialog(it) }
                        }

                        // Plays the remote URL when the video has one, and otherwise the local
                        // file path.
                        R.id.cv_video ->{
                            if ((message.content as SightMessage).mediaUrl!=null) {
                                (message.content as SightMessage).mediaUrl?.toString()?.let { url ->
                                    DialogUtils.showVideoDialog(
                                        context = this@GroupChatActivity,
                                        url = url,
                                        callback = SightVideoCallback()
                                    )
                                }
                            }else{
                                DialogUtils.showVideoDialog(
                                    context = this@GroupChatActivity,
                                    url = (message.content as SightMessage).localPath.toString(),
                                    callback = LocalVideoCallback()
                                )
                            }

                        }

                        // Asks before resending. RepeatMessageCallback gets the message and this
                        // activity.
                        R.id.iv_message_repeat -> {
                            //重发消息
                            CommonIosDialog.Builder(this@GroupChatActivity).setTitle_2("重发该消息？")
                                .setCancel("取消", null)
                                .setConfirm("重发",
                                    RepeatMessageCallback(message = message, context = this@GroupChatActivity)
                                )
                                .create().show()
                        }
                    }
                }
            })
            //在元素中长按
            setOnItemChildLongClickListener { adapter, view, position ->
                when(view.id){
                    // Long-pressing another user's avatar adds "@nickname" and records that user's
                    // id once. With an empty input the mention list is reset and the text is
                    // replaced. The cursor then moves to the end.
                    R.id.iv_my_img ->{
                        val message = mGroupChatAdapter.getItem(position).message
                        if (message!=null&&message.senderUserId != UserManager.user?.id){
                            val parser = JsonParser()
                            val extraBean = parser.fromJson(message.content.extra,PeerMessageExtra::class.java)

                            //将@信息放入已@列表中
                            if (mBinding.contentEdit.text.toString().isNotEmpty()){
                                mBinding.contentEdit.append("@${extraBean.userInfo?.fromNick}")
                                if (!mMentionedList.contains(extraBean.userInfo?.fromUid)){
                                    extraBean.userInfo?.fromUid?.let { mMentionedList.add(it) }
                                }

                            }else{
                                mMentionedList.clear()
                                mBinding.contentEdit.setText("@${extraBean.userInfo?.fromNick}")
                                if (!mMentionedList.contains(extraBean.userInfo?.fromUid)){
                                    extraBean.userInfo?.fromUid?.let { mMentionedList.add(it) }
                                }
                            }
                            //编辑框光标移动到最右边
                            mBinding.contentEdit.setSelection(mBinding.contentEdit.text.toString().length)
                        }
                    }
                }
                // Returning true consumes the long press.
                true
            }

            mBinding.contentEdit.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // The mention list is cleared whenever the text becomes empty, including the
                // setText("") after each successful send.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if(s!=null&&s.isEmpty()){
                        mMentionedList.clear()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

        }
    }



    /*
    * 监听双方撤回消息
    * */
    private fun initRecallMessageListener() {
        // Removes the recalled message's row when it belongs to this group. The listener returns
        // true on every path.
        RongIMClient.setOnRecallMessageListener(object: RongIMClient.OnRecallMessageListener {
            override fun onMessageRecalled(message: Message?, recallNotificationMessage: RecallNotificationMessage?): Boolean {
                try {
                    if (message?.targetId == mGroupInfo.targetId){
                        mGroupChatAdapter.data.forEach {
                            if (it.message?.messageId == message?.messageId){
                                mGroupChatAdapter.data.remove(it)
                                mGroupChatAdapter.notifyDataSetChanged()
                                return true
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
                return true
            }
        })
    }

    /**
     * Stacks the list from the bottom like a chat and turns off item animations. Pull-to-refresh
     * loads older messages, and pull-up only scrolls to the bottom.
     */
    private fun initRecyclerView() {
        mGroupChatAdapter = GroupChatContentAdapter(this)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.stackFromEnd = true
        with(mBinding.contentRecycler) {
            layoutManager = mLayoutManager
            adapter = mGroupChatAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator = null
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // An older page is requested only when the last page was full. Example: 37 rows means
            // the start of history was reached, so the refresh just ends.
            if (mMessageList.size >= REQUEST_MSG_COUNT) {
                getGroupChatMessageList()
            } else {
                mBinding.refreshLayout.finishRefresh()
            }
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            mBinding.refreshLayout.finishLoadMore()
            scrollToPositionBottom()
        }
    }


    /**
     * Handles read receipt traffic for this group. Requests are answered by marking the matching
     * row and sending a response. Responses store which users have read a message and refresh the
     * list on the main thread.
     */
    private fun monitorMessageReadState() {
        RongIMClient.setReadReceiptListener(object : RongIMClient.ReadReceiptListener {
            override fun onReadReceiptReceived(message: Message) {
            }

            override fun onMessageReceiptRequest(
                type: Conversation.ConversationType,
                id: String,
                messageUId: String
            ) {
                Log.d("qqqq", "回执$id")
                try {
                    if (id == mGroupInfo.targetId) {
                        // Searches from the newest row, because receipts usually concern recent
                        // messages, and stops at the first row whose uId matches.
                        for (i in mGroupChatAdapter.itemCount - 1 downTo 0) {
                            val message = mGroupChatAdapter.getItem(i).message
                            if (messageUId == message?.uId) {
                                //获取到回执消息内容
                                val receiptMessage = mGroupChatAdapter.getItem(i).message
                                receiptMessage?.let {
                                    var readReceiptInfo = receiptMessage.readReceiptInfo;
                                    if (readReceiptInfo == null) {
                                        readReceiptInfo = ReadReceiptInfo();
                                        receiptMessage.setReadReceiptInfo(readReceiptInfo);
                                    }
                                    //设置消息的已读回执属性
                                    if (readReceiptInfo.isReadReceiptMessage && readReceiptInfo.hasRespond()) {
                                        return;
                                    }
                                    readReceiptInfo.setIsReadReceiptMessage(true);
                                    readReceiptInfo.setHasRespond(false);
                                    // The response sends every message collected in
                                    // mUnReadMessageList, not only this one. The matching one is
                                    // marked as answered when the send succeeds.
                                    mUnReadMessageList.add(it)
                                    //发送已读回执
                                    RongIMClient.getInstance().sendReadReceiptResponse(
                                        Conversation.ConversationType.GROUP,
                                        mGroupInfo.targetId,
                                        mUnReadMessageList,
                                        object : RongIMClient.OperationCallback() {
                                            override fun onSuccess() {
                                                // 发送回执成功后，更新本地保存的这条消息的已读回执状态
                                                it.readReceiptInfo?.setHasRespond(true)
                                                mGroupChatAdapter.notifyDataSetChanged()
                                            }

                                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                            }
                                        })
                                    return
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onMessageReceiptResponse(
                conversationType: Conversation.ConversationType?,
                targetID: String?,
                messageUId: String?,
                respondUserIdList: HashMap<String?, Long?>?
            ) {

                try {
                    // Finds the row by uId and stores the map of users who have read it. The
                    // refresh is posted to the main looper because this callback may arrive on
                    // another thread.
                    if (targetID == mGroupInfo.targetId) {
                        for (i in mGroupChatAdapter.itemCount - 1 downTo 0) {
                            val message = mGroupChatAdapter.getItem(i).message
                            if (messageUId == message?.uId) {
                                //获取到回执消息内容
                                val receiptMessage = mGroupChatAdapter.getItem(i).message
                                receiptMessage?.apply {
                                    //设置最新的已读状态
                                    val readReceiptInfo: ReadReceiptInfo = this.readReceiptInfo
                                    readReceiptInfo.setRespondUserIdList(respondUserIdList)
                                }
                                Handler(Looper.getMainLooper()).post {
                                    mGroupChatAdapter.notifyDataSetChanged()
                                }
                                return
                            }
                        }
                        return;
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 发送一条评价信息
     */
    private fun postEvaluateMessage() {
        //构造评价类自定义消息对象
        val evaluateMessage =
            EvaluateMessage.obtain(ContentBuilder().build("xxxxx"), getMessageExtra())
        //构造融云消息体对象
        val message = Message.obtain(targetId, Conversation.ConversationType.GROUP, evaluateMessage)
        //设置扩展内容
        message.setCanIncludeExpansion(true)
        // The message allows expansion and carries this key map when sent.
        val expansionDic = HashMap<String, String>()
        expansionDic["key"] = "value"
        //给消息设置扩展信息
        message.setExpansion(expansionDic)
        //发送消息
        RongIMClient.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                //消息发送成功。
                override fun onSuccess(message: Message) {
                    // After sending, the message gets a text row and a read receipt request. A
                    // failure still adds the row and reports the error code.
                    addMessage(builderTextMessage(message))
                    sendReadReceiptRequest(message)
                }

                //消息发送失败。
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                    addMessage(builderTextMessage(message))
                    sendReportError(message.targetId, errorCode.value)
                }
            })
    }


    //通过融云发送文本消息
    fun postTextMessage(message: Message) {
        // Success and failure both clear the input and add the text row. Only success asks for
        // read receipts, and only failure shows a toast and reports the error code.
        RongIMClient.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                //消息发送成功。
                override fun onSuccess(message: Message) {
                    mBinding.contentEdit.setText("")
                    addMessage(
                        builderTextMessage(
                            message
                        )
                    )
                    sendReadReceiptRequest(message)
                }

                //消息发送失败。
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                    mBinding.contentEdit.setText("")
                    addMessage(builderTextMessage(message))
                    sendReportError(message.targetId, errorCode.value)
                }
            })
    }

    //通过融云发送图片消息
    fun postImageMessage(message: Message, num: Int, totalNum: Int) {
        // num and totalNum come from the picker's order. The loading popup is dismissed when the
        // send numbered totalNum succeeds, which may not be the last one to finish. Any error or
        // cancel also dismisses it.
        RongIMClient.getInstance()
            .sendMediaMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onProgress(message: Message, progress: Int) {
                    }

                    override fun onAttached(message: Message) {
                    }

                    //消息发送成功。
                    override fun onSuccess(message: Message) {
                        if (num == totalNum) {
                            mLoading.dismiss()
                        }
                        addMessage(builderImageMessage(message))
                        sendReadReceiptRequest(message)
                    }

                    //消息发送失败。
                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                        mLoading.dismiss()
                        addMessage(builderImageMessage(message))
                        sendReportError(message.targetId, errorCode.value)
                    }

                    //已取消。
                    override fun onCanceled(message: Message) {
                        mLoading.dismiss()
                    }
                })
    }

    //通过融云发送短视频消息
    fun postVideoMessage(message: Message) {
        // The loading popup shows once the message is attached and hides on success, error or
        // cancel. Progress is only logged.
        RongIMClient.getInstance()
            .sendMediaMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onProgress(message: Message, progress: Int) {
                        Log.d("pppp", progress.toString())
                    }

                    override fun onAttached(message: Message) {
                        mLoading.show()
                    }

                    //消息发送成功。
                    override fun onSuccess(message: Message) {
                        mLoading.dismiss()
                        addMessage(builderVideoMessage(message))
                        sendReadReceiptRequest(message)
                    }

                    //消息发送失败。
                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                        mLoading.dismiss()
                        addMessage(builderVideoMessage(message))
                        sendReportError(message.targetId, errorCode.value)

                    }

                    //已取消。
                    override fun onCanceled(message: Message) {
                        mLoading.dismiss()
                    }
                })
    }

    //注册融云消息接收监听器。
    private fun receiveGroupChatMessage() {
        // Registers the shared receive listener that onDestroy removes.
        RongCoreClient.addOnReceiveMessageListener(receiveMessageWrapperListener)
    }

    /**
     * 消息列表定位到底部
     */
    private fun scrollToPositionBottom() {
        // Passes the item count as the target position.
        mBinding.contentRecycler._smoothScrollToPosition(
            mGroupChatAdapter.itemCount
        )
    }

    private fun selectPicOrVideo(type: Int) {
        // Opens the gallery for images (type 1) or video (type 2), with at most 5 images or 1
        // video.
        PictureSelector.create(this)
            .openGallery(type)
            // 图片（类型 1）可多选，视频只能单选
            .setSelectionMode(if (type == 1) 2 else 1)
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(5)
            .setImageEngine(PictureImageEngine.create())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Each pick sends its compressed path when compressed and its original path
                // otherwise. Images are numbered from 1 to the pick count. Items without a path
                // are skipped.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    for (i in result.indices) {
                        val media = result[i]
                        val path: String?
                        if (media?.isCompressed == true) {
                            path = media.compressPath
                            Log.d("yyyy", "压缩地址 $path")
                        } else {
                            path = media?.path
                            Log.d("yyyy", "原始地址 $path")
                        }
                        if (path != null) {
                            if (type == 1) {
                                sendImageMessage(path, i + 1, result.size)
                            }
                            if (type == 2) {
                                sendVideoMessage(path, media?.duration ?: 0)
                            }
                        }
                    }
                    // The loading popup opens after the image sends are queued. postImageMessage
                    // dismisses it later.
                    if (type == 1 && result.size > 0) {
                        mLoading.show()
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 发送文字消息
     */
    private fun sendTextMessage() {
        // Builds the text message with the sender extra and a push title. It is sent only when
        // SensitiveWordCheckUtil accepts the text.
        val mMessageContent = TextMessage.obtain(mBinding.contentEdit.text.toString())
        mMessageContent.extra = getMessageExtra()
        val mMessage =
            Message.obtain(mGroupInfo.targetId, Conversation.ConversationType.GROUP, mMessageContent)
        mMessage.messagePushConfig = MessagePushConfig.Builder()
            .setPushTitle("您收到一条消息")
            .setPushContent(mMessageContent.content)
            .setForceShowDetailContent(true)
            .build()
        // A rejected text is not sent. It is shown locally as a failed row from the current user,
        // so it can be retried or seen as failed.
        if (SensitiveWordCheckUtil.checkWord(mBinding.contentEdit.text.toString())) {
            postTextMessage(mMessage)
        } else {
            ToastUtil.showShort(this, "内容包含敏感词，发送失败")
            mBinding.contentEdit.setText("")
            mMessage.sentTime = System.currentTimeMillis()
            mMessage.sentStatus = Message.SentStatus.FAILED
            mMessage.senderUserId = UserManager.user?.id
            // toInt() keeps only the low 32 bits of the millisecond time. The result is the local
            // id that addMessage compares against.
            mMessage.messageId = System.currentTimeMillis().toInt()
            addMessage(builderTextMessage(mMessage!!))
        }
    }

    /**
     * 发送图片消息
     */
    internal fun sendImageMessage(path: String, num: Int, totalNum: Int) {
        // The local path becomes a file URI, and postImageMessage uploads and sends it with the
        // batch position.
        val mMessageContent = ImageMessage.obtain(Uri.parse("file://$path"), true)
        mMessageContent.extra = getMessageExtra()
        val mMessage =
            Message.obtain(mGroupInfo.targetId, Conversation.ConversationType.GROUP, mMessageContent)
        mMessage.messagePushConfig = MessagePushConfig.Builder()
            .setPushTitle("您收到一条消息")
            .setPushContent("图片")
            .setForceShowDetailContent(true)
            .build()
        postImageMessage(mMessage, num, totalNum)
    }

    /**
     * 发送视频消息
     */
    internal fun sendVideoMessage(path: String, duration: Long) {
        // The duration is narrowed to Int for the sight message, and the local file URI is sent as
        // a media message.
        val mMessageContent = SightMessage.obtain(Uri.parse("file://$path"), duration.toInt())
        mMessageContent.extra = getMessageExtra()
        val mMessage =
            Message.obtain(mGroupInfo.targetId, Conversation.ConversationType.GROUP, mMessageContent)
        mMessage.messagePushConfig = MessagePushConfig.Builder()
            .setPushTitle("您收到一条消息")
            .setPushContent("视频")
            .setForceShowDetailContent(true)
            .build()
        postVideoMessage(mMessage)
    }

    /**
     * 发送@消息
     * @param type 1、4、5：@卖家  2：@客服  3：@买家  其他：@已选成员，内容取输入框
     */
    private fun sendMentionedMessage(type: Int) {
        // zsyd holds the id that goes into the extra's toUid. If mDetail is null, zsyd and content
        // stay empty, but the message is still sent. Types 2 and 3 still send their server
        // reminder in that case.
        var zsyd = ""
        var content = ""

        // 选择类型
        when (type) {
            1 -> {
                if (mDetail == null) {
                } else {
                    zsyd = mDetail!!.seller.id
                    mMentionedList.add(mDetail!!.seller.id)
                    // The seller reminder wording depends on the step. Example: groupStatus 4 asks
                    // for rebinding help, and status 2 asks for verification. Other steps leave
                    // the content empty.
                    content = when (groupStatus) {
                        2 -> {
                            "@" + mDetail!!.seller.nickname + " 我已下单购买您的账号，请尽快上线协助我在线验号。"
                        }
                        4 -> {
                            "@" + mDetail!!.seller.nickname + " 我已完成验号，麻烦您提供相关资料并协助我换绑账号。"
                        }
                        else -> {
                            ""
                        }
                    }
                    mGroupInfo.targetId?.let {
                        mViewModel.sendRemindMessage(
                            it, "remindSellerOnline", null, null
                        )
                    }
                }
            }
            // Mentions the first waiter. The text depends on the step, and the server reminder is
            // "customerFirst".
            2 -> {
                if (mDetail == null) {
                } else {
                    zsyd = mDetail!!.waiter[0].id
                    mMentionedList.add(mDetail!!.waiter[0].id)
                    content = when (groupStatus) {
                        2 -> {
                            "@" + mDetail!!.waiter[0].waiter_nickname + " 请客服同学帮我联系下卖家，协助我在线验号"
                        }
                        4 -> {
                            "@" + mDetail!!.waiter[0].waiter_nickname + " 请客服同学帮我联系下卖家，协助我换绑账号"
                        }
                        else -> {
                            "@" + mDetail!!.waiter[0].waiter_nickname + " 你好，我有一些问题需要咨询～"
                        }
                    }
                }
                mGroupInfo.targetId?.let {
                    mViewModel.sendRemindMessage(
                        it, "customerFirst", null, null
                    )
                }
            }
            3 -> {
                if (mDetail == null) {
                } else {
                    zsyd = mDetail!!.user.id
                    mMentionedList.add(mDetail!!.user.id)
                    content =
                        "${mDetail!!.user.nickname}我已收到您的下单信息，现在可以协助您上线验号。"
                }
                mGroupInfo.targetId?.let {
                    mViewModel.sendRemindMessage(
                        it, "remindBuyOnline", null, null
                    )
                }
            }
            4 -> {
                if (mDetail == null) {
                } else {
                    zsyd = mDetail!!.seller.id
                    mMentionedList.add(mDetail!!.seller.id)
                    content = "@${mDetail!!.seller.nickname} 我已下单购买您的账号，麻烦您协助我进行在线验号。"
                }
            }
            5 -> {
                if (mDetail == null) {
                } else {
                    zsyd = mDetail!!.seller.id
                    mMentionedList.add(mDetail!!.seller.id)
                    content =
                        "@${mDetail!!.seller.nickname} 我已完成验号，麻烦您提供相关资料并协助我换绑账号。"
                }
            }
            else -> {
                // Mentions picked from the input use the first collected id as toUid and the typed
                // text as content. An empty list throws here, so callers check mMentionedList
                // first.
                zsyd = mMentionedList[0]
                content = mBinding.contentEdit.text.toString()
            }
        }
        val message = TextMessage.obtain(content)
        // Every id in mMentionedList is mentioned, including ids added earlier that the input may
        // no longer show.
        message.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, mMentionedList, null)
        val mUserExtraBean = UserExtraBean(
            fromUid = UserManager.user?.id.toString(),
            fromNick = UserManager.user?.nickname.toString(),
            fromAvatar = UserManager.user?.avatar.toString(),
            toNick = "",
            toUid = zsyd,
            ""
        )
        val mGroupExtraBean = GroupExtraBean(groupName = mDetail?.title, groupAvatar = mDetail?.game_icon)
        val mPeerMessageExtra = PeerMessageExtra(mUserExtraBean, mGroupExtraBean)
        val mMessageContent = JsonParser().toJson(mPeerMessageExtra)
        message.extra = mMessageContent
        val mMessage = Message.obtain(mGroupInfo.targetId, Conversation.ConversationType.GROUP, message)
        RongIMClient.getInstance()
            .sendMessage(mMessage,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message?) {
                    }

                    // Success clears the input, which also clears the mention list, then adds the
                    // row and asks for receipts. A failure is only reported and leaves the input
                    // as it is.
                    override fun onSuccess(message: Message?) {
                        mBinding.contentEdit.setText("")
                        message?.let {
                            addMessage(builderTextMessage(it))
                            sendReadReceiptRequest(it)
                        }
                    }

                    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                        errorCode?.let { code ->
                            message?.let {
                                sendReportError(it.targetId, code.value)
                            }
                        }
                    }
                })
    }

    /**
     * 发送已读回执请求
     */
    private fun sendReadReceiptRequest(message: Message?) {
        // Asks group members to send read receipts for this message.
        RongIMClient.getInstance()
            .sendReadReceiptRequest(message, SendReadReceiptRequestCallback())
    }

    /**
     * 发送已读回执回应
     * @param message 触发该回执的消息实例
     */
    private fun sendReadReceiptResponse(message: Message) {
        // Responds to a single message by wrapping it in a one-item list.
        val messageList: MutableList<Message> = ArrayList()
        messageList.add(message)
        RongIMClient.getInstance().sendReadReceiptResponse(
            Conversation.ConversationType.GROUP,
            mGroupInfo.targetId,
            messageList,
            SendReadReceiptResponseCallback()
        )
    }

    /**
     * 设置消息扩展监听
     */
    private fun setMessageExpansionListener() {
        // Registers SetMessageExpansionListenerCallback for message expansion changes.
        RongIMClient.getInstance()
            .setMessageExpansionListener(SetMessageExpansionListenerCallback())
    }

    /**
     * 已读公共逻辑
     * @param msg 消息类{@link Message}
     */
    private fun setMsgRead(result: String?, msg: Message) {
        // Responds only when the extra JSON has readReceipt equal to "readReceipt". A null or
        // absent field does nothing.
        val mPeerMessageExtra = JsonParser().fromJson(result, PeerMessageExtra::class.java)
        if (mPeerMessageExtra?.readReceipt != null && mPeerMessageExtra.readReceipt == "readReceipt") {
            sendReadReceiptResponse(msg)
        }
    }

    /**
     * 上报消息发送失败
     */
    private fun sendReportError(message: String, code: Int) {
        // Callers pass the message's targetId as message, together with the IM error code.
        BaseApplication.appViewModel.reportError(message, code)
    }

    /**
     * 发送系统消息
     */
    private fun sendSystemMessage(messge: String, type: String, zhye: String = "") {
        // The id is the current user's own role id: the seller id for a seller and the buyer id
        // otherwise. It is empty without a detail and goes into toUid.
        val id = if (mDetail == null) "" else
            if (isSeller) mDetail!!.seller.id else mDetail!!.user.id
        val message = InformationNotificationMessage.obtain(messge)
        message.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, mMentionedList, null)
        val mUserExtraBean = UserExtraBean(
            UserManager.user?.id.toString(),
            UserManager.user?.nickname.toString(),
            UserManager.user?.avatar.toString(),
            "",
            if (id.isEmpty()) "" else id,
            ""
        )
        // zhye becomes the group extra's tradeType and type becomes the message type in the extra.
        // Example: ("…", "trade", "agreement") gives a trade message tagged agreement.
        val mGroupExtraBean = GroupExtraBean(groupName = mDetail?.title,
            groupAvatar = mDetail?.game_icon,
            tradeType = zhye)
        val mPeerMessageExtra = PeerMessageExtra(mUserExtraBean, mGroupExtraBean, type)
        val mMessageContent = JsonParser().toJson(mPeerMessageExtra)
        message.extra = mMessageContent
        RongIMClient.getInstance().sendMessage(Message.obtain(
            mGroupInfo.targetId, Conversation.ConversationType.GROUP, message
        ),
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {
                }

                // A sent notice adds a gray row, asks for receipts and refreshes the button
                // permissions, which redraws the flow.
                override fun onSuccess(message: Message?) {
                    message?.let {
                        addMessage(builderGraySystemMessage(it))
                        sendReadReceiptRequest(it)
                        targetId?.let { id -> mViewModel.getButtonCant(id) }
                    }
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    errorCode?.let { code ->
                        message?.let {
                            sendReportError(it.targetId, code.value)
                        }
                    }
                }
            })
    }

    //状态设置
    private fun setStatus(checkStr: String?, changeStr: String?, treatyStr: String?, completeStr: String?) {
        // A null step-one text leaves step one as it was. A null later step hides its description
        // and shows the numbered gray icon.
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
        // Only the alpha of the three labels changes; their click handlers still run.
        textClickEnable(mBinding.changeBindingText, changeClick)
        textClickEnable(mBinding.treatySignText, treatyClick)
        textClickEnable(mBinding.businessCompleteText, completeClick)
    }

    /**
     * Answers a whole page of others' messages in one call.
     */
    private fun sendReadReceiptResponse(readList: ArrayList<Message>) {
        RongIMClient.getInstance().sendReadReceiptResponse(
            Conversation.ConversationType.GROUP,
            mGroupInfo.targetId,
            readList,
            SendReadReceiptCallback()
        )
    }

    //点击消息列表或列表项时隐藏软键盘
    private fun setTouchMsgListNullPlaceHideSoftBoard() {

        // Any touch on the list hides the keyboard at touch-down, before a scroll or click is
        // known.
        val detector =
            GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent?): Boolean {
                    AppUtil.hideKeyboard(mContext)
                    return super.onDown(e)
                }
            })
        mBinding.contentRecycler.addOnItemTouchListener(TouchListItemListener(detector))


        // The touch listener returns false, so the refresh layout still handles the gesture.
        mBinding.refreshLayout.setOnTouchListener { v, event ->
            AppUtil.hideKeyboard(mContext)
            false
        }

        mGroupChatAdapter.setOnItemClickListener { adapter, view, position ->
            AppUtil.hideKeyboard(mContext)
        }

        // Long presses on rows go to GroupItemLongClickListener.
        mGroupChatAdapter.setOnItemLongClickListener(GroupItemLongClickListener())
    }


    /**
     * Opens the bottom sheet of issues for this game and bullet id.
     */
    private fun showDialog(gameId: String, issueType: Int) {
        showBottomIssuesDialog(gameId, issueType)
    }

    //展示图片对话框
    private fun showImageDialog(url: String) {
        // Shows a single image by URL in a full-screen viewer.
        XPopup.Builder(this)
            .asImageViewer(
                null,
                url,
                SmartGlideImageLoader()
            )
            .show()
    }

    //展示下线的对话框
    private fun showOfflineDialog() {
        // A one-button dialog explaining that chat and actions are closed while no service staff
        // are online.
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
        // The side popup can be dismissed but not by an outside tap. Its confirm action reconnects
        // IM. On dismiss, the side tab comes back if the writer is still offline and the user is
        // the buyer.
        val customPopupView: BasePopupView = XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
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
                object : ReturnOfflinePop.ReturnOfflineListener {
                    override fun confirm() {
                        connectIMServer()
                    }
                }
            ))
        // show() runs only while the new popup reports that it is dismissed.
        if (customPopupView.isDismiss) {
            customPopupView.show()
        }
    }

    //显示或者隐藏下方的几个按钮
    private fun showSelect(isShow: Boolean) {
        // Showing the option row scrolls down so the last row is not covered.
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
        // Dims to 0.6 alpha when a label should look unavailable.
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
         * Starts the screen with groupInfo, the JSON that initView parses into GroupInfo.
         */
        fun launch(context: Context, groupInfo: String) {
            Intent(context, GroupChatActivity::class.java).apply {
                putExtra("groupInfo", groupInfo)
                context.startActivity(this)
            }
        }
    }
}
