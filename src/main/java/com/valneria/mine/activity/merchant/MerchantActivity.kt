/*
 * Shows a merchant banner image and lets the user save it to the device with a long press.
 * initView starts the banner request, and the observer set up in createObserve stores the returned
 * string in url and loads it into ivContent. A long press asks for the storage permissions. Once
 * they are granted, Glide loads url again as a Bitmap and hands it to BitmapSaver, which picks its
 * save method by SDK level. Until the LiveData has sent a non-null value, url stays null and a
 * granted long press saves nothing.
 */
package com.valneria.mine.activity.merchant

import thirdparty.permission.runtime.PermissionRequest
import thirdparty.image.util.save.BitmapSaver

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityMerchantBinding

class MerchantActivity :BaseVMBActivity<MerchantViewModel,ActivityMerchantBinding>(R.layout.activity_merchant){

    companion object{
        fun launch(context: Context){
            val intent = Intent(context,MerchantActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Written only by the observer in createObserve, and read when a long press is granted; the
     * image is downloaded again from this string rather than read from the ImageView.
     */
    private var url:String? = null

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return false
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.getMerchantValue().observe(this, Observer {
            // Null values are skipped, so url and the shown image keep whatever they held before.
            it?.let {
                url = it
                ImageUtils.loadImage(this, it, mBinding.ivContent)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The request runs asynchronously, and its result reaches the screen only through the
        // observer on getMerchantValue.
        mViewModel.getMerchantBanner()
        mBinding.also {
            it.backImage.setOnClickListener(object :OnMultiClickListener(){
                override fun onMultiClick(v: View?) {
                    finish()
                }
            })
            it.ivContent.setOnLongClickListener {
                PermissionRequest.create(this@MerchantActivity).build()
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted {
                       // Nothing happens when url is still null, for example if the user long
                       // presses before the banner arrives.
                       url?.let {
                           Glide.with(this@MerchantActivity)
                               .asBitmap()
                               .load(it)
                               .into(object : SimpleTarget<Bitmap>() {
                                   override fun onResourceReady(
                                       resource: Bitmap,
                                       transition: Transition<in Bitmap>?
                                   ) {
                                       // API 29 is Android 10; devices below it call saveImage,
                                       // and devices on 29 or higher call saveImageQ.
                                       if (Build.VERSION.SDK_INT < 29) {
                                           BitmapSaver.saveImage(this@MerchantActivity, resource)
                                       }else{
                                           BitmapSaver.saveImageQ(this@MerchantActivity, resource)
                                       }
                                   }
                               })
                       }
                    }
                    .onDenied {

                    }
                    .start()
                // Returning true marks the long press as consumed.
                true
            }
        }
    }
}
