/*
 * Drives a goods filter bar with four controls: a price-order toggle, a sort popup, a
 * region/server popup and an attribute popup. Each control updates shared state held in the fields
 * (sort type, custom sort id, region and server ids, price bounds, selected attribute value ids).
 * After each change, that state goes to the GoodsSelectChangeListener as one selectChange call.
 * Sort and region popups open only after the host's AreaClickListener calls back through
 * scrollFinish. Before the sort and attribute popups can open, setOptionsData must supply options
 * and initActivity must create the attribute popup; setData supplies the server list and resets
 * the sort and region choices.
 */
package com.valneria.base.widgets

import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback as SimplePopupCallback
import com.lxj.xpopup.XPopup as Popups

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.valneria.base.R
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.SortBean
import com.valneria.base.listener.AreaClickListener
import com.valneria.base.listener.GameServerSelectListener
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.listener.SelectAttributeClickListener
import com.valneria.base.listener.SortPopSelectListener
import com.valneria.base.listener.ViewScrollCallBack
import com.lxj.xpopup.core.BasePopupView

class GoodsSelectView : LinearLayout {
    /**
     * Sort type sent to the listener: 1 is the starting value and the value setData restores, 3
     * and 4 are the two price directions set by the price toggle, and any other value comes from
     * the sort popup.
     */
    private var selectSortId = 1
    private var mSortPop: SortNewPop? = null
    private var serverDataList: MutableList<GameServerBean> = mutableListOf()
    private var mChangeListener: GoodsSelectChangeListener? = null
    private var mClickListener: AreaClickListener? = null
    private var mMiniPrice = 0
    private var mMaxPrice = 0
    private var selectItemValueId: MutableList<String> = mutableListOf()
    private var optionsBean: GameSelectOptionsBean? = null
    private var customSortId: String = ""
    private var tvSortDesc: TextView? = null
    private var tvAreaDesc: TextView? = null
    private var ivPriceArrow: ImageView? = null
    /**
     * A region id of 0 means no region is chosen, and a region of 0 always forces the server id
     * back to 0 as well.
     */
    private var mSelectRegionId = 0
    private var mSelectServerId = 0
    private var clArea: ConstraintLayout? = null
    private var selectPop: SelectAttributePopWindow? = null
    constructor(context: Context) : super(context){
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.goods_select_view_layout, this, true)
        initView(view)
    }
    constructor(context: Context,attrs: AttributeSet) : super(context, attrs){
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = layoutInflater.inflate(R.layout.goods_select_view_layout, this, true)
        initView(view)
    }

    private fun initView(view: View) {
        val llSort: ViewGroup? = view.findViewById(R.id.cl_sort)
        val llAttr = view.findViewById<ViewGroup>(R.id.cl_select)
        val rootView = view.findViewById<ConstraintLayout>(R.id.cl_root_view)
        clArea = view.findViewById(R.id.cl_area)
        tvSortDesc = view.findViewById(R.id.tv_sort_desc)
        tvAreaDesc = view.findViewById(R.id.tv_area_desc)
        val ivArrowArea = view.findViewById<ImageView>(R.id.iv_area_arrow)
        val ivArrowSort = view.findViewById<ImageView>(R.id.iv_sort_arrow)
        val clPrice: ViewGroup? = view.findViewById(R.id.cl_price_sort)
        ivPriceArrow = view.findViewById(R.id.iv_price_arrow)
        // Cycles the price order. From the starting 1, the first tap gives 4 (down arrow), the
        // second gives 3 (up arrow) and the third gives 4 again; any value other than 3 or 4 goes
        // to 4.
        clPrice?.setOnClickListener {
            when (selectSortId) {
                4 -> {
                    selectSortId = 3
                    ivPriceArrow?.setImageResource(R.mipmap.ic_price_up)
                }
                3 -> {
                    selectSortId = 4
                    ivPriceArrow?.setImageResource(R.mipmap.ic_price_down)
                }
                else -> {
                    selectSortId = 4
                    ivPriceArrow?.setImageResource(R.mipmap.ic_price_down)
                }
            }
            // Clearing the custom sort id and the sort label means the price order replaces any
            // choice made in the sort popup.
            customSortId = ""
            tvSortDesc?.text = "默认排序"
            mChangeListener?.selectChange(selectSortId, customSortId, mSelectRegionId, mSelectServerId, mMiniPrice, mMaxPrice, selectItemValueId)
        }
        llSort?.setOnClickListener {
            // The popup is built only when the host calls scrollFinish, so with no
            // AreaClickListener set a tap on sort does nothing.
            mClickListener?.click(object : ViewScrollCallBack {
                override fun scrollFinish() {
                    try {
                        val popupView = Popups.Builder(context).dismissOnTouchOutside(true).hasShadowBg(true).isDestroyOnDismiss(false)
                                .popupCallback(object : SimplePopupCallback() {
                                    override fun onDismiss(popupView: BasePopupView?) {
                                        super.onDismiss(popupView)
                                        tvSortDesc?.setTextColor(context.resources.getColor(R.color.color_444))
                                        ivArrowSort.setImageResource(R.mipmap.ic_sort_down_arrow)
                                    }
                                })
                                .enableDrag(false).popupAnimation(PopupAnimation.Bottom)
                                .atView(rootView).asCustom(mSortPop?.showPop(selectSortId))
                        // Taps toggle the popup, and the label and arrow turn to the highlight
                        // colour only on show; the dismiss callback above restores them however
                        // the popup closes.
                        if (popupView.isShow) {
                            popupView.dismiss()
                        } else {
                            popupView.show()
                            tvSortDesc?.setTextColor(context.resources.getColor(R.color.main_color))
                            ivArrowSort.setImageResource(R.mipmap.ic_sort_up_arrow)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
        // The region/server popup content is created once here and reused on every tap, and the
        // current region, server and server list are passed in each time it is shown.
        val pop = GameServerNewPop(context).with(object : GameServerSelectListener {
            override fun gameSeverSelect(region: SortBean, server: SortBean?) {
                mSelectRegionId = region.id
                // A null server keeps the old server id: with server 12 stored, choosing region 5
                // with no server reports region 5 and server 12.
                if (server != null) {
                    mSelectServerId = server.id
                }
                if (mSelectRegionId == 0) {
                    mSelectServerId = 0
                    tvAreaDesc?.text = "区服"
                } else {
                    tvAreaDesc?.text = region.desc
                }
                mChangeListener?.selectChange(selectSortId, customSortId, mSelectRegionId, mSelectServerId, mMiniPrice, mMaxPrice, selectItemValueId)
            }
        })
        clArea?.setOnClickListener {
            mClickListener?.click(object : ViewScrollCallBack {
                override fun scrollFinish() {
                    val popupView = Popups.Builder(context).dismissOnTouchOutside(true).hasShadowBg(true).popupCallback(object : SimplePopupCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            super.onDismiss(popupView)
                            tvAreaDesc?.setTextColor(context.resources.getColor(R.color.color_444))
                            ivArrowArea.setImageResource(R.mipmap.ic_sort_down_arrow)
                        }
                    })
                            .isDestroyOnDismiss(false).enableDrag(false).popupAnimation(PopupAnimation.Bottom)
                            .atView(rootView)
                            .asCustom(pop.showPop(mSelectRegionId, mSelectServerId, serverDataList))
                    if (popupView.isShow()) {
                        popupView.dismiss()
                    } else {
                        popupView.show()
                        tvAreaDesc?.setTextColor(context.resources.getColor(R.color.main_color))
                        ivArrowArea.setImageResource(R.mipmap.ic_sort_up_arrow)
                    }
                }
            })
        }
        llAttr.setOnClickListener {
            openAttributePop()
        }
    }

    /**
     * Must be called before openAttributePop can show anything, because until then selectPop is
     * null and the show call is skipped.
     */
    fun initActivity(activity: Activity) {
        selectPop = SelectAttributePopWindow(activity, object : SelectAttributeClickListener {
            override fun selectAttribute(minPrice: String, maxPrice: String, itemIds: MutableList<String>, regionId: Int, serverId: Int) {
                selectItemValueId = itemIds
                mSelectRegionId = regionId
                mSelectServerId = serverId
                // The region label is looked up by id in serverDataList; if no entry matches, the
                // label keeps its previous text, and if several match, the last one wins.
                if (regionId == 0) {
                    tvAreaDesc?.text = "区服"
                } else {
                    for (bean in serverDataList) {
                        if (bean.id == regionId) {
                            tvAreaDesc?.text = bean.name
                        }
                    }
                }
                // Each bound falls back to 0, no bound, on its own: min "10" with max "" gives 10 and 0.
                mMiniPrice = minPrice.toIntOrNull() ?: 0
                mMaxPrice = maxPrice.toIntOrNull() ?: 0
                mChangeListener?.selectChange(selectSortId, customSortId, mSelectRegionId, mSelectServerId, mMiniPrice, mMaxPrice, itemIds)
            }
        })
    }
    /**
     * Does nothing until setOptionsData has stored options. It marks as selected every option
     * value whose id is in selectItemValueId, but never clears a flag, so values already flagged
     * stay flagged.
     */
    fun openAttributePop(){
        optionsBean?.let {
            it.itemList.forEach{
                it.itemValueList.forEach{
                    selectItemValueId.forEach { str->
                        if (it.item_value_id == str){
                            it.isSelect = true
                        }
                    }
                }
            }
            selectPop?.show(it,serverDataList,mSelectRegionId,mSelectServerId)
        }
    }
    fun setClickListener(clickListener: AreaClickListener) {
        mClickListener = clickListener
    }

    /**
     * Resets the sort, region, server and custom sort choices along with their labels, and
     * replaces the server list. Price bounds and selected attribute ids are kept, and the change
     * listener is not notified.
     */
    fun setData(list: MutableList<GameServerBean>) {
        selectSortId = 1
        ivPriceArrow?.setImageResource(R.mipmap.ic_price_normal)
        mSelectRegionId = 0
        mSelectServerId = 0
        customSortId = ""
        tvAreaDesc?.text = "区服"
        tvSortDesc?.text = "默认排序"
        serverDataList.clear()
        serverDataList.addAll(list)
    }

    fun setOnChangeListener(changeListener: GoodsSelectChangeListener) {
        mChangeListener = changeListener
    }

    fun setOptionsData(bean: GameSelectOptionsBean) {
        optionsBean = bean

        // Each call builds a new sort popup from bean.sortValue. Choosing an entry there sets the
        // sort type, the custom id and the label text, then reports the change.
        mSortPop = SortNewPop(context).with(object : SortPopSelectListener {
            override fun popSelect(sortType: Int, customId: String, desc: String?) {
                selectSortId = sortType
                tvSortDesc?.text = desc
                customSortId = customId
                // The price arrow returns to its neutral icon because a sort chosen in the popup
                // replaces the price order.
                ivPriceArrow?.setImageResource(R.mipmap.ic_price_normal)
                mChangeListener?.selectChange(selectSortId, customSortId, mSelectRegionId, mSelectServerId, mMiniPrice, mMaxPrice, selectItemValueId)
            }
        }, bean.sortValue, 1)
    }

    /**
     * Stores the given list itself; openAttributePop reads it later to mark the selected values.
     */
    fun setSelectItemId(list: MutableList<String>) {
        this.selectItemValueId = list
    }
}
