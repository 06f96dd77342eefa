/*
 * Shows the user's real-name record and decides whether it can be changed. initView asks
 * ChangeAuthViewModel to fetch the ID card info. The observer registered in createObserve copies
 * the returned name and card number into the text fields, and enables the change button only when
 * is_can_update_card equals 1. Tapping the enabled button opens a single-button dialog whose
 * confirm action routes to the authentication screen, passing true.
 */
package com.valneria.sell.activity.authentication.change

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivityChangeAuthBinding

/**
 * 文件名:ChangeAuthActivity.kt
 * 描述: 修改实名界面
 */
@Route(path = "/ModuleSell/ChangeAuthActivity")
class ChangeAuthActivity :  BaseVMBActivity<ChangeAuthViewModel, ActivityChangeAuthBinding>(
    R.layout.activity_change_auth
) {

    override fun createObserve() {
        super.createObserve()
        // A null bean skips everything. A null name or card number leaves that field's current
        // text untouched, but the button state is recomputed on every non-null emission.
        mViewModel.realNameValue.observe(this, {
            it?.run {
                realName?.run {
                    mBinding.tvName.setText(this)
                }
                identityCardNumber?.run {
                    mBinding.tvCard.setText(this)
                }
                //1 可以修改，否则不可以修改
                if (is_can_update_card==1){
                    mBinding.tvChangeAuth.isEnabled=true
                    mBinding.tvChangeAuth.alpha=1f
                }else{
                    // Any value other than 1, including 0 or an unexpected code, disables the
                    // button and dims it to 60% opacity so it reads as unavailable.
                    mBinding.tvChangeAuth.isEnabled=false
                    mBinding.tvChangeAuth.alpha=0.6f
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("实名认证")
        mViewModel.getUserIDCardInfo()
        mBinding.tvChangeAuth.setOnClickListener(object :OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                // The route opens only from the dialog's confirm callback, never from the button
                // tap itself.
                CommonIosDialog.Builder(this@ChangeAuthActivity)
                    .setTitle_2("提示")
                    .setContent_2("实名信息与本人一致是购买和出售商品的必要前提，且每个月只能修改一次。")
                    .setMode_2(CommonIosDialog.Mode.SINGLE_MODE)
                    .setConfirm("我知道了",object :OnMultiClickListener(){
                        override fun onMultiClick(v: View?) {
                            RouterManager.getInstance().openAuthenticationActivity(
                                true
                            )
                        }
                    })
                    .create().show()
            }
        })

    }

    companion object{
        /**
         * Starts the screen with a plain intent; this activity reads no extras.
         */
        fun launch(context: Context){
            context.startActivity(Intent(context, ChangeAuthActivity::class.java))
        }
    }
}
