/*
 * Bottom sheet showing the steps of a goods transaction process in a vertical RecyclerView, closed
 * by its close icon. with() prepares and stores the step list, and onCreate later feeds it to
 * GoodsProcessAdapter with an empty placeholder.
 */
package com.valneria.base.dialog

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valneria.base.R
import com.valneria.base.adapter.GoodsProcessAdapter
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.widgets.EmptyView
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description: TransactionProcessBottomPop
 **/
class TransactionBottomPop(context: Context) : BottomPopupView(context) {
    private var bean: MutableList<LibertyConfigBean>? = null

    fun with(list: MutableList<LibertyConfigBean>): TransactionBottomPop {
        // Flags only the last step as the end and changes the caller's own list: with three steps,
        // index 2 gets isEnd = true. An empty list is stored without any flag.
        if (list.isNotEmpty()) {
            list[list.size-1].isEnd = true
        }
        this.bean = list
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.transaction_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        val rvTransaction = findViewById<RecyclerView>(R.id.rv_process)
        val emptyView = EmptyView(rvTransaction.context, null)
        rvTransaction.layoutManager = LinearLayoutManager(rvTransaction.context)
        val mAdapter = GoodsProcessAdapter()
        mAdapter.setNewInstance(bean)
        mAdapter.setEmptyView(emptyView)
        rvTransaction.setAdapter(mAdapter)
    }
}
