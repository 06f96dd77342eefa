/*
 * Shows a static example screen whose only set-up is its title, opened through launch with a plain
 * Intent and backed by the shared empty SinceritySellViewModel.
 */
package com.valneria.sell.activity.releaseCommodities.sincerity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valneria.base.base.BaseVMBActivity
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivitySincerityExampleBinding

class SincerityExampleActivity :
    BaseVMBActivity<SinceritySellViewModel, ActivitySincerityExampleBinding>(R.layout.activity_sincerity_example) {
    companion object {
        /**
         * Starts the screen from any Context; a non-activity Context would need its own task flag,
         * which is not added here.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SincerityExampleActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("\u8bda\u5fc3\u5356\u670d\u52a1\u793a\u4f8b")
    }
}
