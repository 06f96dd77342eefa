/*
 * Lists GameServerBean entries by name and marks as selected the row whose id equals mCheckedId.
 */
package com.valneria.sell.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.GameServerBean
import com.valneria.sell.R

class RegionSelectAdapter : BaseQuickAdapter<GameServerBean, BaseViewHolder>(R.layout.step_value_server_item_layout){

    /**
     * Starts at 0, so no row is selected unless an item's id is 0.
     */
    private var mCheckedId = 0


    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        // Redraws every row so the previously checked row loses its selected state.
        notifyDataSetChanged()

    }
    override fun convert(holder: BaseViewHolder, item: GameServerBean) {
        val tvValue = holder.getView<TextView>(R.id.tv_value)
        item.name?.let {
            tvValue.text = it

        }
        tvValue.isSelected=item.id ==mCheckedId
    }
}
