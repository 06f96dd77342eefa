/*
 * Uploads the picker's images to OSS under "goods" and passes each returned URL to insertLocalPic,
 * showing a loading indicator for the whole batch. All callbacks share a count of outstanding
 * uploads. Each success or failure lowers it on the UI thread, and the last one hides the loading.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.OssUploadImage
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class StepOptionsImageResultListener(
    private val activity: StepOptionsActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: java.util.ArrayList<LocalMedia>) {
        activity.showLoading()
        // Loading stays up until every upload has reported back.
        var pending = result.count { it?.realPath != null }
        for (item in result) {
            item ?: continue
            // These skips leave out exactly the items that the pending count excludes, so the
            // count equals the number of uploads started.
            val path = item.realPath ?: continue

            OssUploadImage().uploadImage("goods", path,
                object : OssUploadImage.UploadSuccessListener {
                    override fun uploadSuccess(url: String) {
                        activity.runOnUiThread {
                            activity.insertLocalPic(url)
                            if (--pending == 0) hideLoading()
                        }
                    }

                    override fun uploadFail() {
                        activity.runOnUiThread { if (--pending == 0) hideLoading() }
                    }
                })
        }
        // If no item can be uploaded, for example when the result is empty, no callback will run,
        // so the loading is hidden here.
        if (pending == 0) hideLoading()
    }

    override fun onCancel() {
    }
}
