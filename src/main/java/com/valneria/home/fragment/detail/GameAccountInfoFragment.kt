/*
 * Builds the detail table for a game account listing from the bean returned by
 * CacheManager.getAccountInfo(). The table is built in lazyLoadData by adding views in code to
 * llTable, not through an adapter. Three fixed rows (game name, goods number, seller ID) go ahead
 * of the bean's own items. An item with a value list becomes a label plus a two-column grid, and
 * any other item becomes a single label/value row. The description block is shown or hidden
 * depending on the introduction text, and scrollToTop resets the nslTable scroll view.
 */
package com.valneria.home.fragment.detail

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.help.CacheManager
import com.valneria.base.utils.ScreenUtil
import com.valneria.home.R
import com.valneria.home.databinding.FragmentGameAccountInfoBinding

/**
 * 描述：游戏账号 详细信息页面
 */
class GameAccountInfoFragment :
    BaseVMBFragment<GameAccountInfoViewModel, FragmentGameAccountInfoBinding>(R.layout.fragment_game_account_info) {

    private var isShow = false
    override fun initView() {

    }

    /**
     * Only appends rows to llTable and never removes the ones already there. The description views
     * are hidden when introduction is null or empty, and filled otherwise.
     */
    private fun initRecycle(bean: GoodsDetailBean) {
        if (bean.introduction.isNullOrEmpty()) {
            mBinding.clDescTitle.visibility = View.GONE
            mBinding.tvDesc.visibility = View.GONE
        } else {
            mBinding.tvDesc.visibility = View.VISIBLE
            mBinding.clDescTitle.visibility = View.VISIBLE
            mBinding.tvDesc.text = bean.introduction
        }
        val list = mutableListOf<GoodsDetailBean.GoodsItemList>()
        bean.goodsItemList?.let { list.addAll(it) }
        // Each insert at index 0 pushes the earlier inserts down. After all three, the order is
        // 游戏名称, 商品编号, 卖家ID, followed by the bean's goodsItemList in its own order.
        list.add(0,GoodsDetailBean.GoodsItemList(item_name = "卖家ID", item_value = bean.seller_id))
        list.add(0,GoodsDetailBean.GoodsItemList(item_name = "商品编号", item_value = bean.goods_sn))
        list.add(0,GoodsDetailBean.GoodsItemList(item_name = "游戏名称", item_value = bean.game_name))

        val context = this.context
        // dp10 holds 1 dp in pixels and dp05 holds 0.5 dp. Both are null when the fragment has no
        // context, and the !! uses further down then throw NullPointerException.
        val dp10 = context?.let { ScreenUtil.dp2px(it, 1f) }
        val dp05 = context?.let { ScreenUtil.dp2px(it, 0.5f) }
        for (index in list.indices) {
            // Outer rows get a 1 dp edge and inner rows 0.5 dp. For three rows, the first gets top
            // 1 dp and bottom 0.5 dp, the middle gets 0.5 dp on both, and the last gets top 0.5 dp
            // and bottom 1 dp. A single row gets 1 dp on both sides.
            val end = if (index == list.indices.last) dp10 else dp05
            val top = if (index == list.indices.first) dp10 else dp05
            // A null item_value_list counts as 0, so that item falls through to the plain
            // label/value row.
            var length = list[index].item_value_list?.size ?: 0
            if (length > 0) {
                val child = LinearLayout(this.context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(dp10!!, top!!, dp10, end!!)
                child.layoutParams = params
                child.orientation = LinearLayout.HORIZONTAL
                val title = TextView(child.context)
                title.setTextColor(title.context.resources.getColor(R.color.black_777))
                title.textSize = 12f
                title.text = list[index].item_name
                val padding = ScreenUtil.dp2px(title.context, 10f)
                title.setPadding(padding, ScreenUtil.dp2px(title.context, 10f), 0, 0)
                title.background = title.context.resources.getDrawable(R.color.white)
                // Width 0 with weights 2 and 5 gives the title 2/7 of the row width and the value
                // grid 5/7, matching the plain rows.
                val params1 = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    2f
                )
                params1.setMargins(0, 0, ScreenUtil.dp2px(title.context, 0.5f), 0)
                title.layoutParams = params1
                child.addView(title)
                val value = GridLayout(child.context)
                val params2 = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 5f
                )
                params2.setMargins(ScreenUtil.dp2px(value.context, 0.5f), 0, 0, 0)
                value.layoutParams = params2
                list[index].item_value_list?.let {
                    for (index1 in it.indices) {
                        // Values fill the grid row by row, two per row. For example, index 3 lands
                        // in row 1, column 1, and index 4 in row 2, column 0.
                        val rowSpec = GridLayout.spec(index1 / 2, 1f)
                        val columnSpec = GridLayout.spec(index1 % 2, 1f)
                        val layoutParams = GridLayout.LayoutParams(rowSpec, columnSpec)
                        // The left cell keeps a 0.5 dp gap on its right and the right cell on its
                        // left. The first row has no top margin, and it also gets no bottom margin
                        // when it is the only row (one or two values). Rows after the first get
                        // 0.5 dp above and below.
                        if (index1 / 2 == 0) {
                            if (it.size == 1 || it.size == 2) {
                                if (index1 % 2 == 0) {
                                    layoutParams.setMargins(0, 0, dp05!!, 0)
                                } else {
                                    layoutParams.setMargins(dp05!!, 0, 0, 0)  // 右边的单元格
                                }
                            } else {
                                if (index1 % 2 == 0) {
                                    layoutParams.setMargins(0, 0, dp05!!, dp05)
                                } else {
                                    layoutParams.setMargins(dp05!!, 0, 0, dp05)  // 右边的单元格
                                }
                            }
                        } else {
                            if (index1 % 2 == 0) {
                                layoutParams.setMargins(0, dp05!!, dp05, dp05)
                            } else {
                                layoutParams.setMargins(dp05!!, dp05, 0, dp05)  // 右边的单元格
                            }
                        }
                        // Cells are a fixed 40 dp tall. Width 0 together with the column weight of
                        // 1 splits the grid width evenly between the two columns.
                        layoutParams.height = ScreenUtil.dp2px(value.context, 40f)
                        layoutParams.width = 0
                        val valueItem = TextView(value.context)
                        valueItem.setTextColor(valueItem.context.resources.getColor(R.color.color_444))
                        valueItem.textSize = 12f
                        valueItem.text = it[index1].value
                        valueItem.gravity = Gravity.CENTER
                        valueItem.background =
                            valueItem.context.resources.getDrawable(R.color.white)
                        val height = ScreenUtil.dp2px(valueItem.context, 40f)
                        val itemParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.MATCH_PARENT,
                            height
                        )
                        valueItem.layoutParams = itemParams
                        value.addView(valueItem, layoutParams)
                    }
                    // With an odd count, an empty white cell fills the last row's right column.
                    // For example, 3 values put the filler at row 1 (3/2), column 1 (3%2), beside
                    // value index 2. This filler cell has no margins.
                    if (it.size % 2 == 1) {
                        val rowSpec = GridLayout.spec(it.size / 2, 1f)
                        val columnSpec = GridLayout.spec(it.size % 2, 1f)
                        val layoutParams = GridLayout.LayoutParams(rowSpec, columnSpec)
                        layoutParams.height = ScreenUtil.dp2px(value.context, 40f)
                        layoutParams.width = 0
                        val valueItem = TextView(value.context)
                        valueItem.setTextColor(valueItem.context.resources.getColor(R.color.color_444))
                        valueItem.textSize = 12f
                        valueItem.gravity = Gravity.CENTER
                        valueItem.background =
                            valueItem.context.resources.getDrawable(R.color.white)
                        val height = ScreenUtil.dp2px(valueItem.context, 40f)
                        val itemParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.MarginLayoutParams.MATCH_PARENT,
                            height
                        )
                        valueItem.layoutParams = itemParams
                        value.addView(valueItem, layoutParams)
                    }
                }
                child.addView(value)
                mBinding.llTable.addView(child)
            } else {
                // A plain row is a fixed 40 dp tall. It shows item_name and item_value in two
                // white cells, using the same 2:5 weights and 0.5 dp gap as the grid rows.
                val table = LinearLayout(this.context)
                val height = ScreenUtil.dp2px(table.context, 40f)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height
                )
                // Uses the same outer margins as grid rows, so the gaps stay even when both kinds
                // of row are mixed.
                params.setMargins(dp10!!, top!!, dp10, end!!)
                table.layoutParams = params

                table.orientation = LinearLayout.HORIZONTAL

                val title = TextView(table.context)
                title.setTextColor(title.context.resources.getColor(R.color.black_777))
                title.textSize = 12f
                title.text = list[index].item_name
                title.setPadding(ScreenUtil.dp2px(title.context, 10f), 0, 0, 0) // 可根据需要调整 padding
                title.gravity = Gravity.CENTER_VERTICAL
                title.background = title.context.resources.getDrawable(R.color.white)
                val dp40 = ScreenUtil.dp2px(title.context, 40f)
                val p = LinearLayout.LayoutParams(0, dp40, 2f)
                p.setMargins(0, 0, ScreenUtil.dp2px(title.context, 0.5f), 0)
                title.layoutParams = p
                table.addView(title)
                val value = TextView(table.context)
                value.setTextColor(value.context.resources.getColor(R.color.color_444))
                value.textSize = 12f
                value.text = list[index].item_value
                value.gravity = Gravity.CENTER_VERTICAL
                value.background = value.context.resources.getDrawable(R.color.white)
                value.setPadding(ScreenUtil.dp2px(value.context, 10f), 0, 0, 0)
                val dp401 = ScreenUtil.dp2px(value.context, 40f)
                val p1 = LinearLayout.LayoutParams(0, dp401, 5f)
                p1.setMargins(ScreenUtil.dp2px(value.context,0.5f), 0, 0, 0)
                value.layoutParams = p1
                table.addView(value)
                mBinding.llTable.addView(table)
            }

        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun lazyLoadData() {
        super.lazyLoadData()
        CacheManager.getAccountInfo()?.let {
            initRecycle(it)
        }
        context?.let {
            ScreenUtil.getScreenHeight(it)
        }
    }

    /**
     * Scrolls the nslTable scroll view back to its top-left corner.
     */
    fun scrollToTop() {
        mBinding.nslTable.scrollTo(0, 0)
    }



    /**
     * Keeps the latest visibility hint in isShow.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }



    companion object {
        /**
         * Takes no arguments; the data comes from CacheManager when lazyLoadData runs, not from
         * fragment arguments.
         */
        fun newInstance(): GameAccountInfoFragment = GameAccountInfoFragment()
    }
}
