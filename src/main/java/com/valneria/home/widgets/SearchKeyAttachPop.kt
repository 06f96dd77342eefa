/*
 * Shows keyword suggestions in a RecyclerView inside an XPopup attach popup. The caller passes the
 * list and listener through with() before the popup is created; onCreate then builds the adapter
 * and loads that list. A tap reports the chosen item to the listener and dismisses the popup, and
 * updateData replaces the rows once the adapter exists.
 */
package com.valneria.home.widgets

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valneria.base.bean.KeyWordRelationBean
import com.valneria.home.R
import com.valneria.home.adapter.SearchKeyAdapter
import com.lxj.xpopup.core.AttachPopupView

class SearchKeyAttachPop(context: Context) : AttachPopupView(context) {
    private var mList:List<KeyWordRelationBean>?=null
    private var mListener:SearchKeySelectListener?=null
    private var mAdapter:SearchKeyAdapter?=null
    override fun getImplLayoutId(): Int {
        return R.layout.search_key_attach_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView=findViewById<RecyclerView>(R.id.rv_search_key)
        mAdapter=SearchKeyAdapter()
        // The tapped row is read back from the adapter's current data, so it matches whatever
        // updateData last set.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item=adapter.data[position] as KeyWordRelationBean
            mListener?.select(item)
            dismiss()
        }
        recyclerView.layoutManager=LinearLayoutManager(recyclerView.context)
        recyclerView.adapter=mAdapter
        mAdapter?.setNewInstance(mList)
    }

    /**
     * Does nothing before onCreate, because mAdapter is still null then; later calls replace the
     * list shown.
     */
    fun updateData(list: List<KeyWordRelationBean>){
        mAdapter?.setNewInstance(list)
    }

    fun with(list: List<KeyWordRelationBean>,listener: SearchKeySelectListener):SearchKeyAttachPop{
        mList=list
        mListener=listener
        return this
    }

    interface SearchKeySelectListener{
        fun select(bean: KeyWordRelationBean)
    }
}
