/*
 * Shows the user's collected goods as a paged list with pull-to-refresh and load-more, and lets
 * each row be opened or removed. Each request goes through the view model's getCollectList with
 * the current page. A single observer reads that page number to decide whether to replace the list
 * or append to it. A delete stores the tapped row's position before calling userCollectDelete, and
 * the delete observer removes that row. Clearing invalid goods, and every onResume, reload from
 * page 1.
 */
package com.valneria.mine.activity.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.CollectBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.widgets.EmptyView
import com.valneria.mine.R
import com.valneria.mine.activity.collect.adapter.CollectAdapter
import com.valneria.mine.databinding.ActivityCollectBinding

@Route(path = "/ModuleMine/CollectActivity")
class CollectActivity :
    BaseVMBActivity<CollectViewModel, ActivityCollectBinding>(R.layout.activity_collect) {
    /**
     * Page sent to getCollectList and read again by the list observer. Value 1 means the list is
     * replaced, and any higher value means results are appended.
     */
    private var page = 1
    /**
     * Row index saved just before userCollectDelete is called. The collectDeleteValue observer
     * removes the row at this index once the delete returns.
     */
    private var operationPosition = 0

    private val mAdapter by lazy { CollectAdapter() }

    private fun loadData() {
        // The page is incremented before the request, so after page 1 the next load-more asks for
        // page 2.
        page++
        requestData()
    }

    private fun refreshData() {
        // Resetting to 1 makes the observer treat the next result as a fresh list instead of an
        // append.
        page = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.getCollectList(page)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.collectListValue.observe(this) {
            if (page == 1) {
                mBinding.srlCollect.finishRefresh()
                mAdapter.setNewInstance(it)
            } else {
                mBinding.srlCollect.finishLoadMore()
                mAdapter.addData(it)
            }
            // A result shorter than a full page means there is nothing more to load
            if (it.isNullOrEmpty() || it.size < 10) {
                // With 7 items, load-more turns off at once. With exactly 10 it stays on, and only
                // a later short or empty page turns it off.
                mBinding.srlCollect.setEnableLoadMore(false)
            }
        }
        mViewModel.collectDeleteValue.observe(this) {
            hideLoading()
            // Skips the removal when the stored index is past the end of the current data, for
            // example after a refresh has shrunk the list.
            if (operationPosition < mAdapter.data.size) {
                mAdapter.removeAt(operationPosition)
                mAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.clearAllCollect.observe(this) {
            hideLoading()
            // After a clear, the list is fetched again from page 1 rather than edited row by row.
            refreshData()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("我的收藏")
        mBinding.titleLayout.setRightView("清空失效商品", object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                showLoading()
                mViewModel.userCollectClear()
            }
        })
        mBinding.srlCollect.run {
            setOnRefreshListener {
                // Load-more may have been turned off when the last page was reached, so a refresh
                // turns it back on.
                setEnableLoadMore(true)
                refreshData()
            }
            setOnLoadMoreListener {
                loadData()
            }
        }
        mBinding.rvCollect.run {
            layoutManager = LinearLayoutManager(this@CollectActivity)
        }
        mAdapter.run {
            setEmptyView(EmptyView(this@CollectActivity, null))
            addChildClickViewIds(R.id.tv_cancel_collect)
            setOnItemClickListener { adapter, _, position ->
                val bean = adapter.data[position] as CollectBean
                bean.goods_id?.let { goodsId ->
                    RouterManager.getInstance().openGoodsDetailActivity(goodsId, null, null, false, false)
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as CollectBean
                when (view.id) {
                    R.id.tv_cancel_collect -> {
                        // When this flag is set, the confirmation dialog is skipped and the delete
                        // starts at once.
                        if (CacheManager.isNoNotify()) {
                            bean.goods_id?.let { goodsId ->
                                showLoading()
                                operationPosition = position
                                mViewModel.userCollectDelete(goodsId)
                            }
                        } else {
                            CommonIosDialog.Builder(this@CollectActivity)
                                .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                                .setTitle_2("提示")
                                .setContent_2("取消收藏后商品将会在您的收藏列表中消失哦~")
                                .setShowNoNotify(true)
                                .setCancel("取消", null)
                                .setConfirm("确认", object : OnMultiClickListener() {
                                    override fun onMultiClick(v: View?) {
                                        bean.goods_id?.let { goodsId ->
                                            showLoading()
                                            operationPosition = position
                                            mViewModel.userCollectDelete(goodsId)
                                        }
                                    }
                                }).create().show()

                        }
                    }
                }
            }
        }
        // The adapter is attached only after its empty view and click listeners are set.
        mBinding.rvCollect.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // initView makes no request, so this call does the first load. It also reloads page 1 each
        // time the screen comes back into view.
        refreshData()
    }

    companion object {
        /**
         * Starts the screen directly with an explicit Intent, bypassing the route path.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, CollectActivity::class.java))
        }
    }
}
