/*
 * Centre popup that asks for a bargain bid lower than a given price. with stores the current price
 * and a listener. onCreate displays the price and validates the typed value on confirm. A valid
 * value goes to BidBargainPriceListener.inputValue and closes the popup. showBargainPriceCenterPop
 * builds it with XPopup so it is destroyed on dismiss and ignores outside taps.
 */
package com.valneria.base.dialog

import com.lxj.xpopup.XPopup as Popups

import android.content.Context
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.valneria.base.R
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.lxj.xpopup.core.CenterPopupView

class BargainPriceCenterPop(context: Context) : CenterPopupView(context) {
    /**
     * Defaults to 0 until with is called, and onCreate shows whatever value is held at that point.
     */
    private var mPrice: Float? = 0f

    private var mListener: BidBargainPriceListener? = null

    /**
     * Must be called before the popup is shown, because onCreate reads mPrice and validation uses
     * mListener.
     */
    fun with(price: Float, listener: BidBargainPriceListener): BargainPriceCenterPop {
        mPrice = price
        mListener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bargain_price_center_layout
    }

    override fun onCreate() {
        super.onCreate()
        val pop = this
        val mTvPrice = findViewById<TextView>(R.id.tv_price)
        val text = findViewById<EditText>(R.id.et_bid_price)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            pop.dismiss()
        }
        mTvPrice.text = "${mPrice}"
        // Allows digits and a decimal point only, with no sign, so negative bids cannot be typed.
        text.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        confirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    val s = text.text.toString()
                    if (s.isBlank()) {
                        ToastUtil.showShortInCenter(pop.context, "价格不能为空")
                        return
                    }
                    // The bound is exclusive on both ends: with price 100, bids of 10 and 100 are
                    // rejected and 50 is accepted. A lone "." makes toFloat throw, and the catch
                    // below leaves the popup open.
                    if (s.toFloat() <= 10f || s.toFloat() >= mPrice!!) {
                        ToastUtil.showShortInCenter(
                            pop.context,
                            "价格需低于当前价格，高于10元"
                        )
                        return
                    }
                    // The listener receives the parsed bid before the popup closes.
                    mListener?.inputValue(s.toFloat())
                    pop.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }


    /**
     * Callback for a bid that passed validation.
     */
    interface BidBargainPriceListener {
        fun inputValue(price: Float)
    }

}

/**
 * Builds and shows the popup in one call, using the given price and listener.
 */
fun Context.showBargainPriceCenterPop(
    price: Float,
    listener: BargainPriceCenterPop.BidBargainPriceListener
) {
    Popups.Builder(this)
        .destroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .asCustom(BargainPriceCenterPop(this).with(price, listener))
        .show()
}
