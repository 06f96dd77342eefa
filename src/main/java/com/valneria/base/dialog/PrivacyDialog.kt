/*
 * Builds a consent dialog about personal information with DialogWindow. Its body text carries two
 * tappable links, and each link opens an agreement page chosen by a config key. Everything is
 * built once in init from the constructor's Activity and listeners, so callers only construct it
 * and call show(). Reject and agree forward the click to the matching listener and then close the
 * dialog. Back presses and outside touches do not close it.
 */
package com.valneria.base.dialog

import com.valneria.base.dialog.DialogWindow

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.valneria.base.R
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.ConfigUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil

class PrivacyDialog(
    context: Activity,
    cancelListener: OnMultiClickListener,
    confirmListener: OnMultiClickListener
) {
    /**
     * Declared before init so its null initializer runs first; if init moved above this line, the
     * initializer would reset the built dialog to null.
     */
    private var mDialog: DialogWindow? = null

    /**
     * Both dismiss and show do nothing when no window was built.
     */
    fun dismiss() {
        if (mDialog != null) {
            mDialog!!.dismiss()
        }
    }

    fun show() {
        if (mDialog != null) {
            mDialog!!.show()
        }
    }

    init {
        if (mDialog == null) {
            val contentView: View =
                LayoutInflater.from(context).inflate(R.layout.dialog_common_ios_layout, null)
            // Width is the screen width minus 120dp, leaving 60dp on each side: a 1080px screen at
            // density 3 gives 1080 - 360 = 720px. Height follows the content.
            mDialog = DialogWindow(context)
                .setView(
                    contentView,
                    ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 120f),
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                ).setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDimAmount(0.5f)
            val tvTitle = contentView.findViewById<TextView>(R.id.dialog_title)
            val tvDesc = contentView.findViewById<TextView>(R.id.dialog_desc)
            val tvCancel = contentView.findViewById<TextView>(R.id.dialog_left)
            val tvConfirm = contentView.findViewById<TextView>(R.id.dialog_right)
            tvCancel.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            builder.append(
                context.resources.getString(R.string.app_name) + "深知个人信息对您的重要性，因此，我们将竭尽全力保障您的隐私信息安全。我们承诺，未经您的同意，不会从第三方获取、共享或向第三方提供您的隐私信息。我们致力于维持您对我们的信任，将按业界成熟的安全标准，采取各种安全保护措施及配套的管理体系来保护您的个人信息。详情请点击链接查看：\n" +
                        "《隐私政策》、《用户协议》"
            )
            // Offsets count back from the end of the fixed 13-character tail. L-14 to L-7 covers
            // the line break and 《隐私政策》, ending just before 、. Editing the tail text shifts both
            // links.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        // A missing or non-String config value makes the cast throw. The catch
                        // prints it, and the tap then does nothing else.
                        val key = ConfigUtils().getConfigValue("privacy_key") as String
                        RouterManager.getInstance().openAgreementActivity(key)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, builder.length - 14, builder.length - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // L-6 to L covers exactly the last six characters, 《用户协议》.
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    try {
                        val key = ConfigUtils().getConfigValue("agreement_key") as String
                        RouterManager.getInstance().openAgreementActivity(key)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, builder.length - 6, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Two span objects are needed because setting one span instance again would move it
            // rather than add a second range.
            val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.main_color))
            val colorSpa =
                ForegroundColorSpan(context.resources.getColor(R.color.main_color))
            builder.setSpan(
                colorSpan,
                builder.length - 14,
                builder.length - 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                colorSpa,
                builder.length - 6,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTitle.text = "用户隐私政策概要"
            tvDesc.text = builder
            tvCancel.text = "拒绝"
            tvConfirm.text = "同意"
            // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
            // taps.
            tvDesc.movementMethod = LinkMovementMethod.getInstance()
            // Each button calls its listener's onMultiClick directly and then dismisses, so the
            // listener runs before the window closes.
            tvCancel.setOnClickListener { v: View? ->
                cancelListener.onMultiClick(v)
                dismiss()
            }
            tvConfirm.setOnClickListener { v: View? ->
                confirmListener.onMultiClick(v)
                dismiss()
            }
        }
    }
}
