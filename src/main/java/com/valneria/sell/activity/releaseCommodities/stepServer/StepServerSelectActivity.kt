/*
 * Drives the server-selection step of listing goods for sale. The user picks a game (only when
 * adding new goods), then a region and optionally one of its servers, and fills the required
 * base-info items. Server lists and goods info come from the view model's LiveData observers. One
 * EditGoodsInfoBean held in CacheManager carries the state: initView clears it, the observers and
 * onPause write it, onResume reads it back, and onDestroy clears it. The next button is enabled
 * only when a region or server is chosen and every required base-info item is filled in, and then
 * it opens StepOptionsActivity.
 */
package com.valneria.sell.activity.releaseCommodities.stepServer

import com.lxj.xpopup.XPopup as Popups
import com.lxj.xpopup.interfaces.SimpleCallback as PopupCallback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.bean.EditGoodsInfoBean
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.MyItemDecoration
import com.valneria.base.widgets.gameSelect.GameSelectListener
import com.valneria.base.widgets.gameSelect.GameSelectPopWindow
import com.valneria.base.widgets.gameSelect.LoadDataListener
import com.valneria.sell.R
import com.valneria.sell.activity.releaseCommodities.stepOptions.StepOptionsActivity
import com.valneria.sell.adapter.RegionSelectAdapter
import com.valneria.sell.adapter.ServerSelectAdapter
import com.valneria.sell.adapter.StepOptionsAdapter
import com.valneria.sell.databinding.ActivityStepServerSelectBinding
import com.valneria.sell.dialog.GameOptionsBottomPop
import com.valneria.sell.popup.ImagePopUp
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/ModuleSell/StepServerSelectActivity")
class StepServerSelectActivity :
    BaseVMBActivity<StepServerSelectViewModel, ActivityStepServerSelectBinding>(R.layout.activity_step_server_select) {

    /**
     * Null when adding new goods. When set, saveData converts it to an Int and the next step opens
     * in edit mode.
     */
    private var goodsId: String? = null
    /**
     * Holds only the required step-one items, because every list passes through sortNeedSelectData
     * before it reaches this adapter.
     */
    private var mAdapter = StepOptionsAdapter()
    /**
     * Last server list from the view model. The edit-info observer and onResume use it to turn the
     * stored region and server ids into names.
     */
    private var gameSeverData: MutableList<GameServerBean>? = null
    private var gamePop: GameSelectPopWindow? = null
    private var goodsBean: EditGoodsInfoBean? = null

    /**
     * Stays "0" if the intent has no gameId extra. The game ids "33" and "36" turn on the camp-ID
     * handling in setBaseInfo, onResume and saveData.
     */
    private var gameId = "0"
    private var gameName: String? = null
    private var mRegionAdapter: RegionSelectAdapter? = null
    private var mServerAdapter: ServerSelectAdapter? = null
    /**
     * Region and server ids use 0 for "nothing selected". The names are resolved from
     * gameSeverData and passed on to the next step.
     */
    private var selectRegion = 0
    private var regionName: String? = null
    private var selectServer = 0
    private var serverName: String? = null

    /**
     * The step-one item whose name contains 营地ID. For game ids 33 and 36 it is taken out of the
     * displayed list and added back to the goods info on save.
     */
    private var campIdBean: AddsGoodsInfoBean.StepOne? = null
    /**
     * Region id as loaded from the edit info or the cache. saveData compares it with selectRegion
     * to detect a region change.
     */
    private var mStartServerId = 0 // 初始的区ID
    private var mStartServerName: String? = null // 初始的区名，用于判断是否在QQ区与微信区之间切换

    // 是否选择了区服
    private var isSelectServer = false

    // 选择是否可以下一步
    private fun canClick() {
        // Both conditions must hold. The button is dimmed to half alpha and disabled in every
        // other case.
        if (isSelectServer) {
            if (checkBaseInfo()) {
                mBinding.tvStepOne.isEnabled = true
                mBinding.tvStepOne.alpha = 1.0f
                return
            }
        }
        mBinding.tvStepOne.isEnabled = false
        mBinding.tvStepOne.alpha = 0.5f
    }

    // 检查基础信息是否填写完整
    private fun checkBaseInfo(): Boolean {
        // Required items with a null itemValueList are skipped and count as complete. Items that
        // are not required are never checked.
        for (stepOne in mAdapter.data) {
            if (stepOne.is_required == 1) {
                if (stepOne.itemValueList == null) {
                    continue
                }
                if (stepOne.mode == 1) { // 文本输入
                    // Text items store their input in the first value, so null or blank text fails
                    // the whole check.
                    if (stepOne.itemValueList?.get(0)?.value.isNullOrBlank()) {
                        return false
                    }
                }
                // Choice items pass when at least one value has selected == 1. For example, values
                // with selected [0, 1, 0] pass and [0, 0] fail.
                if (stepOne.mode == 2) { // 单选，多选

                    var selected = false
                    stepOne.itemValueList?.forEach {
                        if (it.selected == 1) {
                            selected = true
                        }
                    }
                    if (!selected) {
                        return false
                    }
                }
            }
        }
        return true
    }

    // 初始化基础信息的适配器
    private fun initBaseInfoRecycle() {
        mBinding.rvBaseInfo.layoutManager = LinearLayoutManager(mBinding.rvBaseInfo.context)
        mAdapter.addChildClickViewIds(R.id.tv_explain)
        // Tapping the explain view of an item shows its image in an ImagePopUp. Items with a null
        // img do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data: AddsGoodsInfoBean.StepOne = adapter.data[position] as AddsGoodsInfoBean.StepOne
            data.img?.let {
                ImagePopUp(this, it)
            }
        }
        // Only choice items (mode 2) open a picker on a row tap. Text items are edited inside the
        // row itself.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data: AddsGoodsInfoBean.StepOne = adapter.data[position] as AddsGoodsInfoBean.StepOne
            if (data.mode == 2) {
                showSelectPop(
                    position,
                    mAdapter.data
                )
            }
        }
        mBinding.rvBaseInfo.adapter = mAdapter
    }


    // 初始化区的适配器
    private fun initRecycle() {
        // 区服
        mRegionAdapter = RegionSelectAdapter().apply {
            // Picking a region always drops any earlier server choice. Whether that is enough to
            // continue depends on whether the region has servers.
            setOnItemClickListener { adapter1, view1, position1 ->
                val data: GameServerBean =
                    adapter1.data[position1] as GameServerBean
                selectRegion = data.id
                regionName = data.name
                selectServer = 0
                serverName = null
                // A region without servers counts as a full selection and hides the server grid.
                // Otherwise the button stays disabled until a server is tapped.
                if (data.server.isNullOrEmpty()) { // 如果为空，则代表无server数据
                    isSelectServer = true
                    canClick()// 按钮可以点击
                    mBinding.clServer.isGone = true
                } else {
                    isSelectServer = false
                    canClick()// 按钮不可以点击
                    mBinding.clServer.isGone = false
                    mServerAdapter?.setNewInstance(data.server)
                    mServerAdapter?.setCheckedId(selectServer)
                }
                // Runs inside apply, so setCheckedId acts on the region adapter itself and
                // highlights the tapped region.
                setCheckedId(selectRegion)
            }
        }

        // 服务器
        mServerAdapter = ServerSelectAdapter().apply {
            // Any server tap completes the selection, even a repeat tap on the server already
            // chosen.
            setOnItemClickListener { adapter1, view1, position1 ->
                isSelectServer = true
                canClick()// 按钮可以点击
                val server: GameServerBean.Server =
                    adapter1.data[position1] as GameServerBean.Server
                // Tapping the selected server again returns early and leaves the ids and the
                // highlight as they are.
                if (selectServer == server.id) {
                    return@setOnItemClickListener
                }
                selectServer = server.id
                serverName = server.name
                setCheckedId(selectServer)
            }
        }
        // 区服选择
        mBinding.rvRegion.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvRegion.adapter = mRegionAdapter
        // The guard adds spacing only once, so a second call to initRecycle does not stack
        // decorations on the grids.
        if (mBinding.rvRegion.itemDecorationCount <= 0) {
            mBinding.rvRegion.addItemDecoration(
                MyItemDecoration(
                    ScreenUtil.dp2px(mBinding.rvRegion.context, 12f),
                    3
                )
            )
        } else {
            mBinding.rvRegion.getItemDecorationAt(0)
        }
        mBinding.rvServer.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvServer.adapter = mServerAdapter
        if (mBinding.rvServer.itemDecorationCount <= 0) {
            mBinding.rvServer.addItemDecoration(
                MyItemDecoration(
                    ScreenUtil.dp2px(mBinding.rvServer.context, 12f),
                    3
                )
            )
        } else {
            mBinding.rvServer.getItemDecorationAt(0)
        }
    }

    companion object {
        /**
         * Passes the ids as string extras that initView reads. A null goodsId opens the screen for
         * adding new goods.
         */
        fun launch(context: Context, gameId: String, gameName: String, goodsId: String?) {
            val intent = Intent(context, StepServerSelectActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("gameName", gameName)
            intent.putExtra("goodsId", goodsId)
            context.startActivity(intent)
        }
    }

    /**
     * Wires the LiveData sources. The server list and the goods info arrive separately, so each
     * observer restores whatever selection the other may already have set.
     */
    override fun createObserve() {
        super.createObserve()
        // 服务器列表
        mViewModel.gameServerList.observe(this) {
            hideLoading()
            // Caches the list so a later edit-info result or onResume can resolve names. The
            // server grid is emptied until the stored region is found again.
            gameSeverData = it
            mRegionAdapter?.setNewInstance(it)
            // If the edit info already set selectRegion, this loop restores the region name, the
            // server list and the server name. If the edit info arrives later, its own observer
            // does this instead.
            mServerAdapter?.setNewInstance(null)
            var isFind = false
            for (serverBean in it) {
                if (serverBean.id == selectRegion) {
                    isFind = true
                    regionName = serverBean.name
                    mStartServerName = serverBean.name
                    if (!serverBean.server.isNullOrEmpty()) {
                        mBinding.clServer.isGone = false
                        mServerAdapter?.setNewInstance(serverBean.server)
                    }
                    serverBean.server?.find { server -> server.id == selectServer }?.let { server ->
                        serverName = server.name
                    }
                    break
                }
            }
            // No region matches the held id, for example one left over from a game that was
            // switched away from. All selection state is then reset and the server grid is hidden.
            if (!isFind) {
                selectRegion = 0
                regionName = null
                selectServer = 0
                serverName = null
                isSelectServer = false
                mRegionAdapter?.setCheckedId(0)
                mServerAdapter?.setCheckedId(0)
                mBinding.clServer.isGone = true
            }
        }
        // 获取添加商品信息
        mViewModel.goodsInfoValue.observe(this) {
            hideLoading()
            // 请求成功后创建一个
            goodsBean = EditGoodsInfoBean(gameItemMap = it)
            CacheManager.saveEditGoodsInfo(goodsBean!!) // 保存缓存
            setBaseInfo()
        }
        mViewModel.editGoodsInfoValue.observe(this) {
            goodsBean = it
            CacheManager.saveEditGoodsInfo(it) // 保存缓存
            // 基础信息
            setBaseInfo()
            // Restores the stored ids. If gameSeverData has not arrived yet, the forEach below
            // does nothing and the gameServerList observer fills in the names later.
            selectRegion = it.game_region_id
            mStartServerId = it.game_region_id
            selectServer = it.game_server_id
            // A region id of 0 means none was stored, so the user must pick one. Any other value
            // is treated as an existing valid selection.
            if (selectRegion == 0) {
                isSelectServer = false
                canClick()
            } else {
                isSelectServer = true
                canClick()
                // 判断是否可选服务器
                gameSeverData?.forEach { serverBean: GameServerBean ->
                    if (serverBean.id == selectRegion) {
                        regionName = serverBean.name
                        mStartServerName = serverBean.name
                        if (!serverBean.server.isNullOrEmpty()) {
                            mBinding.clServer.isGone = false
                            mServerAdapter?.setNewInstance(serverBean.server)
                            serverBean.server?.forEach { server ->
                                if (server.id == selectServer) {
                                    serverName = server.name
                                }
                            }
                        }
                    }
                }
            }
            // 区服
            mRegionAdapter?.setCheckedId(selectRegion)
            mServerAdapter?.setCheckedId(selectServer)
        }
        // Feeds the pages requested through the game picker's LoadDataListener back into that
        // popup.
        mViewModel.gameListData.observe(this) {
            gamePop?.setData(it)
        }
    }

    // 保存状态
    private fun saveData(): Boolean {
        // Returns true only when goodsId is set and parses as an Int. A parse error is caught
        // below, which leaves this call returning false without writing the cache.
        var isEdit = false
        try {
            // 编辑商品，把信息保存到缓存中
            if (goodsBean != null) {
                goodsBean?.game_region_id = selectRegion
                goodsBean?.game_server_id = selectServer
                // Only edited goods get an id here. New goods keep their bean id and take the add
                // path in the next step.
                goodsId?.let {
                    goodsBean?.id = it.toInt()
                    isEdit = true
                }
                goodsBean?.game_id = this.gameId
                // Camp-ID handling applies only to game ids 33 and 36, and only runs further when
                // the region differs from the one first loaded.
                if (this.gameId == "33" || this.gameId == "36") {
                    if (mStartServerId != selectRegion) { // 将营地ID置为空
                        // Sorts both region names into QQ "1", 微信 "2" or other "0". A name
                        // containing both strings becomes "1", because QQ is checked first.
                        val isQQ = when {
                            !regionName.isNullOrBlank() -> {
                                when {
                                    regionName!!.contains(
                                        "QQ"
                                    ) -> {
                                        "1" // QQ
                                    }
                                    regionName!!.contains(
                                        "微信"
                                    ) -> {
                                        "2" // 微信
                                    }
                                    else -> "0"
                                }
                            }
                            else -> {
                                "0"
                            }
                        }
                        val isQQStart = when {
                            !mStartServerName.isNullOrBlank() -> {
                                when {
                                    mStartServerName!!.contains(
                                        "QQ"
                                    ) -> {
                                        "1" // QQ
                                    }
                                    mStartServerName!!.contains(
                                        "微信"
                                    ) -> {
                                        "2" // 微信
                                    }
                                    else -> "0"
                                }
                            }
                            else -> {
                                "0"
                            }
                        }

                        // Same account type, for example "QQ一区" to "QQ二区", both "1". The roles
                        // stay, but only those whose serverName contains the new region name
                        // become checkable. The first of these is selected and its roleId becomes
                        // camp_card. Roles with a null serverName keep their old can_check.
                        if (isQQ == isQQStart) {
                            goodsBean?.camp_card = null
                            goodsBean?.roleList?.forEach {
                                it.serverName?.let { roleServerName ->
                                    if (roleServerName.contains(regionName!!)) {
                                        it.can_check = 1
                                    } else {
                                        it.can_check = 0
                                    }
                                }
                                it.isSelect = false
                            }
                            // If no role matches, camp_card stays null from the line above.
                            val roleLit = goodsBean?.roleList?.filter {
                                it.can_check == 1
                            }
                            if (roleLit?.isNullOrEmpty() == false) {
                                roleLit[0].isSelect = true
                                goodsBean?.camp_card = roleLit[0].roleId
                            }
                        } else {
                            // The account type changed, for example "1" to "2". The camp card, the
                            // camp-ID input value and the role list are all cleared.
                            goodsBean?.camp_card = null
                            campIdBean?.itemValueList?.get(0)?.value = null
                            goodsBean?.roleList = null
                        }
                    }
                    // The camp-ID item was removed from the list for display. Here it is added
                    // back to the cached goods info, without adding it twice, so that later steps
                    // still receive it.
                    campIdBean?.let { campIdBean: AddsGoodsInfoBean.StepOne ->
                        if (goodsBean?.gameItemMap?.stepOne?.contains(campIdBean) == false)
                            goodsBean?.gameItemMap?.stepOne?.add(campIdBean)
                    }
                }
                CacheManager.saveEditGoodsInfo(goodsBean!!) // 保存缓存
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isEdit
    }

    // 填充基础信息数据用于展示呢
    private fun setBaseInfo() {
        try {
            // Uses the same camp-ID extraction as onResume. Because the item is removed from the
            // bean's own list, a second call finds nothing more to remove and keeps the earlier
            // campIdBean.
            if (this.gameId == "33" || this.gameId == "36") {
                // 找到营地ID
                goodsBean?.gameItemMap?.stepOne?.let { stepOneList: MutableList<AddsGoodsInfoBean.StepOne> ->
                    // 找到营地ID
                    val location: AddsGoodsInfoBean.StepOne? = stepOneList.find {
                        // Assumes every step-one name is non-null. A null name throws, and the
                        // catch below then skips filling the adapter.
                        it.name!!.contains("营地ID")
                    }
                    if (location != null) { // 找到，则对返回的数据做处理，找不到，则不对其做处理，不需要管
                        campIdBean = location
                        stepOneList.remove(location)
                    }
                }
            }
            // 填充数据一
            goodsBean?.gameItemMap?.stepOne?.let { stepOneList: MutableList<AddsGoodsInfoBean.StepOne> ->
                val list: MutableList<AddsGoodsInfoBean.StepOne> = sortNeedSelectData(stepOneList)
                mAdapter.setNewInstance(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 从缓存中恢复编辑中的商品信息
    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground. It rebuilds the adapter and the
        // selection from the cache, so anything saved by onPause or by a later step is shown
        // again.
        val editGoodsInfoBean: EditGoodsInfoBean = CacheManager.getEditGoodsInfo()
        // 基础信息
        if (this.gameId == "33" || this.gameId == "36") {
            // 找到营地ID
            editGoodsInfoBean.gameItemMap?.stepOne?.let { stepOneList: MutableList<AddsGoodsInfoBean.StepOne> ->
                // 找到营地ID
                val location: AddsGoodsInfoBean.StepOne? = stepOneList.find {
                    it.name!!.contains("营地ID")
                }
                if (location != null) { // 找到，则对返回的数据做处理，找不到，则不对其做处理，不需要管
                    campIdBean = location
                    stepOneList.remove(location)
                }
            }
        }
        // 填充数据一
        editGoodsInfoBean.gameItemMap?.stepOne?.let { stepOneList: MutableList<AddsGoodsInfoBean.StepOne> ->
            val list: MutableList<AddsGoodsInfoBean.StepOne> = sortNeedSelectData(stepOneList)
            mAdapter.setNewInstance(list)
        }
        // Resets the starting region to the cached one, so saveData compares against the region as
        // of this resume.
        mStartServerId = editGoodsInfoBean.game_region_id
        selectRegion = editGoodsInfoBean.game_region_id
        selectServer = editGoodsInfoBean.game_server_id
        if (selectRegion == 0) {
            isSelectServer = false
            canClick()
        } else {
            isSelectServer = true
            canClick()
            // 判断是否可选服务器
            gameSeverData?.forEach { serverBean: GameServerBean ->
                if (serverBean.id == selectRegion) {
                    regionName = serverBean.name
                    mStartServerName = serverBean.name
                    // Unlike the edit-info observer, this also hides the server grid for a region
                    // without servers.
                    if (serverBean.server.isNullOrEmpty()) {
                        mBinding.clServer.isGone = true
                    } else {
                        mBinding.clServer.isGone = false
                        mServerAdapter?.setNewInstance(serverBean.server)
                        serverBean.server?.forEach { server ->
                            if (server.id == selectServer) {
                                serverName = server.name
                            }
                        }
                    }
                }
            }
        }
        mRegionAdapter?.setCheckedId(selectRegion)
        mServerAdapter?.setCheckedId(selectServer)
        // From here on, saveData and the observers write into the cached bean.
        goodsBean = editGoodsInfoBean
    }

    /**
     * Saves before pausing, so the cache holds the current selection when another screen,
     * including the next step, reads it.
     */
    override fun onPause() {
        // 编辑商品，把信息保存到缓存中
        saveData()

        super.onPause()
    }

    override fun onDestroy() {
        // Stores an empty bean rather than removing the entry, so any later getEditGoodsInfo call
        // gets an empty object.
        CacheManager.saveEditGoodsInfo(EditGoodsInfoBean()) // 清空缓存
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because it updates the button. An EventBean of type "base_info"
     * makes the next button check completeness again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        if (bean.type == "base_info") {
            canClick()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // 初始化缓存
        CacheManager.saveEditGoodsInfo(EditGoodsInfoBean())
        intent.getStringExtra("gameId")?.let {
            this.gameId = it
            showLoading()
            mViewModel.getGameServerList(gameId)
        }
        intent.getStringExtra("goodsId")?.let {
            this.goodsId = it // 商品ID
        }

        // A blank goodsId fetches the add template for the game. Otherwise it fetches the stored
        // goods for editing, and the two results reach different observers.
        if (goodsId.isNullOrBlank()) { // 新增
            mViewModel.getAddsGoodsInfo(gameId)
        } else {
            mViewModel.getEditGoodsInfo(goodsId!!) // 编辑
        }

        intent.getStringExtra("gameName")?.let {
            this.gameName = it
            mBinding.tvName.text = it
        }
        isSelectServer = false
        canClick()
        mBinding.titleLayout.setTitleText("账号区服")

        // The game can be switched only while adding new goods. The picker is built once on first
        // tap and reused afterwards.
        if (goodsId.isNullOrBlank()) {
            mBinding.tvName.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    if (gamePop == null) {
                        gamePop = GameSelectPopWindow(this@StepServerSelectActivity, object :
                            LoadDataListener {
                            override fun loadData(page: Int, type: Int) {
                                mViewModel.getGameListData(page, type)
                            }
                        }, object : GameSelectListener {
                            override fun selectGame(bean: GameListBean) {
                                // 重复点击同一个游戏不处理
                                if (bean.id == gameId) {
                                    return
                                }
                                // 保存选择的游戏ID和游戏名称
                                bean.id?.let {
                                    gameId = it
                                }
                                bean.name?.let {
                                    gameName = it
                                    mBinding.tvName.text = it
                                }
                                // 重新选择游戏后，清空营地ID和缓存，并按新的游戏ID重新请求数据
                                campIdBean = null
                                CacheManager.saveEditGoodsInfo(EditGoodsInfoBean()) // 保存缓存
                                showLoading()
                                mViewModel.getGameServerList(gameId)
                                mViewModel.getAddsGoodsInfo(gameId)
                                // Disables the button directly because the new data has not loaded
                                // yet. The gameServerList observer resets the now-stale region
                                // when its id is not found in the new list.
                                mBinding.tvStepOne.isEnabled = false
                                mBinding.tvStepOne.alpha = 0.5f
                            }
                        })
                    }
                    gamePop?.show()
                }
            })
        }
        initRecycle()
        // 初始化基础信息的adapter
        initBaseInfoRecycle()
        // 下一步
        mBinding.tvStepOne.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                try {
                    val isEdit = saveData()
                    StepOptionsActivity.launch(
                        this@StepServerSelectActivity,
                        gameName,
                        regionName,
                        serverName,
                        gameId,
                        isEdit
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * Shows the picker for the item at position. If that item is not a choice item, it moves
     * forward one position at a time. It returns silently once position passes the end of the
     * list.
     */
    private fun showSelectPop(position: Int, stepOneData: MutableList<AddsGoodsInfoBean.StepOne>) {
        if (position >= stepOneData.size) {
            return
        }
        // Index of the first item after this one. On dismiss, the scan for the next unanswered
        // choice starts here.
        val popPosition = position + 1
        val data = stepOneData[position]
        if (data.mode == 2) {
            Popups.Builder(this@StepServerSelectActivity)
                .dismissOnTouchOutside(true)
                // 不显示阴影背景
                .hasShadowBg(false)
                .setCallback(object : PopupCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        // Redraws the rows and the button on every dismiss, because the popup may
                        // have changed the selected flags of the values.
                        mAdapter.notifyDataSetChanged()
                        canClick()
                        // 单选，则需要弹出下一个订单信息中需要单选的类型
                        if (data.itemValueList != null) {
                            // 当前选项已选中时，才继续弹出后面未选择的选项
                            val selectOne = data.itemValueList?.filter {
                                it.selected == 1
                            }
                            // Dismissing without any selection stops the chain. No further pickers
                            // open.
                            if (selectOne.isNullOrEmpty()) {
                                return
                            }
                            if (popPosition < stepOneData.size) {
                                // Opens the first later choice item that has values but no
                                // selection, then stops. For example, with choices at indexes 1
                                // and 3 and index 3 unanswered, closing the picker at 1 opens the
                                // one at 3.
                                for (index in popPosition until stepOneData.size) {
                                    val nextPos = index + 1
                                    if (stepOneData[index].mode == 2) {
                                        if (stepOneData[index].itemValueList != null) {
                                            var isSelect = false
                                            stepOneData[index].itemValueList?.forEach {
                                                if (it.selected == 1) {
                                                    isSelect = true
                                                }
                                            }
                                            if (!isSelect) {
                                                showSelectPop(index, stepOneData)
                                                break
                                            }
                                        }
                                    }
                                    // Ends the scan after the last index.
                                    if (nextPos >= stepOneData.size) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                }).isDestroyOnDismiss(false)
                .asCustom(
                    data.name?.let {
                        // A single-select flag is passed when is_multi_select is 0. A null name or
                        // null value list returns before any popup is shown.
                        data.itemValueList?.let { itemValueList ->
                            GameOptionsBottomPop(this@StepServerSelectActivity).with(
                                it, data.is_multi_select == 0,
                                itemValueList
                            )
                        }
                    } ?: return
                ).show()
        } else {
            showSelectPop(popPosition, stepOneData)
        }
    }

    /**
     * Filters instead of sorting: only items with is_required == 1 are kept, in their original
     * order. For example, [a required, b optional, c required] gives [a, c].
     */
    private fun sortNeedSelectData(list: MutableList<AddsGoodsInfoBean.StepOne>): MutableList<AddsGoodsInfoBean.StepOne> {
        val needMutableList = mutableListOf<AddsGoodsInfoBean.StepOne>()
        list.forEach {
            if (it.is_required == 1) {
                needMutableList.add(it)
            }
        }
        return needMutableList
    }
}
