/*
 * Receives igexin push callbacks and turns them into app actions. Notification payloads are parsed
 * with Gson into PushMessageInfo. On arrival, a jump_info.type of systemMsg or minePublish posts a
 * red-point EventBean on EventBus, and on tap the same types route to a screen through
 * RouterManager. The client id is cached through CacheManager. The device token has its vendor
 * prefix stripped and is passed to the io.rong PushManager with the matching PushType.
 */
package com.valneria.base.push

import com.google.gson.Gson as JsonParser
import org.greenrobot.eventbus.EventBus as EventHub

import android.content.Context
import android.os.Build

import com.valneria.base.bean.EventBean
import com.valneria.base.bean.PushMessageInfo
import com.valneria.base.help.CacheManager
import com.valneria.base.help.router.RouterManager
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

import io.rong.push.PushManager
import io.rong.push.PushType

import java.util.Locale

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveClientId 接收 cid <br>
 */
class GameIntentService : GTIntentService() {
    /*
     * 通知透传到达 (个推)
     * */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        // A null message is ignored. The payload is parsed again on every call, and a payload that
        // fails to parse throws inside the try and is only printed, so nothing is posted.
        msg?.let {
            val payLoad = it.payload
            try {
                val messageInfo = JsonParser().fromJson(payLoad, PushMessageInfo::class.java)
                // Only these two types act, each posting its own red-point key; any other type
                // does nothing on arrival.
                when (messageInfo.jump_info.type) {
                    "systemMsg" -> EventHub.getDefault().post(EventBean("update_red_point", true))
                    "minePublish" -> EventHub.getDefault().post(EventBean("update_mine_red_point", true))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same parsing as on arrival, but a tap navigates instead of posting: systemMsg opens the main
     * activity with 2, minePublish opens the issue screen with 0 and false, and other types are
     * left unhandled.
     */
    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        msg?.let {
            val payLoad = it.payload
            try {
                val messageInfo = JsonParser().fromJson(payLoad, PushMessageInfo::class.java)
                when (messageInfo.jump_info.type) {
                    "systemMsg" -> RouterManager.getInstance().openMainActivity(2)
                    "minePublish" -> RouterManager.getInstance().openMyIssueActivity(0, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Transmitted data messages are accepted and dropped; their payload is never read.
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {

    }

    /**
     * Stores the client id, which may be null, through CacheManager for later reads.
     */
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        CacheManager.setPushId(clientId)
    }

    override fun onReceiveServicePid(context: Context?, pid: Int) {
    }

    /**
     *
     * 设备的 pushToken 值
     * @param context 上下文
     * @param token 需要提供给融云的 pushToken
     */
    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        // 华为 Push 设备 token
        var token1: String? = ""
        // Upper-casing the manufacturer once makes the HUAWEI substring check case-insensitive;
        // the vivo, oppo and xiaomi checks also ignore case.
        val mCurrentBrand = Build.MANUFACTURER.uppercase(Locale.getDefault())
        if (mCurrentBrand.contains("HUAWEI")) {
            when {
                // An HW_ or HO_ marker is removed, first match wins, e.g. HW_abc123 becomes
                // abc123, and the result is registered as PushType.HUAWEI.
                token?.contains("HW_") == true -> {
                    token1 = token.replace("HW_", "")
                }
                token?.contains("HO_") == true -> {
                    token1 = token.replace("HO_", "")
                }
            }
            PushManager.getInstance().onReceiveToken(this, PushType.HUAWEI, token1)
        } else if (Build.BRAND == "Huawei" || Build.BRAND == "HONOR") {
            // Devices whose manufacturer lacks HUAWEI but whose brand is exactly Huawei or HONOR
            // (case-sensitive) get the same stripping and the HUAWEI type.
            when {
                token?.contains("HW_") == true -> {
                    token1 = token.replace("HW_", "")
                }
                token?.contains("HO_") == true -> {
                    token1 = token.replace("HO_", "")
                }
            }
            PushManager.getInstance().onReceiveToken(this, PushType.HUAWEI, token1)
        } else if (mCurrentBrand.equals("vivo", ignoreCase = true)) {
            // For vivo, oppo and xiaomi the VV_, OP_ or XM_ marker is removed and a null token
            // stays null; a manufacturer matching no branch forwards no token.
            token1 = token?.replace("VV_", "")
            PushManager.getInstance().onReceiveToken(this, PushType.VIVO, token1)
        } else if (mCurrentBrand.equals("oppo", ignoreCase = true)) {
            token1 = token?.replace("OP_", "")
            PushManager.getInstance().onReceiveToken(this, PushType.OPPO, token1)
        } else if (mCurrentBrand.equals("xiaomi", ignoreCase = true)) {
            token1 = token?.replace("XM_", "")
            PushManager.getInstance().onReceiveToken(this, PushType.XIAOMI, token1)
        }
    }
}
