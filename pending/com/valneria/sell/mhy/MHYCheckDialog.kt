package com.valneria.sell.mhy

import android.app.Activity
import android.view.View
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.activity.releaseCommodities.example.MHYExampleActivity

/**
 * Pre-publish check for a miHoYo account: the seller confirms that phone verification is closed
 * for the account, or opens the example of how to close it. Only the confirmation reports through
 * listener. The password is not used: the check is the seller's own confirmation.
 */
class MHYCheckDialog(
    private val activity: Activity,
    private val listener: CheckSuccessListener,
    private val account: String,
    password: String
) {

    interface CheckSuccessListener {
        fun callBack()
    }

    fun show() {
        CommonIosDialog.Builder(activity)
            .setTitle("账号验证")
            .setContent("请确认账号 $account 已关闭手机验证，否则买家将无法登录验号。")
            .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
            .setCancel("查看示例", object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    MHYExampleActivity.launch(activity)
                }
            })
            .setConfirm("已关闭", object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    listener.callBack()
                }
            })
            .create().show()
    }
}
