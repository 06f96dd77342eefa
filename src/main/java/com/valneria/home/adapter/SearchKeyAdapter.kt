/*
 * Puts each KeyWordRelationBean's value into a row's tv_key_word and lets callers pass a read-only
 * or null list.
 */
package com.valneria.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.KeyWordRelationBean
import com.valneria.home.R

/**
 * 搜索关键词联想
 */
class SearchKeyAdapter :
    BaseQuickAdapter<KeyWordRelationBean, BaseViewHolder>(R.layout.search_key_item_layout) {
    override fun convert(holder: BaseViewHolder, item: KeyWordRelationBean) {
        holder.getView<TextView>(R.id.tv_key_word).text = item.value
    }

    /**
     * The suggestions arrive as a read-only list; the adapter keeps its own copy.
     */
    @JvmName("setNewList")
    fun setNewInstance(list: List<KeyWordRelationBean>?) {
        // MutableList is the more specific type, so this call resolves to the base overload and
        // not to itself. Both overloads erase to the same JVM signature, which is why the @JvmName
        // rename is needed. A null list stays null.
        setNewInstance(list?.toMutableList())
    }
}
