/*
 * Shows a centred popup with a group waiter's avatar, name, email and working hours, taken from a
 * ServiceInfoBean that is passed in through with(). showWaiterInfoDialog calls with() before
 * showing the popup. Each bean field is applied only when it is non-null, so a missing value
 * leaves the inflated view unchanged. The close icon and the complain entry both dismiss the
 * popup.
 */
package com.valneria.message.common

import com.lxj.xpopup.XPopup as Popups

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.utils.ImageUtils
import com.valneria.message.R
import com.lxj.xpopup.core.CenterPopupView

class WaiterInfoDialog(context: Context) : CenterPopupView(context) {
    /**
     * Stays null until with() runs, and onCreate then skips all view filling.
     */
    private var mServiceInfoBean: ServiceInfoBean? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_group_waiter_info_layout
    }

    override fun onCreate() {
        super.onCreate()

        val ivWaiterIcon = findViewById<ImageView>(R.id.iv_waiter_icon)
        val tvName = findViewById<TextView>(R.id.tv_waiter_name)
        val tvEmail = findViewById<TextView>(R.id.tv_email)
        val tvTime = findViewById<TextView>(R.id.tv_time)

        mServiceInfoBean?.let { data ->

            data.avatar?.let { avatar ->
                ImageUtils.loadImageWithCircle(
                    context,
                    avatar,
                    ivWaiterIcon
                )
            }
            data.waiter_nickname?.let { tvName.text = it }
            data.email?.let { tvEmail.text = it }

            // The hours are shown only when both ends are present, for example 09:00—18:00. If
            // either is null, the time text stays untouched.
            if (data.work_start_at != null && data.work_end_at != null) {
                tvTime.text = data.work_start_at + "—" + data.work_end_at
            }
        }


        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_complain).setOnClickListener {
            mServiceInfoBean?.let { }
            this.dismiss()
        }

    }

    fun with(
        mServiceInfoBean: ServiceInfoBean
    ): WaiterInfoDialog {
        this.mServiceInfoBean = mServiceInfoBean
        return this
    }
}

/**
 * Built the same way as showServiceInfoDialog: tapping outside dismisses the popup, and the back
 * key is ignored.
 */
fun showWaiterInfoDialog(
    context: Context,
    bean: ServiceInfoBean
) {
    Popups.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(false)
        .asCustom(
            WaiterInfoDialog(
                context
            ).with(bean)
        )
        .show()
}
