/*
 * Uses the same selection scheme as the region list but for GameServerBean.Server entries, and
 * reuses the region item layout, so servers and regions look alike.
 */
package com.valneria.base.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GameServerBean

class AttributeServerAdapter : BaseQuickAdapter<GameServerBean.Server, BaseViewHolder>(R.layout.attribute_region_item_layout) {
    private var mCheckedId = 0
    fun setCheckedId(checkedId: Int) {
        this.mCheckedId = checkedId
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GameServerBean.Server) {
        val tvServer = holder.getView<TextView>(R.id.tv_server)
        item.name?.let { tvServer.text = it }

        // Both branches set isSelected because rows are reused by the RecyclerView, and a reused
        // row would otherwise keep its old selected state.
        if(item.id == mCheckedId){
            tvServer.isSelected = true
        }else{
            tvServer.isSelected = false
        }

    }
}
