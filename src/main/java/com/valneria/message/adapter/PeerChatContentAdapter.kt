/*
 * Binds peer chat messages into list rows: text, image, video, goods order cards and goods info
 * cards. The init block registers one layout per ChatItemType value, and convert first runs the
 * base binding and then picks a builder from item.type, passing isMyself as true for the RIGHT
 * types. Each message builder writes the send time, then handles a failed send apart from a normal
 * one. For a normal one it takes the peer's nickname and avatar from the JSON extra, or the
 * current user's avatar from UserManager for own messages. Own messages finish with setReadState,
 * and the goods builders parse their JSON body into card beans.
 */
package com.valneria.message.adapter

import com.google.gson.Gson as JsonParser
import android.app.Activity
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.ChatMessageContent
import com.valneria.base.bean.GoodsInfoCardBean
import com.valneria.base.bean.GoodsOrderCardBean
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.ext.ChatItemType
import com.valneria.base.ext.chatTextMessageContent
import com.valneria.base.ext.format2DateString
import com.valneria.base.help.UserManager
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.GoodsInfoMessage
import com.valneria.base.widgets.GoodsOrderMessage
import com.valneria.message.R
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

/**
 * Builders use mActivity and context, which this class inherits and does not declare.
 */
class PeerChatContentAdapter(activity: Activity) :
    ChatContentAdapter<ChatMessageContent>(activity) {

    /**
     * Each builder calls holder.getView on fixed ids without null checks, so every id a builder
     * uses must exist in the layout registered here for the types routed to it.
     */
    init {
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT.value,
            R.layout.item_chat_image_left
        )
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT.value,
            R.layout.item_chat_text_left
        )
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT.value,
            R.layout.item_chat_video_left
        )
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT.value,
            R.layout.item_chat_image_right
        )
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT.value,
            R.layout.item_chat_text_right
        )
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT.value,
            R.layout.item_chat_video_right
        )
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_GOODS_ORDER_RIGHT.value,
            R.layout.item_chat_goods_order_right
        )
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_RIGHT.value,
            R.layout.item_chat_goods_info_right
        )
        // Convert has no branch for this type, so its rows get only what super.convert binds.
        addItemType(
            ChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER.value,
            R.layout.item_chat_evaluate_customer
        )

    }




    /**
     * Runs only when item.message is non-null; every early exit leaves the remaining views as the
     * recycled holder last had them.
     */
    private fun builderImageMessage(holder: BaseViewHolder, item: ChatMessageContent, isMyself: Boolean) {
        val message = item.message
        message?.let {
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            // Unchecked cast: an item routed here whose message content is not an ImageMessage
            // throws ClassCastException before anything is bound.
            val imageContent = (message.content as ImageMessage)
            holder.setText(R.id.tv_send_time, format2DateString(item.sentTime, "MM-dd HH:mm:ss"))
            // A failed send is read from item.sendStatus, while the read label below is read from
            // message.sentStatus; a failed message not sent by the user gets nothing beyond the
            // send time.
            if (item.sendStatus == Message.SentStatus.FAILED) {
                if (isMyself){
                    // The failure layout hides the read label and shows the resend icon and
                    // failure overlay; the own-message branch below sets the same three views the
                    // other way, so a reused holder does not keep the wrong state.
                    holder.getView<TextView>(R.id.tv_read_state).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_message_repeat).visibility = View.VISIBLE
                    holder.getView<ConstraintLayout>(R.id.cl_image_fail).visibility = View.VISIBLE
                    holder.setText(R.id.tv_name, "我")
                    // Both loads take mActivity rather than context, so they run only while that
                    // activity is not destroyed.
                    if (!mActivity.isDestroyed){
                        UserManager.getUser()?.avatar?.let {
                            ImageUtils.loadImageWithCircle(mActivity, it, holder.getView(R.id.iv_my_img))
                        }
                        // A failed image is drawn from its localPath, with 150 dp converted to
                        // pixels as the size argument.
                        imageContent.localPath?.let {
                            ImageUtils.loadImageWithCenterInsideTransform(mActivity, it, ScreenUtil.dp2px(context,150.0f), imageView)
                        }
                    }

                }
            } else {
                // With a null or empty extra, return@let skips the name, avatar, image and read
                // label. For example, an extra of "" leaves only the send time bound.
                if (imageContent.extra == null || imageContent.extra.isEmpty()){
                    return@let
                }
                // Gson maps the extra onto PeerMessageExtra, and malformed JSON throws
                // JsonSyntaxException here; the safe calls that follow let a missing userInfo,
                // nickname or avatar simply skip that view.
                val messageExtra = JsonParser().fromJson(imageContent.extra, PeerMessageExtra::class.java)
                if (!isMyself){
                    holder.setText(R.id.tv_name, messageExtra?.userInfo?.fromNick)
                    messageExtra?.userInfo?.fromAvatar?.let {
                        ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
                    }
                    // The image comes from the remote mediaUrl, not the local path used for failed
                    // sends.
                    imageContent.mediaUrl?.toString()?.let {
                        ImageUtils.loadIMChatImage(context, it, ScreenUtil.dp2px(context,150.0f), imageView)
                    }
                }else{
                    // Own messages show the fixed self label and the user's own avatar rather than
                    // anything from the extra.
                    holder.setText(R.id.tv_name, "我")
                    holder.getView<TextView>(R.id.tv_read_state).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_message_repeat).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_image_fail).visibility = View.GONE
                    UserManager.getUser()?.avatar?.let {
                        ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
                    }
                    imageContent.mediaUrl?.toString()?.let {
                        ImageUtils.loadIMChatImage(context, it, ScreenUtil.dp2px(context,150.0f), imageView)
                    }
                    // Only SentStatus.READ gives the read label; every other status, such as SENT,
                    // gives the unread label and color.
                    if (message.sentStatus == Message.SentStatus.READ){
                        setReadState(true, holder, "已读")
                    }else{
                        setReadState(false, holder, "未读")
                    }
                }
            }

        }
    }

    /**
     * Follows the same branching as builderImageMessage, but also toggles the play icon and draws
     * the video from item.videoThumbUrl rather than from the SightMessage.
     */
    private fun builderVideoMessage(holder: BaseViewHolder, item: ChatMessageContent, isMyself: Boolean) {
        val imageView = holder.getView<ImageView>(R.id.iv_video_image)
        val message = item.message
        message?.let {
            // Unchecked cast: content routed here must be a SightMessage, or a ClassCastException
            // is thrown.
            val videoContent = (message.content as SightMessage)
            holder.setText(R.id.tv_send_time, format2DateString(item.sentTime, "MM-dd HH:mm:ss"))
            if (item.sendStatus == Message.SentStatus.FAILED) {
                if (isMyself){
                    holder.getView<TextView>(R.id.tv_read_state).visibility = View.GONE
                    // The play icon is hidden for a failed own video and shown again in the
                    // own-message branch below.
                    holder.getView<ImageView>(R.id.iv_video_start).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_message_repeat).visibility = View.VISIBLE
                    holder.getView<ConstraintLayout>(R.id.cl_image_fail).visibility = View.VISIBLE
                    holder.setText(R.id.tv_name, "我")
                    if (!mActivity.isDestroyed){
                        UserManager.getUser()?.avatar?.let {
                            ImageUtils.loadImageWithCircle(mActivity, it, holder.getView(R.id.iv_my_img))
                        }
                        item.videoThumbUrl?.let {
                            // A rounded thumbnail is loaded with 5 as the rounding argument, the
                            // same value used in the other two thumbnail loads.
                            ImageUtils.loadImageWithRound(mActivity, it, 5, imageView)
                        }
                    }

                }
            } else {
                // An empty or null extra ends the binding after the send time, so the name,
                // avatar, thumbnail and read label are left untouched.
                if (videoContent.extra == null || videoContent.extra.isEmpty()){
                    return@let
                }
                val messageExtra = JsonParser().fromJson(videoContent.extra, PeerMessageExtra::class.java)
                if (!isMyself){
                    holder.setText(R.id.tv_name, messageExtra?.userInfo?.fromNick)
                    messageExtra?.userInfo?.fromAvatar?.let {
                        ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
                    }
                    item.videoThumbUrl?.let {
                        ImageUtils.loadImageWithRound(context, it, 5, imageView)
                    }
                }else{
                    holder.setText(R.id.tv_name, "我")
                    holder.getView<TextView>(R.id.tv_read_state).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_video_start).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_message_repeat).visibility = View.GONE
                    holder.getView<ConstraintLayout>(R.id.cl_image_fail).visibility = View.GONE
                    UserManager.getUser()?.avatar?.let {
                        ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
                    }
                    item.videoThumbUrl?.let {
                        ImageUtils.loadImageWithRound(context, it, 5, imageView)
                    }
                    if (message.sentStatus == Message.SentStatus.READ){
                        setReadState(true, holder, "已读")
                    }else{
                        setReadState(false, holder, "未读")
                    }
                }
            }

        }
    }

    /**
     * Unlike the image and video builders, the text body is bound before the status checks, so it
     * still appears when the extra is missing or the send failed.
     */
    private fun builderTextMessage(holder: BaseViewHolder, item: ChatMessageContent, isMyself: Boolean) {
        val message = item.message
        message?.let {
            // Unchecked cast: content must be a TextMessage.
            val textMessage = (message.content as TextMessage)
            val tvContent = holder.getView<TextView>(R.id.tv_content)
            textMessage.content?.let {
                val charSequence = chatTextMessageContent(it, context)
                // LinkMovementMethod makes clickable spans in the styled text from
                // chatTextMessageContent respond to taps; a null content leaves the previous row's
                // text in place.
                tvContent.movementMethod = LinkMovementMethod.getInstance()
                tvContent.text = charSequence
            }
            holder.setText(R.id.tv_send_time, format2DateString(item.sentTime, "MM-dd HH:mm:ss"))

            // The text layouts have no failure overlay, so a failed own send toggles only the read
            // label and resend icon.
            if (item.sendStatus == Message.SentStatus.FAILED) {
                if (isMyself){
                    holder.getView<TextView>(R.id.tv_read_state).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_message_repeat).visibility = View.VISIBLE
                    holder.setText(R.id.tv_name, "我")
                    if (!mActivity.isDestroyed){
                        UserManager.getUser()?.avatar?.let {
                            ImageUtils.loadImageWithCircle(mActivity, it, holder.getView(R.id.iv_my_img))
                        }
                    }
                }
            } else {
                // Returning here skips the sender's name and avatar and the read label, but the
                // text and time are already set.
                if (textMessage.extra == null || textMessage.extra.isEmpty()){
                    return@let
                }
                val messageExtra = JsonParser().fromJson(textMessage.extra, PeerMessageExtra::class.java)
                if (!isMyself){
                    holder.setText(R.id.tv_name, messageExtra?.userInfo?.fromNick)
                    messageExtra?.userInfo?.fromAvatar?.let {
                        ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
                    }
                }else{
                    holder.setText(R.id.tv_name, "我")
                    holder.getView<TextView>(R.id.tv_read_state).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_message_repeat).visibility = View.GONE
                    UserManager.getUser()?.avatar?.let {
                        ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
                    }
                    if (message.sentStatus == Message.SentStatus.READ){
                        setReadState(true, holder, "已读")
                    }else{
                        setReadState(false, holder, "未读")
                    }
                }
            }

        }
    }

    /**
     * Goods order cards are always drawn as the user's own: the self label and avatar are fixed,
     * and the extra is not consulted.
     */
    private fun builderGoodsOrderMessage(holder: BaseViewHolder, item: ChatMessageContent) {
        val message = item.message
        message?.let {
            val goodsOrderMessage = (message.content as GoodsOrderMessage)
            // The card data is the message's content string parsed as JSON into
            // GoodsOrderCardBean; the bean's fields fill the text and price views.
            val goodsOrderCardBean = JsonParser().fromJson(goodsOrderMessage.content, GoodsOrderCardBean::class.java)
            holder.setText(R.id.tv_send_time, format2DateString(item.sentTime, "MM-dd HH:mm:ss"))
            holder.setText(R.id.tv_name, "我")
            holder.setText(R.id.tv_goods_content, goodsOrderCardBean.goods_desc_simple)
            holder.setText(R.id.tv_order_num, "订单编号：${goodsOrderCardBean.order_no}")
            holder.setText(R.id.tv_order_price, "¥${goodsOrderCardBean.pay_amount}")
            // Falls back to the icon when goods_img is null or empty. For example, goods_img ""
            // with an icon URL loads the icon, and a non-empty goods_img is used as it is.
            if (goodsOrderCardBean.goods_img.isNullOrEmpty()){
                ImageUtils.loadImage(context, goodsOrderCardBean.icon, holder.getView(R.id.iv_goods_img))
            }else{
                ImageUtils.loadImage(context, goodsOrderCardBean.goods_img, holder.getView(R.id.iv_goods_img))
            }
            UserManager.getUser()?.avatar?.let {
                ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
            }
            if (message.sentStatus == Message.SentStatus.READ){
                setReadState(true, holder, "已读")
            }else{
                setReadState(false, holder, "未读")
            }
        }
    }

    /**
     * Same flow as builderGoodsOrderMessage, but parses GoodsInfoCardBean and shows the title,
     * goods number and price in their own info views.
     */
    private fun builderGoodsInfoMessage(holder: BaseViewHolder, item: ChatMessageContent) {
        val message = item.message
        message?.let {
            val goodsOrderMessage = (message.content as GoodsInfoMessage)
            val goodsInfoCardBean = JsonParser().fromJson(goodsOrderMessage.content, GoodsInfoCardBean::class.java)
            holder.setText(R.id.tv_send_time, format2DateString(item.sentTime, "MM-dd HH:mm:ss"))
            holder.setText(R.id.tv_name, "我")
            holder.setText(R.id.tv_goods_content_info, goodsInfoCardBean.showTitle)
            holder.setText(R.id.tv_goods_order_num, "商品编号：${goodsInfoCardBean.goods_sn}")
            holder.setText(R.id.tv_info_price, "¥${goodsInfoCardBean.price}")
            // The goods picture comes from the bean's avatar field, with no fallback field.
            ImageUtils.loadImage(context, goodsInfoCardBean.avatar, holder.getView(R.id.iv_goods_img_info))
            UserManager.getUser()?.avatar?.let {
                ImageUtils.loadImageWithCircle(context, it, holder.getView(R.id.iv_my_img))
            }
            if (message.sentStatus == Message.SentStatus.READ){
                setReadState(true, holder, "已读")
            }else{
                setReadState(false, holder, "未读")
            }
        }
    }

    /**
     * Both branches set the label text to the string passed in as role, so the caller picks the
     * wording and isRead picks only the color.
     */
    private fun setReadState(isRead: Boolean, holder: BaseViewHolder, role: String){
        if (isRead) {
            // Color.parseColor takes #RRGGBB here and #AARRGGBB in the other branch, where ff is a
            // fully opaque alpha.
            holder.setTextColor(R.id.tv_read_state, Color.parseColor("#AAAAAA"))
            holder.setText(R.id.tv_read_state, role)
        } else {
            holder.setTextColor(R.id.tv_read_state, Color.parseColor("#ff00a8ff"))
            holder.setText(R.id.tv_read_state, role)
        }
    }

    /**
     * Binding order matters: super.convert runs first and the builder then overwrites the views it
     * sets.
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessageContent) {
        super.convert(holder, item)
        // LEFT types pass false and RIGHT types pass true for isMyself, which chooses peer or own
        // data inside each builder.
        when (item.type) {
            ChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT -> {
                builderTextMessage(holder, item, false)
            }

            ChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT -> {
                builderImageMessage(holder, item, false)
            }

            ChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT -> {
                builderVideoMessage(holder, item, false)
            }

            ChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT -> {
                builderTextMessage(holder, item, true)
            }

            ChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT -> {
                builderImageMessage(holder, item, true)
            }

            ChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT -> {
                builderVideoMessage(holder, item, true)
            }

            // The goods builders take no isMyself flag, since only the RIGHT versions of these
            // types are handled.
            ChatItemType.CHAT_ITEM_TYPE_GOODS_ORDER_RIGHT -> {
                builderGoodsOrderMessage(holder, item)
            }

            ChatItemType.CHAT_ITEM_TYPE_GOODS_INFO_RIGHT -> {
                builderGoodsInfoMessage(holder, item)
            }

            else -> {

            }
        }


    }
}
