/*
 * Shows a bottom popup with a single non-cyclic wheel of items and returns the chosen item through
 * ConfirmListener. with() stores the list, title and listener. It must be called before the popup
 * is created, because onCreate reads those fields to fill the title and wheel. The first item
 * counts as selected until the wheel reports another index, and cancel just dismisses.
 */
package com.valneria.base.widgets

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.contrarywind.view.WheelView
import com.valneria.base.R
import com.valneria.base.utils.OnMultiClickListener
import com.lxj.xpopup.core.BottomPopupView

class SingleDataSelectDialog(context: Context) : BottomPopupView(context) {

    private var mListener: ConfirmListener? = null
    private var dataList: List<Any>? = null
    private var mTitle: String? = null
    private var selectData: Any? = null

    override fun getImplLayoutId(): Int {
        return R.layout.single_data_select_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel: TextView = findViewById(R.id.tv_cancel)
        val tvConfirm: TextView = findViewById(R.id.tv_confirm)
        val tvTitle: TextView = findViewById(R.id.tv_title)
        val wheelView: WheelView = findViewById(R.id.wheel_view)
        tvCancel.setOnClickListener { dismiss() }
        tvConfirm.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (selectData != null) {
                    mListener?.select(selectData!!)
                }
                dismiss()
            }
        })
        // An empty list makes index 0 throw; the error is printed and selectData stays null, so
        // confirm only dismisses.
        try {
            if (dataList != null) {
                selectData = dataList!![0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tvTitle.text = mTitle
        wheelView.isCyclic = false
        wheelView.adapter = ArrayWheelAdapter(dataList)
        // Each wheel stop updates selectData, so confirm sends the item last scrolled to.
        wheelView.setOnItemSelectedListener { index ->
            try {
                selectData = (dataList?.get(index))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun with(
        list: List<Any>, title: String, listener: ConfirmListener
    ): SingleDataSelectDialog {
        dataList = list
        mTitle = title
        mListener = listener
        return this
    }

    interface ConfirmListener {
        fun select(data: Any)
    }

}
