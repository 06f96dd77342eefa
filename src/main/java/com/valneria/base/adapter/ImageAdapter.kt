/*
 * Binds a mixed list in which a String is handed to ImageUtils as an image, loaded center-cropped
 * and rounded with its close icon shown. A Boolean stands for the add-image tile, drawn from
 * ic_img_can_add with its close icon hidden.
 */
package com.valneria.base.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.utils.ImageUtils

class ImageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.step_image_item_layout) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val ivImgClose = holder.getView<ImageView>(R.id.iv_img_close)

        // Items of any other type bind nothing, and both loaders get the same round value of 15 so
        // the add tile matches the images.
        when(item){
            is String -> {
                ImageUtils.loadImageWithCenterCropAndRound(context, item, 15, ivImg)
                ivImgClose.visibility = View.VISIBLE
            }
            is Boolean -> {
                ImageUtils.loadImageWithRound(context, R.mipmap.ic_img_can_add, 15, ivImg)
                ivImgClose.visibility = View.INVISIBLE
            }
        }

    }
}
