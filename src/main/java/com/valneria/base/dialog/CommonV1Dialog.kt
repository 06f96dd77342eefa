package com.valneria.base.dialog

import com.valneria.base.dialog.DialogWindow

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valneria.base.R
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil

/**
 *     通用的dialog，集成DialogWindow
 **/
class CommonV1Dialog(
    context: Activity,
    builder: Builder
) {
    /**
     * All four views are looked up once from the inflated layout in init, and every later use goes
     * through safe calls.
     */
    private var dialogTitle: TextView? = null
    private var dialogDesc: TextView? = null
    private var dialogLeft: TextView? = null
    private var dialogRight: TextView? = null

    /**
     * This is assigned only in init and never cleared, which is what lets show, dismiss, isShowing
     * and the click handlers use it with !!.
     */
    internal var mDialog: DialogWindow? = null

    init {
        if (mDialog == null) {
            val rootView = LayoutInflater.from(context).inflate(
                R.layout.dialog_common_v1_layout,
                null
            )

            // The width is the screen width minus the pixel value that ScreenUtil.dp2px returns
            // for 60dp, which leaves a margin split over both sides under CENTER gravity; the
            // height wraps the content and the background is dimmed by half.
            mDialog = DialogWindow(context)
                .setContentView(
                    rootView,
                    ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 60f),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                .setCancelable(builder.isCancelable)
                .setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside)
                .setDimAmount(0.5f)

            dialogTitle = rootView.findViewById<TextView>(R.id.dialog_title)
            dialogDesc = rootView.findViewById<TextView>(R.id.dialog_desc)
            dialogLeft = rootView.findViewById<TextView>(R.id.dialog_left)
            dialogRight = rootView.findViewById<TextView>(R.id.dialog_right)
        }

        //显示单按钮还是双按钮
        if (builder.mode == Mode.SINGLE_MODE) {
            // SINGLE_MODE hides only the cancel button; the confirm button keeps whatever
            // visibility the layout gives it.
            dialogLeft?.visibility = View.GONE
        } else if (builder.mode == Mode.DOUBLE_MODE) {
            dialogLeft?.visibility = View.VISIBLE
            dialogRight?.visibility = View.VISIBLE
        }

        // TextUtils.isEmpty treats null and "" alike, so a missing title hides the title view
        // instead of leaving an empty gap.
        if (!TextUtils.isEmpty(builder.title)) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.setText(builder.title)
        } else {
            dialogTitle?.visibility = View.GONE
        }

        // Empty content leaves the layout's own text in the description view; the view is not
        // hidden, unlike the title.
        if (!TextUtils.isEmpty(builder.content)) {
            dialogDesc?.setText(builder.content)
        }
        // Unless setCancel or setConfirm changed them, the labels are the Builder defaults "取消"
        // and "确定".
        dialogLeft?.setText(builder.cancel)
        dialogRight?.setText(builder.confirm)

        //确认按钮回调
        dialogRight?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // The builder is captured here, so changing isClickDismiss on it after create()
                // still changes what a click does.
                if (builder.isClickDismiss) {
                    try {
                        // An exception from dismiss is printed and swallowed, so the confirm
                        // listener below still runs.
                        mDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (builder.confirmListener != null) {
                    builder.confirmListener?.onMultiClick(v)
                }
            }
        })

        //取消按钮回调
        dialogLeft?.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (builder.isClickDismiss) {
                    try {
                        mDialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Without a cancel listener the button falls back to dismiss(), which checks
                // isShowing first; this closes the dialog even when isClickDismiss is false.
                if (builder.cancelListener != null) {
                    builder.cancelListener?.onMultiClick(v)
                } else {
                    dismiss()
                }
            }
        })
    }

    /**
     * Any exception here, including one from the !! dereference, is printed and not rethrown.
     */
    fun dismiss() {
        try {
            if (mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike show and dismiss, this is not wrapped in a try, so an exception reaches the caller.
     */
    fun isShowing(): Boolean {
        return mDialog!!.isShowing
    }

    /**
     * The isShowing check keeps a second show() call from showing the window again while it is
     * open.
     */
    fun show() {
        try {
            if (!mDialog!!.isShowing) {
                mDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    enum class Mode {
        SINGLE_MODE, DOUBLE_MODE
    }

    /**
     * The constructor is internal, so only code in the same module can create a Builder directly.
     */
    class Builder internal constructor(var context: Activity) {
        var mode: Mode = Mode.DOUBLE_MODE
        var title: String? = null        //设置标题
        var content: CharSequence? = null          //设置内容
        var cancel = "取消"          //设置取消按钮的文字
        var cancelListener: OnMultiClickListener? = null       //设置取消的按钮回调
        var confirm = "确定"       //设置确认按钮文字
        var confirmListener: OnMultiClickListener? = null      //设置确认按钮回调
        var isCancelable = true
        var isCanceledOnTouchOutside = true
        var isClickDismiss = true

        /**
         * 设置点击按钮之后自动dismiss
         * @param clickDismiss
         * @return
         */
        fun withClickDismiss(clickDismiss: Boolean): Builder {
            this.isClickDismiss = clickDismiss
            return this
        }

        /**
         * 按返回键可取消dialog
         * @param cancelable
         * @return
         */
        fun withCancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }

        /**
         * 控制是否点击空白处可取消当前的dialog
         * @param canceledOnTouchOutside
         * @return
         */
        fun withCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            isCanceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun withMode(mode: Mode): Builder {
            this.mode = mode
            return this
        }

        fun withContent(content: CharSequence?): Builder {
            this.content = content
            return this
        }

        fun withTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * The label and the listener are set together; passing a null listener makes the cancel
         * button fall back to dismiss().
         */
        fun setCancel(
            cancel: String,
            cancelListener: OnMultiClickListener?
        ): Builder {
            this.cancel = cancel
            this.cancelListener = cancelListener
            return this
        }

        fun setConfirm(
            confirm: String,
            confirmListener: OnMultiClickListener?
        ): Builder {
            this.confirm = confirm
            this.confirmListener = confirmListener
            return this
        }

        // Callers also use these names for the with* setters above.
        fun setTitle_2(title: String?) = withTitle(title)
        /**
         * Each alias returns what the matching with* call returns, so the aliases chain the same
         * way.
         */
        fun setTitleText(title: String?) = withTitle(title)
        fun setContent_2(content: CharSequence?) = withContent(content)
        fun setContentText(content: CharSequence?) = withContent(content)
        fun setMode_2(mode: Mode) = withMode(mode)
        fun setDialogMode(mode: Mode) = withMode(mode)
        fun setCancelable_2(cancelable: Boolean) = withCancelable(cancelable)

        /**
         * Each call builds a new dialog from the builder's current fields but does not show it;
         * the caller still has to call show().
         */
        fun create(): CommonV1Dialog {
            return CommonV1Dialog(context, this)
        }
    }
}
