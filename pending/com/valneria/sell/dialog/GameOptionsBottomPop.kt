package com.valneria.sell.dialog

import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.CustomTextWatcher
import com.valneria.base.widgets.MyItemDecoration
import com.valneria.sell.R
import com.valneria.sell.adapter.StepValueAdapter
import com.lxj.xpopup.core.BottomPopupView

/**
 * Options are shown in a 3-column grid. Single mode marks one item and closes, while multi mode
 * toggles items and shows the count in the title.
 */
class GameOptionsBottomPop(context: Context) : BottomPopupView(context) {

    private var mList: MutableList<AddsGoodsInfoBean.ItemValueList>? = null
    private var single = true
    private var mTitle: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.game_option_bottom_pop
    }

    /**
     * The list is held by reference, so selection flags are written into the caller's items.
     */
    fun with(
        title: String,
        isSingle: Boolean,
        list: MutableList<AddsGoodsInfoBean.ItemValueList>
    ): GameOptionsBottomPop {
        mList = list
        mTitle = title
        single = isSingle
        return this
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val etInput = findViewById<EditText>(R.id.et_dialog_input)
        val rvOptions = findViewById<RecyclerView>(R.id.rv_options_pop)

        tvConfirm.setOnClickListener {
            dismiss()
        }


        val stepAdapter = StepValueAdapter()
        etInput.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterChanged(s: Editable?) {
                // The list is filtered on every text change, and a blank key restores the full
                // list.
                val list = mList?.let { localSearch(s.toString(), it) }
                stepAdapter.setNewInstance(list?.toMutableList())
            }

        })
        rvOptions.layoutManager = GridLayoutManager(rvOptions.context, 3)
        stepAdapter.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The adapter data may be the filtered list, so position indexes that list rather
                // than mList.
                val list = adapter.data as MutableList<AddsGoodsInfoBean.ItemValueList>
                val itemValueList = list.get(position)
                // In single mode, tapping the already chosen item does nothing and leaves the
                // sheet open.
                if (single && itemValueList.selected == 1)
                    return

                if (single) {
                    for (index in list.indices) {
                        if (index == position)
                            list[index].selected = 1
                        else
                            list[index].selected = 0
                    }
                } else {
                    if (itemValueList.selected == 1) itemValueList.selected = 0 else itemValueList.selected =
                        1
                    // The count is taken over the full mList, so selected items hidden by the
                    // filter still count.
                    mList?.let {
                        changeTitle(it, tvTitle)
                    }
                }
                stepAdapter.notifyDataSetChanged()
                // Single mode closes right after one pick; multi mode stays open until confirm.
                if (single)
                    dismiss()
            }

        })
        stepAdapter.setNewInstance(mList)
        rvOptions.adapter = stepAdapter

        // This keeps a second 12dp spacing decoration from being added if onCreate runs again.
        if (rvOptions.itemDecorationCount <= 0) {
            rvOptions.addItemDecoration(
                MyItemDecoration(
                    ScreenUtil.dp2px(
                        rvOptions.context,
                        12f
                    ), 3
                )
            )
        } else {
            rvOptions.getItemDecorationAt(0)
        }


        mList?.let {
            // The search box appears only in multi mode with at least 10 options.
            if (!single && it.size >= 10) {
                etInput.visibility = View.VISIBLE
            } else {
                etInput.visibility = View.GONE
            }
            tvTitle.text = mTitle

            if (!single)
                changeTitle(it, tvTitle)
        }

    }

    // Returns the items whose value contains the key, or the whole list when the key is blank
    private fun localSearch(key: String?, list: MutableList<AddsGoodsInfoBean.ItemValueList>): List<AddsGoodsInfoBean.ItemValueList>{
        if (key.isNullOrBlank()){
            return list
        }else{
            return list.filter {
                it.value!!.contains(key)
            }
        }
    }

    private fun changeTitle(
        list: MutableList<AddsGoodsInfoBean.ItemValueList>,
        tvTitle: TextView
    ) {
        // For example, title "Skins" with 2 items selected shows "Skins（2）" with full-width
        // parentheses, and with none selected shows the title alone.
        var count = 0
        list.forEach {
            if (it.selected == 1)
                count += 1
        }
        if (count > 0)
            tvTitle.text = "$mTitle（$count）"
        else
            tvTitle.text = mTitle
    }
}
