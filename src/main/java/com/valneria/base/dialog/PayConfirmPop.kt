/*
 * Shows a bottom sheet that confirms a payment: it shows the price, lets the user pick "alipay" or
 * "wechat" from the offered types, and reports the pick to PayTypeListener when the pay button is
 * pressed. with() must be called before the popup is created, since onCreate reads the price,
 * countdown, close-confirm flag, type list and listener that it stores. When a countdown is given,
 * a Timer thread ticks once a second, posting the remaining time to the UI thread and dismissing
 * the popup when it reaches zero. selectType is the shared state that both rows' clicks write and
 * every report reads.
 */
package com.valneria.base.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valneria.base.R
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.utils.OnMultiClickListener
import com.lxj.xpopup.core.BottomPopupView
import java.util.Timer
import java.util.TimerTask

class PayConfirmPop(context: Context) : BottomPopupView(context) {

    /**
     * Countdown length in seconds, where 0 hides the countdown row and starts no timer.
     */
    private var mTime = 0L
    /**
     * When true, the back button asks for confirmation before closing instead of dismissing at
     * once.
     */
    private var mShowCloseDialog: Boolean = false
    private var mPrice: String? = null
    private var tvResidueTime: TextView? = null
    var mCallBack: PayTypeListener? = null
    private var mPayTypeList: List<PayTypeBean>? = null

    /**
     * Starts as "alipay", or "wechat" when only wechat is offered, and is the value passed to
     * PayTypeListener.
     */
    var selectType = "alipay"
    var timer: Timer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_confirm_layout
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val clAlipay = findViewById<ConstraintLayout>(R.id.cl_alipay)
        val clWechat = findViewById<ConstraintLayout>(R.id.cl_wechat)
        val ivAlipayCheck = findViewById<ImageView>(R.id.iv_alipay_check)
        val ivWechatCheck = findViewById<ImageView>(R.id.iv_wechat_check)
        val llResidueTime = findViewById<LinearLayout>(R.id.ll_residue_time)
        tvResidueTime = findViewById(R.id.tv_residue_time)

        clAlipay?.setOnClickListener {
            selectType = "alipay"
            ivAlipayCheck.setImageResource(R.mipmap.ic_protection_check)
            ivWechatCheck.setImageResource(R.mipmap.ic_protection_no_check)

        }
        clWechat?.setOnClickListener {
            selectType = "wechat"
            ivAlipayCheck.setImageResource(R.mipmap.ic_protection_no_check)
            ivWechatCheck.setImageResource(R.mipmap.ic_protection_check)
        }
        // In the confirmation, the cancel action only dismisses, while the confirm action reports
        // selectType just as the pay button does.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (mShowCloseDialog) {
                CommonIosDialog.Builder(context as Activity)
                    .setTitleText("确认放弃支付？")
                    .setContentText("超出支付时效后，订单将自动关闭")
                    .setCancel("放弃支付", object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            dismiss()
                        }
                    }).setConfirm("继续支付", object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            mCallBack?.onCallBack(selectType)
                            dismiss()
                        }
                    }
                    )
                    .create()
                    .show()
            } else {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            mCallBack?.onCallBack(selectType)
            dismiss()
        }
        tvPrice.setText("￥${mPrice}")

        // Each offered type makes its row visible, and types other than "alipay" and "wechat" are
        // ignored.
        mPayTypeList?.forEach {
            if (it.payType == "alipay") {
                clAlipay.visibility = View.VISIBLE
            }
            if (it.payType == "wechat") {
                clWechat.visibility = View.VISIBLE
            }
        }
        // Switches the default only when no "alipay" entry exists and a "wechat" one does; a null
        // list keeps "alipay", because null == true is false.
        if (mPayTypeList?.none { it.payType == "alipay" } == true && mPayTypeList?.any { it.payType == "wechat" } == true) {
            selectType = "wechat"
            ivAlipayCheck.setImageResource(R.mipmap.ic_protection_no_check)
            ivWechatCheck.setImageResource(R.mipmap.ic_protection_check)
        }

        if (mTime == 0L) {
            llResidueTime?.visibility = View.GONE
        } else {
            llResidueTime?.visibility = View.VISIBLE
            timer = Timer()
            // A local copy is counted down, so mTime keeps the value given to with().
            var time = mTime
            // Runs at once and then every 1000 ms on the Timer's own thread. With mTime = 3 it
            // shows 3, 2 and 1 at 0, 1 and 2 seconds, then at 3 seconds cancels itself and
            // dismisses on the UI thread.
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    if (time > 0) {
                        analysisTime(time)
                        time--
                    } else {
                        timer?.cancel()
                        (context as Activity).runOnUiThread { dismiss() }
                    }
                }
            }, 0, 1000)
        }
    }

    @SuppressLint("SetTextI18n")
    fun analysisTime(time: Long) {
        var timeStr =
            if (time / 60L == 0L) {
                "${time}秒"
            } else {
                "${time / 60L}分${time % 60L}秒"
            }
        //倒计时
        (context as Activity).runOnUiThread {
            tvResidueTime?.text = "$timeStr"
        }

    }

    /**
     * Stores the arguments for onCreate and returns this, so the call can be chained into
     * asCustom.
     */
    fun with(
        price: String,
        time: Long,
        isShowCloseDialog: Boolean,
        payTypeList: List<PayTypeBean>,
        callBack: PayTypeListener,
    ): PayConfirmPop {
        mPrice = price
        mTime = time
        mShowCloseDialog = isShowCloseDialog
        mPayTypeList = payTypeList
        mCallBack = callBack
        return this
    }

    interface PayTypeListener {
        fun onCallBack(payType: String)
    }
}
