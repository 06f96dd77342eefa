/*
 * Chat-side helpers cover three jobs: a RecyclerView scroll that jumps near a distant target
 * before animating, connecting and disconnecting the RongIM client with the token held by
 * UserManager, and copying text to the clipboard. The functions share no state. connectIMServer
 * tells its caller only about success, while errors go to the app view model.
 */
package com.valneria.base.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.BaseApplication
import com.valneria.base.help.UserManager
import io.rong.imlib.RongIMClient

 /**
 * fun: 滚动到指定位置
 */
fun RecyclerView._smoothScrollToPosition(position: Int) {
    val layoutManager = layoutManager
    if(layoutManager == null) return

    // Only LinearLayoutManager is handled; with no layout manager, or with any other type, the
    // call does nothing.
    if (layoutManager is LinearLayoutManager){
        //第一个可见位置
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        //最后一个可见位置
        val lastItemPosition = layoutManager.findLastVisibleItemPosition()

        when { //判断当前可见是否包含目该标项
            position in firstItemPosition..lastItemPosition -> {
                smoothScrollToPosition(position)
            }
            //如果目标位置在RecyclerView之上
            position < firstItemPosition -> {
                // If the target is more than 10 rows above the first visible row, the list first
                // jumps to 10 rows below the target so the animation covers about 10 rows; with
                // row 50 first visible and target 20, it jumps to 30 and then animates to 20.
                if (firstItemPosition - position > 10) {
                    //跳过rv的长度大小,先显示一部分
                    scrollToPosition(position + 10)
                }
                //再变慢滚动到目标
                smoothScrollToPosition(position)
            }
            //还有一种就是位置就在RecyclerView之下
            position > lastItemPosition -> {
                // This mirrors the case above for targets below the screen: with row 40 last
                // visible and target 100, the list jumps to 90 and then animates to 100.
                if (position - lastItemPosition > 10) {
                    //跳过rv的长度大小,先显示一部分
                    scrollToPosition(position - 10)
                }
                //再变慢滚动到目标
                smoothScrollToPosition(position)
            }
            else -> {
                smoothScrollToPosition(position)
            }
        }

    }
}

fun connectIMServer(listener: ConnectSuccessListener? = null){
    RongIMClient.connect(UserManager.imToken, 5, object : RongIMClient.ConnectCallback() {
        override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {
        }

        override fun onSuccess(userid: String?) {
            // The listener is optional, so a successful connection can go unobserved.
            listener?.connectSuccess()
        }

        override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
            // An error is reported only when both the code and its value are non-null; nothing
            // here retries the connection.
            errorCode?.value?.apply {
                BaseApplication.appViewModel.reportError("连接失败",this)
            }
        }
    })
}

/**
 * 断开IM
 */
fun disconnectIMConnect(){
    RongIMClient.getInstance().disconnect()
}

fun Context.getClipboardManager(): ClipboardManager? = this
    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

/**
 * To clipboard.
 */
fun toClipboard(
    context: Context,
    label: CharSequence,
    content: CharSequence
) {
    // If the clipboard service is unavailable, the manager is null and the copy is skipped without
    // any error.
    val manager = context.getClipboardManager()
    val clipData = ClipData.newPlainText(label, content)
    manager?.setPrimaryClip(clipData)
}
