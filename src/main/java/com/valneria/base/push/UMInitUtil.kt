/*
 * Sets up the io.rong IM and push clients and routes incoming chat messages to local
 * notifications. initIMSDK first initialises RongIMClient with the key from IMAppKey. It then
 * builds a PushConfig from vendor credentials held in string resources, registers the sight type
 * and three custom content classes, and attaches two listeners. The receive listener maps each
 * message's objectName to notification text and posts a refresh EventBean chosen by conversation
 * type. It then hands the result to NotificationUtil unless the current user sent the message.
 */
package com.valneria.base.push

import org.greenrobot.eventbus.EventBus as EventHub
import com.google.gson.Gson as JsonParser

import android.content.Context

import com.valneria.base.BaseApplication
import com.valneria.base.R
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.PeerMessageExtra
import com.valneria.base.help.UserManager
import com.valneria.base.help.im.IMAppKey
import com.valneria.base.utils.NotificationUtil
import com.valneria.base.widgets.EvaluateMessage
import com.valneria.base.widgets.GoodsInfoMessage
import com.valneria.base.widgets.GoodsOrderMessage

import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import io.rong.push.PushEventListener
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import io.rong.push.pushconfig.PushConfig

object UMInitUtil {

    /**
     * Becomes true at the very start of initIMSDK, before any SDK call runs, and nothing here sets
     * it back to false.
     */
    var isInit = false

    fun initIMSDK() {
        isInit = true
        RongIMClient.init(BaseApplication.app, IMAppKey.getIMKey(), true)

        // Xiaomi and OPPO push need id and key pairs read from string resources, while Huawei,
        // vivo and the io.rong channel are switched on by flag alone.
        val miAppId = BaseApplication.app.resources.getString(R.string.xiaomi_app_id)
        val miAppKey = BaseApplication.app.resources.getString(R.string.xiaomi_app_key)
        val oppoAppKey = BaseApplication.app.resources.getString(R.string.oppo_app_key)
        val oppoAppSecret = BaseApplication.app.resources.getString(R.string.oppo_app_secret)
        val pushConfig: PushConfig?= PushConfig.Builder()
            .enableRongPush(true)
            .enableHWPush(true)
            .enableMiPush(miAppId, miAppKey)
            .enableOppoPush(oppoAppKey, oppoAppSecret)
            .enableVivoPush(true)
            .build()
        RongPushClient.setPushConfig(pushConfig)
        RongIMClient.registerMessageType(SightMessage::class.java)
        // Custom content classes must be registered so that incoming messages of those types can
        // be decoded into GoodsInfoMessage, GoodsOrderMessage and EvaluateMessage.
        val list = ArrayList<Class<out io.rong.imlib.model.MessageContent>>()
        list.add(GoodsInfoMessage::class.java)
        list.add(GoodsOrderMessage::class.java)
        list.add(EvaluateMessage::class.java)
        RongIMClient.registerMessageType(list)

        //消息监听
        RongCoreClient.addOnReceiveMessageListener(object: OnReceiveMessageWrapperListener() {
            override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
                // A null message is dropped. Because run is inline, each return below leaves
                // onReceivedMessage itself, skipping both the refresh events and the notification.
                message?.run {

                    val param = HashMap<String,String>()

                    // param gathers what NotificationUtil shows: a fixed channel of 1, a fixed
                    // title, and content filled in below.
                    param["channel"] = "1"
                    param["title"] = "聊天消息"

                    //点对点消息 自定义tips
                    var peerMessage = if ("RC:TxtMsg" == objectName) {
                        // For text messages the extra JSON, when present, is parsed as
                        // PeerMessageExtra to build a sender-prefixed line, e.g. fromNick Ann with
                        // text hi gives Ann:hi. An empty extra yields an empty string, which the
                        // text branch below replaces with the generic line.
                        if (content.extra.isNullOrEmpty()) ""
                        else {
                            val messageExtra = JsonParser().fromJson(content.extra, PeerMessageExtra::class.java)
                            "${messageExtra.userInfo?.fromNick}:${(content as TextMessage).content}"
                        }
                    } else ""

                    // Image and sight messages get fixed texts. RC:InfoNtf and CUS:EvaluateMsg
                    // return early and never refresh or notify, and any other type gets the
                    // generic text.
                    when (objectName) {
                        "RC:TxtMsg" -> {
                            param["content"] =
                                if (peerMessage.isEmpty()) "您收到一条信息"
                                else peerMessage
                        }
                        "RC:ImgMsg" -> {
                            param["content"] = "您收到一张图片"
                        }
                        "RC:SightMsg" -> {
                            param["content"] = "您收到一条视频"
                        }
                        "RC:InfoNtf" -> {
                            return
                        }
                        "CUS:EvaluateMsg" -> {
                            return
                        }
                        else -> {
                            param["content"] = "您收到一条信息"
                        }
                    }
                    // 通知类型：1 群聊，2 单聊，0 其他
                    var notifyType = 0
                    // Group and private conversations each post their own refresh key; other
                    // conversation types post nothing but still notify with type 0.
                    when(conversationType){
                        Conversation.ConversationType.GROUP -> {
                            EventHub.getDefault().post(EventBean("refresh_message"))
                            notifyType = 1
                        }
                        Conversation.ConversationType.PRIVATE -> {
                            EventHub.getDefault().post(EventBean("refresh_peer_message"))
                            notifyType = 2
                        }
                        else -> {}
                    }
                    // Messages whose sender id equals the logged-in user's id raise no
                    // notification; with no cached user the comparison is against null. targetId
                    // is converted to Int, and content.extra is passed through raw.
                    if(senderUserId != UserManager.getUser()?.id){
                        NotificationUtil.sendNotification(BaseApplication.app,param,content.extra,notifyType,targetId.toInt())
                    }
                }

            }
        })

        // Every callback here is empty, and the two that return a Boolean return false.
        RongPushClient.setPushEventListener(object : PushEventListener {
            override fun preNotificationMessageArrived(context: Context?, pushType: PushType?, notificationMessage: PushNotificationMessage?): Boolean {
                return false
            }

            override fun afterNotificationMessageArrived(context: Context?, pushType: PushType?, notificationMessage: PushNotificationMessage?) {
            }

            override fun onNotificationMessageClicked(context: Context?, pushType: PushType?, notificationMessage: PushNotificationMessage?): Boolean {
                return false
            }

            override fun onThirdPartyPushState(pushType: PushType, action: String, resultCode: Long) {
            }

            override fun onTokenReportResult(reportType: PushType?, code: Int, finalType: PushType?, finalToken: String?) {
            }

            override fun onTokenReceived(pushType: PushType?, token: String?) {}
        })
    }
}
