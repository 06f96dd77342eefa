/*
 * Lists the user's group conversations from the RongIMClient in a RecyclerView. initView attaches
 * a LinearLayoutManager and the adapter, then adds an item-child click listener. Only when
 * UserManager.imToken is non-empty does it ask the IM client for GROUP conversations. That request
 * is asynchronous, and a successful reply replaces the adapter's whole list.
 */
package com.valneria.message.activity.conversation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.help.UserManager
import com.valneria.message.R
import com.valneria.message.adapter.GroupChatConversationAdapter
import com.valneria.message.databinding.ActivityConversationBinding
import com.luck.picture.lib.utils.ToastUtils
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

@Route(path = "/ModuleMessage/ConversationActivity")
class ConversationActivity :
    BaseVMBActivity<ConversationViewModel, ActivityConversationBinding>(R.layout.activity_conversation),
    View.OnClickListener {

    /**
     * Created on first use in initRecyclerView, so the list fetched later reaches the same adapter
     * that the RecyclerView shows.
     */
    private val mGroupChatAdapter by lazy { GroupChatConversationAdapter() }

    var conversationTypes: Array<Conversation.ConversationType> = arrayOf(
        Conversation.ConversationType.PRIVATE,
        Conversation.ConversationType.GROUP
    )

    /**
     * setNewInstance replaces the items rather than appending, so each call shows only the latest
     * result. A null list leaves the adapter as it was.
     */
    private fun getGroupChatConversationList() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                if (conversations != null) {
                    mGroupChatAdapter.setNewInstance(conversations.toMutableList())
                }
            }

            // On failure the list keeps whatever it last showed.
            override fun onError(e: RongIMClient.ErrorCode) {

            }

        }, Conversation.ConversationType.GROUP)
    }
    private fun initListener() {
        mGroupChatAdapter.setOnItemChildClickListener { adapter, view, position ->
        }
    }

    private fun initRecyclerView() {
        mBinding.run {
            groupChatList.layoutManager = LinearLayoutManager(this@ConversationActivity)
            groupChatList.adapter = mGroupChatAdapter
        }
    }

    /**
     * Sends a TextMessage to the GROUP conversation with target id "5". Only success gives any
     * feedback, through a toast.
     */
    private fun sendMessage(){

        val message: Message = Message.obtain(
            "5", Conversation.ConversationType.GROUP, TextMessage.obtain("11111")
        )

        // The two nulls fill the push content and push data parameters of this sendMessage
        // overload.
        RongIMClient.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message?) {

                }

                override fun onSuccess(message: Message?) {
                    ToastUtils.showToast(this@ConversationActivity,"发送成功")
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {

                }
            }
        )
    }

    override fun onClick(v: View) {
    }
    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is attached before the request starts, so a reply always finds it in place.
        initRecyclerView()
        initListener()
        // Without an IM token the list is never requested and stays empty.
        if (!UserManager.imToken.isNullOrEmpty()) {
            getGroupChatConversationList()
        }
    }
}
