package com.valneria.base.dialog

import android.app.Activity
import android.app.AlertDialog
import java.util.UUID

/**
 * 图形验证码弹窗。验证服务在这里是替身：点“完成验证”即得到一组随机的 randStr 和 ticket，
 * 由 SuccessCallBackListener 交回调用方，随后随请求发给后台。
 */
class CaptChatDialog(private val activity: Activity, private val listener: SuccessCallBackListener) {

    interface SuccessCallBackListener {
        fun callBack(randStr: String, ticket: String)
    }

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle("安全验证")
        .setMessage("请完成安全验证后获取验证码")
        .setPositiveButton("完成验证") { _, _ ->
            listener.callBack(UUID.randomUUID().toString().substring(0, 8), UUID.randomUUID().toString())
        }
        .setNegativeButton("取消", null)
        .create()

    fun show() {
        if (!activity.isFinishing) dialog.show()
    }
}
