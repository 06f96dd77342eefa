/*
 * A centered popup that shows a title and an HTML-formatted body and closes through its close
 * icon. with() stores the text and has to run before onCreate reads it; otherwise both views show
 * empty strings.
 */
package com.valneria.message.common

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.valneria.message.R
import com.lxj.xpopup.core.CenterPopupView

class RelatedIssuesDialog(context: Context) : CenterPopupView(context) {
    private var mTitle: String = ""
    private var mContent: String = ""
    
    override fun getImplLayoutId(): Int {
        return R.layout.layout_related_issues_dialog
    }
    
    override fun onCreate() {
        super.onCreate()
        val tvTitle: TextView = findViewById(R.id.tv_title)
        tvTitle.text = mTitle
        tvTitle.setOnClickListener { }
        val tvContent: TextView = findViewById(R.id.tv_content)
        // Parses mContent as HTML, so tags in the content render as styled text instead of
        // appearing literally.
        tvContent.text = Html.fromHtml(mContent)
        val ivClose: ImageView = findViewById(R.id.iv_close)
        ivClose.setOnClickListener { dismiss() }
    }
    
    fun with(title: String, content: String): RelatedIssuesDialog{
        this.mTitle = title
        this.mContent = content
        return this
    }
}
