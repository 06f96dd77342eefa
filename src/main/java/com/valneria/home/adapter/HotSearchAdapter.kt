/*
 * Shows the name of each hot-search entry in a row of search_history_item_layout. BaseQuickAdapter
 * calls convert once for every row it binds.
 */
package com.valneria.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.HomeDataBean
import com.valneria.home.R

class HotSearchAdapter :
    BaseQuickAdapter<HomeDataBean.HotSearch, BaseViewHolder>(R.layout.search_history_item_layout) {
    override fun convert(holder: BaseViewHolder, item: HomeDataBean.HotSearch) {
        holder.getView<TextView>(R.id.tv_search_name).run {
            // A null name leaves the TextView with the text it already had.
            item.name?.let {
                this.text = it
            }
        }
    }
}
