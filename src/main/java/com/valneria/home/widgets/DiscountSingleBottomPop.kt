/*
 * Shows a bottom popup that describes one discount. with() stores a DiscountBean and an icon
 * resource id, and onCreate fills the title, description, optional HTML rules and icon from them.
 * with() has to run before the popup is created, because onCreate is the only place these fields
 * are read.
 */
package com.valneria.home.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.home.R
import com.lxj.xpopup.core.BottomPopupView
import org.sufficientlysecure.htmltextview.HtmlTextView

class DiscountSingleBottomPop(context: Context) : BottomPopupView(context) {

    private var mBean: GoodsDetailBean.DiscountBean? = null
    /**
     * Stays 0 until with() sets it.
     */
    private var mResId: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.discount_single_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivIcon = findViewById<ImageView>(R.id.iv_discount_icon)
        val desc = findViewById<TextView>(R.id.tv_desc)
        val llRules = findViewById<LinearLayout>(R.id.ll_rules)
        val tvRules = findViewById<HtmlTextView>(R.id.tv_rules)
        ivClose.setOnClickListener { dismiss() }
        // Without a bean, nothing is filled in, and the layout keeps its defaults, including the
        // icon.
        mBean?.let {
            it.box_title?.let { tvTitle.text = it }
            it.box?.let { desc.text = it }
            // Null or blank detail hides the rules block.
            if (it.box_detail.isNullOrBlank()) {
                llRules.visibility = View.GONE
            } else {
                llRules.visibility = View.VISIBLE
                it.box_detail?.let { tvRules.setHtml(it) }
            }
            ivIcon.setImageResource(mResId)
        }
    }

    public fun with(bean: GoodsDetailBean.DiscountBean, mResId: Int): DiscountSingleBottomPop {
        mBean = bean
        this.mResId = mResId
        return this
    }
}
