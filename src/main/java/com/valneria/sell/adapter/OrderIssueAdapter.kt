/*
 * Binds one goods listing (IssueBean) to one list row through the quick-adapter's convert
 * callback. The goods details are copied from nullable fields. The bottom action bar, its buttons,
 * the sell-time line, the rejection reason and the dust tip are all hidden first. The status
 * string then sets the status label and colours and shows the matching controls.
 */
package com.valneria.sell.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.IssueBean
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R

class OrderIssueAdapter : BaseQuickAdapter<IssueBean, BaseViewHolder>(R.layout.order_issue_item_layout) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: IssueBean) {
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvAreaDesc = holder.getView<TextView>(R.id.tv_area_desc)
        val tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvGoodsNo = holder.getView<TextView>(R.id.tv_goods_no)
        val ivCopy = holder.getView<ImageView>(R.id.iv_copy)
        val tvCreateAt = holder.getView<TextView>(R.id.tv_create_at)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvAuditFailReason = holder.getView<TextView>(R.id.tv_audit_fail_reason)
        val clBottom = holder.getView<ConstraintLayout>(R.id.cl_bottom)
        val tvDelete = holder.getView<TextView>(R.id.tv_delete)
        val tvUpGoods = holder.getView<TextView>(R.id.tv_up_goods)
        val tvDownGoods = holder.getView<TextView>(R.id.tv_down_goods)
        val tvClearDust = holder.getView<TextView>(R.id.tv_clear_dust)
        val tvEditGoods = holder.getView<TextView>(R.id.tv_edit_goods)
        val clIssueTips = holder.getView<ConstraintLayout>(R.id.cl_issue_tips)
        // Tapping the tip hides it on this view only. The next bind resets it at the reset block
        // and shows it again for a listed item whose is_dust is 1, so a dismissal does not last
        // across rebinds.
        clIssueTips.setOnClickListener(object :OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                clIssueTips.visibility = View.GONE
            }
        })

        // Each text is set only when its field is non-null. The price is shown after a currency
        // sign, unformatted.
        item.game_icon?.let { ImageUtils.loadImageWithCircle(context,it,ivGameIcon) }
        item.game_name?.let { tvGameName.text = it }
        item.game_area_service?.let { tvAreaDesc.text = it }
        item.goods_sn?.let { tvGoodsNo.text = "商品编号："+it }
        item.price?.let { tvPrice.text = "￥"+it }
        item.goods_desc_simple?.let { tvDesc.text = it }
        // A new listener replaces the old one on every bind, so the copy uses this item's
        // goods_sn. A null goods_sn does nothing.
        ivCopy.setOnClickListener {
            item.goods_sn?.let { it1 -> CopyUtils().copy(context, it1) }
        }

        // Hide every optional view before the status branch, so a reused view shows only what the
        // current status turns on.
        tvCreateAt.visibility = View.GONE
        tvAuditFailReason.visibility = View.GONE
        clBottom.visibility = View.GONE
        tvDelete.visibility = View.GONE
        tvEditGoods.visibility = View.GONE
        tvUpGoods.visibility = View.GONE
        tvClearDust.visibility = View.GONE
        tvDownGoods.visibility = View.GONE
        clIssueTips.visibility = View.GONE
        // A null or unmatched status leaves all optional views hidden. It also leaves the status
        // text and colours as the view last had them.
        item.status?.let {
            when(it){
                "0"->{
                    // Status "0" (pending review) shows no action bar.
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.main_color))
                    tvPrice.setTextColor(context.resources.getColor(R.color.color_price_red))
                    tvOrderStatus.text = "待审核"
                }
                "1"->{
                    // Status "1" (listed) offers delisting, marked selected, and the clear-dust
                    // button.
                    clBottom.visibility = View.VISIBLE
                    tvDownGoods.visibility = View.VISIBLE
                    tvClearDust.visibility = View.VISIBLE
                    tvDownGoods.isSelected = true
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                    tvOrderStatus.text = "已上架"
                    tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                    // Only is_dust exactly 1 shows the tip and marks clear-dust as selected.
                    // Setting the else branch explicitly also resets the selected state left on a
                    // reused view.
                    if(item.is_dust==1){
                        clIssueTips.visibility = View.VISIBLE
                        tvClearDust.isSelected = true
                    }else{
                        clIssueTips.visibility = View.GONE
                        tvClearDust.isSelected = false
                    }
                }
                "2"->{
                    // Status "2" (delisted) offers delete, edit and relisting, with relisting
                    // marked selected.
                    clBottom.visibility = View.VISIBLE
                    tvDelete.visibility = View.VISIBLE
                    tvEditGoods.visibility = View.VISIBLE
                    tvUpGoods.visibility = View.VISIBLE
                    tvUpGoods.isSelected = true
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_A))
                    tvOrderStatus.text = "已下架"
                    tvPrice.setTextColor(context.resources.getColor(R.color.color_A))
                }
                "3"->{
                    // Status "3" (in trade) shows the sell-time line. If sell_time is null, that
                    // line is visible but its text is not set.
                    tvCreateAt.visibility = View.VISIBLE
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                    tvOrderStatus.text = "交易中"
                    tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                    item.sell_time?.let { it1 -> tvCreateAt.text = "出售时间："+it1 }
                }
                "4"->{
                    // Status "4" (sold) follows the same sell-time rule as status "3".
                    tvCreateAt.visibility = View.VISIBLE
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                    tvOrderStatus.text = "已卖出"
                    tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                    item.sell_time?.let { it1 -> tvCreateAt.text = "出售时间："+it1 }
                }
                "-1"->{
                    // Status "-1" (review failed) offers delete and edit, with edit marked
                    // selected. The reason view is visible even when examine_remark is null, in
                    // which case its text is not set.
                    tvAuditFailReason.visibility = View.VISIBLE
                    clBottom.visibility = View.VISIBLE
                    tvDelete.visibility = View.VISIBLE
                    tvEditGoods.visibility = View.VISIBLE
                    tvEditGoods.isSelected = true
                    tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_price_red))
                    tvOrderStatus.text = "审核未通过"
                    tvPrice.setTextColor(context.resources.getColor(R.color.color_price_red))
                    item.examine_remark?.let { it1 -> tvAuditFailReason.text = "审核失败原因："+it1 }
                }
            }
        }
    }
}
