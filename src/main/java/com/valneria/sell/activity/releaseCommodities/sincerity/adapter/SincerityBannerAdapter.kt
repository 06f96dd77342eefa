/*
 * Feeds SincerityBannerBean items to a youth banner. onCreateHolder inflates one ConstraintLayout
 * page per item, and onBindView looks up that page's title, content and icon views and fills them
 * from the bean at the current position.
 */
package com.valneria.sell.activity.releaseCommodities.sincerity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.bean.SincerityBannerBean
import com.valneria.sell.R
import com.youth.banner.adapter.BannerAdapter

class SincerityBannerAdapter(dataView: List<SincerityBannerBean>) :
    BannerAdapter<SincerityBannerBean, SincerityBannerAdapter.BannerViewHolder>(dataView) {

    inner class BannerViewHolder(var view: ConstraintLayout) : RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        /**
         * The cast requires the item layout's root to be a ConstraintLayout, and attachToRoot
         * false leaves attaching the page to the banner's RecyclerView.
         */
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.sincerity_banner_item_layout, parent, false) as ConstraintLayout
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data: SincerityBannerBean?, position: Int, size: Int) {
        val tv = holder?.view?.findViewById<TextView>(R.id.tv_advantage_title)
        val iv = holder?.view?.findViewById<ImageView>(R.id.iv_advantage)
        val content = holder?.view?.findViewById<TextView>(R.id.tv_advantage_content)

        tv?.text = data?.title
        content?.text = data?.content
        // The icon is used as a drawable resource id. With a null bean only the two texts are
        // assigned, as null, and the image is left unchanged.
        data?.apply {
            iv?.setImageResource(this.icon)
        }
    }

}
