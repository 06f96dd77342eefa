/*
 * Bottom PopupWindow that shows a title, a scrollable HTML-formatted body and an optional confirm
 * button. Like ImagePopUp, it shows itself from init, dims the activity to 0.7 alpha and restores
 * 1 on dismiss, so constructing it is enough. The listener may be null; confirm calls it when
 * present and then dismisses.
 */
package com.valneria.sell.popup

import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.valneria.base.utils.ScreenUtil
import com.valneria.sell.R
import com.valneria.base.utils.OnMultiClickListener

class NeedKnowPopup(
    activity: Activity,
    title: String, content: String, isShowButton: Boolean, listener: ClickListener?
) : PopupWindow() {
    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_need_know_layout, null)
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

        var tvTitle: TextView = view.findViewById(R.id.tv_title)
        var tvContent: TextView = view.findViewById(R.id.tv_content)
        var tvConfirm: TextView = view.findViewById(R.id.tv_confirm)

        tvTitle.text = title
        // Lets a long body scroll inside the fixed 600dp window.
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // content is parsed as HTML, so markup in it is shown as styled text rather than raw tags.
        val mainText = Html.fromHtml(content)
        tvContent.text = mainText

        // When the button is hidden, the listener can never be called, and the popup closes by
        // touching outside.
        if (isShowButton) {
            tvConfirm.visibility = View.VISIBLE
        } else {
            tvConfirm.visibility = View.GONE
        }

        tvConfirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
               listener?.click()
                dismiss()
            }
        })

        // 在popoWin消失时,把屏幕透明度调回来
        setOnDismissListener {
            val lp = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }
        // 设置透明度
        val lp = activity.window.attributes
        lp.alpha = 0.7f
        activity.window.attributes = lp
        // 将popupWindow显示到底部
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }


    /**
     * Callback for the confirm button, invoked just before the popup dismisses.
     */
    interface ClickListener {
        fun click()
    }
}
