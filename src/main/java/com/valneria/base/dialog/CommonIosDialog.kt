/*
 * Builds and shows a centered confirmation dialog with a title, a message, one or two buttons and
 * an optional "don't notify again" checkbox row. Callers fill a Builder through chained setters
 * and then call create(). The constructor inflates the layout, wraps it in a DialogWindow and
 * copies the builder's values onto the views. Visibility and text are fixed at creation, but the
 * click listeners read the builder's flags and listeners at click time, so later builder changes
 * still affect clicks. show() and dismiss() act only when the current showing state calls for it.
 */
package com.valneria.base.dialog

import com.valneria.base.dialog.DialogWindow

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.valneria.base.R
import com.valneria.base.help.CacheManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil

/**
 * ToolKit：CommonIosDialog
 * <p>
 * 改仿Ios的dialog
 */
class CommonIosDialog {
    /**
     * Holds the window created in the constructor; show, dismiss and isShowing all rely on it
     * having been set there.
     */
    private var mDialog: DialogWindow? = null
    private var dialogTitle: TextView? = null
    private var dialogDesc: TextView? = null
    private var dialogLeft: TextView? = null
    private var dialogRight: TextView? = null
    private var llNoNotify: LinearLayout? = null
    private var ivCheck: ImageView? = null
    private var viewLine: View? = null
    /**
     * Checkbox state, starting unchecked; the check icon toggles it, and it is written to
     * CacheManager only when confirm is clicked while the notify row is shown.
     */
    private var isSelect: Boolean = false


    constructor (context: Activity, builder: Builder) {
        if (mDialog == null) {
            // mDialog is still null on every construction, so each dialog inflates its own copy of
            // the layout.
            @SuppressLint("InflateParams") val layout =
                LayoutInflater.from(context).inflate(R.layout.dialog_common_ios_layout, null)
            // The width is the screen width minus a 100 dp margin, so on a 1080 px wide screen
            // where 100 dp is 300 px the dialog is 780 px wide; the height of -2 is wrap content.
            mDialog =
                DialogWindow(context).setContentView(
                    layout,
                    ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 100f),
                    -2,
                    Gravity.CENTER
                ).setCancelable(builder.isCancelable)
                    .setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
                    .setDimAmount(0.5f)
            dialogTitle = layout.findViewById(R.id.dialog_title)
            dialogDesc = layout.findViewById(R.id.dialog_desc)
            dialogLeft = layout.findViewById(R.id.dialog_left)
            dialogRight = layout.findViewById(R.id.dialog_right)
            llNoNotify = layout.findViewById(R.id.ll_no_notify)
            ivCheck = layout.findViewById(R.id.iv_check)
            viewLine = layout.findViewById(R.id.view_line)

        }

        // The row holds the no-notify checkbox and stays hidden unless the builder asks for it.
        if (builder.isShowNotify) {
            llNoNotify?.visibility = View.VISIBLE
        } else {
            llNoNotify?.visibility = View.GONE
        }

        dialogDesc?.gravity = builder.contentGravity

        // SINGLE_MODE hides the cancel button and the divider, leaving only the confirm button;
        // DOUBLE_MODE shows both buttons and the divider between them.
        if (builder.mode == Mode.SINGLE_MODE) {
            dialogLeft?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        } else if (builder.mode == Mode.DOUBLE_MODE) {
            dialogLeft?.visibility = View.VISIBLE
            viewLine?.visibility = View.VISIBLE
            dialogRight?.visibility = View.VISIBLE
        }
        // TextUtils.isEmpty is true for both null and zero-length text, so an unset title or
        // content removes that view instead of leaving a blank gap.
        if (!TextUtils.isEmpty(builder.title)) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = builder.title
        } else {
            dialogTitle?.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(builder.content)) {
            dialogDesc?.visibility = View.VISIBLE
            dialogDesc?.text = builder.content
        } else {
            dialogDesc?.visibility = View.GONE
        }

        dialogLeft?.text = builder.cancel

        dialogRight?.text = builder.confirm

        dialogLeft?.textSize = builder.buttonTextSize
        dialogRight?.textSize = builder.buttonTextSize

        // Saves the checkbox choice first, then dismisses when isClickDismiss is set, then runs
        // the caller's listener, so the listener sees the choice already stored and the dialog
        // already closed.
        dialogRight?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(view: View?) {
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
                if (builder.confirmListener != null) {
                    builder.confirmListener?.onMultiClick(view)
                }
            }
        })

        // With no cancel listener, the fallback dismiss() closes the dialog even when
        // isClickDismiss is false; with a listener and isClickDismiss false, the dialog stays open
        // for the listener to handle.
        dialogLeft?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(view: View?) {
                if (builder.isClickDismiss) {
                    try {
                        mDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (builder.cancelListener != null) {
                    builder.cancelListener?.onMultiClick(view)
                } else {
                    dismiss()
                }
            }
        })
        // Swaps the icon between the checked and unchecked images to mirror isSelect.
        ivCheck?.setOnClickListener {
            isSelect = !isSelect
            if (isSelect) {
                ivCheck?.setImageResource(R.mipmap.ic_protection_check)
            } else {
                ivCheck?.setImageResource(R.mipmap.ic_protection_no_check)
            }
        }
    }

    @Suppress("unused")
    fun dismiss() {
        // Checking isShowing first makes a second dismiss a no-op; any exception from the window
        // is printed and swallowed.
        try {
            if (mDialog?.isShowing!!) {
                mDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Suppress("unused")
    fun isShowing(): Boolean {
        return mDialog?.isShowing!!
    }

    fun show() {
        try {
            // Shows only when not already visible, so repeated calls do not stack; failures are
            // printed rather than thrown.
            if (!mDialog?.isShowing!!) {
                mDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Collects dialog settings with defaults: two buttons, the default cancel and confirm labels,
     * cancelable by back press and outside touch, centered content, dismiss on click and 18 sp
     * button text.
     */
    class Builder constructor(var context: Activity) {
        var isShowNotify: Boolean = false
        var title: String? = null
        var content: CharSequence? = null
        var cancel: String = "取消"
        var confirm: String = "确定"
        var time: Int = 0
        var mode: Mode = Mode.DOUBLE_MODE
        var isCancelable: Boolean = true
        var isCanceledOnTouchOutside: Boolean = true
        var cancelColor: Int
        var confirmColor: Int
        var cancelListener: OnMultiClickListener? = null
        var confirmListener: OnMultiClickListener? = null
        var contentGravity: Int = Gravity.CENTER
        var isClickDismiss: Boolean = true
        var buttonTextSize: Float = 18f

        /**
         * Reads the two button colors from the Activity's resources at construction, so the
         * builder needs a live Activity.
         */
        init {
            cancelColor = context.resources.getColor(R.color.color_A)
            confirmColor = context.resources.getColor(R.color.main_color)
        }

        /**
         * Controls both the no-notify checkbox row and whether a confirm click saves the checkbox
         * state.
         */
        fun setShowNoNotify(noNotify: Boolean): Builder {
            this.isShowNotify = noNotify
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        /**
         * A null listener makes the cancel click fall back to the dialog's own dismiss().
         */
        fun setCancel(cancel: String, cancelListener: OnMultiClickListener?): Builder {
            this.cancel = cancel
            this.cancelListener = cancelListener
            return this
        }

        fun setConfirm(confirm: String, confirmListener: OnMultiClickListener?): Builder {
            this.confirm = confirm
            this.confirmListener = confirmListener
            return this
        }

        fun setMode(mode: Mode): Builder {
            this.mode = mode
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setContentGravity(gravity: Int): Builder {
            this.contentGravity = gravity
            return this
        }

        fun setClickDismiss(clickDismiss: Boolean): Builder {
            this.isClickDismiss = clickDismiss
            return this
        }

        fun setButtonTextSize(size: Float): Builder {
            this.buttonTextSize = size
            return this
        }

        // Callers also use these names for the setters above.
        fun setTitle_2(title: String?) = setTitle(title)
        fun setTitleText(title: String?) = setTitle(title)
        fun setContent_2(content: CharSequence?) = setContent(content)
        fun setContentText(content: CharSequence?) = setContent(content)
        fun setMode_2(mode: Mode) = setMode(mode)
        fun setButtonTextSize_2(size: Float) = setButtonTextSize(size)

        // Callers also pass the confirm listener as a lambda, with no parameters or with the
        // builder and the clicked view.
        fun setConfirm(confirm: String, confirmListener: () -> Unit) =
            setConfirm(confirm) { _, _ -> confirmListener() }

        /**
         * Both lambda forms end here: the no-argument overload wraps its lambda in this
         * two-argument form, which adapts it to an OnMultiClickListener that passes this builder
         * and the clicked view.
         */
        fun setConfirm(confirm: String, confirmListener: (Builder, View?) -> Unit) =
            setConfirm(confirm, object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) = confirmListener(this@Builder, v)
            })


        /**
         * Each call builds a new, independent dialog from the current settings; the dialog keeps a
         * reference to the builder for click handling.
         */
        fun create(): CommonIosDialog {
            return CommonIosDialog(context, this)
        }
    }

    /**
     * Selects which buttons and divider the constructor makes visible.
     */
    enum class Mode {
        SINGLE_MODE,  //只推出单个按钮
        DOUBLE_MODE //推出两个按钮，默认是取消与确定
    }
}
