/*
 * Binds price choices to a text row whose selected state mirrors each bean's isSelect flag.
 * Nothing here changes that flag, so callers toggle it and then refresh the adapter.
 */
package com.valneria.base.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GameSelectOptionsBean

class GameOptionsPriceAdapter : BaseQuickAdapter<GameSelectOptionsBean.Price, BaseViewHolder>(R.layout.options_value_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.Price) {
        val tvValueName = holder.getView<TextView>(R.id.tv_value_name)
        tvValueName.isSelected = item.isSelect

        item.str?.let { tvValueName.text = it }
    }
}
