/*
 * Lists QQ groups, with each row showing a QGroupBean's group number and group name.
 */
package com.valneria.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.QGroupBean
import com.valneria.home.R

class QQGroupAdapter:BaseQuickAdapter<QGroupBean, BaseViewHolder>(R.layout.qq_group_item_layout) {
    override fun convert(holder: BaseViewHolder, item: QGroupBean) {
        holder.getView<TextView>(R.id.tv_qq_num).let {
            // The number and the name are each written only when they are not null, and one does
            // not depend on the other.
            item.qq_no?.let { qq_no ->
                it.text = qq_no
            }
        }
        holder.getView<TextView>(R.id.tv_qq_group_name).let {
            item.qq_name?.let{qq_name->
                it.text = qq_name
            }
        }

    }

}
