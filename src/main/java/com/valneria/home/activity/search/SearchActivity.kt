/*
 * Runs a goods search screen with a keyword box, keyword suggestions, search-history and
 * hot-search tags, and a paged, filterable result list. Typing, tapping a suggestion or history
 * tag, pressing search, changing a header filter or picking a game in the popup each update the
 * shared query fields and page counter, then call requestData, which sends one GoodsListParams to
 * the view model. The observers in createObserve switch which of three panels is visible
 * (no-search panel, suggestion list, result list) and fill the adapters. When a first page comes
 * back empty for a game, a footer of recommended goods is attached. The query fields must be set
 * before requestData runs, and resetData returns the filters to their defaults.
 */
package com.valneria.home.activity.search

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.bean.HotHistoryBean
import com.valneria.base.bean.KeyWordRelationBean
import com.valneria.base.bean.SearchHistoryBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.dialog.game.GameSelectListener
import com.valneria.base.dialog.game.GameSelectPop
import com.valneria.base.dialog.game.LoadDataListener
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.listener.AreaClickListener
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.listener.ViewScrollCallBack
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.FlowLayoutSpacesDecoration
import com.valneria.base.widgets.GoodsSelectView
import com.valneria.base.widgets.ShortEmptyView
import com.valneria.base.widgets.ZFlowLayout
import com.valneria.home.R
import com.valneria.home.activity.goods.GoodsKindActivity
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.adapter.HomeTabAdapter
import com.valneria.home.adapter.HotSearchAdapter
import com.valneria.home.adapter.SearchKeyAdapter
import com.valneria.home.databinding.ActivitySearchBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.umeng.analytics.MobclickAgent

/**
 * Registers this screen under a route path, so it can also be opened by path and not only through
 * launch.
 */
@Route(path = "/ModuleHome/SearchActivity")
class SearchActivity : BaseVMBActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {
    companion object {
        /**
         * Passes the two extras that initView reads: a non-null gameId starts a search for that
         * game at once, and a non-null icon replaces the "all" label with the game's round icon.
         */
        fun launch(context: Context, gameId: String?, mGameIcon: String?) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("mGameIcon", mGameIcon)
            context.startActivity(intent)
        }
    }
    /**
     * Built on the first tap of the game selector and reused after that; its list data arrives
     * through the gameListData observer.
     */
    private var gameSelectPop: GameSelectPop? = null
    /**
     * Filter bar used as the result adapter's header. initView must create it before
     * initGameListRecycle, which attaches it only when it is non-null.
     */
    private var headerView: GoodsSelectView? = null

    /**
     * Inflated once in initView and attached to mAdapter only after an empty first page for a
     * non-blank game id; it holds rvFooterList, which shows the recommended goods.
     */
    private var footerView: View? = null
    private var rvFooterList: RecyclerView? = null

    //分页加载
    @JvmField var page = 1
    /**
     * Sent to the view model as a string, and converted with toInt for suggestions and
     * recommendations, inside try blocks that catch a non-numeric value. Picking "all" in the
     * popup sets it to "0".
     */
    var mGameId = "0"
    /**
     * After a header filter change this is the same list object the header passed in, so clear()
     * in resetData also empties the header's list.
     */
    private var mItemValueId = mutableListOf<String>()
    private var mSortType = 1
    private var mMiniPrice: Int = 0
    private var mMaxPrice: Int = 0
    private var mGameSeverId: Int = 0
    private var mGameRegionId: Int = 0
    private var mCustomSortId: String = ""
    /**
     * Set from a tapped suggestion's item_value_id and sent as parent_id; resetData sets it back
     * to 0.
     */
    private var mSearchValueId: Int = 0
    private val mAdapter = HomeTabAdapter()
    private val mSearchKeyAdapter = SearchKeyAdapter()
    /**
     * Separate adapter for the recommendation list inside footerView, so those goods never mix
     * with the search results.
     */
    private val mFooterAdapter = HomeTabAdapter()

    override fun createObserve() {
        super.createObserve()
        // Every goods reply shows the result list and hides the no-search panel and the suggestion
        // list, whatever panel the user was on.
        mViewModel.goodsList.observe(this) {
            hideLoading()
            mBinding.clNoSearch.visibility = View.GONE
            mBinding.rvSearchKey.visibility = View.GONE
            mBinding.slSearchList.visibility = View.VISIBLE
            if (page == 1) {
                mBinding.slSearchList.finishRefresh()
                // A null or empty first page makes the adapter show its empty view; the header
                // stays visible because headerWithEmptyEnable is set below.
                mAdapter.setNewInstance(it as MutableList<GoodsListBean>?)
                if (it.isNullOrEmpty()) {
                    try {
                        if (mGameId.isNotBlank()) {
                            // The hasFooterLayout check keeps repeated empty searches from adding
                            // the footer a second time.
                            if (!mAdapter.hasFooterLayout() && footerView != null) {
                                mAdapter.addFooterView(footerView!!)   //添加尾部
                            }

                            // The reply arrives through the recommendGoodsList observer, which
                            // fills mFooterAdapter inside the footer.
                            mViewModel.getRecommendGoods(if(mGameId.isEmpty()) 0 else mGameId.toInt())//请求推荐数据
                        } else {
                            if (mAdapter.hasFooterLayout() && footerView != null) {
                                mAdapter.removeFooterView(footerView!!)   //删除尾部
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A non-empty first page removes the recommendation footer left over from an
                    // earlier empty search.
                    if (mAdapter.hasFooterLayout() && footerView != null) {
                        mAdapter.removeFooterView(footerView!!)   //删除尾部
                    }
                }
            } else {
                mBinding.slSearchList.finishLoadMore()
                // Later pages are appended under the items already loaded.
                mAdapter.addData(it as MutableList<GoodsListBean>)
            }
            // Fewer than 10 items counts as the last page. For example, 7 items on page 3 turn
            // load-more off until the next page-1 requestData turns it back on.
            if (it.isNullOrEmpty() || it.size < 10) {
                mBinding.slSearchList.setEnableLoadMore(false)
            }
        }

        // Server and region data go to the header filter bar; hideLoading closes the spinner that
        // initView or requestData opened.
        mViewModel.gameServerList.observe(this) {
            hideLoading()
            headerView?.setData(it)
        }

        mViewModel.gameSelectOptions.observe(this) {
            hideLoading()
            headerView?.setOptionsData(it)
        }

        mViewModel.gameListData.observe(this) {
            hideLoading()
            gameSelectPop?.setData(it)
        }

        mViewModel.recommendGoodsList.observe(this) {
            mFooterAdapter.setNewInstance(it as MutableList<GoodsListBean>)
        }

        // Suggestions show their own list and hide both other panels; a later goods reply hides
        // this list again.
        mViewModel.keyWordRelationValue.observe(this) {
            mBinding.rvSearchKey.visibility = View.VISIBLE
            mBinding.clNoSearch.visibility = View.GONE
            mBinding.slSearchList.visibility = View.GONE
            mSearchKeyAdapter.setNewInstance(it)
        }
    }

    /**
     * Item taps report the goods to the view model and then open its detail page; a tap on the
     * goods image opens an image preview with a detail button instead. Requires headerView to
     * exist already.
     */
    private fun initGameListRecycle() {
        mBinding.rvSearch.apply {
            val mEmptyView = ShortEmptyView(this@SearchActivity, null)
            mEmptyView.setEmptyContent(-1, "糟糕，没有找到相关商品~")
            layoutManager = LinearLayoutManager(this@SearchActivity)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as GoodsListBean
                bean.id?.let {
                    // Sends the current game id, the goods id and a fixed "2" before navigation;
                    // nothing happens if the goods has no id.
                    mViewModel.setUserGamePool(mGameId, it, "2")
                }
                bean.id?.let {
                    GoodsDetailActivity.launch(this@SearchActivity, it, null, null, false, false) // 跳转商品展示页
                }
            }
            mAdapter.addChildClickViewIds(R.id.iv_game_img)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as GoodsListBean
                bean.imgList?.let { it1 ->
                    bean.id?.let { id ->
                        CustomImagePreview.getInstance()
                            .setContext(this@SearchActivity)
                            .setImageList(it1)
                            .setGoodsId(id)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }
                }
            }
            mAdapter.setEmptyView(mEmptyView)
            headerView?.let { it1 -> mAdapter.setHeaderView(it1) }
            // Keeps the filter header and the recommendation footer shown next to the empty view,
            // so filters stay usable and recommendations can appear under the empty message.
            mAdapter.headerWithEmptyEnable = true
            mAdapter.footerWithEmptyEnable = true
            adapter = mAdapter
        }
    }

    /**
     * Tag views currently given to flowHistory. It is rebuilt by all three history methods, and
     * initIvClose relies on its order, because the last text tag sits just before the toggle
     * button.
     */
    private val mViewList = mutableListOf<View>()////search_history_item_layout

    /**
     * Builds one tag per history entry. After the first layout, if the tags need more than two
     * lines, it switches to the collapsed form through initIvClose; the listener removes itself,
     * so this check runs once per call.
     */
    private fun initHistoryRecycle(bean : SearchHistoryBean){
        if(bean.searchList.size > 0){
            mBinding.llSearchHistory.visibility = View.VISIBLE
            mViewList.clear()
            for (it in bean.searchList) {
                val mTagItem = LayoutInflater.from(this@SearchActivity)
                    .inflate(
                        R.layout.search_history_item_layout,
                        mBinding.flowHistory,
                        false
                    ) as TextView
                mTagItem.text = it
                mViewList.add(mTagItem)
            }
            mBinding.flowHistory.apply {
                setChildren(mViewList)
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mBinding.flowHistory.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val lineCount = mBinding.flowHistory.lineCount
                        val twoLineViewCount = mBinding.flowHistory.twoLineViewCount
                        val expandLineViewCount = mBinding.flowHistory.expandLineViewCount
                        // 最多显示2行
                        if(lineCount > 2){
                            initIvClose(twoLineViewCount,expandLineViewCount,bean)
                        }
                    }
                })

                this.setOnTagClickListener(object : ZFlowLayout.OnTagClickListener{
                    override fun onTagClick(view: View?, position: Int) {
                        // The position indexes bean.searchList directly. This works because the
                        // collapsed and expanded forms both show a prefix of that list in the same
                        // order.
                        val strTxt =  bean.searchList[position]
                        // Set before setText so the text watcher skips the suggestion request for
                        // this change. The search keeps the current filters and does not reorder
                        // history.
                        isHistorySearch = true
                        mBinding.etSearch.setText(strTxt)
                        mBinding.etSearch.setSelection(strTxt.length)
                        searchValue = strTxt
                        page = 1
                        requestData()
                    }
                })
            }
        }else{
            mBinding.llSearchHistory.visibility = View.GONE
        }
    }

    /**
     * Collapsed form: the first twoLineViewCount tags plus an expand button. If the button is
     * pushed onto a third line after layout, the last text tag is narrowed by 50dp and the
     * children are set again. For example, with twoLineViewCount = 5 there are 6 views, and index
     * 4 is the one narrowed.
     */
    private fun initIvClose(twoLineViewCount: Int,expandLineViewCount: Int,bean : SearchHistoryBean){
        mViewList.clear()
        if(twoLineViewCount > 0){
            for (i in 0 until twoLineViewCount) {
                val mTagItem = LayoutInflater.from(this@SearchActivity)
                    .inflate(
                        R.layout.search_history_item_layout,
                        mBinding.flowHistory,
                        false
                    ) as TextView
                mTagItem.text = bean.searchList[i]
                mViewList.add(mTagItem)
            }
        }
        val mTagItem2 = LayoutInflater.from(this@SearchActivity)
            .inflate(
                R.layout.search_history_item_img,
                mBinding.flowHistory,
                false
            ) as LinearLayout
        val ivClose = mTagItem2.findViewById<ImageView>(R.id.iv_icon)////search_history_item_img
        ivClose.setImageResource(R.mipmap.search_open)
        mTagItem2.setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                initIvOpen(twoLineViewCount,expandLineViewCount,bean)
            }
        })
        mViewList.add(mTagItem2)
        mBinding.flowHistory.apply {
            setChildren(mViewList)
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    this@apply.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lineCount = mBinding.flowHistory.lineCount
                    if(lineCount > 2){
                        // mViewList.size - 2 is the last text tag, because the toggle button was
                        // added last.
                        val viewPd = mViewList[mViewList.size -2] as TextView
                        val width = viewPd.width - ScreenUtil.dp2px(this@SearchActivity,50f)
                        val height = viewPd.height
                        viewPd.layoutParams = ViewGroup.MarginLayoutParams(width, height)
                        this@apply.setChildren(mViewList)
                    }
                }
            })
        }
    }

    /**
     * Expanded form: the first expandLineViewCount tags plus a collapse button that returns to
     * initIvClose. Unlike the collapsed form, it has no second layout pass.
     */
    private fun initIvOpen(twoLineViewCount: Int,expandLineViewCount: Int,bean : SearchHistoryBean){
        mViewList.clear()
        if(expandLineViewCount > 0){
            for (i in 0 until expandLineViewCount) {
                val mTagItem = LayoutInflater.from(this@SearchActivity)
                    .inflate(
                        R.layout.search_history_item_layout,
                        mBinding.flowHistory,
                        false
                    ) as TextView
                mTagItem.text = bean.searchList[i]
                mViewList.add(mTagItem)
            }
        }
        val mTagItem2 = LayoutInflater.from(this@SearchActivity)
            .inflate(
                R.layout.search_history_item_img,
                mBinding.flowHistory,
                false
            ) as LinearLayout
        val ivClose = mTagItem2.findViewById<ImageView>(R.id.iv_icon)////search_history_item_img
        ivClose.setImageResource(R.mipmap.search_close)
        mTagItem2.setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View?) {
                initIvClose(twoLineViewCount,expandLineViewCount,bean)
            }
        })
        mViewList.add(mTagItem2)
        mBinding.flowHistory.apply {
            setChildren(mViewList)
        }
    }

    /**
     * Creates a new adapter and adds an item decoration on each call; here it is called only once,
     * from initView, with cached data. A tap needs both a name and an id; it logs the word and
     * opens the category screen.
     */
    private fun initHotSearch(bean : HotHistoryBean){
        if(bean.hotList.size > 0){
            mBinding.llHotSearch.visibility = View.VISIBLE

            mBinding.rvHotSearch.apply {
                layoutManager = FlexboxLayoutManager(this.context,FlexDirection.ROW)
                addItemDecoration(FlowLayoutSpacesDecoration(ScreenUtil.dp2px(this@SearchActivity,3f),ScreenUtil.dp2px(this@SearchActivity,3f)))
                val mAdapter = HotSearchAdapter()
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val hotSearchBean = adapter.data[position] as HomeDataBean.HotSearch
                    hotSearchBean.name?.let {str ->
                        hotSearchBean.id?.let {id ->
                            MobclickAgent.onEvent(this@SearchActivity, "hot_search_words", str)//热门搜索词汇统计
                            GoodsKindActivity.launch(this@SearchActivity, str, id)
                        }
                    }
                }
                mAdapter.setNewInstance(bean.hotList)
                adapter = mAdapter
            }
        }else{
            mBinding.llHotSearch.visibility = View.GONE
        }
    }

    /**
     * A suggestion tap fills the box without triggering another suggestion request, stores the
     * item value id as parent_id, saves the word to history and searches page 1. The other filters
     * are kept.
     */
    private fun initSearchKeyRecycle() {
        mBinding.rvSearchKey.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            mSearchKeyAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as KeyWordRelationBean
                isHistorySearch = true
                mBinding.etSearch.setText(bean.value)
                bean.value?.let {
                    mBinding.etSearch.setSelection(it.length)
                }
                searchValue = bean.value.toString()
                mSearchValueId = bean.item_value_id
                addSearchValue()
                page = 1
                requestData()
            }
            adapter = mSearchKeyAdapter
        }
    }

    /**
     * One shared click handler for six views, which picks its action by view id.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_all_type,
                R.id.iv_select_type -> {
                    if(gameSelectPop == null){
                        gameSelectPop =  GameSelectPop(this@SearchActivity)
                            .with(object : LoadDataListener {
                                // Type 3 is treated as the "all" choice; any other type asks the
                                // view model for that page of the game list.
                                override fun loadData(page: Int, type: Int) {
                                    if(type != 3){
                                        mViewModel.getGameListData(page,type)
                                    }else{
                                        //点击全部
                                        MobclickAgent.onEvent(this@SearchActivity, "search_platform", "全部")
                                        mBinding.tvAllType.visibility = View.VISIBLE
                                        mBinding.ivSelectType.visibility = View.GONE
                                        // Order matters: the game id changes first, then filters
                                        // and the keyword are cleared, then page 1 is requested.
                                        // Clearing the text also makes the watcher show the
                                        // no-search panel, which the goods reply replaces later.
                                        mGameId = "0"
                                        resetData()
                                        mBinding.etSearch.setText("")
                                        searchValue = ""
                                        requestData()
                                        mViewModel.getGameServerList(mGameId)
                                        mViewModel.getGameSelectOptions(mGameId)
                                    }
                                }
                            }, object : GameSelectListener {
                                override fun selectGame(bean: GameListBean) {
                                    // If the picked game has no id, the previous mGameId stays,
                                    // but filters and the keyword are still reset.
                                    bean.id?.let { mGameId = it }
                                    bean.name?.let {
                                        MobclickAgent.onEvent(this@SearchActivity, "search_platform", it)//统计用户选择平台
                                    }
                                    bean.icon?.let {
                                        mBinding.tvAllType.visibility = View.GONE
                                        mBinding.ivSelectType.visibility = View.VISIBLE
                                        ImageUtils.loadImageWithCircle(this@SearchActivity,it,mBinding.ivSelectType)
                                    }
                                    resetData()
                                    mBinding.etSearch.setText("")
                                    searchValue = ""
                                    requestData()
                                    mViewModel.getGameServerList(mGameId)
                                    mViewModel.getGameSelectOptions(mGameId)
                                }
                            })
                    }
                    // A new popup wrapper is built on each tap around the same gameSelectPop and
                    // anchored under the title bar.
                    val popup = XPopup.Builder(this@SearchActivity)
                        .hasShadowBg(true)
                        .O000O0O0OO0O00OO0OOb(true)
                        .O000O0O0O0OOO0OO00Ob(false)
                        .O000O0O0O0OOO0O0OO0b(false)
                        .popupPosition(PopupPosition.Bottom)
                        .atView(mBinding.clTitle)
                        .asCustom(gameSelectPop)
                    if (popup.isShow) popup.dismiss() else popup.show()
                }

                //搜索
                R.id.iv_search -> {
                    // Removes every space, so "a b" becomes "ab". The search runs even when the
                    // result is empty, but addSearchValue stores only non-empty words, and the
                    // filters are kept.
                    searchValue = mBinding.etSearch.text.toString().replace(" ", "")
                    page = 1
                    requestData()
                    MobclickAgent.onEvent(this@SearchActivity, "search_text", searchValue)//统计用户输入关键字
                    addSearchValue()
                }
                //返回
                R.id.iv_search_back ->{
                    this@SearchActivity.finish()
                }
                //清空历史搜索
                R.id.iv_clear ->{
                    CommonIosDialog.Builder(this@SearchActivity)
                        .setTitle_2("是否清除搜索历史")
                        .setCancel("取消", null)
                        .setConfirm("清除", object : OnMultiClickListener(){
                            override fun onMultiClick(v: View?) {
                                // Saves an empty history and hides the section; the next
                                // initHistoryRecycle call keeps it hidden while the list stays
                                // empty.
                                CacheManager.saveSearchHistory(SearchHistoryBean(mutableListOf<String>()))
                                mBinding.llSearchHistory.visibility = View.GONE
                            }
                        })
                        .create().show()
                }
                // 清除搜索关键字
                R.id.iv_search_clear ->{
                    // Unlike editing the text, this also resets all filters before going back to
                    // the no-search panel and history.
                    mBinding.etSearch.setText("")
                    searchValue = ""
                    resetData()
                    mBinding.ivSearchClear.visibility = View.GONE
                    mBinding.clNoSearch.visibility = View.VISIBLE
                    mBinding.slSearchList.visibility = View.GONE
                    mBinding.rvSearchKey.visibility = View.GONE
                    CacheManager.getSearchHistory()?.let { initHistoryRecycle(it) }
                }

            }
        }
    }

    /**
     * Moves the word to the front of the cached history: equal entries are removed, then the word
     * is inserted at 0 and saved. For example, ["b","a"] plus "a" gives ["a","b"]. The removal
     * runs only on API 24 and above; below that the word is only inserted.
     */
    private fun addSearchValue(){
       if (searchValue.isNotEmpty()) {
           CacheManager.let {
               var searchHistory = it.getSearchHistory()
               if(searchHistory == null){
                   searchHistory = SearchHistoryBean(mutableListOf<String>())
               }
               try {
                   //? 删除相同历史记录
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                       searchHistory.searchList.removeIf { searchValue == it  }
                   }
                   //? 保存历史记录
                   searchHistory.searchList.add(0, searchValue)
                   it.saveSearchHistory(searchHistory)
               }catch (e: Exception){
                   e.printStackTrace()
               }
           }
       }
    }

    /**
     * One-shot flag: set right before text is filled in by code, so the next non-empty change
     * skips the suggestion request and sets it back to false.
     */
    var isHistorySearch = false
    private fun initSearchEdit() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            // Empty text goes back to the no-search panel and rebuilds history from the cache.
            // Non-empty text shows the clear icon and asks for suggestions for the current game.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mBinding.ivSearchClear.visibility = View.GONE
                    mBinding.clNoSearch.visibility = View.VISIBLE
                    mBinding.slSearchList.visibility = View.GONE
                    mBinding.rvSearchKey.visibility = View.GONE

                    CacheManager.getSearchHistory()?.let {
                        initHistoryRecycle(it)
                    }
                } else {
                    mBinding.ivSearchClear.visibility = View.VISIBLE
                    try {
                        if(!isHistorySearch){
                            mViewModel.getKeywordRelation(s.toString(), mGameId.toInt())
                        }
                        isHistorySearch = false
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The recommendation list in the footer works like the result list, but taps go straight to
     * the detail page without reporting to the view model. rvFooterList is null until initView
     * inflates the footer, so this must run after that.
     */
    private fun initGameFooterRecycle() {
        rvFooterList?.apply {
            var mEmptyView = EmptyView(this@SearchActivity, null)
            layoutManager = LinearLayoutManager(this@SearchActivity)
            mFooterAdapter.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as GoodsListBean
                bean.id?.let {
                    GoodsDetailActivity.launch(this@SearchActivity, it, null, null, false, false) // 跳转商品展示页
                }
            }
            mFooterAdapter.setEmptyView(mEmptyView)
            mFooterAdapter.addChildClickViewIds(R.id.iv_game_img)
            mFooterAdapter.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as GoodsListBean
                bean.imgList?.let { it1 ->
                    bean.id?.let { id ->
                        CustomImagePreview.getInstance()
                            .setContext(this@SearchActivity)
                            .setImageList(it1)
                            .setGoodsId(id)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }
                }
            }
            adapter = mFooterAdapter
        }
    }

    /**
     * Copies every shared query field into one request. On page 1 it also shows loading,
     * re-enables load-more and scrolls to the top; the reply comes back through the goodsList
     * observer.
     */
    fun requestData(){
        val params = GoodsListParams(
            game_id = mGameId,
            tag = searchValue,
            good_type = mSortType,
            minAmount = mMiniPrice,
            maxAmount = mMaxPrice,
            page = page,
            serverId = mGameSeverId,
            regionId = mGameRegionId,
            custom_sort = mCustomSortId,
            arr_id = mItemValueId,
            parent_id = mSearchValueId,
        )
        if(page == 1){
            showLoading()
            mBinding.slSearchList.setEnableLoadMore(true)
            mBinding.rvSearch.scrollToPosition(0)
        }
        mViewModel.getMenuList(params)
    }

    /**
     * Restores filter defaults and page 1, but leaves mGameId and searchValue as they are. Before
     * headerView exists, the header sync at the end does nothing.
     */
    fun resetData(){
        page = 1
        mItemValueId.clear()
        mSortType = 1
        mCustomSortId = ""
        mSearchValueId = 0
        mMiniPrice = 0
        mMaxPrice = 0
        mGameSeverId = 0
        mGameRegionId = 0
        headerView?.setSelectItemId(mItemValueId)
    }

    private fun loadData() {
        // The page is raised before the request; requestError lowers it again if the load-more
        // fails.
        page += 1
        requestData()
    }

    /**
     * Undoes a failed load-more so a retry asks for the same page. For example, page 3 fails, page
     * goes back to 2, and the next load-more asks for 3 again. It always ends both the refresh and
     * the load-more animations.
     */
    override fun requestError(msg: String?) {
        super.requestError(msg)
        if (mBinding.slSearchList.isLoading && page > 1) page -= 1
        mBinding.slSearchList.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * Keyword sent as tag. It is set by the search button, history tags and suggestions, and
     * cleared when the game changes or the clear icon is tapped.
     */
    var searchValue = ""

    /**
     * Pull-to-refresh resets filters but keeps the game and keyword, reloads the header's options
     * and server list, and asks for page 1.
     */
    private fun refreshData() {
        resetData()
        mViewModel.getGameSelectOptions(mGameId)
        mViewModel.getGameServerList(mGameId)
        requestData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        CacheManager.getSearchHistory()?.let { initHistoryRecycle(it) }
        CacheManager.getHotSearch()?.let { initHotSearch(it) }
        // A gameId extra starts a page-1 search before headerView is created, so resetData cannot
        // sync a header at this point.
        intent.getStringExtra("gameId")?.let {
            mGameId = it
            resetData()
            mBinding.etSearch.setText("")
            searchValue = ""
            requestData()
                mViewModel.getGameServerList(mGameId)
                mViewModel.getGameSelectOptions(mGameId)
        }

        intent.getStringExtra("mGameIcon")?.let {
            mBinding.tvAllType.visibility = View.GONE
            mBinding.ivSelectType.visibility = View.VISIBLE
            ImageUtils.loadImageWithCircle(this@SearchActivity,it,mBinding.ivSelectType)
        }

        // Created before initGameListRecycle, which attaches it as the result list header.
        headerView = GoodsSelectView(this@SearchActivity)
        headerView?.initActivity(this@SearchActivity)

        if(footerView == null){
            // Inflated with no parent; it only joins the view tree when the goodsList observer
            // adds it as a footer.
            footerView = LayoutInflater.from(this@SearchActivity).inflate(
                R.layout.search_empty_footer_layout,
                null,
                false
            ) as LinearLayout
        }
        rvFooterList = footerView?.findViewById(R.id.rv_search_footer)

        headerView?.setOnChangeListener(object : GoodsSelectChangeListener{
                override fun selectChange(
                    sortId: Int,
                    customSortId: String,
                    selectRegionId: Int,
                    selectServerId: Int,
                    miniPrice: Int,
                    maxPrice: Int,
                    selectItemValueId: MutableList<String>
                ) {
                    // A filter change copies every header value, goes back to page 1 and searches
                    // again, keeping the game and keyword.
                    mSortType = sortId
                    mCustomSortId = customSortId
                    mGameRegionId = selectRegionId
                    mGameSeverId = selectServerId
                    mMiniPrice = miniPrice
                    mMaxPrice = maxPrice
                    mItemValueId = selectItemValueId
                    page = 1
                    requestData()
                }

            })
        headerView?.setClickListener(object : AreaClickListener{
            override fun click(callback: ViewScrollCallBack) {
                  // Area clicks are acknowledged at once by telling the callback that scrolling
                  // has finished.
                  callback.scrollFinish()
            }
        })

        initGameListRecycle() //物品展示布局
        initSearchKeyRecycle()
        mBinding.apply {

            tvAllType.setOnClickListener(clickListener)
            ivSelectType.setOnClickListener(clickListener)
            ivSearch.setOnClickListener(clickListener)
            ivSearchBack.setOnClickListener(clickListener)
            ivClear.setOnClickListener(clickListener)
            ivSearchClear.setOnClickListener(clickListener)
            slSearchList.apply {
                setOnRefreshListener {
                    refreshData()
                }
                setOnLoadMoreListener {
                    loadData()
                }
            }
        }

        initSearchEdit()
        initGameFooterRecycle()
        // Runs on every launch, with or without a gameId extra, so the header gets options and
        // servers for the current mGameId, which is "0" unless set above.
        showLoading()
        mViewModel.getGameSelectOptions(mGameId)//请求物品属性
        mViewModel.getGameServerList(mGameId)//请求游戏服务器区服
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Puts focus back in the search box each time the window gains focus, for example after
        // returning from a detail page.
        if (hasFocus){
            mBinding.etSearch.requestFocus()
        }
    }

}
