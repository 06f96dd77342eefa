/*
 * Shows a page titled 安心购 holding one image, whose address arrives in the "url" extra set by
 * launch.
 */
package com.valneria.home.activity.anXinBuy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.utils.ImageUtils
import com.valneria.home.R
import com.valneria.home.databinding.ActivityAnXinBuyBinding

class AnXinBuyActivity : BaseVMBActivity<AnXinBuyViewModel, ActivityAnXinBuyBinding>(R.layout.activity_an_xin_buy) {

    companion object {
        fun launch(context: Context, url: String) {
            val intent = Intent(context, AnXinBuyActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("安心购")
        intent?.let {
            val url: String? = it.getStringExtra("url")
            // When the extra is missing, the image view is left empty and only the title shows.
            url?.let {
                ImageUtils.loadImage(this@AnXinBuyActivity, it, mBinding.ivAnXin)
            }
        }
    }
}
