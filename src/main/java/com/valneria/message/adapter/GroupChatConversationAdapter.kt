package com.valneria.message.adapter

import com.google.gson.Gson as JsonParser

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.ext.formatAgoStyleForWeChat
import com.valneria.base.help.UserManager
import com.valneria.base.utils.ImageUtils
import com.valneria.base.widgets.EvaluateMessage
import com.valneria.message.R
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

class GroupChatConversationAdapter :
    BaseQuickAdapter<Conversation, BaseViewHolder>(R.layout.item_group_chat) {

    init {
        addChildClickViewIds( R.id.tv_topping,
            R.id.tv_close_session,R.id.cl_group_layout)
    }

    @SuppressLint("SetTextI18n")
    private fun setAvatarAndName(messageExtra: PeerMessageExtra, holder: BaseViewHolder) {
        messageExtra.groupInfo?.let { item ->
            if (item.groupName.isNullOrEmpty()) {
                holder.setText(R.id.tv_group_name, "")
            } else {
                holder.setText(R.id.tv_group_name, item.groupName)
            }
            item.groupAvatar?.let {
                ImageUtils.loadImageWithCenterCropAndRound(
                    context,
                    it,
                    15,
                    holder.getView<ImageView>(R.id.iv_chat_icon)
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Conversation) {
        val slSwipeLayout = holder.getView<SwipeMenuLayout>(R.id.sml_bg)
        holder.setText(
            R.id.tv_msg_time,
            formatAgoStyleForWeChat(item.sentTime)
        )
        if (item.unreadMessageCount > 0) {
            holder.setVisible(R.id.tv_unread_count, true)
            holder.setText(
                R.id.tv_unread_count,
                if (item.unreadMessageCount > 99) "99+" else item.unreadMessageCount.toString()
            )
        } else {
            holder.setVisible(R.id.tv_unread_count, false)
        }
        if (item.isTop) {
            holder.setText(R.id.tv_topping, "取消置顶")
            slSwipeLayout.setBackgroundColor(Color.parseColor("#F8F8F8"))
        } else {
            holder.setText(R.id.tv_topping, "置顶")
            slSwipeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))

        }
        item.latestMessage?.let { message ->
            onBindMessageData(item, message, holder)
        }
    }

    /**
     * 消息内容的显示
     */
    @SuppressLint("SetTextI18n")
    private fun onBindMessageData(
        item: Conversation,
        itemData: MessageContent,
        holder: BaseViewHolder,
    ) {
        if (!itemData.extra.isNullOrEmpty()) {
            itemData.extra?.let { extra ->
                val messageExtra: PeerMessageExtra =
                    JsonParser().fromJson(extra, PeerMessageExtra::class.java)
                setAvatarAndName(messageExtra, holder)
                when (item.objectName) {
                    "RC:TxtMsg" -> {
                        val textMessage = item.latestMessage as TextMessage
                        if (item.latestMessage.mentionedInfo == null) {
                            holder.setTextColor(
                                R.id.tv_group_content,
                                Color.parseColor("#AAAAAA")
                            )
                            messageExtra.userInfo?.let { item1 ->
                                holder.setText(
                                    R.id.tv_group_content,
                                    "${item1.fromNick}:${textMessage.content}"
                                )
                            }
                        } else {
                            holder.setTextColor(
                                R.id.tv_group_content,
                                Color.parseColor("#AAAAAA")
                            )
                            if (!item.latestMessage.mentionedInfo.mentionedUserIdList.isNullOrEmpty()) {
                                item.latestMessage.mentionedInfo.mentionedUserIdList.forEach { item1 ->
                                    if (item1 == UserManager.user?.id){
                                        val spannable: Spannable = SpannableString(
                                            "[有人@我]" + "${messageExtra.userInfo?.fromNick}:${textMessage.content}"
                                        )
                                        spannable.setSpan(
                                            ForegroundColorSpan(Color.parseColor("#FFB444")),
                                            0, "[有人@我]".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        holder.setText(R.id.tv_group_content,spannable)
                                    } else{
                                        if (messageExtra.userInfo?.fromUid == UserManager.user?.id) {
                                            holder.setText(
                                                R.id.tv_group_content,
                                                "我:${textMessage.content}"
                                            )
                                        }else{
                                            holder.setText(
                                                R.id.tv_group_content,
                                                "${messageExtra.userInfo?.fromNick}:${textMessage.content}"
                                            )
                                        }
                                    }
                                }
                            } else {
                                if (messageExtra.userInfo?.fromUid == UserManager.user?.id) {
                                    holder.setText(
                                        R.id.tv_group_content,
                                        "我:${textMessage.content}"
                                    )
                                }else{
                                    holder.setText(
                                        R.id.tv_group_content,
                                        "${messageExtra.userInfo?.fromNick}:${textMessage.content}"
                                    )
                                }
                            }
                        }
                    }
                    "RC:ImgMsg" -> {
                        if (messageExtra.userInfo?.fromUid==UserManager.user?.id){
                            holder.setText(R.id.tv_group_content, "我:[图片]")
                        }else{
                            holder.setText(
                                R.id.tv_group_content,
                                "${messageExtra.userInfo?.fromNick}:[图片]"
                            )
                        }
                    }
                    "RC:SightMsg" -> {
                        if (messageExtra.userInfo?.fromUid==UserManager.user?.id){
                            holder.setText(R.id.tv_group_content, "我:[视频]")
                        }else{
                            holder.setText(
                                R.id.tv_group_content,
                                "${messageExtra.userInfo?.fromNick}:[视频]"
                            )
                        }
                    }
                    "RC:InfoNtf" -> {
                        holder.setText(
                            R.id.tv_group_content,
                            "系统消息"
                        )
                    }
                    "RC:RcNtf" -> {
                        holder.setText(R.id.tv_group_content, "系统消息")
                        val recallNotificationMessage = item.latestMessage as RecallNotificationMessage
                        val originalMessage = recallNotificationMessage.originalMessageContent ?: return
                        val extra = originalMessage.extra ?: return
                        val messageExt: PeerMessageExtra =
                            JsonParser().fromJson(extra, PeerMessageExtra::class.java)
                        setAvatarAndName(messageExt, holder)

                    }
                    else -> {
                        holder.setText(
                            R.id.tv_group_content,
                            "[无法获取该消息，请升级到最新版本]"
                        )
                    }
                }
            }
        } else {
            when (item.objectName) {
                "CUS:EvaluateMsg" -> {
                    holder.setText(
                        R.id.tv_group_content,
                        "[服务评价]"
                    )
                    val message = item.latestMessage as EvaluateMessage
                    val messageExtra: PeerMessageExtra =
                        JsonParser().fromJson(message.extras, PeerMessageExtra::class.java)
                    setAvatarAndName(messageExtra, holder)
                }
                else -> {
                    holder.setText(
                        R.id.tv_group_content,
                        "[无法获取该消息，请升级到最新版本]"
                    )
                }
            }
        }
    }
}
