/*
 * Shows a complaint confirmation screen: it sets the title bar text, and tapping tvKnow closes it.
 */
package com.valneria.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valneria.base.base.BaseVMBActivity
import com.valneria.message.R
import com.valneria.message.databinding.ActivityComplainResultBinding

class ComplainResultActivity :
    BaseVMBActivity<ComplainCustomerViewModel, ActivityComplainResultBinding>(R.layout.activity_complain_result) {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {

            mBinding.titleLayout.setTitleText("投诉成功")

            tvKnow.setOnClickListener {
                // Closing returns no result to the screen that launched this one.
                finish()
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, since it reads none.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ComplainResultActivity::class.java))
        }
    }

}
