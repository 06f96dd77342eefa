/*
 * Binds GoodsDetailBean.ItemValueList entries to rows with an icon and a value label. Each of the
 * two is filled only when its field is present.
 */
package com.valneria.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.utils.ImageUtils
import com.valneria.home.R

class ItemImgAdapter:BaseQuickAdapter<GoodsDetailBean.ItemValueList,BaseViewHolder>(R.layout.item_img_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetailBean.ItemValueList) {
        holder.getView<ImageView>(R.id.iv_item_img).let {
            // A null icon skips the load, so the ImageView keeps whatever it showed before.
            item.icon?.let {icon ->
                ImageUtils.loadImage(context,icon,it)
            }
        }
        holder.getView<TextView>(R.id.tv_name).let {
            // A null value leaves the label's current text unchanged.
            item.value?.let { value ->
                it.text = value
            }
        }
    }
}
