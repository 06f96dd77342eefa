/*
 * Shows a centred popup with a service contact's avatar, name, hours and phone number, using the
 * same layout as ServiceCardDialog. showServiceInfoDialog builds it through XPopup and calls
 * with() first, which sets the bean and the group, order and waiter ids that onCreate and the
 * click handlers read. Tapping the number asks for the CALL_PHONE permission and, once it is
 * granted, dials the bean's mobile number directly. Tapping the email entry opens the complaint
 * screen with type "3" and those ids. The close icon and the email tap both dismiss the popup.
 */
package com.valneria.message.common

import thirdparty.permission.runtime.PermissionRequest
import com.lxj.xpopup.XPopup as Popups

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.dylanc.longan.startForActivity
import com.valneria.base.bean.ComplainParams
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.utils.ImageUtils
import com.valneria.message.R
import com.valneria.message.activity.ComplainCustomerActivity
import com.lxj.xpopup.core.CenterPopupView

class ServiceInfoDialog(context: Context) : CenterPopupView(context) {
    private var waiterId: String? = null
    private var groupId: String? = null
    private var orderno: String? = null
    /**
     * This field is nullable, so onCreate and each click handler skip their bean-dependent work
     * when with() was not called.
     */
    private var mServiceInfoBean: ServiceInfoBean? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service_card
    }

    override fun onCreate() {
        super.onCreate()
        val tvServiceNum = findViewById<TextView>(R.id.tv_service_num)
        val ivWaiterIcon = findViewById<ImageView>(R.id.iv_head)
        val tvServiceName = findViewById<TextView>(R.id.tv_service_name)
        val tvEmail = findViewById<TextView>(R.id.tv_email)
        val tvWorkTime = findViewById<TextView>(R.id.tv_work_time)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvQuickCall = findViewById<TextView>(R.id.tv_quick_call)

        // The avatar is drawn as a circle here, whereas ServiceCardDialog uses rounded corners
        // with a value of 4.
        mServiceInfoBean?.let { serviceInfoBean ->
            ImageUtils.loadImageWithCircle(
                context,
                serviceInfoBean.avatar,
                ivWaiterIcon
            )
            tvServiceName.text = serviceInfoBean.waiter_nickname
            // Joins the hours with an em dash, for example 09:00—18:00.
            tvWorkTime.text =
                serviceInfoBean.work_start_at + "—" + serviceInfoBean.work_end_at
            tvServiceNum.text = serviceInfoBean.mobile
            tvQuickCall.text = serviceInfoBean.mobile
        }
        tvQuickCall.setOnClickListener {
            // The dial happens only in doOnNext, after the runtime CALL_PHONE check passes.
            // ACTION_CALL places the call without showing the dialer, so the permission has to be
            // granted first.
            PermissionRequest.createPermissionChecker(context)
                .startChecker()
                .addPermissionAsk(Manifest.permission.CALL_PHONE)
                .doOnNext {
                    // The bean is read when the permission result arrives, so a dialog without
                    // data never dials.
                    mServiceInfoBean?.let {
                        makeCall(it.mobile)
                    }
                }
                .doOnDenied {
                    // Nothing happens when the call permission is denied
                }
                .start()
        }
        ivClose.setOnClickListener {
            this.dismiss()
        }
        // The complaint carries the order number and IM group id in addition to the waiter name
        // and id.
        tvEmail.setOnClickListener {
            mServiceInfoBean?.let { serviceInfoBean ->
                val params = ComplainParams().apply {
                    this.name = serviceInfoBean.waiter_nickname
                    this.type = "3"
                    this.to_waiter_id = waiterId
                    this.order_no = orderno
                    this.im_group_id = groupId
                }
                ComplainCustomerActivity.launch(context, params)
            }
            // The dialog is dismissed even when there is no bean and no complaint screen was
            // opened.
            this.dismiss()
        }

    }

    fun with(
        mServiceInfoBean: ServiceInfoBean,
        groupId: String,
        orderno: String,
        waiterId: String
    ):
        ServiceInfoDialog {
        this.groupId = groupId
        this.orderno = orderno
        this.waiterId = waiterId
        this.mServiceInfoBean = mServiceInfoBean
        return this
    }

    /**
     * Encodes the number so that characters such as spaces or # stay part of the tel: URI and do
     * not break it.
     */
    private fun makeCall(phoneNumber: String?) {
        startForActivity(
            Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(phoneNumber)))
        )
    }

}

/**
 * Creates the dialog, loads the bean and ids into it, and shows it. Tapping outside closes it, but
 * the back key does not.
 */
fun showServiceInfoDialog(
    context: Context,
    bean: ServiceInfoBean,
    groupId: String,
    orderno: String,
    waiterId: String
) {
    Popups.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(false)
        .asCustom(
            ServiceInfoDialog(
                context
            ).with(bean, groupId, orderno, waiterId)
        )
        .show()
}
