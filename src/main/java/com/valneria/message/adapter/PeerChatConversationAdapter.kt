package com.valneria.message.adapter

import com.google.gson.Gson as JsonParser

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.PeerMessageExtra2
import com.valneria.base.ext.formatAgoStyleForWeChat
import com.valneria.base.help.UserManager
import com.valneria.base.utils.ImageUtils
import com.valneria.base.widgets.EvaluateMessage
import com.valneria.base.widgets.GoodsInfoMessage
import com.valneria.base.widgets.GoodsOrderMessage
import com.valneria.message.R
import com.mcxtzhang.swipemenulib.SwipeMenuLayout

import io.rong.imlib.model.Conversation
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

/**
 * Conversation list row: preview text, peer avatar and name, pin state, unread badge and time for
 * one conversation.
 */
class PeerChatConversationAdapter : BaseQuickAdapter<Conversation, BaseViewHolder>
    (R.layout.item_servive_chat) {

    init {
        // Registered so the item child click listener gets taps on the pin button, the
        // close-session button and the whole row.
        addChildClickViewIds(R.id.tv_topping, R.id.tv_close_session, R.id.cl_layout)
    }

    /**
     * 加载图片
     * @param url 图片地址链接
     */
    private fun loadImage(helper: BaseViewHolder, url: String){
        val iv_chat_icon = helper.getView<ImageView>(R.id.iv_chat_icon)
        ImageUtils.loadImageWithCircle(context, url, iv_chat_icon)
    }

    /**
     * 更新ui
     * @param helper ViewHolder
     * @param extras 扩展字段
     */
    private fun updateUi(helper: BaseViewHolder, extras: String?) {
        val tmpMessageExtra =
            JsonParser().fromJson(extras, PeerMessageExtra2::class.java)
        // Requires a logged-in user, otherwise this throws. When the current user sent the
        // message, the peer is the "to" side, so its avatar and nickname are shown; otherwise the
        // sender's are shown.
        if (tmpMessageExtra.userInfo?.fromUid == UserManager.getUser()!!.id) {
            tmpMessageExtra.userInfo?.let {data ->
                data.toAvatar?.let {url ->
                    loadImage(helper, url)
                }
            }
            helper.setText(R.id.tv_service_name, tmpMessageExtra.userInfo?.toNick)
        } else {
            tmpMessageExtra.userInfo?.let {data ->
                data.fromAvatar?.let { url ->
                    loadImage(helper, url)
                }
            }
            helper.setText(R.id.tv_service_name, tmpMessageExtra.userInfo?.fromNick)
        }
    }

    /**
     * 绑定数据
     * @param holder ViewHolder
     * @param item 消息体
     */
    override fun convert(holder: BaseViewHolder, item: Conversation) {
        val slBg = holder.getView<SwipeMenuLayout>(R.id.sml_bg)
        val tvContent = holder.getView<TextView>(R.id.tv_service_content)

        // Only text messages show their content. Other known types get a fixed label, and unknown
        // types ask the user to upgrade.
        when(item.objectName) {
            "RC:RcNtf" -> {
                tvContent.text = "[系统消息]"
            }
            "CUS:OrderMsg" -> {
                tvContent.text = "[订单]"
            }
            "CUS:GoodsMsg" -> {
                tvContent.text = "[商品]"
            }
            "CUS:EvaluateMsg" -> {
                tvContent.text = "[服务评价]"
            }
            "RC:ImgMsg" -> {
                tvContent.text = "[图片]"
            }
            "RC:TxtMsg" -> {
                val messageContent = item.latestMessage
                // Relies on "RC:TxtMsg" meaning the latest message is a TextMessage; any other
                // type here would throw on the cast.
                val textMessage = messageContent as TextMessage
                tvContent.text = textMessage.content
            }
            "RC:SightMsg" -> {
                tvContent.text = "[视频]"
            }
            else -> {
                tvContent.text = "[无法获取该消息，请升级到最新版本]"
            }
        }
        // Without a message-level extra, peer info comes from the custom message's own extras. A
        // recall notice uses the recalled message's extra. Any other type falls back to "--" and
        // the conversation portrait.
        if (item.latestMessage.extra.isNullOrEmpty()) {
            if (item.objectName == "CUS:GoodsMsg") {
                updateUi(holder, (item.latestMessage as GoodsInfoMessage).extras)
            } else if (item.objectName == "CUS:OrderMsg") {
                updateUi(holder, (item.latestMessage as GoodsOrderMessage).extras)
            } else if (item.objectName == "RC:RcNtf") {
                val notificationMessage = item.latestMessage as RecallNotificationMessage
                val extra = notificationMessage.originalMessageContent?.extra
                updateUi(holder, extra)
            } else if (item.objectName == "CUS:EvaluateMsg") {
                updateUi(holder, (item.latestMessage as EvaluateMessage).extras)
            } else {
                holder.setText(R.id.tv_service_name, "--")
                loadImage(holder, item.portraitUrl)
            }
        } else {
            updateUi(holder, item.latestMessage.extra)
        }

        // Both branches set the label and background, so a recycled row never keeps a previous pin
        // state.
        if (item.isTop) {
            holder.setText(R.id.tv_topping, "取消置顶")
            slBg.setBackgroundColor(Color.parseColor("#F8F8F8"))
        } else {
            holder.setText(R.id.tv_topping, "置顶")
            slBg.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // The badge is capped at two digits: 5 shows "5", 150 shows "99+". At zero it is hidden.
        if (item.unreadMessageCount > 0) {
            holder.setVisible(R.id.tv_unread_count, true)
            holder.setText(R.id.tv_unread_count, if (item.unreadMessageCount > 99) "99+" else item.unreadMessageCount.toString())
        } else {
            holder.setVisible(R.id.tv_unread_count, false)
            holder.setText(R.id.tv_unread_count, item.unreadMessageCount.toString())
        }
        holder.setText(R.id.tv_msg_time, formatAgoStyleForWeChat(item.receivedTime))
    }
}
