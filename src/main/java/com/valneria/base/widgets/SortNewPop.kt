/*
 * Drop-down sort popup that offers two fixed sort choices above an optional list of custom sort
 * fields. Callers configure it with with() before it is created, because onCreate builds both
 * adapters from the stored list and selection. A tap in either section reports through
 * SortPopSelectListener, then dismisses. The sections exclude each other: a fixed choice clears
 * every custom sortSelect, and a custom choice sets mSelectedId to 0.
 */
package com.valneria.base.widgets

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.R
import com.valneria.base.adapter.CustomSortAdapter
import com.valneria.base.adapter.SortPopAdapter
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.SortBean
import com.valneria.base.listener.SortPopSelectListener
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 自定义选择靠下
 */
class SortNewPop(context: Context) :
    PartShadowPopupView(context) {

    private var mAdapter: SortPopAdapter? = null
    private var mCustomAdapter: CustomSortAdapter? = null
    private var mPopSelectListener: SortPopSelectListener? = null
    /**
     * 0 means a custom field is the active sort; any other value is the id of a fixed choice.
     */
    private var mSelectedId = 1
    private var mSortBean: MutableList<GameSelectOptionsBean.SortValue>? = null
    /**
     * Fixed choices with ids 1 and 2, which mSelectedId and the listener's first argument refer
     * to.
     */
    private var sortList: MutableList<SortBean> = arrayListOf(SortBean(1, "综合排序")
        , SortBean(2, "最新发布"))

    override fun getImplLayoutId(): Int {
        return R.layout.sort_pop_layout
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.rv_sort_pop)
        val ll_custom_sort = findViewById<LinearLayout>(R.id.ll_custom_sort)
        val rv_custom_sort = findViewById<RecyclerView>(R.id.rv_custom_sort)
        mCustomAdapter = CustomSortAdapter()
        mCustomAdapter!!.setNewInstance(mSortBean)
        mCustomAdapter!!.setOnItemClickListener { adapter, view, position ->
            val sortValue = adapter.data[position] as GameSelectOptionsBean.SortValue
            (adapter.data as List<GameSelectOptionsBean.SortValue>).forEach {
                if (it.sortValue == sortValue.sortValue) {
                    when (sortValue.sortSelect) {
                        0 -> it.sortSelect = 2
                        1 -> it.sortSelect = 2
                        2 -> it.sortSelect = 1
                    }
                } else {
                    it.sortSelect = 0
                }
            }
            //刷新ui
            mCustomAdapter!!.notifyDataSetChanged()
            mSelectedId = 0   //关闭原来的自选
            // The state becomes a suffix on the field value. A value "x" at state 2 is reported as
            // "x-2" with id 0. At state 1 it is reported as "x-1".
            if (sortValue.sortValue != null) {
                var mSelect = ""
                when (sortValue.sortSelect) {
                    1 -> {
                        mSelect = "-1" //正序
                    }
                    2 -> {
                        mSelect = "-2" //倒序
                    }
                }
                mPopSelectListener?.popSelect(
                    0,
                    sortValue.sortValue + mSelect,
                    sortValue.name
                ) //原始传入的itemData
            }

            dismiss()
        }
        mAdapter = SortPopAdapter()
        // This uses the id stored by with(), because showPop called before creation finds mAdapter
        // still null.
        mAdapter!!.setCheckedId(mSelectedId)
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val sortBean = adapter.data[position] as SortBean
            // A fixed choice sends an empty value string. It then clears all custom states so the
            // custom list shows no selection.
            mPopSelectListener?.popSelect(sortBean.id, "", sortBean.desc) //原始传入的itemData
            //关闭下面的筛选
            mSortBean?.forEach {
                it.sortSelect = 0
            }
            mCustomAdapter?.notifyDataSetChanged()
            dismiss()
        }
        mAdapter!!.setNewInstance(sortList)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mAdapter
        // 设置自定义筛选
        if (mSortBean != null) {
            if (mSortBean!!.size > 0) {
                ll_custom_sort.visibility = View.VISIBLE
                rv_custom_sort.layoutManager = LinearLayoutManager(rv_custom_sort.context)
                rv_custom_sort.adapter = mCustomAdapter
            } else {
                ll_custom_sort.visibility = View.GONE
            }
        }
    }

    /**
     * Updates the highlighted fixed choice on an already-built popup. A nonzero id also resets the
     * custom fields, the same way a fixed tap does.
     */
    fun showPop(selectedId: Int): SortNewPop {
        mSelectedId = selectedId
        mAdapter?.setCheckedId(mSelectedId)
        if (selectedId != 0) {
            // 说明不是自定义的筛选
            //关闭下面的筛选
            mSortBean?.forEach {
                it.sortSelect = 0
            }
            mCustomAdapter?.notifyDataSetChanged()
        }
        return this
    }

    /**
     * The list is stored as given, so the popup writes sortSelect changes into the caller's own
     * objects.
     */
    fun with(
        popSelectListener: SortPopSelectListener,
        bean: MutableList<GameSelectOptionsBean.SortValue>,
        selectedId: Int
    ): SortNewPop {
        mPopSelectListener = popSelectListener
        mSelectedId = selectedId
        mSortBean = bean
        return this
    }
}
