/*
 * Binds GoodsListBean items into list rows of the similar_item_layout data-binding layout. convert
 * copies the image, texts and status flags into the bound views and builds two groups of child
 * views at bind time: service chips in llSafeguard through initSafeguard, and discount lines in
 * llDiscount through createDiscountView. Rows are recycled, so convert sets visibility in both
 * branches for most optional views and empties each container with removeAllViews before adding to
 * it. The resource colour, drawables and dp sizes all come from the adapter's context.
 */
package com.valneria.sell.activity.releaseCommodities.similar.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.sell.R
import com.valneria.sell.databinding.SimilarItemLayoutBinding

class SimilarAdapter :
    BaseQuickAdapter<GoodsListBean, BaseDataBindingHolder<SimilarItemLayoutBinding>>(R.layout.similar_item_layout) {

    /**
     * Builds one red 12sp discount line with a 12dp icon on its left and an 8dp top margin, so
     * stacked lines in llDiscount are spaced apart.
     */
    private fun createDiscountView(drawableId: Int, content: String): View {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, ScreenUtil.dp2px(context, 8f), 0, 0)
            }
            text = content
            setTextColor(context.resources.getColor(R.color.red_f44444))
            textSize = 12f
            val drawable: Drawable = context.resources.getDrawable(drawableId)
            context?.let {
                // setCompoundDrawables draws the drawable only within its bounds, so the bounds
                // are set here to a 12dp square; without them the icon would not show.
                drawable.bounds = Rect(
                    0, 0, ScreenUtil.dp2px(
                        context,
                        12F
                    ), ScreenUtil.dp2px(context, 12F)
                )
            }
            setCompoundDrawables(drawable, null, null, null)
            // This padding is in raw pixels, not dp, so the gap between the icon and the text is
            // 4px on every screen density.
            compoundDrawablePadding = 4
        }
    }

    /**
     * Builds a 52dp by 17dp image with a 4dp end margin and loads url into it through ImageUtils.
     */
    private fun createImageView(url: String): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ScreenUtil.dp2px(context, 52F),
                ScreenUtil.dp2px(context, 17f)
            ).apply {
                setMargins(0, 0, ScreenUtil.dp2px(context, 4F), 0)
            }
            ImageUtils.loadImage(context, url, this)
        }
    }

    /**
     * Inflates with a null parent, so the layout params of the XML root are dropped and are set
     * again below: wrap width, 20dp height and a 6dp right margin between chips. The root of
     * safeguard_icon_item_layout must be a TextView, or the cast throws.
     */
    private fun initSafeguard(content: String): View {
        return (LayoutInflater.from(context)
            .inflate(R.layout.safeguard_icon_item_layout, null, false) as TextView)
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dp2px(this@SimilarAdapter.context, 20F)
                ).apply {
                    setMargins(0, 0, ScreenUtil.dp2px(this@SimilarAdapter.context, 6F), 0)
                }
                text = content
            }
    }

    /**
     * Called for each row bind; it reads only the given item and writes into the holder's binding,
     * which is null if the holder has no binding.
     */
    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun convert(
        holder: BaseDataBindingHolder<SimilarItemLayoutBinding>,
        item: GoodsListBean
    ) {
        holder.dataBinding?.apply {
            item.img?.let {
                ImageUtils.loadImageWithPlace(
                    context,
                    it,
                    com.valneria.base.R.mipmap.ic_goods_placeholder,
                    ivGameImg
                )
            }
            item.game_area_service?.let {
                tvGameAreaService.text = it
            }
            item.price?.let {
                tvPrice.text = "\uffe5$it"
            }
            // Status code 4 is the only value that shows tvStatus; every other value hides it.
            if (item.status == 4) tvStatus.visibility = View.VISIBLE else tvStatus.visibility =
                View.GONE
            item.goodsListItemTitle?.let {
                // A malformed title makes the parse throw, and the exception is only printed, so
                // tvTitle keeps whatever text it already had.
                try {
                    // The raw title first goes through HtmlTagUtil.replaceSpan, and the custom
                    // "newSpan" tags are then handled by HtmlTagHandler during parsing.
                    val spanned = HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(it),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", context)
                    )
                    // Compact-mode parsing can leave a trailing newline after a block element, and
                    // only one trailing newline is cut.
                    tvTitle.text = spanned.removeSuffix("\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            item.goodsListItemKeyword?.let {
                if (it.isNotEmpty()) {
                    tvKeyword.visibility = View.VISIBLE
                    val keyword = StringBuilder()
                    // Joins the keyword values with " | " and adds no separator after the last
                    // one, so the values A, B and C give "A | B | C".
                    for ((index, value) in it.withIndex()) {
                        if (index == it.size - 1) keyword.append(value.value) else keyword.append("${value.value} | ")
                    }
                    tvKeyword.text = keyword
                } else {
                    tvKeyword.visibility = View.GONE
                }
            } ?: kotlin.run {
                tvKeyword.visibility = View.GONE
            }
            // The chips are cleared before adding so a recycled row does not keep the previous
            // item's chips, also when this item has none. Blank titles add no chip.
            llSafeguard.removeAllViews()
            item.goods_service_assurance?.let {
                it.forEach { item ->
                    item.title?.let { title ->
                        if (!title.isNullOrBlank())
                            llSafeguard.addView(initSafeguard(title))
                    }
                }
            }
            // Shows the size of the image list followed by a fixed escaped suffix.
            tvImgCount.text = "${item.imgList?.size}\u56fe"


            // A hot count of 0 hides tvHot; any other value, negatives included, is shown with a
            // fixed escaped suffix, for example 12 followed by that suffix.
            if (item.hot == 0)
                tvHot.visibility = View.GONE
            else {
                tvHot.visibility = View.VISIBLE
                tvHot.text = "${item.hot}\u4eba\u60f3\u8981"
            }

            // The discount label needs both the flag equal to 1 and a non-blank value; for example
            // "8.5" is shown with a fixed escaped suffix, while a blank value hides the label even
            // when the flag is set.
            if (item.is_discount() == 1) {
                if (item.discount_value.isNullOrBlank()) {
                    tvDiscount.visibility = View.GONE
                } else {
                    tvDiscount.visibility = View.VISIBLE
                    tvDiscount.text = item.discount_value + "\u6298"
                }
            } else {
                tvDiscount.visibility = View.GONE
            }

            when {
                // The container shows when either flag is 1. When both are set, the performance
                // line is added before the reduction line.
                item.is_reduction() == 1 || item.is_performance() == 1 -> {
                    llDiscount.visibility = View.VISIBLE
                    // Clears the lines left over from the previous item bound to this recycled
                    // row; without this, lines would pile up on each bind.
                    llDiscount.removeAllViews()
                    // The line embeds performance_value followed by a percent sign.
                    if (item.is_performance() == 1) {
                        llDiscount.addView(
                            createDiscountView(
                                R.mipmap.ic_benefit, "\u8be5\u8d26\u53f7\u6027\u4ef7\u6bd4\u9ad8\u4e8e\u5e02\u573a${item.performance_value}%\u7684\u540c\u7c7b\u5546\u54c1"
                            )
                        )
                    }
                    // The line embeds reduction_price_date and reduction_value into a fixed
                    // escaped template.
                    if (item.is_reduction() == 1) {
                        llDiscount.addView(
                            createDiscountView(
                                R.mipmap.ic_depreciate_icon,
                                "\u8be5\u8d26\u53f7\u5728${item.reduction_price_date}\u964d\u4ef7${item.reduction_value}\u5143"
                            )
                        )
                    }
                }
                else -> {
                    llDiscount.visibility = View.GONE
                }
            }
        }
    }
}
