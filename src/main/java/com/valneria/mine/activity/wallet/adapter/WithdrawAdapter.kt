/*
 * Renders withdraw records into withdraw_item_layout: the status_desc text, the amount with a
 * yuan-sign prefix and a labelled time, then colours the status text by its status code.
 */
package com.valneria.mine.activity.wallet.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.WithdrawBean
import com.valneria.mine.R

class WithdrawAdapter :
    BaseQuickAdapter<WithdrawBean, BaseViewHolder>(R.layout.withdraw_item_layout) {


    override fun convert(helper: BaseViewHolder, item: WithdrawBean) {
        val status = helper.getView<TextView>(R.id.tv_status_desc)
        val amount = helper.getView<TextView>(R.id.tv_amount)
        val time = helper.getView<TextView>(R.id.tv_time)

        item.status_desc?.run {
            status.text = this
        }
        item.amount?.run {
            amount.text = "金额：￥${this}"
        }
        item.created_at?.run {
            time.text = "时间：$this"
        }
        // Status text colour depends on the withdraw status code
        item.status?.run {
            // Code 0 is red, 1 and 2 use the main colour, and 3 is green; any other code, or a
            // null status, sets no colour, so the TextView keeps the colour it already had.
            when (this) {
                "0" -> {
                    status.setTextColor(context.resources.getColor(R.color.color_price_red))
                }
                "1", "2" -> {
                    status.setTextColor(context.resources.getColor(R.color.main_color))
                }
                "3" -> {
                    status.setTextColor(context.resources.getColor(R.color.color_status_green))
                }
            }
        }
    }
}
