/*
 * Shows a bottom-anchored popup where the user picks a game from a five-column grid, split into
 * two tabs. The popup does not fetch data itself. Construction, tab changes and load-more each
 * call LoadDataListener.loadData with the current page and type. Results come back through
 * setData, which uses the shared page field to decide whether to replace or append. show dims the
 * host window, dismissal restores it, and tapping a game reports it through GameSelectListener
 * before closing.
 */
package com.valneria.base.widgets.gameSelect

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valneria.base.R
import com.valneria.base.adapter.GameSelectAdapter
import com.valneria.base.bean.GameListBean
import com.valneria.base.utils.ScreenUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GameSelectPopWindow(activity: Activity, loadListener:LoadDataListener,selectListener: GameSelectListener) : PopupWindow() {
    /**
     * Paging starts at 1 and is reset to 1 whenever the tab changes.
     */
    private var page = 1
    /**
     * Type is the tab position plus one, so the first tab is 1 and the second is 2.
     */
    private var type = 1
    private var mActivity: Activity? = null
    private var srlGameList: SmartRefreshLayout? = null
    private var mAdapter:GameSelectAdapter?=null
    init {
        try {
            mActivity = activity
            val mMenuView = LayoutInflater.from(activity).inflate(R.layout.game_select_pop_layout, null)
            contentView = mMenuView
            //设置弹出窗体可点击
            this.isTouchable = true
            //设置弹出窗体可聚集
            this.isFocusable = true
            //设置弹出窗体可点击区域外消失
            this.isOutsideTouchable = true
            this.isClippingEnabled = true
            // Height is fixed at 500dp converted to pixels, while width spans the whole screen.
            height = ScreenUtil.dp2px(activity, 500f)
            width= ScreenUtil.getScreenWidth(activity)
            //设置动画效果
            animationStyle = R.style.popup_bottom_anim
            //设置消失事件
            setOnDismissListener {
                // Undoes the 0.7 dimming applied in show, whichever way the popup closes.
                if (mActivity != null) {
                    val params = mActivity!!.window.attributes
                    params.alpha = 1f
                    mActivity!!.window.attributes = params
                }
            }
            mMenuView.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                dismiss()
            }
            var stType = mMenuView.findViewById<SegmentTabLayout>(R.id.st_type)
            stType.setTabData(arrayOf("手游","端游"))
            stType!!.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Resetting page here makes the next setData replace the grid instead of
                    // appending to the previous tab's items.
                    page = 1
                    type = position + 1
                    loadListener.loadData(page,type)
                }

                override fun onTabReselect(position: Int) {
                }
            })
            srlGameList = mMenuView.findViewById(R.id.srl_game_list)
            //加载
            srlGameList?.setEnableRefresh(false)
            srlGameList?.setOnLoadMoreListener{
                // Page is incremented before the request, so setData sees a page above 1 and
                // appends.
                page++
                loadListener.loadData(page, type)
            }
             mAdapter = GameSelectAdapter()
            mAdapter!!.setOnItemClickListener { adapter, view, position ->
                    selectListener.selectGame(adapter.data[position] as GameListBean)
                    dismiss()
            }
            val rvGameList = mMenuView.findViewById<RecyclerView>(R.id.rv_game_list)
            val tempLayout = GridLayoutManager(rvGameList.context, 5)
            rvGameList.layoutManager = tempLayout
            rvGameList.adapter = mAdapter
            // Initial request, always for page 1 of type 1.
            loadListener.loadData(page,type)
        } catch (e: Exception) {
            // Any setup failure is only printed, so the popup can be left partly built.
            e.printStackTrace()
        }
    }



    fun setData(list: MutableList<GameListBean>) {
        // Load-more stays enabled only when a page has more than ten items. For example, 10 items
        // disables it and 11 enables it.
        if (list.isEmpty()||list.size<=10){
            srlGameList?.setEnableLoadMore(false)
        }else{
            srlGameList?.setEnableLoadMore(true)
        }
        // Ends any running load-more animation before the new items are applied.
        srlGameList?.finishLoadMore(  )
        if (page == 1) {
            mAdapter?.setNewInstance(list)//刷新
        } else {
            mAdapter?.addData(list)
        }
        mAdapter?.notifyDataSetChanged()
    }




    fun show() {
        if (mActivity != null) {
            val params = mActivity!!.window.attributes
            params.alpha = 0.7f//设置背景颜色透明度
            mActivity!!.window.attributes = params
            // With no activity, show does nothing. Otherwise the popup is anchored to the bottom
            // of the host's decor view.
            showAtLocation(mActivity!!.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

}
