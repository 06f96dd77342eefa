/*
 * Runs a one-to-one chat screen between the signed-in user and one target user on the Rong IM
 * client, with an optional goods or order card shown above the input. initView reads the intent
 * extras, starts the view-model requests, builds the list and registers the SDK listeners. The
 * service-info result then loads the first history page, and pulling down loads older pages
 * through the oldestMessageId anchor. Live messages from the receive listener, and the results of
 * sends, go into the adapter through addMessage. The evaluate button is enabled only once both
 * evaluate_user and evaluate_waiter are 1, and onDestroy unregisters the SDK listeners that
 * initView set.
 */
package com.valneria.message.activity.peer

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.longan.intentExtras
import com.dylanc.longan.makeCall
import com.valneria.base.BaseApplication
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.BusinessInfoBean
import com.valneria.base.bean.ChatMessageContent
import com.valneria.base.bean.GoodsInfoCardBean
import com.valneria.base.bean.GoodsOrderCardBean
import com.valneria.base.bean.GroupExtraBean
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.bean.RelatedIssuesBean
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.bean.UserExtraBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.ext.ChatItemType
import com.valneria.base.ext._smoothScrollToPosition
import com.valneria.base.ext.connectIMServer
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.SoftKeyBoardListener
import com.valneria.base.utils.ToastUtil
import com.valneria.base.widgets.FixedLinearLayoutManager
import com.valneria.base.widgets.GoodsInfoMessage
import com.valneria.base.widgets.GoodsOrderMessage
import com.valneria.message.R
import com.valneria.message.adapter.PeerChatContentAdapter
import com.valneria.message.common.DialogUtils
import com.valneria.message.common.ServiceCardDialog
import com.valneria.message.common.showInfoDialog
import com.valneria.message.common.showRelatedIssuesDialog
import com.valneria.message.databinding.ActivityPeerChatBinding
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.valneria.base.help.glide.GlideEngine as PictureImageEngine
import com.yanzhenjie.permission.AndPermission

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.MessagePushConfig
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.ImageMessage
import io.rong.message.ReadReceiptMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

/**
 * Reached through the router path below. The activity is its own click listener: initListener
 * registers every header, footer and card button on it, and onClick dispatches on the view id.
 */
@Route(path = "/ModuleMessage/PeerChatActivity")
class PeerChatActivity : BaseVMBActivity<PeerChatViewModel, ActivityPeerChatBinding>(R.layout.activity_peer_chat),
        View.OnClickListener {

    /**
     * JSON of a PeerMessageExtra. When present, the service-info observer takes the title from it
     * instead of from the service nickname.
     */
    private val mPeerInfo by intentExtras<String>("peerInfo")

    /**
     * Id of the other user. It is both the private conversation id and the message target. Calls
     * that use toString() pass the text "null" when the extra is absent, while the !! calls throw
     * instead.
     */
    private val mTargetId by intentExtras<String>("targetId")

    /**
     * Selects which card initView shows. "goodsInfo" parses mGoodsInfo, "goodsOrder" parses
     * mGoodsOrder, and "chat" or any other value shows no card.
     */
    private val mSource by intentExtras<String>("source")

    /**
     * Read only when mSource is "goodsInfo". It is parsed into mGoodsInfoBean.
     */
    private val mGoodsInfo by intentExtras<String>("goodsInfo")

    /**
     * Read only when mSource is "goodsOrder". It is parsed into mGoodsOrderBean.
     */
    private val mGoodsOrder by intentExtras<String>("goodsOrder")

    /**
     * Nullable pin state passed by the caller. It seeds currentTopState, and when it is null the
     * more dialog is always opened with topping set to false.
     */
    private val isTop by intentExtras<Boolean>("isTop")

    private var isShowKeyboard = false

    /**
     * Set first thing in initView. The hide-keyboard handlers use it.
     */
    private lateinit var mContext: Activity

    /**
     * Flipped by every tap on iv_select and passed to showSelect, so taps alternate between
     * showing and hiding the option bar.
     */
    private var isSelect = false  //是否显示底部加号下的选择栏

    /**
     * Created in initRecyclerView. initView calls that before initListener and the touch setup,
     * which both attach handlers to this adapter.
     */
    private lateinit var mPeerChatAdapter: PeerChatContentAdapter

    /**
     * Scratch list for one history page. It is cleared at the start of each page and only moved
     * into the adapter afterwards.
     */
    private var mMessageList = ArrayList<ChatMessageContent>()

    /**
     * Anchor for getHistoryMessages. -1 means no page has been loaded yet, which selects
     * setNewInstance over prepending. After each non-empty page it holds the messageId of that
     * page's oldest raw message, so the next pull fetches messages before it.
     */
    private var oldestMessageId = -1

    /**
     * Page size for history requests. It is also the threshold the refresh handler compares
     * lastPageSize against: a page shorter than 10 means nothing older remains.
     */
    private val REQUEST_MSG_COUNT = 10

    /**
     * Number of messages fetched in the last page, before filtering by object name.
     */
    private var lastPageSize = 0

    /**
     * Becomes 1 when addMessage receives a message whose sender is the current user. It is reset
     * to 0 after an evaluation push.
     */
    private var evaluate_user = 0

    /**
     * Becomes 1 when a non-evaluate message from the target arrives live. The button is enabled
     * when this flag and evaluate_user are both 1, whichever one is set second.
     */
    private var evaluate_waiter = 0

    /**
     * Timestamp passed to clearMessagesUnreadStatus. It comes from the bottom item of the first
     * page and from every received message, including messages from other conversations, because
     * the assignment sits outside the target check.
     */
    private var lastSendTime = 0L

    /**
     * Set by the service-info observer. getMessageExtra reads it, so every send path needs it to
     * be initialised first, or the lateinit access throws.
     */
    private lateinit var mServiceInfoBean: ServiceInfoBean

    /**
     * True only while the server allows an urge. A tap on tv_hurry_up consumes it until the next
     * hurry-up result.
     */
    private var isCanUrge = false

    /**
     * Set by the business-info observer. Card taps and the more button check isInitialized before
     * reading it.
     */
    private lateinit var mBusinessInfo: BusinessInfoBean

    /**
     * Issues in the order the server returned them. showIssuesDialog maps a chosen title back to
     * an issue's key through this list.
     */
    private var mIssuesList = ArrayList<RelatedIssuesBean>()

    /**
     * Filled with the current page's messages whose sentStatus is not READ, and cleared at the
     * start of every page.
     */
    private var mMineUnreadMessage = ArrayList<Message>()  // 未读消息列表

    /**
     * Titles parallel to mIssuesList, appended in the same order. It becomes the item array of the
     * attach-list popup.
     */
    private var mIssuesTextList = ArrayList<String>()

    /**
     * Pin state passed to the business dialog. It changes only when setConversationToTop reports a
     * non-null result.
     */
    private var currentTopState = false

    //评价商家的key
    private val evaluateConfig = "evaluate_config"

    /**
     * The lazy initializer calls show(), so the very first access of any kind, even a dismiss(),
     * creates and displays the popup. Later accesses reuse the same view.
     */
    private val mLoading: BasePopupView by lazy {
        XPopup.Builder(this@PeerChatActivity)
                .O000O0O0O0OO0OO0O0Ob(false)
                .asLoading()
                .show()
    }

    /**
     * Initialised only in initView when mSource is "goodsInfo". sendGoodsInfoMessage is reached
     * from that card's button.
     */
    private lateinit var mGoodsInfoBean: GoodsInfoCardBean

    /**
     * Initialised only in initView when mSource is "goodsOrder". sendGoodsOrderMessage is reached
     * from that card's button.
     */
    private lateinit var mGoodsOrderBean: GoodsOrderCardBean

    /**
     * One listener instance is kept in a field so that onDestroy can remove exactly the object
     * that receivePeerMessage added. It gets messages from every conversation, so each message is
     * filtered by target id and by the private type.
     */
    private val receiveMessageWrapperListener =
            object : OnReceiveMessageWrapperListener() {
                override fun onReceivedMessage(
                        message: Message?,
                        profile: ReceivedProfile?,
                ) {
                    if (message != null) {
                        if (message.targetId == mTargetId &&
                                message.conversationType == Conversation.ConversationType.PRIVATE) {
                            // Any message from the target except an evaluation marks the waiter
                            // side as having replied. For example, with evaluate_user already 1,
                            // an incoming text enables the button on the UI thread.
                            if (message.objectName != "CUS:EvaluateMsg") {
                                evaluate_waiter = 1
                                if (evaluate_user == 1) {
                                    runOnUiThread { changeEvaluateStatus(true) }
                                }
                            }
                            // Only these four object names are added live. Goods and order cards
                            // from the peer appear only when history is loaded.
                            when (message.objectName) {
                                "RC:TxtMsg" -> addMessage(builderTextMessage(message))
                                "RC:ImgMsg" -> addMessage(builderImageMessage(message))
                                "RC:SightMsg" -> addMessage(builderVideoMessage(message))
                                //会话评价
                                "CUS:EvaluateMsg" -> addMessage(builderEvaluateMessage(message))
                            }
                            // Acknowledges reading up to this message's sentTime, so the peer's
                            // receipt listener can mark its sent items as read.
                            sendReadReceiptRequest(message)
                        }
                        // Runs for any non-null message, even one from another conversation,
                        // before unread status is cleared up to that time.
                        lastSendTime = message.sentTime
                        clearUnreadMessageCount()
                    }
                }
            }

    /**
     * Registers one observer for each view-model stream that initView requests. The service-info
     * observer is the one that starts history loading, so messages do not load until that request
     * returns.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.evaluateConfigValue.observe(this) {
            // Content "1" shows the evaluate button. Any other value hides it with INVISIBLE,
            // which keeps its space in the layout.
            if (it.content == "1") {
                mBinding.tvEvaluateCustomer.visibility = View.VISIBLE
            } else {
                mBinding.tvEvaluateCustomer.visibility = View.INVISIBLE
            }
        }

        // Closes the loading popup opened in initView and loads the first page, once the fields
        // that getMessageExtra and the title need are available.
        mViewModel.serviceInfoValue.observe(this) {
            mServiceInfoBean = it
            hideLoading()
            //获取聊天详情
            getPeerChatMessageList()
            // With no peer info the title is the service nickname. Otherwise it shows the nick of
            // whichever side is not the current user: if fromUid is the current user's id the
            // title is toNick, and if not it is fromNick.
            if (mPeerInfo.isNullOrEmpty()) {
                mBinding.tvServiceName.text = mServiceInfoBean.waiter_nickname
            } else {
                val info = Gson().fromJson(mPeerInfo, PeerMessageExtra::class.java)
                if (info.userInfo?.fromUid == UserManager.getUser()?.id) {
                    mBinding.tvServiceName.text = info.userInfo?.toNick
                } else {
                    mBinding.tvServiceName.text = info.userInfo?.fromNick
                }
            }
        }

        // "1" enables the urge button's look and its tap. Any other value sets the inactive look
        // and blocks the tap.
        mViewModel.hurryUpValue.observe(this) {
            if (it == "1") {
                isCanUrge = true
                changeUrgeButton(0)
            } else {
                isCanUrge = false
                changeUrgeButton(1)
            }
        }

        mViewModel.businessInfoValue.observe(this) {
            mBusinessInfo = it
        }

        // Appends to both lists in the same order, so index i of each list refers to the same
        // issue.
        mViewModel.issueListValue.observe(this) {
            mIssuesList.addAll(it)
            for (item in it) {
                mIssuesTextList.add(item.title)
            }
        }

        // Both the evaluate-config request and issue taps emit here. Results whose key is
        // evaluateConfig are dropped, and every other result opens the issue dialog, with null
        // name or content shown as an empty string.
        mViewModel.contentValue.observe(this) {
            if (it.key != evaluateConfig) {
                showRelatedIssuesDialog(it.name ?: "", it.content ?: "")
            }
        }

        // Passes the evaluation tag list to the adapter, which uses it when it renders evaluation
        // items.
        mViewModel.evaluateTagsValue.observe(this) {
            mPeerChatAdapter.setEvaluateTags(it)
        }

        mViewModel.evaluateValue.observe(this) {
        }

        // Emits after the evaluate button's chatPushMessage request. Both flags go back to 0, so
        // the button stays disabled until each side sends a message again.
        mViewModel.chatPushMessageValue.observe(this) {
            evaluate_user = 0
            evaluate_waiter = 0
            changeEvaluateStatus(false)
        }

        // Sets the button from the server's stored flags without copying them into evaluate_user
        // or evaluate_waiter. A later live message can still enable the button on its own.
        mViewModel.peerChatDetailValue.observe(this) {
            if (it.evaluate_user == 1 && it.evaluate_waiter == 1) {
                changeEvaluateStatus(true)
            } else {
                changeEvaluateStatus(false)
            }
        }
    }

    /**
     * 添加一条消息到列表并滚动到底部
     */
    internal fun addMessage(info: ChatMessageContent) {
        // Both !! require a message and a logged-in user. When the current user sent the message
        // and the waiter flag is already 1, the button is enabled.
        if (info.message!!.senderUserId == UserManager.getUser()!!.id) {
            evaluate_user = 1
            if (evaluate_waiter == 1) {
                runOnUiThread { changeEvaluateStatus(true) }
            }
        }
        // Callers include IM SDK callbacks, so the adapter is only touched on the UI thread.
        // A message already in the list (a resend) replaces its item instead of being appended.
        runOnUiThread {
            val index = mPeerChatAdapter.data.indexOfFirst { it.message?.messageId == info.message?.messageId }
            if (index >= 0) {
                mPeerChatAdapter.setData(index, info)
            } else {
                mPeerChatAdapter.addData(info)
            }
            scrollToPositionBottom()
        }
    }

    /**
     * Fills and shows the order bar at the top of the screen from the parsed intent card. The icon
     * is loaded with center crop and rounded corners of 8.
     */
    private fun builderGoodsOrderCard(orderInfo: GoodsOrderCardBean) {
        mBinding.clGoodsOrderLayout.visibility = View.VISIBLE
        mBinding.tvGameName.text = "游戏名称：" + orderInfo.game_name
        mBinding.tvOrderNum.text = "订单编号：" + orderInfo.order_no
        mBinding.tvGoodsNum.text = "商品编号：" + orderInfo.goods_sn
        mBinding.tvOrderPrice.text = "订单价格：" + orderInfo.pay_amount
        ImageUtils.loadImageWithCenterCropAndRound(this, orderInfo.icon, 8, mBinding.ivGameIcon)
    }

    /**
     * Wraps a goods-order message for the adapter. A type is set only for the current user's own
     * cards, and the peer's cards keep ChatMessageContent's default type.
     */
    private fun builderGoodsOrderMessage(message: Message): ChatMessageContent {
        val content = ChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = (message.content?.extra)

        if (message.senderUserId == UserManager.getUser()!!.id) {
            content.type = ChatItemType.CHAT_ITEM_TYPE_GOODS_ORDER_RIGHT
        }
        return content
    }

    /**
     * Fills and shows the goods bar from the parsed intent card, in the same way as the order bar
     * but with the goods avatar.
     */
    private fun builderGoodsInfoCard(goodsInfo: GoodsInfoCardBean) {
        mBinding.clGoodsInfoLayout.visibility = View.VISIBLE
        mBinding.tvGameInfo.text = goodsInfo.showTitle
        mBinding.tvOrderNumInfo.text = "商品编号：" + goodsInfo.goods_sn
        mBinding.tvOrderPriceInfo.text = "价格：" + goodsInfo.price
        ImageUtils.loadImageWithCenterCropAndRound(this, goodsInfo.avatar, 8, mBinding.ivGameIconInfo)
    }

    /**
     * Wraps a goods-info message. As with orders, only the current user's own cards get the
     * right-side type.
     */
    private fun builderGoodsInfoMessage(message: Message): ChatMessageContent {
        val content = ChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = (message.content?.extra)
        if (message.senderUserId == UserManager.getUser()!!.id) {
            content.type = ChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_RIGHT
        }
        return content
    }

    //会话评价消息
    private fun builderEvaluateMessage(message: Message): ChatMessageContent {
        val content = ChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = (message.content?.extra)
        content.type = ChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER

        return content
    }

    /**
     * 通过本地消息生成图片消息
     */
    private fun builderImageMessage(message: Message): ChatMessageContent {
        // The cast requires an ImageMessage, so callers use it only for "RC:ImgMsg". Both sides
        // take the media URL, and url is null when the image has no remote URL yet.
        val content = ChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = (message.content?.extra)

        if (message.senderUserId == UserManager.getUser()?.id) {
            content.type = ChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
            content.url = (message.content as ImageMessage).mediaUrl?.toString()
        } else {
            content.type = ChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
            content.url = (message.content as ImageMessage).mediaUrl?.toString()
        }

        return content
    }

    /**
     * Copies only the message and its times and leaves the type unset.
     */
    private fun builderRecallMessage(message: Message): ChatMessageContent {
        val content = ChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = (message.content?.extra)

        return content
    }

    /**
     * 通过本地消息生成文本消息
     */
    internal fun builderTextMessage(message: Message): ChatMessageContent {
        val content = ChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = (message.content?.extra)

        if (message.senderUserId == UserManager.getUser()!!.id) {
            content.type = ChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT
        } else {
            content.type = ChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
        }

        return content
    }

    /**
     * 通过本地消息生成视频消息
     */
    private fun builderVideoMessage(message: Message): ChatMessageContent {
        // The cast requires a SightMessage. The video source falls back from the remote URL to the
        // local path and then to an empty string, so a message still uploading plays from its file
        // path.
        val content = ChatMessageContent()
        content.message = message
        content.sentTime = message.sentTime
        content.receivedTime = message.receivedTime
        content.message?.content?.extra = (message.content?.extra)

        if (message.senderUserId == UserManager.getUser()!!.id) {
            content.type = ChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT
        } else {
            content.type = ChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
        }

        if ((message.content as SightMessage).mediaUrl != null) {
            content.videoUrl = (message.content as SightMessage).mediaUrl?.toString()
        } else {
            if ((message.content as SightMessage).localPath != null) {
                content.videoUrl = (message.content as SightMessage).localPath?.toString()
            } else {
                content.videoUrl = ""
            }
        }

        // The thumbnail is set only when the message has one. Otherwise videoThumbUrl keeps its
        // default.
        if ((message.content as SightMessage).thumbUri != null) {
            content.videoThumbUrl = (message.content as SightMessage).thumbUri?.toString()
        }

        return content
    }


    /**
     * 改变评价按钮的状态
     */
    private fun changeEvaluateStatus(isUse: Boolean) {
        // Toggles both the enabled state and the look, so a disabled button ignores taps and does
        // not send chatPushMessage.
        if (isUse) {
            mBinding.tvEvaluateCustomer.isEnabled = true
            mBinding.tvEvaluateCustomer.setTextColor(resources.getColor(R.color.color_444))
            mBinding.tvEvaluateCustomer.background = (resources.getDrawable(R.drawable.shape_8_round_ff_bg))
        } else {
            mBinding.tvEvaluateCustomer.isEnabled = false
            mBinding.tvEvaluateCustomer.setTextColor(resources.getColor(R.color.color_A))
            mBinding.tvEvaluateCustomer.background = (resources.getDrawable(R.drawable.shape_8_round_f2_bg))
        }
    }

    /**
     * State 0 gives the active colours and any other value gives the inactive ones. Only the look
     * changes, because taps are gated by isCanUrge.
     */
    private fun changeUrgeButton(state: Int) {
        if (state == 0) {
            mBinding.tvHurryUp.setTextColor(Color.parseColor("#444444"))
            mBinding.tvHurryUp.setBackgroundResource(R.drawable.shape_8_round_ff_bg)
        } else {
            mBinding.tvHurryUp.setTextColor(Color.parseColor("#AAAAAA"))
            mBinding.tvHurryUp.setBackgroundResource(R.drawable.shape_8_round_f2_bg)
        }
    }

    /**
     * 清除未读消息记录
     */
    private fun clearUnreadMessageCount() {
        // Clears unread status for this conversation up to lastSendTime. Success and failure are
        // both ignored.
        RongIMClient.getInstance().clearMessagesUnreadStatus(
                Conversation.ConversationType.PRIVATE,
                mTargetId,
                lastSendTime,
                object : RongIMClient.OperationCallback() {
                    override fun onSuccess() {
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    }
                }
        )
    }

    /**
     * 生成消息附带的双方用户信息
     */
    private fun getMessageExtra(): String {
        // Serialises both parties into each outgoing message's extra: "from" is the current user
        // and "to" is the service. A missing user turns its fields into the text "null" through
        // toString(), and the group part is always empty.
        return Gson().toJson(
                PeerMessageExtra(
                        UserExtraBean(
                                fromAvatar = UserManager.getUser()?.avatar.toString(),
                                fromNick = UserManager.getUser()?.nickname.toString(),
                                fromUid = UserManager.getUser()?.id.toString(),
                                toAvatar = mServiceInfoBean.avatar,
                                toNick = mServiceInfoBean.waiter_nickname,
                                toUid = mTargetId.toString(),
                        ),
                        GroupExtraBean(groupName = "", groupAvatar = ""),
                )
        )
    }

    /**
     * Fetches one page of at most REQUEST_MSG_COUNT messages older than oldestMessageId. The
     * result is treated as newest first: it is reversed before display, and its last element
     * becomes the next anchor.
     */
    private fun getPeerChatMessageList() {
        RongIMClient.getInstance().getHistoryMessages(
                Conversation.ConversationType.PRIVATE,
                mTargetId,
                oldestMessageId,
                REQUEST_MSG_COUNT,
                object : RongIMClient.ResultCallback<MutableList<Message>>() {
                    override fun onSuccess(list: MutableList<Message>?) {
                        // mMessageList only ever holds the current page. The refresh handler reads
                        // lastPageSize to decide whether older pages may remain.
                        lastPageSize = list?.size ?: 0
                        mMessageList.clear()
                        mMineUnreadMessage.clear()
                        // Ends the pull-to-refresh spinner before the page is processed, so an
                        // empty page also stops it.
                        mBinding.srlPeerRefresh.finishRefresh()
                        if (!list.isNullOrEmpty()) {
                            for (message in list) {
                                if (message.sentStatus != Message.SentStatus.READ) {
                                    mMineUnreadMessage.add(message)
                                }
                                // Object names not listed here are left out of mMessageList.
                                // Paging still follows the number fetched, so 10 fetched with 2 of
                                // an unknown type shows 8 and paging continues.
                                when (message.objectName) {
                                    "CUS:EvaluateMsg" ->
                                        mMessageList.add(builderEvaluateMessage(message))
                                    "CUS:GoodsMsg" ->
                                        mMessageList.add(builderGoodsInfoMessage(message))

                                    "CUS:OrderMsg" ->
                                        mMessageList.add(builderGoodsOrderMessage(message))

                                    "RC:ImgMsg" -> {
                                        mMessageList.add(builderImageMessage(message))
                                    }
                                    "RC:TxtMsg" ->
                                        mMessageList.add(builderTextMessage(message))
                                    "RC:SightMsg" -> mMessageList.add(builderVideoMessage(message))
                                }
                            }

                            /**
                             * 发送所有未读消息的已读回执
                             */
                            sendAllReadReceiptRequest()

                            // For example, a first page with ids 50 down to 41 is shown as 41 to
                            // 50, lastSendTime takes 50's sentTime and the anchor becomes 41. A
                            // later page, 40 down to 31, is inserted as a block at position 0 and
                            // the anchor becomes 31.
                            if (oldestMessageId == -1) {
                                mPeerChatAdapter.setNewInstance(mMessageList.reversed().toMutableList())
                                if (mPeerChatAdapter.data.size != 0) {
                                    lastSendTime = (mPeerChatAdapter.data[mPeerChatAdapter.itemCount - 1]).sentTime
                                }

                                // The anchor comes from the raw list, not the filtered one, so
                                // types that were left out still move paging past them.
                                oldestMessageId = list[list.size - 1].messageId
                            } else {
                                mPeerChatAdapter.addData(0, mMessageList.reversed())
                                oldestMessageId = list[list.size - 1].messageId
                            }
                            // After each non-empty page, unread status is cleared up to
                            // lastSendTime.
                            clearUnreadMessageCount()
                        }
                    }

                    // On failure the anchor is unchanged, so the next pull asks for the same page
                    // again.
                    override fun onError(e: RongIMClient.ErrorCode) {
                        mBinding.srlPeerRefresh.finishRefresh()
                    }
                }
        )
    }

    /**
     * Wires the buttons, the send action on the input, the keyboard listener and the adapter's
     * child clicks. It needs mPeerChatAdapter, so initView calls initRecyclerView before this
     * method.
     */
    private fun initListener() {
        mBinding.tvEvaluateCustomer.setOnClickListener(this)
        mBinding.ivPic.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivMore.setOnClickListener(this)
        mBinding.ivVideo.setOnClickListener(this)
        mBinding.ivSelect.setOnClickListener(this)
        mBinding.tvRelatedIssues.setOnClickListener(this)
        mBinding.tvServiceVisitingCard.setOnClickListener(this)
        mBinding.tvHurryUp.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.ivCloseInfo.setOnClickListener(this)
        mBinding.tvSendOrderInfo.setOnClickListener(this)
        mBinding.tvSendLine.setOnClickListener(this)


        // Only editor action 4 with non-empty text sends a type 0 message. Returning true consumes
        // every action, including the others.
        mBinding.etContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 4) {
                if (mBinding.etContent.text.toString().isNotEmpty()) {
                    sendTextMessage(0)
                }
            }
            true
        }

        // Opening the keyboard scrolls to the bottom so the newest message stays visible above the
        // input.
        SoftKeyBoardListener.setListener(this,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    /**
                     * 键盘隐藏的时候
                     *
                     * @param height
                     */
                    override fun keyBoardHide(height: Int) {
                        isShowKeyboard = false
                    }

                    /**
                     * 键盘打开的时候
                     *
                     * @param height
                     */
                    override fun keyBoardShow(height: Int) {
                        isShowKeyboard = true
                        scrollToPositionBottom()
                    }
                })

        // The adapter passes child clicks to the listener below only for ids registered here. A
        // view id left out of this list never reaches the when block.
        mPeerChatAdapter.addChildClickViewIds(
                R.id.iv_image,
                R.id.iv_video_image,
                R.id.cv_goods_order,
                R.id.cv_goods_info,
                R.id.iv_message_repeat,
                R.id.tv_commit,
                R.id.iv_my_img,
        )

        // The list item is cast to ChatMessageContent, and items without a message are ignored.
        mPeerChatAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val info = adapter.data[position] as ChatMessageContent
            val message = info.message
            if (message != null) {
                when (view.id) {
                    R.id.iv_image -> {
                        // The tap opens the image viewer only when the message already has a
                        // remote URL.
                        val imageUrl = ((info.message?.content) as ImageMessage).mediaUrl?.toString()
                        if (imageUrl != null) {
                            showImageDialog(imageUrl)
                        }
                    }

                    R.id.iv_my_img -> {
                        // Only avatar taps on the target's own messages open the service card.
                        // Taps on the current user's avatar do nothing.
                        if (message.senderUserId == mTargetId) {
                            showServiceCardDialog()
                        }
                    }

                    R.id.tv_commit -> {

                    }

                    // The video dialog prefers the remote URL and falls back to the local path.
                    // When neither is set the tap does nothing.
                    R.id.iv_video_image -> {
                        if ((message.content as SightMessage).mediaUrl != null && (message.content as SightMessage).mediaUrl != null) {
                            val videoUrl = (message.content as SightMessage).mediaUrl?.toString()!!
                            DialogUtils.showVideoDialog(this, videoUrl, object : DialogUtils.StringCallBack {
                                override fun onCallBack(s: String?, pos: Int) {

                                }

                            })
                        } else if ((message.content as SightMessage).localPath != null) {
                            val videoUrl = (message.content as SightMessage).localPath?.toString()!!
                            DialogUtils.showVideoDialog(this, videoUrl, object : DialogUtils.StringCallBack {
                                override fun onCallBack(s: String?, pos: Int) {

                                }

                            })
                        }
                    }

                    // The tap opens the order from mBusinessInfo, not from the tapped card's own
                    // content, and does nothing until business info has loaded.
                    R.id.cv_goods_order -> {
                        if (::mBusinessInfo.isInitialized) {
                            val orderInfo = mBusinessInfo.orderInfo
                            if (orderInfo != null) {
                                RouterManager.getInstance().openOrderBuyDetailActivity(orderInfo.order_no, false,
                                        false)
                            }
                        }
                    }

                    // As with orders, the tap opens the goods detail from mBusinessInfo rather
                    // than from the card's JSON.
                    R.id.cv_goods_info -> {
                        if (::mBusinessInfo.isInitialized) {
                            val goodsInfo = mBusinessInfo.goodsInfo
                            if (goodsInfo != null) {
                                RouterManager.getInstance().openGoodsDetailActivity(goodsInfo.goods_id.toString(), null, null, false, true)
                            }
                        }
                    }

                    // Resends reuse the original Message. An image is resent as 1 of 1, so its
                    // success hides the loading popup. A text resend leaves the input as it is.
                    R.id.iv_message_repeat -> {
                        // Asks for confirmation before resending. Cancelling does nothing, and
                        // confirming dispatches on the content class to the matching post method.
                        CommonIosDialog.Builder(this)
                                .setTitle_2("重发该消息？")
                                .setCancel("取消", null)
                                .setConfirm("重发") {
                                    // 按消息类型重新发送
                                    when (message.content) {
                                        is TextMessage -> postTextMessage(message, 1)
                                        is ImageMessage -> postImageMessage(message, 1, 1)
                                        is SightMessage -> postVideoMessage(message)
                                    }
                                }
                                .create()
                                .show()
                    }

                }
            }
        }
    }

    /**
     * Registers a process-wide recall listener. The first adapter item with the recalled messageId
     * is removed, the whole list is redrawn, and the listener returns true whether or not anything
     * matched.
     */
    private fun initRecallMessageListener() {
        RongIMClient.setOnRecallMessageListener(object : RongIMClient.OnRecallMessageListener {
            override fun onMessageRecalled(message: Message?, recallNotificationMessage: RecallNotificationMessage?): Boolean {
                if (message?.targetId == mTargetId) {
                    val data = mPeerChatAdapter.data
                    for (info in data) {
                        if (info.message?.messageId == message?.messageId) {
                            data.remove(info)
                            mPeerChatAdapter.notifyDataSetChanged()
                            return true
                        }
                    }
                }

                return true
            }
        })
    }

    /**
     * Builds the adapter and the list. stackFromEnd keeps a short conversation pinned to the
     * bottom, and item animations are turned off.
     */
    private fun initRecyclerView() {
        mPeerChatAdapter = PeerChatContentAdapter(this)
        if (mTargetId != null) {
            // The adapter gets the view model only when a target id was passed.
            mPeerChatAdapter.setViewModel(mViewModel)
        }
        val layoutManager = FixedLinearLayoutManager(this)
        layoutManager.stackFromEnd = true
        mBinding.rvContent.layoutManager = layoutManager
        mBinding.rvContent.adapter = mPeerChatAdapter
        //取消动画
        (mBinding.rvContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //关闭局部刷新动画
        mBinding.rvContent.itemAnimator = null
        // Pulling down loads the next older page only if the last page was full. For example, a
        // last page of 10 fetches again, while a page of 7 just stops the spinner.
        mBinding.srlPeerRefresh.setOnRefreshListener {
            if (lastPageSize >= REQUEST_MSG_COUNT) {
                getPeerChatMessageList()
            } else {
                mBinding.srlPeerRefresh.finishRefresh()
            }
        }

        mBinding.srlPeerRefresh.setOnLoadMoreListener {

        }
    }

    /**
     * 单聊中监测用户的消息读取状态
     */
    private fun monitorMessageReadState() {
        // Registers a process-wide receipt listener. It reacts only to receipts received from the
        // target, and those mark the current user's own sent messages as read.
        RongIMClient.setReadReceiptListener(object : RongIMClient.ReadReceiptListener {
            override fun onReadReceiptReceived(message: Message) {
                Log.d("qqqq", "收到回执")
                if (message.targetId == mTargetId) {
                    if (message.messageDirection == Message.MessageDirection.RECEIVE) {
                        val lastMessageSendTime = (message.content as ReadReceiptMessage).lastMessageSendTime
                        // Walks from the newest item down. Every SEND item still in SENT state
                        // with sentTime at or before the receipt time is changed to READ in place.
                        // For example, a receipt at time 200 marks items sent at 150 and 200 but
                        // not one sent at 250.
                        for (i in mPeerChatAdapter.itemCount - 1 downTo 0) {
                            val bean = (mPeerChatAdapter.getItem(i)).message
                            if (bean != null && Message.MessageDirection.SEND == bean.messageDirection && Message.SentStatus.SENT == bean.sentStatus && lastMessageSendTime >= bean.sentTime) {
                                bean.sentStatus = Message.SentStatus.READ
                                // The redraw is posted to the main looper once for each item
                                // marked.
                                Handler(Looper.getMainLooper()).post {
                                    mPeerChatAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }

            override fun onMessageReceiptRequest(
                    type: Conversation.ConversationType,
                    targetId: String,
                    messageUId: String,
            ) {

            }

            override fun onMessageReceiptResponse(type: Conversation.ConversationType?, targetId: String?, messageUId: String?, respondUserIdList: HashMap<String, Long>?) {

            }
        })
    }

    /**
     * 发送一张图片类型的消息
     */
    internal fun postImageMessage(message: Message, num: Int, totalNum: Int) {
        // Sends an image through the media API. num and totalNum tie the loading popup's dismissal
        // to the success of image number totalNum, while any failure or cancel dismisses it at
        // once.
        RongIMClient.getInstance().sendMediaMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onAttached(message: Message) {

                    }

                    override fun onProgress(message: Message, progress: Int) {
                    }

                    override fun onCanceled(message: Message) {
                        mLoading.dismiss()
                    }

                    // Each successful image is added through addMessage and acknowledged with a
                    // read receipt at its own sentTime.
                    override fun onSuccess(message: Message) {
                        if (num == totalNum) {
                            mLoading.dismiss()
                        }
                        addMessage(builderImageMessage(message))
                        sendReadReceiptRequest(message)
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        ToastUtil.showShort(this@PeerChatActivity, "发送失败")
                        mLoading.dismiss()
                        sendReportError(message.targetId, errorCode.value)
                    }
                }
        )
    }

    /**
     * 发送一条文本消息
     * @param type 发送类型 0 用户发送  1 用户催促
     */

    internal fun postTextMessage(message: Message, type: Int) {
        // Sends a text message. type 0 clears the input on success, and type 1 (urge or resend)
        // leaves the input untouched. Failures are only reported, with no toast.
        RongIMClient.getInstance().sendMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {

                    }

                    override fun onSuccess(message: Message) {
                        if (type == 0) {
                            mBinding.etContent.setText("")
                        }
                        addMessage(builderTextMessage(message))
                        sendReadReceiptRequest(message)
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        sendReportError(message.targetId, errorCode.value)
                    }
                },
        )
    }

    /**
     * 发送一条视频消息
     */
    internal fun postVideoMessage(message: Message) {
        // Sends a video through the media API. The loading popup opens when the message is
        // attached and closes on success, cancel or error.
        RongIMClient.getInstance().sendMediaMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onAttached(message: Message) {
                        mLoading.show()
                    }

                    override fun onCanceled(message: Message) {
                        mLoading.dismiss()
                    }

                    override fun onSuccess(message: Message) {
                        mLoading.dismiss()
                        addMessage(builderVideoMessage(message))
                        sendReadReceiptRequest(message)
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        ToastUtil.showShort(this@PeerChatActivity, "发送失败")
                        mLoading.dismiss()
                        sendReportError(message.targetId, errorCode.value)
                    }

                    override fun onProgress(message: Message, progress: Int) {
                        Log.d("pppp", "$progress")
                    }
                }
        )
    }

    /**
     * Adds the receive listener held in the field. onDestroy removes the same instance.
     */
    private fun receivePeerMessage() {
        RongCoreClient.addOnReceiveMessageListener(receiveMessageWrapperListener)
    }

    /**
     * Scrolls to the adapter's item count as the target position, which is one past the last
     * index.
     */
    private fun scrollToPositionBottom() {
        mBinding.rvContent._smoothScrollToPosition(mPeerChatAdapter.itemCount)
    }

    /**
     * Type 1 opens the gallery for images and type 2 for videos. Up to 5 images can be picked, but
     * only one video.
     */
    private fun selectPicOrVideo(type: Int) {
        PictureSelector.create(this)
                .openGallery(type)
                // 图片可多选(2)，视频单选(1)
                .setSelectionMode(if (type == 1) 2 else 1)
                .setMaxVideoSelectNum(1)
                .setMaxSelectNum(5)
                .setImageEngine(PictureImageEngine.createEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) {
                            return
                        }
                        // Each image becomes its own message, numbered 1 to n out of n. For
                        // example, 3 picks call sendImageMessage with (1,3), (2,3) and (3,3). For
                        // videos only the first result is sent, and the loading popup is shown
                        // later, in onAttached.
                        if (type == 1) {
                            mLoading.show()
                            for ((index, media) in result.withIndex()) {
                                sendImageMessage(media.realPath, index + 1, result.size)
                            }
                        } else {
                            val media = result[0]
                            sendVideoMessage(media.realPath, media.duration)
                        }
                    }

                    override fun onCancel() {
                    }
                })
    }

    /**
     * Uses the current time as the read point, so a single receipt covers every message received
     * up to now.
     */
    private fun sendAllReadReceiptRequest() {
        RongIMClient.getInstance().sendReadReceiptMessage(
                Conversation.ConversationType.PRIVATE, //会话的类型
                mTargetId, //会话id
                System.currentTimeMillis(),
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {
                    }

                    override fun onSuccess(message: Message) {
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    }
                }
        )
    }

    /**
     * 发送商品信息消息
     */
    private fun sendGoodsInfoMessage() {
        // Serialises the intent goods card into a custom message. Its extra is set both through
        // obtain and by assigning it directly.
        val info = Gson().toJson(mGoodsInfoBean)
        val msgContent: MessageContent = GoodsInfoMessage.obtain(info, getMessageExtra())

        msgContent.extra = getMessageExtra()
        val message =
                Message.obtain(
                        mTargetId,
                        Conversation.ConversationType.PRIVATE,
                        msgContent,
                )
        RongIMClient.getInstance().sendMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {

                    }

                    // Unlike addMessage, success adds the item directly, without the resend check,
                    // without a UI-thread hop and without setting evaluate_user.
                    override fun onSuccess(message: Message) {
                        mPeerChatAdapter.addData(builderGoodsInfoMessage(message))
                        scrollToPositionBottom()
                        sendReadReceiptRequest(message)
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        sendReportError(message.targetId, errorCode.value)
                    }
                }
        )
    }

    /**
     * Same flow as the goods card, but the extra is assigned through the extras property and
     * success sends no read receipt.
     */
    private fun sendGoodsOrderMessage() {
        val info = Gson().toJson(mGoodsOrderBean)
        val msgContent = GoodsOrderMessage.obtain(info, getMessageExtra())
        msgContent.extras = getMessageExtra()
        val message = Message.obtain(
                mTargetId,
                Conversation.ConversationType.PRIVATE,
                msgContent,
        )
        RongIMClient.getInstance().sendMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {

                    }

                    override fun onSuccess(message: Message) {
                        mPeerChatAdapter.addData(builderGoodsOrderMessage(message))
                        scrollToPositionBottom()
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        sendReportError(message.targetId, errorCode.value)
                    }
                }
        )
    }

    /**
     * 发送一张图片类型的消息
     */
    internal fun sendImageMessage(path: String, num: Int, totalNum: Int) {
        // The picker path is turned into a file URI before obtaining the image content, and the
        // current user and service pair is attached as the extra.
        val imageMessage = ImageMessage.obtain(Uri.parse("file://$path"), true)
        imageMessage.extra = getMessageExtra()
        val message =
                Message.obtain(
                        mTargetId,
                        Conversation.ConversationType.PRIVATE,
                        imageMessage,
                )

        postImageMessage(message, num, totalNum)
    }

    /**
     * 设置消息已读回执，即阅读时间，会话单聊(每条都发送已读回执)
     */
    internal fun sendReadReceiptRequest(message: Message) {
        // Acknowledges up to this message's sentTime rather than the current time. Callers pass a
        // message they just sent or received.
        RongIMClient.getInstance().sendReadReceiptMessage(
                Conversation.ConversationType.PRIVATE, //会话的类型
                mTargetId, //会话id
                message.sentTime,
                object : IRongCallback.ISendMessageCallback {
                    override fun onAttached(message: Message) {
                    }

                    override fun onSuccess(message: Message) {
                    }

                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    }
                }
        )
    }

    /**
     * 聊天后台日志记录
     */
    internal fun sendReportError(message: String, code: Int) {
        // Passes the target id as the message text, together with the SDK error code, to the
        // app-wide error report.
        BaseApplication.appViewModel.reportError(
                message,
                code,
        )
    }


    /**
     * 发送一条文本消息
     * @param type 发送类型 0 用户发送  1 用户催促
     */
    private fun sendTextMessage(type: Int) {
        // Type 0 sends the input text, and type 1 sends a fixed urge text instead of the input.
        val textMessage = if (type == 0) {
            TextMessage.obtain(mBinding.etContent.text.toString())
        } else {
            TextMessage.obtain("您已催一催客服，正在加急处理中~")
        }

        textMessage.extra = getMessageExtra()
        val message =
                Message.obtain(
                        mTargetId,
                        Conversation.ConversationType.PRIVATE,
                        textMessage,
                )

        // The push notification shows a fixed title with the message text as its content, and
        // forces the detail content to be shown.
        val config =
                MessagePushConfig.Builder()
                        .setPushTitle("您收到一条消息")
                        .setPushContent(textMessage.content)
                        .setForceShowDetailContent(true)
                        .build()

        message.messagePushConfig = config
        postTextMessage(message, type)
    }

    /**
     * 发送一条视频消息
     * @param path 视频路径
     * @param duration 视频时长
     */
    internal fun sendVideoMessage(path: String, duration: Long) {
        // The Long duration is narrowed with toInt(), which keeps only the low 32 bits if the
        // value goes past Int's range.
        val textMessage = SightMessage.obtain(Uri.parse("file://$path"), duration.toInt())
        textMessage.extra = getMessageExtra()
        val message =
                Message.obtain(
                        mTargetId,
                        Conversation.ConversationType.PRIVATE,
                        textMessage,
                )
        //发送消息
        postVideoMessage(message)
    }

    //置顶或取消置顶会话
    private fun setToppingMessage(targetId: String, isTopping: Boolean) {
        // Pins or unpins the conversation. Any non-null result, true or false, records the
        // requested state in currentTopState, and errors leave it unchanged.
        RongIMClient.getInstance().setConversationToTop(
                Conversation.ConversationType.PRIVATE,
                targetId,
                isTopping,
                true,
                object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(success: Boolean?) {
                        if (success != null) {
                            currentTopState = isTopping
                        }
                    }

                    override fun onError(code: RongIMClient.ErrorCode?) {

                    }
                }
        )
    }

    /**
     * 用户选择空白处隐藏键盘
     */
    private fun setTouchMsgListNullPlaceHideSoftBoard() {
        // Every touch-down in the list hides the keyboard. Because the intercept returns false,
        // scrolling and item clicks still go through to the list.
        val mGestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean {
                AppUtil.hideKeyboard(mContext)
                return super.onDown(e)
            }
        })

        mBinding.rvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            //处理事件拦截 ,手势事件会被recyclerView拦截所以要把手势事件传递给recyclerview
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                mGestureDetector.onTouchEvent(e)
                return false
            }

            //不拦截就不响应此处
            override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })

        // Touching the refresh layout hides the keyboard. Returning false lets the layout handle
        // the touch as usual.
        mBinding.srlPeerRefresh.setOnTouchListener { v, event ->
            AppUtil.hideKeyboard(mContext)
            false
        }

        mPeerChatAdapter.setOnItemClickListener { _, _, _ ->
            AppUtil.hideKeyboard(mContext)
        }

        // Returning false means long presses are not consumed.
        mPeerChatAdapter.setOnItemLongClickListener { _, _, _ ->
            false
        }

    }

    /**
     * 显示底部业务信息弹窗
     */
    private fun showBusinessInfoDialog(serviceInfoBean: ServiceInfoBean, mBusinessInfo: BusinessInfoBean, isTopping: Boolean) {
        // The dialog reports the user's new pin choice, which is applied to this target through
        // setToppingMessage.
        showInfoDialog(this, serviceInfoBean, mBusinessInfo, isTopping) { _, topping ->
            setToppingMessage(mTargetId.toString(), topping)
        }
    }

    /**
     * 显示图片弹窗
     */
    private fun showImageDialog(url: String) {
        XPopup.Builder(this)
                .asImageViewer(null, url, SmartGlideImageLoader())
                .show()
    }

    /**
     * 显示相关问题弹窗
     */
    private fun showIssuesDialog() {
        // The popup lists the issue titles. Picking one requests the content of every issue with
        // that exact title, and each result comes back through contentValue, which opens the issue
        // dialog.
        val issues = mIssuesTextList.toTypedArray()
        val view = XPopup.Builder(this)
                .hasShadowBg(false)
                .O000O0O0OO0O00OO0OOb(true)
                .O000O0O0O0OOO0OO00Ob(false)
                .O000O0O0O0OOO0O0OO0b(true)
                .popupPosition(PopupPosition.Top)
                .atView(mBinding.tvRelatedIssues)
                .asAttachList(issues, null, { _, text ->
                    for ((index, item) in mIssuesList.withIndex()) {
                        if (item.title == text) {
                            mViewModel.getIssueContent(mIssuesList[index].key)
                        }
                    }
                }, 0, 0)

        if (view.isShow) {
            view.dismiss()
        } else {
            view.show()
        }
    }

    /**
     * Showing the option bar also scrolls to the bottom so the last message is not hidden behind
     * it.
     */
    private fun showSelect(isShow: Boolean) {
        if (isShow) {
            mBinding.option.visibility = View.VISIBLE
            scrollToPositionBottom()
        } else {
            mBinding.option.visibility = View.GONE
        }
    }

    /**
     * 显示客服名片弹窗
     */
    @SuppressLint("MissingPermission")
    private fun showServiceCardDialog() {
        // Anchors a service card above tv_service_visiting_card. The quick-call action dials the
        // service mobile only after the CALL_PHONE runtime permission is granted, and a denial
        // does nothing. mTargetId!! throws if no target id was passed.
        val view = XPopup.Builder(this)
                .hasShadowBg(false)
                .O000O0O0OO0O00OO0OOb(true)
                .O000O0O0O0OOO0OO00Ob(false)
                .O000O0O0O0OOO0O0OO0b(false)
                .popupPosition(PopupPosition.Top)
                .atView(mBinding.tvServiceVisitingCard)
                .asCustom(
                        ServiceCardDialog(this).with(mServiceInfoBean, mTargetId!!).onClickQuickCall {
                            AndPermission.with(this)
                                    .runtime()
                                    .permission("android.permission.CALL_PHONE")
                                    .onGranted { makeCall(mServiceInfoBean.mobile) }
                                    .onDenied { }
                                    .start()
                        })

        if (view.isShow) {
            view.dismiss()
        } else {
            view.show()
        }
    }

    /**
     * Order matters here. mContext is set first, then the IM connection is started, the card is
     * chosen, and the requests go out. The adapter is built before the listeners and touch
     * handlers that attach to it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mContext = this

        currentTopState = isTop == true

        // Connects only when the client is neither connected nor already connecting, so opening
        // the screen again does not start a second connection.
        if (!(RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                        || RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
            connectIMServer()
        }

        when (mSource.toString()) {
            "chat" -> {
            }

            "goodsInfo" -> {
                mGoodsInfoBean = Gson().fromJson(mGoodsInfo, GoodsInfoCardBean::class.java)
                builderGoodsInfoCard(mGoodsInfoBean)
            }

            "goodsOrder" -> {
                mGoodsOrderBean = Gson().fromJson(mGoodsOrder, GoodsOrderCardBean::class.java)
                builderGoodsOrderCard(mGoodsOrderBean)
            }
        }

        // The loading popup is closed by the service-info observer, which also starts the first
        // history load.
        showLoading()
        //获取评价按钮的开关
        mViewModel.getConfig("imPersonEvaluate")
        //获取客服信息
        mViewModel.getServiceInfo(mTargetId.toString())
        //获取商家信息
        mViewModel.getBusinessInfo(mTargetId.toString(), UserManager.getUser()!!.id)
        //获取催促开关信息
        mViewModel.hurryUp(mTargetId.toString())
        //获取相关问题列表
        mViewModel.getIssueList()
        //获取评价商家内容
        mViewModel.getIssueContent(evaluateConfig)
        //获取会话评价标签数据
        mViewModel.evaluateWaiterTags()
        //获取会话详情
        if (mTargetId != null) {
            // The chat detail is fetched only with a target id, and its flags set the evaluate
            // button's initial state.
            mViewModel.peerChatDetail(mTargetId!!, UserManager.getUser()!!.id)
        }
        //初始化recyclerView
        initRecyclerView()
        //绑定监听事件
        initListener()
        //监听聊天的已读状态
        monitorMessageReadState()
        //接收单聊消息
        receivePeerMessage()
        //监听撤回消息
        initRecallMessageListener()
        //设置聊天列表空白处点击隐藏键盘
        setTouchMsgListNullPlaceHideSoftBoard()

    }

    /**
     * Handles every click registered in initListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_select -> {
                isSelect = !isSelect
                showSelect(isSelect)
            }
            //打开手机相册 图片类型
            R.id.iv_pic -> {
                selectPicOrVideo(1)
            }
            //视频类型
            R.id.iv_video -> {
                selectPicOrVideo(2)
            }
            R.id.iv_more -> {
                // Both branches need service info and business info, and until both have loaded a
                // tap does nothing. A null isTop always opens the dialog as not pinned.
                if (isTop == null) {
                    if (::mServiceInfoBean.isInitialized && ::mBusinessInfo.isInitialized) {
                        showBusinessInfoDialog(mServiceInfoBean, mBusinessInfo, false)
                    }
                } else {
                    if (::mServiceInfoBean.isInitialized && ::mBusinessInfo.isInitialized) {
                        showBusinessInfoDialog(mServiceInfoBean, mBusinessInfo, currentTopState)
                    }
                }
            }

            //相关问题
            R.id.tv_related_issues -> {
                showIssuesDialog()
            }

            // Asks the server to push the evaluation. Its result resets both flags and disables
            // the button.
            R.id.tv_evaluate_customer -> {
                mViewModel.chatPushMessage(mTargetId!!, "waiterEvaluate")

            }

            R.id.tv_service_visiting_card -> {
                showServiceCardDialog()
            }

            // The urge is sent once for each enabled state. The button is disabled locally right
            // away, and the server is told about the tap.
            R.id.tv_hurry_up -> {
                //催一催
                if (isCanUrge) {
                    sendTextMessage(1)
                    isCanUrge = false
                    changeUrgeButton(1)
                    mViewModel.hurryUpClick(mTargetId.toString())
                }
            }

            R.id.iv_close -> {
                mBinding.clGoodsOrderLayout.visibility = View.GONE
            }

            R.id.iv_close_info -> {
                mBinding.clGoodsInfoLayout.visibility = View.GONE
            }

            // The card is sent and its bar is hidden at once, before the send result arrives.
            R.id.tv_send_order_info -> {
                sendGoodsOrderMessage()
                mBinding.clGoodsOrderLayout.visibility = View.GONE
            }

            R.id.tv_send_line -> {
                sendGoodsInfoMessage()
                mBinding.clGoodsInfoLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The receipt and recall listeners were installed through static setters, so they are set to
     * null here. The receive listener is removed by instance, so the SDK no longer calls into this
     * finished activity.
     */
    override fun onDestroy() {
        RongIMClient.setReadReceiptListener(null)
        RongIMClient.setOnRecallMessageListener(null)
        RongIMClient.removeOnReceiveMessageListener(receiveMessageWrapperListener)
        super.onDestroy()
    }
}
