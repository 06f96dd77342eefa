/*
 * Shows each hot game's name in a plain text row, writing the name only when it is non-null.
 */
package com.valneria.sell.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.HomeDataBean
import com.valneria.sell.R

class SellHotGameAdapter : BaseQuickAdapter<HomeDataBean.HotGame, BaseViewHolder>(R.layout.sell_hot_item_layout){


    override fun convert(holder: BaseViewHolder, item: HomeDataBean.HotGame) {
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        item.name?.let {
            tvGameName.text = it
        }
    }
}
