/*
 * Changes how an activity's window treats the status bar: hiding it, drawing content under a
 * transparent bar, switching to dark bar icons, and padding a view by the bar's height. Each
 * helper acts directly on the window or view it is given.
 */
package com.valneria.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    /** 全屏：不显示状态栏 */
    fun setNoStatus(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /** 沉浸式：内容延伸到透明的状态栏下 */
    fun setImmersionStatus(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assignment replaces any flags set earlier on the decor view, and layout-fullscreen
        // with layout-stable lets the content start at the top of the screen, under the bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** 状态栏深色文字 */
    fun setStatusBarLightMode(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            // The flag is ORed into the current flags, so the immersive flags set above are kept.
            // Below API 23 nothing changes.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /** 给 view 加上状态栏高度的上边距 */
    fun paddingByStatusBar(view: View) {
        // The height is added to the view's current top padding rather than replacing it.
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(view.context),
            view.paddingRight, view.paddingBottom)
    }

    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // The platform dimen is looked up by name, and 0 is returned when the resource is not
        // found.
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }
}
