/*
 * Shows one image, given by URL, under a fixed title. Callers start it through the companion
 * launch, which puts the URL in the "url" extra that initView reads back.
 */
package com.valneria.mine.activity.sellService

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.utils.ImageUtils
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivitySellServiceBinding

@Route(path = "/ModuleMine/SellServiceActivity")
class SellServiceActivity : BaseVMBActivity<SellServiceViewModel, ActivitySellServiceBinding>(R.layout.activity_sell_service) {

    override fun initView(savedInstanceState: Bundle?) {

        // If there is no intent or no "url" extra, no image is loaded and the image view stays
        // empty, but the title is still set.
        intent?.let {
            it.getStringExtra("url")?.let { img ->
                ImageUtils.loadImage(this, img, mBinding.ivSellService)
            }
        }

        mBinding.titleLayout.setTitleText("售后服务")
    }

    companion object {

        /**
         * The extra key "url" must match the key read in initView, or the image will never load.
         */
        fun launch(context: Context, url: String) {
            val intent = Intent(context, SellServiceActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

}
