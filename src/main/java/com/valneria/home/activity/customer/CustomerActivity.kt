/*
 * Contact page that shows a customer-service QR code and lets the user save it by long press.
 * initView shows a loading indicator and asks CustomerViewModel for the code's URL. The observer
 * in createObserve hides the indicator, keeps the URL in qrUrl and draws the image with rounded
 * corners. A long press requests storage permissions, then downloads the image at qrUrl with Glide
 * and writes the bitmap to the device, so saving works only once a URL has arrived.
 */
package com.valneria.home.activity.customer

import thirdparty.permission.runtime.PermissionRequest
import thirdparty.image.util.save.BitmapSaver
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.home.R
import com.valneria.home.databinding.ActivityCustomerBinding

/**
 * <pre>
 *  联系客服
 * </pre>
 */
@Route(path = "/ModuleHome/customerActivity")
class CustomerActivity : BaseVMBActivity<CustomerViewModel, ActivityCustomerBinding>(R.layout.activity_customer) {

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, CustomerActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until the view model posts a non-null URL; a long press before then saves
     * nothing.
     */
    private var qrUrl: String? = null


    override fun createObserve() {
        super.createObserve()
        val activity = this@CustomerActivity
        mViewModel.serviceQrCode.observe(this, Observer {
            // The indicator is hidden for every emission, including a null value that leaves the
            // current image in place.
            hideLoading()
            if (it != null) {
                this.qrUrl = it
                ImageUtils.loadImageWithRound(activity, it, 16, mBinding.ivQr)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Shown before the request so the observer's hideLoading closes it once the URL arrives.
        showLoading()
        mViewModel.getServiceQrcode()
        mBinding.apply {
            titleLayout.setTitleText("联系客服")
            tvContactCustomer.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                }

            })
            val activity = this@CustomerActivity
            ivQr.setOnLongClickListener{
                // Saving happens only in onGranted, after both read and write storage permissions
                // are granted.
                PermissionRequest.bind(activity)
                    .requestPermission()
                    .permission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                    .onGranted{
                        // 长按保存二维码到本地
                        this@CustomerActivity.qrUrl?.let {url ->
                            Glide.with(activity)
                                .asBitmap()
                                .load(url)
                                .into(object : SimpleTarget<Bitmap>(){
                                    // Saves the fully decoded bitmap rather than the view's
                                    // rounded rendering.
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        BitmapSaver.save(this@CustomerActivity,resource)
                                    }
                                })
                        }
                    }
                    .onDenied{
                    }
                    .start()
             // Returning true consumes the long press so no ordinary click follows it.
             true
            }
        }


    }
}
