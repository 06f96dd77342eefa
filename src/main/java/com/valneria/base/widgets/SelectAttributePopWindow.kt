/*
 * Builds a bottom-anchored filter popup that collects attribute, price, region and server choices
 * and reports them through SelectAttributeClickListener. The init block inflates the layout,
 * creates the four adapters and wires every click handler once. show() then loads fresh data into
 * those adapters, records the preselected region and server ids, dims the activity window and
 * displays the popup. Region and server choices live in mRegionId and mServerId, where 0 means
 * nothing chosen, and the region, server, reset and confirm handlers all read and write them.
 * Reset reports cleared values without closing, while confirm reports the entered prices and
 * selected attribute value ids and then dismisses.
 */
package com.valneria.base.widgets

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.R
import com.valneria.base.adapter.AttributeRegionAdapter
import com.valneria.base.adapter.AttributeServerAdapter
import com.valneria.base.adapter.GameOptionsAdapter
import com.valneria.base.adapter.GameOptionsPriceAdapter
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.listener.SelectAttributeClickListener
import com.valneria.base.utils.ScreenUtil

/**
 * Both constructor arguments are used only inside init; the activity is also kept in mActivity so
 * the window can be dimmed on show and restored on dismiss.
 */
class SelectAttributePopWindow(activity: Activity, selectListener: SelectAttributeClickListener) :
    PopupWindow() {

    private var mActivity: Activity? = null
    private var mAdapter: GameOptionsAdapter? = null
    private var priceAdapter: GameOptionsPriceAdapter? = null
    private var mRegionAdapter: AttributeRegionAdapter? = null
    private var mServerAdapter: AttributeServerAdapter? = null
    private var llRegionAndServer: LinearLayout? = null
    private var llServer: LinearLayout? = null
    /**
     * The same list instance is handed to the listener on both reset and confirm, and it is
     * cleared at the start of each, so a listener that keeps the reference sees it change later.
     */
    private val itemValueId = arrayListOf<String>()
    /**
     * Currently chosen region id; 0 means none chosen and is what reset and the toggle handlers
     * write.
     */
    private var mRegionId = 0
    private var mServerId = 0

    /**
     * Every adapter and layout field is reached with ?. and is skipped if construction failed.
     * Example: regionId 5 with a serverList entry whose id is 5 and that holds two servers shows
     * the server row with those two and marks serverId as checked.
     */
    fun show(bean: GameSelectOptionsBean, serverList: List<GameServerBean>, regionId: Int, serverId: Int) {
        mAdapter?.setList(bean.itemList)
        priceAdapter?.setNewInstance(bean.price)
        mRegionId = regionId
        mServerId = serverId
        // An empty server list hides the whole region and server block.
        if (serverList.isEmpty()){
            llRegionAndServer?.visibility = View.GONE
        }else{
            llRegionAndServer?.visibility = View.VISIBLE
        }
        mRegionAdapter?.setNewInstance(serverList.toMutableList())
        mRegionAdapter?.setCheckedId(regionId)
        mServerAdapter?.apply {
            // The server row starts hidden and is shown only when an entry's id equals regionId
            // and that entry has servers; with no match, the server adapter keeps the list it held
            // before.
            llServer?.visibility = View.GONE
            serverList.forEachIndexed { _: Int, serverBean: GameServerBean ->
                if (serverBean.id == regionId) {
                    if (serverBean.server.isNullOrEmpty()) {
                        llServer?.visibility = View.GONE
                    } else {
                        llServer?.visibility = View.VISIBLE
                    }
                    this.setNewInstance(serverBean.server)
                    this.setCheckedId(serverId)
                }
            }
        }
        mActivity?.apply {
            // Window alpha 0.7 dims the activity behind the popup; the dismiss listener below sets
            // it back to 1.0.
            val lp: WindowManager.LayoutParams? = window.attributes
            lp?.alpha = 0.7f
            window?.attributes = lp
            showAtLocation(this.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }


    init {
        // Any exception during setup is printed and swallowed, leaving later fields null, so
        // show() then silently skips those parts.
        try {
            mActivity = activity
            val contentView =
                LayoutInflater.from(activity).inflate(R.layout.select_attribute_pop_layout, null)
            setContentView(contentView)
            isTouchable = true
            isFocusable = true
            isOutsideTouchable = true
            isClippingEnabled = true

            height = ScreenUtil.dp2px(activity, 600f)
            width = ScreenUtil.getScreenWidth(activity)
            animationStyle = R.style.popup_bottom_anim
            setOnDismissListener {
                mActivity?.apply {
                    val lp: WindowManager.LayoutParams? = window.attributes
                    lp?.alpha = 1.0f
                    window?.attributes = lp
                }
            }
            //初始化控件
            val rvAttribute = contentView.findViewById<RecyclerView>(R.id.rv_options_list)
            //属性筛选
            mAdapter = GameOptionsAdapter()

            //筛选地区
            mRegionAdapter = AttributeRegionAdapter().apply {
                // Tapping the checked region clears it to 0, tapping another selects it; either
                // way the server choice resets to 0. Example: with mRegionId 3, tapping region 3
                // gives 0 and tapping region 7 gives 7.
                setOnItemClickListener { adapter, view, position ->
                    (adapter.data[position] as GameServerBean).let {
                        if (it.id == mRegionId) {
                            mRegionId = 0
                        } else {
                            mRegionId = it.id
                        }
                        mServerId = 0
                        setCheckedId(mRegionId)
                        mServerAdapter?.setCheckedId(mServerId)
                        // A region without servers hides the server row; otherwise its servers
                        // replace the server adapter's list.
                        if (it.server.isNullOrEmpty()) {
                            llServer?.visibility = View.GONE
                        }else{
                            llServer?.visibility = View.VISIBLE
                            mServerAdapter?.setNewInstance(it.server)
                        }
                    }
                }
            }

            //筛选W区
            mServerAdapter = AttributeServerAdapter().apply {
                // Same toggle rule as regions: tapping the checked server sets mServerId back to
                // 0.
                setOnItemClickListener { adapter, view, position ->
                    (adapter.data[position] as GameServerBean.Server).let {
                        if (it.id == mServerId) {
                            mServerId = 0
                        } else {
                            mServerId = it.id
                        }
                        setCheckedId(mServerId)
                    }
                }
            }

            rvAttribute.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            val etMiniPrice = contentView.findViewById<EditText>(R.id.et_mini_price)
            val etMaxPrice = contentView.findViewById<EditText>(R.id.et_max_price)
            val rvPrice = contentView.findViewById<RecyclerView>(R.id.rv_price)
            val tvReset = contentView.findViewById<TextView>(R.id.tv_reset)
            val tvConfirm = contentView.findViewById<TextView>(R.id.tv_confirm)
            llRegionAndServer = contentView.findViewById<LinearLayout>(R.id.ll_region_and_server)
            val rvRegion = contentView.findViewById<RecyclerView>(R.id.rv_region)
            val clRegion = contentView.findViewById<ConstraintLayout>(R.id.cl_region)
            val ivRegionArrow = contentView.findViewById<ImageView>(R.id.iv_region_arrow)
            llServer = contentView.findViewById<LinearLayout>(R.id.ll_server)
            val rvServer = contentView.findViewById<RecyclerView>(R.id.rv_server)
            val clServer = contentView.findViewById<ConstraintLayout>(R.id.cl_server)
            val ivServerArrow = contentView.findViewById<ImageView>(R.id.iv_server_arrow)
            //筛选区
            rvRegion.apply {
                layoutManager = GridLayoutManager(context,3)
                adapter = mRegionAdapter
                // Adds the spacing decoration only when the list has none yet, so the grid ends up
                // with a single one.
                if (itemDecorationCount > 0) {
                    getItemDecorationAt(0)
                } else {
                    addItemDecoration(
                        MyItemDecoration(
                            ScreenUtil.dp2px(context, 10f),
                            3
                        )
                    )
                }
            }
            //筛选W区
            rvServer.apply {
                layoutManager = GridLayoutManager(context,3)
                adapter = mServerAdapter
                if (itemDecorationCount > 0) {
                    getItemDecorationAt(0)
                } else {
                    addItemDecoration(
                        MyItemDecoration(
                            ScreenUtil.dp2px(context, 10f),
                            3
                        )
                    )
                }
            }
            // Header taps collapse or expand the region grid and flip the arrow icon to match.
            clRegion.setOnClickListener {
                if (rvRegion.isVisible) {
                    rvRegion.visibility = View.GONE
                    ivRegionArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
                } else {
                    rvRegion.visibility = View.VISIBLE
                    ivRegionArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
                }
            }
            clServer.setOnClickListener {
                if (rvServer.isVisible) {
                    rvServer.visibility = View.GONE
                    ivServerArrow.setImageResource(R.mipmap.ic_gray_down_arrow)
                } else {
                    rvServer.visibility = View.VISIBLE
                    ivServerArrow.setImageResource(R.mipmap.ic_gray_up_arrow)
                }
            }
            //重置
            tvReset.setOnClickListener {
                // Reset clears the price fields, both ids and every attribute and price selection,
                // then reports "0" prices, an empty id list and zero ids; the popup stays open.
                etMiniPrice.setText("")
                etMaxPrice.setText("")
                mRegionId = 0
                mServerId = 0
                mRegionAdapter?.setCheckedId(mRegionId)
                mServerAdapter?.setCheckedId(mServerId)
                //恢复属性筛选
                mAdapter?.let {
                    // Clears isAllSelect and each value's isSelect, and notifyDataSetChanged then
                    // redraws the list.
                    it.data.forEach { items ->
                        items.isAllSelect = false
                        if (items.itemValueList.size > 0) {
                            items.itemValueList.forEach { item ->
                                item.isSelect = false
                            }
                        }
                    }
                    it.notifyDataSetChanged()
                }
                // priceAdapter is assigned later in init, but this handler reads the field only
                // when tapped, after init has finished.
                priceAdapter?.let {
                    it.data.forEach { items ->
                        items.isSelect = false
                    }
                    it.notifyDataSetChanged()
                }
                itemValueId.clear()
                selectListener.selectAttribute("0", "0", itemValueId, mRegionId, mServerId)
            }

            //确定
            tvConfirm.setOnClickListener {
                // Prices are passed as the raw field text, which may be empty or not a number; no
                // parsing happens here.
                val minPrice = etMiniPrice.text.toString()
                val maxPrice = etMaxPrice.text.toString()
                // Rebuilds the id list from scratch so that only values selected at this moment
                // are sent; values with a null item_value_id are skipped.
                itemValueId.clear()
                mAdapter?.let {
                    it.data.forEach { items ->
                        if (items.itemValueList.size > 0) {
                            items.itemValueList.forEach { item ->
                                if (item.isSelect) {
                                    item.item_value_id?.let { it1 -> itemValueId.add(it1) }
                                }
                            }
                        }
                    }
                }
                selectListener.selectAttribute(minPrice, maxPrice, itemValueId, mRegionId, mServerId)
                dismiss()
            }
            //价格筛选
            //筛选价格
            priceAdapter = GameOptionsPriceAdapter().apply {
                // Picking a preset copies its non-null bounds into the price fields and makes it
                // the only selected preset. Example: with three presets and position 1, isSelect
                // becomes false, true, false.
                setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.data[position] as GameSelectOptionsBean.Price
                    bean.minPrice?.let { etMiniPrice.setText(it) }
                    bean.maxPrice?.let { etMaxPrice.setText(it) }
                    val data = adapter.data
                    for (i in 0..data.lastIndex) {
                        (data[i] as GameSelectOptionsBean.Price).isSelect = i == position
                    }
                    notifyDataSetChanged()
                }
            }
            rvPrice.apply {
                layoutManager = GridLayoutManager(context, 3)
                adapter = priceAdapter
                if (itemDecorationCount > 0) {
                    getItemDecorationAt(0)
                } else {
                    addItemDecoration(
                        MyItemDecoration(
                            ScreenUtil.dp2px(context, 10f),
                            3
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
