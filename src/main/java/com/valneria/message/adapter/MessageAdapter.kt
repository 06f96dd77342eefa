package com.valneria.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.UserMessageBean
import com.valneria.message.R

class MessageAdapter:
    BaseQuickAdapter<UserMessageBean, BaseViewHolder>(R.layout.message_item_layout) {

    override fun convert(holder: BaseViewHolder, item: UserMessageBean) {
        val tvCreatTime =  holder.getView<TextView>(R.id.tv_create_time)
        val tvCourseRemark =  holder.getView<TextView>(R.id.tv_message_content)
        val tvSubjectTitle =  holder.getView<TextView>(R.id.tv_message_title)
        val ivMessageUnread = holder.getView<ImageView>(R.id.iv_message_unread)
        val tvLookDetail = holder.getView<TextView>(R.id.tv_look_detail)
        item.is_read?.let {
            when(it){
                "0"-> ivMessageUnread.visibility = View.VISIBLE
                "1"-> ivMessageUnread.visibility = View.GONE
                else-> ivMessageUnread.visibility = View.VISIBLE
            }

        }
        item.created_at?.let {
            tvCreatTime.text = it
        }
        item.title?.let {
            tvSubjectTitle.text = it
        }
        item.skip_type?.let {
            when(it){
                "0"-> tvLookDetail.visibility =View.VISIBLE
                "1"-> tvLookDetail.visibility =View.VISIBLE
                "2"-> tvLookDetail.visibility =View.VISIBLE
                else-> tvLookDetail.visibility =View.GONE
            }
        }
        item.content?.let {
            tvCourseRemark.text = it
        }
    }
}
