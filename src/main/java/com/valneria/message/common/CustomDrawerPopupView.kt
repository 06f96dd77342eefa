/*
 * Shows a full-screen panel with a service agent's name, mobile and avatar, plus order and goods
 * cards built from a business record. with() must run before the popup is created, because
 * onCreate reads the lateinit serviceInfo and businessInfo and would throw if they were unset.
 * onCreate fills the views and wires two tabs that swap between the visiting-card and business
 * layouts. It also wires a top switch whose state lives in isTop and is reported to the listener
 * set through onClick2TopSwitch. Both setters return this, so they can be chained before the popup
 * is handed to XPopup.
 */
package com.valneria.message.common

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valneria.base.bean.BusinessInfoBean
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.utils.ImageUtils
import com.valneria.message.R
import com.lxj.xpopup.impl.FullScreenPopupView

class CustomDrawerPopupView(context: Context) : FullScreenPopupView(context) {

    /**
     * Set only by with(); there is no default, so reading it before with() throws.
     */
    private lateinit var serviceInfo: ServiceInfoBean
    private lateinit var businessInfo: BusinessInfoBean
    /**
     * Nullable, but every check compares it with == true, so null behaves as off.
     */
    private var isTop: Boolean? = false

    override fun getImplLayoutId(): Int {
        return R.layout.draw_business_dialog
    }

    /**
     * Receives the popup and the new switch state; when null, a toggle only changes isTop and the
     * icon.
     */
    private var mOnClick2TopSwitch: ((CustomDrawerPopupView, Boolean) -> Unit)? = null
    fun onClick2TopSwitch(listener: ((CustomDrawerPopupView, Boolean) -> Unit)?) : CustomDrawerPopupView {
        mOnClick2TopSwitch = listener
        return this
    }

    /**
     * Stores the data that onCreate renders, so call it before the popup is shown; the isTop
     * passed here also picks the switch icon shown first.
     */
    fun with(serviceInfo: ServiceInfoBean, business: BusinessInfoBean, isTop: Boolean): CustomDrawerPopupView {
        this.serviceInfo = serviceInfo
        this.businessInfo = business
        this.isTop = isTop
        return this;
    }

    override fun onCreate() {
        super.onCreate()
        val view3: View = findViewById(R.id.view3)
        val view2: View = findViewById(R.id.view2)
        val ll_visiting_card_layout: LinearLayout = findViewById(R.id.ll_visiting_card_layout)
        val ll_business_layout: LinearLayout = findViewById(R.id.ll_business_layout)
        val cl_business_order_content: ConstraintLayout = findViewById(R.id.cl_business_order_content)
        val cl_business_goods_content: ConstraintLayout = findViewById(R.id.cl_business_goods_content)
        val tv_visiting_card: TextView = findViewById(R.id.tv_visiting_card)
        val tv_business_info: TextView = findViewById(R.id.tv_business_info)
        val iv_head: ImageView = findViewById<ImageView>(R.id.iv_head)
        val iv_game_order_icon: ImageView = findViewById<ImageView>(R.id.iv_game_order_icon)
        val iv_game_goods_icon: ImageView = findViewById<ImageView>(R.id.iv_game_goods_icon)
        val iv_top_switch: ImageView = findViewById(R.id.iv_top_switch)


        val tv_service_name: TextView = findViewById(R.id.tv_service_name)
        // Nickname followed by mobile in parentheses, so nickname "A" and mobile "1" display as
        // "A(1)".
        tv_service_name.text = "${serviceInfo.waiter_nickname}(${serviceInfo.mobile})"


        // The order card is hidden when orderInfo is null, and the !! reads below depend on this
        // check having passed.
        if (businessInfo.orderInfo == null) {
            cl_business_order_content.visibility = View.GONE;
        } else {
            cl_business_order_content.visibility = View.VISIBLE;

            findViewById<TextView>(R.id.tv_game_order_name).apply {
                text = "游戏名称：${businessInfo.orderInfo!!.game_name}"
            }
            findViewById<TextView>(R.id.tv_order_num).apply {
                text = "订单编号：${businessInfo.orderInfo!!.order_no}"
            }

            findViewById<TextView>(R.id.tv_order_goods_num).apply {
                text = "商品编号：${businessInfo.orderInfo!!.goods_sn}"
            }

            ImageUtils.loadImageWithCenterCropAndRound(context, businessInfo.orderInfo!!.game_icon, 4, iv_game_order_icon)
        }

        // Same rule for the goods card: a null goodsInfo hides it, so the goods !! reads run only
        // when it is present.
        if (businessInfo.goodsInfo == null) {
            cl_business_goods_content.visibility = View.GONE;
        } else {
            cl_business_goods_content.visibility = View.VISIBLE;
            findViewById<TextView>(R.id.tv_game_goods_name).apply {
                text = "游戏名称：${businessInfo.goodsInfo!!.game_name}"
            }
            findViewById<TextView>(R.id.tv_goods_number).apply {
                text = "商品编号：${businessInfo.goodsInfo!!.goods_sn}"
            }

            findViewById<TextView>(R.id.tv_goods_price).apply {
                text = "商品价格：${businessInfo.goodsInfo!!.price}"
            }

            ImageUtils.loadImageWithCenterCropAndRound(context, businessInfo.goodsInfo!!.game_icon, 4, iv_game_goods_icon)
        }

        ImageUtils.loadImageWithCenterCropAndRound(context, serviceInfo.avatar, 4, iv_head)

        // Each tab listener sets the full state of both indicators, both layouts and both labels,
        // so the result does not depend on which tab was active before; view3 and the
        // visiting-card layout belong to this tab. Until a tab is tapped, the layout file decides
        // which tab is shown.
        tv_visiting_card.setOnClickListener {
            view3.visibility = View.VISIBLE
            view2.visibility = View.INVISIBLE
            ll_visiting_card_layout.visibility = View.VISIBLE
            ll_business_layout.visibility = View.GONE
            tv_visiting_card.setTextColor(Color.parseColor("#00A8FF"))
            tv_business_info.setTextColor(Color.parseColor("#323232"))
            tv_business_info.typeface = Typeface.DEFAULT;
            tv_visiting_card.typeface = Typeface.DEFAULT_BOLD;
        }

        // Mirror image of the visiting-card listener: view2 and the business layout become
        // visible, and this label takes the #00A8FF color and bold type.
        tv_business_info.setOnClickListener {
            view3.visibility = View.INVISIBLE
            view2.visibility = View.VISIBLE
            ll_visiting_card_layout.visibility = View.GONE
            ll_business_layout.visibility = View.VISIBLE
            tv_visiting_card.setTextColor(Color.parseColor("#323232"))
            tv_business_info.setTextColor(Color.parseColor("#00A8FF"))
            tv_business_info.typeface = Typeface.DEFAULT_BOLD;
            tv_visiting_card.typeface = Typeface.DEFAULT;
        }

        // Initial icon reflects the isTop value given to with().
        if (this.isTop == true) {
            iv_top_switch.setImageResource(R.mipmap.ic_switch_on)
        } else {
            iv_top_switch.setImageResource(R.mipmap.ic_switch_off)
        }

        // Flips isTop and reports the new value before updating the icon. The listener cannot veto
        // the change, and if it throws, the icon stays out of step with isTop.
        iv_top_switch.setOnClickListener {
            if (this.isTop == true) {
                this.isTop = false
                mOnClick2TopSwitch?.invoke(this, false)
                iv_top_switch.setImageResource(R.mipmap.ic_switch_off)
            } else {
                this.isTop = true
                mOnClick2TopSwitch?.invoke(this, true)
                iv_top_switch.setImageResource(R.mipmap.ic_switch_on)
            }
        }
    }

}
