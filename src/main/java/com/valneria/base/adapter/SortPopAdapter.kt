/*
 * Shows a list of SortBean rows and marks the row whose id equals the checked id with the main
 * color and a visible check icon. setCheckedId stores a new id and redraws all rows, so the
 * previous highlight clears.
 */
package com.valneria.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.SortBean

class SortPopAdapter : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.sort_item_layout) {

    /**
     * Starts at 1, so the row with id 1 shows as selected before setCheckedId is ever called.
     */
    private var mCheckedId = 1

    fun setCheckedId(checkedId: Int) {
        mCheckedId = checkedId
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SortBean) {
        val tvName = holder.getView<TextView>(R.id.tv_sort_name)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select_sort)

        tvName.text = item.desc
        if (item.id == mCheckedId) {
            tvName.setTextColor(context.resources.getColor(R.color.main_color))
            ivSelect.visibility = View.VISIBLE
        } else {
            tvName.setTextColor(context.resources.getColor(R.color.color_444))
            ivSelect.visibility = View.GONE
        }
    }

}
