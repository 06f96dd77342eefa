/*
 * Binds GoodsDetailBean.ItemValueList entries to rows that show only the value text, with no icon.
 */
package com.valneria.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.home.R

class ItemValueAdapter:BaseQuickAdapter<GoodsDetailBean.ItemValueList,BaseViewHolder>(R.layout.item_value_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetailBean.ItemValueList) {
        holder.getView<TextView>(R.id.tv_value).let {
            // A null value leaves the TextView's current text in place.
            item.value?.let {value->
                it.text = value
            }
        }
    }
}
