package com.valneria.message.activity.group

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupChatMessageContent
import com.valneria.base.ext.ChatItemType
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.message.adapter.GroupChatContentAdapter
import com.valneria.message.databinding.ActivityGroupChatBinding
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>() {

    private lateinit var mGroupChatAdapter: GroupChatContentAdapter
    private var isSeller = false //true --- 卖家     false --- 买家
    private var isToHome = false //true --- 返回时回到首页     false --- 直接关闭


    private var mDetail: GroupChatDetailInfo? = null

    private fun addMessage(info: GroupChatMessageContent) {
        // Adapter changes have to run on the main thread, so this is posted there, whatever thread
        // the message arrives on.
        runOnUiThread {
            try {
                // A message already in the list, with the same messageId, is replaced in place so
                // that its position stays the same. For example, a send-status change does not add
                // a second row.
                val findOldInfo =
                    mGroupChatAdapter.data.find { it.message?.messageId == info.message?.messageId }
                if (findOldInfo != null) {
                    val index = mGroupChatAdapter.data.indexOf(findOldInfo)
                    mGroupChatAdapter.removeAt(index)
                    mGroupChatAdapter.addData(index, info)
                } else {
                    // Only genuinely new messages are appended and scroll the list to the bottom.
                    // In-place replacements leave the scroll position alone.
                    mGroupChatAdapter.addData(info)
                    scrollToPositionBottom()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun back() {
        // When isToHome is set, leaving opens the main activity instead of just finishing this
        // screen.
        if (isToHome) {
            RouterManager.instance.openMainActivity(0)
        } else {
            finish()
        }

    }

    /**
     * Unlike the other builders, this one adds no buyer, seller, waiter or online-state data.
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
        // When the current user is the seller, the other party is mDetail.user, so roleID and the
        // online state come from that user. Otherwise they come from mDetail.seller.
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
        // buyerId and sellerId are only filled in once the group detail has loaded, and only for
        // non-null ids.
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
        // Messages sent by the logged-in user are laid out on the right, and everyone else's on
        // the left.
        if (message.senderUserId == UserManager.getUser()?.id) {
            info.type = ChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
            // The content must be an ImageMessage; any other content type makes this cast throw.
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
        // For the current user's own text the waiter id is cleared to an empty string. Only
        // incoming text carries the first waiter's id.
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
        // The remote mediaUrl is used first, then the local file path, and finally an empty
        // string. This means a video that has not been uploaded yet can still be played from the
        // device.
        if ((message.content as SightMessage).mediaUrl != null) {
            info.videoUrl = (message.content as SightMessage).mediaUrl?.toString()
        } else if ((message.content as SightMessage).localPath != null) {
            info.videoUrl = (message.content as SightMessage).localPath.toString()
        } else {
            info.videoUrl = ""
        }


        // videoThumbUrl stays unset when the message has no thumbnail.
        if ((message.content as SightMessage).thumbUri != null) {
            info.videoThumbUrl = (message.content as SightMessage).thumbUri.toString()
        }

        return info
    }
}
