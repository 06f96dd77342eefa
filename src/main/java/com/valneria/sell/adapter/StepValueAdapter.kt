/*
 * Shows each ItemValueList option as a text row and marks it selected when its selected flag is 1.
 */
package com.valneria.sell.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.sell.R

class StepValueAdapter : BaseQuickAdapter<AddsGoodsInfoBean.ItemValueList, BaseViewHolder>(R.layout.step_value_item_layout){
    override fun convert(holder: BaseViewHolder, item: AddsGoodsInfoBean.ItemValueList) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        // Only selected == 1 counts as chosen; 0 or any other value shows the row unselected.
        tvValue.isSelected=item.selected==1
        item.value?.let {
            tvValue.text = it

        }

    }
}
