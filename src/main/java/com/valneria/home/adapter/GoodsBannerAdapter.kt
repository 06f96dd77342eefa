/*
 * Supplies the banner pages of the goods detail screen from its image list. onCreateHolder
 * inflates one layout per page and pushes the second image below the status bar. onBindView then
 * loads the same item image into both image views of that page. The holder keeps the root layout
 * so binding can look both views up by id.
 */
package com.valneria.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.StatusBarUtil
import com.valneria.home.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 商品详情轮播图
 */
class GoodsBannerAdapter(
    dataList: List<GoodsDetailBean.ImageListStr>
) :
    BannerAdapter<GoodsDetailBean.ImageListStr, GoodsBannerAdapter.BannerViewHolder>(dataList) {
    override fun onBindView(
        holder: BannerViewHolder,
        data: GoodsDetailBean.ImageListStr,
        position: Int,
        size: Int
    ) {
        // Both views get the same URL and the same rounding argument. The offset of the second
        // view comes from the params set in onCreateHolder.
        val firstView = holder.view.findViewById<ImageView>(R.id.iv_first)
        firstView.let {
            ImageUtils.loadImageWithCenterCropAndRound(it.context, data.img, 1, it)
        }
        val secondView = holder.view.findViewById<ImageView>(R.id.iv_second)
        secondView.let {
            ImageUtils.loadImageWithCenterCropAndRound(it.context, data.img, 1, it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // 实例化自定义布局
        val layoutView = LayoutInflater.from(parent?.context).inflate(
            R.layout.goods_banner_item_layout, parent,
            false
        ) as ConstraintLayout
        // The params built here replace the ones the XML gave the second image. It then fills the
        // whole page except for a top margin.
        val secondView = layoutView.findViewById<ImageView>(R.id.iv_second)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // With a null parent there is no context, so no margin is set and the second image starts
        // at the top of the page.
        parent?.context?.let {
            // 设置上边距
            layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(it), 0, 0)
        }
        secondView.layoutParams = layoutParams
        return BannerViewHolder(layoutView)
    }

    /**
     * The holder exposes the inflated root so onBindView can find both image views on every bind.
     */
    inner class BannerViewHolder(var view: ConstraintLayout) : RecyclerView.ViewHolder(view)
}
