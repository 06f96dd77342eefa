/*
 * Binds each goods-detail image entry into a list row. The picture is loaded at a width derived
 * from the screen, and a marker view is shown or hidden for each item.
 */
package com.valneria.home.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.home.R

/**
 * 游戏图片列表
 */
class GameImgListAdapter :
    BaseQuickAdapter<GoodsDetailBean.ImageListStr, BaseViewHolder>(R.layout.game_img_list_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GoodsDetailBean.ImageListStr) {
        val img = holder.getView<ImageView>(R.id.iv_img)
        val isUserView = holder.getView<ImageView>(R.id.iv_is_user)
        // The target width is the screen width minus 40dp in pixels. For example, a 1080px screen
        // at density 3 gives 1080 - 120 = 960px.
        val imgWith =
            ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 40f)
        ImageUtils.loadImageWithCenterInsideTransform(context, item.img, imgWith, img)
        // Only the exact string "1" shows the marker. Any other value hides it with GONE, which
        // also resets a recycled row that showed it before.
        if (item.is_user == "1") {
            isUserView.visibility = View.VISIBLE
        } else {
            isUserView.visibility = View.GONE
        }
    }
}
