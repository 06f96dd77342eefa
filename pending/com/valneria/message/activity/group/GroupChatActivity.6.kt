package com.valneria.message.activity.group

import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickListener
import com.google.gson.Gson as JsonParser
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupChatMessageContent
import com.valneria.base.bean.GroupChatWaiterBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.help.UserManager
import com.valneria.base.utils.SoftKeyBoardListener
import com.valneria.base.widgets.CustomTextWatcher
import com.valneria.message.R
import com.valneria.message.adapter.GroupChatContentAdapter
import com.valneria.message.common.DialogUtils
import com.valneria.message.common.showRemindMemberBottomPop
import com.valneria.message.databinding.ActivityGroupChatBinding
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.SightMessage

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel, ActivityGroupChatBinding>() {

    //群信息
    private lateinit var mGroupInfo : GroupInfo

    //群聊详情信息
    private var mDetail: GroupChatDetailInfo? = null

    //群聊天内容适配器
    private lateinit var mGroupChatAdapter: GroupChatContentAdapter

    //提醒群成员列表
    private var remindMemberList: List<GroupChatWaiterBean> = ArrayList()
    //存储@用户id
    val mMentionedList = ArrayList<String>()

    /**
     * Must be assigned before initListener runs, or the first setOnClickListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener : View.OnClickListener

    companion object {
        fun launch(context: Context, groupInfo: String) {
            val intent = Intent(context, GroupChatActivity::class.java)
            intent.putExtra("groupInfo", groupInfo)
            context.startActivity(intent)
        }
    }

    private fun initListener() {
        mBinding.apply {
            moreIcon.setOnClickListener(clickListener)
            backIcon.setOnClickListener(clickListener)
            picIcon.setOnClickListener(clickListener)
            videoIcon.setOnClickListener(clickListener)
            selectIcon.setOnClickListener(clickListener)
            reminderOnlineText.setOnClickListener(clickListener)
            inviteBuyerText.setOnClickListener(clickListener)
            serviceInterveneText.setOnClickListener(clickListener)

            checkText.setOnClickListener(clickListener)
            changeBindingText.setOnClickListener(clickListener)
            treatySignText.setOnClickListener(clickListener)
            businessCompleteText.setOnClickListener(clickListener)
            transactionRulesText.setOnClickListener(clickListener)


            checkButtonText.setOnClickListener(clickListener)
            checkTopLayout.setOnClickListener(clickListener)
            changeTopLayout.setOnClickListener(clickListener)
            treatyTopLayout.setOnClickListener(clickListener)
            completeTopLayout.setOnClickListener(clickListener)
            accountCopyIcon.setOnClickListener(clickListener)
            passwordCopyIcon.setOnClickListener(clickListener)
            checkButtonText.setOnClickListener(clickListener)

            changeAccountCopyIcon.setOnClickListener(clickListener)
            changeAccountCopyIcon.setOnClickListener(clickListener)
            changeButtonText.setOnClickListener(clickListener)

            treatyButtonText.setOnClickListener(clickListener)

            completeButtonText.setOnClickListener(clickListener)

            flowPathOneIcon.setOnClickListener(clickListener)
            flowPathTwoIcon.setOnClickListener(clickListener)
            flowPathThreeIcon.setOnClickListener(clickListener)
            flowPathFourIcon.setOnClickListener(clickListener)
            leftOpenLayout.setOnClickListener(clickListener)

            contentEdit.setOnEditorActionListener { _, actionId, _ ->
                if(actionId == EditorInfo.IME_ACTION_SEND){
                    // Length is checked on the raw text, so input made only of spaces is still
                    // sent.
                    val length = contentEdit.text.toString().length
                    if (length>0) {
                        // Mention IDs are collected by the long-press handler below; with none, a
                        // plain text message is sent.
                        if (mMentionedList.isEmpty()) {
                            sendTextMessage()
                        } else {
                            sendMentionedMessage(6)
                        }
                    }
                }
                // Every editor action is consumed, not only IME_ACTION_SEND, so the keyboard's
                // default handling never runs.
                true
            }

            contentEdit.addTextChangedListener(object : CustomTextWatcher() {
                override fun afterChanged(s: Editable?) {
                    // The text is trimmed first, so "@" followed by trailing spaces still opens
                    // the member picker.
                    val content = s.toString().trim()
                    if (content.isNotBlank()) {
                        if(content.endsWith("@")){
                            showRemindMemberBottomPop(this@GroupChatActivity,remindMemberList = remindMemberList,action = RemindMemberCallback(
                                this@GroupChatActivity))
                        }
                    }
                }
            })

            //滑动到底部
            SoftKeyBoardListener.setListener(
                this@GroupChatActivity,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    override fun keyBoardShow(height: Int) {
                        // Keeps the newest messages visible once the keyboard takes up screen
                        // space.
                        scrollToPositionBottom()
                    }

                    override fun keyBoardHide(height: Int) {

                    }
                })
        }



        // mGroupChatAdapter must already be initialized here for the same reason.
        mGroupChatAdapter.run {
            addChildClickViewIds(R.id.iv_my_img,R.id.iv_image,R.id.cv_video,R.id.iv_message_repeat)
            //增加点击事件
            setOnItemChildClickListener(object : ItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                ) {
                    val item = adapter.data[position] as GroupChatMessageContent
                    // Items without a message ignore every child click.
                    val message = item.message ?: return
                    when(view.id){
                        R.id.iv_my_img -> {
                            mDetail?.waiter?.forEach { waiter ->
                                if (message.senderUserId == waiter.id) {
                                    //获取员工信息
                                    mViewModel.getWaiterInfo(waiter.id)
                                    // Returns from onItemChildClick itself, so only the first
                                    // waiter whose id matches is looked up.
                                    return
                                }
                            }

                        }
                        R.id.iv_image -> {
                            // Assumes the item behind iv_image holds an ImageMessage; any other
                            // content type throws ClassCastException here.
                            val content = message.content as ImageMessage
                            content.mediaUrl?.toString()?.let { showImageDialog(it) }
                        }

                        R.id.cv_video ->{
                            // The remote media URL is preferred; when it is null the local file
                            // path is played with a different callback.
                            if ((message.content as SightMessage).mediaUrl!=null) {
                                (message.content as SightMessage).mediaUrl?.toString()?.let { url ->
                                    DialogUtils.showVideoDialog(
                                        context = this@GroupChatActivity,
                                        url = url,
                                        action = SightVideoCallback()
                                    )
                                }
                            }else{
                                DialogUtils.showVideoDialog(
                                    context = this@GroupChatActivity,
                                    url = (message.content as SightMessage).localPath.toString(),
                                    action = LocalVideoCallback()
                                )
                            }

                        }

                        R.id.iv_message_repeat -> {
                            //重发消息
                            CommonIosDialog.Builder(this@GroupChatActivity).setTitle_2("重发该消息？")
                                .setCancel("取消", null)
                                .setConfirm("重发",
                                    RepeatMessageCallback(message = message, context = this@GroupChatActivity)
                                )
                                .create().show()
                        }
                    }
                }
            })
            //在元素中长按
            setOnItemChildLongClickListener { adapter, view, position ->
                when(view.id){
                    R.id.iv_my_img ->{
                        val message = mGroupChatAdapter.getItem(position).message
                        // Long-pressing your own avatar does nothing; only other senders can be
                        // mentioned.
                        if (message!=null&&message.senderUserId != UserManager.user?.id){
                            val parser = JsonParser()
                            // The sender's nickname and uid come from the message extra JSON, not
                            // from the Message object.
                            val extraBean = parser.fromJson(message.content.extra,PeerMessageExtra::class.java)

                            //将@信息放入已@列表中
                            if (mBinding.contentEdit.text.toString().isNotEmpty()){
                                mBinding.contentEdit.append("@${extraBean.userInfo?.fromNick}")
                                // The contains check keeps each uid once, even when the same
                                // person is mentioned several times. A null fromUid is never
                                // added.
                                if (!mMentionedList.contains(extraBean.userInfo?.fromUid)){
                                    extraBean.userInfo?.fromUid?.let { mMentionedList.add(it) }
                                }

                            }else{
                                mMentionedList.clear()
                                mBinding.contentEdit.setText("@${extraBean.userInfo?.fromNick}")
                                if (!mMentionedList.contains(extraBean.userInfo?.fromUid)){
                                    extraBean.userInfo?.fromUid?.let { mMentionedList.add(it) }
                                }
                            }
                            //编辑框光标移动到最右边
                            mBinding.contentEdit.setSelection(mBinding.contentEdit.text.toString().length)
                        }
                    }
                }
                true
            }

            mBinding.contentEdit.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Emptying the box drops all collected mention IDs, keeping mMentionedList in
                    // step with the visible text.
                    if(s!=null&&s.isEmpty()){
                        mMentionedList.clear()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

        }
    }



    /*
    * 监听双方撤回消息
    * */
    private fun initRecallMessageListener() {
        RongIMClient.setOnRecallMessageListener(object: RongIMClient.OnRecallMessageListener {
            override fun onMessageRecalled(message: Message?, recallNotificationMessage: RecallNotificationMessage?): Boolean {
                try {
                    // Only recalls whose target matches this group are handled; recalls for other
                    // conversations reach this listener too and are left alone.
                    if (message?.targetId == mGroupInfo.targetId){
                        mGroupChatAdapter.data.forEach {
                            if (it.message?.messageId == message?.messageId){
                                // The loop returns right after the removal, so the list is never
                                // iterated again after it changes; otherwise forEach would throw a
                                // ConcurrentModificationException.
                                mGroupChatAdapter.data.remove(it)
                                mGroupChatAdapter.notifyDataSetChanged()
                                return true
                            }
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
                // Reports the recall as handled whether or not a matching item was found, and also
                // after an exception.
                return true
            }
        })
    }


}
