/*
 * Full-width bottom PopupWindow, 600dp tall, that loads the image at url into its ImageView.
 * Building it shows it at once over the activity's decor view, so callers never call show
 * themselves.
 */
package com.valneria.sell.popup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.sell.R

class ImagePopUp(activity: Activity, url: String) : PopupWindow() {
    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_img_layout, null)
        contentView = view
        isTouchable = true
        // 设置可以获得焦点
        isFocusable = true
        // 设置弹窗外可点击
        isOutsideTouchable = true
        // 设置内容裁剪到屏幕内
        isClippingEnabled = true
        // 设置弹窗的高度
        height = ScreenUtil.dp2px(activity, 600f)
        // 设置弹窗的宽度
        width = ScreenUtil.getScreenWidth(activity)
        // 设置弹窗弹出和收缩动画
        animationStyle = com.valneria.base.R.style.popup_bottom_anim

        var ivImg: ImageView = view.findViewById(R.id.iv_img)
        ImageUtils.loadImage(activity, url, ivImg)

        // 在popoWin消失时,把屏幕透明度调回来
        setOnDismissListener {
            // Sets the window back to full opacity on every dismissal, undoing the 0.7 dim below;
            // without this the activity would stay darkened.
            val lp = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }
        // 设置透明度
        val lp = activity.window.attributes
        // Dims the whole activity window to 70% while the image is shown; the restore listener is
        // already registered by this point.
        lp.alpha = 0.7f
        activity.window.attributes = lp
        // 将popupWindow显示到底部
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }

}
