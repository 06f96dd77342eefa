/*
 * Shows a 200dp bottom popup with two share choices and reports which one was tapped through
 * ClickListener before closing. While it is open the host window is dimmed to 0.7 alpha, and the
 * dismiss listener restores it to 1.
 */
package com.valneria.home.widgets

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow

import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.home.R

class SharePop(activity: Activity, listener: ClickListener) : PopupWindow() {
    init {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.popup_share_layout, null)
        setContentView(contentView)
        isTouchable = true
        isFocusable = true
        // 设置点击窗口外边窗口消失
        isOutsideTouchable = true
        isClippingEnabled = true
        // 设置弹出窗体的高和宽
        height = ScreenUtil.dp2px(activity, 200F)
        width = ScreenUtil.getScreenWidth(activity)

        // 设置动画
        animationStyle = com.valneria.base.R.style.popup_bottom_anim

        val iv_copy_link = contentView.findViewById<ImageView>(R.id.iv_copy_link)
        val iv_poster = contentView.findViewById<ImageView>(R.id.iv_poster)
       iv_copy_link.setOnClickListener(object :OnMultiClickListener(){
           override fun onMultiClick(v: View?) {
               // The listener receives only this string, "link" here and "poster" below, so
               // callers must match on these exact values.
               listener.click("link")
               dismiss()
           }
       })
        iv_poster.setOnClickListener(object :OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                listener.click("poster")
                dismiss()
            }
        })
        // Runs on every dismiss, from either button or an outside touch, so the dim is always
        // undone.
        setOnDismissListener {
            val lp: WindowManager.LayoutParams = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = 0.7f
        activity.window.attributes = lp
        // Shown from init, anchored to the bottom of the decor view with no offset.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

    interface ClickListener {
        fun click(type: String)
    }
}
