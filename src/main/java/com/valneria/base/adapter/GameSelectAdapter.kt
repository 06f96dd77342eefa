/*
 * Shows each GameListBean game as a circular icon with its name, and hands the image loading to
 * ImageUtils.
 */
package com.valneria.base.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GameListBean
import com.valneria.base.utils.ImageUtils

class GameSelectAdapter: BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.game_list_item_layout) {
    override fun convert(holder: BaseViewHolder, item: GameListBean) {
        val ivGameIcon = holder.getView<ImageView>(R.id.iv_game_icon)
        val tvGameName = holder.getView<TextView>(R.id.tv_game_name)

        // Without an icon no load is made, and the image view keeps whatever it already shows.
        item.icon?.let {
            ImageUtils.loadImageWithCircle(context, it, ivGameIcon)
        }
        // The name is assigned without a null check, unlike the icon.
        tvGameName.text = item.name

    }
}
