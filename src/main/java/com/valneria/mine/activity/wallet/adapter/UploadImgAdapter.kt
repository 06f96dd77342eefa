/*
 * Shows an image grid whose items are mixed: a Boolean item becomes a placeholder drawn from a
 * local resource with no close button, and a String item is loaded as an image with center crop
 * and a visible close button.
 */
package com.valneria.mine.activity.wallet.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.utils.ImageUtils
import com.valneria.mine.R

class UploadImgAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.upload_id_card_img_item_layout) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        val img = helper.getView<ImageView>(R.id.iv_img)
        val imgClose = helper.getView<ImageView>(R.id.iv_img_close)
        when (item) {
            is Boolean -> {
                ImageUtils.loadImageWithRound(
                    context,
                    R.mipmap.ic_address_no_upload,
                    8,
                    img
                )
                // INVISIBLE rather than GONE keeps the close icon's space, so placeholder and
                // image cells keep the same layout.
                imgClose.visibility = View.INVISIBLE
            }
            is String -> {
                ImageUtils.loadImageWithCenterCropAndRound(
                    context,
                    item,
                    8,
                    img
                )
                imgClose.visibility = View.VISIBLE
            }
        }

    }
}
