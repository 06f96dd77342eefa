/*
 * Shows a bottom sheet through XPopup with a CopyWritingBean's title and HTML content. with() has
 * to run before the popup is created, because onCreate reads mBean only once. The extension
 * function builds the popup, sets it up and shows it in a single call.
 */
package com.valneria.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.valneria.base.R
import com.valneria.base.bean.CopyWritingBean
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.lxj.xpopup.core.BottomPopupView

import com.lxj.xpopup.XPopup

/**
 *     文案的pop
 **/
class CopyWritingBottomPop(context: Context) : BottomPopupView(context) {
    /**
     * This stays null until with() is called; while it is null the title text is set to null and
     * the content view is left untouched.
     */
    private var mBean: CopyWritingBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.copy_writing_bottom_pop_layout
    }

    @SuppressLint("WrongConstant")
    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_pop_title)
        val tvContent = findViewById<TextView>(R.id.tv_pop_content)
        val ivClose = findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener { dismiss() }

        tvTitle.text = mBean?.title

        mBean?.content?.apply {
            //1 预处理html的标签，转换span
            val html = HtmlTagUtil.replaceSpan(this)
            HtmlCompat.fromHtml(
                html,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                null,
                HtmlTagHandler("newSpan", context)
            ).run {
                tvContent.text = this
            }
        }
    }

    fun with(bean: CopyWritingBean): CopyWritingBottomPop {
        mBean = bean
        return this@CopyWritingBottomPop
    }
}

/**
 * 显示文案的bottom pop
 */
fun Context.showCopyWritingBottomPop(bean: CopyWritingBean) {
    // There is no shadow behind the sheet, and touching outside it closes it.
    XPopup.Builder(this).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(
        CopyWritingBottomPop(this).with(bean)
    ).show()
}
