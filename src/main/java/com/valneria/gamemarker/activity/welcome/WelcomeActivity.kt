/*
 * Shows a welcome screen, then, after a half-second delay, either opens the main screen or first
 * asks for privacy consent. The consent dialog appears only on first use when consent was not yet
 * saved, and its two buttons decide the outcome. Refusing resets the stored flags and ends the
 * process, while accepting saves the flags and device id and continues. The schema from
 * SplashActivity is carried through to the main screen on every path.
 */
package com.valneria.gamemarker.activity.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.dialog.PrivacyDialog
import com.valneria.base.help.CacheManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.gamemarker.R
import com.valneria.gamemarker.databinding.ActivityWelcomeBinding
import kotlin.system.exitProcess

class WelcomeActivity : BaseVMBActivity<WelcomeViewModel, ActivityWelcomeBinding>(R.layout.activity_welcome) {

    companion object {
        /**
         * The schema is passed under the "schema" extra, which initView reads back, falling back
         * to empty.
         */
        fun launch(context: Context, schema: String) {
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.putExtra("schema", schema)
            context.startActivity(intent)
        }
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        val schema = intent.getStringExtra("schema") ?: ""
        val activity = this
        Handler().postDelayed({
            // Both conditions must hold: on a later launch with consent saved, or first use with
            // consent already given, the dialog is skipped.
            if (CacheManager.isFirstUse() && !CacheManager.getIsAgreePrivacy()) {
                val dialog = PrivacyDialog(activity, object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // Resetting both flags makes the dialog show again on the next launch
                        // before the process is killed.
                        CacheManager.saveIsAgreePrivacy(false)
                        CacheManager.saveFirstUse(true)
                        android.os.Process.killProcess(android.os.Process.myPid())
                        exitProcess(0)
                    }
                }, object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // Consent is saved before the main screen opens, so later launches take
                        // the else branch.
                        CacheManager.saveIsAgreePrivacy(true)
                        CacheManager.setDeviceId(AppUtil.getAndroidID())
                        CacheManager.saveFirstUse(false)
                        AppUtil.getImei(this@WelcomeActivity)
                        RouterManager.instance.openMainActivity(0, schema)
                        finish()
                    }
                })
                dialog.show()

            } else {
                RouterManager.instance.openMainActivity(0, schema)
                finish()
            }
        }, 500)
    }
}
