/*
 * Bottom sheet that lists a product's service-assurance entries in a vertical RecyclerView, with a
 * close icon and an empty placeholder. The list is supplied through with() and is read only when
 * the popup's onCreate builds the adapter.
 */
package com.valneria.base.dialog

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valneria.base.R
import com.valneria.base.adapter.SafeguardAdapter
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.widgets.EmptyView
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description: ServiceAssuranceBottomPop
 **/
class SafeguardBottomPop(context: Context) : BottomPopupView(context) {
    private var bean: MutableList<GoodsDetailBean.ServiceAssurance>? = null

    /**
     * Fluent setter. Call it before the popup is shown, since onCreate reads the stored list.
     */
    fun with(list: MutableList<GoodsDetailBean.ServiceAssurance>): SafeguardBottomPop {
        this.bean = list
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.safeguard_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        val rvTransaction = findViewById<RecyclerView>(R.id.rv_safeguard)
        val emptyView = EmptyView(findViewById<RecyclerView>(R.id.rv_safeguard).context, null)
        rvTransaction.layoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.rv_safeguard).context)
        val mAdapter = SafeguardAdapter()
        mAdapter.setNewInstance(bean)
        // EmptyView goes to the adapter as its placeholder for when the list has no rows.
        mAdapter.setEmptyView(emptyView)
        rvTransaction.setAdapter(mAdapter)
    }
}
