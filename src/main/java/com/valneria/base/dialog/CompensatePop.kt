/*
 * Shows one image, loaded from a URL, in a bottom popup that is full screen width and 330dp tall,
 * and it shows itself as soon as it is constructed. While it is open, the host activity's window
 * alpha is set to 0.7, and the dismiss listener sets it back to 1.0.
 */
package com.valneria.base.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow

import com.valneria.base.R
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ScreenUtil

/**
 *     补偿的pop
 **/
class CompensatePop(activity: Activity, url: String) : PopupWindow() {

    init {
        //设置PopupWindow的View
        contentView = LayoutInflater.from(activity).inflate(R.layout.compensate_pop_layout, null)
        //设置PopupWindow弹出窗体可点击
        isTouchable = true
        //设置PopupWindow弹出窗体可聚焦
        isFocusable = true
        //设置PopupWindow弹出窗体可外部点击
        isOutsideTouchable = true
        isClippingEnabled = true
        //设置PopupWindow弹出窗体的高
        height = ScreenUtil.dp2px(activity, 330f)
        //设置PopupWindow弹出窗体的宽
        width = ScreenUtil.getScreenWidth(activity)
        //设置PopupWindow弹出窗体动画效果
        animationStyle = R.style.popup_bottom_anim

        val ivImg = contentView.findViewById<ImageView>(R.id.iv_img)
        ImageUtils.loadImage(activity, url, ivImg)

        //设置取消变暗
        setOnDismissListener { restoreAlpha(activity) }
        //设置背景为半透明
        val lp = activity.window.attributes
        lp.alpha = 0.7f
        activity.window.attributes = lp

        // Because this call runs in init, building the object is enough to display it at the
        // bottom of the decor view with zero offsets.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }


    /**
     * 恢复屏幕色彩
     */
    private fun restoreAlpha(mContext: Activity) {
        // The attributes are read, changed and assigned back, because the window applies the new
        // alpha only when the attributes are set again.
        val lp = mContext.window.attributes
        lp.alpha = 1.0f
        mContext.window.attributes = lp
    }
}
