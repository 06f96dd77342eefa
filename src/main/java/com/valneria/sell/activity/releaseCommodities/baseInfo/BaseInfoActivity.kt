/*
 * Edits the base-info step of an EditGoodsInfoBean held by CacheManager. initRecycle reads the
 * bean, keeps the stepOne entries whose is_required is not 1 and lists them in a
 * StepOptionsAdapter. The title back button, tvSave and the system back key all call back(), which
 * writes the bean back to the cache and finishes. Progress is recomputed after an option popup
 * closes and when a "base_info" EventBean arrives. For that reason initView registers with
 * EventBus and onDestroy unregisters.
 */
package com.valneria.sell.activity.releaseCommodities.baseInfo

import com.lxj.xpopup.XPopup as Popups
import com.lxj.xpopup.interfaces.SimpleCallback as DismissCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.bean.EditGoodsInfoBean
import com.valneria.base.bean.EventBean
import com.valneria.base.help.CacheManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R
import com.valneria.sell.adapter.StepOptionsAdapter
import com.valneria.sell.databinding.ActivityBaseInfoBinding
import com.valneria.sell.dialog.GameOptionsBottomPop
import com.valneria.sell.popup.ImagePopUp
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.ThreadMode

class BaseInfoActivity : BaseVMBActivity<BaseInfoViewModel, ActivityBaseInfoBinding>(R.layout.activity_base_info) {

    private var mAdapter: StepOptionsAdapter = StepOptionsAdapter()

    /**
     * The adapter's list holds the same StepOne objects as this bean, so changes to list items are
     * part of the bean that back() saves.
     */
    private var goodsBean: EditGoodsInfoBean? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, BaseInfoActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        initRecycle()
        mBinding.apply {
            titleLayout.setTitleText("\u57fa\u672c\u4fe1\u606f")
            titleLayout.setLeftOnclick {
                back()
            }
            tvSave.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    back()
                }
            })
        }
    }

    override fun onBackPressed() {
        back()
    }


    /**
     * A null bean skips the save and only finishes. If saving throws, finish is skipped and the
     * error is printed, so the screen stays open.
     */
    private fun back() {
        try {
            goodsBean?.run {
                CacheManager.saveEditGoodsInfo(this)
            }
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mode 1 entries count when any value is not blank, and mode 2 entries count when any item has
     * selected == 1. Other modes or a null itemValueList count as unfilled. With 2 of 3 filled the
     * bar gets 2 * 100 / 3 = 66 and the label reads "2/3". The list must not be empty, because the
     * size is used as a divisor.
     */
    @SuppressLint("SetTextI18n")
    fun changeProgress() {
        var progress = 0
        mAdapter.data.forEach {
            it.itemValueList?.run {
                when (it.mode) {
                    1 -> {
                        // Inside find, it is the item value, not the outer StepOne.
                        val re = find { !it.value.isNullOrBlank() }
                        if (re != null) {
                            progress++
                        }
                    }
                    2 -> {
                        val re = find { it.selected == 1 }
                        if (re != null) {
                            progress++
                        }
                    }
                }
            }
        }
        mBinding.apply {
            progressBaseInfo.progress = progress * 100 / mAdapter.data.size
            tvProgressBarProgress.text = "$progress/${mAdapter.data.size}"
            if (progress == mAdapter.data.size) {
                tvProgressBarProgress.setTextColor(resources.getColor(R.color.white))
            } else {
                tvProgressBarProgress.setTextColor(resources.getColor(R.color.color_444))
            }
        }
    }

    /**
     * Joins the names of entries whose is_required is not 1 with the separator character and drops
     * the trailing one. For example, A, B (required) and C give A, the separator, then C, and no
     * match gives an empty string.
     */
    private fun getText(data: MutableList<AddsGoodsInfoBean.StepOne>): String {
        val stringBuilder = StringBuilder()
        data.forEach {
            if (it.is_required != 1) {
                stringBuilder.append("${it.name}\u3001")
            }
        }
        if (stringBuilder.isNotEmpty() && stringBuilder.endsWith("\u3001")) {
            stringBuilder.deleteCharAt(stringBuilder.lastIndex)
        }
        return stringBuilder.toString()
    }

    private fun initRecycle() {
        mBinding.rvBaseInfo.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
            //获取游戏基本信息数据
            goodsBean = CacheManager.getEditGoodsInfo()
            // A null bean or null stepOne leaves filter null, so the list stays empty and no
            // progress is computed.
            val filter = goodsBean?.gameItemMap?.stepOne?.run {
                sortNoNeedSelectData(this)
            }
            filter?.let { mAdapter.setNewInstance(it) }
            //初始化进度条
            if (filter!=null && filter.isNotEmpty()){
                changeProgress()
            }

            mAdapter.addChildClickViewIds(R.id.tv_explain)
            // Tapping the explain view passes the row's img to ImagePopUp. Rows without img do
            // nothing.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as AddsGoodsInfoBean.StepOne
                bean.img?.run {
                    ImagePopUp(this@BaseInfoActivity, this)
                }
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as AddsGoodsInfoBean.StepOne
                // Only mode 2 rows open an option popup, which gets the row name, true when
                // is_multi_select is 0, and the row's itemValueList.
                if (bean.mode == 2) {
                    val bottomPop = bean.name?.let { name ->
                        bean.itemValueList?.run {
                            GameOptionsBottomPop(context)
                                .with(
                                    name,
                                    if (bean.is_multi_select == 0) true else false,
                                    this@run
                                )
                        }
                    }


                    // A row with no name or no itemValueList has no popup, so the click is
                    // ignored.
                    if (bottomPop == null) return@setOnItemClickListener
                    Popups.Builder(context)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .setOnDismissListener(object : DismissCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                super.onDismiss(popupView)

                                // Redraws the rows and then the progress so they reflect any item
                                // changes made in the popup.
                                mAdapter.notifyDataSetChanged()

                                changeProgress()
                            }
                        })
                        .isDestroyOnDismiss(false)
                        .asCustom(bottomPop)
                        .show()
                }
            }
        }
    }

    /*
    剔除 is_required 为 1 的数据
     */
    private fun sortNoNeedSelectData(stepTwo: MutableList<AddsGoodsInfoBean.StepOne>?): MutableList<AddsGoodsInfoBean.StepOne>? {
        // Keeps the original order, and a null list gives null.
        return stepTwo?.filter {
            it.is_required != 1
        }?.toMutableList()

    }

    /**
     * Runs on the main thread because changeProgress updates views. Events of other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        if (bean.type == "base_info") {
            changeProgress()
        }
    }

    /**
     * Pairs with the register call in initView and runs before super.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
