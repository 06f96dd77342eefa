/*
 * Drives a home screen for buying game accounts: it asks HomeViewModel for home data, and the
 * LiveData observers fill a game tab row, an icon menu grid, a flipper of recent orders, the
 * hot-search and sensitive-word caches and an update prompt. Choosing a game stores mGameId and
 * requests its filter options, server list and quick filters, which feed GoodsSelectView and a row
 * of quick-filter chips. The filter fields and page are gathered by getMenuListData into
 * GoodsListParams, and the goods observer replaces the grid on page 1 or appends to it on later
 * pages. A scroll listener compares the last visible position with startIndex to pop up a filter
 * tip and then a search tip. While a tip's flag on BaseApplication is true, that tip is not raised
 * again; most click handlers copy currentIndex into startIndex first.
 */
package com.valneria.home.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.BaseApplication
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.bean.HotHistoryBean
import com.valneria.base.dialog.UpdateDialog
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.listener.AreaClickListener
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.listener.ViewScrollCallBack
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.BaseUrlUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.SchemaUtil
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.GoodsSelectView
import com.valneria.base.widgets.MyItemDecoration
import com.valneria.base.widgets.gameSelect.GameSelectListener
import com.valneria.base.widgets.gameSelect.GameSelectPopWindow
import com.valneria.base.widgets.gameSelect.LoadDataListener
import com.valneria.home.R
import com.valneria.home.activity.goods.GoodsKindActivity
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.activity.search.SearchActivity
import com.valneria.home.adapter.HomeCatTabAdapter
import com.valneria.home.adapter.HomeMenuAdapter
import com.valneria.home.databinding.FragmentHomeGamebuy2Binding
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Uses the mViewModel and mBinding supplied by BaseVMBFragment and overrides its createObserve,
 * initView and lazyLoadData hooks to attach observers, build views and start loading.
 */
class HomeGameBuyFragment : BaseVMBFragment<HomeViewModel, FragmentHomeGamebuy2Binding>(R.layout.fragment_home_gamebuy2) {

    private var floatView:View?=null

    private val homeMenuAdapter: HomeMenuAdapter by lazy {
        HomeMenuAdapter()
    }
    private var menuList = mutableListOf<HomeDataBean.ItemDetail>()
    /**
     * Last visible adapter position of the goods grid, updated on every scroll and set back to 0
     * whenever the list restarts at page 1.
     */
    private var currentIndex = 0
    /**
     * Position that the tip thresholds count from: the filter tip needs currentIndex to reach
     * startIndex + 29, and the search tip needs startIndex + 49, or startIndex + 29 once the
     * filter bar has been used.
     */
    var startIndex = 0

    /**
     * Id of the selected game tab, sent with every goods request and to the search screen; it
     * stays empty until the first home data arrives.
     */
    var mGameId: String = ""
    private var mSortType = 1 //排序类型，1为默认排序
    private var mCustomSortId: String = ""
    /**
     * 1-based goods page; loadMoreData raises it, and resetData or updateData set it back to 1.
     */
    private var page = 1
    private var mMaxPrice = 0
    private var mMiniPrice = 0
    private var mGameSeverId = 0
    private var mGameRegionId = 0
    private var quickFilterId = 0
    /**
     * Selected quick-filter and attribute value ids, shared with GoodsSelectView; getItem returns
     * a fresh list for it, while resetData clears it in place, so every holder of the same
     * instance sees it emptied.
     */
    private var mItemValueId = mutableListOf<String>()
    var mGameIcon = ""

    private val mAdapter: HomeCatTabAdapter = HomeCatTabAdapter()
    private var outAnimation:Animation?=null //右侧出动画
    private var inAnimation:Animation?=null //右侧入动画

    // 新手引导图id
    private var guideId: String? = null

    // 新手引导图跳转链接
    private var guideUrl: String? = null

    private var gameSelectOptionsBean: GameSelectOptionsBean? = null

    /**
     * Stays null if no context was available when initGoodsSelectView ran; every use goes through
     * ?. so filter data is then dropped.
     */
    private var goodsSelectView: GoodsSelectView? = null

    /**
     * Latest quick-filter list, kept so the chips can be redrawn with new selection marks after
     * GoodsSelectView reports a change.
     */
    private var gameQuickFlitterBean: List<GameQuickFilterBean>? = null

    //是否使用过筛选栏
    private var hasUseSelect = false

    private var isClose = false

    companion object {
        fun newInstance(): HomeGameBuyFragment {
            return HomeGameBuyFragment()
        }
    }

    /**
     * Registers all observers; each one only turns a view-model result into view updates, except
     * the home-data observer, which also starts the per-game requests and the first goods load.
     */
    override fun createObserve() {
        super.createObserve()
        // finishRefresh runs first, so the pull-to-refresh spinner stops even when the home data
        // is null.
        mViewModel.homeData.observe(this) { homeDataBean ->
            mBinding.srlHome.finishRefresh()
            menuList.clear()
            if(homeDataBean!=null){
                //保存敏感词列表
                val sensitiveResult = homeDataBean.imSensitiveWord?.let { CacheManager.saveSensitiveWord(it) }
                // When imSensitiveWord is null the let yields null and saveSensitiveWord is called
                // with null instead.
                if(sensitiveResult == null)
                    CacheManager.saveSensitiveWord(null)
                homeDataBean.indexDetail?.let {
                    it.game?.let { game -> initMenu(game) }
                }
                //头部游戏分类
                homeDataBean.indexGame?.let {
                        // An empty indexGame list makes it[0] throw; the catch prints it, and the
                        // tabs and goods list are left as they were.
                        try {
                            // The first game is always the selected one after home data loads, so
                            // a pull-to-refresh also moves the selection back to the first tab.
                            it[0].isSelect = true
                            it[0].id?.let {  id->
                                mGameId =id
                                //获取商品筛选的数据
                                mViewModel.getGameSelectOptions(id)
                                //获取区服
                                mViewModel.getGameServerList(id)
                                //获取快捷筛选数据
                                mViewModel.getGameQuickFilter(id)
                            }
                            it[0].icon?.let { icon->
                                mGameIcon =icon
                            }
                            // Runs after mGameId is assigned, so the goods request is made for the
                            // newly selected first game.
                            getMenuListData()
                            initTabs(it,true)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                }
                //热搜数据
                val saveResult = homeDataBean.hotSearch?.let{ hotSearch->
                    val save = HotHistoryBean()
                    save.hotList.addAll(hotSearch)
                    CacheManager.saveHotSearch(save)
                }
                // With no hotSearch in the response, an empty HotHistoryBean is saved in its
                // place.
                if (saveResult == null)
                    CacheManager.saveHotSearch(HotHistoryBean(ArrayList()))
                //最近购买动态
                if(homeDataBean.recentOrder.isNullOrEmpty()){
                    mBinding.viewFlipper.visibility = View.GONE
                }else{
                    mBinding.viewFlipper.visibility = View.VISIBLE
                    homeDataBean.recentOrder?.let { it1 -> createViewFlipper(it1) }
                }
                //app是否更新
                homeDataBean.versionInfo?.let { versionInfo ->
                    // 需要更新
                    if (!versionInfo.upgrade_content.isNullOrEmpty()) {
                        val filePath = CacheManager.getUpdateApkFilePath()
                        val needDown = filePath.isNullOrEmpty()
                        context?.let {
                            // The dotted segments are compared one by one as numbers. A segment
                            // counts by its leading digits, and a missing segment counts as 0.
                            val version = AppUtil.getAppVersionName(it)
                            // 新版本号
                            versionInfo.version?.let { versionName ->
                                // 获取最后一次更新的版本号
                                val lastUpdateVersion = CacheManager.getLastUpdateVersion()

                                // 是否是强制更新(强制更新的时候每次都进行更新检查，非强制则只在更新新版本时进行提示)
                                // 只有在强制更新的时候，或者非强制切换到不同的更新版本时才更新提示
                                val needUpdate = versionInfo.is_force_upgrade == 1 || lastUpdateVersion != versionName
                                // Example: with lastUpdateVersion "2.1.0" and a non-forced server
                                // version "2.1.0" nothing happens; a server version of "2.2.0" is
                                // stored and then prompted for only if it is newer than the
                                // installed version.
                                if (needUpdate) {
                                    // Stored before the version comparison, so a non-forced
                                    // version is checked only on the first response that carries
                                    // it.
                                    CacheManager.setLastUpdateVersion(versionName)
                                    if (AppUtil.isNewerVersion(versionName, version)) {
                                        activity?.let { UpdateDialog(it, versionInfo).show() }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //游戏分类查询数据
        mViewModel.gameListData.observe(this) {
            // Results that arrive before gamePop is created on the first "more" click are dropped.
            gamePop?.setData(it)
        }

        //商品数据
        mViewModel.goodsList.observe(this) {
            // Page 1 replaces the grid and jumps to the top; later pages close the load-more
            // footer and append.
            if (page == 1) {
                mAdapter.setNewInstance(it)
                mBinding.rvHome.scrollToPosition(0)
            } else {
                mBinding.srlHome.finishLoadMore()
                mAdapter.addData(it)
            }
            // An empty or null page turns load-more off; only resetData, updateData or a refresh
            // turn it back on.
            if (it.isNullOrEmpty()) {
                mBinding.srlHome.setEnableLoadMore(false)
            }
        }
        //区服列表
        mViewModel.gameServerList.observe(this) {
            goodsSelectView?.setData(it)
        }
        //商品筛选数据展示
        mViewModel.gameSelectOptions.observe(this) {
            this.gameSelectOptionsBean = it
            goodsSelectView?.setOptionsData(it)
        }

        //快捷筛选数据
        mViewModel.gameQuickFilterValue.observe(this) {
            gameQuickFlitterBean = it
            // Null or empty quick filters hide the whole chip row.
            if (it == null || it.size == 0) {
                mBinding.hsvGameValue.visibility = View.GONE
            } else {
                mBinding.hsvGameValue.visibility = View.VISIBLE
                initQuickFilterTab(it,true)
            }
        }
    }

    /**
     * @param item 顶部游戏tab值
     */
    @SuppressLint("ResourceType")
    private fun createTabValue(item: HomeDataBean.IndexGame, data: List<HomeDataBean.IndexGame>): View {
        // Builds one game tab; the selected tab gets the rounded main background with white text,
        // and the others get no background and black text.
        val view = LayoutInflater.from(context).inflate(R.layout.home_gamebuy_recommend_item_layout, null, false) as TextView
        if (item.isSelect) {
            view.setBackgroundResource(R.drawable.bt_23_radius_main_bg)
            view.setTextColor(resources.getColor(R.color.white))
        } else {
            view.setBackgroundResource(0)
            view.setTextColor(resources.getColor(R.color.black))
        }
        view.text = item.name
        view.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Marks the clicked tab and every tab with the same id as selected, then redraws
                // the row without scrolling it back to the start.
                data.forEach {
                    it.isSelect = it.id == item.id
                }
                item.icon?.let {
                    mGameIcon = it
                }
                initTabs(data,false)
                // If the clicked item has no id, mGameId keeps the previous game, but the filters
                // are still reset and the list reloaded for it.
                item.id?.let { id ->
                    mGameId = id
                    mViewModel.getGameSelectOptions(id)
                    mViewModel.getGameServerList(id)
                    mViewModel.getGameQuickFilter(id)
                }
                // resetData must come before getMenuListData so the request goes out for page 1
                // with cleared filters for the new game.
                resetData()
                getMenuListData()
                startIndex = 0
            }
        }
        )
        return view
    }

    /**
     * 轮播最近购买数据
     * @param mData data
     */
    @SuppressLint("WrongConstant")
    private fun createViewFlipper(mData: List<HomeDataBean.RecentOrder>) {
        val viewFipper = mBinding.viewFlipper
        // Clears earlier rows so repeated home loads do not stack duplicate entries.
        viewFipper.removeAllViews()
        viewFipper.setInAnimation(viewFipper.context, R.anim.flipper_bottom_in)
        viewFipper.setOutAnimation(viewFipper.context, R.anim.flipper_top_out)
        mData.forEach {
            val view = LayoutInflater.from(viewFipper.context).inflate(R.layout.home_quick_report_item_layout, null, false) as ConstraintLayout
            val tvPrice = view.findViewById<TextView>(R.id.tv_price)
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            // Price is shown as the raw pay_amount followed by the yuan sign.
            tvPrice.text = "${it.pay_amount}元"
            tvPrice.setTextColor(viewFipper.context.resources.getColor(R.color.main_color))
            tvPrice.textSize = 10f
            tvContent.textSize = 10f
            tvContent.text = "${it.nickname} 刚买了${it.game_name}账号"
            view.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // Saves the current position as the tip baseline before leaving for the H5
                    // transaction report page.
                    startIndex = currentIndex
                    SchemaUtil().startIntent(viewFipper.context, BaseUrlUtils.getBaseH5Url() + "/transactionreport")
                }
            }
            )
            viewFipper.addView(view)
        }
        viewFipper.startFlipping()
    }

    //切换选中的ItemValueId
    private fun getItem(clickId: String): MutableList<String> {
        // Toggles clickId in a copy of mItemValueId without touching the original; example:
        // ["3","7"] with click "7" gives ["3"], and with click "5" gives ["3","7","5"].
        val copyData = CopyOnWriteArrayList<String>()
        copyData.addAll(mItemValueId)
        for (i in mItemValueId) {
            if (i == clickId) {
                copyData.remove(clickId)
                return copyData
            }
        }
        copyData.add(clickId)
        return copyData
    }

    fun getMenuListData() {
        // Reads every filter field and page at call time, so callers must set them first; the
        // order follows the GoodsListParams constructor.
        val params = GoodsListParams(
            "",
            mGameId,
            mSortType,
            mMiniPrice,
            mMaxPrice,
            page,
            mGameSeverId,
            mGameRegionId,
            mCustomSortId,
            mItemValueId
        )
        mViewModel.getMenuList(params)
    }

    fun getScrollYDistance(): Int {
        try {
            // rvHome uses a GridLayoutManager, which extends LinearLayoutManager, so this cast
            // holds; any failure, such as no visible child, returns 0.
            val layoutManager = mBinding.rvHome.layoutManager as LinearLayoutManager
            val position = layoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = layoutManager.findViewByPosition(position)
            val itemHeight = firstVisiableChildView?.height!!
            // Estimate of scrolled pixels from the first visible item; example: position 10,
            // height 300 and top -120 give 3000 + 120 = 3120.
            return position * itemHeight - firstVisiableChildView!!.top
        } catch (e: Throwable) {
            return 0
        }
    }

    private fun initGoodsSelectView() {
        // The view is added to llGame, and then its activity and its change and area-click
        // listeners are wired.
        goodsSelectView = context?.let { GoodsSelectView(it) }
        mBinding.llGame.addView(goodsSelectView)
        goodsSelectView?.let {
            activity?.let { activity ->
                it.initActivity(activity)
            }
            it.setOnChangeListener(object : GoodsSelectChangeListener {
                override fun selectChange(
                    sortId: Int,
                    customSortId: String,
                    selectRegionId: Int,
                    selectServerId: Int,
                    miniPrice: Int,
                    maxPrice: Int,
                    selectItemValueId: MutableList<String>
                ) {
                    // Copies every value from the view into the fragment fields, marks the filter
                    // bar as used and blocks the filter tip, then reloads page 1 and redraws the
                    // chips to match.
                    hasUseSelect = true
                    BaseApplication.isShowSelectPop = true
                    startIndex = currentIndex
                    mSortType = sortId
                    mCustomSortId = customSortId
                    mGameRegionId = selectRegionId
                    mGameSeverId = selectServerId
                    mMiniPrice = miniPrice
                    mMaxPrice = maxPrice
                    mItemValueId = selectItemValueId
                    updateData()
                    //刷新快捷筛选标签
                    gameQuickFlitterBean?.let { list ->
                        initQuickFilterTab(list,false)
                    }
                }
            })
            it.setClickListener(object : AreaClickListener {
                override fun click(callback: ViewScrollCallBack) {
                    //监听展开区服等按钮，appBar置为折叠状态
                    val appBarConstrainHeight = mBinding.toolbarLayout.measuredHeight
                    // Opening an area or server panel collapses the app bar and stops the list so
                    // the panel is not covered while it opens.
                    mBinding.appBar.setExpanded(false)
                    //停止列表滑动
                    mBinding.rvHome.stopScroll()
                    val mAppBarLayoutParams = mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                    // Reports a vertical nested scroll of the toolbar's measured height to the app
                    // bar's behavior, moving the filter bar to the top.
                    mAppBarLayoutParams.behavior?.onNestedScroll(
                        mBinding.coordinatorLayout,
                        mBinding.appBar,
                        mBinding.llFilter, 0, appBarConstrainHeight, 0, 0
                    )
                    // TimerTask runs off the main thread, so scrollFinish is posted back with
                    // runOnUiThread after 300 ms; if the activity is gone by then, the callback is
                    // skipped.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            activity?.let {
                                it.runOnUiThread {
                                    callback.scrollFinish()
                                }
                            }
                        }
                    }, 300)
                }
            }
            )
        }
    }

    private fun initMenu(mData: MutableList<HomeDataBean.ItemDetail>) {
        // Five-column icon grid; the click listener and data are set again each time home data
        // arrives.
        mBinding.rvGameItem.layoutManager = GridLayoutManager(mBinding.rvGameItem.context, 5)
        homeMenuAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as HomeDataBean.ItemDetail
            startIndex = currentIndex
            try {
                // toString turns a missing id, name or url into the text "null" in the Icon_Click
                // event rather than failing.
                val map = HashMap<String, String>()
                map["icon_id"] = item.id.toString()
                map["icon_name"] = item.name.toString()
                map["icon_route"] = item.url.toString()
                MobclickAgent.onEvent(mBinding.rvGameItem.context, "Icon_Click",map)
            }catch (e:java.lang.Exception){
                e.printStackTrace()
            }
            porcelainJump(item)
        }
        homeMenuAdapter.setNewInstance(mData)
        mBinding.rvGameItem.adapter = homeMenuAdapter
    }

    private fun initQuickFilterTab(mData: List<GameQuickFilterBean>, isNewData: Boolean) {
        // Rebuilds every chip from scratch; a chip shows as selected when its id, as a string, is
        // in mItemValueId.
        mBinding.llGameValue.removeAllViews()
        mData.forEach { item ->
            val view = LayoutInflater.from(context).inflate(R.layout.quick_filter_item_layout, null, false) as TextView
            view.text = item.value
            view.isSelected = false
            mItemValueId.forEach {
                if (item.id.toString() == it) {
                    view.isSelected = true
                }
            }
            view.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                   // Toggles this chip's id, syncs GoodsSelectView, redraws the chips without
                   // scrolling and reloads page 1 with the new selection.
                   mItemValueId = getItem(item.id.toString())
                    hasUseSelect = true
                    BaseApplication.isShowSelectPop = true
                    startIndex = currentIndex
                    goodsSelectView?.setSelectItemId(mItemValueId)
                    initQuickFilterTab(mData,false)
                    updateData()
                }
            }
            )
            // Each chip is 26dp tall with a 12dp right gap; without a context the chip keeps the
            // default params.
            context?.let {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dp2px(it, 26f)
                )
                layoutParams.setMargins(0, 0, ScreenUtil.dp2px(it, 12f), 0)
                view.layoutParams =layoutParams
            }
            mBinding.llGameValue.addView(view)
        }
        if(isNewData){
            mBinding.hsvGameValue.fullScroll(View.FOCUS_LEFT)
        }

    }

    fun initTabs(mData: List<HomeDataBean.IndexGame>, isScrollTop:Boolean) {
        // Scrolls the tab row to the start only when true, which the home-data observer passes and
        // tab clicks do not.
        if(isScrollTop)
            mBinding.hcvGameName.fullScroll(View.FOCUS_LEFT)
        mBinding.llGameName.removeAllViews()
        mData.forEach {
            mBinding.llGameName.addView(createTabValue(it,mData))
        }
    }

    private fun loadMoreData() {
        // page is incremented before the request; requestError gives it back if the request fails.
        page++
        getMenuListData()
    }

    private fun porcelainJump(categoryDetail: HomeDataBean.ItemDetail) {
        // skip_type 0, 1 and 2 open the url through SchemaUtil, and 4 opens the goods kind screen
        // when both name and game_id exist; other values do nothing.
        when (categoryDetail.skip_type) {
            0, 1, 2 ->
                //跳转webView
                categoryDetail.url?.let {
                    context?.let { it1 ->
                        SchemaUtil().startIntent(it1, it)
                    }
                }
            4 ->
                categoryDetail.name?.let { name ->
                    categoryDetail.game_id?.let { gameId ->
                        RouterManager.getInstance()
                            .openGoodsKindActivity(name, gameId)
                    }
                }
        }
    }

    private fun recycleViewScrollListener() {
        //滑动监听，回到顶部
        val screenHeight = context?.let { ScreenUtil.getScreenHeight(it) }
        mBinding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                screenHeight?.let {
                    val distance = getScrollYDistance()
                    if (distance > it) {
                        mBinding.ivTop.visibility = View.VISIBLE
                    } else {
                        mBinding.ivTop.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Puts every filter back to its default, returns to page 1 and zeroes both indices, but sends
     * no request; callers follow with getMenuListData or a home reload.
     */
    fun resetData(){
        page = 1
        mItemValueId.clear()
        mSortType = 1
        mCustomSortId = ""
        mMiniPrice = 0
        mMaxPrice = 0
        mGameSeverId = 0
        mGameRegionId = 0
        quickFilterId = 0
        currentIndex = 0
        startIndex = 0
        // Passes the just-cleared list so GoodsSelectView drops its marks too.
        goodsSelectView?.setSelectItemId(mItemValueId)
        mBinding.srlHome.setEnableLoadMore(true)
    }

    private fun updateData(){
        // Keeps the current filters and only restarts paging at 1 before requesting.
        page = 1
        currentIndex = 0
        startIndex = 0
        mBinding.srlHome.setEnableLoadMore(true)
        //更新
        getMenuListData()
    }

    override fun initView() {
        //判断是否存在未安装的apk
        val filePath = CacheManager.getUpdateApkFilePath()
        // A cached update apk path means a download that was not yet installed, so installation is
        // offered again at startup; any failure is printed and ignored.
        if (filePath != null && filePath.isNotEmpty()) {
            try {
                val file = File(filePath)
                activity?.let { AppUtil.installApkO(it, file) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //右侧出动画
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_right_out)
        //右侧入动画
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_right_in)
    }

    private var mHidden = false

    /**
     * Created on the first "more" click and reused afterwards; the gameListData observer feeds it.
     */
    var gamePop:GameSelectPopWindow?=null

    override fun lazyLoadData() {
        super.lazyLoadData()
       // Refresh turns load-more back on, resets filters and reloads home data; the home observer
       // then reselects the first game and loads its goods.
       mBinding.srlHome.setOnRefreshListener { refreshLayout ->
           mBinding.srlHome.setEnableLoadMore(true)
           resetData()
           mViewModel.getHomeData_2()
       }
        mBinding.srlHome.setOnLoadMoreListener { refreshLayout ->
            loadMoreData()
        }
        // First load; the goods list follows from the home-data observer, not from here.
        mViewModel.getHomeData_2()
        //搜索
        mBinding.llSearch.setOnClickListener(clickListener)
        //顶部悬浮：滑到第一位，appBar展开
        mBinding.ivTop.setOnClickListener {
            mBinding.rvHome.scrollToPosition(0)
            mBinding.appBar.setExpanded(true)
        }
        //搜索框提示
        mBinding.clSearchTips.setOnClickListener(clickListener)
        mBinding.clSelectTips.setOnClickListener(clickListener)
        //关闭
        mBinding.ivClose.setOnClickListener(clickListener)
        mBinding.ivSelectClose.setOnClickListener(clickListener)
        //点击全部按钮
        mBinding.llMore.setOnClickListener(clickListener)
        //商品分类adapter
        mBinding.rvHome.layoutManager = GridLayoutManager(mBinding.rvHome.context, 2)
        mAdapter.setEmptyView(EmptyView(mBinding.rvHome.context, null))
        mAdapter.setOnItemClickListener { adapter, _, position ->
            startIndex = currentIndex
            val item = adapter.data[position] as GoodsListBean
            item.id?.let { GoodsDetailActivity.launch(mBinding.rvHome.context, it, null, null, false, false) }
        }
        mBinding.rvHome.adapter = mAdapter
        // Adds the 12dp two-column spacing only once, so running this setup again does not stack
        // extra gaps.
        if (mBinding.rvHome.itemDecorationCount > 0) {
            mBinding.rvHome.getItemDecorationAt(0)
        } else {
            val divider = ScreenUtil.dp2px(mBinding.rvHome.context, 12f)
            val layout = 2
            mBinding.rvHome.addItemDecoration(MyItemDecoration(divider, layout))
        }
        mBinding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Last visible position drives both tips; it is measured against startIndex.
                currentIndex = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                //搜索框出现的位置，使用过筛选栏后提前出现
                val shouldSearch = if(hasUseSelect){
                    // Example with startIndex 10: unused filter bar gives a filter tip at 39 and a
                    // search tip at 59; a used bar brings the search tip forward to positions
                    // above 39.
                    startIndex+29
                }else{
                    startIndex+49
                }
                //筛选框出现的位置
                val shouldSelect =  startIndex+29
                //使用过筛选栏后优先显示搜索小窗
                if(currentIndex > shouldSearch  && hasUseSelect){
                        // After the filter bar is used, the search tip takes priority: it replaces
                        // a visible filter tip and the return skips the checks below.
                        if(!BaseApplication.isShowSearchPop){
                            if( mBinding.clSelectTips.visibility == View.VISIBLE){
                                mBinding.clSelectTips.animation = outAnimation
                                mBinding.clSelectTips.visibility = View.GONE
                            }
                            if (mBinding.clSearchTips.visibility != View.VISIBLE){
                                BaseApplication.isShowSearchPop = true
                                mBinding.clSearchTips.visibility = View.VISIBLE
                                mBinding.clSearchTips.animation = inAnimation
                                MobclickAgent.onEvent(recyclerView.context, "home_search_tips_show")
                            }
                            return
                        }
                }
                //搜索窗未出现时显示筛选窗
                if (currentIndex >= shouldSelect) {
                    // The filter tip never covers a visible search tip, and showing it sets the
                    // flag so it is not raised again.
                    if (!BaseApplication.isShowSelectPop) {
                        if (mBinding.clSearchTips.visibility == View.VISIBLE) {
                            return
                        }
                        if (mBinding.clSelectTips.visibility != View.VISIBLE) {
                            BaseApplication.isShowSelectPop = true
                            mBinding.clSelectTips.visibility = View.VISIBLE
                            mBinding.clSelectTips.animation = inAnimation
                            MobclickAgent.onEvent(recyclerView.context, "home_sort_tips_show")
                        }
                    }
                }
                //隐藏筛选窗并显示搜索小窗
                if (currentIndex >= shouldSearch) {
                    // Reaching the search threshold swaps the filter tip for the search tip, with
                    // the out and in animations, and sets its flag.
                    if (!BaseApplication.isShowSearchPop) {
                        if( mBinding.clSelectTips.visibility == View.VISIBLE){
                            mBinding.clSelectTips.animation = outAnimation
                            mBinding.clSelectTips.visibility = View.GONE
                        }
                        if (mBinding.clSearchTips.visibility != View.VISIBLE ){
                            BaseApplication.isShowSearchPop = true
                            mBinding.clSearchTips.visibility = View.VISIBLE
                            mBinding.clSearchTips.animation = inAnimation
                            MobclickAgent.onEvent(recyclerView.context, "home_search_tips_show")
                        }
                    }
                }
            }
        })
        // Tapping a goods image opens a preview of its image list with a button to the goods
        // detail; items without images or id are ignored.
        mAdapter.addChildClickViewIds(R.id.iv_game_img)
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            startIndex = currentIndex
            val data = adapter.data[position] as GoodsListBean
            context?.let { context ->
                data.imgList?.let { list ->
                    data.id?.let {
                        CustomImagePreview.getInstance()
                            .setContext(context)
                            .setImageList(list)
                            .setGoodsId(it)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }

                }

            }
        }
        initGoodsSelectView()
        //判断是否显示置顶按钮
        recycleViewScrollListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //页面当前是否隐藏
        mHidden = hidden
        if (hidden) {
            // Saving the position on hide makes the tip thresholds count from where the user left
            // the screen.
            startIndex = currentIndex
        }
    }

    /**
     * One listener shared by the search bar, both tips, their close icons and the "more" button,
     * told apart by view id.
     */
    private val clickListener: OnMultiClickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                //搜索
                R.id.ll_search -> {
                    startIndex = currentIndex
                    context?.let {
                        MobclickAgent.onEvent(it, "click_frequency")
                        SearchActivity.launch(it,null,null)
                    }
                }
                //首页引导图
                R.id.iv_home_slogan -> {
                    //点击跳转
                    guideUrl?.let { guideUrl->
                        //点击上报
                        try {
                            // The Homepage_guide event uses guideId.toString(), so a null id is
                            // reported as "null".
                            startIndex = currentIndex
                            val map = HashMap<String, String>()
                            map["image_id"] = guideId.toString()
                            map["image_route"] = guideUrl
                            MobclickAgent.onEvent(context, "Homepage_guide",map)
                        }catch (e:java.lang.Exception){
                            e.printStackTrace()
                        }

                        context?.let {
                            SchemaUtil().startIntent(it, guideUrl)
                        }
                    }
                }
                //搜索提示
                R.id.cl_search_tips -> {
                    // Sets the search flag, hides the tip and opens search scoped to the current
                    // game id and icon.
                    startIndex = currentIndex
                    BaseApplication.isShowSearchPop = true
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                    context?.let {
                        SearchActivity.launch(it,mGameId,mGameIcon)
                    }
                    MobclickAgent.onEvent(context, "home_search_tips_click")
                }
                //筛选提示
                R.id.cl_select_tips -> {
                    // Sets the filter flag, hides the tip and opens the attribute popup of
                    // GoodsSelectView.
                    startIndex = currentIndex
                    BaseApplication.isShowSelectPop = true
                    mBinding.clSelectTips.animation = outAnimation
                    mBinding.clSelectTips.visibility = View.GONE
                    goodsSelectView?.openAttributePop()
                    MobclickAgent.onEvent(context, "home_sort_tips_click")
                }
                //关闭tips
                R.id.iv_close -> {
                    // Only hides the tip; its flag was already set when the tip was shown.
                    startIndex = currentIndex
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                }
                R.id.iv_select_close -> {
                    startIndex = currentIndex
                    mBinding.clSelectTips.animation = outAnimation
                    mBinding.clSelectTips.visibility = View.GONE
                }
                R.id.ll_more -> {
                    // loadData passes the popup's page and parentId straight to the view model,
                    // and picking a game opens its goods kind screen.
                    if (gamePop == null) {
                        activity?.let { context ->
                            gamePop = GameSelectPopWindow(context,object : LoadDataListener {
                                override fun loadData(page: Int, parentId: Int) {
                                    mViewModel.getGameListData(page, parentId)
                                }
                            }, object : GameSelectListener {
                                override fun selectGame(bean: GameListBean) {
                                    startIndex = currentIndex
                                    bean.name?.let { name ->
                                        bean.id?.let {
                                            GoodsKindActivity.launch(context, name, it)
                                        }
                                    }
                                }
                            })
                        }
                    }
                    gamePop?.show()
                }
            }
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // Rolls back only while a load-more is running beyond page 1; example: a failed page-3
        // load sets page to 2, so the next pull asks for page 3 again.
        if (mBinding.srlHome.isLoading && page > 1) page--
        mBinding.srlHome.finishRefresh()
        mBinding.srlHome.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // 已登录时上传推送id
        if (UserManager.isLogin()) {
            // Runs on every resume while logged in, not only the first time.
            mViewModel.uploadPushId()
        }
    }
}
