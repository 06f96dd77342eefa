/*
 * Reads the launch intent's data URI as a string, forwards it to WelcomeActivity and closes, so
 * the splash screen keeps no state of its own.
 */
package com.valneria.gamemarker.activity.splash

import android.os.Bundle
import com.valneria.base.base.BaseVMBActivity
import com.valneria.gamemarker.R
import com.valneria.gamemarker.activity.welcome.WelcomeActivity
import com.valneria.gamemarker.databinding.ActivitySplashBinding

class SplashActivity : BaseVMBActivity<SplashViewModel, ActivitySplashBinding>(R.layout.activity_splash) {

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        var schema = ""
        try {
            schema = intent.dataString ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            WelcomeActivity.launch(this, schema)
            finish()
        }
    }


}
