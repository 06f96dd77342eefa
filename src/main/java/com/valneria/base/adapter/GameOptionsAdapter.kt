/*
 * Renders each GameSelectOptionsBean.ItemList filter group as a collapsible header above a
 * three-column grid of option chips. convert binds the header, wires the expand toggle and the
 * select-all control, and then calls createGridview, which rebuilds the chips from the group's
 * itemValueList. Selection state lives on the beans. Chip clicks and the select-all control flip
 * isSelect and isAllSelect and then rebuild the grid, so the chips are redrawn from the model
 * rather than edited in place. A group whose is_multi_select is not "1" acts as single choice and
 * hides its select-all control.
 */
package com.valneria.base.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.R
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.utils.ScreenUtil

class GameOptionsAdapter: BaseQuickAdapter<GameSelectOptionsBean.ItemList, BaseViewHolder>(R.layout.game_options_item_layout) {
    /**
     * Returns true only when every value has isSelect set, and an empty list also yields true.
     */
    private fun checkIsAllSelect(list: List<GameSelectOptionsBean.ItemList.ItemValueList>): Boolean{
        for(i in 0 until list.size){
            if(!list[i].isSelect){
                return false
            }
        }
        return true
    }



    /**
     * 创建gridview
     *
     */
    @SuppressLint("UseCompatLoadingForColorStateLists", "UseCompatLoadingForDrawables", "ResourceType")
    private fun createGridview(view: GridLayout, item: GameSelectOptionsBean.ItemList, isSingleSelect: Boolean, tvAllSelect: TextView) {
        // Clears the old chips first, because each click calls this again to rebuild the whole
        // grid from the current isSelect flags.
        view.removeAllViews()
        val dp5 = ScreenUtil.dp2px(context, 5f)
        for (i in 0 until item.itemValueList.size) {
            // Index i maps to row i / 3 and column i % 3, both with weight 1f. For example, i = 4
            // lands in row 1, column 1. Width 0 plus the weight splits each row into three equal
            // columns.
            val params = GridLayout.LayoutParams(GridLayout.spec(i / 3, 1f), GridLayout.spec(i % 3, 1f))
            params.setMargins(dp5, dp5, dp5, dp5) // 设置view的外边距，取决于自己的需求
            params.height = ScreenUtil.dp2px(context, 32f)
            params.width = 0
            val option = TextView(context)
            option.isSelected = item.itemValueList[i].isSelect
            option.textSize = 12f
            val colorStateList = option.context.resources.getColorStateList(R.drawable.choose_text_color_selector)
            option.setTextColor(colorStateList)
            option.background = option.context.resources.getDrawable(R.drawable.options_value_bg_selector)
            option.text = item.itemValueList[i].value
            option.maxLines = 2
            option.ellipsize = TextUtils.TruncateAt.END
            option.layoutParams = ViewGroup.LayoutParams(view.width/3, ScreenUtil.dp2px(option.context, 32f))
            option.gravity = Gravity.CENTER
            val finalI = i
            // In single-select mode every other value is cleared and the tapped one is toggled, so
            // tapping an already selected chip leaves nothing selected. In multi-select mode only
            // the tapped value flips, and then the select-all label, its color and isAllSelect are
            // synced through checkIsAllSelect.
            option.setOnClickListener {
                if (isSingleSelect) {
                    for(n in 0 until item.itemValueList.size){
                        if(i!=n){
                            item.itemValueList[n].isSelect = false
                        }else{
                            item.itemValueList[n].isSelect = !item.itemValueList[n].isSelect
                        }
                    }
                    // Rebuilding makes the chip views mirror the new flags. The new chips'
                    // listeners capture the same item, grid and tvAllSelect, so later taps keep
                    // working.
                    createGridview(view, item, isSingleSelect, tvAllSelect)
                }else{
                    item.itemValueList[finalI].isSelect = !item.itemValueList[finalI].isSelect
                    createGridview(view, item, isSingleSelect, tvAllSelect)
                    if(checkIsAllSelect(item.itemValueList)){
                        tvAllSelect.text = "取消全选"
                        tvAllSelect.setTextColor(option.context.resources.getColor(R.color.main_color))
                        item.isAllSelect = true
                    }else{
                        tvAllSelect.text = "全选"
                        tvAllSelect.setTextColor(option.context.resources.getColor(R.color.black_888))
                        item.isAllSelect = false
                    }
                }
            }

            view.addView(option, params)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameSelectOptionsBean.ItemList) {
        // Keeps this holder out of the recycled pool, so a group's row, with the grid and
        // listeners built for it, is not reused for another group.
        holder.setIsRecyclable(false)
        val tvOptionsName = holder.getView<TextView>(R.id.tv_options_name)
        val clOptionsTitle = holder.getView<ConstraintLayout>(R.id.cl_options_title)
        val tvAllSelect = holder.getView<TextView>(R.id.tv_all_select)
        val ivItemArrow = holder.getView<ImageView>(R.id.iv_item_arrow)
        val glOptionsValue = holder.getView<GridLayout>(R.id.gl_options_value)

        // Any value other than exactly "1" counts as single select.
        val isSingleSelect = item.is_multi_select!="1"

        if(isSingleSelect) tvAllSelect.visibility = View.INVISIBLE
        else tvAllSelect.visibility = View.VISIBLE

        item.name?.let { tvOptionsName.text = it }

        // Restores the select-all label and color from the stored isAllSelect flag whenever the
        // row is bound.
        if(item.isAllSelect){
            tvAllSelect.text = "取消全选"
            tvAllSelect.setTextColor(context.resources.getColor(R.color.main_color))
        }else{
            tvAllSelect.text = "全选"
            tvAllSelect.setTextColor(context.resources.getColor(R.color.black_888))
        }
        // Sets every value to the opposite of the current isAllSelect, flips the flag and redraws
        // the grid. The redraw passes false for isSingleSelect, so chips in the rebuilt grid
        // toggle independently.
        tvAllSelect.setOnClickListener {
            if(item.isAllSelect){
                for(i in 0 until item.itemValueList.size){
                    item.itemValueList[i].isSelect = false
                }
                tvAllSelect.text = "全选"
                tvAllSelect.setTextColor(context.resources.getColor(R.color.black_888))
            }else{
                for(i in 0 until item.itemValueList.size){
                    item.itemValueList[i].isSelect = true
                }
                tvAllSelect.text = "取消全选"
                tvAllSelect.setTextColor(context.resources.getColor(R.color.main_color))
            }
            item.isAllSelect = !item.isAllSelect
            createGridview(glOptionsValue, item, false, tvAllSelect)
        }

        // The expanded state is kept in item.isExpand, so arrow and grid visibility come back
        // correctly when the row is bound again. The header click flips the views and the flag
        // together.
        if(item.isExpand){
            glOptionsValue.visibility = View.VISIBLE
            ivItemArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
        }else{
            glOptionsValue.visibility = View.GONE
            ivItemArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
        }

        clOptionsTitle.setOnClickListener {
            if(item.isExpand){
                glOptionsValue.visibility = View.GONE
                ivItemArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
                item.isExpand = false
            }else{
                glOptionsValue.visibility = View.VISIBLE
                ivItemArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
                item.isExpand = true
            }
        }

        // Builds the chip grid on every bind, even while it is hidden, so expanding the group
        // shows the current selections at once.
        createGridview(glOptionsValue, item, isSingleSelect, tvAllSelect)
    }


}
