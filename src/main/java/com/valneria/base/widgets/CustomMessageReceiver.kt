/*
 * Handles clicks on push notifications and claims the click for five delivery channels, leaving
 * all others to the SDK.
 */
package com.valneria.base.widgets

import android.content.Context

import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

// 自定义广播接收者
class CustomMessageReceiver : PushMessageReceiver() {

    /**
     * 消息点击事件
     *
     * @param context 上下文
     * @param pushType  push消息服务（小米，魅族等）
     * @param notificationMessage 消息内容
     * @return 返回 true 会拦截 SDK 对这条消息的默认动作
     * 通知点击事件的时候这个方法会被回调
     */
    override fun onNotificationMessageClicked(
        context: Context?,
        pushType: PushType?,
        notificationMessage: PushNotificationMessage?
    ): Boolean {
        // Returning true for the listed channels stops the SDK's default action; no handling code
        // runs for them yet, so such a click does nothing further.
        return when (pushType) {
            PushType.XIAOMI -> {
                //处理小米通知点击事件
                true
            }
            PushType.MEIZU -> {
                //处理魅族通知点击事件
                true
            }
            PushType.VIVO -> {
                //处理vivo通知点击事件
                true
            }
            PushType.GOOGLE_FCM -> {
                //处理fcm通知点击事件
                true
            }
            PushType.RONG -> {
                //处理融云push通知点击事件
                true
            }
            else -> {
                // Any other type, including null, falls back to the SDK's default action.
                false
            }
        }
    }
}
