package com.valneria.sell.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup as Popups

/**
 * Bottom sheet offering accept or the other option; the choice is reported only when confirm is
 * tapped.
 */
class BargainTypeSelectPop(context: Context) : BottomPopupView(context) {

    interface SelectListener {
        fun selectType(isAccept: Boolean)
    }

    private var selectType = -1
    private var mListener: SelectListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.bargain_type_select_layout
    }

    override fun onCreate() {
        super.onCreate()
        var tvAccept: TextView = findViewById(R.id.tv_accept)
        var tvConfirm: TextView = findViewById(R.id.tv_confirm)
        var tvConfuse: TextView = findViewById(R.id.tv_confuse)
        var tvCancel: TextView = findViewById(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dismiss()
        }

        // Defaults to accept on open, so the initial -1 never reaches the confirm check.
        selectType = 1
        tvAccept.isSelected = true
        tvConfuse.isSelected = false

        tvAccept.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                selectType = 1
                tvAccept.isSelected = true
                tvConfuse.isSelected = false
            }
        })
        tvConfirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Only 1 maps to true and 0 to false; any other value reports nothing, but the
                // sheet still dismisses.
                if (selectType == 1) {
                    mListener?.selectType(true)
                } else if (selectType == 0) {
                    mListener?.selectType(false)
                }
                dismiss()
            }

        })

        tvConfuse.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                selectType = 0
                tvAccept.isSelected = false
                tvConfuse.isSelected = true
            }
        })
    }


    /**
     * The listener is read at confirm time; returns this so it can be chained into asCustom.
     */
    fun with(listener: SelectListener): BargainTypeSelectPop {
        this.mListener = listener
        return this
    }
}

fun Context.showBargainTypeSelectPop(listener: BargainTypeSelectPop.SelectListener) {
    Popups.Builder(this)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(BargainTypeSelectPop(this).with(listener))
        .show()
}
