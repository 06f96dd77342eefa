/*
 * Handles notification-click broadcasts. The extra JSON is parsed into PeerMessageExtra, and
 * messageType opens a peer chat (2) or a group chat (1) through RouterManager. Other types and
 * other actions do nothing.
 */
package com.valneria.base.utils

import com.google.gson.Gson
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.help.router.RouterManager

class NotificationClickReceiver : BroadcastReceiver() {

    companion object{
        /**
         * Custom action string, and only intents with exactly this action are handled.
         */
        const val noticeClick = "android.intent.action.noticeClick"
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (intent.action != null && intent.action == noticeClick) {
            //点击
            val temp = Gson().fromJson<PeerMessageExtra>(intent.getStringExtra("extra"), PeerMessageExtra::class.java)
            val targetId = intent.getIntExtra("targetId", 0)
            val messageType = intent.getIntExtra("messageType", 0)
            when(messageType){

                2->{
                    // 单聊
                    val fromId = temp.userInfo?.fromUid
                    // fromUid must be present, because a null value makes the !! throw.
                    RouterManager.getInstance()
                        .openPeerChatActivity(fromId!!, IMConstant.SourceFromChat, "", "")
                }
                1->{
                    //群聊
                    val groupName = temp.groupInfo?.groupName
                    val groupAvatarUrl = temp.groupInfo?.groupAvatar
                    // The group ID is the targetId extra, which is 0 when absent. The GroupInfo is
                    // passed to the router as a JSON string.
                    val groupInfo = GroupInfo(targetId.toString(),groupAvatarUrl,groupName)
                    val groupInfoStr = Gson().toJson(groupInfo)
                    RouterManager.getInstance().openGroupChatActivity(groupInfoStr,false)
                }
            }
        }
    }
}
