package com.valneria.sell.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.bean.EventBean
import com.valneria.sell.R
import org.greenrobot.eventbus.EventBus

/**
 * The layout is picked by each item's type: 1 is a free-text field and 2 is a selector row.
 */
class StepOptionsAdapter : BaseMultiItemQuickAdapter<AddsGoodsInfoBean.StepOne, BaseViewHolder>(null){

    init {
        // 1: text input item, 2: selector item
        addItemType(1, R.layout.step_input_item_layout)


        addItemType(2, R.layout.step_select_item_layout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AddsGoodsInfoBean.StepOne) {
        // Holders are never recycled, so the TextWatcher added below stays on this item's own
        // EditText and never on a row bound to another item.
        holder.setIsRecyclable(false)
        when (holder.itemViewType) {
             1 -> {
                val tvStar = holder.getView<TextView>(R.id.tv_star)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                val tvExplain = holder.getView<TextView>(R.id.tv_explain)
                val etValue = holder.getView<EditText>(R.id.et_value)


                // INVISIBLE rather than GONE, so the star still takes its space.
                if(item.is_required==1){
                    tvStar.visibility=View.VISIBLE
                }else{
                    tvStar.visibility=View.INVISIBLE
                }
                item.name?.let {
                    tvTitle.text = it


                }
                if (item.is_number==1){
                    // The decimal flag lets values like 12.5 be typed.
                    etValue.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }else{
                    etValue.inputType=InputType.TYPE_CLASS_TEXT

                }

                // The explain link shows only when the item has a picture.
                if (item.img.isNullOrEmpty()){
                    tvExplain.visibility= View.GONE
                }else{
                    tvExplain.visibility=View.VISIBLE

                }

                // Input items use only the first entry; it[0] needs the list to hold at least one
                // entry.
                item.itemValueList?.let {

                    it[0].placeholder?.let {hint->

                        etValue.hint=hint

                    }
                       // An empty stored value leaves the field blank so the hint shows.
                       it[0].value?.let {value->
                          if (value.isNotEmpty()){
                              etValue.setText(value)
                          }

                       }
                }

                // Added after the prefill, so setting the saved value does not fire the watcher or
                // post an event.
                etValue.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    }

                    // Every edit is stored with spaces removed, e.g. "12 3" is saved as "123", and
                    // a "base_info" event is posted.
                    override fun afterTextChanged(s: Editable?) {
                        item.itemValueList?.let {
                            it[0].value=s.toString().replace(" ","")

                        }
                        EventBus.getDefault().post(EventBean("base_info",true))


                    }

                })


            }
             2 -> {
                 var selectCount=0
                 val tvStar = holder.getView<TextView>(R.id.tv_star)
                 val tvTitle = holder.getView<TextView>(R.id.tv_title)
                 val tvExplain = holder.getView<TextView>(R.id.tv_explain)
                 val tvValue = holder.getView<TextView>(R.id.tv_value)

                 if(item.is_required==1){
                     tvStar.visibility=View.VISIBLE
                 }else{
                     tvStar.visibility=View.INVISIBLE
                 }
                 item.name?.let {
                     tvTitle.text = it


                 }

                 if (item.img.isNullOrEmpty()){
                     tvExplain.visibility=View.GONE
                 }else{
                     tvExplain.visibility=View.VISIBLE

                 }

                 // The hint shows until a selection sets the text.
                 tvValue.hint="请选择${item.name}"
                 item.itemValueList?.let {
                     // For single select, the last entry marked selected wins.
                     if (item.is_multi_select==0){
                         for (i in it){
                             if (i.selected==1){
                                 tvValue.text = i.value

                             }

                         }
                     }else{
                         for (i in it){
                             if (i.selected==1){
                                 selectCount++

                             }

                         }

                         // Multi select shows a count, e.g. 3 picked gives "已选中3个"; with none
                         // picked the hint stays.
                         if (selectCount>0){
                             tvValue.text = "已选中${selectCount}个"

                         }

                     }

                 }

             }
        }
    }

}
