/*
 * Binds group chat messages into list rows. The constructor maps each chat item type to a row
 * layout, and convert sends each item, by its type, to a builder for text, image, video or system
 * content, passing a flag that says whether the current user sent it. The text, image and video
 * builders follow one pattern. Each shows the send time and then takes one of three paths:
 * failed-send styling for the user's own message; the sender's name, avatar, role label and online
 * dot for others' messages, read from the message's JSON extra; or a read-receipt label for the
 * user's own sent message. setReadState is the only place that writes that label and its color.
 */
package com.valneria.message.adapter

import com.google.gson.Gson as JsonParser

import android.app.Activity
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.GroupChatMessageContent
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_EVALUATE_CUSTOMER
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_IMAGE_LEFT
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_IMAGE_RIGHT
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_SYSTEM
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_TEXT_LEFT
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_TEXT_RIGHT
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_VIDEO_LEFT
import com.valneria.base.ext.ChatItemType.CHAT_ITEM_TYPE_VIDEO_RIGHT
import com.valneria.base.ext.format2DateString
import com.valneria.base.ext.chatTextMessageContent
import com.valneria.base.help.UserManager
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.message.R

import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage

/**
 * Row adapter for GroupChatMessageContent items. Image loads use the inherited mActivity, and
 * pixel sizes use the inherited context.
 */
class GroupChatContentAdapter(activity: Activity) :
    ChatContentAdapter<GroupChatMessageContent>(activity) {

    /**
     * Each addItemType pairs an item type value with the layout inflated for it. An item's type
     * must be one of these, or its row lacks the view ids the builders look up. Left layouts are
     * rows for others' messages and right layouts are for the user's own, matching the isMyself
     * flag that convert passes.
     */
    init {
        addItemType(CHAT_ITEM_TYPE_IMAGE_LEFT.value, R.layout.item_group_chat_image_left)
        addItemType(CHAT_ITEM_TYPE_TEXT_LEFT.value, R.layout.item_group_chat_text_left)
        addItemType(CHAT_ITEM_TYPE_VIDEO_LEFT.value, R.layout.item_group_chat_video_left)
        addItemType(CHAT_ITEM_TYPE_IMAGE_RIGHT.value, R.layout.item_group_chat_image_right)
        addItemType(CHAT_ITEM_TYPE_TEXT_RIGHT.value, R.layout.item_group_chat_text_right)
        addItemType(CHAT_ITEM_TYPE_VIDEO_RIGHT.value, R.layout.item_group_chat_video_right)
        addItemType(
            CHAT_ITEM_TYPE_SYSTEM.value,
            R.layout.item_group_chat_gray_system_layout
        )

        // This type has a layout, but convert has no branch for it, so only super.convert binds
        // these rows.
        addItemType(
            CHAT_ITEM_TYPE_EVALUATE_CUSTOMER.value,
            R.layout.item_chat_evaluate_customer
        )

        // Turns on long-click reporting for the avatar view iv_my_img, which every builder fills
        // for both own and others' messages.
        addChildLongClickViewIds(
            R.id.iv_my_img
        )
    }

    /**
     * Binds a video row. item.message.content must be a SightMessage, because the cast throws
     * otherwise. When message is null, nothing in the row is set.
     */
    private fun builderVideoMessage(
        holder: BaseViewHolder,
        item: GroupChatMessageContent,
        isMyself: Boolean
    ) {
        val view = holder.getView<ImageView>(R.id.iv_video_image)
        if (item.message != null) {
            val messageContent = item.message!!.content as SightMessage
            // The pattern gives month-day and hour:minute:second, with no year.
            holder.setText(
                R.id.tv_send_time,
                format2DateString(item.sentTime, "MM-dd HH:mm:ss")
            )
            // Only a failed send by the current user gets styling. A failed row from someone else
            // gets the send time and nothing more.
            if (item.sendStatus == Message.SentStatus.FAILED) {
                if (isMyself) {
                    // These four toggles are the reverse of the ones in the successful own-message
                    // branch. Both branches set all four because holders are reused across rows
                    // and would otherwise keep the previous row's visibility.
                    holder.getView<TextView>(R.id.tv_read_state).isVisible = false
                    holder.getView<ImageView>(R.id.iv_video_start).isVisible = false

                    holder.getView<ImageView>(R.id.iv_message_repeat).isVisible = true
                    holder.getView<ConstraintLayout>(R.id.cl_image_fail).isVisible = true
                    holder.setText(R.id.tv_name, "我")
                    // Every image load in this adapter is skipped once the activity is destroyed,
                    // so a late bind changes only text and visibility.
                    if (!mActivity.isDestroyed) {
                        UserManager.user?.avatar?.let {
                            ImageUtils.loadImageWithCircle(
                                mActivity,
                                it,
                                holder.getView(R.id.iv_my_img)
                            )
                        }
                        // The thumbnail gets corner radius 5. A null videoThumbUrl leaves the
                        // image view unloaded.
                        item.videoThumbUrl?.let {
                            ImageUtils.loadImageWithRound(mActivity, it, 5, view)
                        }
                    }
                }
            } else {
                // With a null or empty extra, nothing below runs, so name, avatar, role and read
                // state stay unset for this row. The extra must be JSON that Gson can map to
                // PeerMessageExtra; malformed JSON makes fromJson throw here.
                if (!messageContent.extra.isNullOrEmpty()) {
                    val extra: PeerMessageExtra = JsonParser().fromJson(
                        messageContent.extra,
                        PeerMessageExtra::class.java
                    )
                    if (!isMyself) {
                        holder.setText(
                            R.id.tv_name,
                            extra.userInfo?.fromNick
                        )

                        if (!mActivity.isDestroyed) {
                            extra.userInfo?.fromAvatar?.let {
                                ImageUtils.loadImageWithCircle(
                                    mActivity,
                                    it,
                                    holder.getView<ImageView>(R.id.iv_my_img)
                                )
                            }

                            item.videoThumbUrl?.let {
                                ImageUtils.loadImageWithRound(mActivity, it, 5, view)
                            }
                        }

                        // The sender counts as the waiter when fromUid equals waiterID. A null
                        // userInfo makes the left side null, which matches only a null waiterID.
                        // The online dot shows only when the state is exactly 1, so 0 or null
                        // hides it.
                        if (extra.userInfo?.fromUid == item.waiterID) {
                            holder.setText(R.id.tv_role, "客服")
                            if (item.waiterOnlineState != null && item.waiterOnlineState == 1) {
                                holder.setVisible(R.id.iv_online_state, true)
                            } else {
                                holder.setVisible(R.id.iv_online_state, false)
                            }
                        } else {
                            // For non-waiter senders, the role label depends only on whether
                            // roleID is null. The online dot follows sellerOnlineState in both
                            // cases.
                            if (item.roleID == null) {
                                holder.setText(R.id.tv_role, "卖家")
                            } else {
                                holder.setText(R.id.tv_role, "买家")
                            }

                            if (item.sellerOnlineState != null && item.sellerOnlineState == 1) {
                                holder.setVisible(R.id.iv_online_state, true)
                            } else {
                                holder.setVisible(R.id.iv_online_state, false)
                            }
                        }

                    } else {
                        // This is the own-message success path: it shows the read label and play
                        // icon, and hides the retry icon and failure overlay.
                        holder.setText(R.id.tv_name, "我")
                        holder.getView<TextView>(R.id.tv_read_state).isVisible = true
                        holder.getView<ImageView>(R.id.iv_video_start).isVisible = true
                        holder.getView<ImageView>(R.id.iv_message_repeat).isVisible = false
                        holder.getView<ConstraintLayout>(R.id.cl_image_fail).isVisible = false

                        if (!mActivity.isDestroyed) {
                            UserManager.user?.avatar?.let {
                                ImageUtils.loadImageWithCircle(
                                    mActivity,
                                    it,
                                    holder.getView(R.id.iv_my_img)
                                )
                            }
                            item.videoThumbUrl?.let {
                                ImageUtils.loadImageWithRound(mActivity, it, 5, view)
                            }
                        }

                        // Without receipt info, the label shows unread for the seller or the
                        // buyer. This builder tests roleID with isNullOrEmpty, so an empty roleID
                        // picks the seller text here, while the image and text builders test only
                        // for null.
                        if (item.message?.readReceiptInfo == null) {
                            if (item.roleID.isNullOrEmpty()) {
                                setReadState(false, holder, "卖家未读")
                            } else {
                                setReadState(false, holder, "买家未读")
                            }
                        } else {
                            // Starts from the unread label, then scans the keys of
                            // respondUserIdList. Any key equal to sellerId switches the label to
                            // read. Example: keys "a" and "b" with sellerId "b" give the read text
                            // in #AAAAAA. The elvis fires only when the list is null, because
                            // forEach returns Unit, never null; an empty map keeps the unread
                            // label.
                            if (item.roleID.isNullOrEmpty()) {
                                setReadState(false, holder, "卖家未读")
                                item.message?.readReceiptInfo?.respondUserIdList?.forEach {
                                    if (it.key == item.sellerId) {
                                        setReadState(true, holder, "卖家已读")
                                    }
                                } ?: setReadState(false, holder, "卖家未读")
                            } else {
                                // Same scan as above, matching keys against buyerId instead of
                                // sellerId.
                                setReadState(false, holder, "买家未读")
                                item.message?.readReceiptInfo?.respondUserIdList?.forEach {
                                    if (it.key == item.buyerId) {
                                        setReadState(true, holder, "买家已读")
                                    }
                                } ?: setReadState(false, holder, "买家未读")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds an image row. item.message.content must be an ImageMessage, or the cast throws.
     */
    private fun builderImageMessage(
        holder: BaseViewHolder,
        item: GroupChatMessageContent,
        isMyself: Boolean
    ) {
        if (item.message != null) {
            val view = holder.getView<ImageView>(R.id.iv_image)
            val messageContent = item.message!!.content as ImageMessage
            holder.setText(
                R.id.tv_send_time,
                format2DateString(item.sentTime, "MM-dd HH:mm:ss")
            )
            // A failed own image uses the same toggles as the video builder, minus the play icon,
            // which this layout is not asked for.
            if (item.sendStatus == Message.SentStatus.FAILED) {
                if (isMyself) {
                    holder.getView<TextView>(R.id.tv_read_state).isVisible = false
                    holder.getView<ImageView>(R.id.iv_message_repeat).isVisible = true
                    holder.getView<ConstraintLayout>(R.id.cl_image_fail).isVisible = true
                    holder.setText(R.id.tv_name, "我")
                    if (!mActivity.isDestroyed) {
                        UserManager.user?.avatar?.let {
                            ImageUtils.loadImageWithCircle(
                                mActivity,
                                it,
                                holder.getView(R.id.iv_my_img)
                            )
                        }

                        // A failed send loads the image from the message's localPath, while sent
                        // rows use mediaUrl. The size bound is 150dp converted to pixels for this
                        // screen.
                        messageContent.localPath?.let {
                            ImageUtils.loadImageWithCenterInsideTransform(mActivity, it,
                                ScreenUtil.dp2px(context, 150f), view)
                        }
                    }
                }
            } else {
                // The extra must parse as PeerMessageExtra here too. An empty extra skips every
                // later step, as in the video builder.
                if (!messageContent.extra.isNullOrEmpty()) {
                    val extra: PeerMessageExtra = JsonParser().fromJson(
                        messageContent.extra,
                        PeerMessageExtra::class.java
                    )
                    if (!isMyself) {
                        holder.setText(
                            R.id.tv_name,
                            extra.userInfo?.fromNick
                        )

                        if (!mActivity.isDestroyed) {
                            extra.userInfo?.fromAvatar?.let {
                                ImageUtils.loadImageWithCircle(
                                    mActivity,
                                    it,
                                    holder.getView<ImageView>(R.id.iv_my_img)
                                )
                            }

                            // mediaUrl is turned into a string and loaded with the same 150dp
                            // bound as the failed-send image.
                            messageContent.mediaUrl?.let {
                                ImageUtils.loadIMChatImage(mActivity,
                                    it.toString(),
                                    ScreenUtil.dp2px(context, 150f), view)
                            }
                        }

                        // This repeats the video builder's role and online-dot rules: the waiter
                        // match uses waiterOnlineState, and all other senders use
                        // sellerOnlineState.
                        if (extra.userInfo?.fromUid == item.waiterID) {
                            holder.setText(R.id.tv_role, "客服")
                            if (item.waiterOnlineState != null && item.waiterOnlineState == 1) {
                                holder.setVisible(R.id.iv_online_state, true)
                            } else {
                                holder.setVisible(R.id.iv_online_state, false)
                            }

                        } else {
                            if (item.roleID == null) {
                                holder.setText(R.id.tv_role, "卖家")
                            } else {
                                holder.setText(R.id.tv_role, "买家")
                            }

                            if (item.sellerOnlineState != null && item.sellerOnlineState == 1) {
                                holder.setVisible(R.id.iv_online_state, true)
                            } else {
                                holder.setVisible(R.id.iv_online_state, false)
                            }
                        }

                    } else {
                        holder.setText(R.id.tv_name, "我")
                        holder.getView<TextView>(R.id.tv_read_state).isVisible = true
                        holder.getView<ImageView>(R.id.iv_message_repeat).isVisible = false
                        holder.getView<ConstraintLayout>(R.id.cl_image_fail).isVisible = false


                        if (!mActivity.isDestroyed) {
                            UserManager.user?.avatar?.let {
                                ImageUtils.loadImageWithCircle(
                                    mActivity,
                                    it,
                                    holder.getView(R.id.iv_my_img)
                                )
                            }

                            messageContent.mediaUrl?.let {
                                ImageUtils.loadIMChatImage(mActivity, it.toString(),
                                    ScreenUtil.dp2px(context, 150f), view)
                            }
                        }

                        // Here roleID is tested only for null, so an empty string picks the buyer
                        // texts.
                        if (item.message?.readReceiptInfo == null) {
                            if (item.roleID == null) {
                                setReadState(false, holder, "卖家未读")
                            } else {
                                setReadState(false, holder, "买家未读")
                            }
                        } else {
                            // Seller path: unread first, then read if sellerId appears among the
                            // receipt keys. The elvis applies only when the list is null.
                            if (item.roleID == null) {
                                setReadState(false, holder, "卖家未读")
                                item.message?.readReceiptInfo?.respondUserIdList?.forEach {
                                    if (it.key == item.sellerId) {
                                        setReadState(true, holder, "卖家已读")
                                    }
                                } ?: setReadState(false, holder, "卖家未读")
                            } else {
                                // Buyer path: the same scan against buyerId.
                                setReadState(false, holder, "买家未读")
                                item.message?.readReceiptInfo?.respondUserIdList?.forEach {
                                    if (it.key == item.buyerId) {
                                        setReadState(true, holder, "买家已读")
                                    }
                                } ?: setReadState(false, holder, "买家未读")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds a system notice. Content must be an InformationNotificationMessage. Text is assigned
     * only when its message is non-null, so a null message leaves the reused view's current text
     * in place.
     */
    private fun builderSystemMessage(
        holder: BaseViewHolder,
        item: GroupChatMessageContent
    ) {
        if (item.message != null) {
            val messageContent = item.message!!.content as InformationNotificationMessage
            holder.getView<TextView>(R.id.tv_system_content)
                .apply {
                    messageContent.message?.let {
                        text = it
                    }
                }
        }
    }

    /**
     * Binds a text row. The content is rendered before the send-status check, so failed and sent
     * rows both show it.
     */
    private fun builderTextMessage(
        holder: BaseViewHolder,
        item: GroupChatMessageContent,
        isMyself: Boolean
    ) {
        if (item.message != null) {
            val view = holder.getView<TextView>(R.id.tv_content)
            val messageContent = item.message!!.content as TextMessage
            messageContent.content?.let {
                // chatTextMessageContent builds the displayed text. LinkMovementMethod is set so
                // that any clickable spans in it respond to taps; without it, such spans would
                // show but not act.
                val span = chatTextMessageContent(it, context)
                view.movementMethod = LinkMovementMethod.getInstance()
                view.text = span
            }

            holder.setText(
                R.id.tv_send_time,
                format2DateString(item.sentTime, "MM-dd HH:mm:ss")
            )
            // A failed own text hides the read label and shows retry. Text layouts are not asked
            // for a play icon or failure overlay.
            if (item.sendStatus == Message.SentStatus.FAILED) {
                if (isMyself) {
                    holder.getView<TextView>(R.id.tv_read_state).isVisible = false
                    holder.getView<ImageView>(R.id.iv_message_repeat).isVisible = true
                    holder.setText(R.id.tv_name, "我")
                    if (!mActivity.isDestroyed) {
                        UserManager.user?.avatar?.let {
                            ImageUtils.loadImageWithCircle(
                                mActivity,
                                it,
                                holder.getView(R.id.iv_my_img)
                            )
                        }
                    }
                }
            } else {
                // Same gate as the media builders: without a non-empty, parseable extra, no name,
                // avatar, role or read state is set.
                if (!messageContent.extra.isNullOrEmpty()) {
                    val extra: PeerMessageExtra = JsonParser().fromJson(
                        messageContent.extra,
                        PeerMessageExtra::class.java
                    )
                    if (!isMyself) {
                        holder.setText(
                            R.id.tv_name,
                            extra.userInfo?.fromNick
                        )

                        if (!mActivity.isDestroyed) {
                            extra.userInfo?.fromAvatar?.let {
                                ImageUtils.loadImageWithCircle(
                                    mActivity,
                                    it,
                                    holder.getView<ImageView>(R.id.iv_my_img)
                                )
                            }
                        }

                        // Same waiter, seller or buyer labeling and online-dot rules as in the
                        // image and video builders.
                        if (extra.userInfo?.fromUid == item.waiterID) {
                            holder.setText(R.id.tv_role, "客服")
                            if (item.waiterOnlineState != null && item.waiterOnlineState == 1) {
                                holder.setVisible(R.id.iv_online_state, true)
                            } else {
                                holder.setVisible(R.id.iv_online_state, false)
                            }
                        } else {
                            if (item.roleID == null) {
                                holder.setText(R.id.tv_role, "卖家")
                            } else {
                                holder.setText(R.id.tv_role, "买家")
                            }

                            if (item.sellerOnlineState != null && item.sellerOnlineState == 1) {
                                holder.setVisible(R.id.iv_online_state, true)
                            } else {
                                holder.setVisible(R.id.iv_online_state, false)
                            }

                        }
                    } else {
                        // Own sent text: the read label is shown, retry is hidden, and only the
                        // avatar is loaded, since there is no media.
                        holder.setText(R.id.tv_name, "我")
                        holder.getView<TextView>(R.id.tv_read_state).isVisible = true
                        holder.getView<ImageView>(R.id.iv_message_repeat).isVisible = false
                        if (!mActivity.isDestroyed) {
                            UserManager.user?.avatar?.let {
                                ImageUtils.loadImageWithCircle(
                                    mActivity,
                                    it,
                                    holder.getView(R.id.iv_my_img)
                                )
                            }
                        }
                        // No receipt info gives the seller unread text for a null roleID, and the
                        // buyer unread text otherwise.
                        if (item.message?.readReceiptInfo == null) {
                            if (item.roleID == null) {
                                setReadState(false, holder, "卖家未读")
                            } else {
                                setReadState(false, holder, "买家未读")
                            }
                        } else {
                            if (item.roleID == null) {
                                // This uses let rather than a bare forEach. The unread label is
                                // set inside let when the list exists, and by the elvis when it is
                                // null, so the result matches the other builders.
                                item.message?.readReceiptInfo?.respondUserIdList?.let {
                                    setReadState(false, holder, "卖家未读")

                                    it.forEach { map ->
                                        if (map.key == item.sellerId) {
                                            setReadState(true, holder, "卖家已读")
                                        }
                                    }

                                } ?: setReadState(false, holder, "卖家未读")
                            } else {
                                // Buyer path: unread first, then read if buyerId is a key of
                                // respondUserIdList.
                                setReadState(false, holder, "买家未读")
                                item.message?.readReceiptInfo?.respondUserIdList?.forEach {
                                    if (it.key == item.buyerId) {
                                        setReadState(true, holder, "买家已读")
                                    }
                                } ?: setReadState(false, holder, "买家未读")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the given text into tv_read_state, in #AAAAAA when isRead is true and #ff00a8ff
     * otherwise. Builders may call it twice in one bind, unread then read, and the last call sets
     * what shows.
     */
    private fun setReadState(isRead: Boolean, holder: BaseViewHolder, role: String) {
        if (isRead) {
            holder.setTextColor(R.id.tv_read_state, Color.parseColor("#AAAAAA"))
                .setText(R.id.tv_read_state, role)
        } else {
            holder.setTextColor(R.id.tv_read_state, Color.parseColor("#ff00a8ff"))
                .setText(R.id.tv_read_state, role)
        }
    }

    /**
     * super.convert runs first, then the item's type picks a builder. Left types pass isMyself
     * false and right types pass true. The evaluate-customer type, and any type not listed, falls
     * into the empty else and gets no further binding here.
     */
    override fun convert(holder: BaseViewHolder, item: GroupChatMessageContent) {
        super.convert(holder, item)
        when (item.type) {
            CHAT_ITEM_TYPE_TEXT_LEFT -> {
                builderTextMessage(holder, item, false)
            }
            CHAT_ITEM_TYPE_TEXT_RIGHT -> {
                builderTextMessage(holder, item, true)
            }
            CHAT_ITEM_TYPE_IMAGE_LEFT -> {
                builderImageMessage(holder, item, false)
            }
            CHAT_ITEM_TYPE_IMAGE_RIGHT -> {
                builderImageMessage(holder, item, true)
            }
            CHAT_ITEM_TYPE_VIDEO_LEFT -> {
                builderVideoMessage(holder, item, false)
            }
            CHAT_ITEM_TYPE_VIDEO_RIGHT -> {
                builderVideoMessage(holder, item, true)
            }
            CHAT_ITEM_TYPE_SYSTEM -> {
                builderSystemMessage(holder, item)
            }
            else -> {
            }
        }
    }

}
