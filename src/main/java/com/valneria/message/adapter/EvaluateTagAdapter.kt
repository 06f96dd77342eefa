/*
 * Shows evaluation tags as a list of labels, drawing each one in one of two colour and background
 * styles depending on whether the tag is selected.
 */
package com.valneria.message.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.TagSelect
import com.valneria.message.R

class EvaluateTagAdapter(data: MutableList<TagSelect>) : BaseQuickAdapter<TagSelect, BaseViewHolder>(R.layout.item_evaluate_tag, data) {
    override fun convert(holder: BaseViewHolder, item: TagSelect) {
        val textView= holder.getView<TextView>(R.id.tv_tag)
        textView.text=item.tag
        // The selection flag is toggled by the caller, which then asks for this item to be
        // redrawn.
        if (item.isSelect){
            textView.setTextColor(context.resources.getColor(R.color.color_00a8ff))
            textView.background=context.resources.getDrawable(R.drawable.shape_16r_00a8ff_bg)
        }else{
            textView.setTextColor(context.resources.getColor(R.color.color_A))
            textView.background=context.resources.getDrawable(R.drawable.shape_16r_f2_bg)
        }
    }
}
