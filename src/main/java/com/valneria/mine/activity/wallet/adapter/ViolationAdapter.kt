/*
 * Fills violation_item_layout from a ViolationBean, writing title, description, fine amount and
 * creation time.
 */
package com.valneria.mine.activity.wallet.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.ViolationBean
import com.valneria.mine.R

class ViolationAdapter :
    BaseQuickAdapter<ViolationBean, BaseViewHolder>(R.layout.violation_item_layout) {

    override fun convert(helper: BaseViewHolder, item: ViolationBean) {
        val title = helper.getView<TextView>(R.id.tv_title)
        val desc = helper.getView<TextView>(R.id.tv_desc)
        val amount = helper.getView<TextView>(R.id.tv_violation_amount)
        val time = helper.getView<TextView>(R.id.tv_time)

        // Each field is written only when non-null, so a null value leaves the TextView untouched
        // rather than blanking it.
        item.title?.run {
            title.text = this
        }
        item.desc?.run {
            desc.text = this
        }
        // The amount is shown as given, after a fixed fine-amount label.
        item.amount?.run {
            amount.text = "罚款金额（元）：${this}"
        }
        item.created_at?.run {
            time.text = this
        }
    }
}
