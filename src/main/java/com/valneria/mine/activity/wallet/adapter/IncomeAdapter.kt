/*
 * Binds FinanceBean rows into income_item_layout, titling each by order_type through
 * FrozenStatusDescUtil and showing order rows only when the data allows. The constructor flag
 * isExpend fixes, for every row, whether the amount has a minus sign and is coloured red, or has
 * no sign and is coloured green.
 */
package com.valneria.mine.activity.wallet.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.FinanceBean
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.FrozenStatusDescUtil

class IncomeAdapter(val isExpend :Boolean) :
    BaseQuickAdapter<FinanceBean, BaseViewHolder>(R.layout.income_item_layout) {

    override fun convert(helper: BaseViewHolder, item: FinanceBean) {
        val text = helper.getView<TextView>(R.id.tv_title)
        val orderNo = helper.getView<TextView>(R.id.tv_order)
        val orderNo2 = helper.getView<TextView>(R.id.tv_order_no)
        val amountTv = helper.getView<TextView>(R.id.tv_amount)
        val timeTv = helper.getView<TextView>(R.id.tv_time)

        // These rows are reset because holders are recycled; only the checks below may show them
        // again.
        orderNo.visibility = View.GONE
        orderNo2.visibility = View.GONE

        val orderStatus = item.order_type
        if (orderStatus != null) {
            text.text = FrozenStatusDescUtil.getStatusDesc(orderStatus)
        }

        if (orderStatus != null) {
            // Only these order_type values reveal tv_order.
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
        if (isExpend){
            item.amount?.run {
                amountTv.text = "-${this}元"
            }
            // The colour is set even when amount is null, so a row with no amount still gets the
            // flag's colour.
            amountTv.setTextColor(context.resources.getColor(R.color.color_price_red))
        }else {
            item.amount?.run {
                amountTv.text = "${this}元"
            }
            amountTv.setTextColor(context.resources.getColor(R.color.color_status_green))

        }
        item.created_at?.run {
            timeTv.text = this
        }
    }
}
