package com.valneria.message.activity.group

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GroupChatMessageContent
import com.valneria.base.bean.GroupInfo
import com.valneria.base.ext._smoothScrollToPosition
import com.valneria.base.utils.ToastUtil
import com.valneria.base.widgets.EvaluateMessage
import com.valneria.base.widgets.GroupChatMessage
import com.valneria.message.adapter.GroupChatContentAdapter
import com.valneria.message.databinding.ActivityGroupChatBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.media.picker.engine.image.PictureImageEngine
import com.support.content.ContentBuilder
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReadReceiptInfo
import io.rong.message.ImageMessage
import io.rong.message.SightMessage

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>() {

    private var mMessageList = arrayListOf<GroupChatMessageContent>()
    var mUnReadMessageList: ArrayList<Message> = arrayListOf()
    private val REQUEST_MSG_COUNT: Int
    var targetId: String? = null
    private lateinit var mGroupChatAdapter: GroupChatContentAdapter
    private lateinit var mGroupInfo: GroupInfo

    private fun initRecyclerView() {
        mGroupChatAdapter = GroupChatContentAdapter(this)
        val mLayoutManager = LinearLayoutManager(this)
        // Stacking from the end keeps a short message list pinned to the bottom, as a chat view
        // expects.
        mLayoutManager.stackFromEnd = true
        with(mBinding.rvContent) {
            layoutManager = mLayoutManager
            adapter = mGroupChatAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The cast on the previous line has to run first: once itemAnimator is null, the cast
            // would throw. Both together turn off all item animations, including change
            // animations.
            itemAnimator = null
        }

        mBinding.refreshLayout.setOnRefreshListener {
            // Older history is requested only when the list holds at least REQUEST_MSG_COUNT
            // messages. A shorter list means there is nothing more to fetch, so the indicator is
            // just closed. Without finishRefresh the spinner would keep running.
            if (mMessageList.size >= REQUEST_MSG_COUNT) {
                getGroupChatMessageList()
            } else {
                mBinding.refreshLayout.finishRefresh()
            }
        }

        // The load-more gesture does not page. It closes its indicator and jumps to the newest
        // message.
        mBinding.refreshLayout.setOnLoadMoreListener {
            mBinding.refreshLayout.finishLoadMore()
            scrollToPositionBottom()
        }
    }


    private fun monitorMessageReadState() {
        RongIMClient.setReadReceiptListener(object : RongIMClient.ReadReceiptListener {
            override fun onReadReceiptReceived(message: Message) {
            }

            override fun onMessageReceiptRequest(
                type: Conversation.ConversationType,
                id: String,
                messageUId: String
            ) {
                Log.d("qqqq", "回执$id")
                try {
                    // Receipts for other conversations are ignored. If mGroupInfo is not set yet,
                    // this access throws UninitializedPropertyAccessException, and the catch below
                    // takes it.
                    if (id == mGroupInfo.targetId) {
                        // The scan runs from the newest item backwards and stops at the first
                        // message whose uId matches.
                        for (i in mGroupChatAdapter.itemCount - 1 downTo 0) {
                            val message = mGroupChatAdapter.getItem(i).message
                            if (messageUId == message?.uId) {
                                //获取到回执消息内容
                                val receiptMessage = mGroupChatAdapter.getItem(i).message
                                receiptMessage?.let {
                                    var readReceiptInfo = receiptMessage.readReceiptInfo;
                                    if (readReceiptInfo == null) {
                                        readReceiptInfo = ReadReceiptInfo();
                                        receiptMessage.setReadReceiptInfo(readReceiptInfo);
                                    }
                                    //设置消息的已读回执属性
                                    if (readReceiptInfo.isReadReceiptMessage && readReceiptInfo.hasRespond()) {
                                        return;
                                    }
                                    readReceiptInfo.setIsReadReceiptMessage(true);
                                    readReceiptInfo.setHasRespond(false);
                                    // Messages stay in this list. Each response call passes every
                                    // message collected so far, not only this one.
                                    mUnReadMessageList.add(it)
                                    //发送已读回执
                                    RongIMClient.getInstance().sendReadReceiptResponse(
                                        Conversation.ConversationType.GROUP,
                                        mGroupInfo.targetId,
                                        mUnReadMessageList,
                                        object : RongIMClient.OperationCallback() {
                                            // Only the message matched here is marked as answered,
                                            // and that happens only after the send succeeds. On
                                            // error it stays unanswered.
                                            override fun onSuccess() {
                                                // 发送回执成功后，更新本地保存的这条消息的已读回执状态
                                                it.readReceiptInfo?.setHasRespond(true)
                                                mGroupChatAdapter.notifyDataSetChanged()
                                            }

                                            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                                            }
                                        })
                                    // Returning ends the listener after the first match, so at
                                    // most one response goes out per request.
                                    return
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onMessageReceiptResponse(
                conversationType: Conversation.ConversationType?,
                targetID: String?,
                messageUId: String?,
                respondUserIdList: HashMap<String?, Long?>?
            ) {

                try {
                    // As in the request handler, if mGroupInfo is not set, the access throws and
                    // the catch takes it.
                    if (targetID == mGroupInfo.targetId) {
                        for (i in mGroupChatAdapter.itemCount - 1 downTo 0) {
                            val message = mGroupChatAdapter.getItem(i).message
                            if (messageUId == message?.uId) {
                                //获取到回执消息内容
                                val receiptMessage = mGroupChatAdapter.getItem(i).message
                                receiptMessage?.apply {
                                    //设置最新的已读状态
                                    val readReceiptInfo: ReadReceiptInfo = this.readReceiptInfo
                                    // This replaces the stored respondent map with the one from
                                    // this callback. It does not merge with the old one.
                                    readReceiptInfo.setRespondUserIdList(respondUserIdList)
                                }
                                // The refresh is posted to the main looper, so the view update
                                // runs on the UI thread whichever thread delivers this callback.
                                Handler(Looper.getMainLooper()).post {
                                    mGroupChatAdapter.notifyDataSetChanged()
                                }
                                return
                            }
                        }
                        // The group matched but no loaded message has this uId, so there is
                        // nothing to update.
                        return;
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 发送一条评价信息
     */
    private fun postEvaluateMessage() {
        //构造评价类自定义消息对象
        val evaluateMessage =
            EvaluateMessage.obtain(ContentBuilder().build("xxxxx"), getMessageExtra())
        //构造融云消息体对象
        val message = Message.obtain(targetId, Conversation.ConversationType.GROUP, evaluateMessage)
        //设置扩展内容
        message.setCanIncludeExpansion(true)
        val expansionDic = HashMap<String, String>()
        expansionDic["key"] = "value"
        //给消息设置扩展信息
        message.setExpansion(expansionDic)
        //发送消息
        RongIMClient.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                //消息发送成功。
                override fun onSuccess(message: Message) {
                    // A sent message is appended, and then read receipts are requested for it.
                    addMessage(builderTextMessage(message))
                    sendReadReceiptRequest(message)
                }

                //消息发送失败。
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                    // A failed message is still appended so it shows in the list. The failure is
                    // reported with the target id and the error code.
                    addMessage(builderTextMessage(message))
                    sendReportError(message.targetId, errorCode.value)
                }
            })
    }


    //通过融云发送文本消息
    fun postTextMessage(message: Message) {
        RongIMClient.getInstance().sendMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                }

                //消息发送成功。
                override fun onSuccess(message: Message) {
                    // The input is cleared on success and on failure alike.
                    mBinding.contentEdit.setText("")
                    addMessage(
                        builderTextMessage(
                            message
                        )
                    )
                    sendReadReceiptRequest(message)
                }

                //消息发送失败。
                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                    mBinding.contentEdit.setText("")
                    addMessage(builderTextMessage(message))
                    sendReportError(message.targetId, errorCode.value)
                }
            })
    }

    //通过融云发送图片消息
    fun postImageMessage(message: Message, num: Int, totalNum: Int) {
        RongIMClient.getInstance()
            .sendMediaMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onProgress(message: Message, progress: Int) {
                    }

                    override fun onAttached(message: Message) {
                    }

                    //消息发送成功。
                    override fun onSuccess(message: Message) {
                        // num is 1-based, so the dialog closes when the last-numbered image
                        // succeeds. For example, with 3 images it closes when num is 3. Any
                        // failure or cancel closes it at once.
                        if (num == totalNum) {
                            getMLoading().dismiss()
                        }
                        addMessage(builderImageMessage(message))
                        sendReadReceiptRequest(message)
                    }

                    //消息发送失败。
                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                        getMLoading().dismiss()
                        addMessage(builderImageMessage(message))
                        sendReportError(message.targetId, errorCode.value)
                    }

                    //已取消。
                    override fun onCanceled(message: Message) {
                        getMLoading().dismiss()
                    }
                })
    }

    //通过融云发送短视频消息
    fun postVideoMessage(message: Message) {
        RongIMClient.getInstance()
            .sendMediaMessage(
                message,
                null,
                null,
                object : IRongCallback.ISendMediaMessageCallback {
                    override fun onProgress(message: Message, progress: Int) {
                        Log.d("pppp", progress.toString())
                    }

                    override fun onAttached(message: Message) {
                        // For video, the loading dialog opens when the message is attached. For
                        // images it is opened by the picker callback.
                        getMLoading().show()
                    }

                    //消息发送成功。
                    override fun onSuccess(message: Message) {
                        getMLoading().dismiss()
                        addMessage(builderVideoMessage(message))
                        sendReadReceiptRequest(message)
                    }

                    //消息发送失败。
                    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                        ToastUtil.showShort(this@GroupChatActivity, "发送失败")
                        getMLoading().dismiss()
                        addMessage(builderVideoMessage(message))
                        sendReportError(message.targetId, errorCode.value)

                    }

                    //已取消。
                    override fun onCanceled(message: Message) {
                        getMLoading().dismiss()
                    }
                })
    }

    /**
     * The listener is kept in a field so the same instance is what gets registered.
     */
    private val receiveMessageWrapperListener = object : OnReceiveMessageWrapperListener() {
        override fun onReceived(
            message: Message?,
            left: Int,
            offline: Boolean,
            hasPackage: Boolean
        ) {
            // The three checks are independent. A null message or any other content type adds
            // nothing.
            if (message?.content is GroupChatMessage) {
                mGroupChatAdapter.addData(
                    GroupChatMessageContent(
                        message,
                        message.content as GroupChatMessage
                    )
                )
            }
            if (message?.content is ImageMessage) {
                mGroupChatAdapter.addData(
                    GroupChatMessageContent(
                        message,
                        message.content as ImageMessage
                    )
                )
            }
            if (message?.content is SightMessage) {
                mGroupChatAdapter.addData(
                    GroupChatMessageContent(
                        message,
                        message.content as SightMessage
                    )
                )
            }
        }
    }

    //注册融云消息接收监听器。
    private fun receiveGroupChatMessage() {
        RongCoreClient.addOnReceiveMessageListener(receiveMessageWrapperListener)
    }

    /**
     * 消息列表定位到底部
     */
    private fun scrollToPositionBottom() {
        // The target passed is itemCount, one past the last index. For example, 10 items give
        // position 10.
        _smoothScrollToPosition(
            mBinding.rvContent,
            mGroupChatAdapter.itemCount
        )
    }

    private fun selectPicOrVideo(type: Int) {
        PictureSelector.create(this)
            .openGallery(type)
            // 图片（类型 1）可多选，视频只能单选
            .setSelectionMode(if (type == 1) 2 else 1)
            .setMaxVideoSelectNum(1)
            .setMaxSelectNum(5)
            .setImageEngine(PictureImageEngine.create())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                // A compressed path is used when present, otherwise the original path. Entries
                // that yield no path are skipped.
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    for (i in result.indices) {
                        val media = result[i]
                        val path: String?
                        if (media?.isCompressed == true) {
                            path = media.compressPath
                            Log.d("yyyy", "压缩地址 $path")
                        } else {
                            path = media?.path
                            Log.d("yyyy", "原始地址 $path")
                        }
                        if (path != null) {
                            if (type == 1) {
                                // i + 1 numbers the images 1..result.size, which matches the
                                // totalNum check in postImageMessage.
                                postImageMessage(
                                    MessageHelper.buildImageMessage(
                                        targetId,
                                        path,
                                        false
                                    ), i + 1, result.size
                                )
                            }
                            // Type 2 is video. The picker allows only one, so exactly one sight
                            // message is sent.
                            if (type == 2) {
                                postVideoMessage(
                                    MessageHelper
                                        .buildSightMessage(
                                            targetId,
                                            path
                                        )
                                )
                            }
                        }
                    }
                    // The loading dialog opens only after all image sends are issued, and only if
                    // at least one image was picked.
                    if (type == 1 && result.size > 0) {
                        getMLoading().show()
                    }
                }

                // Cancelling the picker sends nothing and changes no state.
                override fun onCancel() {}
            })
    }

}
