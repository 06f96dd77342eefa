/*
 * Turns each GoodsListBean into one row of home_tab_item_layout through data binding. Its nullable
 * fields become text, visibility flags and child views that are built at runtime. BaseQuickAdapter
 * calls convert once for every row it binds. convert hands view creation to private helpers:
 * initSafeguard makes the assurance chips and createDiscountView makes the benefit and price-drop
 * tag lines. Holders are reused between items, so each container that gets children at runtime is
 * cleared before new children are added; otherwise a row could show the previous item's chips next
 * to the new ones.
 */
package com.valneria.home.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.home.R
import com.valneria.home.databinding.HomeTabItemLayoutBinding

class HomeTabAdapter :
    BaseQuickAdapter<GoodsListBean, BaseDataBindingHolder<HomeTabItemLayoutBinding>>(R.layout.home_tab_item_layout) {
    /**
     * Builds a 52×17 dp image view with a 4 dp gap on the right, and loads url into it through
     * ImageUtils.
     */
    private fun createImageView(url: String) =
        ImageView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ScreenUtil.dp2px(context, 52f),
                    ScreenUtil.dp2px(context, 17f)
                ).apply {
                    setMargins(0, 0, ScreenUtil.dp2px(context, 4f), 0)
                }
            ImageUtils.loadImage(context, url, this)
        }

    /**
     * Builds one red 12sp tag line with a 12×12 dp icon to the left of the text. Each line starts
     * 8 dp below the previous one in the tags container.
     */
    private fun createDiscountView(resId: Int, textStr: String?) =
        TextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, ScreenUtil.dp2px(context, 8f), 0, 0)
                }
            text = textStr
            setTextColor(resources.getColor(R.color.red_f44444))
            textSize = 12f
            val drawable = resources.getDrawable(resId)
            // setCompoundDrawables draws a drawable only at the bounds it already has, so the
            // bounds must be set before this call or the icon will not show.
            drawable.setBounds(0, 0, ScreenUtil.dp2px(context, 12f), ScreenUtil.dp2px(context, 12f))
            setCompoundDrawables(
                drawable, null, null, null
            )
            // This padding is in raw pixels, not dp.
            compoundDrawablePadding = 4
        }

    // Lays the keywords out two per row as "name：value"
    @SuppressLint("SetTextI18n")
    private fun initGrid(grid: GridLayout, list: List<GoodsListBean.GoodsListItemKeyword>) {
        // Clearing first means a rebind refills the grid instead of adding to it.
        grid.removeAllViews()
        for (i in 0..list.size - 1) {
            // The row is i / 2 and the column is i % 2, so index 3 goes to row 1, column 1. A
            // weight of 1 in each spec splits the width evenly between the two columns.
            val params = GridLayout.LayoutParams(GridLayout.spec(i / 2, 1f), GridLayout.spec(i % 2, 1f))
            // A width of 0 together with the column weight makes each cell take its share of the
            // grid width rather than the width of its text.
            params.width = 0
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.setMargins(0, ScreenUtil.dp2px(context, 8f), ScreenUtil.dp2px(context, 10f), 0)
            val textView = TextView(context).apply {
                textSize = 12f
                setTextColor(resources.getColor(R.color.black_777))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = "${list[i].name}：${list[i].value}"
                layoutParams = ViewGroup.LayoutParams(grid.width / 2, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            grid.addView(textView, params)
        }
    }

    /**
     * Inflates one assurance chip with no parent and gives it LinearLayout params: wrap width, 20
     * dp tall and a 6 dp gap on the right.
     */
    private fun initSafeguard(str: String): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.safeguard_icon_item_layout, null, false) as TextView
        view.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ScreenUtil.dp2px(context, 20f)
            ).apply {
                setMargins(0, 0, ScreenUtil.dp2px(context, 6f), 0)
            }
        view.text = str
        return view
    }

    /**
     * If the holder has no dataBinding, nothing in the row is bound.
     */
    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun convert(
        holder: BaseDataBindingHolder<HomeTabItemLayoutBinding>,
        item: GoodsListBean
    ) {
        holder.dataBinding?.let {
            item.img?.let { img ->
                ImageUtils.loadImageWithPlace(
                    context, img, com.valneria.base.R.mipmap.ic_goods_placeholder, it.ivGameImg
                )
            }
            item.game_area_service?.let { gameAreaService ->
                it.tvGameAreaService.text = gameAreaService
            }
            // The price gets a yen sign in front, so "12.5" is shown as "￥12.5".
            item.price?.let { price ->
                it.tvPrice.text = "￥$price"
            }
            // A null or blank title hides the title view entirely.
            if (item.goodsListItemTitle.isNullOrBlank()) {
                it.tvTitle.visibility = View.GONE
            } else {
                it.tvTitle.visibility = View.VISIBLE
                try {
                    // The raw title is passed through HtmlTagUtil.replaceSpan before parsing.
                    // HtmlTagHandler is registered for tags named newSpan, and any trailing
                    // newline that fromHtml produces is removed.
                    val result =
                        HtmlTagUtil.replaceSpan(item.goodsListItemTitle!!)
                    it.tvTitle.text = HtmlCompat.fromHtml(
                        result,
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler("newSpan", context)
                    ).removeSuffix("\n")
                } catch (e: Exception) {
                    // If converting the title fails, the error is only logged and the rest of the
                    // row is still bound.
                    e.printStackTrace()
                }
            }
            // A null keyword list takes the run branch below and hides the view, the same as an
            // empty list.
            item.goodsListItemKeyword?.let { goodsListItemKeyword ->
                if (goodsListItemKeyword.isEmpty()) {
                    it.tvKeyword.visibility = View.GONE
                } else {
                    it.tvKeyword.visibility = View.VISIBLE
                    val builder = StringBuilder()
                    // Joins the keyword values with " | " and puts no separator after the last
                    // one, so A, B, C becomes "A | B | C".
                    for (i in 0..goodsListItemKeyword.size - 1) {
                        if (i == goodsListItemKeyword.size - 1) {
                            builder.append(goodsListItemKeyword[i].value)
                        } else {
                            builder.append(goodsListItemKeyword[i].value).append(" | ")
                        }
                    }
                    it.tvKeyword.text = builder
                }
            } ?: kotlin.run {
                it.tvKeyword.visibility = View.GONE
            }
            // A null assurance list shows no chips. Blank titles are skipped.
            it.layoutAssurance.removeAllViews()
            item.goods_service_assurance?.let { goods_service_assurance ->
                goods_service_assurance.forEach { assurance ->
                    if (!assurance.title.isNullOrBlank()) {
                        // Each title that is not blank becomes one chip from initSafeguard, in
                        // list order.
                        it.layoutAssurance.addView(assurance.title?.let { title -> initSafeguard(title) })
                    }
                }
            }
            // Shows the image count followed by 图, so three images give "3图".
            it.tvImgCount.text = "${item.imgList?.size}图"
            when {
                // A hot value of 0 hides the counter. Any other value is shown, so 25 gives
                // "25人想要".
                item.hot == 0 -> {
                    it.tvHot.visibility = View.GONE
                }

                else -> {
                    it.tvHot.visibility = View.VISIBLE
                    it.tvHot.text = "${item.hot}人想要"
                }
            }
            when {
                // The discount is shown only when is_discount is 1 and discount_value is not
                // blank, so "8.5" gives "8.5折".
                item.is_discount == 1 && !item.discount_value.isNullOrBlank() -> {
                    it.tvDiscount.visibility = View.VISIBLE
                    it.tvDiscount.text = "${item.discount_value}折"
                }

                else -> {
                    it.tvDiscount.visibility = View.GONE
                }
            }

            when {
                // The tags container is shown when either flag is 1. The performance line is added
                // before the reduction line, so when both flags are set both lines appear in that
                // order.
                item.is_reduction == 1 || item.is_performance == 1 -> {
                    it.layoutTags.visibility = View.VISIBLE
                    // Removes the tag lines left behind by the item previously bound to this
                    // holder.
                    it.layoutTags.removeAllViews()
                    if (item.is_performance == 1) {
                        it.layoutTags.addView(
                            createDiscountView(
                                R.mipmap.ic_benefit,
                                "该账号性价比高于市场${item.performance_value}%的同类商品"
                            )
                        )
                    }
                    if (item.is_reduction == 1) {
                        it.layoutTags.addView(
                            createDiscountView(
                                R.mipmap.ic_depreciate_icon,
                                "该账号在${item.reduction_price_date}降价${item.reduction_value}元"
                            )
                        )
                    }
                }

                else -> {
                    // When neither flag is 1, the container is hidden and its old children stay in
                    // it until a later bind clears them.
                    it.layoutTags.visibility = View.GONE
                }
            }
        }
    }
}
