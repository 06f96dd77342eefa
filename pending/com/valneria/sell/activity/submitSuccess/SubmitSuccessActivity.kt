package com.valneria.sell.activity.submitSuccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.valneria.base.help.router.RouterManager
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivitySubmitSuccessBinding

/**
 * Shown after a new listing is submitted for review: look at my listings, publish another, or go
 * home.
 */
class SubmitSuccessActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySubmitSuccessBinding>(this, R.layout.activity_submit_success)
        binding.tvLook.setOnClickListener {
            RouterManager.getInstance().openMyIssueActivity(0, true)
            finish()
        }
        binding.tvContinue.setOnClickListener {
            RouterManager.getInstance().openMainActivity(1)
            finish()
        }
        binding.tvBackHome.setOnClickListener {
            RouterManager.getInstance().openMainActivity(0)
            finish()
        }
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SubmitSuccessActivity::class.java))
        }
    }
}
