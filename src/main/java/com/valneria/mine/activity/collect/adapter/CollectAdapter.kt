/*
 * Binds each CollectBean to a row of collect_item_layout in a BaseQuickAdapter list. The status
 * field decides whether the row is shown as active or marked invalid. The other nullable fields
 * then fill the icon and the text views one at a time.
 */
package com.valneria.mine.activity.collect.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.CollectBean
import com.valneria.base.utils.ImageUtils
import com.valneria.mine.R

class CollectAdapter :
    BaseQuickAdapter<CollectBean, BaseViewHolder>(R.layout.collect_item_layout) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CollectBean) {
        val ivPic: ImageView = holder.getView(R.id.iv_game_icon)
        val ivInvalid: ImageView = holder.getView(R.id.iv_invalid)
        val tvGameName: TextView = holder.getView(R.id.tv_game_name)
        val tvServer: TextView = holder.getView(R.id.tv_server)
        val tvDesc: TextView = holder.getView(R.id.tv_desc)
        val tvNumber: TextView = holder.getView(R.id.tv_goods_sn)
        val tvPrice: TextView = holder.getView(R.id.tv_price)

        item.let {
            // Items without a status are left untouched
            val status = it.status ?: return
            // Only the exact string "1" counts as active: it hides the invalid badge and selects
            // all five text views. Any other non-null status, such as "0" or "2", shows the badge
            // and clears the selection.
            when (status) {
                "1" -> {
                    ivInvalid.visibility = View.GONE
                    tvGameName.isSelected = true
                    tvServer.isSelected = true
                    tvDesc.isSelected = true
                    tvNumber.isSelected = true
                    tvPrice.isSelected = true
                }
                else -> {
                    ivInvalid.visibility = View.VISIBLE
                    tvGameName.isSelected = false
                    tvServer.isSelected = false
                    tvDesc.isSelected = false
                    tvNumber.isSelected = false
                    tvPrice.isSelected = false
                }
            }
            // Each field below is written only when it is non-null, so a null field leaves
            // whatever image or text the view already holds.
            it.icon?.apply {
                ImageUtils.loadImageWithCircle(context, this, ivPic)
            }
            it.game_name?.apply {
                tvGameName.text = this
            }
            it.game_area_service?.apply {
                tvServer.text = this
            }
            it.goods_desc_simple?.apply {
                tvDesc.text = this
            }
            it.goods_sn?.apply {
                // For goods_sn "A1" this shows 商品编号：A1, and the price line below turns "25" into
                // ￥25.
                tvNumber.text = "商品编号：$this"
            }
            it.price?.apply {
                tvPrice.text = "￥$this"
            }
        }
    }
}
