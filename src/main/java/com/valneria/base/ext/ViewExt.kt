/*
 * View and UI helpers cover keyboard show and hide, blocking long presses on bottom navigation
 * items, amount formatting, a login gate, whitespace stripping and one shared loading dialog. Both
 * showLoading versions and hideLoading work through the single top-level mLoadingDialog. A show
 * call reuses the dialog while the context matches, and a show call on another context dismisses
 * it and builds a replacement. hideLoading dismisses the dialog and clears the field, so the next
 * show builds a fresh one.
 */
package com.valneria.base.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.valneria.base.R
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.ScreenUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 隐藏虚拟键盘
 */
fun View.hideKeyboard(inputMethodManager: InputMethodManager) {
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 显示虚拟键盘
 */
fun showKeyboard(view: View, inputMethodManager: InputMethodManager) {
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}


//屏蔽长按弹出提示框
fun BottomNavigationView.clearLongClickToast(ids: List<Int>){
    // This assumes the first child is the menu ViewGroup and has at least ids.size children; child
    // i is paired with ids[i], and a listener that returns true consumes the long press.
    val bottomNavigationMenuView = this.getChildAt(0) as ViewGroup
    for(i in ids.indices){
        val v: View = bottomNavigationMenuView.getChildAt(i)
        v.findViewById<View>(ids[i]).setOnLongClickListener { true }
    }
}

/**
 * 将String字符串转换成浮点数，保留两位小数，主要用于金额的展示
 */
fun toDecimal(str: String?): String {
    try {
       // A null input returns "0.00" at once, and text that toFloat rejects throws, is caught and
       // also ends as "0.00"; "3.5" becomes "3.50".
       return String.format("%.2f", str?.toFloat() ?: return "0.00")
    }catch (e: Exception){
        e.printStackTrace()
    }

    return "0.00"
}

/**
 * One dialog shared by every screen, held in a top-level field. It is reused on the screen that
 * built it until hideLoading clears it.
 */
@SuppressLint("StaticFieldLeak")
private var mLoadingDialog: MaterialDialog? = null

/**
 * 显示loading
 */
fun AppCompatActivity.showLoading(message: String = "") {
    if (!this.isFinishing) {
        // The message is set only when a new dialog is built, so a reused dialog keeps the text it
        // was built with.
        if (mLoadingDialog?.windowContext != this) {
            mLoadingDialog?.dismiss()
            // lifecycleOwner ties the dialog to this activity's lifecycle.
            mLoadingDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(6F)
                .customView(R.layout.dialog_loading)
                .maxWidth(null, ScreenUtil.dp2px(this, 120F))
                .lifecycleOwner(this)
            mLoadingDialog?.customView?.apply {
                this.findViewById<TextView>(R.id.tv_loadingMsg).text = message
            }
        }
        mLoadingDialog?.show()
    }
}

/**
 * 显示loading
 */
fun Fragment.showLoading(message: String = "") {
    if (!isRemoving) {
        // requireContext() returns the host activity, so fragments of one activity share the
        // dialog; it throws if the fragment is not attached.
        if (mLoadingDialog?.windowContext != requireContext()) {
            mLoadingDialog?.dismiss()
            mLoadingDialog = MaterialDialog(requireContext())
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(6F)
                .customView(R.layout.dialog_loading)
                .maxWidth(null, ScreenUtil.dp2px(requireContext(), 120F))
                .lifecycleOwner(this)
            mLoadingDialog?.customView?.apply {
                this.findViewById<TextView>(R.id.tv_loadingMsg).text = message
            }
        }
        mLoadingDialog?.show()
    }
}

/**
 * 将用户分为两个阵营：
 * 一种是登录用户 -- 就让他看到这个被“装饰”过的页面，不需要跳转到登录页面
 * 另一种是未登录用户，需要走登录流程，跳转到登录页面
 */
fun Context.launchCheckLogin(action: Context.() -> Unit) {
    // Logged-in users run the action on this Context; anyone else is sent to the login screen and
    // the action is dropped.
    if (UserManager.isLogin()) {
        action()
    } else {
        RouterManager.getInstance().openLoginActivity()
    }
}

/**
 * 关闭loading
 */
fun hideLoading() {
    mLoadingDialog?.dismiss()
    // Clearing the field makes the next showLoading build a new dialog instead of reusing a
    // dismissed one.
    mLoadingDialog = null
}

//注：String 可被 CharSequence替代
/**
 * 将内容中的回车，空格，换行进行替换
 */
fun String.replaceSpecialStr(string: String): String {
    var dest = ""
    // "\\s*" matches any run of whitespace, including empty runs, so every space, tab and line
    // break in the argument is removed; "a b\nc" becomes "abc".
    val p: Pattern = Pattern.compile("\\s*|\r|\n")
    val matcher: Matcher = p.matcher(string)
    dest = matcher.replaceAll("")
    return dest
}
