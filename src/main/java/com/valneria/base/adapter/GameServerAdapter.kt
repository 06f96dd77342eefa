/*
 * Lists GameServerBean.Server entries. The entry whose id equals the stored checked id gets
 * main_color text and a visible check icon, while the others get black_777 text and a hidden icon.
 * setCheckedId updates that id and redraws the list through notifyDataSetChanged.
 */
package com.valneria.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GameServerBean

class GameServerAdapter : BaseQuickAdapter<GameServerBean.Server, BaseViewHolder>(R.layout.game_server_item_layout) {
    private var mCheckedId = 0
    fun setCheckedId(checkedId: Int) {
        this.mCheckedId = checkedId
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: GameServerBean.Server) {
        val tvServerName = holder.getView<TextView>(R.id.tv_server_name)
        val ivSelectServer = holder.getView<ImageView>(R.id.iv_select_server)

        item.name?.let { tvServerName.text = it }

        // Both branches set the colour and the icon visibility, so a reused row does not carry
        // over a previous selection. GONE rather than INVISIBLE also frees the icon's space.
        if(item.id == mCheckedId){
            tvServerName.setTextColor(context.resources.getColor(R.color.main_color))
            ivSelectServer.visibility = View.VISIBLE
        }else{
            tvServerName.setTextColor(context.resources.getColor(R.color.black_777))
            ivSelectServer.visibility = View.GONE
        }
    }
}
