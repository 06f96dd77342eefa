/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. initView sets up
 * the refresh layout and adapter, then asks for page 1. Each request goes through the view model,
 * and createObserve handles the LiveData result. The shared page counter decides whether a result
 * replaces the list or is added to it, so it is set before requestData runs.
 */
package com.valneria.mine.activity.wallet.withdrawRecord

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.widgets.EmptyView
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.adapter.WithdrawAdapter
import com.valneria.mine.databinding.ActivityWithdrawRecordBinding

class WithdrawRecordActivity : BaseVMBActivity<WithdrawRecordViewModel, ActivityWithdrawRecordBinding>
    (R.layout.activity_withdraw_record) {


    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, WithdrawRecordActivity::class.java)
            )
        }
    }

    /**
     * Current page, read by the observer when a result arrives; 1 means the next result replaces
     * the list.
     */
    private var page = 1
    private val mAdapter: WithdrawAdapter by lazy { WithdrawAdapter() }
    override fun createObserve() {
        super.createObserve()
        mViewModel.withdrawRecordListValue.observe(this) {
            with(mAdapter) {
                // Example: after a refresh, page is 1 and the list is replaced; after two
                // load-mores, page is 3 and results are appended.
                if (page == 1) {
                    mBinding.refreshLayout.finishRefresh()
                    setNewInstance(it)
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    addData(it)
                }
                // A null or short page (fewer than 10 items) is treated as the last one, so
                // load-more stays off until the refresh listener turns it back on.
                if (it == null || it.size < 10) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBinding) {
            toolbar.setTitleText("提现记录")
            refreshLayout.setOnRefreshListener {
                refreshLayout.setEnableLoadMore(true)
                refreshData()
            }
            refreshLayout.setOnLoadMoreListener {
                loadData()
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@WithdrawRecordActivity)
                mAdapter.apply {
                    // The adapter shows this view while the list is empty.
                    setEmptyView(EmptyView(this@WithdrawRecordActivity, null))
                    adapter = this
                }
            }
            refreshData()
        }
    }

    private fun loadData() {
        // Incremented before the request, so the observer sees a page above 1 and appends.
        page++
        requestData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.withdrawList(page)
    }
}
