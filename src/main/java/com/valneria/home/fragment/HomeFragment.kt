/*
 * Drives the home screen: it asks the view model for home data and turns the result into a game
 * menu, banner, four-tile grid, order ticker, game tabs and quick-filter chips, then pages a goods
 * list for the selected game. Filter state lives in fragment fields (game id, sort, price range,
 * server, region, item value ids and page), which getMenuListData packs into GoodsListParams.
 * Tabs, chips and GoodsSelectView change those fields and call updateData, while pull-to-refresh
 * calls resetData and reloads everything. View-model results come back through the LiveData
 * observers in createObserve, which rewrite the views they own. Most handlers that lead away from
 * the list first copy currentIndex into startIndex, so the search and filter tips appear only
 * after the user scrolls a set number of items past the point where they returned.
 */
package com.valneria.home.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valneria.base.BaseApplication
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.bean.HotHistoryBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.dialog.UpdateDialog
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.html.HtmlTagHandler
import com.valneria.base.help.html.HtmlTagUtil
import com.valneria.base.help.router.RouterManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.listener.AreaClickListener
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.listener.ViewScrollCallBack
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.BaseUrlUtils
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.base.utils.SchemaUtil
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.GoodsSelectView
import com.valneria.base.widgets.gameSelect.GameSelectPopWindow
import com.valneria.home.R
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.activity.search.SearchActivity
import com.valneria.home.adapter.HomeBannerAdapter
import com.valneria.home.adapter.HomeMenuAdapter
import com.valneria.home.adapter.HomeTabAdapter
import com.valneria.home.databinding.FragmentHomeBinding
import com.umeng.analytics.MobclickAgent
import com.youth.banner.indicator.RectangleIndicator

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * mViewModel and mBinding come from the base class and are used throughout. Navigation handlers
 * copy currentIndex into startIndex before leaving, so the tip thresholds in the scroll listener
 * are measured from where the user comes back.
 */
class HomeFragment : BaseVMBFragment<HomeViewModel, FragmentHomeBinding>(R.layout.fragment_home) {
    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Shared handler for the header, tip and close views bound in lazyLoadData. It dispatches on
     * view id, so a bound view whose id has no branch here does nothing.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                // Search opens with no game scope here, unlike the search tip below, which passes
                // the current game id and icon.
                R.id.ll_search -> {
                    startIndex = currentIndex
                    context?.run {
                        MobclickAgent.onEvent(this, "click_frequency")
                        SearchActivity.launch(this, null, null)
                    }
                }
                // Customer service needs the overlay permission first; without it, the permission
                // dialog is shown and this branch stops. With it, a logged-in user triggers
                // getWaiter, whose result is observed in createObserve and opens the chat;
                // otherwise the login flow starts.
                R.id.iv_home_top_customer -> {
                    if (!checkFloatPermission(context)) {
                        open()
                        return
                    }
                    if (UserManager.isLogin()) {
                        mViewModel.getWaiter("0")
                    } else {
                        startIndex = currentIndex
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }
                // guideUrl and guideId come from the first guide entry of the home data, so until
                // that arrives guideUrl is null and the tap is ignored. Analytics runs in its own
                // try, so a failure there still lets the navigation below happen.
                R.id.iv_home_slogan -> { //横幅
                    guideUrl?.run {
                        try {
                            startIndex = currentIndex
                            val map = HashMap<String, String>().apply {
                                this["image_id"] = guideId.toString()
                                this["image_route"] = this@run
                            }

                            MobclickAgent.onEvent(context, "Homepage_guide", map)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        context?.let {
                            SchemaUtil().startIntent(it, this)
                        }
                    }
                }
                // Tapping the search tip sets its shown flag so the scroll listener never brings
                // it back. It then hides the tip with the out animation and opens search scoped to
                // the current game id and icon.
                R.id.cl_search_tips -> {
                    startIndex = currentIndex
                    BaseApplication.setIsShowSearchPop(true)
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                    context?.let {
                        SearchActivity.launch(it, mGameId, mGameIcon)
                    }
                    MobclickAgent.onEvent(context, "home_search_tips_click")
                }

                // Same pattern for the filter tip, but it opens the attribute pop of the filter
                // view instead of a new screen.
                R.id.cl_select_tips -> {
                    startIndex = currentIndex
                    BaseApplication.setIsShowSelectPop(true)
                    mBinding.clSelectTips.animation = outAnimation
                    mBinding.clSelectTips.visibility = View.GONE
                    goodsSelectView?.openAttributePop()
                    MobclickAgent.onEvent(context, "home_sort_tips_click")
                }

                // The close buttons only hide their tip; the shown flags in BaseApplication are
                // left as they were, so the scroll listener may show it again.
                R.id.iv_close -> {
                    startIndex = currentIndex
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                }

                R.id.iv_select_close -> {
                    startIndex = currentIndex
                    mBinding.clSelectTips.animation = outAnimation
                    mBinding.clSelectTips.visibility = View.GONE
                }
                R.id.iv_customer_close -> {
                    mBinding.clFloatLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Settings.canDrawOverlays exists from API 23; on older versions this returns false, so
     * callers go to the permission dialog.
     */
    private fun checkFloatPermission(context: Context?): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context)
        }
        return false
    }

    /**
     * The cast requires the fragment to be attached to an Activity. Cancel still continues to
     * customer service or login, like the granted path. Confirm opens the system overlay settings
     * page for this package with request code 1.
     */
    private fun open() {
        CommonIosDialog.Builder(context as Activity)
            .setTitle("提示")
            .setContent("您未打开悬浮窗权限")
            .setCancel("取消", object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (UserManager.isLogin()) {
                        mViewModel.getWaiter("0")
                    } else {
                        context?.let { OneKeyLoginUtil().toLogin(it) }
                    }
                }
            }).setConfirm("去设置", object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                        )
                        intent.data = Uri.parse("package:" + context?.packageName)
                        startActivityForResult(intent, 1)
                    }
                }
            })
            .create().show()
    }


    /**
     * Game entries for the menu grid. The list is cleared and refilled on every home-data result,
     * with a synthetic last entry whose id is "more".
     */
    private var menuList = mutableListOf<HomeDataBean.ItemDetail>()
    private val homeMenuAdapter: HomeMenuAdapter by lazy { HomeMenuAdapter() }
    /**
     * Game picker window, created on the first tap of the "more" menu entry and then reused;
     * gameListData results are forwarded to it.
     */
    var gamePop: GameSelectPopWindow? = null
    private var guideUrl: String? = null
    /**
     * Id of the game whose goods are listed. It is empty until the first home data selects the
     * first index game, and it is sent as game_id in GoodsListParams.
     */
    var mGameId = ""
    /**
     * Icon of the current game, passed along with the id when the search tip opens search.
     */
    var mGameIcon = ""

    //筛选参数
    private var page = 1
    /**
     * Server, region and price filters are sent through getMenuListData; resetData sets all of
     * them back to 0.
     */
    private var mGameSeverId = 0
    private var mGameRegionId = 0
    private var mMiniPrice = 0
    private var mMaxPrice = 0
    /**
     * Selected attribute value ids. Quick-filter chips and GoodsSelectView both replace this list
     * with a new one, and each pushes the result to the other: chips through setSelectItemId, the
     * filter view through initQuickFilterTab.
     */
    private var mItemValueId: MutableList<String> = mutableListOf()
    private var mSortType = 1//默认排序
    /**
     * Sent as customSortId alongside mSortType; resetData resets it to empty.
     */
    private var mCustomSortId = ""//动态sortId
    private var goodsSelectView: GoodsSelectView? = null
    private var guideId: String? = null

    /**
     * Last quick-filter list from the view model, kept so the chip row can be redrawn after a
     * GoodsSelectView change.
     */
    private var gameQuickFlitterBean: List<GameQuickFilterBean>? = null
    private var quickFilterId = 0
    private var mHidden = false
    /**
     * Set once the user applies any filter. It lowers the search-tip threshold from 49 to 29 items
     * past startIndex, and nothing in this class sets it back to false.
     */
    private var hasUseSelect = false
    /**
     * Updated on every scroll to the last visible adapter position.
     */
    var currentIndex = 0 //当前展示位置
    /**
     * The tips compare currentIndex against this value plus 29 or 49; updateData and resetData set
     * both indices back to 0.
     */
    var startIndex = 0//开始搜索/筛选位置
    /**
     * Goods list adapter; page 1 replaces its data and later pages append to it.
     */
    private var mAdapter: HomeTabAdapter = HomeTabAdapter()
    /**
     * Latest options for the current game; they are also handed to GoodsSelectView.
     */
    private var gameSelectOptionsBean: GameSelectOptionsBean? = null
    private var isClose = false

    /**
     * Loaded once in initView and shared by both the search tip and the filter tip.
     */
    private var outAnimation: Animation? = null
    private var inAnimation: Animation? = null


    /**
     * Inflated in lazyLoadData; dragging and taps on the floating button are handled on
     * clFloatLayout by initFloatView.
     */
    private var floatView: View? = null


    /**
     * If a downloaded update APK path is cached, installation starts as soon as the view is set
     * up. An invalid path or install error is printed and skipped.
     */
    override fun initView() {
        if (!CacheManager.getUpdateApkFilePath().isNullOrEmpty()) {
            try {
                val file = File(CacheManager.getUpdateApkFilePath()!!)
                activity?.run {
                    AppUtil.installApkO(this, file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        outAnimation =
            AnimationUtils.loadAnimation(context, R.anim.popup_right_out)
        inAnimation =
            AnimationUtils.loadAnimation(context, R.anim.popup_right_in)
    }

    /**
     * Registers refresh and paging, sets up the floating button and the goods list, and requests
     * home data. The goods list itself is requested later, once the home data has picked a game.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Pull-to-refresh clears every filter and the page and re-enables paging, which an empty
        // page may have turned off. It then reloads home data, and that reload requests goods page
        // 1 for the first game.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.setEnableLoadMore(true)
            resetData()  //恢复默认
            mViewModel.getHomeData_2()
        }
        // Load-more advances page before requesting; requestError moves it back if the request
        // fails.
        mBinding.swipeRefreshLayout.setOnLoadMoreListener {
            loadMoreData()
        }

        floatView = LayoutInflater.from(context)
            .inflate(R.layout.home_customer_layout, null) as ConstraintLayout
        initFloatView()


        mViewModel.getHomeData_2()

        mBinding.ivSearch.setOnClickListener(clickListener)
        // Back-to-top also expands the app bar, so the header returns along with the first item.
        mBinding.ivTop.setOnClickListener {
            mBinding.homeList.scrollToPosition(0)
            mBinding.appBarLayout.setExpanded(true)
        }
        mBinding.ivTopCustomer.setOnClickListener(clickListener)
        mBinding.ivHomeSlogan.setOnClickListener(clickListener)
        mBinding.ivClose.setOnClickListener(clickListener)
        mBinding.ivSelectClose.setOnClickListener(clickListener)
        mBinding.ivCustomerClose.setOnClickListener(clickListener)
        mBinding.clSearchTips.setOnClickListener(clickListener)
        mBinding.clSelectTips.setOnClickListener(clickListener)


        mBinding.homeList.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setEmptyView(EmptyView(context, null))
            // A row tap opens goods detail for that item, and rows without an id are ignored. The
            // cast assumes every row is a GoodsListBean.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                startIndex = currentIndex
                val id = (adapter.data[position] as GoodsListBean).id
                id?.let {
                    GoodsDetailActivity.launch(
                        context,
                        it,
                        null,
                        null,
                        false,
                        false
                    )
                }
            }
            adapter = mAdapter
        }

        // Only the game image inside a row is registered as a child click target. It opens the
        // image preview with the detail button, and it needs both an image list and an id.
        mAdapter.addChildClickViewIds(R.id.iv_game_img)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            startIndex = currentIndex
            (adapter?.data?.get(position) as GoodsListBean).let {
                val list = it.imgList
                val goodId = it.id
                context?.run {
                    if (list != null && goodId != null) {
                        CustomImagePreview.getInstance()
                            .setContext(this)
                            .setImageList(list)
                            .setGoodsId(goodId)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }
                }
            }
        }

        // Tip scheduler. Let N be the last visible position and S be startIndex. The filter tip
        // appears once N reaches S+29, unless the search tip is already showing. The search tip
        // appears once N reaches S+49, or S+29 after a filter was used, and it hides the filter
        // tip. Each tip shows at most once while its BaseApplication flag stays set. Example: with
        // S=10 and no filter used, the filter tip shows at N=39 and the search tip at N=59.
        mBinding.homeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Stored on every scroll so click handlers elsewhere can copy it into startIndex.
                val index1 = layoutManager.findLastVisibleItemPosition()
                currentIndex = index1

                val selectIndex = startIndex + 29
                val index2 = if (hasUseSelect) {
                    startIndex + 29
                } else {
                    startIndex + 49
                }
                //展示搜索提示弹窗
                if (index1 > index2 && hasUseSelect) {
                    if (!BaseApplication.getIsShowSearchPop()) {
                        if (mBinding.clSelectTips.visibility == View.VISIBLE) {
                            mBinding.clSelectTips.animation = outAnimation
                            mBinding.clSelectTips.visibility = View.GONE
                        }
                        if (mBinding.clSearchTips.visibility != View.VISIBLE) {
                            BaseApplication.setIsShowSearchPop(true)
                            mBinding.clSearchTips.visibility = View.VISIBLE
                            mBinding.clSearchTips.animation = inAnimation
                            MobclickAgent.onEvent(recyclerView.context, "home_search_tips_show")
                        }
                        return
                    }
                }
                //展示筛选提示弹窗
                if (index1 >= selectIndex) {
                    if (!BaseApplication.getIsShowSelectPop()) {
                        if (mBinding.clSearchTips.visibility == View.VISIBLE) {
                            return
                        }
                        if (mBinding.clSelectTips.visibility != View.VISIBLE) {
                            BaseApplication.setIsShowSelectPop(true)
                            mBinding.clSelectTips.visibility = View.VISIBLE
                            mBinding.clSelectTips.animation = inAnimation
                            MobclickAgent.onEvent(recyclerView.context, "home_sort_tips_show")
                        }
                    }

                }
                //展示搜索提示弹窗
                val index0 = if (hasUseSelect) {
                    startIndex + 29
                } else {
                    startIndex + 49
                }
                if (index1 >= index0) {
                    if (!BaseApplication.getIsShowSearchPop()) {
                        if (mBinding.clSelectTips.visibility == View.VISIBLE) {
                            mBinding.clSelectTips.animation = outAnimation
                            mBinding.clSelectTips.visibility = View.GONE
                        }
                        if (mBinding.clSearchTips.visibility != View.VISIBLE) {
                            BaseApplication.setIsShowSearchPop(true)
                            mBinding.clSearchTips.visibility = View.VISIBLE
                            mBinding.clSearchTips.animation = inAnimation
                            MobclickAgent.onEvent(recyclerView.context, "home_search_tips_show")
                        }
                    }
                }
            }
        })
        initGoodsSelectView()
        recycleViewScrollListener()
    }

    /**
     * Drag-or-tap handling for the floating customer button. touch keeps the finger offset so the
     * view does not jump under the finger. Example: a down at x=20 with rawY=500 and view.top=450
     * gives touch=(20,50); a move to rawX=300, rawY=700 lays the view out at left=280, top=650.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initFloatView() {
        val touch = intArrayOf(0, 0)
        var isDrag = false
        var time = 0L
        // Returning true consumes every event, so the view gets no separate click callback; taps
        // are recognised in the ACTION_UP branch instead.
        mBinding.clFloatLayout.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDrag = false
                    touch[0] = event.x.toInt()
                    touch[1] = event.rawY.toInt() - view.top
                }
                // Any move event marks the gesture as a drag, even a tiny one, so that touch no
                // longer counts as a tap.
                MotionEvent.ACTION_MOVE -> {
                    isDrag = true
                    val left = event.rawX.toInt() - touch[0]
                    val top = event.rawY.toInt() - touch[1]
                    val right: Int = left + view.width
                    val bottom: Int = top + view.height
                    // layout() moves the view only until the next layout pass; ACTION_UP fixes the
                    // position with layout params.
                    view.layout(left, top, right, bottom)
                    view.postInvalidate()
                }
                MotionEvent.ACTION_UP -> {
                    // On release, the current position becomes top and start margins against the
                    // parent (0 is ConstraintLayout's parent id) with a fixed 56dp size. This
                    // keeps the button where it was dropped across later layouts.
                    val params = context?.let {
                        ConstraintLayout.LayoutParams(
                            ScreenUtil.dp2px(it, 56f).toInt(),
                            ScreenUtil.dp2px(it, 56f).toInt()
                        )
                    }
                    if (params != null) {
                        params.startToStart = 0
                        params.topToTop = 0
                        params.leftMargin = view.left
                        params.topMargin = view.top
                        params.setMargins(view.left, view.top, 0, 0)
                        view.layoutParams = params
                    }

                    // A tap opens customer service or login only if more than 500 ms have passed
                    // since the previous tap. time is updated on every tap, so a steady run of
                    // quick taps keeps being ignored after the first.
                    if (!isDrag) {
                        //点击
                        startIndex = currentIndex
                        val clickTime = System.currentTimeMillis()
                        if (clickTime - time > 500) {
                            if (UserManager.isLogin()) {
                                MobclickAgent.onEvent(context, "HomeFloatBtn_Click")
                                mViewModel.getWaiter("0")
                            } else {
                                context?.let { OneKeyLoginUtil().toLogin(it) }
                            }

                        }
                        time = clickTime
                    }

                }
            }
            true
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Home data drives the whole header. Sensitive words and hot searches are always written
        // to the cache, with null or an empty list when they are absent, so values from an earlier
        // response are replaced.
        mViewModel.homeData.observe(this) {
            mBinding.swipeRefreshLayout.finishRefresh()
            menuList.clear()
            it?.run {
                this.imSensitiveWord?.let { words -> CacheManager.saveSensitiveWord(words) }
                    ?: CacheManager.saveSensitiveWord(null)
                this.indexDetail?.let { detail ->
                    detail.game?.let { games ->
                        menuList.addAll(games)
                        // Synthetic last menu entry. Its id "more" is what initMenu checks to open
                        // the game picker instead of jumping.
                        menuList.add(
                            HomeDataBean.ItemDetail(
                                null, null, "更多游戏", "more", null, "",
                                0, null, null, null, R.mipmap.ic_more_game
                            )
                        )
                        initMenu(menuList)
                    }


                    // Only the first guide is used, and only when it has an image; otherwise
                    // guideUrl and guideId keep their previous values.
                    detail.guide?.let { guides ->
                        if (guides.isNotEmpty()) {
                            val guide = guides[0]
                            context?.let { context ->
                                if (guide.img != null) {
                                    guideUrl = guide.url
                                    guideId = guide.id
                                    ImageUtils.loadImage(context, guide.img!!, mBinding.ivHomeSlogan)
                                }
                            }
                        }

                    }
                    detail.capsule?.let {
                        initBanner(it)
                    }
                    detail.porcelain?.let {
                        initPorcelain(it)
                    }

                }
                // The first index game becomes both the selected tab and the current game. Its
                // options, servers and quick filters are requested, then goods are requested with
                // the current page, which is 1 on first load and after refresh. An empty list
                // throws on games[0]; the catch swallows it and the tabs stay unchanged.
                this.indexGame?.let { games ->
                    try {
                        // isSelect is set on the shared model so initTabs draws this tab as
                        // selected.
                        games[0].isSelect = true
                        games[0].id?.run {
                            this.let {
                                mGameId = it
                                mViewModel.getGameSelectOptions(mGameId)
                                mViewModel.getGameServerList(mGameId)
                                mViewModel.getGameQuickFilter(mGameId)
                            }
                        }
                        games[0].icon?.let {
                            mGameIcon = it
                        }
                        getMenuListData()
                        initTabs(games, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                this.hotSearch?.let { search ->
                    CacheManager.saveHotSearch(
                        HotHistoryBean().also { bean ->
                            bean.hotList.addAll(
                                search
                            )
                        }
                    )
                } ?: CacheManager.saveHotSearch(HotHistoryBean(ArrayList()))

                // The order ticker is hidden when there are no recent orders and rebuilt from
                // scratch otherwise.
                if (this.recentOrder.isNullOrEmpty()) {
                    mBinding.clTransactionTip.visibility = View.GONE
                } else {
                    mBinding.clTransactionTip.visibility = View.VISIBLE
                    this.recentOrder?.let {
                        createViewFlipper(it)
                    }
                }
                // Update prompt; nothing happens without upgrade text or a version. A version is
                // handled when it is forced or differs from the last one recorded, and it is then
                // recorded, so a non-forced release prompts only once. Example: recorded 2.1.0 and
                // server sends 2.1.0, not forced, so it is skipped; server sends 2.2.0, so it is
                // recorded and the dialog shows if that version is newer than the installed one.
                this.versionInfo?.let { versionInfo ->
                    val upgradeContent = versionInfo.upgrade_content
                    if (upgradeContent.isNullOrEmpty()) {
                        // This return@run leaves the outer run block and ends home-data handling.
                        // The version check is the last step, so nothing else is skipped.
                        return@run
                    }
                    CacheManager.getUpdateApkFilePath()?.length
                    context?.run {
                        val localVersion = AppUtil.getAppVersionName(this)
                        if (versionInfo.version == null) {
                            // This return@run leaves only the context block.
                            return@run
                        }
                        val lastUpdateVersion = CacheManager.getLastUpdateVersion()
                        if (versionInfo.is_force_upgrade == 1 || lastUpdateVersion != versionInfo.version) {
                            CacheManager.setLastUpdateVersion(versionInfo.version!!)
                            // Versions are compared part by part as numbers, so "2.1.0" beats a
                            // local "2.0.9" and "1.10" beats "1.9". Missing parts count as 0.
                            if (AppUtil.isNewerVersion(versionInfo.version!!, localVersion)) {
                                activity?.let {
                                    val updateDialog =
                                        UpdateDialog(it, versionInfo)
                                    updateDialog.show()
                                }
                            }

                        }

                    }


                }
            }

        }
        mViewModel.gameListData.observe(this) { gameList ->
            gamePop?.setData(gameList)
        }

        // The customer-service result opens peer chat. It serves the header icon, the floating
        // button and the permission dialog alike.
        mViewModel.waiterValue.observe(this) {
            startIndex = currentIndex
            RouterManager.getInstance().openPeerChatActivity(it, "chat","","")
        }
        // Page 1 replaces the list and scrolls to the top; later pages append and close the
        // load-more indicator. An empty or null page turns load-more off until updateData,
        // resetData or a refresh turns it back on.
        mViewModel.goodsList.observe(this) { data ->
            if (page == 1) {
                mAdapter.setNewInstance(data)
                mBinding.homeList.scrollToPosition(0)
            } else {
                mBinding.swipeRefreshLayout.finishLoadMore()
                mAdapter.addData(data)
            }
            if (data.isNullOrEmpty()) {
                mBinding.swipeRefreshLayout.setEnableLoadMore(false)
            }
        }
        // Server lists and options go to GoodsSelectView; results that arrive while it is still
        // null are dropped.
        mViewModel.gameServerList.observe(this) {
            goodsSelectView?.setData(it)
        }
        mViewModel.gameSelectOptions.observe(this) {
            gameSelectOptionsBean = it
            goodsSelectView?.setOptionsData(it)
        }
        // Quick-filter chips are hidden when the game has none. Otherwise they are rebuilt with
        // isNewData true, which scrolls the chip row back to the left.
        mViewModel.gameQuickFilterValue.observe(this) { bean ->
            gameQuickFlitterBean = bean
            if (bean.isNullOrEmpty()) {
                mBinding.quickFilterLayout.visibility = View.GONE
            } else {
                mBinding.quickFilterLayout.visibility = View.VISIBLE
                initQuickFilterTab(bean, true)
            }

        }
    }

    /**
     * Banner over the capsule entries. Taps go through porcelainJump with the tapped item, the
     * same routing that the menu and tiles use.
     */
    private fun initBanner(data: List<HomeDataBean.ItemDetail>) {
        if (data.isNullOrEmpty()) {
            mBinding.banner.visibility = View.GONE
            return
        }
        val banner = mBinding.banner
        banner.visibility = View.VISIBLE
        banner.setAdapter(HomeBannerAdapter(data))
        banner.setIntercept(false)
        banner.setIndicator(RectangleIndicator(banner.context))
        banner.setBannerRound(8f)
        banner.setBannerGalleryEffect(4, 4)
        banner.setOnBannerListener { item, _ ->
            startIndex = currentIndex
            porcelainJump(item as HomeDataBean.ItemDetail)
        }
    }

    /**
     * Four-tile grid. Only entries 0 to 3 are used, and only when at least four arrive; with
     * fewer, the block is visible but nothing is loaded or bound. Each tile logs its index as
     * porcelain_type and then routes through porcelainJump. Index or load errors are caught and
     * printed.
     */
    private fun initPorcelain(data: List<HomeDataBean.ItemDetail>) {
        if (data.isNullOrEmpty()) {
            mBinding.clPorcelain.visibility = View.GONE
            return
        }
        try {
            mBinding.clPorcelain.visibility = View.VISIBLE
            if (data.size >= 4) {
                data[0].img?.let {
                    context?.let { context ->
                        ImageUtils.loadImageWithRound(context, it, 8, mBinding.ivOne)
                    }
                }
                data[1].img?.let {
                    context?.let { context ->
                        ImageUtils.loadImageWithRound(context, it, 8, mBinding.ivTwo)
                    }
                }
                data[2].img?.let {
                    context?.let { context ->
                        ImageUtils.loadImageWithRound(context, it, 8, mBinding.ivThree)
                    }
                }
                data[3].img?.let {
                    context?.let { context ->
                        ImageUtils.loadImageWithRound(context, it, 8, mBinding.ivFour)
                    }
                }
                mBinding.ivOne.setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        startIndex = currentIndex
                        data[0].run {
                            porcelainBannerClick(this.id, "0", 0, this.name, this.url)
                            porcelainJump(data[0])
                        }
                    }
                })
                mBinding.ivTwo.setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        startIndex = currentIndex
                        data[1].run {
                            porcelainBannerClick(this.id, "0", 1, this.name, this.url)
                            porcelainJump(data[1])
                        }
                    }
                })
                mBinding.ivThree.setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        startIndex = currentIndex
                        data[2].run {
                            porcelainBannerClick(this.id, "0", 2, this.name, this.url)
                            porcelainJump(data[2])
                        }
                    }
                })
                mBinding.ivFour.setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        startIndex = currentIndex
                        data[3].run {
                            porcelainBannerClick(this.id, "0", 3, this.name, this.url)
                            porcelainJump(data[3])
                        }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When the fragment is hidden, the current position becomes startIndex, so the tips count from
     * where the user left.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden
        if (hidden) {
            startIndex = currentIndex
        }
    }

    /**
     * Paging depends on page matching the request in flight: it is advanced here and reverted in
     * requestError on failure.
     */
    private fun loadMoreData() {
        page++
        getMenuListData()
    }

    /**
     * Analytics for tile taps. Every argument is converted with toString, so a null value is sent
     * as the text "null" rather than throwing.
     */
    private fun porcelainBannerClick(
        imageId: String?,
        imageIndex: String?,
        porcelainType: Int,
        imageName: String?,
        imageRoute: String?
    ) {
        try {
            val map = HashMap<String, String>().apply {
                this["image_id"] = imageId.toString()
                this["image_index"] = imageIndex.toString()
                this["porcelain_type"] = porcelainType.toString()
                this["image_name"] = imageName.toString()
                this["image_route"] = imageRoute.toString()
            }

            MobclickAgent.onEvent(context, "PorcelainBannerq_Click", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the whole chip row from list. A chip is selected when its id, as text, is in
     * mItemValueId. A tap toggles that id, counts as using a filter, hands the new ids to
     * GoodsSelectView, redraws the row without scrolling, and reloads goods from page 1.
     */
    private fun initQuickFilterTab(list: List<GameQuickFilterBean>, isNewData: Boolean) {
        mBinding.ivQuickFilterTabRoot.removeAllViews()
        for (i in list) {
            val inflate = LayoutInflater.from(context)
                .inflate(R.layout.quick_filter_item_layout, null, false) as TextView
            inflate.text = i.value
            inflate.isSelected = false
            for (item in mItemValueId) {
                if (i.id.toString() == item) {
                    inflate.isSelected = true
                }

            }
            inflate.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    mItemValueId = getItem(i.id.toString())
                    hasUseSelect = true
                    BaseApplication.setIsShowSelectPop(true)
                    startIndex = currentIndex

                    goodsSelectView?.setSelectItemId(mItemValueId)
                    initQuickFilterTab(list, false)
                    updateData()
                }
            })
            // Chips are 26dp high with a 12dp gap on the right; without a context they keep their
            // inflated params.
            val params = context?.let {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ScreenUtil.dp2px(it, 26f).toInt()
                )
            }
            if (params != null) {
                context?.let {
                    params.setMargins(0, 0, ScreenUtil.dp2px(it, 12f).toInt(), 0)
                }
                inflate.layoutParams = params
            }
            mBinding.ivQuickFilterTabRoot.addView(inflate)
        }

        // Only a new chip list scrolls back to the start; a toggle keeps the current scroll
        // position.
        if (isNewData) {
            mBinding.quickFilterRootScrollView.fullScroll(View.FOCUS_LEFT)
        }
    }

    /**
     * Toggles an id on a fresh copy: an id already present is removed, otherwise it is appended.
     * Example: with ["3","7"], clicking "7" gives ["3"] and clicking "5" gives ["3","7","5"]. The
     * old list object is left unchanged.
     */
    private fun getItem(clickId: String): MutableList<String> {
        val itemArray = CopyOnWriteArrayList<String>()
        itemArray.addAll(mItemValueId)
        for (item in mItemValueId) {
            if (item == clickId) {
                itemArray.remove(clickId)
                return itemArray
            }
        }
        itemArray.add(clickId)
        return itemArray

    }

    /**
     * Fills the ticker with one item per recent order and starts it flipping. Old views are
     * removed first, so repeated home-data results do not stack duplicates. The text is built from
     * the order fields, passed through HtmlTagUtil, parsed with a handler for newSpan tags, and
     * stripped of one trailing newline. Tapping any item opens the transaction report page under
     * the base H5 url.
     */
    @SuppressLint("WrongConstant")
    private fun createViewFlipper(list: List<HomeDataBean.RecentOrder>) {
        val viewFlipper = mBinding.viewFlipper
        viewFlipper.removeAllViews()
        viewFlipper.setInAnimation(viewFlipper.context, R.anim.flipper_bottom_in)
        viewFlipper.setOutAnimation(viewFlipper.context, R.anim.flipper_top_out)
        for (record in list) {
            val inflate = LayoutInflater.from(viewFlipper.context)
                .inflate(R.layout.home_quick_report_item_layout, null, false) as ConstraintLayout
            val tvPrice = inflate.findViewById<TextView>(R.id.tv_price)
            val tvContent = inflate.findViewById<TextView>(R.id.tv_content)
            tvPrice.text = "￥" + record.pay_amount
            var content =
                record.nickname + " 刚买了" + record.game_name + "账号：" + record.goodsItemTitle
            content = HtmlTagUtil.replaceSpan(content)
            val fromHtml =
                HtmlCompat.fromHtml(
                    content,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    HtmlTagHandler("newSpan", viewFlipper.context)
                )
            tvContent.text = fromHtml.removeSuffix("\n")
            inflate.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    startIndex = currentIndex
                    SchemaUtil().startIntent(viewFlipper.context, BaseUrlUtils.getBaseH5Url() + "/transactionreport")
                }
            })

            viewFlipper.addView(inflate)
        }
        viewFlipper.startFlipping()
    }

    /**
     * Estimated scroll offset: the first visible position times that row's height, minus its top.
     * Example: position 3, height 200 and top -50 give 650. It assumes all rows share one height;
     * a missing view or layout manager returns 0.
     */
    fun getScrollYDistance(): Int {
        return try {
            val layoutManager = mBinding.homeList.layoutManager as LinearLayoutManager
            val position: Int = layoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = layoutManager.findViewByPosition(position)!!
            val itemHeight = firstVisiableChildView.height
            position * itemHeight - firstVisiableChildView.top
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Adds a second scroll listener, which receives this fragment and the screen height; the
     * height is null when there is no context.
     */
    private fun recycleViewScrollListener() {
        val screenHeight = context?.let { ScreenUtil.getScreenHeight(it) }
        mBinding.homeList.addOnScrollListener(HomeFragmentRecycleScrollListener(screenHeight, this))
    }

    /**
     * Redraws every tab from data; isRefresh first scrolls the tab strip back to the left.
     */
    fun initTabs(data: List<HomeDataBean.IndexGame>, isRefresh: Boolean) {
        if (isRefresh) {
            mBinding.gameTabScrollView.fullScroll(View.FOCUS_LEFT)
        }
        mBinding.ivHomeTab.removeAllViews()
        repeat(data.size) {
            val createTabValue = createTabValue(data[it], data)
            mBinding.ivHomeTab.addView(createTabValue)
        }
    }

    /**
     * Builds one tab: the name, bold and selected when data.isSelect is set, above a 2dp line
     * shown only for the selected tab. Tabs sit 15dp apart.
     */
    @SuppressLint("ResourceType")
    private fun createTabValue(
        data: HomeDataBean.IndexGame,
        list: List<HomeDataBean.IndexGame>
    ): LinearLayout {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            context?.let {
                layoutParams.setMargins(ScreenUtil.dp2px(it, 15f).toInt(), 0, 0, 0)
            }

            this.layoutParams = layoutParams
            val textView = TextView(context)
            textView.textSize = 14F
            textView.text = data.name
            textView.paint.isFakeBoldText = data.isSelect
            val colorStateList =
                context.resources.getColorStateList(R.drawable.text_color_main_444_selector)
            textView.setTextColor(colorStateList)
            textView.isSelected = data.isSelect

            textView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            // Switching game sets the game id and requests its options, servers and quick filters.
            // It then updates the icon and reloads goods from page 1 with the current filters.
            // Finally, it moves isSelect to this tab in the shared list and redraws all tabs. A
            // tab without an id does nothing.
            textView.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    startIndex = currentIndex
                    data.id?.let { gameId ->
                        mGameId = gameId
                        mViewModel.getGameSelectOptions(mGameId)
                        mViewModel.getGameServerList(mGameId)
                        mViewModel.getGameQuickFilter(mGameId)
                        data.icon?.let {
                            mGameIcon = it
                        }
                        updateData()
                        list.forEach { it.isSelect = false }
                        data.isSelect = true
                        initTabs(list, false)
                        val map = HashMap<String, String>().apply {
                            this["game_id"] = mGameId
                            this["game_name"] = data.name.toString()
                        }
                        MobclickAgent.onEvent(this@HomeFragment.context, "GameTab_Click", map)
                    }
                }
            })
            addView(textView)
            val line = View(context)
            line.setBackgroundColor(context.resources.getColor(R.color.main_color))
            val lineParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtil.dp2px(line.context, 2f).toInt()
            ).apply {
                context?.let { setMargins(0, ScreenUtil.dp2px(it, 4f).toInt(), 0, 0) }
            }
            line.layoutParams = lineParams
            line.visibility = if (data.isSelect) View.VISIBLE else View.GONE
            addView(line)
        }
    }

    /**
     * Builds the goods request from the current fields, with keyword always empty. Both paging and
     * every filter change go through this method.
     */
    fun getMenuListData() {
        val params = GoodsListParams(
            keyword = "",
            game_id = mGameId,
            sort_id = mSortType,
            min_price = mMiniPrice,
            max_price = mMaxPrice,
            p = page,
            server_id = mGameSeverId,
            game_area_id = mGameRegionId,
            itemValueId = mItemValueId,
            customSortId = mCustomSortId
        )
        mViewModel.getMenuList(params)
    }

    @JvmName("menuAdapter") // the lazy property's getter has the same JVM name
    private fun getHomeMenuAdapter(): HomeMenuAdapter {
        return homeMenuAdapter
    }


    /**
     * Game menu as a five-column grid. The adapter is the lazy one, so the click handler is set
     * again on every home-data result.
     */
    private fun initMenu(data: MutableList<HomeDataBean.ItemDetail>) {
        mBinding.rvMenu.apply {
            layoutManager = GridLayoutManager(this.context, 5)
            val adapter = getHomeMenuAdapter()
            // The "more" entry opens GameSelectPopWindow. The window is created on the first tap
            // and reused; it loads its game pages through the view model, and a pick opens that
            // game's goods list.
            adapter.setOnItemClickListener { adapter, _, position ->
                val item = (adapter.data[position] as HomeDataBean.ItemDetail)
                if (item.id == "more") {
                    if (gamePop == null) {
                        activity?.let {
                            gamePop = GameSelectPopWindow(it, HomeFragmentLoadDataListener(this@HomeFragment),
                                HomeFragmentGameSelectListener(this@HomeFragment, this))
                        }
                    }
                    gamePop?.show()
                } else {
                    // Other entries log their icon id, name and route, then route through
                    // porcelainJump.
                    startIndex = currentIndex
                    try {
                        val map = HashMap<String, String>().apply {
                            this["icon_id"] = item.id.toString()
                            this["icon_name"] = item.name.toString()
                            this["icon_route"] = item.url.toString()
                        }
                        MobclickAgent.onEvent(context, "Icon_Click", map)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    porcelainJump(item)
                }

            }
            adapter.setNewInstance(data)
            this.adapter = adapter

        }
    }

    /**
     * Routing by skip_type: 0, 1 and 2 all hand the url to SchemaUtil. 4 opens the goods list for
     * game_id and needs both name and game_id. Any other value does nothing.
     */
    private fun porcelainJump(bean: HomeDataBean.ItemDetail) {
        when (bean.skip_type) {
            0 -> {
                //内部跳转
                bean.url?.let { url ->
                    context?.let { context ->
                        SchemaUtil().startIntent(context, url)
                    }
                }
            }
            1 -> {// h5
                bean.url?.let { url ->
                    context?.let { context ->
                        SchemaUtil().startIntent(context, url)
                    }
                }
            }
            2 -> {// 原生
                bean.url?.let { url ->
                    context?.let { context ->
                        SchemaUtil().startIntent(context, url)
                    }
                }
            }
            4 -> {// 游戏
                bean.name?.let { name ->
                    bean.game_id?.let { gameId ->
                        RouterManager.getInstance().openGoodsKindActivity(name, gameId)
                    }
                }
            }
        }
    }

    /**
     * Reload after a filter or game change: back to page 1, both scroll markers set to zero so the
     * tips count from the top, paging re-enabled, then the request. Filter fields are kept.
     */
    private fun updateData() {
        page = 1
        currentIndex = 0
        startIndex = 0
        mBinding.swipeRefreshLayout.setEnableLoadMore(true)
        getMenuListData()
    }

    /**
     * Clears every filter back to its default and tells GoodsSelectView. It requests nothing
     * itself, so the caller reloads; pull-to-refresh calls getHomeData_2 right after.
     */
    fun resetData() {
        page = 1
        mItemValueId.clear()
        mSortType = 1//默认排序
        mCustomSortId = ""
        mMiniPrice = 0
        mMaxPrice = 0
        mGameSeverId = 0
        mGameRegionId = 0
        quickFilterId = 0
        currentIndex = 0
        startIndex = 0
        goodsSelectView?.setSelectItemId(mItemValueId)
        mBinding.swipeRefreshLayout.setEnableLoadMore(true)
    }

    /**
     * Creates the filter bar view and adds it to the root layout. Its change listener copies every
     * value into the fields, counts as using a filter, reloads from page 1, and redraws the chips
     * so they match the new item ids.
     */
    private fun initGoodsSelectView() {
        goodsSelectView = context?.let { GoodsSelectView(it) }
        mBinding.homeRootLayout.addView(goodsSelectView)
        goodsSelectView?.let {
            activity?.let { activity -> it.initActivity(activity) }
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
                    // Marking the filter tip as shown means it never appears after an explicit
                    // filter choice.
                    hasUseSelect = true
                    BaseApplication.setIsShowSelectPop(true)
                    startIndex = currentIndex

                    mSortType = sortId
                    mCustomSortId = customSortId
                    mGameRegionId = selectRegionId
                    mGameSeverId = selectServerId
                    mMiniPrice = miniPrice
                    mMaxPrice = maxPrice
                    mItemValueId = selectItemValueId
                    updateData()
                    gameQuickFlitterBean?.let { it1 -> initQuickFilterTab(it1, false) }
                }

            })
            // Before the filter bar opens its area, the app bar is collapsed and the list fling is
            // stopped. The select layout's measured height is then fed as a nested scroll to the
            // app bar behavior. The callback goes to a task that a Timer runs 300 ms later on its
            // own background thread.
            it.setClickListener(object : AreaClickListener {
                override fun click(callback: ViewScrollCallBack) {
                    val height = mBinding.goodsSelectLayout.measuredHeight
                    mBinding.appBarLayout.setExpanded(false)
                    mBinding.homeList.stopScroll()
                    val layoutParams =
                        mBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = layoutParams.behavior
                    behavior?.onNestedScroll(
                        mBinding.coordinatorLayout,
                        mBinding.appBarLayout,
                        mBinding.homeContent,
                        0,
                        height,
                        0,
                        0
                    )
                    Timer().schedule(HomeFragmentGoodsSelectScrollTask(this@HomeFragment, callback), 300)
                }
            })
        }

    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // A failed load-more gives back the page it advanced to, so the next attempt asks for it again.
        if (mBinding.swipeRefreshLayout.isLoading && page > 1) page--
        mBinding.swipeRefreshLayout.finishRefresh()
        // Both indicators are closed, whichever request failed.
        mBinding.swipeRefreshLayout.finishLoadMore()
    }

    /**
     * While logged in, the push id is uploaded again on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (UserManager.isLogin()) {
            mViewModel.uploadPushId()
        }
    }
}
