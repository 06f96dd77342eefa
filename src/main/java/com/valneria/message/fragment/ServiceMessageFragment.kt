/*
 * Lists the user's private RongIM conversations, where a swipe can pin, unpin or remove a row and
 * a tap opens the chat screen. Each RongIMClient callback that succeeds reloads the list, and the
 * new list replaces the adapter's whole contents. A reload runs on resume and whenever the
 * fragment is reported visible, but only while a user is logged in; otherwise the list is cleared.
 * The RecyclerView and the click handling are wired only in lazyLoadData.
 */
package com.valneria.message.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.topActivity
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.help.UserManager
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.GoodsInfoMessage
import com.valneria.base.widgets.GoodsOrderMessage
import com.valneria.message.R
import com.valneria.message.activity.peer.PeerChatActivity
import com.valneria.message.adapter.PeerChatConversationAdapter
import com.valneria.message.common.showConfirmCloseDialog
import com.valneria.message.databinding.FragmentServiceMessageBinding
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class ServiceMessageFragment :
    BaseVMBFragment<ServiceMessageViewModel, FragmentServiceMessageBinding>(R.layout.fragment_service_message) {

    /**
     * The adapter is created lazily, so a fetch that returns before initRecycle has bound the
     * RecyclerView still fills this same instance.
     */
    private val mPeerChatAdapter by lazy {
        PeerChatConversationAdapter()
    }

    /**
     * Stays -1 until the first unread-count callback succeeds, which then overwrites it.
     */
    private var mPeerChatUnreadCount = -1


    /**
     * 移除会话
     */
    @Suppress("UNCHECKED_CAST")
    fun closeSelectMessage(targetId: String) {
        // On success it reloads both the list and the unread total, so the removed row and its
        // unread messages drop out together.
        RongIMClient.getInstance().removeConversation(
            Conversation.ConversationType.PRIVATE,
            targetId,
            object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(success: Boolean?) {
                    getPeerChatConversationList()
                    getPeerChatAllUnreadCount()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
    }

    override fun initView() {
    }

    /**
     * 事件处理
     */
    private fun initListener() {
        // One child-click listener serves every row and branches on the id of the clicked child
        // view: the pin button, the close-session button or the row body.
        mPeerChatAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = mPeerChatAdapter.getItem(position)
            // Sends the opposite of the row's current pin state, so a pinned row is unpinned and
            // an unpinned row is pinned.
            if (view.id == R.id.tv_topping) {
                if (itemBean.isTop) {
                    setToppingMessage(itemBean.targetId, false)
                } else {
                    setToppingMessage(itemBean.targetId, true)
                }
            } else if (view.id == R.id.tv_close_session) {
                // The conversation is removed only from the confirmation dialog's callback, and
                // nothing happens while the fragment has no context.
                context?.let { showConfirmCloseDialog(it) {
                    closeSelectMessage(itemBean.targetId)
                } }
            } else if (view.id == R.id.cl_layout) {
                if (context != null) {
                    // Messages of type "CUS:GoodsMsg" and "CUS:OrderMsg" carry the peer info in
                    // their extras, and all other messages carry it in the generic extra field;
                    // each cast depends on objectName matching the message class.
                    val peerInfo = when (itemBean.objectName) {
                        "CUS:GoodsMsg" -> (itemBean.latestMessage as GoodsInfoMessage).extras
                        "CUS:OrderMsg" -> (itemBean.latestMessage as GoodsOrderMessage).extras
                        else -> itemBean.latestMessage.extra
                    }
                    // Passes the peer info, the target id, the fixed source "chat" and the current
                    // pin state to the chat screen.
                    val bundle = bundleOf(
                        "peerInfo" to peerInfo,
                        "targetId" to itemBean.targetId,
                        "source" to "chat",
                        "isTop" to itemBean.isTop
                    )
                    val intent = Intent(topActivity, PeerChatActivity::class.java).putExtras(bundle)
                    topActivity.startActivity(intent)
                }
            }
        }
    }

    private fun initRecycle() {
        mBinding.rvServiceChat.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mPeerChatAdapter
            // Inside apply, a plain context would be the RecyclerView's, so the label selects the
            // fragment's context, and the empty view is skipped while that context is null.
            this@ServiceMessageFragment.context?.apply {
                mPeerChatAdapter.setEmptyView(EmptyView(this, null))
            }
        }
    }

    /**
     * 置顶/取消置顶会话
     * false 取消置顶 true 置顶
     */
    @Suppress("UNCHECKED_CAST")
    private fun setToppingMessage(targetId: String, isTop: Boolean) {
        // After a successful change it closes the swipe menu that SwipeMenuLayout has cached, then
        // reloads, so the row's new position shows with its menu shut.
        RongIMClient.getInstance().setConversationToTop(
            Conversation.ConversationType.PRIVATE,
            targetId,
            isTop,
            true,
            object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(success: Boolean?) {
                    // A null result triggers no refresh.
                    if (success != null) {
                        //刷新列表
                        SwipeMenuLayout.getViewCache().smoothClose()
                        getPeerChatConversationList()
                    }
                }

                override fun onError(code: RongIMClient.ErrorCode?) {}
            })
    }

    /**
     * 获取本地消息未读总数
     */
    @Suppress("UNCHECKED_CAST")
    fun getPeerChatAllUnreadCount() {
        // Counts unread messages only in private conversations, the same type the list shows.
        val conversationTypes = arrayOf(Conversation.ConversationType.PRIVATE)
        RongIMClient.getInstance().getUnreadCount(conversationTypes, true,
            object : RongIMClient.ResultCallback<Int?>() {
                override fun onSuccess(unReadCount: Int?) {
                    mPeerChatUnreadCount = unReadCount!!
                }

                override fun onError(code: RongIMClient.ErrorCode?) {}
            })
    }

    @Suppress("UNCHECKED_CAST")
    fun getPeerChatConversationList() {
        // The conversation type after the callback limits the query to private chats; the list is
        // copied to a MutableList for setNewInstance, and a null result leaves the adapter as it
        // is.
        RongIMClient.getInstance().getConversationList(object :
            RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(conversations: List<Conversation>?) {
                conversations?.apply {
                    mPeerChatAdapter.setNewInstance(this.toMutableList())
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }

        }, Conversation.ConversationType.PRIVATE)
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user gets an empty list, because null is passed to setNewInstance.
        if (UserManager.isLogin()) {
            getPeerChatConversationList()
        } else {
            mPeerChatAdapter.setNewInstance(null)
        }
    }

    /**
     * The RecyclerView and the listeners are set up on the first lazy load, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        initRecycle()
        initListener()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Applies the same login check and reload as onResume each time the fragment is reported
        // visible.
        if (isVisibleToUser) {
            if (UserManager.isLogin()) {
                getPeerChatConversationList()
            } else {
                mPeerChatAdapter.setNewInstance(null)
            }
        }
    }

    companion object {
        fun newInstance() = ServiceMessageFragment()
    }
}
