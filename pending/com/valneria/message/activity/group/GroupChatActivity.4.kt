package com.valneria.message.activity.group

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupChatMessageContent
import com.valneria.base.bean.GroupExtraBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.bean.UserExtraBean
import com.valneria.base.help.UserManager
import com.valneria.base.widgets.EvaluateMessage
import com.valneria.base.widgets.LoadingPop
import com.valneria.message.adapter.GroupChatContentAdapter
import com.valneria.message.databinding.ActivityGroupChatBinding
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>() {

    // Group data cache
    private lateinit var mGroupInfo: GroupInfo // Current group info
    private var mDetail: GroupChatDetailInfo? = null // Room detail
    private var mMessageList: ArrayList<GroupChatMessageContent> =
        arrayListOf()  // Messages (display list)

    // Messages from other users, answered with a read receipt response
    private val mFirstReadList: ArrayList<Message> = arrayListOf()
    private val mMineUnreadList: ArrayList<Message> = arrayListOf()
    private lateinit var mGroupChatAdapter: GroupChatContentAdapter
    private var oldestMessageId = -1 // Oldest loaded message id, -1 before the first page.
    private val REQUEST_MSG_COUNT = 20
    private var lastSendTime: Long = 0
    private var lastSendTimeEvaluateMessage: Long = 0
    /**
     * The popup is built and shown on the first read of mLoading, and the same instance is reused
     * after that.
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


    // Get history messages of this conversation.
    private fun getGroupChatMessageList() {
        RongIMClient.getInstance().getHistoryMessages(
            Conversation.ConversationType.GROUP,
            mGroupInfo.targetId,
            oldestMessageId, REQUEST_MSG_COUNT,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    // All three lists are refilled for each page, so receipts and display cover
                    // only this page.
                    mFirstReadList.clear()
                    mMessageList.clear()
                    mMineUnreadList.clear()
                    mBinding.refreshLayout.flowPathOneIcon()
                    // An empty page changes no adapter data and keeps the cursor. The unread count
                    // is also left as it was.
                    if (messages.isNotEmpty()) {
                        messages.forEach { message ->
                            if (message.senderUserId != UserManager.getUser()?.id) {
                                mFirstReadList.add(message)
                            }
                            // Own messages that carry no receipt request yet get one sent.
                            if (message.senderUserId == UserManager.getUser()?.id && !message.readReceiptInfo.isReadReceiptMessage) {
                                mMineUnreadList.add(message)
                            }
                            // Messages of any other type are not shown, but they still count for
                            // receipts and the cursor.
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
                                    // Only the user named as evaluate_user_id sees an evaluate
                                    // message. This throws if no user is logged in.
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
                        if (oldestMessageId == -1) {
                            // The last element of a page is taken as the oldest, so the page
                            // arrives newest first. It is reversed so the list shows the oldest
                            // message at the top. The first page replaces all adapter data.
                            mGroupChatAdapter.setNewInstance(mMessageList.reversed().toMutableList())
                            if (mGroupChatAdapter.data.size != 0) {
                                // This is the later of the newest shown message and the newest
                                // hidden evaluate message. A hidden one can still be the most
                                // recent send.
                                lastSendTime =
                                    (mGroupChatAdapter.data[mGroupChatAdapter.itemCount - 1]).sentTime.coerceAtLeast(
                                        lastSendTimeEvaluateMessage
                                    )
                            }
                        } else {
                            // Older pages go in at position 0, above the messages already shown.
                            mGroupChatAdapter.addData(0, mMessageList.reversed())
                        }
                        // The oldest id of this page becomes the cursor for the next, older
                        // request.
                        oldestMessageId = messages[messages.lastIndex].messageId
                        clearCurrentUnreadCount()
                        return
                    }
                }

                override fun onError(e: RongIMClient.ErrorCode?) {
                }
            })
    }

    val mLoading: BasePopupView get() = mLoadingDelegate.value


    /**
     * With no logged-in user, each from-field becomes the text "null". The to-fields stay empty
     * because the target is a group.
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


}
