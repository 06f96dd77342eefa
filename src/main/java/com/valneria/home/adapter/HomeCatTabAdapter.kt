/*
 * Binds each goods entry of the home tabs into a data-bound card. The card shows an image with a
 * placeholder, server text, price, an HTML-rendered title, a row of assurance chips and a want
 * counter. Titles pass through HtmlTagUtil.replaceSpan and are parsed with a custom tag handler.
 * initSafeguard inflates one chip per assurance title on every bind. A null image, server or price
 * skips its view instead of clearing it.
 */
package com.valneria.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.valneria.home.databinding.HomeCatTabItemLayoutBinding

/**
 * 首页的选项卡
 */
class HomeCatTabAdapter :
    BaseQuickAdapter<GoodsListBean, BaseDataBindingHolder<HomeCatTabItemLayoutBinding>>(R.layout.home_cat_tab_item_layout) {
    @SuppressLint("SetTextI18n", "WrongConstant")
    override fun convert(
        holder: BaseDataBindingHolder<HomeCatTabItemLayoutBinding>,
        item: GoodsListBean
    ) {
        // Without a data binding the row is left unbound.
        val binding = holder.dataBinding ?: return
        item.img?.let {
            ImageUtils.loadImageWithPlace(
                context,
                it,
                com.valneria.base.R.mipmap.ic_goods_placeholder,
                binding.ivGameImg
            )
        }
        item.game_area_service?.let {
            binding.gameServer.text = it
        }
        item.price?.let {
            // The price gets a full-width yuan sign in front, so 99 shows as "￥99".
            binding.price.text = "￥$it"
        }
        // A null or blank title falls through to the run block, which hides the description.
        item.goodsListItemTitle?.takeIf { it.isNotBlank() }?.let {
            binding.gameDesc.visibility = View.VISIBLE
            // If parsing throws, the error is only printed, and the view stays visible with
            // whatever text it had.
            try {
                binding.gameDesc.text =
                    HtmlCompat.fromHtml(
                        HtmlTagUtil.replaceSpan(it), HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        HtmlTagHandler(HtmlTagUtil.NEW_SPAN, context)
                    )
                    // 过滤掉末尾的换行符
                    .removeSuffix("\n")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } ?: kotlin.run {
            binding.gameDesc.visibility = View.GONE
        }
        // Chips are rebuilt on each bind, and blank titles are skipped. A null list shows none.
        binding.tipsLayout.removeAllViews()
        item.goods_service_assurance?.let {
            it.forEach { data ->
                data.title?.takeIf { it.isNotBlank() }?.let { data1 ->
                    binding.tipsLayout.addView(initSafeguard(data1))
                }
            }
        }
        // Zero hides the counter. Any other value shows it, so 12 shows as "12人想要".
        if (item.hot == 0) {
            binding.wantNum.visibility = View.GONE
        } else {
            binding.wantNum.visibility = View.VISIBLE
            binding.wantNum.text = "${item.hot}人想要"
        }
    }

    /**
     * Inflates one chip without a parent, so its layout params are set here: wrap-content width,
     * 14dp height and a 4dp right margin that spaces chips apart.
     */
    private fun initSafeguard(str: String): View {
        val textView1 =
            LayoutInflater.from(context).inflate(R.layout.safeguard_icon_cat_tem_layout, null, false) as TextView
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ScreenUtil.dp2px(context, 14f)
        )
        layoutParams.setMargins(0, 0, ScreenUtil.dp2px(context, 4f), 0)
        textView1.layoutParams = layoutParams
        textView1.text = str
        return textView1
    }
}
