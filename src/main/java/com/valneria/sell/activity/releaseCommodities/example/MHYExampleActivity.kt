/*
 * Shows a fixed example screen with a title and a tappable copy text that puts a fixed address on
 * the clipboard through CopyUtils. The screen keeps no state of its own and is started through
 * launch, which passes no extras.
 */
package com.valneria.sell.activity.releaseCommodities.example

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.widgets.TitleLayout
import com.valneria.sell.R

class MHYExampleActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mhyexample)
        findViewById<TitleLayout>(R.id.title_layout).setTitleText("关闭手机验证")
        findViewById<TextView>(R.id.tv_copy).setOnClickListener(
            object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // The copied text is hard-coded here, so changing the target address means
                    // editing this call.
                    CopyUtils().copy(this@MHYExampleActivity, "https://user.mihoyo.com/#/login/captcha")
                }
            }
        )

    }


    companion object{
        fun launch(context: Context){
            context.startActivity(Intent(context, MHYExampleActivity::class.java))
        }
    }

}
