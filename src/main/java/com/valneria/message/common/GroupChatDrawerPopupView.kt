/*
 * Parses a JSON string into GroupChatDetailInfo with Gson and shows it in a full-screen panel. The
 * panel holds the game name and area, goods and order numbers, purchase time, game icon, a price
 * and an order status label. Two copy buttons put the goods or order number on the clipboard.
 * with() must supply the JSON before onCreate runs; Gson returns null for null input, and the
 * first field read would then throw.
 */
package com.valneria.message.common

import com.google.gson.Gson
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.ext.toClipboard
import com.valneria.base.help.UserManager
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ToastUtil
import com.valneria.message.R
import com.lxj.xpopup.impl.FullScreenPopupView

class GroupChatDrawerPopupView(context: Context) : FullScreenPopupView(context) {

    /**
     * Raw JSON; it is parsed only when the popup is created, not in with().
     */
    private var info: String? = null


    override fun getImplLayoutId(): Int {
        return R.layout.draw_group_business_dialog
    }

    fun with(info: String): GroupChatDrawerPopupView {
        this.info = info
        return this;
    }


    override fun onCreate() {
        super.onCreate()
        val detailInfo = Gson().fromJson(info, GroupChatDetailInfo::class.java)
        findViewById<TextView>(R.id.tv_game_name).apply { text = detailInfo.game_name }
        findViewById<TextView>(R.id.tv_area_name).apply { text = detailInfo.game_area_service }
        findViewById<TextView>(R.id.tv_goods_num).apply { text = detailInfo.goods_sn }
        findViewById<TextView>(R.id.tv_order_num).apply { text = detailInfo.order_no }
        findViewById<TextView>(R.id.tv_buy_time).apply { text = detailInfo.created_at }
        findViewById<TextView>(R.id.tv_price).apply {
            // The seller sees amount and anyone else sees pay_amount. With no current user,
            // seller.id is compared with null, so pay_amount shows unless seller.id is also null.
            if (detailInfo.seller.id == UserManager.getUser()?.id)
                text = "¥${detailInfo.amount}"
            else
                text = "¥${detailInfo.pay_amount}"


        }
        val iv_game_icon = findViewById<ImageView>(R.id.iv_game_icon)
        ImageUtils.loadImageWithCenterCropAndRound(context, detailInfo.game_icon, 8, iv_game_icon)

        val tv_order_state = findViewById<TextView>(R.id.tv_order_state)
        // Codes "1" and "2" map to the same label, and any code outside "0".."8" leaves whatever
        // text the layout gave the view.
        when (detailInfo.order_status) {
            "0" -> tv_order_state.text = "待支付"
            "1" -> tv_order_state.text = "已支付"
            "2" -> tv_order_state.text = "已支付"
            "3" -> tv_order_state.text = "已换绑"
            "4" -> tv_order_state.text = "已完成"
            "5" -> tv_order_state.text = "已取消"
            "6" -> tv_order_state.text = "待退款"
            "7" -> tv_order_state.text = "已退款"
            "8" -> tv_order_state.text = "已赔付"
        }

        // Copies the goods number and confirms with a short toast; the order button below does the
        // same for order_no.
        findViewById<ImageView>(R.id.iv_copy_goods).setOnClickListener {
            toClipboard(context, "gogo", detailInfo.goods_sn)
            ToastUtil.showShort(context, "已复制到粘贴板")
        }

        findViewById<ImageView>(R.id.iv_copy_order).setOnClickListener {
            toClipboard(context, "gogo", detailInfo.order_no)
            ToastUtil.showShort(context, "已复制到粘贴板")
        }
    }

}
