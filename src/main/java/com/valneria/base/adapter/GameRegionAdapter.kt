/*
 * Lists GameServerBean regions by name, colouring the one whose id equals the stored checked id
 * with main_color and all others with black_777. setCheckedId replaces that id and rebinds every
 * row.
 */
package com.valneria.base.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GameServerBean

class GameRegionAdapter : BaseQuickAdapter<GameServerBean, BaseViewHolder>(R.layout.game_region_item_layout) {
    /**
     * Zero until set, so a region with id 0 shows as checked by default.
     */
    private var mCheckedId = 0
    fun setCheckedId(checkedId: Int) {
        this.mCheckedId = checkedId
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GameServerBean) {
        val tvServer = holder.getView<TextView>(R.id.tv_server)
        item.name?.let { tvServer.text = it }

        if(item.id == mCheckedId){
            tvServer.setTextColor(context.resources.getColor(R.color.main_color))
        }else{
            tvServer.setTextColor(context.resources.getColor(R.color.black_777))
        }
    }
}
