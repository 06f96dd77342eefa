/*
 * Shows a service contact card as an XPopup attached popup, filled from a ServiceInfoBean given
 * through with(). with() must run before the popup is created, because onCreate fills the views
 * only when the bean has been set. A tap on the quick-call number goes to the callback registered
 * by onClickQuickCall. A tap on the email entry opens the complaint screen with complaint type "1"
 * and then closes the card.
 */
package com.valneria.message.common

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valneria.base.bean.ComplainParams
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.utils.ImageUtils
import com.valneria.message.R
import com.valneria.message.activity.ComplainCustomerActivity
import com.lxj.xpopup.core.AttachPopupView

class ServiceCardDialog(context: Context) : AttachPopupView(context) {
    /**
     * Set only by with(). It is lateinit, so onCreate checks isInitialized before it reads the
     * bean to fill the views.
     */
    private lateinit var mServiceInfoBean: ServiceInfoBean
    /**
     * Receives this dialog when the quick-call text is tapped. While it is null, the tap does
     * nothing.
     */
    private var mOnClickQuickCall: ((ServiceCardDialog) -> Unit)? = null
    private var waiterId: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service_card
    }

    /**
     * Returns this dialog through apply, so the call can be chained with with() before the popup
     * is shown.
     */
    fun onClickQuickCall(l: ((ServiceCardDialog) -> Unit)?) =
        apply {
            mOnClickQuickCall = l
        }

    override fun onCreate() {
        super.onCreate()
        val tvQuickCall = findViewById<TextView>(R.id.tv_quick_call)

        // Without a prior with() call this block is skipped, and the views keep whatever they held
        // when inflated.
        if (this::mServiceInfoBean.isInitialized) {
            val serviceInfoBean = mServiceInfoBean

            val tvServiceNum = findViewById<TextView>(R.id.tv_service_num)
            tvServiceNum.text = serviceInfoBean.mobile
            tvQuickCall.text = serviceInfoBean.mobile
            val tvWorkTime = findViewById<TextView>(R.id.tv_work_time)
            // Shows the hours as start-end, for example 09:00-18:00 when the bean holds 09:00 and
            // 18:00.
            tvWorkTime.text =
                "${serviceInfoBean.work_start_at}-${serviceInfoBean.work_end_at}"

            val tvServiceName = findViewById<TextView>(R.id.tv_service_name)
            tvServiceName.text = serviceInfoBean.waiter_nickname

            val ivHead = findViewById<ImageView>(R.id.iv_head)
            ImageUtils.loadImageWithCenterCropAndRound(
                context,
                serviceInfoBean.avatar,
                4,
                ivHead
            )
        }
        tvQuickCall.setOnClickListener {
            mOnClickQuickCall?.invoke(this)
        }
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // The close icon comes from the layout this card shares with ServiceInfoDialog, and this
        // card hides it.
        ivClose.visibility = GONE
        val mTvEmail = findViewById<TextView>(R.id.tv_email)
        mTvEmail.setOnClickListener {
            val serviceInfoBean = mServiceInfoBean
            val params = ComplainParams().apply {
                this.name = serviceInfoBean.waiter_nickname
                // Type "1" is sent with only the name and waiter id. ServiceInfoDialog sends type
                // "3" and also passes the order number and group id.
                this.type = "1"
                this.to_waiter_id = waiterId
            }
            ComplainCustomerActivity.launch(context, params)
            this.dismiss()
        }
    }

    fun with(mServiceInfoBean: ServiceInfoBean, waiterId: String): ServiceCardDialog {
        this.mServiceInfoBean = mServiceInfoBean
        this.waiterId = waiterId
        return this
    }
}
