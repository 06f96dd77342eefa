/*
 * Shows one help article. launch puts a title and an HTML content string into the Intent extras,
 * and initView reads only the content back. It renders that content with an image getter that
 * loads images into the same text view. The header is set to a fixed string, so the title extra is
 * not read here.
 */
package com.valneria.mine.activity.helpCenter.detail

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter as HtmlImageGetter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valneria.base.base.BaseVMBActivity
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityHelpDetailBinding

class HelpDetailActivity : BaseVMBActivity<HelpDetailViewModel, ActivityHelpDetailBinding>(R.layout.activity_help_detail) {
    companion object {
        fun launch(context: Context, title: String, content: String) {
            val intent = Intent(context, HelpDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("帮助中心")
        intent?.let {
            val content = it.getStringExtra("content")
            // If the content extra is missing, the text view is left untouched.
            content?.let {content->
                mBinding.htmlText.setHtml(content,
                    HtmlImageGetter(mBinding.htmlText)
                )
            }
        }
    }

}
