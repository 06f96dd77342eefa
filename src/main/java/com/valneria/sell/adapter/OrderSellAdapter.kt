/*
 * Renders each OrderBuyBean as one row of an order list. convert looks up every child view, fills
 * the text fields from the bean's nullable properties, then branches on the string order_status.
 * That branch sets the bottom bar's visibility, the status and price colour, the time line and the
 * action button's label, which comes from group_status. The copy icon is the only view given a
 * click handler, and it copies goods_sn through CopyUtils.
 */
package com.valneria.sell.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.sell.R

class OrderSellAdapter : BaseQuickAdapter<OrderBuyBean, BaseViewHolder>(R.layout.order_sell_item_layout){



    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderBuyBean) {
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)
        val tvAreaDesc = holder.getView<TextView>(R.id.tv_area_desc)
        val tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)
        val tvOrderNo = holder.getView<TextView>(R.id.tv_order_no)
        val tvGoodsNo = holder.getView<TextView>(R.id.tv_goods_no)
        val ivCopy = holder.getView<ImageView>(R.id.iv_copy)
        val tvCreateAt = holder.getView<TextView>(R.id.tv_create_at)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvFlowStatus = holder.getView<TextView>(R.id.tv_flow_status)
        val llBottom = holder.getView<LinearLayout>(R.id.ll_bottom)
        val tvContactCustomer = holder.getView<TextView>(R.id.tv_contact_customer)

        // Hidden first so that only statuses "1", "2" and "3" show it; a reused row would
        // otherwise keep the visibility set by its previous item.
        tvFlowStatus.visibility=View.GONE

        // goods_sn is read when the icon is tapped, not at bind time; if it is null the tap does
        // nothing.
        ivCopy.setOnClickListener {
            item.goods_sn?.let {
                CopyUtils().copy(context,it)
            }
        }


        // Each field is written only when its value is non-null, so a null leaves whatever text or
        // image the view already holds.
        item.icon?.let {
            ImageUtils.loadImageWithCircle(context,it,ivGameIcon)

        }


        item.game_name?.let {
            tvGameName.text=it
        }
        item.game_area_service?.let {

            tvAreaDesc.text=it

        }
        item.order_status_desc?.let {

            tvOrderStatus.text = it
        }
        item.goods_desc_simple?.let {

            tvDesc.text = it
        }
        item.order_no?.let {

            // The number is appended to a fixed label prefix.
            tvOrderNo.text = "订单编号："+it
        }
        item.goods_sn?.let {

            tvGoodsNo.text = "商品编号："+it
        }
        item.amount?.let {

            // The amount follows the currency sign as is, e.g. amount 12.5 shows as ￥12.5.
            tvPrice.text = "￥$it"
        }
        // Reset to GONE before the status branch, so statuses that match no branch keep the bar
        // hidden.
        llBottom.visibility=View.GONE
        // order_status is compared as a string. Any other value, including null or "6", hides the
        // bottom bar and flow status and leaves the time line, colours and button label as the
        // view already had them.
        when (item.order_status) {
            "1","2" -> {
                llBottom.visibility=View.VISIBLE
                tvFlowStatus.visibility=View.VISIBLE
                tvContactCustomer.isSelected=true
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                // pay_at takes priority over created_at. If pay_at is null or empty, a non-empty
                // created_at is shown after the creation label, an empty created_at shows "--",
                // and a null created_at leaves the time text unchanged.
                if (item.pay_at.isNullOrEmpty()){
                    item.created_at?.let {
                        if (it.isEmpty()){
                            tvCreateAt.text = "订单创建时间：--"

                        }else{
                            tvCreateAt.text = "订单创建时间："+it

                        }
                    }

                }else{
                    tvCreateAt.text = "支付时间："+item.pay_at

                }

                // Assigned without a null check; a null description makes the TextView show empty
                // text.
                tvFlowStatus.text=item.group_status_desc
                // Button label by group_status: 1 gets one label, 2–3 a second and 4–5 a third;
                // any other value keeps the previous label.
                when(item.group_status){
                    1->tvContactCustomer.text ="邀请验号"
                    2,3->tvContactCustomer.text ="协助验号"
                    4,5->tvContactCustomer.text ="协助换绑"
                }

            }
            "3" -> {
                // Same layout as statuses "1" and "2"; only group_status 6 and 7 set a button
                // label here.
                llBottom.visibility=View.VISIBLE
                tvFlowStatus.visibility=View.VISIBLE
                tvContactCustomer.isSelected=true
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                if (item.pay_at.isNullOrEmpty()){
                    item.created_at?.let {
                        if (it.isEmpty()){
                            tvCreateAt.text = "订单创建时间：--"

                        }else{
                            tvCreateAt.text = "订单创建时间："+it

                        }
                    }

                }else{
                    tvCreateAt.text = "支付时间："+item.pay_at

                }
                tvFlowStatus.text=item.group_status_desc
                when(item.group_status){
                    6,7->tvContactCustomer.text ="协议签订"
                }

            }
            "4" -> {
                // The button gets a fixed label and the flow status stays hidden.
                llBottom.visibility=View.VISIBLE
                tvContactCustomer.isSelected=true
                tvContactCustomer.text = "联系客服"
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_status_green))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_status_green))
                if (item.pay_at.isNullOrEmpty()){
                    item.created_at?.let {
                        if (it.isEmpty()){
                            tvCreateAt.text = "订单创建时间：--"

                        }else{
                            tvCreateAt.text = "订单创建时间："+it

                        }
                    }

                }else{
                    tvCreateAt.text = "支付时间："+item.pay_at

                }

            }
            "5","7" -> {
                // Statuses "5" and "7" use the neutral color_A and hide the bar; the button label
                // is not touched.
                llBottom.visibility=View.GONE
                tvOrderStatus.setTextColor(context.resources.getColor(R.color.color_A))
                tvPrice.setTextColor(context.resources.getColor(R.color.color_A))
                if (item.pay_at.isNullOrEmpty()){
                    item.created_at?.let {
                        if (it.isEmpty()){
                            tvCreateAt.text = "订单创建时间：--"

                        }else{
                            tvCreateAt.text = "订单创建时间："+it

                        }
                    }

                }else{
                    tvCreateAt.text = "支付时间："+item.pay_at

                }

            }
        }
    }

}
