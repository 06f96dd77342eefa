/*
 * Lists income finance records page by page, asking IncomeFragmentViewModel for record type 1 with
 * the "out" flag given to newInstance. The adapter, the swipe handlers and the first page-1 fetch
 * are all set up in lazyLoadData. The observer in createObserve relies on the page field to choose
 * between replacing the list on page 1 and appending on later pages.
 */
package com.valneria.mine.activity.wallet.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.FinanceBean
import com.valneria.base.help.router.RouterManager
import com.valneria.base.widgets.WalletEmptyView
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.adapter.IncomeAdapter
import com.valneria.mine.databinding.FragmentIncomeDetailBinding

class IncomeDetailFragment :
    BaseVMBFragment<IncomeFragmentViewModel, FragmentIncomeDetailBinding>(
        R.layout.fragment_income_detail
    ) {
    private var page = 1
    private var mAdapter: IncomeAdapter? = null
    /**
     * Defaults to 1 but is overwritten from arguments; Bundle.getInt yields 0 when the key is
     * absent, which makes both mOut == 1 and mOut == 2 false.
     */
    private var mOut = 1

    private fun loadData() {
        page += 1
        requestData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        // Type 1 picks income records; the frozen list sends 2 to the same view model.
        mViewModel.financeList(1, page, mOut)
    }

    companion object {
        fun newInstance(out: Int): IncomeDetailFragment {
            val fragment = IncomeDetailFragment()
            val args = Bundle()
            args.putInt("out", out)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        arguments?.let {
            mOut = it.getInt("out")
        }
        // Built here because mOut is known only after reading arguments, and before refreshData so
        // the observer's mAdapter calls have a target when the first page returns.
        mAdapter = IncomeAdapter(mOut == 2)
        mBinding.smart.apply {
            setOnRefreshListener {
                setEnableLoadMore(true)
                refreshData()
            }
            setOnLoadMoreListener {

                loadData()
            }
        }
        mBinding.rv.layoutManager = LinearLayoutManager(mBinding.rv.context)
        mBinding.rv.adapter = mAdapter?.apply {
            addChildClickViewIds(R.id.tv_order)
            setOnItemChildClickListener { adapter, view, position ->

                (adapter.data[position] as FinanceBean).let {
                    it.order_no?.let { orderNo ->
                        RouterManager.getInstance()
                            .openOrderBuyDetailActivity(orderNo, mOut == 1, false)
                    }
                }

            }
            setEmptyView(WalletEmptyView(mBinding.rv.context))
        }

        refreshData()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.financeListValue.observe(this) { res ->
            if (page == 1) {
                mBinding.smart.finishRefresh()
                mAdapter?.setNewInstance(res)
            } else {
                mBinding.smart.finishLoadMore()
                mAdapter?.addData(res)
            }
            // A short page means there is nothing more to load
            if (res == null || res.size < 10) {
                mBinding.smart.setEnableLoadMore(false)
            }
        }
    }

}
