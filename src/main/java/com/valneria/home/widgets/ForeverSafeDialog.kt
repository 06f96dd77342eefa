/*
 * Builds a centered confirmation dialog from a Builder's settings and sends its button taps to
 * listener callbacks. The caller fills a Builder through its chained setters, then create() passes
 * that Builder to the constructor. The constructor inflates the layout, wraps it in a
 * DialogWindow, and applies visibility, gravity, button text and text size once. The click
 * handlers keep the Builder reference and read its flags and listeners at tap time, so they see
 * later changes to it. A check image toggles a flag that the confirm button writes to
 * CacheManager, and show(), dismiss() and isShowing all act on the one DialogWindow.
 */
package com.valneria.home.widgets

import com.valneria.base.dialog.DialogWindow
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.base.help.CacheManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.home.R

/**
 * The constructor does all the setup; the instance then holds only view references, the window and
 * the check flag.
 */
class ForeverSafeDialog(context: Activity, builder: Builder) {
    private var dialogTitle: TextView? = null
    private var dialogDesc: TextView? = null
    private var dialogLeft: TextView? = null
    private var dialogRight: TextView? = null
    private var llNoNotify: LinearLayout? = null
    private var ivCheck: ImageView? = null
    private var viewLine: View? = null
    /**
     * Set in init and used afterwards; show(), dismiss(), isShowing and the left button handler
     * dereference it with !!, so they rely on it having been created.
     */
    private var mDialog: DialogWindow? = null

    init {
        if (mDialog == null) {
            val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_forever_safe_layout, null)
            // Width is the screen width minus 100 dp in pixels. For example, a 1080 px screen
            // where dp2px returns 300 gives a 780 px wide dialog, and the height wraps the
            // content.
            mDialog = DialogWindow(context)
                .setView(dialogLayout, ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 100f),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                .setCancelable(builder.isCancelable)
                .setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
                .setDimAmount(0.5f)
            dialogTitle = dialogLayout.findViewById(R.id.dialog_title)
            dialogDesc = dialogLayout.findViewById(R.id.dialog_desc)
            dialogLeft = dialogLayout.findViewById(R.id.dialog_left)
            dialogRight = dialogLayout.findViewById(R.id.dialog_right)
            llNoNotify = dialogLayout.findViewById(R.id.ll_no_notify)
            ivCheck = dialogLayout.findViewById(R.id.iv_check)
            viewLine = dialogLayout.findViewById(R.id.view_line)
        }
        // The "no notify" row shows only when this flag is set, and only then does a confirm tap
        // save the check state.
        if (builder.isShowNotify) {
            llNoNotify?.visibility = View.VISIBLE
        } else {
            llNoNotify?.visibility = View.GONE
        }
        dialogDesc?.gravity = builder.contentGravity
        // SINGLE_MODE hides the left button and the divider but leaves the right button as the
        // layout sets it. DOUBLE_MODE makes all three visible.
        if (builder.mode == Mode.SINGLE_MODE) {
            // 单按钮模式
            dialogLeft?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        } else if (builder.mode == Mode.DOUBLE_MODE) {
            // 双按钮模式
            dialogLeft?.visibility = View.VISIBLE
            viewLine?.visibility = View.VISIBLE
            dialogRight?.visibility = View.VISIBLE
        }
        dialogLeft?.text = builder.cancel
        dialogRight?.text = builder.confirm
        dialogLeft?.textSize = builder.buttonTextSize
        dialogRight?.textSize = builder.buttonTextSize
        // On confirm, the check state is saved first, then the window closes if allowed, then the
        // listener runs. So with isClickDismiss true, the listener runs after the window is
        // dismissed.
        dialogRight?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (builder.isShowNotify) {
                    CacheManager.saveIsNoNotify(isSelect)
                }
                if (builder.isClickDismiss) {
                    try {
                        mDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (builder.confirmListener != null)
                    builder.confirmListener?.onMultiClick(v)
            }
        })
        // On cancel, the window closes first if isClickDismiss allows it, then either the listener
        // runs or the fallback dismiss runs.
        dialogLeft?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (builder.isClickDismiss) {
                    try {
                        mDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // With no cancel listener, dismiss() closes the dialog even when isClickDismiss is
                // false, so in that case the left button always closes it.
                if (builder.cancelListener != null)
                    builder.cancelListener?.onMultiClick(v)
                else
                    dismiss()
            }
        })
        // Each tap flips isSelect and swaps the image to match. The state stays in this instance
        // until a confirm tap saves it.
        ivCheck?.setOnClickListener {
            isSelect = !isSelect
            if (isSelect) {
                ivCheck?.setImageResource(R.mipmap.ic_protection_check)
            } else {
                ivCheck?.setImageResource(R.mipmap.ic_protection_no_check)
            }
        }
    }

    /**
     * Declared after init, so its initializer runs after the listeners are attached but before any
     * tap can happen, and the first toggle starts from false.
     */
    private var isSelect = false

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        try {
            // The isShowing check makes a second call do nothing; any exception from the window is
            // printed and not rethrown.
            if (mDialog!!.isShowing()) mDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否可见
     */
    val isShowing: Boolean
        get() = mDialog!!.isShowing()

    /**
     * 显示
     */
    fun show() {
        try {
            // Skips showing when the window is already visible, so repeated calls do not show it
            // twice. Exceptions are printed, not thrown.
            if (!mDialog!!.isShowing()) mDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builder类
    class Builder(var context: Activity) {
        var title: String? = null
        var content: CharSequence? = null
        var cancel = "取消"
        var confirm = "确定"
        var mode: Mode = Mode.DOUBLE_MODE//默认双按钮模式
        var cancelListener: OnMultiClickListener? = null
        var confirmListener: OnMultiClickListener? = null
        /**
         * This value and the next are passed to DialogWindow only during construction, so changing
         * them after create() has no effect on the window.
         */
        var isCancelable = true //是否可取消，默认可以点击返回取消
        var isCanceledOnTouchOutside = true//默认点击其他地方区域可取消
        var contentGravity = Gravity.CENTER //默认内容居中
        // 是否点击按钮区域默认关闭弹窗
        var isClickDismiss: Boolean = true
        //  按钮大小
        var buttonTextSize: Float = 18f
        //  取消时，按钮的文字颜色
        var cancelColor = context.resources.getColor(R.color.color_A)
        //  确定时，按钮的文字颜色
        var confirmColor = context.resources.getColor(R.color.main_color)
        var time: Int = 0
        var isShowNotify: Boolean = false

        //不再提醒
        fun setShowNoNotify(noNotify: Boolean): Builder {
            // Controls both whether the row is visible and whether a confirm tap writes to
            // CacheManager.
            this.isShowNotify = noNotify
            return this
        }

        fun setContent_2(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        /**
         * 描述内容居左或者居中
         */
        fun setContentGravity_2(gravity: Int): Builder {
            contentGravity = gravity
            return this
        }

        /**
         * 设置模式
         */
        fun setMode_2(mode: Mode): Builder {
            this.mode = mode
            return this
        }

        /**
         * 取消模式 和 点击取消监听
         */
        fun setCancel(cancel: String, cancelListener: OnMultiClickListener?): Builder {
            this.cancel = cancel
            this.cancelListener = cancelListener
            return this
        }

        /**
         * 确定模式 和 点击确定监听
         */
        fun setConfirm(confirm: String, confirmListener: OnMultiClickListener?): Builder {
            this.confirm = confirm
            this.confirmListener = confirmListener
            return this
        }

        /**
         * 设置手机按键是否可以触发取消事件
         */
        fun setCancelable_2(cancelable: Boolean): Builder {
            isCancelable = cancelable
            return this
        }

        /**
         * 设置点击其他地方是否可取消
         */
        fun setCanceledOnTouchOutside_2(canceledOnTouchOutside: Boolean): Builder {
            isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        /**
         * 设置点击按钮区域关闭弹窗
         */
        fun setClickDismiss_2(clickDismiss: Boolean): Builder {
            isClickDismiss = clickDismiss
            return this
        }

        /**
         * 设置弹窗标题
         */
        fun setTitle_2(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * 按钮大小
         */
        fun setButtonTextSize_2(size: Float): Builder {
            buttonTextSize = size
            return this
        }

        /**
         * 创建
         */
        fun create(): ForeverSafeDialog {
            // The new dialog keeps this Builder. Layout settings are read now, while isShowNotify,
            // isClickDismiss and both listeners are read again at each tap.
            return ForeverSafeDialog(context, this)
        }
    }

    /**
     * Decides which of the left button, divider and right button the constructor makes visible.
     */
    enum class Mode {
        SINGLE_MODE, DOUBLE_MODE
    }
}
