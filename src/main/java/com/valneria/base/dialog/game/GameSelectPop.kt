/*
 * Shows a shadowed popup with a four-column grid of games that loads its data in pages through a
 * caller-supplied LoadDataListener and hands a tapped game to a GameSelectListener. Call with()
 * before the popup is created, because onCreate sends the first load request. The caller answers
 * each loadData call by passing the results to setData. setData reads the shared page counter to
 * decide whether to replace or append the grid, and whether load-more stays on.
 */
package com.valneria.base.dialog.game

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valneria.base.R
import com.valneria.base.adapter.GameSelectAdapter
import com.valneria.base.bean.GameListBean
import com.lxj.xpopup.impl.PartShadowPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GameSelectPop(context: Context) : PartShadowPopupView(context) {
    private var mAdapter: GameSelectAdapter? = null
    private var srlGameList: SmartRefreshLayout? = null;
    /**
     * Page of the current request. It resets to 1 whenever the type changes and grows by one on
     * each load-more, and setData reads it to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Category sent with every request: 1 for the ll_mobile_game tab, 2 for the ll_pc_game tab and
     * 3 for tv_all. It starts at 1 to match the initially highlighted mobile tab.
     */
    private var type = 1
    private var mLoadListener: LoadDataListener? = null;
    private var mSelectListener: GameSelectListener? = null;
    override fun getImplLayoutId(): Int {
        return R.layout.game_select_layout;
    }

    override fun onCreate() {
        super.onCreate()
        val llMobileGame = findViewById<LinearLayout>(R.id.ll_mobile_game);
        val llPcGame = findViewById<LinearLayout>(R.id.ll_pc_game);
        val tvMobileTitle = findViewById<TextView>(R.id.tv_mobile_title);
        val viewMobileLine = findViewById<View>(R.id.view_mobile_line);
        val tvPcTitle = findViewById<TextView>(R.id.tv_pc_title);
        val viewPcLine = findViewById<View>(R.id.view_pc_line);
        val tvAll = findViewById<TextView>(R.id.tv_all);
        val rvGameList = findViewById<RecyclerView>(R.id.rv_game_list);
        // Switching tabs restyles both titles and underlines, then restarts at page 1 so that
        // setData replaces the grid instead of appending to it.
        llMobileGame.setOnClickListener {
            tvMobileTitle.setTextColor(context.resources.getColor(R.color.main_color));
            viewMobileLine.visibility = View.VISIBLE;
            tvPcTitle.setTextColor(context.resources.getColor(R.color.black_777));
            viewPcLine.visibility = View.GONE;
            page = 1;
            type = 1;
            mLoadListener?.loadData(page, type);
        }
        llPcGame.setOnClickListener {
            tvMobileTitle.setTextColor(context.resources.getColor(R.color.black_777));
            viewMobileLine.visibility = View.GONE;
            tvPcTitle.setTextColor(context.resources.getColor(R.color.main_color));
            viewPcLine.visibility = View.VISIBLE;
            page = 1;
            type = 2;
            mLoadListener?.loadData(page, type);
        }
        // Requests type 3 and closes the popup right away, without waiting for the response.
        tvAll.setOnClickListener {
            page = 1;
            type = 3;
            mLoadListener?.loadData(page, type);
            dismiss();
        }
        srlGameList = findViewById(R.id.srl_game_list)
        // Pull-to-refresh is off, so only load-more at the bottom asks for further pages.
        srlGameList?.setEnableRefresh(false);
        // requests the next page of the current type
        srlGameList?.setOnLoadMoreListener {
            page++;
            mLoadListener?.loadData(page, type);
        }
        mAdapter = GameSelectAdapter().apply {
            // The cast assumes every adapter item is a GameListBean. The popup closes after the
            // listener is told.
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as GameListBean
                mSelectListener?.selectGame(bean);
                dismiss();
            }
        }
        rvGameList.layoutManager = GridLayoutManager(rvGameList.context,4);
        rvGameList.adapter = mAdapter;
        // Initial request for page 1 of type 1. It is skipped if with() was not called before
        // creation, because the listener is still null.
        mLoadListener?.loadData(page, type);
    }

    fun setData(list: MutableList<GameListBean>) {
        // Load-more stays on only when more than 10 items arrive. For example, 10 items turn it
        // off and 11 turn it on, so any page of 10 or fewer is treated as the last.
        if (list.isEmpty() || (list.isNotEmpty() && list.size <= 10)) {
            srlGameList?.setEnableLoadMore(false);
        } else {
            srlGameList?.setEnableLoadMore(true);
        }
        // Stops the load-more indicator whether the list is empty or not.
        srlGameList?.finishLoadMore();
        if (page == 1) {
            mAdapter?.setNewInstance(list)
        } else {
            mAdapter?.addData(list)
        }
    }

    /**
     * Stores both listeners and returns this for chaining. It must be called before the popup is
     * shown for the first request to reach the loader.
     */
    fun with(
        loadListener: LoadDataListener,
        selectListener: GameSelectListener
    ): GameSelectPop {
        mLoadListener = loadListener;
        mSelectListener = selectListener;
        return this;
    }
}
