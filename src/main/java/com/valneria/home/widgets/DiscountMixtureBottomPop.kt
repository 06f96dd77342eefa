/*
 * Shows a bottom popup that lists several discount entries, one inflated row per DiscountBean.
 * Callers hand over the beans and their icon resource ids through with() before the popup is
 * created. onCreate then walks the bean list, pairs each bean with the id at the same index, and
 * builds its row with createView. Each row shows the bean's title, its description and, when
 * present, its rules as HTML.
 */
package com.valneria.home.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.utils.ScreenUtil
import com.valneria.home.R
import com.lxj.xpopup.core.BottomPopupView
import org.sufficientlysecure.htmltextview.HtmlTextView

class DiscountMixtureBottomPop(context: Context) : BottomPopupView(context) {

    private var mValueList: List<GoodsDetailBean.DiscountBean>? = null
    private var mResIdList: List<Int>?= null

    override fun getImplLayoutId(): Int {
        return R.layout.discount_mixture_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val llMixtureContent = findViewById<LinearLayout>(R.id.ll_mixture_content)
        ivClose.setOnClickListener { dismiss() }
        tvTitle.text = "优惠说明"
        try {
            // A null bean list, meaning with() was never called, leaves the content area empty.
            mValueList?.let {
                for (index in it.indices) {
                    // Without a resource id a null child is added, which throws and ends the loop
                    llMixtureContent.addView(mResIdList?.let { list->
                        list[index]?.let { resId ->
                            createView(it[index], resId)
                        }
                    })
                }
            }
        } catch (e:Exception) {
            // A failure stops adding rows; rows already added stay, and the popup still shows.
            e.printStackTrace()
        }
    }

    private fun createView(value: GoodsDetailBean.DiscountBean, resId: Int): View {
        // The row is inflated without a parent, so its layout params are set explicitly below.
        val root = LayoutInflater.from(context).inflate(R.layout.mixture_content_layout, null, false) as LinearLayout
        // Each row is 11 + 253 = 264 dp wide with a 12 dp right margin, both passed through
        // ScreenUtil.dp2px.
        val width = ScreenUtil.dp2px(context, 11f + 253f)
        val lp = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 0, ScreenUtil.dp2px(context, 12f), 0)
        root.layoutParams = lp
        val title:TextView = root.findViewById(R.id.tv_mixture_title)
        val icon:ImageView = root.findViewById(R.id.iv_discount_icon)
        val desc: TextView = root.findViewById(R.id.tv_desc)
        val llRules: LinearLayout = root.findViewById(R.id.ll_rules)
        val tvRules: HtmlTextView = root.findViewById(R.id.tv_rules)
        // A null title or box leaves the layout's own text in place.
        value.box_title?.let { title.text = it }
        value.box?.let { desc.text = it }
        // Null or blank detail hides the whole rules block; otherwise the detail is rendered as
        // HTML.
        if (value.box_detail.isNullOrBlank()) {
            llRules.visibility = View.GONE
        } else {
            llRules.visibility = View.VISIBLE
            tvRules.setHtml(value.box_detail!!)
        }
        icon.setImageResource(resId)
        return root
    }

    /**
     * Only onCreate reads these lists, so this must run before the popup is created; it returns
     * this so it can chain into asCustom.
     */
    public fun with(valueList: List<GoodsDetailBean.DiscountBean>, resIdList:List<Int>): DiscountMixtureBottomPop {
        mValueList = valueList
        mResIdList = resIdList
        return this
    }
}
