/*
 * Shows a paged, pull-to-refresh list of bargain records of one type, taken from the "type"
 * argument. The user can open the goods, answer a buyer's offer, delete a record or change their
 * own offer. Loading starts in lazyLoadData, which wires the refresh layout and adapter before the
 * first refreshData. The page number then decides, in the createObserve observers, whether a
 * result replaces the list or extends it. Each result on operationValue reloads from page 1, and
 * requestError closes both spinners.
 */
package com.valneria.mine.activity.reducePriceCenter

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.base.dialog.BargainPriceCenterPop
import com.valneria.base.dialog.DealBargainPriceCenterPop
import com.valneria.base.dialog.showBargainPriceCenterPop
import com.valneria.base.dialog.showDealBargainPriceCenterPop
import com.valneria.base.help.router.RouterManager
import com.valneria.base.widgets.EmptyView
import com.valneria.mine.R
import com.valneria.mine.activity.reducePriceCenter.adapter.ReducePriceCenterAdapter
import com.valneria.mine.databinding.FragmentReducePriceBinding
import com.valneria.mine.widgets.ReducePriceCallBack
import com.valneria.mine.widgets.showReducePriceDialog

/**
 * One page of the reduce-price centre: type 1 "我的砍价", type 2 "买家报价".
 */
class ReducePriceCenterFragment :
    BaseVMBFragment<ReducePriceCenterViewModel, FragmentReducePriceBinding>(R.layout.fragment_reduce_price) {

    /**
     * mAdapter captures this value the first time it is read, so initView must set it from the
     * arguments before then.
     */
    private var type = 1
    /**
     * One-based. While it is 1, the next list result replaces the adapter's data instead of being
     * appended.
     */
    private var page = 1
    private val mAdapter by lazy { ReducePriceCenterAdapter(type) }

    companion object {
        fun newInstance(type: Int): ReducePriceCenterFragment {
            val fragment = ReducePriceCenterFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    private fun refreshData() {
        // Turning load-more back on undoes the switch-off that an earlier short page may have
        // made.
        page = 1
        mBinding.refreshLayout.setEnableLoadMore(true)
        mViewModel.getBargainList(type, page)
    }

    private fun loadData() {
        // The page advances before the request, and requestError steps it back if the load-more
        // fails.
        page++
        mViewModel.getBargainList(type, page)
    }

    override fun initView() {
        arguments?.let { type = it.getInt("type", 1) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.refreshLayout.apply {
            setOnRefreshListener { refreshData() }
            setOnLoadMoreListener { loadData() }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        mBinding.recyclerView.adapter = mAdapter.apply {
            setEmptyView(EmptyView(mBinding.recyclerView.context, null))
            addChildClickViewIds(R.id.tv_to_deal, R.id.tv_operation)
            setOnItemClickListener { adapter, _, position ->
                (adapter.data[position] as ReducePriceBuy).goods_id?.let {
                    RouterManager.getInstance().openGoodsDetailActivity(it, null, null, type == 2, false)
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as ReducePriceBuy
                when (view.id) {
                    R.id.tv_to_deal -> dealBargain(bean)
                    R.id.tv_operation -> showOperation(bean)
                }
            }
        }
        refreshData()
    }

    /**
     * 卖家同意或拒绝买家报价
     */
    private fun dealBargain(bean: ReducePriceBuy) {
        // A record without an id cannot be answered, so no dialog opens.
        val bargainId = bean.id ?: return
        context?.showDealBargainPriceCenterPop("${bean.price}", "${bean.bargainInfo.price}",
            object : DealBargainPriceCenterPop.DealBidBargainPriceListener {
                override fun agreeValue() {
                    // agreeValue sends 1 and refusePrice sends 2 for the same bargain id.
                    mViewModel.dealBargain(bargainId, 1)
                }

                override fun refusePrice() {
                    mViewModel.dealBargain(bargainId, 2)
                }
            })
    }

    /**
     * 删除记录，或修改出价（我的砍价中待处理、已拒绝的报价）
     */
    private fun showOperation(bean: ReducePriceBuy) {
        // A non-null local copy of the fragment's context, used by the dialog callbacks below.
        val context = context ?: return
        showReducePriceDialog(context, bean, type, object : ReducePriceCallBack {
            override fun onDeleteRecord() {
                bean.id?.let { mViewModel.deleteBargain(it) }
            }

            override fun onModifyPrice() {
                val goodsId = bean.goods_id ?: return
                // A price that does not parse, such as "abc", stops here before the dialog opens;
                // "12.50" is passed on as 12.5f.
                val price = bean.price?.toFloatOrNull() ?: return
                context.showBargainPriceCenterPop(price, object : BargainPriceCenterPop.BidBargainPriceListener {
                    override fun inputValue(price: Float) {
                        mViewModel.submitBargain(goodsId, price)
                    }
                })
            }

            override fun onConsultCustomer() {
                // The dialog offers no consult entry, so this is never called.
            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.bargainListValue.observe(this) {
            // For example, a second page of 4 records is appended, and since 4 < 10 load-more is
            // then switched off.
            if (page == 1) {
                mBinding.refreshLayout.finishRefresh()
                mAdapter.setNewInstance(it)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mAdapter.addData(it)
            }
            // less than a full page of 10 means there is nothing more to load
            if (it.isNullOrEmpty() || it.size < 10) {
                mBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
        mViewModel.operationValue.observe(this) {
            // Any operation result reloads from page 1, which also turns load-more back on.
            refreshData()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // A failed load-more gives back the page it advanced to, so the next attempt asks for it again.
        if (mBinding.refreshLayout.isLoading && page > 1) page--
        mBinding.refreshLayout.finishRefresh()
        // Both are finished whatever was running, so neither spinner is left showing.
        mBinding.refreshLayout.finishLoadMore()
    }
}
