/*
 * A bottom sheet that lists GroupChatWaiterBean entries so the user can pick one to remind. The
 * list and listener come from with(), which has to precede onCreate. onCreate marks the first
 * entry as selected. Each row tap moves the isSelect flag to the tapped bean and redraws the list.
 * Confirm reports the current selection, if there is one, and then dismisses.
 */
package com.valneria.message.common

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.bean.GroupChatWaiterBean
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.message.R
import com.valneria.message.adapter.RemindMemberAdapter
import com.lxj.xpopup.core.BottomPopupView

class RemindMemberBottomPop(context: Context) : BottomPopupView(context) {
    private var dataList: List<GroupChatWaiterBean>? = null
    /**
     * Tracks the chosen bean apart from the isSelect flags. It is null only when the list is
     * missing or empty, and then confirm just dismisses.
     */
    private var selectBean: GroupChatWaiterBean? = null
    private var mListener: RemindMemberSelectListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.remind_member_bottom_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val rvRemindMember = findViewById<RecyclerView>(R.id.rv_remind_member)

        // Preselects the first item. With no list or an empty list, selectBean stays
        // null.
        dataList?.let {
            selectBean = it.firstOrNull()
            it.forEachIndexed { index, groupChatWaiterBean ->
                groupChatWaiterBean.isSelect = index == 0
            }
        }
        rvRemindMember.layoutManager = LinearLayoutManager(rvRemindMember.context)
        val remindMemberAdapter = RemindMemberAdapter()
        remindMemberAdapter.setOnItemClickListener { adapter, parent, position ->
            val bean = adapter.data[position] as GroupChatWaiterBean
            selectBean = bean
            adapter.data.forEach {
                val chatWaiterBean = it as GroupChatWaiterBean
                // Compares by id, not identity, so every bean that shares the tapped id ends up
                // selected.
                chatWaiterBean.isSelect = chatWaiterBean.id == bean.id
            }
            // Redraws every row, because the previously selected row can be anywhere in the list.
            remindMemberAdapter.notifyDataSetChanged()
        }
        // Gives the list to the adapter after its flags are set, so the first row starts out shown
        // as selected.
        remindMemberAdapter.setNewInstance(dataList as MutableList<GroupChatWaiterBean>?)
        rvRemindMember.adapter = remindMemberAdapter

        tvConfirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                selectBean?.let {
                    mListener?.checked(it)
                }
                dismiss()
            }
        })
    }

    fun with(list: List<GroupChatWaiterBean>, listener: RemindMemberSelectListener): RemindMemberBottomPop {
        this.dataList = list
        this.mListener = listener
        return this
    }

    interface RemindMemberSelectListener {
        fun checked(bean: GroupChatWaiterBean)
    }
}
