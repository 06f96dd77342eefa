/*
 * Small listener classes that let GroupChatActivity react to a polling timer, the member picker,
 * taps that post a message again, and touches on the message list. Each holds the activity or a
 * gesture detector and calls back into it. The poll task reads the view model's group detail. The
 * member picker writes to the input box and to mMentionedList. The resend handler chooses a post
 * method from the message's content type.
 */
package com.valneria.message.activity.group

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.valneria.base.bean.GroupChatWaiterBean
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.message.common.DialogUtils
import com.valneria.message.common.RemindMemberBottomPop
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import java.util.TimerTask

/**
 * Callbacks and listeners that GroupChatActivity hands to the IM client, the adapter and its
 * dialogs.
 */

// 定时轮询客服是否下线（每30秒）
class StatusPollTask(private val activity: GroupChatActivity) : TimerTask() {
    override fun run() {
        // TimerTask.run executes on the timer's thread, so the view model is read and called on
        // the UI thread. If the group detail, its waiter list or the first waiter is missing,
        // waiterId is null and is still passed on.
        activity.runOnUiThread {
            val waiterId = activity.mViewModel.groupDetailValue.value?.waiter?.firstOrNull()?.id
            activity.mViewModel.getWriterLeave(waiterId, activity.targetId)
        }
    }
}

// @成员选择后，把昵称补在输入框的“@”后并记下其id
class RemindMemberCallback(private val activity: GroupChatActivity) :
    RemindMemberBottomPop.RemindMemberSelectListener {
    override fun checked(bean: GroupChatWaiterBean) {
        activity.mBinding.contentEdit.append("${bean.waiter_nickname} ")
        // Picking the same member twice appends the nickname twice but records the id only once.
        if (!activity.mMentionedList.contains(bean.id)) {
            activity.mMentionedList.add(bean.id)
        }
    }
}

// 重发失败的消息
class RepeatMessageCallback(private val message: Message, private val context: GroupChatActivity) :
    OnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        // Only text, image and video contents are posted again; any other content type does
        // nothing.
        when (message.content) {
            is TextMessage -> context.postTextMessage(message)
            is ImageMessage -> context.postImageMessage(message, 1, 1)
            is SightMessage -> context.postVideoMessage(message)
        }
    }
}

class SightVideoCallback : DialogUtils.StringCallBack {
    override fun onCallBack(result: String?, pos: Int) {
    }
}

class LocalVideoCallback : DialogUtils.StringCallBack {
    override fun onCallBack(result: String?, pos: Int) {
    }
}

open class GroupOperationCallback : RongIMClient.OperationCallback() {
    override fun onSuccess() {
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
    }
}

class ClearUnreadCallback : GroupOperationCallback()

class SendReadReceiptRequestCallback : GroupOperationCallback()

class SendReadReceiptResponseCallback : GroupOperationCallback()

class SendReadReceiptCallback : GroupOperationCallback()

class UpdateEvaluateMessageCallback : GroupOperationCallback()

class SetMessageExpansionListenerCallback : RongIMClient.MessageExpansionListener {
    override fun onMessageExpansionUpdate(expansion: Map<String, String>?, message: Message?) {
    }

    override fun onMessageExpansionRemove(keyArray: List<String>?, message: Message?) {
    }
}

// 触摸消息列表时交给手势识别（用于收起键盘），不拦截列表本身的事件
class TouchListItemListener(private val detector: GestureDetector) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // Every event reaches the detector, and returning false leaves the list and its items to
        // handle the touch. Because the listener never intercepts, RecyclerView does not call
        // onTouchEvent below.
        detector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}

// 长按消息不消费事件
class GroupItemLongClickListener : OnItemLongClickListener {
    /**
     * Returning false leaves the long press unconsumed, so Android can still deliver the ordinary
     * click when the finger lifts.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        return false
    }
}
