/*
 * Binds each ReducePriceBuy to one item_reduce_price row: icon, names, goods price, offer price, a
 * status label and the deal button. The fragment handles taps on that button and on tv_operation.
 */
package com.valneria.mine.activity.reducePriceCenter.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.base.utils.ImageUtils
import com.valneria.mine.R

/**
 * type 1 lists the user's own offers, type 2 the offers buyers made on the user's goods; only a
 * pending offer of type 2 shows the deal button.
 */
class ReducePriceCenterAdapter(private val type: Int) :
    BaseQuickAdapter<ReducePriceBuy, BaseViewHolder>(R.layout.item_reduce_price) {

    override fun convert(holder: BaseViewHolder, item: ReducePriceBuy) {
        val ivIcon: ImageView = holder.getView(R.id.iv_game_icon)
        item.icon?.let { ImageUtils.loadImageWithCircle(context, it, ivIcon) }
        holder.setText(R.id.tv_game_name, item.game_name)
        holder.setText(R.id.tv_desc, item.goods_desc_simple)
        holder.setText(R.id.tv_price, "商品价格：￥${item.price}")
        holder.setText(R.id.tv_bargain_price, "报价：￥${item.bargainInfo.price}")
        // Codes 0, 1 and 2 get their own labels; any other code, such as 3 or -1, gets the fourth.
        holder.getView<TextView>(R.id.tv_status_desc).text = when (item.bargainInfo.status) {
            0 -> "待处理"
            1 -> "已同意"
            2 -> "已拒绝"
            else -> "已失效"
        }
        // Set on every bind, so a recycled row never keeps another row's visibility. Type 2 with
        // status 0 shows the button, and type 1 with status 0 hides it.
        holder.getView<TextView>(R.id.tv_to_deal).visibility =
            if (type == 2 && item.bargainInfo.status == 0) View.VISIBLE else View.GONE
    }
}
