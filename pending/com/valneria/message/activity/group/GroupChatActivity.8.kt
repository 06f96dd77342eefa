package com.valneria.message.activity.group

import com.google.gson.Gson as JsonParser
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.BaseApplication
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupExtraBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.bean.UserExtraBean
import com.valneria.base.help.UserManager
import com.valneria.base.utils.SensitiveWordCheckUtil
import com.valneria.base.utils.ToastUtil
import com.valneria.message.databinding.ActivityGroupChatBinding
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>() {

    private lateinit var mGroupInfo: GroupInfo

    val mMentionedList = ArrayList<String>()

    private var isSeller: Boolean = false

    private var mDetail: GroupChatDetailInfo? = null

    private var groupStatus: Int = 0

    var targetId: String? = null

    /**
     * 发送文字消息
     */
    private fun sendTextMessage() {
        val mMessageContent = TextMessage.obtain(mBinding.contentEdit.text.toString())
        mMessageContent.extra = getMessageExtra()
        val mMessage =
            Message.obtain(mGroupInfo.targetId, Conversation.ConversationType.GROUP, mMessageContent)
        // Forcing detail content makes the push show the text itself instead of a generic line.
        mMessage.messagePushConfig = MessagePushConfig.Builder()
            .setPushTitle("您收到一条消息")
            .setPushContent(mMessageContent.content)
            .setForceShowDetailContent(true)
            .build()
        // The message is built before the word check so that a rejected text can still be shown
        // locally as a failed bubble. A rejected text never reaches sendMessage.
        if (SensitiveWordCheckUtil.checkWord(mBinding.contentEdit.text.toString())) {
            postTextMessage(mMessage)
        } else {
            ToastUtil.showShort(this, "内容包含敏感词，发送失败")
            mBinding.contentEdit.setText("")
            // The SDK never stored this message, so the sender, time, status and id are filled in
            // here for display only.
            mMessage.sentTime = System.currentTimeMillis()
            mMessage.sentStatus = Message.SentStatus.FAILED
            mMessage.senderUserId = UserManager.user?.id
            // toInt keeps only the low 32 bits of the millisecond clock, so this id can be
            // negative.
            mMessage.messageId = System.currentTimeMillis().toInt()
            addMessage(builderTextMessage(mMessage!!))
        }
    }

    /**
     * 发送图片消息
     */
    internal fun sendImageMessage(path: String, num: Int, totalNum: Int) {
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
        // toInt truncates the Long duration to fit the SDK's int parameter.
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
        var zsyd = ""
        var content = ""

        // 选择类型
        when (type) {
            1 -> {
                // With no detail loaded, zsyd and content stay empty, yet the text message below
                // is still sent with empty content.
                if (mDetail == null) {
                } else {
                    zsyd = mDetail!!.seller.id
                    mMentionedList.add(mDetail!!.seller.id)
                    // Only status 2 or 4 produces text. Any other status sends an empty mention to
                    // the seller.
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
                    // For type 1 the reminder goes out only when detail is loaded. Types 2 and 3
                    // send theirs even without detail, and types 4 and 5 send none.
                    mGroupInfo.targetId?.let {
                        mViewModel.sendRemindMessage(
                            it, "remindSellerOnline", null, null
                        )
                    }
                }
            }
            2 -> {
                if (mDetail == null) {
                } else {
                    // This assumes the detail lists at least one waiter, and only the first one is
                    // mentioned.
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
                // This needs at least one entry in mMentionedList, or it throws. This method only
                // appends to the list, so ids from earlier calls are mentioned again.
                zsyd = mMentionedList[0]
                content = mBinding.contentEdit.text.toString()
            }
        }
        val message = TextMessage.obtain(content)
        // PART mentions only the user ids in mMentionedList, not the whole group.
        message.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, mMentionedList, null)
        val mUserExtraBean = UserExtraBean(
            uid = UserManager.user?.id.toString(),
            nickname = UserManager.user?.nickname.toString(),
            icon = UserManager.user?.avatar.toString(),
            ztqq = "",
            zsyd = zsyd,
            ""
        )
        // The extra carries sender info plus the group title and icon. zsyd holds the id of the
        // mentioned user, or stays empty.
        val mGroupExtraBean = GroupExtraBean(title = mDetail?.title, avater = mDetail?.game_icon)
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

                    override fun onSuccess(message: Message?) {
                        // The input is cleared only after a successful send, so on failure the
                        // text stays for a retry.
                        mBinding.contentEdit.setText("")
                        message?.let {
                            addMessage(builderTextMessage(it))
                            // Each successful mention asks the group for read receipts.
                            sendReadReceiptRequest(it)
                        }
                    }

                    // An error is reported only when both the message and the code are present.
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
        RongIMClient.getInstance()
            .sendReadReceiptRequest(message, SendReadReceiptRequestCallback())
    }

    /**
     * 发送已读回执回应
     * @param message 触发该回执的消息实例
     */
    private fun sendReadReceiptResponse(message: Message) {
        // The SDK takes a list, so the single message is wrapped in one.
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
        RongIMClient.getInstance()
            .setMessageExpansionListener(SetMessageExpansionListenerCallback())
    }

    /**
     * 已读公共逻辑
     * @param msg 消息类{@link Message}
     */
    private fun setMsgRead(result: String, msg: Message) {
        val mPeerMessageExtra = JsonParser().fromJson(result, PeerMessageExtra::class.java)
        // A response is sent only when the extra's readReceipt field is exactly "readReceipt".
        // Unparsable or missing extras are ignored.
        if (mPeerMessageExtra?.readReceipt != null && mPeerMessageExtra.readReceipt == "readReceipt") {
            sendReadReceiptResponse(msg)
        }
    }

    /**
     * 上报消息发送失败
     */
    private fun sendReportError(message: String, code: Int) {
        BaseApplication.appViewModel.reportError(message, code)
    }

    /**
     * 发送系统消息
     */
    private fun sendSystemMessage(messge: String, type: String, zhye: String = "") {
        // The id is empty when no detail is loaded. Otherwise it is the seller's id for a seller
        // and the buyer's id for anyone else.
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
        val mGroupExtraBean = GroupExtraBean(title = mDetail?.title,
            avater = mDetail?.game_icon,
            zhye = zhye)
        // type travels in the extra so that receivers can tell system notices apart. zhye defaults
        // to empty.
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

                override fun onSuccess(message: Message?) {
                    message?.let {
                        addMessage(builderGraySystemMessage(it))
                        sendReadReceiptRequest(it)
                        // After a system notice, the button state is reloaded using targetId, not
                        // mGroupInfo.targetId, and the reload is skipped when targetId is null.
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

}
