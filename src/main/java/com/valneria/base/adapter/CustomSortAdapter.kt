/*
 * Shows each sort option's name with an icon picked from its sortSelect state: 0 gives
 * ic_price_normal, 1 gives ic_price_up and 2 gives ic_price_down.
 */
package com.valneria.base.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GameSelectOptionsBean

class CustomSortAdapter: BaseQuickAdapter<GameSelectOptionsBean.SortValue, BaseViewHolder>(R.layout.custom_sort_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.SortValue) {
        val tvSortName = holder.getView<TextView>(R.id.tv_sort_name)
        val ivSelectSort = holder.getView<ImageView>(R.id.iv_select_sort)
        item.name?.let { tvSortName.text = it }
        // Any other sortSelect value sets no image, so the ImageView keeps whatever icon it
        // already shows.
        when(item.sortSelect){
            0 -> ivSelectSort.setImageResource(R.mipmap.ic_price_normal)
            1 -> ivSelectSort.setImageResource(R.mipmap.ic_price_up)
            2 -> ivSelectSort.setImageResource(R.mipmap.ic_price_down)
        }
    }


}
