/*
 * A centered XPopup dialog that shows two price strings and asks the user to agree or refuse.
 * with() stores the prices and the listener before the popup is shown, and onCreate then binds
 * them to the views and wires up the buttons. The agree and refuse buttons each call their
 * listener method and then dismiss. The close icon dismisses without calling the listener.
 */
package com.valneria.base.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valneria.base.R
import com.valneria.base.utils.OnMultiClickListener
import com.lxj.xpopup.core.CenterPopupView

import com.lxj.xpopup.XPopup

/**
 *     议价提醒的pop
 **/
class DealBargainPriceCenterPop(context: Context) : CenterPopupView(context) {
    /**
     * This is set only through with(); if it is never set, both buttons just dismiss.
     */
    private var mListener: DealBidBargainPriceListener? = null
    /**
     * Both prices default to "", so the text views show nothing when with() is never called.
     */
    private var mPrice: String? = ""
    private var mPriceBid: String? = ""

    override fun getImplLayoutId(): Int {
        return R.layout.deal_bargain_price_center_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val tvPriceBid = findViewById<TextView>(R.id.tv_price_bid)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val tvRefuse = findViewById<TextView>(R.id.tv_refuse)
        val ivClose = findViewById<ImageView>(R.id.iv_close)

        tvPrice.text = mPrice
        tvPriceBid.text = mPriceBid

        ivClose.setOnClickListener { dismiss() }

        tvConfirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // If agreeValue throws, the exception is printed and dismiss is skipped, so the
                // popup stays open.
                try {
                    //同意价格
                    if (mListener != null) {
                        mListener!!.agreeValue()
                    }
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        tvRefuse.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Same order as agree: the listener runs first, then dismiss, and an exception
                // from refusePrice keeps the popup open.
                try {
                    //拒绝价格
                    if (mListener != null) {
                        mListener!!.refusePrice()
                    }
                    dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * The values are read once in onCreate, so calling this after the popup has been created does
     * not update the views.
     */
    fun with(
        price: String, priceBid: String, listener: DealBidBargainPriceListener
    ): DealBargainPriceCenterPop {
        mPrice = price
        mPriceBid = priceBid
        mListener = listener
        return this@DealBargainPriceCenterPop
    }

    /**
     * Exactly one of these is called per button press, either agree or refuse; closing the popup
     * calls neither.
     */
    interface DealBidBargainPriceListener {

        /**
         * 同意价格
         */
        fun agreeValue()

        /**
         * 拒绝价格
         */
        fun refusePrice()
    }
}

/**
 * 议价提醒弹窗
 */
fun Context.showDealBargainPriceCenterPop(
    price: String, priceBid: String, listener: DealBargainPriceCenterPop.DealBidBargainPriceListener
) {
    // Touching outside dismisses the popup without calling either listener method.
    XPopup.Builder(this).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(
        DealBargainPriceCenterPop(this).with(price, priceBid, listener)
    ).show()
}
