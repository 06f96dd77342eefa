/*
 * Dialog helpers for this module: showVideoDialog opens a full-window dialog that plays a URL in a
 * JZVideo player and releases all players when the dialog closes. The StringCallBack interface
 * gives callers a way to receive a string result and a position.
 */
package com.valneria.message.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.valneria.message.R

object DialogUtils {


    /**
     * Clears the decor padding and stretches the window to fill the screen, centered; nothing
     * happens when the window is null.
     */
    private fun setCenterLayout(win: Window?, height: Int) {
        win?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            it.attributes = lp
            it.setGravity(Gravity.CENTER)
        }

    }


    /**
     * Returns without showing anything when context is null. Back key or outside touch cancels the
     * dialog and triggers the release in the cancel listener. The back icon calls dismiss(), which
     * does not fire that listener, so it releases the players itself.
     */
    fun showVideoDialog(context: Context?, url: String, callback: StringCallBack?) {
        if (context == null) return
        val dialog = Dialog(context, R.style.Dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.setOnCancelListener {
            Jzvd.releaseAllVideos()
        }
        dialog.setContentView(R.layout.layout_video_dialog)
        setCenterLayout(dialog.window, 0)
        val jzVideo: JzvdStd = dialog.findViewById(R.id.jz_player)
        // Hidden so the player offers no switch to fullscreen from inside the dialog.
        jzVideo.fullscreenButton.visibility = View.INVISIBLE
        dialog.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            dialog.dismiss()
            Jzvd.releaseAllVideos()
        }
        dialog.show()
        jzVideo.setUp(url, "")
    }

    interface StringCallBack {
        fun onCallBack(result: String?, pos: Int)
    }
}
