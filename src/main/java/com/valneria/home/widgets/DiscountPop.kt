/*
 * Bottom popup that lists discount activities under a title, with one inflated card per entry of
 * valueList. Creating an instance shows it at once through XPopup, with dragging off and the view
 * destroyed on dismiss, so callers only need to construct it. Cards are built in onCreate, once
 * the popup's own layout exists, and are appended to ll_mixture_content in list order.
 */
package com.valneria.home.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.home.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * 商品活动说明：one card per activity under the given title. The popup shows itself when built;
 * the two lists are paired by index.
 */
class DiscountPop(
    context: Context,
    private val valueList: List<GoodsDetailBean.DiscountBean>,
    private val resIdList: List<Int>,
    private val title: CharSequence
) : BottomPopupView(context) {

    init {
        XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(false).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.discount_mixture_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val content = findViewById<LinearLayout>(R.id.ll_mixture_content)
        for (index in valueList.indices) {
            val value = valueList[index]
            val card = LayoutInflater.from(context).inflate(R.layout.mixture_content_layout, content, false)
            // The icon comes from resIdList at the same index, so resIdList must be at least as
            // long as valueList or this line throws.
            card.findViewById<ImageView>(R.id.iv_discount_icon).setImageResource(resIdList[index])
            card.findViewById<TextView>(R.id.tv_mixture_title).text = value.box_title
            card.findViewById<TextView>(R.id.tv_desc).text = value.box
            val rules = value.box_detail
            // Null, empty or blank rules hide the whole rules block; otherwise the rules are
            // rendered as HTML.
            if (rules.isNullOrBlank()) {
                card.findViewById<LinearLayout>(R.id.ll_rules).visibility = View.GONE
            } else {
                card.findViewById<HtmlTextView>(R.id.tv_rules).setHtml(rules)
            }
            content.addView(card)
        }
    }
}
