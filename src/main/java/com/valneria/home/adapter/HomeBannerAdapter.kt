/*
 * Feeds the home page banner. Each page is a single ImageView created in code that fills the
 * banner and stretches its image with FIT_XY. Binding loads the entry's image URL into that view.
 */
package com.valneria.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.utils.ImageUtils
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(dataList: List<HomeDataBean.ItemDetail>) :
    BannerAdapter<HomeDataBean.ItemDetail, HomeBannerAdapter.BannerViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY scales the image to the view's exact bounds, so images whose aspect ratio differs
        // from the banner's are distorted.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(
            imageView
        )
    }

    override fun onBindView(holder: BannerViewHolder, data: HomeDataBean.ItemDetail, position: Int, size: Int) {
        // An entry with a null image skips loading, and the view is left as it is.
        data.img?.let {
            holder.imageView.let { imageVw ->
                ImageUtils.loadImage(imageVw.context, it, imageVw)
            }
        }
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

}
