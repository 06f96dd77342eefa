/*
 * Shows toasts in two ways: through the system default layout, or, for showTips, showLong(msg) and
 * showShort(msg), through one shared custom view with an optional left icon. The custom path
 * cancels any current toast and then posts the build-and-show step 50 ms later on mToastHandler;
 * cancel clears both. init must run before the custom path is used.
 */
package com.valneria.base.utils

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.valneria.base.databinding.WidgetTipsToastBinding

object ToastUtil {

    private var toast: Toast? = null

    /**
     * Bound to the looper of the thread that first touches ToastUtil; if that thread has none,
     * this is null and the custom toasts never show.
     */
    private val mToastHandler = Looper.myLooper()?.let { Handler(it) }

    internal lateinit var mContext: Application

    fun init(context: Application) {
        mContext = context
    }

    /**
     * One inflated view is reused for every custom toast, so each call overwrites the text and
     * icon left by the last one.
     */
    private val mBinding: WidgetTipsToastBinding by lazy {
        WidgetTipsToastBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    /**
     * Null or empty messages are ignored. Cancelling first removes pending posts, so of several
     * calls made within 50 ms of each other only the last message shows.
     */
    private fun showTipsImpl(msg: String?, duration: Int, @DrawableRes drawableId: Int = 0) {
        if (msg == null || msg.isEmpty()) {
            return
        }
        if (null != toast) {
            cancel()
            toast = null
        }

        mToastHandler?.postDelayed(
            {
                try {
                    toast = Toast(mContext).apply {
                        view = mBinding.root
                    }
                    mBinding.tvText.text = msg
                    // A drawableId of 0 leaves the text without a left icon.
                    mBinding.tvText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
                    toast?.setGravity(Gravity.CENTER, 0, 0)
                    toast?.duration = duration
                    toast?.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e("show tips error", "$e")
                }
            }, 50
        )
    }

    fun cancel() {
        toast?.cancel()
        mToastHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * These four methods use the passed context and the default layout, and cancel does not affect
     * them.
     */
    fun showLong(context: Context, msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
        toast.setText(msg)// 要显示的字符串
        toast.show()
    }

    fun showShort(context: Context, msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.setText(msg)
        toast.show()
    }

    fun showLongInCenter(context: Context, msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setText(msg)// 要显示的字符串
        toast.show()
    }

    fun showShortInCenter(context: Context, msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setText(msg)
        toast.show()
    }

    fun showTips(msg: String) {
        showTipsImpl(msg, 1500)
    }

    fun showLong(msg: String) {
        showTipsImpl(msg, Toast.LENGTH_LONG)
    }

    fun showShort(msg: String) {
        showTipsImpl(msg, Toast.LENGTH_SHORT)
    }
}
