package com.valneria.sell.dialog

import com.valneria.base.dialog.DialogWindow
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.adapter.GoodsProcessAdapter
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.utils.ScreenUtil
import com.valneria.sell.R

class ProcessDialog(context : Activity) {

    private var mDialog: DialogWindow? = null
    private var mAdapter: GoodsProcessAdapter? = null

    init {

        if (mDialog == null) {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_process_layout, null)
            val rvProcess = view.findViewById<RecyclerView>(R.id.rv_process)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            ivClose.setOnClickListener { dismiss() }
            mAdapter = GoodsProcessAdapter()
            rvProcess.layoutManager = LinearLayoutManager(context)
            rvProcess.adapter = mAdapter

            mDialog = DialogWindow(context).let {
                // The width is the screen width minus 60dp. At 1080px and density 3 that is 1080 -
                // 180 = 900px, and the height is a fixed 550dp.
                val width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 60f)
                val height = ScreenUtil.dp2px(context, 550f)
                it.setContentView(view, width, height, Gravity.CENTER)
            }
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setDimAmount(0.5f)
        }
    }

    /**
     * This does nothing when the dialog is hidden, and any exception is printed, not thrown.
     */
    fun dismiss() {
        try {
            if (mDialog!!.isShowing()) {
                mDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing() = mDialog!!.isShowing()

    /**
     * The list is only replaced while the dialog is hidden; a call while it is showing is ignored
     * and leaves the data unchanged.
     */
    fun show(list : MutableList<LibertyConfigBean> ) {
        try {
            if (!mDialog!!.isShowing()) {
                mAdapter?.setNewInstance(list)
                mDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
