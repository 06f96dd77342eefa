/*
 * Shows one game's goods list page by page, with a filter header above it. lazyLoadData reads the
 * game id set by newInstance, builds the header, wires load-more and fetches the server list and
 * select options. Every filter change or reload resets the page and calls requestData, which packs
 * the current filter fields into GoodsListParams. The goodsList observer then replaces the list on
 * page 1 or appends to it on later pages. onResume clears all filters and reloads, but only while
 * the fragment is marked visible.
 */
package com.valneria.home.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.GoodsSelectView
import com.valneria.home.R
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.adapter.HomeTabAdapter
import com.valneria.home.databinding.FragmentHomeMenuBinding

class HomeMenuFragment : BaseVMBFragment<HomeMenuViewModel, FragmentHomeMenuBinding>(R.layout.fragment_home_menu) {

    /**
     * Set by setUserVisibleHint; onResume reloads only while this is true.
     */
    private var isShow = false
    private var mGameRegionId: Int = 0//游戏区域id
    private var mGameSeverId: Int = 0//游戏服务器id
    private var mMaxPrice: Int = 0 //最大金额
    private var mMiniPrice: Int = 0//最小金额
    private var mGameId = ""
    /**
     * Page for the next request, starting at 1. loadMoreData raises it, and requestError takes it
     * back down when a load-more fails.
     */
    private var page = 1
    private var mItemValueId = mutableListOf<String>()
    private var mSortType: Int = 1
    private var mCustomSortId = ""

    private var mAdapter = HomeTabAdapter()
    /**
     * Stays null if there was no context when lazyLoadData ran, and then no filter changes or
     * option data reach it.
     */
    private var headerView: GoodsSelectView? = null

    companion object {
        fun newInstance(gameId: String?): HomeMenuFragment {
            val args = Bundle().apply {
                putString("gameId", gameId)
            }
            val fragment = HomeMenuFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {


    }



    override fun lazyLoadData() {
        super.lazyLoadData()
        val gameId = arguments?.getString("gameId")
        if (gameId != null) {
            mGameId = gameId
        }
        // Pull-to-refresh is turned off, so further pages arrive only through load-more.
        mBinding.menuRefreshLayout.apply {
            setEnableRefresh(false)
            //上拉加载
            setOnLoadMoreListener {
                loadMoreData()
            }
        }
        headerView = context?.let { GoodsSelectView(it) }
        activity?.let { headerView?.initActivity(it) }
        // Each change replaces every filter field at once and restarts from page 1 through
        // updateData.
        headerView?.setOnChangeListener(object : GoodsSelectChangeListener {
            override fun selectChange(
                sortId: Int,
                customSortId: String,
                selectRegionId: Int,
                selectServerId: Int,
                miniPrice: Int,
                maxPrice: Int,
                selectItemValueId: MutableList<String>
            ) {
                mSortType = sortId
                mCustomSortId = customSortId
                mGameRegionId = selectRegionId
                mGameSeverId = selectServerId
                mMiniPrice = miniPrice
                mMaxPrice = maxPrice
                // This keeps a reference to the header's own list, so the clear in refreshData
                // empties that same list object.
                mItemValueId = selectItemValueId
                updateData()
            }
        })
        initRecycle()
        mViewModel.getGameServerList(mGameId)
        mViewModel.getGameSelectOptions(mGameId)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.goodsList.observe(this) {
            // Page 1 replaces the adapter contents; later pages end the load-more spinner and
            // append.
            if (page == 1) {
                mAdapter.setNewInstance(it)
            } else {
                mBinding.menuRefreshLayout.finishLoadMore()
                mAdapter.addData(it)
            }
            // A null or empty page turns load-more off until reloadFragment, refreshData or
            // updateData turns it back on.
            if (it == null || it.isEmpty()) {
                mBinding.menuRefreshLayout.setEnableLoadMore(false)
            }
        }
        mViewModel.gameServerList.observe(this) {
            headerView?.setData(it)
        }
        mViewModel.gameSelectOptions.observe(this) {
            headerView?.setOptionsData(it)
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Undoes the raise made by loadMoreData, so that the next load-more asks for the same
        // page; for example, a failed page 3 leaves page at 2.
        if (mBinding.menuRefreshLayout.isLoading && page > 1) {
            page--
        }
        mBinding.menuRefreshLayout.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        if (isShow) {
            refreshData()
            mViewModel.getGameServerList(mGameId)
            mViewModel.getGameSelectOptions(mGameId)
        }
    }

    /**
     * 刷新fragment
     */
    fun reloadFragment() {
        page = 1
        mBinding.menuRefreshLayout.setEnableLoadMore(true)
        requestData()
    }

    private fun initRecycle() {
        mBinding.menuList.apply {
            layoutManager = LinearLayoutManager(context)

            mAdapter.setEmptyView(EmptyView(context, null))
            headerView?.let { mAdapter.setHeaderView(it) }
            // Keeps the filter header shown alongside the empty view, so filters can still be
            // changed when a result is empty.
            mAdapter.headerWithEmptyEnable = true
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as GoodsListBean
                data.id?.let {
                    GoodsDetailActivity.launch(context, it, null, null, false, false)
                }
            }
            this.adapter = mAdapter
        }
    }

    /**
     * Estimates the scroll offset as the first visible position times that row's height, minus its
     * top, which assumes equal row heights. For example, position 3, height 200 and top -50 give
     * 650; any exception, such as no visible child, gives 0.
     */
    private fun getScrollYDistance(): Int {
        val position: Int
        try {
            val linearLayoutManager =
                mBinding.menuList.layoutManager as LinearLayoutManager
            position = linearLayoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = linearLayoutManager.findViewByPosition(position)
            val itemHeight = firstVisiableChildView!!.height
            return position * itemHeight - firstVisiableChildView.top
        } catch (e: Throwable) {
            return 0
        }
    }

    private fun loadMoreData() {
        page++
        requestData()
    }

    /**
     * Unlike updateData, this first sets every filter back to its default and only then reloads
     * page 1.
     */
    private fun refreshData() {
        page = 1
        mItemValueId.clear()
        mSortType = 1
        mCustomSortId = ""
        mMiniPrice = 0
        mMaxPrice = 0
        mGameSeverId = 0
        mGameRegionId = 0
        mBinding.menuRefreshLayout.setEnableLoadMore(true)
        requestData()
    }

    private fun updateData() {
        page = 1
        mBinding.menuRefreshLayout.setEnableLoadMore(true)
        requestData()
    }

    private fun requestData() {
        // Arguments are positional, so their order must match the GoodsListParams constructor.
        val params = GoodsListParams("", mGameId, mSortType, mMiniPrice, mMaxPrice, page, mGameSeverId, mGameRegionId, mCustomSortId, mItemValueId)
        mViewModel.getMenuList(params)

    }

    fun scrollToTop() {
        mBinding.menuList.scrollToPosition(0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only records visibility; the reload itself happens in onResume.
        isShow = isVisibleToUser
    }
}
