/*
 * Binds each GroupChatWaiterBean to one row of the remind-member list, showing a circular avatar,
 * the waiter nickname and a check icon. The check icon follows the item's isSelect flag, so
 * changing a selection means updating the bean and rebinding its row.
 */
package com.valneria.message.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.GroupChatWaiterBean
import com.valneria.base.utils.ImageUtils
import com.valneria.message.R

class RemindMemberAdapter :
    BaseQuickAdapter<GroupChatWaiterBean, BaseViewHolder>(R.layout.remind_member_item_list) {
    override fun convert(holder: BaseViewHolder, item: GroupChatWaiterBean) {
        val iv_head = holder.getView<ImageView>(R.id.iv_head)
        val iv_check = holder.getView<ImageView>(R.id.iv_check)
        val tv_nickname = holder.getView<TextView>(R.id.tv_nickname)
        // When the avatar is null, no image load is made.
        item.avatar?.let { avatar ->
            ImageUtils.loadImageWithCircle(context, avatar, iv_head)
        }
        tv_nickname.text = item.waiter_nickname
        // Both branches set an icon, so a reused row never keeps the check state of the item it
        // showed before.
        if (item.isSelect) {
            iv_check.setImageResource(R.mipmap.ic_protection_check)
        } else {
            iv_check.setImageResource(R.mipmap.ic_protection_no_check)
        }
    }
}
