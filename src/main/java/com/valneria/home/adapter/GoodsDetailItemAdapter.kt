/*
 * Renders the configuration entries of a goods detail as a multi-type list. Four view types are
 * registered up front, each with its own layout, and convert switches on the holder's view type.
 * Text rows join name and value in one view, and server-type rows split them into two views. Image
 * and value rows fill a nested grid RecyclerView from the item's value list. createValueGrid lays
 * a list of values out as text cells in a three-column GridLayout.
 */
package com.valneria.home.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.MyItemDecoration
import com.valneria.home.R

/**
 * 商品配置说明
 */
class GoodsDetailItemAdapter :
    BaseMultiItemQuickAdapter<GoodsDetailBean.GoodsItemList, BaseViewHolder>(null) {


    /**
     * The type constants are instance members, so they are read from a fresh GoodsItemList.
     * convert compares against the same members on the bound item, so both must yield the same
     * values for a layout to match its branch.
     */
    init {
        addItemType(GoodsDetailBean.GoodsItemList().TEXT, R.layout.goods_value_text_layout)
        addItemType(GoodsDetailBean.GoodsItemList().SERVER_TYPE, R.layout.goods_value_server_layout)
        addItemType(GoodsDetailBean.GoodsItemList().SHOW_IMG, R.layout.goods_value_show_img)
        addItemType(GoodsDetailBean.GoodsItemList().SHOW_VALUE, R.layout.goods_value_show_value_layout)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: GoodsDetailBean.GoodsItemList) {
        // An item type with no matching branch binds nothing and leaves the recycled views as they
        // were.
        when (holder.itemViewType) {
            item.TEXT -> {
                val tvName = holder.getView<TextView>(R.id.tv_name)
                // Name and value share one view, joined by a full-width colon. For example, name
                // "Level" and value "60" show as "Level：60".
                tvName.text = "${item.item_name}：${item.item_value}"
            }

            item.SERVER_TYPE -> {
                val tvName = holder.getView<TextView>(R.id.tv_name)
                tvName.text = "${item.item_name}："
                val tvValue = holder.getView<TextView>(R.id.tv_value)
                tvValue.text = item.item_value
            }

            item.SHOW_IMG -> {
                val tvName = holder.getView<TextView>(R.id.tv_name)
                tvName.text = "${item.item_name}："
                val rvList = holder.getView<RecyclerView>(R.id.rv_item_img)
                // A null or empty list clears the adapter and returns early. The recycled
                // RecyclerView keeps whatever layout manager it had before.
                if (item.item_value_list.isNullOrEmpty()) {
                    rvList.adapter = null
                    return
                }
                item.item_value_list ?: return
                // Each bind sets a new five-column layout manager and a fresh ItemImgAdapter. The
                // nested grid therefore shows only this item's list.
                rvList.layoutManager = GridLayoutManager(rvList.context, 5)
                val adapter = ItemImgAdapter()
                adapter.setNewInstance(item.item_value_list)
                rvList.adapter = adapter
                // Decorations stay on the recycled RecyclerView across binds. Only the first bind
                // adds the 8dp, five-column spacing, and later binds keep the existing one.
                if (rvList.itemDecorationCount <= 0) { //防止重复添加
                    rvList.addItemDecoration(MyItemDecoration(ScreenUtil.dp2px(rvList.context, 8f), 5))
                } else {
                    rvList.getItemDecorationAt(0)
                }
            }

            item.SHOW_VALUE -> {
                val tvName = holder.getView<TextView>(R.id.tv_name)
                tvName.text = "${item.item_name}："
                val rvList = holder.getView<RecyclerView>(R.id.rv_show_value)
                // Unlike the image row, a null or empty list returns here with the adapter and
                // layout manager left as they are.
                if (item.item_value_list.isNullOrEmpty()) return
                item.item_value_list ?: return
                // Three columns here, and the spacing decoration below is given the same column
                // count.
                rvList.layoutManager = GridLayoutManager(rvList.context, 3)
                val adapter = ItemValueAdapter()
                adapter.setNewInstance(item.item_value_list)
                rvList.adapter = adapter
                if (rvList.itemDecorationCount <= 0) { //防止重复添加
                    rvList.addItemDecoration(MyItemDecoration(ScreenUtil.dp2px(rvList.context, 8f), 3))
                } else {
                    rvList.getItemDecorationAt(0)
                }
            }
        }
    }

    /**
     * Places the values row by row in three columns. Index i goes to row i / 3 and column i % 3,
     * so index 4 lands in row 1, column 1. All existing children are removed first, so each call
     * rebuilds the grid from scratch.
     */
    private fun createValueGrid(view: GridLayout, list: List<GoodsDetailBean.ItemValueList>) {
        view.removeAllViews()
        val columns = 3
        view.columnCount = columns  // 3列
        val margin = ScreenUtil.dp2px(context, 5f)
        for (i in list.indices) {
            // 创建子视图（例如 TextView）
            val rowSpec = GridLayout.spec(i / columns, 1f)
            val colSpec = GridLayout.spec(i % columns, 1f)
            val layoutParams = GridLayout.LayoutParams(rowSpec, colSpec)
            layoutParams.setMargins(margin, margin, margin, margin)  // 设置外边距
            layoutParams.height = ScreenUtil.dp2px(context, 32f)
            val customView = TextView(context)
            customView.textSize = 10f
            customView.setTextColor(customView.context.resources.getColor(R.color.color_444))
            customView.background = customView.context.resources.getDrawable(R.drawable.shape_8_radius_f0eaff_bg)
            customView.text = list[i].value
            // These params are replaced when addView is called with the grid params below. Those
            // carry the 32dp height and the 5dp margins.
            customView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtil.dp2px(customView.context, 32f)
            )
            customView.gravity = Gravity.CENTER
            view.addView(customView, layoutParams)
        }
    }
}
