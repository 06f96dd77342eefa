/*
 * Shows a bottom sheet for a reduce-price record with modify-price, delete and cancel actions. The
 * top-level function sets bean, type and callback through with before show, so onCreate can pick
 * which actions are visible and route taps to the callback.
 */
package com.valneria.mine.widgets

import android.content.Context
import android.view.View
import android.widget.TextView
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.mine.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup as Popups

/**
 * Touching outside does not close the sheet; only the cancel, modify or delete buttons dismiss it.
 */
fun showReducePriceDialog(context: Context,bean: ReducePriceBuy,type:Int,reducePriceCallBack:ReducePriceCallBack){
    Popups.Builder(context)
        .hasShadowBg(true)
        .dismissOnTouchOutside(false).asCustom(ReducePriceDialog(context).with(bean,type,reducePriceCallBack)).show()
}
class ReducePriceDialog (context: Context):BottomPopupView(context){
    private var reducePriceCallBack: ReducePriceCallBack ?=null
    private var mBean : ReducePriceBuy ?= null
    private var type =  1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reduce_price
    }

    override fun onCreate() {
        super.onCreate()
        val modifyPrice : TextView =findViewById(R.id.tv_modify_price)
        val deleteRecord : TextView =findViewById(R.id.tv_delete_record)
        val cancelBtn : TextView =findViewById(R.id.tv_cancel)
        val line1 : View = findViewById(R.id.line1)


        // Modify and its divider show only for type 1 with a bargain status of 0 or 2; with type 1
        // and a null bean their layout visibility is left as is.
        if (type==1){
            if (mBean!=null){
                if (mBean!!.bargainInfo.status==0 || mBean!!.bargainInfo.status==2){
                    modifyPrice.visibility = View.VISIBLE
                    line1.visibility = View.VISIBLE
                }else{
                    modifyPrice.visibility = View.GONE
                    line1.visibility = View.GONE
                }
            }

        }else{
            modifyPrice.visibility = View.GONE
            line1.visibility = View.GONE
        }

        /**
         * 修改出价
         */
        modifyPrice.setOnClickListener {
            // The callback runs before dismiss; with no callback set, the tap just closes the
            // popup.
            reducePriceCallBack?.onModifyPrice()
            dismiss()
        }


        /**
         * 删除
         */
        deleteRecord.setOnClickListener {
            reducePriceCallBack?.onDeleteRecord()
            dismiss()
        }


        /**
         * 取消
         */
        cancelBtn.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Returns this so it chains into asCustom.
     */
    fun with(bean: ReducePriceBuy,type:Int,reducePriceCallBack:ReducePriceCallBack):ReducePriceDialog{
        this.reducePriceCallBack = reducePriceCallBack
        this.mBean = bean
        this.type = type
        return this
    }

}
