/*
 * Drives a home screen tab that lists goods for one selected game in a two-column grid, with
 * pull-to-refresh, paging, sort, region, server, price and attribute filters, quick filter chips,
 * a recent-orders ticker, a draggable customer-service button and an update prompt. lazyLoadData
 * wires the views and requests home data. The homeData observer selects the first game, requests
 * its filter data and the first goods page, and draws the game tabs. The goodsList observer then
 * replaces or appends rows depending on page. The filter fields, page, startIndex and currentIndex
 * are shared by the click handlers, observers and scroll listeners. Every goods request is built
 * from those fields by getMenuListData.
 */
package com.valneria.home.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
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
import com.valneria.base.bean.GameListBean
import com.valneria.base.dialog.UpdateDialog
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.listener.GoodsSelectChangeListener
import com.valneria.base.listener.AreaClickListener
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
import com.valneria.base.widgets.MyItemDecoration
import com.valneria.base.widgets.gameSelect.GameSelectListener
import com.valneria.base.widgets.gameSelect.GameSelectPopWindow
import com.valneria.base.widgets.gameSelect.LoadDataListener
import com.valneria.home.R
import com.valneria.home.activity.goods.GoodsKindActivity
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.activity.search.SearchActivity
import com.valneria.home.adapter.HomeCatTabAdapter
import com.valneria.home.databinding.FragmentHomeCatBinding
import com.umeng.analytics.MobclickAgent

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class HomeCatFragment : BaseVMBFragment<HomeViewModel, FragmentHomeCatBinding>(R.layout.fragment_home_cat) {
    /**
     * Created on the first tap of ll_more, and only when an activity is attached; the gameListData
     * observer pushes data into it only once it exists.
     */
    var gamePop: GameSelectPopWindow? = null
    private var goodsSelectView: GoodsSelectView? = null
    private var guideUrl: String? = null
    private var guideId: String? = null
    private var menuList: MutableList<HomeDataBean.ItemDetail> = mutableListOf()
    /**
     * Id of the selected game tab, empty until home data arrives; sent with every goods request
     * and passed to the search screen from the search hint.
     */
    var mGameId = ""
    /**
     * Region, server, price and quick-filter values sent with goods requests; resetData puts each
     * back to 0.
     */
    private var mGameSeverId = 0
    private var mGameRegionId = 0
    private var quickFilterId = 0
    private var mGameIcon = ""
    private var mMiniPrice = 0
    private var mMaxPrice = 0
    /**
     * Set to true when the user changes a filter or taps a quick chip, and no code here sets it
     * back; while true, the search hint fires after 29 rows instead of 49.
     */
    private var hasUseSelect = false
    /**
     * Sort id sent with goods requests; starts at 1 and resetData restores 1.
     */
    private var mSortType = 1
    private var mCustomSortId = ""
    /**
     * Selected attribute value ids as strings; shared with goodsSelectView through setSelectItemId
     * and used to mark quick chips as selected.
     */
    private var mItemValueId: MutableList<String> = mutableListOf()
    /**
     * One-based page of the goods list; page 1 replaces the adapter data, higher pages append, and
     * requestError steps it back after a failed load-more.
     */
    private var page = 1
    /**
     * Last quick filter list received, kept so a change in the filter view can redraw the chips
     * with new selection states.
     */
    private var gameQuickFlitterBean: List<GameQuickFilterBean>? = null
    /**
     * Baseline adapter position for the scroll hints; most navigating clicks copy currentIndex
     * into it, so the hint thresholds count from where the user left off.
     */
    var startIndex = 0
    /**
     * Last visible adapter position, updated on each scroll of the goods grid.
     */
    var currentIndex = 0
    /**
     * Grid adapter for goods rows; data is replaced on page 1 and appended on later pages by the
     * goodsList observer.
     */
    private var mAdapter = HomeCatTabAdapter()

    private var mHidden = false
    /**
     * Latest filter options for the selected game, as delivered by the gameSelectOptions observer.
     */
    private var gameSelectOptionsBean: GameSelectOptionsBean? = null

    companion object {
        /**
         * Creates the fragment with no arguments; all state comes from view-model requests after
         * lazy loading.
         */
        fun newInstance() = HomeCatFragment()
    }


    @SuppressLint("WrongConstant")
    private fun createViewFlipper(quickFlipList:List<HomeDataBean.RecentOrder>){
        mBinding.viewFlipper.run {
            this.removeAllViews()
            setInAnimation(context, R.anim.flipper_bottom_in)
            setOutAnimation(context, R.anim.flipper_top_out)
            for (m in quickFlipList) {
                val childView = LayoutInflater.from(context).inflate(R.layout.home_quick_report_item_layout, null, false)
                val clChildRoot = childView as ConstraintLayout
                val tvPrice = clChildRoot.findViewById<TextView>(R.id.tv_price)
                val tvContent = clChildRoot.findViewById<TextView>(R.id.tv_content)
                tvPrice.text = m.pay_amount + "元"
                tvPrice.setTextColor(context.resources.getColor(R.color.main_color))
                tvPrice.textSize = 10f
                tvContent.textSize = 10f
                tvContent.text = m.nickname + " 刚买了" + m.game_name + "账号"
                clChildRoot.setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // Moves the hint baseline to the current position before leaving the
                        // screen.
                        startIndex = currentIndex
                        val schemaUtil = SchemaUtil()
                        schemaUtil.startIntent(context, BaseUrlUtils.getBaseH5Url() + "/transactionreport")
                    }
                })
                this.addView(clChildRoot)
            }
            // Flipping starts only after all rows are added; an empty list leaves the flipper with
            // no children, but the caller hides it in that case.
            mBinding.viewFlipper.startFlipping()
        }
    }

    /**
     * One listener shared by several views, dispatching on the clicked view id;
     * OnMultiClickListener is used so each view goes through the same click entry point.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.ll_search -> {
                    startIndex = currentIndex
                    this@HomeCatFragment.context?.let {
                        MobclickAgent.onEvent(it, "click_frequency")
                        SearchActivity.launch(it, null, null)
                    }
                }
                R.id.iv_home_slogan -> {
                    // Runs only when guideUrl is set. The analytics call sits in its own try, so a
                    // failure there still lets the URL open below.
                    guideUrl?.let {
                        try {
                            startIndex = currentIndex
                            val map = hashMapOf<String, String>()
                            map["image_id"] = "$guideId"
                            map["image_route"] = "$guideUrl"

                            MobclickAgent.onEvent(
                                this@HomeCatFragment.context,
                                "Homepage_guide",
                                map
                            )

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        context?.let { it1 -> SchemaUtil().startIntent(it1, it) }
                    }

                }
                R.id.cl_search_tips -> {
                    startIndex = currentIndex
                    // Setting the global flag keeps the search hint from being shown again by the
                    // scroll listener for the rest of the app session.
                    BaseApplication.isShowSearchPop = true
                    // The exit animation is assigned before hiding, so the bubble slides out
                    // rather than vanishing.
                    mBinding.clSearchTips.animation = outAnimation
                    mBinding.clSearchTips.visibility = View.GONE
                    context?.let {
                        SearchActivity.launch(it, mGameId, mGameIcon)
                    }
                    MobclickAgent.onEvent(this@HomeCatFragment.context, "home_search_tips_click")
                }
                R.id.cl_select_tips -> {//筛选
                    startIndex = currentIndex
                    // Same pattern as the search hint: the global flag stops the filter hint from
                    // reappearing, then the attribute popup opens.
                    BaseApplication.isShowSelectPop = true
                    mBinding.clSelectTips.animation = outAnimation
                    mBinding.clSelectTips.visibility = View.GONE
                    goodsSelectView?.openAttributePop()
                    MobclickAgent.onEvent(this@HomeCatFragment.context, "home_sort_tips_click")
                }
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

                R.id.ll_more -> {
                    // The popup is built lazily. Its LoadDataListener forwards paging to the view
                    // model, and the gameListData observer feeds the result back through setData.
                    // Choosing a game opens the goods-kind screen only when both name and id are
                    // non-null.
                    if (gamePop == null) {
                        activity?.let { topActivity ->
                            gamePop = GameSelectPopWindow(topActivity, object : LoadDataListener {
                                override fun loadData(page: Int, type: Int) {
                                    mViewModel.getGameListData(page, type)
                                }
                            }, object : GameSelectListener {
                                override fun selectGame(bean: GameListBean) {
                                    startIndex = currentIndex
                                    bean.name?.let {
                                        bean.id?.let { it1 ->
                                            GoodsKindActivity.launch(
                                                topActivity,
                                                it, it1
                                            )
                                        }
                                    }
                                }
                            })
                        }
                    }
                    // Shown on every tap; if no activity was attached on the first tap, gamePop
                    // stays null and nothing is shown.
                    gamePop?.show()
                }
                R.id.iv_customer_close -> {
                    mBinding.clHomeCustomer.visibility = View.GONE
                }
            }
        }
    }

    override fun initView() {
        // A non-empty cached update APK path triggers an install attempt at startup. Any
        // exception, for example a bad path, is printed and ignored.
        CacheManager.getUpdateApkFilePath()?.let {
            if (it.isNotEmpty()) {
                try {
                    val file = File(it)
                    activity?.let { a -> AppUtil.installApkO(a, file) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Animations for the hint bubbles; they stay null until initView runs, and the hint code
        // assigns them without checking.
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_right_out)
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.popup_right_in)
    }

    private var outAnimation: Animation? = null
    private var inAnimation: Animation? = null

    /**
     * Runs the one-time setup: font, refresh and load-more handlers, floating button, click
     * wiring, goods grid, grid scroll listeners and filter view. It then requests the home data
     * that starts the whole load chain.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Loading the font from assets is wrapped, so a missing asset leaves the default typeface.
        try {
            val topSloganTypeFaceStyle =
                Typeface.createFromAsset(activity?.assets, "fonts/youshe.ttf")
            mBinding.tvTopSlogan.typeface = topSloganTypeFaceStyle
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Pull-to-refresh re-enables load-more, clears all filters and paging, and reloads home
        // data; the homeData observer then reselects the first game and fetches page 1.
        mBinding.srlHome.setOnRefreshListener {
            mBinding.srlHome.setEnableLoadMore(true)
            resetData()
            mViewModel.getHomeData_2()
        }
        // Load-more advances the page and requests it with the current filters.
        mBinding.srlHome.setOnLoadMoreListener {
            loadMoreData()

        }
        initFloatView()
        mViewModel.getHomeData_2()
        mBinding.llSearch.setOnClickListener(clickListener)
        mBinding.ivTop.setOnClickListener {
            mBinding.rvHome.scrollToPosition(0)
        }
        mBinding.clSearchTips.setOnClickListener(clickListener)
        mBinding.clSelectTips.setOnClickListener(clickListener)
        mBinding.ivClose.setOnClickListener(clickListener)
        mBinding.ivSelectClose.setOnClickListener(clickListener)
        mBinding.llMore.setOnClickListener(clickListener)
        mBinding.ivCustomerClose.setOnClickListener(clickListener)
        // Two-column grid; the scroll listeners below cast this manager to LinearLayoutManager,
        // which GridLayoutManager extends.
        mBinding.rvHome.run {
            layoutManager = GridLayoutManager(context, 2)
            mAdapter.setEmptyView(EmptyView(context, null))
            // Item taps open goods detail only when the row has an id.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                startIndex = currentIndex
                val bean = adapter.data[position] as GoodsListBean
                bean.id?.let { GoodsDetailActivity.launch(context, it, null, null, false, false) }
            }
            adapter = mAdapter
            // Spacing is added only when the list has no decoration yet, so running this setup
            // again does not stack 12dp gaps.
            if (itemDecorationCount > 0) {
                val itemDecorationAt = getItemDecorationAt(0)
            } else {
                val paddingSpace = ScreenUtil.dp2px(context, 12f)
                addItemDecoration(MyItemDecoration(paddingSpace, 2))
            }
            // Decides when to show the search or filter hint. With startIndex 10 and no filter
            // used, the filter hint fires once the last visible position reaches 39 and the search
            // hint at 59. After a filter is used both thresholds are 39, and the first branch
            // gives the search hint priority. Each hint shows at most once per session because of
            // the global flags.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val lastPosition = linearLayoutManager.findLastVisibleItemPosition()
                    currentIndex = lastPosition
                    val sort_scroll_position = startIndex + 29
                    val search_scroll_position = if (hasUseSelect) startIndex + 29 else startIndex + 49
                    // Filter already used: the search hint replaces any visible filter hint, and
                    // the method returns so the later blocks cannot reshow the filter hint in the
                    // same pass.
                    if (lastPosition > search_scroll_position && hasUseSelect) {
                        if (!BaseApplication.isShowSearchPop) {
                            if(mBinding.clSelectTips.visibility == View.VISIBLE){
                                mBinding.clSelectTips.animation = outAnimation
                                mBinding.clSelectTips.visibility = View.GONE
                            }
                            if(mBinding.clSearchTips.visibility == View.VISIBLE){
                                //正在显示 不做处理
                            }else{
                                //防止重复出现 就再做添加判断了
                                BaseApplication.isShowSearchPop = true
                                mBinding.clSearchTips.visibility = View.VISIBLE
                                mBinding.clSearchTips.animation = inAnimation
                                MobclickAgent.onEvent(context, "home_search_tips_show")
                            }
                            // Returns even when the search bubble was already visible.
                            return
                        }
                    }
                    // The filter hint is held back while the search bubble is on screen, so the
                    // two never show at once from this path.
                    if (lastPosition >= sort_scroll_position) {
                        //30开始筛选
                        if (!BaseApplication.isShowSelectPop) {
                            if(mBinding.clSearchTips.visibility == View.VISIBLE){
                                //等同于搜索顺延并且没消失的动画 所以不作处理
                                return
                            }else{
                                if(mBinding.clSelectTips.visibility == View.VISIBLE){
                                    //当前在显示 不做处理
                                }else{
                                    BaseApplication.isShowSelectPop = true
                                    mBinding.clSelectTips.visibility = View.VISIBLE
                                    mBinding.clSelectTips.animation = inAnimation
                                    MobclickAgent.onEvent(context, "home_sort_tips_show")
                                }
                            }
                        }
                    }
                    // Search hint for the no-filter case; it hides a visible filter hint first,
                    // since the two bubbles share the screen area.
                    if (lastPosition >= search_scroll_position) {
                        //50开始搜索
                        if (!BaseApplication.isShowSearchPop) {
                            if(mBinding.clSelectTips.visibility == View.VISIBLE){
                                mBinding.clSelectTips.animation = outAnimation
                                mBinding.clSelectTips.visibility = View.GONE
                            }
                            if(mBinding.clSearchTips.visibility == View.VISIBLE){

                            }else{
                                BaseApplication.isShowSearchPop = true
                                mBinding.clSearchTips.visibility = View.VISIBLE
                                mBinding.clSearchTips.animation = inAnimation
                                MobclickAgent.onEvent(context, "home_search_tips_show")
                            }

                        }
                    }
                }
            })
        }
        // Tapping a row's game image opens a gallery preview instead of the detail page, but only
        // when both the image list and the goods id exist.
        mAdapter.addChildClickViewIds(R.id.iv_game_img)
        mAdapter.setOnItemChildClickListener{ adapter, view, position ->
            startIndex = currentIndex
            val bean = adapter.data[position] as GoodsListBean
            bean.imgList?.let { list ->
                bean.id?.let { id ->
                    context?.let {
                        CustomImagePreview.getInstance()
                            .setContext(it)
                            .setImageList(list)
                            .setGoodsId(id)
                            .setShowGoodsDetailButton(true)
                            .start()
                    }

                }
            }
        }
        initGoodsSelectView()

        // Second grid listener that toggles the back-to-top button.
        recycleViewScrollListener()
    }

    private fun recycleViewScrollListener() {
        // One screen height in pixels; when no context is attached this is null and the
        // back-to-top button is never toggled.
        val maxDistance = context?.let { ScreenUtil.getScreenHeight(it) }
        mBinding.rvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (maxDistance != null) {
                    // With a 2000px screen, the button appears once the estimated scroll offset
                    // passes 2000px and hides again below it.
                    if (getScrollYDistance() > maxDistance) {
                        mBinding.ivTop.visibility = View.VISIBLE
                    } else {
                        mBinding.ivTop.visibility = View.GONE
                    }
                }
            }

        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFloatView() {
        // Offset from the touch point to the view's left and top edges, kept so the button does
        // not jump under the finger while dragging.
        var tempViewGap = intArrayOf(0, 0)//初始化左、上间隔
        var upTime = 0L
        var isSlide = false

        // Handles dragging and tapping of the floating customer-service button in one touch
        // listener. Dragging moves the view directly, release commits the position, and a release
        // with no move counts as a tap.
        mBinding.clHomeCustomer.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> { //按下瞬间，记录点击点与imageview左、上间隔
                    isSlide = false
                    tempViewGap[0] = motionEvent.x.toInt() //获取点击点与imageview边缘左间隔
                    // The left gap uses the view-relative x, while the top gap uses screen rawY
                    // minus the view's top in its parent.
                    tempViewGap[1] = motionEvent.rawY.toInt() - view.top //点击点与父视图边缘上间隔 - imageview边缘上间隔
                }
                MotionEvent.ACTION_MOVE -> { //按下滑动过程
                    /**[left,top]==[x-tempViewGap[0], y-tempViewGap[1]]
                     * [right,bottom]==[left+view.measuredWidth, top+view.measuredHeight]
                     */
                    isSlide = true
                    val x = motionEvent.rawX.toInt()
                    val y = motionEvent.rawY.toInt()
                    // Moves the view by relayout alone; the layout params are not changed here, so
                    // ACTION_UP writes the position into the params to keep it across later layout
                    // passes.
                    view.layout(
                        x - tempViewGap[0],
                        y - tempViewGap[1],
                        x + view.width - tempViewGap[0],
                        y - tempViewGap[1] + view.height
                    )
                    view.postInvalidate()
                }
                MotionEvent.ACTION_UP -> {
                    // 最终设置值
                    context?.let {
                        // Commits a fixed 56dp square anchored to the parent's start and top, with
                        // margins equal to the dragged position.
                        val params =
                            ConstraintLayout.LayoutParams(
                                ScreenUtil.dp2px(it, 56f),
                                ScreenUtil.dp2px(it, 56f)
                            )
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        params.leftMargin = view.left
                        params.topMargin = view.top
                        params.setMargins(view.left, view.top, 0, 0)
                        view.layoutParams = params
                    }

                    // Any ACTION_MOVE, however small, marks the gesture as a drag, so only a touch
                    // with no move acts as a tap.
                    if (!isSlide) {
                        startIndex = currentIndex
                        val down = System.currentTimeMillis()
                        // Taps within 500 ms of the previous tap are ignored, and upTime is
                        // updated even then. For example, taps at 1000, 1300 and 1700 ms: only the
                        // first acts, because each later one is within 500 ms of the one before.
                        if (down - upTime > 500) {
                            if (UserManager.isLogin()) {
                                MobclickAgent.onEvent(context, "HomeFloatBtn_Click")
                                // The reply reaches the waiterValue observer, which opens the chat
                                // screen.
                                mViewModel.getWaiter("0")
                            } else {
                                context?.let { OneKeyLoginUtil().toLogin(it) }
                            }
                        }
                        upTime = down
                    }
                }
            }
            // Returning true consumes the whole gesture, so this listener receives the move and up
            // events.
            true
        }
    }

    private fun initGoodsSelectView() {
        // The filter bar is created in code and added to llGame. Its change callback copies every
        // filter value into this fragment and reloads page 1.
        goodsSelectView = context?.let { GoodsSelectView(it) }
        mBinding.llGame.addView(goodsSelectView)
        goodsSelectView?.run {
            activity?.let { this.initActivity(it) }
            setOnChangeListener(object : GoodsSelectChangeListener {
                override fun selectChange(
                    sortId: Int,
                    customSortId: String,
                    selectRegionId: Int,
                    selectServerId: Int,
                    miniPrice: Int,
                    maxPrice: Int,
                    selectItemValueId: MutableList<String>
                ) {
                    // Using a filter marks the filter hint as spent and moves the hint baseline.
                    hasUseSelect = true
                    BaseApplication.isShowSelectPop = true
                    startIndex = currentIndex
                    mSortType = sortId
                    mCustomSortId = customSortId
                    mGameRegionId = selectRegionId
                    mGameSeverId = selectServerId
                    mMiniPrice = miniPrice
                    mMaxPrice = maxPrice
                    // Keeps the list instance handed over by the filter view rather than a copy.
                    mItemValueId = selectItemValueId
                    updateData()
                    //联动刷新快捷筛选标签
                    gameQuickFlitterBean?.let { initQuickFilterTab(it, false) }
                }

            })
            // Area clicks are answered by reporting the scroll as finished immediately, with no
            // scrolling here.
            setClickListener(object : AreaClickListener {
                override fun click(callback: ViewScrollCallBack) {
                    callback.scrollFinish()
                }
            })
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Handles the home payload: caches sensitive words and hot searches, selects the first
        // game and loads its data, fills the recent-orders ticker, and may offer an update.
        mViewModel.homeData.observe(this) {
            mBinding.srlHome.finishRefresh()
            menuList.clear()
            if (it != null) {
                //敏感词库存储
                if (it.imSensitiveWord == null) {
                    // A null word list is stored as null, so an older cached list is overwritten
                    // rather than kept.
                    CacheManager.saveSensitiveWord(null)
                } else CacheManager.saveSensitiveWord(list = it.imSensitiveWord!!)
                // The first game becomes the default tab. An empty list makes gameList[0] throw
                // inside the try, so the tabs are not drawn and no goods are requested.
                it.indexGame?.let { gameList->
                    try {
                        gameList.let { gameList ->
                            gameList[0]?.isSelect = true
                            gameList[0]?.id?.let { it2 ->
                                mGameId = it2
                                // Requests filter options, server list and quick filters for the
                                // selected game; their observers fill the filter bar and chips.
                                mViewModel.getGameSelectOptions(it2)
                                mViewModel.getGameServerList(it2)
                                mViewModel.getGameQuickFilter(it2)
                            }

                            gameList[0]?.let { game ->
                                game.icon?.let { icon ->
                                    mGameIcon = icon
                                }
                            }
                            // Uses the current page and filters; after a pull-to-refresh resetData
                            // has already set page 1 and cleared the filters.
                            getMenuListData()
                            initTabs(gameList, true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                //搜索热门
                if (it.hotSearch == null) {
                    // Hot searches are always written, as an empty list when absent, so stale
                    // entries do not survive.
                    CacheManager.saveHotSearch(HotHistoryBean(mutableListOf()))
                } else {
                    CacheManager.saveHotSearch(HotHistoryBean().apply {
                        hotList.addAll(it.hotSearch!!)
                    })
                }
                //最近成交
                if (it.recentOrder.isNullOrEmpty()) {
                    // The ticker is hidden when there are no recent orders and rebuilt otherwise.
                    mBinding.viewFlipper.visibility = View.GONE
                } else {
                    mBinding.viewFlipper.visibility = View.VISIBLE
                    it.recentOrder?.let { recentOrder ->
                        createViewFlipper(recentOrder)
                    }
                }

                val versionInfo = it.versionInfo
                if (versionInfo != null) {
                    val upgradeContent = versionInfo.upgrade_content
                    if (!upgradeContent.isNullOrEmpty()) {
                        val length = CacheManager.getUpdateApkFilePath()?.length ?: 0
                        context?.let { context ->
                            versionInfo.version?.let { updateVersionName2 ->
                                val lastUpdateVersion = CacheManager.getLastUpdateVersion()

                                // Prompts when the update is forced or this version differs from
                                // the last one stored. The version is stored before the
                                // comparison, so a non-forced version is offered at most once.
                                // Versions are compared part by part, e.g. "2.1.0" is newer than
                                // local "2.0.9".
                                if (versionInfo.is_force_upgrade == 1 || lastUpdateVersion != updateVersionName2) {
                                    CacheManager.setLastUpdateVersion(updateVersionName2)
                                    if (AppUtil.isNewerVersion(updateVersionName2, AppUtil.getAppVersionName(context))) {
                                        activity?.let { topActivity ->
                                            UpdateDialog(topActivity, versionInfo).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Game list pages for the selection popup; ignored while the popup has not been created.
        mViewModel.gameListData.observe(this) {
            gamePop?.setData(it)
        }
        // Moves the hint baseline and opens a peer chat with the returned waiter value.
        mViewModel.waiterValue.observe(this) {
            startIndex = currentIndex
            RouterManager.getInstance().openPeerChatActivity(it, "chat", "", "")
        }

        // Page 1 replaces the data and scrolls to the top; later pages end the load-more spinner
        // and append. A null or empty result disables load-more. For example, an empty page 3
        // appends nothing and stops paging until a refresh, filter change or game switch
        // re-enables it.
        mViewModel.goodsList.observe(this) {
            if (page == 1) {
                mAdapter.setNewInstance(it)
                mBinding.rvHome.scrollToPosition(0)
            } else {
                mBinding.srlHome.finishLoadMore()
                mAdapter.addData(it)
            }
            if (it == null || it.isEmpty()) {
                mBinding.srlHome.setEnableLoadMore(false)
            }
        }
        // Server list and filter options for the selected game go straight to the filter bar.
        mViewModel.gameServerList.observe(this) {
            goodsSelectView?.setData(it)
        }
        mViewModel.gameSelectOptions.observe(this) {
            gameSelectOptionsBean = it
            goodsSelectView?.setOptionsData(it)
        }
        // The quick filter list is cached even when empty; the chip row is hidden for an empty
        // list and rebuilt, scrolled to the start, otherwise.
        mViewModel.gameQuickFilterValue.observe(this) {
            gameQuickFlitterBean = it
            if (it.isNullOrEmpty()) {
                mBinding.hsvGameValue.visibility = View.GONE
            } else {
                mBinding.hsvGameValue.visibility = View.VISIBLE
                initQuickFilterTab(it, true)
            }
        }
    }

    //recyclerView 滑动距离
    fun getScrollYDistance(): Int {
        // Estimates scroll offset as the first visible position times that row's height minus its
        // top. For example, position 4 with height 300 and top -100 gives 1300. A missing view or
        // a failed cast returns 0.
        var position = 0
        var firstViewTop = 0
        var firstViewHeight = 0
        try {
            val layoutManager = mBinding.rvHome.layoutManager as LinearLayoutManager
            position = layoutManager.findFirstVisibleItemPosition()
            val firstVisiableChildView = layoutManager.findViewByPosition(position)
            firstViewTop = firstVisiableChildView!!.top
            firstViewHeight = firstVisiableChildView.height
        } catch (e: Throwable) {
            return 0
        }
        return position * firstViewHeight - firstViewTop
    }

    /**
     * Rebuilds the chip row; a chip is selected when its id string is in mItemValueId. Tapping
     * toggles that id, syncs the filter bar, redraws the chips and reloads page 1. When isInit is
     * true, the row scrolls back to its start.
     */
    private fun initQuickFilterTab(list: List<GameQuickFilterBean>, isInit: Boolean) {
        mBinding.llGameValue.removeAllViews()
        list.forEach {
            val v = LayoutInflater.from(context).inflate(R.layout.quick_filter_item_layout, null, false) as TextView
            v.text = it.value
            v.isSelected = false
            for (s in mItemValueId) {
                if (it.id.toString() == s) {
                    v.isSelected = true
                }
            }

            v.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    mItemValueId = getItem(it.id.toString())
                    hasUseSelect = true
                    BaseApplication.isShowSelectPop = true
                    startIndex = currentIndex
                    goodsSelectView?.setSelectItemId(mItemValueId)
                    //刷新选中状态
                    initQuickFilterTab(list, false)
                    updateData()
                }

            })
            // Each chip is 26dp tall with a 12dp gap on its right; the size is applied only when a
            // context is attached.
            context?.let { context ->
                val layoutParamsLinear =
                    LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ScreenUtil.dp2px(context, 26f))
                layoutParamsLinear.setMargins(0, 0, ScreenUtil.dp2px(context, 12f), 0)

                v.layoutParams = layoutParamsLinear
            }

            mBinding.llGameValue.addView(v)
        }
        if (isInit) {
            mBinding.hsvGameValue.fullScroll(View.FOCUS_LEFT)
        }
    }

    /**
     * Returns a new list with itemId toggled and leaves mItemValueId unchanged; the caller assigns
     * the result. For example, ["3","7"] toggled with "7" gives ["3"], and toggled with "5" gives
     * ["3","7","5"].
     */
    private fun getItem(itemId: String): MutableList<String> {
        val mutList = CopyOnWriteArrayList<String>()
        mutList.addAll(mItemValueId)
        val contain = mItemValueId.contains(itemId)
        if (contain) {
            mItemValueId.forEach {
                if (it == itemId) {
                    mutList.remove(itemId)
                    return mutList
                }
            }
        } else {
            mutList.add(itemId)
        }
        return mutList
    }

    private fun getMenuListData() {
        // Builds the goods request from the current fields, so callers must set page and filters
        // before calling; the first argument is always an empty string here.
        mViewModel.getMenuList(GoodsListParams("", mGameId, mSortType, mMiniPrice, mMaxPrice,page,mGameSeverId,mGameRegionId,mCustomSortId, mItemValueId))
    }


    @SuppressLint("ResourceType")
    private fun createTabValue(bean: HomeDataBean.IndexGame, list: MutableList<HomeDataBean.IndexGame>): View {
        val v = LayoutInflater.from(context).inflate(R.layout.home_cat_recommend_item_layout, null, false) as ConstraintLayout
        context?.let { context ->
            val layoutParamsLinear = LinearLayout.LayoutParams(ScreenUtil.dp2px(context, 68f), ScreenUtil.dp2px(context, 114f))
            v.layoutParams = layoutParamsLinear
        }

        val iv = v.findViewById<ImageView>(R.id.iv_game_icon)
        val select = v.findViewById<ImageView>(R.id.iv_select)
        val arrow = v.findViewById<ImageView>(R.id.iv_arrow)
        val name = v.findViewById<TextView>(R.id.tv_game_name)
        if (bean.isSelect) {
            select.setImageResource(R.mipmap.ic_home_tab_select)
            arrow.visibility = View.VISIBLE
        } else {
            select.setImageResource(R.mipmap.ic_home_tab_un_select)
            arrow.visibility = View.GONE
        }
        context?.let { context ->
            bean.icon?.let {
                ImageUtils.loadImageWithCircle(context, it, iv)
            }
        }
        name.text = bean.name

        v.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                list.forEach {
                    it.isSelect = it.id == bean.id
                }
                bean.icon?.let {
                    mGameIcon = it
                }
                initTabs(list, false)
                bean.id?.let {
                    mGameId = it
                    mViewModel.getGameSelectOptions(it)
                    mViewModel.getGameServerList(it)
                    mViewModel.getGameQuickFilter(it)
                }
                resetData()
                getMenuListData()
                startIndex = 0
            }
        })
        return v
    }

    /**
     * Redraws all game tabs from the list; on the initial draw the row scrolls back to its start
     * first. Each tab receives the whole list so its click can update every selection flag.
     */
    private fun initTabs(list: MutableList<HomeDataBean.IndexGame>, isInit: Boolean) {
        if (isInit) {
            mBinding.hsvRecommendGame.fullScroll(View.FOCUS_LEFT)
        }
        mBinding.llRecommendGame.removeAllViews()

        list.forEachIndexed { index, item ->
            mBinding.llRecommendGame.addView(createTabValue(list[index], list))
        }
    }

    /**
     * The page is advanced before the request; requestError steps it back if the load fails.
     */
    private fun loadMoreData() {
        page += 1
        getMenuListData()
    }

    /**
     * Clears paging, every filter and both hint indexes, and pushes the empty selection to the
     * filter bar; it sends no request, so callers follow it with one. hasUseSelect is left
     * unchanged.
     */
    private fun resetData() {
        page = 1
        // clear() empties the list in place, affecting every holder of this instance.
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
        goodsSelectView?.setSelectItemId(mItemValueId)
        mBinding.srlHome.setEnableLoadMore(true)
    }

    /**
     * Keeps the current filters but restarts paging at page 1, resets the hint indexes and
     * fetches.
     */
    private fun updateData() {
        page = 1
        currentIndex = 0
        startIndex = 0
        mBinding.srlHome.setEnableLoadMore(true)
        getMenuListData()
    }

    /**
     * When the tab is hidden, the hint baseline moves to the current position so hints count
     * afresh on return.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden
        if (hidden) {
            startIndex = currentIndex
        }
    }

    override fun onResume() {
        super.onResume()
        // The push id is uploaded on every resume, but only for a logged-in user.
        if (UserManager.isLogin()) {
            mViewModel.uploadPushId()
        }

    }
    /**
     * After a failed load-more, the page is stepped back so the next attempt asks for the same
     * page. For example, a failed page 3 returns page to 2, and the next load-more requests 3
     * again. Both spinners are stopped in every case.
     */
    override fun requestError(t: String?) {
        super.requestError(t)
        if (mBinding.srlHome.isLoading && page > 1) {
            page -= 1
        }
        mBinding.srlHome.finishRefresh()
        mBinding.srlHome.finishLoadMore()
    }
}
