/*
 * Shows a paged goods list for one game, where the search box, the quick-filter chip row and the
 * GoodsSelectView panel all write into the same filter fields. requestData packs those fields into
 * GoodsListParams for the view model, and the goodsListData observer either replaces the adapter
 * data (page 1) or appends to it. Filter changes go through selectData, and pull-to-refresh goes
 * through refreshData; both return to page 1. A scroll listener compares the last visible position
 * with startIndex to show a sort tip and a search tip. Each tip appears only while its flag in
 * BaseApplication is still false, and showing or tapping the tip sets that flag.
 */
package com.valneria.home.activity.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.longan.showKeyboard
import com.valneria.base.BaseApplication
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.listener.AreaClickListener
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.listener.ViewScrollCallBack
import com.valneria.base.utils.ConfigUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.GoodsSelectView
import com.valneria.base.widgets.MyItemDecoration
import com.valneria.home.R
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.adapter.HomeCatTabAdapter
import com.valneria.home.adapter.HomeTabAdapter
import com.valneria.home.databinding.ActivityGoodsKindBinding
import com.umeng.analytics.MobclickAgent

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Routed screen that takes its title and game id from intent extras. It holds the current filter
 * state in fields that every request reads.
 */
@Route(path = "/ModuleHome/GoodsKindActivity")
class GoodsKindActivity : BaseVMBActivity<GoodsKindViewModel, ActivityGoodsKindBinding>(R.layout.activity_goods_kind) {
    private lateinit var mContext: Context
    private lateinit var type: String
    private var mTitle: String? = ""
    private var mGameId: String? = ""
    /**
     * One-based page number. The goodsListData observer treats 1 as "replace the data" and any
     * higher page as "append".
     */
    private var page = 1
    private var gsvGoodsKind: GoodsSelectView? = null
    private var gameSelectOptionsBean: GameSelectOptionsBean? = null
    private var gameQuickFlitterBean: List<GameQuickFilterBean>? = null
    /**
     * Item value ids of the selected quick filters, kept in step with gsvGoodsKind through
     * setSelectItemId. Chip clicks replace the list with a new one, while refreshData clears it in
     * place.
     */
    private var mItemValueId: MutableList<String> = mutableListOf()
    /**
     * Default sort type, which refreshData restores along with the zeroed region, server and price
     * fields below.
     */
    private var mSortType = 1
    private var mCustomSortId: String = ""
    private var searchValue = ""
    private var mGameRegionId: Int = 0
    private var mGameSeverId = 0
    private var mMiniPrice = 0
    private var mMaxPrice = 0
    /**
     * Both adapters are lazy, and only the one chosen by the "productType" config value is
     * attached to the list.
     */
    private val mAdapter: HomeTabAdapter by lazy { HomeTabAdapter() }
    private val catAdapter: HomeCatTabAdapter by lazy { HomeCatTabAdapter() }

    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null

    //当前显示位置
    private var startIndex = 0
    /**
     * Last visible adapter position, updated on every scroll. Filter actions copy it into
     * startIndex so the tip thresholds are counted from there.
     */
    private var currentIndex = 0

    //是否有使用筛选
    private var hasUseSelect = false

    companion object {
        /**
         * The "title" and "gameId" extras set here are the keys initView reads back.
         */
        fun launch(context: Context, title: String, gameId: String) {
            val intent = Intent(context, GoodsKindActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("gameId", gameId)
            context.startActivity(intent)
        }
    }

    /**
     * Toggles clickId in a fresh copy of mItemValueId and leaves the field itself untouched. With
     * ["3","5"], clicking "5" gives ["3"], and clicking "7" gives ["3","5","7"]. If the id is
     * present, only its first occurrence is removed.
     */
    private fun getItem(clickId: String): MutableList<String> {
        val temp: MutableList<String> = CopyOnWriteArrayList()
        temp.addAll(mItemValueId)
        for (mItemValue in mItemValueId) {
            if (mItemValue == clickId) {
                temp.remove(clickId)
                return temp
            }
        }
        temp.add(clickId)
        return temp
    }

    /**
     * Rebuilds the whole chip row on every call. A chip is marked selected when its id, as a
     * string, equals any entry in mItemValueId, so a rebuild is how the row reflects a new
     * selection.
     */
    private fun initQuickFilterTab(list: List<GameQuickFilterBean>) {
        mBinding.gameValueContainer.removeAllViews()
        for (item in list) {
            val view = LayoutInflater.from(this).inflate(R.layout.quick_filter_item_layout, null, false) as TextView
            view.text = item.value
            view.isSelected = false
            for (value in mItemValueId) {
                if (item.id.toString() == value) {
                    view.isSelected = true
                }
            }
            view.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // Toggles this chip, pushes the new list to the filter panel, and redraws the
                    // row so the selection highlight matches. It then reloads from page 1.
                    mItemValueId = getItem(item.id.toString())
                    hasUseSelect = true
                    startIndex = currentIndex
                    gsvGoodsKind?.setSelectItemId(mItemValueId)
                    initQuickFilterTab(list)
                    selectData()
                }
            })

            // Each chip is 26dp high with a 12dp gap on its right.
            val linlp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(this, 26f)
            )
            linlp.setMargins(0, 0, ScreenUtil.dp2px(this, 12f), 0)
            view.layoutParams = linlp
            mBinding.gameValueContainer.addView(view)
        }
        // Scrolls the rebuilt strip back to its left edge.
        mBinding.gameValueScroll.fullScroll(View.FOCUS_LEFT)
    }

    /**
     * Sets up the list according to "productType". "tao" gives a linear list with catAdapter,
     * "bag4" gives a two-column grid with catAdapter, and any other value gives a linear list with
     * mAdapter.
     */
    private fun initRecycle() {
        val productType = ConfigUtils().getConfigValue("productType")
        val layoutManager =
            if (productType == "tao") {
                LinearLayoutManager(mContext)
            } else if (productType == "bag4") {
                GridLayoutManager(mContext, 2)
            } else {
                LinearLayoutManager(mContext)
            }
        val adapter = if (productType == "tao") {
            catAdapter
        } else if (productType == "bag4") {
            catAdapter
        } else {
            mAdapter
        }
        mBinding.goodsList.layoutManager = layoutManager
        val recyclerView = mBinding.goodsList
        if (productType == "tao" || productType == "bag4") {
            // The spacing decoration is added only when none exists yet, so running this setup
            // again does not stack the gaps.
            if (mBinding.goodsList.itemDecorationCount <= 0) {
                recyclerView.addItemDecoration(
                    MyItemDecoration(
                        ScreenUtil.dp2px(recyclerView.context, 10f),
                        2
                    )
                )
            }
        }
        adapter.setEmptyView(EmptyView(recyclerView.context, null))
        adapter.setOnItemClickListener { adapter, view, position ->
            startIndex = currentIndex
            val data = adapter.data[position] as GoodsListBean
            // Opening details needs a non-null id; without one the tap does nothing.
            data.id?.let { GoodsDetailActivity.launch(this, it, null, null, false, false) }
        }
        // Tapping the item image opens the preview instead of details, but only when both imgList
        // and id are non-null.
        adapter.addChildClickViewIds(R.id.iv_game_img)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            startIndex = currentIndex
            val data = adapter.data[position] as GoodsListBean
            val imgList = data.imgList
            if (imgList != null) {
                data.id?.let {
                    CustomImagePreview.getInstance()
                        .setContext(this)
                        .setImageList(imgList)
                        .setGoodsId(it)
                        .setShowGoodsDetailButton(true)
                        .start()
                }
            }
        }
        mBinding.goodsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast also works for the "bag4" grid, because GridLayoutManager extends
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition =
                    layoutManager.findLastVisibleItemPosition()
                currentIndex = lastVisibleItemPosition

                // The sort tip becomes due 29 positions past startIndex. The search tip becomes
                // due 29 positions past startIndex once a filter has been used, or 49 positions
                // past it otherwise. For example, with startIndex 10 and no filter, the sort tip
                // appears at position 39 and the search tip at 59.
                val normalScreens = startIndex + 29
                val searchScreens = if (hasUseSelect) {
                    startIndex + 29
                } else {
                    startIndex + 49
                }
                // When a filter has been used and the position is strictly past the threshold, the
                // search tip takes priority. It hides any sort tip, shows itself, and returns so
                // the sort check below is skipped.
                if (lastVisibleItemPosition > searchScreens && hasUseSelect) {
                    if (!BaseApplication.getIsShowKindSearchPop()) {
                        if (mBinding.clSortTips.visibility == View.VISIBLE) {
                            mBinding.clSortTips.animation = outAnimation
                            mBinding.clSortTips.visibility = View.GONE
                        }
                        if (mBinding.clSearchTips.visibility == View.VISIBLE) {
                            return
                        }
                        BaseApplication.setIsShowKindSearchPop(true)
                        mBinding.clSearchTips.visibility = View.VISIBLE
                        mBinding.clSearchTips.animation = inAnimation
                        MobclickAgent.onEvent(recyclerView.context, "game_page_search_tips_show")
                        return
                    }
                }
                // The sort tip is shown only if it was never shown before and the search tip is
                // not currently on screen.
                if (lastVisibleItemPosition >= normalScreens) {
                    if (!BaseApplication.getIsShowKindSortPop()) {
                        if (mBinding.clSearchTips.visibility == View.VISIBLE) {
                            return
                        }
                        if (mBinding.clSortTips.visibility != View.VISIBLE) {
                            BaseApplication.setIsShowKindSortPop(true)
                            mBinding.clSortTips.visibility = View.VISIBLE
                            mBinding.clSortTips.animation = inAnimation
                            MobclickAgent.onEvent(recyclerView.context, "game_page_sort_tips_show")
                        }
                    }
                }
                // This is the general search-tip check. It is also reached at exactly the
                // threshold when a filter was used, because the first check needs strictly
                // greater. In that case it can hide a sort tip that was shown just above.
                if (lastVisibleItemPosition >= searchScreens) {
                    if (!BaseApplication.getIsShowKindSearchPop()) {
                        if (mBinding.clSortTips.visibility == View.VISIBLE) {
                            mBinding.clSortTips.animation = outAnimation
                            mBinding.clSortTips.visibility = View.GONE
                        }
                        if (mBinding.clSearchTips.visibility == View.VISIBLE) {
                            return
                        }
                        BaseApplication.setIsShowKindSearchPop(true)
                        mBinding.clSearchTips.visibility = View.VISIBLE
                        mBinding.clSearchTips.animation = inAnimation
                        MobclickAgent.onEvent(recyclerView.context, "game_page_search_tips_show")
                    }
                }
            }
        })
        // The adapter is attached only after its listeners and the scroll listener are in place.
        mBinding.goodsList.adapter = adapter
    }

    /**
     * Load-more asks for the next page with the current filters unchanged.
     */
    private fun loadMoreData() {
        page += 1
        requestData()
    }

    /**
     * Pull-to-refresh resets sort, price, region, server and quick filters to their defaults, and
     * fetches the game's options again. It keeps searchValue and hasUseSelect as they are.
     */
    private fun refreshData() {
        page = 1
        (mItemValueId as MutableList<String>).clear()
        mSortType = 1
        mCustomSortId = ""
        mMiniPrice = 0
        mMaxPrice = 0
        mGameSeverId = 0
        mGameRegionId = 0

        gsvGoodsKind?.setSelectItemId(mItemValueId)
        mGameId?.let {
            mViewModel.getGameSelectOptions(it)
            mViewModel.getGameServerList(it)
            mViewModel.getGameQuickFilter(it)
        }

        currentIndex = 0
        startIndex = 0
        mBinding.goodsList.scrollToPosition(0)
        requestData()
    }

    /**
     * Builds the request from the current field values.
     */
    private fun requestData() {
        val params = GoodsListParams(
            searchValue = searchValue,
            gameId = mGameId,
            sortType = mSortType,
            startPrice = mMiniPrice,
            endPrice = mMaxPrice,
            page = page,
            serverId = mGameSeverId,
            regionId = mGameRegionId,
            customSortId = mCustomSortId,
            itemValueId = mItemValueId
        )
        // A first-page request shows the loading indicator. It also turns load-more back on, since
        // the observer turns it off after an empty page.
        if (page == 1) {
            showLoading()
            mBinding.goodsRefreshLayout.setEnableLoadMore(true)
        }
        mViewModel.getGoodsList(params)
    }

    /**
     * Keeps the filters but restarts paging and the tip counters at 0. This overrides the
     * startIndex = currentIndex that callers set just before.
     */
    private fun selectData() {
        page = 1
        currentIndex = 0
        startIndex = 0
        requestData()
        mBinding.goodsList.scrollToPosition(0)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            goodsListData.observe(this@GoodsKindActivity, {
                hideLoading()
                // type comes from the same "productType" config as in initRecycle, so this picks
                // the adapter that is actually attached to the list.
                val adapter = if (type == "tao") {
                    catAdapter
                } else if (type == "bag4") {
                    catAdapter
                } else {
                    mAdapter
                }
                // Page 1 ends the refresh animation and replaces the data. Later pages end
                // load-more and append.
                if (page == 1) {
                    mBinding.goodsRefreshLayout.finishRefresh()
                    if (adapter is HomeTabAdapter) {
                        adapter.setNewInstance(it)
                    } else if (adapter is HomeCatTabAdapter) {
                        adapter.setNewInstance(it)
                    }
                } else {
                    mBinding.goodsRefreshLayout.finishLoadMore()
                    if (adapter is HomeTabAdapter) {
                        adapter.addData(it)
                    } else if (adapter is HomeCatTabAdapter) {
                        adapter.addData(it)
                    }
                }
                // A null or empty page disables load-more until the next page-1 request turns it
                // back on.
                if (it == null || it.isEmpty()) {
                    mBinding.goodsRefreshLayout.setEnableLoadMore(false)
                }
            })
            gameServerList.observe(this@GoodsKindActivity, {
                hideLoading()
                gsvGoodsKind?.setData(it)
            })
            gameSelectOptions.observe(this@GoodsKindActivity, {
                hideLoading()
                gameSelectOptionsBean = it
                gsvGoodsKind?.setOptionsData(it)
            })
            // The quick-filter row is hidden when the game has no quick filters. Otherwise it is
            // built from the received list, which is also kept for rebuilding after panel changes.
            gameQuickFilterValue.observe(this@GoodsKindActivity, {
                gameQuickFlitterBean = it
                if (it == null || it.isEmpty()) {
                    mBinding.gameValueLayout.visibility = View.GONE
                } else {
                    mBinding.gameValueLayout.visibility = View.VISIBLE
                    initQuickFilterTab(it)
                }
            })
        }
    }

    /**
     * Reads the config and extras, loads the tip animations and the game's filter options, and
     * wires the views. It then requests page 1 before setting up the list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mContext = this
        // A null config value becomes the string "null", which falls through to mAdapter.
        type = ConfigUtils().getConfigValue("productType").toString()
        intent?.let {
            it.getStringExtra("title")?.let { mTitle = it }
            it.getStringExtra("gameId")?.let { mGameId = it }
        }
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_right_out)
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.popup_right_in)
        mGameId?.let {
            showLoading()
            mViewModel.getGameSelectOptions(it)
            mViewModel.getGameServerList(it)
            mViewModel.getGameQuickFilter(it)
        }
        mBinding.run {
            mTitle?.let {
                titleLayout.setTitleText(it)
            }
            goodsRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            goodsRefreshLayout.setOnLoadMoreListener {
                loadMoreData()
            }
            // The filter panel is created in code and placed inside gameLayout. initActivity must
            // run after it is added.
            gsvGoodsKind = GoodsSelectView(this@GoodsKindActivity)
            gameLayout.addView(gsvGoodsKind)
            gsvGoodsKind?.initActivity(this@GoodsKindActivity)
            gsvGoodsKind?.setOnChangeListener(object : GoodsSelectChangeListener {
                override fun selectChange(
                    sortId: Int,
                    customSortId: String,
                    selectRegionId: Int,
                    selectServerId: Int,
                    miniPrice: Int,
                    maxPrice: Int,
                    selectItemValueId: MutableList<String>
                ) {
                    // Copies every value from the panel into the filter fields and reloads from
                    // page 1. It then redraws the chips so they match the panel's item selection.
                    hasUseSelect = true
                    startIndex = currentIndex
                    mSortType = sortId
                    mCustomSortId = customSortId
                    mGameRegionId = selectRegionId
                    mGameSeverId = selectServerId
                    mMiniPrice = miniPrice
                    mMaxPrice = maxPrice
                    mItemValueId = selectItemValueId
                    selectData()
                    gameQuickFlitterBean?.let { initQuickFilterTab(it) }
                }
            })
            // Area clicks are acknowledged at once by reporting scrollFinish.
            gsvGoodsKind?.setClickListener(object : AreaClickListener {
                override fun click(callback: ViewScrollCallBack) {
                    callback.scrollFinish()
                }
            })

            tvSearch.setOnClickListener(clickListener)
            clSearchTips.setOnClickListener(clickListener)
            clSortTips.setOnClickListener(clickListener)
            ivClose.setOnClickListener(clickListener)
            ivSortClose.setOnClickListener(clickListener)
        }
        // The first page is requested before the list is set up. The result arrives later through
        // the goodsListData observer.
        requestData()
        initRecycle()
    }

    /**
     * One shared handler for the search button, both tips and their close icons, told apart by
     * view id.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_search -> {
                    page = 1
                    // A search removes all spaces from the query, keeps every other filter, and
                    // starts again from page 1.
                    searchValue = mBinding.etSearch.text.toString().replace(" ", "")
                    requestData()
                }
                // Tapping the search tip marks it as shown, hides it, and moves focus to the
                // search box with the keyboard open.
                R.id.cl_search_tips -> {
                    startIndex = currentIndex
                    BaseApplication.setIsShowKindSearchPop(true)
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                    mBinding.etSearch.requestFocus()
                    mBinding.etSearch.showKeyboard()
                    MobclickAgent.onEvent(this@GoodsKindActivity, "game_page_search_tips_click")
                }
                // Tapping the sort tip marks it as shown, hides it, and opens the panel's
                // attribute popup.
                R.id.cl_sort_tips -> {
                    startIndex = currentIndex
                    BaseApplication.setIsShowKindSortPop(true)
                    mBinding.clSortTips.animation = outAnimation
                    mBinding.clSortTips.visibility = View.GONE
                    gsvGoodsKind?.openAttributePop()
                    MobclickAgent.onEvent(this@GoodsKindActivity, "game_page_sort_tips_click")
                }
                // The close icons hide a tip without setting its shown flag. The scroll listener
                // can therefore show it again once the rebased threshold is passed.
                R.id.iv_close -> {
                    startIndex = currentIndex
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                }
                R.id.iv_sort_close -> {
                    startIndex = currentIndex
                    mBinding.clSortTips.animation = outAnimation
                    mBinding.clSortTips.visibility = View.GONE
                }
            }
        }
    }
}
