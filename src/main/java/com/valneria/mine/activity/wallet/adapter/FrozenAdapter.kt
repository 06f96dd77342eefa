/*
 * Binds each FinanceBean row of a frozen-funds list into frozen_item_layout. The title comes from
 * FrozenStatusDescUtil by order_type, and the order and subject rows appear only when the data
 * allows. Amount and time are filled when present, and isExpend is a mutable property that affects
 * rows bound after it changes.
 */
package com.valneria.mine.activity.wallet.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.FinanceBean
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.FrozenStatusDescUtil

class FrozenAdapter(var isExpend:Boolean) :
    BaseQuickAdapter<FinanceBean, BaseViewHolder>(R.layout.frozen_item_layout) {

    override fun convert(holder: BaseViewHolder, item: FinanceBean) {
        val text = holder.getView<TextView>(R.id.tv_title)
        val subject = holder.getView<TextView>(R.id.tv_reason)
        val orderNo = holder.getView<TextView>(R.id.tv_order)
        val orderNo2 = holder.getView<TextView>(R.id.tv_order_no)
        val amountTv = holder.getView<TextView>(R.id.tv_amount)
        val timeTv = holder.getView<TextView>(R.id.tv_time)

        // Holders are reused across positions, so these optional rows are hidden first and only
        // the checks below may show them again.
        subject.visibility = View.GONE
        orderNo.visibility = View.GONE
        orderNo2.visibility = View.GONE

        val orderStatus = item.order_type
        if (orderStatus != null) {
            text.text = FrozenStatusDescUtil.getStatusDesc(orderStatus)
        }

        if (orderStatus != null) {
            // Only these order_type values reveal tv_order; any other value leaves it hidden by
            // the reset above.
            when (orderStatus) {
                "1", "5", "10", "13", "15", "16", "17" -> {
                    orderNo.visibility = View.VISIBLE
                }
            }
        }
        if (item.order_no.isNullOrBlank()) {
            orderNo2.visibility = View.GONE
        } else {
            orderNo2.visibility = View.VISIBLE
            orderNo2.text = "订单编号：${item.order_no}"
        }
        if (item.subject.isNullOrBlank()) {
            subject.visibility = View.GONE
        } else {
            item.subject?.run {
                // The two-character sequence backslash then n becomes a real line break, so a
                // subject sent as a\nb shows on two lines.
                var sub = if (contains("\\n")) replace("\\n", "\n") else this
                subject.visibility = View.VISIBLE
                subject.text = "$sub"
            }
        }

        item.amount?.run {
            if (isExpend){
                amountTv.text = "-${this}元"
            }else{
                amountTv.text = "${this}元"
            }
        }

        item.created_at?.run {
            timeTv.text = this
        }

        // This runs after the isExpend block, so whenever amount is non-null the row ends up
        // showing this yuan-sign form.
        item.amount?.run {
            amountTv.text = "￥${this}元"
        }
    }


}
