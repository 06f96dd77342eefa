/*
 * Renders LibertyConfigBean steps as title and content rows linked by a dashed line, and hides the
 * line for the step flagged isEnd so the chain stops at that entry.
 */
package com.valneria.base.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.LibertyConfigBean

class GoodsProcessAdapter : BaseQuickAdapter<LibertyConfigBean, BaseViewHolder>(R.layout.goods_process_item_layout) {
    override fun convert(holder: BaseViewHolder, item: LibertyConfigBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val viewDashLine = holder.getView<View>(R.id.view_dash_line)

        item.title?.let { tvTitle.text = it }
        item.content?.let { tvContent.text = it }
        // Only the isEnd case touches the dashed line, and other rows keep the visibility the view
        // already has.
        if(item.isEnd){
            viewDashLine.visibility = View.GONE
        }

    }
}
