/*
 * Keeps one shared Toast centred on screen and drops new messages while the previous one is
 * treated as visible. showToast sets a busy flag and posts a delayed message to mHandler, whose
 * handler clears the flag. init must run first to create the Toast.
 */
package com.valneria.base.utils

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.widget.Toast
import com.valneria.base.BaseApplication

/**
 * 防止toast多次弹出的管理类
 */
class ToastManager private constructor() {

    companion object {
        private var toastManager: ToastManager? = null

        // Callers use both forms: instance and getInstance().
        @get:JvmName("instance")
        val instance: ToastManager? get() = getInstance()

        @Synchronized
        fun getInstance(): ToastManager? {
            if (toastManager == null) {
                toastManager = ToastManager()
            }
            return toastManager
        }
    }

    private var isShowingToast = false
    private var mToast: Toast? = null

    fun init() {
        mToast = Toast.makeText(BaseApplication.app,"",Toast.LENGTH_SHORT)
        mToast?.setGravity(Gravity.CENTER, 0, 0)
    }

    fun showToast(toastMsg: String, duration: Int) {
        try {
            // Calls made while the flag is set are dropped, not queued.
            if (isShowingToast) {
                return
            }
            mToast?.setText(toastMsg)
            mToast?.show()
            mToast?.duration = duration
            //开启一个正在显示toast的标记
            isShowingToast = true
            // Clears the busy flag after 2000 ms when the duration is Toast.LENGTH_SHORT and after
            // 3500 ms otherwise; a null mToast also takes the 3500 ms path.
            mHandler.sendEmptyMessageDelayed(
                1,
                if ((mToast?.duration == Toast.LENGTH_SHORT)) 2000.toLong() else 3500.toLong()
            ) //为了防止toast提示显示和再次提示的间隔时间太短
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                isShowingToast = false
            }
        }
    }
}
