/*
 * Shows a static screen with a fixed title, opened through launch with a plain Intent and using
 * the shared empty SinceritySellViewModel.
 */
package com.valneria.sell.activity.releaseCommodities.sincerity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valneria.base.base.BaseVMBActivity
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivitySincerityReturnBinding

class SincerityReturnActivity : BaseVMBActivity<SinceritySellViewModel, ActivitySincerityReturnBinding>(R.layout.activity_sincerity_return) {
    companion object {
        fun launch(context: Context) {
            // Starts the screen with an Intent that carries no extras, so the screen depends on no
            // input.
            context.startActivity(Intent(context, SincerityReturnActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("\u4fdd\u8bc1\u91d1\u9000\u8fd8")
    }
}
