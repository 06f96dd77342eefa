/*
 * Starts third-party payment flows. gotoWxMini opens a WeChat mini program by id and optional
 * path, or shows a toast if WeChat is missing. startAliPay runs an Alipay order on a new thread
 * and posts the result map to mHandler as a message with what = 1.
 */
package com.valneria.base.utils

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.valneria.base.R
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtils {

    //跳转微信小程序，未安装微信时提示
    fun gotoWxMini(activity: Activity?, miniId: String?, path: String?) {
        // The app id comes from the wechat_key resource; activity may be null here, and the toast
        // branch checks it.
        val wxapi: IWXAPI = WXAPIFactory.createWXAPI(activity, activity?.resources?.getString(R.string.wechat_key));
        if (wxapi.isWXAppInstalled) {
            val miniProgram = WXLaunchMiniProgram.Req()
            miniProgram.userName = miniId
            // An empty or null path leaves the request's path unset.
            if (!TextUtils.isEmpty(path))
                miniProgram.path = path
            // Always targets the release build of the mini program.
            miniProgram.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            wxapi.sendReq(miniProgram)
        } else {
            if (activity != null)
                ToastUtil.showShortInCenter(activity, "微信未安装")
        }
    }

    /**
     * A Handler built with no Looper binds to the looper of the thread that first touches
     * PayUtils, and results are delivered there.
     */
    private val mHandler: Handler = Handler()


    //开启子线程调用支付方法，结果通过mHandler发送
    fun startAliPay(activity: Activity, orderInfo: String){
        // payV2 blocks until the payment ends, which is why it runs on its own thread rather than
        // the caller's.
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result: Map<String, String> = alipay.payV2(orderInfo,true)
            val msg=Message()
            msg.what=1
            msg.obj=result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
