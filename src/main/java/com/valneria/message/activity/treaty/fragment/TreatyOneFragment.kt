/*
 * Shows a title and a rich-text body passed in as arguments. newInstance stores both strings in a
 * Bundle, and initView reads them back, setting the title text and rendering the content as HTML
 * whose images are fetched over HTTP. A missing argument leaves its view unchanged.
 */
package com.valneria.message.activity.treaty.fragment

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter as HtmlImageGetter

import android.os.Bundle

import com.valneria.base.base.BaseVMBFragment
import com.valneria.message.R
import com.valneria.message.databinding.FragmentTreatyOneBinding

class TreatyOneFragment : BaseVMBFragment<TreatyFragmentViewModel, FragmentTreatyOneBinding>(
    R.layout.fragment_treaty_one
) {
    companion object {
        /**
         * The "title" and "content" keys must match the ones initView reads.
         */
        fun newInstance(title: String?, content: String?): TreatyOneFragment {
            val fragment = TreatyOneFragment()
            val bundle = Bundle().apply {
                putString("title", title)
                putString("content", content)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.apply {
            getString("title")?.let {
                mBinding.tvTitle.text = it
            }
            getString("content")?.let {
                mBinding.tvHtml.setHtml(
                    it,
                    HtmlImageGetter(mBinding.tvHtml)
                )//加载后台的富文本
            }
        }
    }
}
