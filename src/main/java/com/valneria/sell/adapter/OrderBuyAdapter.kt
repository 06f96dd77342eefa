/*
 * Binds one purchased-order record to one list row through the quick-adapter's convert callback,
 * which runs each time a row view is bound to an item, including when a recycled view is reused.
 * Text fields are filled from nullable bean fields. The protection badges and the complaint icon
 * are toggled from flags. The order_status string then picks which action buttons appear and which
 * colour the status and price text use. Every action button is hidden first, so each status branch
 * only has to show its own buttons on a reused view.
 */
package com.valneria.sell.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.sell.R

/**
 * The layout passed to the constructor is inflated for each row, and convert fills that row's
 * views from one OrderBuyBean.
 */
class OrderBuyAdapter : BaseQuickAdapter<OrderBuyBean, BaseViewHolder>(R.layout.order_buy_item_layout) {
    override fun convert(holder: BaseViewHolder, item: OrderBuyBean) {
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val ivProtection = holder.getView<ImageView>(R.id.iv_protection)
        val ivFaceProtection = holder.getView<ImageView>(R.id.iv_face_protection)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvAreaDesc = holder.getView<TextView>(R.id.tv_area_desc)
        val tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvOrderNo = holder.getView<TextView>(R.id.tv_order_no)
        val tvGoodsNo = holder.getView<TextView>(R.id.tv_goods_no)
        val ivCopy = holder.getView<ImageView>(R.id.iv_copy)
        val tvCreateAt = holder.getView<TextView>(R.id.tv_create_at)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvCancelReason = holder.getView<TextView>(R.id.tv_cancel_reason)
        val tvApplyRefund = holder.getView<TextView>(R.id.tv_apply_refund)
        val ivComplain = holder.getView<ImageView>(R.id.iv_complain)
        val tvCancelOrder = holder.getView<TextView>(R.id.tv_cancel_order)
        val tvApplyAfterSale= holder.getView<TextView>(R.id.tv_apply_after_sale)
        val tvPayNow = holder.getView<TextView>(R.id.tv_pay_now)
        val tvContactCustomer = holder.getView<TextView>(R.id.tv_contact_customer)
        val tvContactExperience = holder.getView<TextView>(R.id.tv_contact_experience)
        val tvFlowStatus = holder.getView<TextView>(R.id.tv_flow_status)

        // A new listener replaces the old one on every bind, so a reused row copies the goods
        // number of the item it now shows. A null goods_sn makes the click do nothing.
        ivCopy.setOnClickListener {
            item.goods_sn?.let { it1 -> CopyUtils().copy(context, it1) }
        }

        item.icon?.let { ImageUtils.loadImageWithCircle(context,it,ivGameIcon) }
        // Each badge is shown only when its flag is exactly 1. Any other value, including 0, uses
        // GONE, so the badge takes no layout space.
        if(item.is_protection==1){
            ivProtection.visibility = View.VISIBLE
        }else{
            ivProtection.visibility = View.GONE
        }
        if(item.is_face_protection==1){
            ivFaceProtection.visibility = View.VISIBLE
        }else{
            ivFaceProtection.visibility = View.GONE
        }

        item.game_name?.let { tvGameName.text = it }
        item.game_area_service?.let { tvAreaDesc.text = it }
        item.order_status_desc?.let { tvOrderStatus.text = it }
        item.goods_desc_simple?.let { tvDesc.text = it }
        item.order_no?.let { tvOrderNo.text = "订单编号："+it }
        item.goods_sn?.let { tvGoodsNo.text = "商品编号："+it }
        // Payment time wins over creation time. With pay_at "" and created_at "x", the row shows
        // the creation label with "x". With created_at "", it shows "--". With created_at null,
        // the view's text is not changed.
        if(item.pay_at.isNullOrEmpty()){
            item.created_at?.let { it1 ->
                if(it1.isEmpty()){
                    tvCreateAt.text = "创建时间：--"
                }else{
                    tvCreateAt.text = "创建时间："+it1
                }
            }
        }else{
            tvCreateAt.text = "支付时间："+item.pay_at
        }
        // The amount is shown after a currency sign as it arrives, with no number formatting.
        item.pay_amount?.let { tvPrice.text = "￥"+it }

        // Both group_id and waiter_nickname must be non-empty. Otherwise the icon is INVISIBLE
        // rather than GONE, so it still keeps its space in the layout.
        if(!TextUtils.isEmpty(item.group_id)&&!TextUtils.isEmpty(item.waiter_nickname)){
            ivComplain.visibility = View.VISIBLE
        }else{
            ivComplain.visibility = View.INVISIBLE
        }

        // Reset every optional button before the status branch. Without this, a reused view would
        // keep the buttons shown for the item bound to it before.
        tvCancelReason.visibility = View.GONE
        tvApplyRefund.visibility = View.GONE
        tvCancelOrder.visibility = View.GONE
        tvApplyAfterSale.visibility = View.GONE
        tvPayNow.visibility = View.GONE
        tvContactCustomer.visibility = View.GONE
        tvContactExperience.visibility = View.GONE
        tvFlowStatus.visibility = View.GONE
        // order_status is compared as a string. A value outside "0" to "7", or null, leaves every
        // action button hidden and leaves the status and price colours unchanged.
        when(item.order_status){
            "0"->{
                // Status "0" shows cancel and pay, marks pay as selected, and colours the status
                // and price yellow.
                tvCancelOrder.visibility = View.VISIBLE
                tvPayNow.visibility = View.VISIBLE
                tvPayNow.isSelected = true
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_price_yellow))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_price_yellow))
            }
            "1"->{
                // Statuses "1" and "2" run identical bodies.
                tvApplyRefund.visibility = View.VISIBLE
                tvContactExperience.visibility = View.VISIBLE
                tvFlowStatus.visibility = View.VISIBLE
                tvContactExperience.isSelected = true
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                // group_status 0 to 3 gives the contact button one label, and 4 or 5 gives it
                // another. With any other group_status, the flow text and the button label are not
                // set here.
                if(item.group_status==0||item.group_status==1||item.group_status==2||item.group_status==3){
                    tvFlowStatus.text = item.group_status_desc
                    tvContactExperience.text = "立即验号"
                }
                if(item.group_status==4||item.group_status==5){
                    tvFlowStatus.text = item.group_status_desc
                    tvContactExperience.text = "立即换绑"
                }
            }
            "2"->{
                tvApplyRefund.visibility = View.VISIBLE
                tvContactExperience.visibility = View.VISIBLE
                tvFlowStatus.visibility = View.VISIBLE
                tvContactExperience.isSelected = true
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                if(item.group_status==0||item.group_status==1||item.group_status==2||item.group_status==3){
                    tvFlowStatus.text = item.group_status_desc
                    tvContactExperience.text = "立即验号"
                }
                if(item.group_status==4||item.group_status==5){
                    tvFlowStatus.text = item.group_status_desc
                    tvContactExperience.text = "立即换绑"
                }
            }
            "3"->{
                tvApplyRefund.visibility = View.VISIBLE
                tvContactExperience.visibility = View.VISIBLE
                tvContactExperience.isSelected = true
                tvFlowStatus.visibility = View.VISIBLE
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))

                // In status "3", only group_status 6 or 7 sets the flow text and the contact
                // label.
                if(item.group_status==6||item.group_status==7){
                    tvFlowStatus.text = item.group_status_desc
                    tvContactExperience.text = "协议签订"
                }
            }
            "4"->{
                // Status "4" shows only the after-sale button, marked selected.
                tvApplyAfterSale.visibility = View.VISIBLE
                tvApplyAfterSale.isSelected = true
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
            }
            "5"->{
                // Status "5" shows the contact-customer button, and the status and price use the
                // grey color_A.
                tvContactCustomer.visibility = View.VISIBLE
                tvContactCustomer.isSelected = true
                tvCancelReason.visibility = if (item.remark != null) View.VISIBLE else View.GONE
                // The reason view is shown only when remark is not null. In that case its text is
                // set here.
                item.remark?.let { tvCancelReason.text = "取消原因："+it }
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_A))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_A))
            }
            "6"->{
                // Unlike statuses "1" to "3", the flow text is set here whatever group_status is,
                // even when group_status_desc is null.
                tvApplyAfterSale.visibility = View.VISIBLE
                tvApplyAfterSale.isSelected = true
                tvFlowStatus.visibility = View.VISIBLE
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvFlowStatus.text = item.group_status_desc
            }
            "7"->{
                // Status "7" uses the grey colour but still offers the after-sale button.
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_A))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_A))
                tvApplyAfterSale.visibility = View.VISIBLE
                tvApplyAfterSale.isSelected = true
            }
        }
    }
}
