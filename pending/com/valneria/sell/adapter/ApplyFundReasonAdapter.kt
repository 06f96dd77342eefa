package com.valneria.sell.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.RefundReasonSub
import com.valneria.sell.R

/**
 * The sub-reasons of the selected refund group; the chosen one is drawn in the main colour.
 */
class ApplyFundReasonAdapter : BaseQuickAdapter<RefundReasonSub, BaseViewHolder>(R.layout.item_tab_apply_refund_reason) {

    override fun convert(holder: BaseViewHolder, item: RefundReasonSub) {
        val tvReason = holder.itemView as TextView
        tvReason.text = item.content
        if (item.isSelect) {
            tvReason.setTextColor(context.resources.getColor(R.color.main_color))
        } else {
            tvReason.setTextColor(context.resources.getColor(R.color.color_444))
        }
    }
}
