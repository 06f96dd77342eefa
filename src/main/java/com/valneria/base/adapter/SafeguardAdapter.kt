/*
 * Binds GoodsDetailBean.ServiceAssurance entries to a title and content pair, and a null title or
 * content leaves the matching TextView's existing text in place.
 */
package com.valneria.base.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GoodsDetailBean

class SafeguardAdapter : BaseQuickAdapter<GoodsDetailBean.ServiceAssurance, BaseViewHolder>(R.layout.safeguard_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetailBean.ServiceAssurance) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)

        item.title?.let { tvTitle.text = it }
        item.content?.let { tvContent.text = it }
    }
}
