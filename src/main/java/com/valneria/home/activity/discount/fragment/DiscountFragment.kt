/*
 * Shows a paged goods list for one game and activity type, with a strip of quick-filter tabs and a
 * filter panel that both edit the same query fields. Refresh and load-more gestures, tab taps and
 * panel changes all end in requestData, which builds GoodsListParams from those fields and asks
 * the view model for a page. Observers in createObserve put results into the adapter and pass
 * server, option and quick-filter data back to the filter views. The selected quick-filter ids are
 * shared by the strip and the panel, so whichever side changes them pushes the selection to the
 * other or redraws the strip. Data is refreshed in onResume only after the visible hint was set
 * true, or whenever reloadFragment is called.
 */
package com.valneria.home.activity.discount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.listener.AreaClickListener
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.listener.ViewScrollCallBack
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.GoodsSelectView
import com.valneria.home.R
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.adapter.HomeTabAdapter
import com.valneria.home.databinding.FragmentDiscountBinding

import java.util.concurrent.CopyOnWriteArrayList

class DiscountFragment :
    BaseVMBFragment<DiscountFragmentViewModel, FragmentDiscountBinding>(R.layout.fragment_discount) {

    companion object {
        /**
         * 初始化Fragment方法
         * @param gameId 游戏Id
         */
        fun newInstance(type: Int, gameId: String): DiscountFragment {
            // The type and gameId are packed into arguments here, and initView reads them back
            // under the same keys.
            val homeFragment = DiscountFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("gameId", gameId)
            homeFragment.arguments = bundle
            return homeFragment
        }
    }

    /**
     * 游戏Id
     */
    private var gameId: String? = "0"

    /**
     * 游戏筛选
     */
    private var gsvGoodsKind: GoodsSelectView? = null

    /**
     * 当前页是否可见
     */
    private var isUserVisible: Boolean = false

    /**
     * Last quick-filter list received, kept so the strip can be redrawn when the filter panel
     * changes the selection.
     */
    private var gameQuickFilterBean: List<GameQuickFilterBean>? = null

    /**
     * 折扣/永久降价
     */
    private var type = 1

    /**
     * 当前请求页
     */
    private var page = 1

    /**
     * 当前选中快速筛选参数值id
     * 当前选中的查询项
     */
    private var mItemValueId: MutableList<String> = mutableListOf()

    /**
     * 商品排序
     */
    private var mSortType = 1

    /**
     * 游戏类型自定义属性id
     */
    private var mCustomSortId: String = ""

    /**
     * 最小价格
     */
    private var mMiniPrice: Int = 0

    /**
     * 最大价格
     */
    private var mMaxPrice: Int = 0

    /**
     * 游戏区服
     */
    private var mGameSeverId: Int = 0

    /**
     * 游戏大区
     */
    private var mGameRegionId: Int = 0

    /**
     * Toggles clickId in a copy of the current selection, so mItemValueId stays unchanged until
     * the caller assigns the result; with ["3","5"], clicking "5" returns ["3"] and clicking "7"
     * returns ["3","5","7"].
     */
    private fun getItem(clickId: String): MutableList<String> {
        val selectValue = CopyOnWriteArrayList<String>()
        selectValue.addAll(mItemValueId)

        mItemValueId.forEach {
            // The return inside this inline forEach leaves getItem on the first match, so the add
            // below is skipped.
            if (it == clickId) {
                selectValue.remove(clickId)
                return selectValue
            }
        }
        selectValue.add(clickId)
        return selectValue
    }

    /**
     * 快速筛选
     */
    private fun initQuickFilterTab(gameQuickFilterList: List<GameQuickFilterBean>, isNewData: Boolean) {
        // The strip is rebuilt from scratch on every call, so old tabs and their listeners are
        // dropped first.
        mBinding.llGameValue.removeAllViews()
        gameQuickFilterList.forEach {
            val inflate = LayoutInflater.from(context).inflate(R.layout.quick_filter_item_layout, null, false)
            val quickTextView = inflate as TextView
            quickTextView.text = it.value
            quickTextView.isSelected = false
            // A tab shows as selected when its id, as a string, equals any selected id.
            mItemValueId.forEach { itemIt ->
                if (it.id.toString() == itemIt) {
                    quickTextView.isSelected = true
                }
            }
            quickTextView.run {
                setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // A tap toggles the id, pushes the new selection to the panel, redraws the
                        // strip to show it, then requests page 1.
                        mItemValueId = getItem(it.id.toString())
                        gsvGoodsKind?.setSelectItemId(mItemValueId)
                        initQuickFilterTab(gameQuickFilterList, false)
                        selectData()
                    }
                })
                // Each tab gets a 26dp height and a 12dp right margin, applied only while the
                // fragment has a context.
                this@DiscountFragment.context?.run {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        ScreenUtil.dp2px(this, 26f)
                    ).apply {
                        setMargins(0, 0, ScreenUtil.dp2px(this@run, 12f), 0)
                    }
                }
            }
            mBinding.llGameValue.addView(quickTextView)
        }
        // Only fresh data from the observer asks for a scroll back to the left edge; redraws after
        // a selection change pass false.
        if (isNewData) {
            mBinding.hsvGameValue.fullScroll(View.FOCUS_LEFT)
        }
    }

    /**
     * 列表
     */
    private val mAdapter by lazy { HomeTabAdapter() }

    private fun initRecycle() {
        mBinding.rvDiscountList.run recycler@{
            layoutManager = LinearLayoutManager(context)
            mAdapter.run {
                setEmptyView(EmptyView(this@recycler.context, null))
                // Tapping a row opens the goods detail only when the item has an id.
                setOnItemClickListener { adapter, _, position ->
                    val item = adapter.data[position] as GoodsListBean
                    item.id?.let {
                        GoodsDetailActivity.launch(this@recycler.context, it, null, null, false, false)
                    }
                }
                // Only taps on the game image open the preview, which also needs both an image
                // list and an id on the item.
                addChildClickViewIds(R.id.iv_game_img)
                setOnItemChildClickListener { adapter, _, position ->
                    val item = adapter.data[position] as GoodsListBean
                    item.imgList?.let { imgList ->
                        item.id?.let { goodsId ->
                            CustomImagePreview.getInstance()
                                .setContext(this@recycler.context)
                                .setImageList(imgList)
                                .setGoodsId(goodsId)
                                .setShowGoodsDetailButton(true)
                                .start()
                        }
                    }
                }
                adapter = mAdapter
            }
        }
    }

    /**
     * 加载更多
     */
    private fun loadData() {
        // The page is raised before the request, so the observer sees a page above 1 and appends
        // instead of replacing.
        page++
        requestData()
    }

    /**
     * 刷新
     */
    private fun refreshData() {
        // Every filter value goes back to its default and the panel is told of the empty selection
        // before reloading options, servers and page 1; the quick-filter list itself is not
        // fetched here.
        page = 1
        mItemValueId.clear()
        mSortType = 1
        mCustomSortId = ""
        mMiniPrice = 0
        mMaxPrice = 0
        mGameSeverId = 0
        mGameRegionId = 0
        gsvGoodsKind?.setSelectItemId(mItemValueId)
        gameId?.let {
            mViewModel.getGameSelectOptions(it)
            mViewModel.getGameServerList(it)
        }
        requestData()
    }

    /**
     * 请求商品列表
     */
    private fun requestData() {
        // The custom sort id travels as keyword and the selected ids as property, while the
        // fragment's type is sent as activityType.
        val params = GoodsListParams(
            sort = "", gameId = gameId, sortType = mSortType, miniSalePrices = mMiniPrice,
            maxSalePrices = mMaxPrice, page = page, severId = mGameSeverId,
            regionId = mGameRegionId, keyword = mCustomSortId, property = mItemValueId, type = 0, activityType = type
        )
        //正常请求
        if (page == 1) {
            // A first page re-enables load more, since the observer turns it off after an empty
            // page.
            mBinding.srlDiscountList.setEnableLoadMore(true)
        }
        mViewModel.getGoodsList(params)
    }

    /**
     * 重置page并请求接口
     */
    private fun selectData() {
        page = 1
        requestData()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            goodsListData.observe(this@DiscountFragment) { data ->
                if (page == 1) {
                    mBinding.srlDiscountList.finishRefresh()
                    mAdapter.setNewInstance(data)
                } else {
                    mBinding.srlDiscountList.finishLoadMore()
                    mAdapter.addData(data)
                }
                // A null or empty page switches load more off until the next page-1 request.
                if (data.isNullOrEmpty()) {
                    mBinding.srlDiscountList.setEnableLoadMore(false)
                }
            }

            gameServerList.observe(this@DiscountFragment) {
                gsvGoodsKind?.setData(it)
            }

            gameSelectOptions.observe(this@DiscountFragment) {
                gsvGoodsKind?.setOptionsData(it)
            }

            gameQuickFilterValue.observe(this@DiscountFragment) {
                gameQuickFilterBean = it
                // The quick-filter area is hidden when the game has no quick filters.
                if (it.isNullOrEmpty()) {
                    mBinding.clGameValue.visibility = View.GONE
                } else {
                    mBinding.clGameValue.visibility = View.VISIBLE
                    initQuickFilterTab(it, true)
                }
            }
        }
    }

    override fun initView() {
        // If the argument is missing, gameId keeps its initial "0".
        arguments?.getString("gameId")?.let {
            gameId = it
        }
        // Without a stored type, getInt falls back to 1.
        arguments?.getInt("type", 1)?.let {
            type = it
        }

        mBinding.srlDiscountList.let { layout ->
            layout.setOnRefreshListener {
                refreshData()
            }
            layout.setOnLoadMoreListener {
                loadData()
            }
        }

        //游戏筛选组件
        context?.let { gsvGoodsKind = GoodsSelectView(it) }
        mBinding.llGame.addView(gsvGoodsKind)
        activity?.let { gsvGoodsKind?.initActivity(it) }
        gsvGoodsKind?.setOnChangeListener(object : GoodsSelectChangeListener {
            override fun selectChange(
                sortId: Int, customSortId: String, selectRegionId: Int,
                selectServerId: Int, miniPrice: Int, maxPrice: Int, selectItemValueId: MutableList<String>
            ) {
                // A panel change copies every value, requests page 1, then redraws the strip so
                // its tabs match the panel's selection.
                mSortType = sortId
                mCustomSortId = customSortId
                mGameRegionId = selectRegionId
                mGameSeverId = selectServerId
                mMiniPrice = miniPrice
                mMaxPrice = maxPrice
                // This stores the panel's list object itself, so a later clear in refreshData acts
                // on that same list.
                mItemValueId = selectItemValueId
                selectData()

                gameQuickFilterBean?.let {
                    initQuickFilterTab(it, false)
                }
            }
        })
        gsvGoodsKind?.setClickListener(object :AreaClickListener{
            override fun click(callback: ViewScrollCallBack) {
                // Area clicks are answered at once by reporting the scroll as finished.
                callback.scrollFinish()
            }
        })

        //初始化RecyclerView
        initRecycle()
    }

    override fun onResume() {
        super.onResume()
        // isUserVisible comes only from setUserVisibleHint, so resuming refreshes data and quick
        // filters only after a true hint.
        if (isUserVisible) {
            refreshData()
            gameId?.let { mViewModel.getGameQuickFilter(it) }
        }
    }

    /**
     * Does the same reload as onResume but without the visibility check, for callers outside the
     * fragment.
     */
    fun reloadFragment() {
        refreshData()
        gameId?.let { mViewModel.getGameQuickFilter(it) }
    }

    /**
     * The hint is stored for onResume to check.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
    }

}
