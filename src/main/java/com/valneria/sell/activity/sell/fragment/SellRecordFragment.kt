/*
 * Shows a paged list of sell orders for one order status, fetched through SellRecordViewModel and
 * shown with OrderSellAdapter inside a refresh layout. lazyLoadData reads the status argument and
 * wires the adapter, refresh, load-more and search listeners, each of which ends in requestData.
 * Results come back through the userSellListValue observer set up in createObserve. The page
 * counter is shared state: refresh resets it to 1, load-more advances it and requestError rolls it
 * back. Tapping the contact control stores the tapped order so the later chat observer can build
 * its payload from it.
 */
package com.valneria.sell.activity.sell.fragment

import com.google.gson.Gson as JsonParser

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.GoodsOrderCardBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.help.router.RouterManager
import com.valneria.base.widgets.EmptyView
import com.valneria.sell.R
import com.valneria.sell.activity.orderDetail.OrderRepayActivity
import com.valneria.sell.adapter.OrderSellAdapter
import com.valneria.sell.databinding.FragmentSellRecordBinding

class SellRecordFragment : BaseVMBFragment<SellRecordViewModel, FragmentSellRecordBinding>(R.layout.fragment_sell_record) {


    /**
     * Filter passed with every list request; stays null when the argument is absent.
     */
    private var mStatus: String? = null
    private var page = 1
    /**
     * Set by setUserVisibleHint and checked in onResume, so only a fragment marked visible
     * refreshes itself on resume.
     */
    private var isUserVisible = false

    private val mAdapter: OrderSellAdapter by lazy { OrderSellAdapter() }
    private var clickPosition = 0
    /**
     * Order whose contact control was last tapped; the waiterValue observer reads it, so it must
     * be set before getWaiter is called.
     */
    private var clickOrder: OrderBuyBean? = null

    /**
     * Kept between requests, so load-more pages continue the same search.
     */
    private var searchKey: String? = null


    companion object {
        /**
         * The status is stored under "orderStatus", the key lazyLoadData reads back.
         */
        fun newInstance(orderStatus: String?): SellRecordFragment {
            val args = Bundle()
            args.putString("orderStatus", orderStatus)
            val fragment = SellRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            userSellListValue.observe(this@SellRecordFragment) {
                // Page 1 replaces the list and re-enables load-more; later pages are appended.
                if (page == 1) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    mAdapter.setNewInstance(it)
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                    mAdapter.apply {
                        addData(it)
                    }
                }
                // Fewer than 10 items is treated as the last page: for example, page 3 returning 7
                // orders disables load-more until the next refresh.
                if (it.isNullOrEmpty() || it.size < 10) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
            groupChatValue.observe(this@SellRecordFragment) {
                RouterManager.instance.openGroupChatActivity(
                    JsonParser().toJson(GroupInfo(it.id, it.img, it.title)), false
                )

            }
            // Calling toString on a nullable value turns any missing order field, or a null
            // clickOrder, into the text "null" inside the card JSON.
            waiterValue.observe(this@SellRecordFragment) { groupId ->
                RouterManager.instance.openPeerChatActivity(
                    groupId,
                    "goodsOrder",
                    JsonParser().toJson(
                        GoodsOrderCardBean(
                            clickOrder?.goods_desc_simple.toString(),
                            clickOrder?.icon.toString(),
                            clickOrder?.order_no.toString(),
                            clickOrder?.amount.toString(),
                            clickOrder?.goods_img.toString(),
                            clickOrder?.goods_id.toString(),
                            clickOrder?.game_name.toString(),
                            clickOrder?.goods_sn.toString()
                        )
                    ), ""
                )
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        arguments?.let {
            // mStatus changes only when the argument is present and non-null.
            it.getString("orderStatus")?.let { status ->
                mStatus = status
            }
        }

        mAdapter.apply {
            this@SellRecordFragment.context?.let { setEmptyView(EmptyView(it, null)) }
            addChildClickViewIds(R.id.tv_contact_customer)
            setOnItemClickListener { adapter, _, position ->
                // 跳转订单详情
                (adapter.data[position] as OrderBuyBean).order_no?.let {
                    this@SellRecordFragment.context?.let { ctx ->
                        OrderRepayActivity.launch(ctx, it, mStatus, true, true)
                    }
                }
            }
            setOnItemChildClickListener { adapter, _, position ->
                // 联系客服
                val item = adapter.data[position] as OrderBuyBean
                clickOrder = item
                // Orders with status "4" ask for a waiter by game id. All others create a group
                // chat by order number, and nothing happens if order_no is null.
                if (item.order_status == "4") {
                    val gameId = item.game_id
                    clickPosition = position
                    mViewModel.getWaiter(gameId.toString())
                } else {
                    item.order_no?.let { orderNo ->
                        //创建群聊
                        clickPosition = position
                        mViewModel.createGroupChat(orderNo)
                    }
                }

            }
        }

        mBinding.refreshLayout.apply {
            setOnRefreshListener {
                refreshData()
            }

            setOnLoadMoreListener {
                loadData()
            }
        }
        mBinding.sellList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mBinding.searchImage.setOnClickListener {
            // Removes spaces anywhere in the text and restarts the list from page 1.
            searchKey = mBinding.searchEdit.text.toString().replace(" ", "")
            refreshData()
        }
        mBinding.closeImage.setOnClickListener {
            mBinding.searchEdit.setText("")
        }
    }


    private fun loadData() {
        // The page is advanced before the request, and requestError undoes this if the request
        // fails.
        page += 1
        requestData()
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        mViewModel.getUserSellList(mStatus, page, searchKey)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume while visible, replacing any pages loaded so far.
        if (isUserVisible) {
            refreshData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isUserVisible = isVisibleToUser;

    }

    fun reloadFragment() {
        refreshData()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.refreshLayout.apply {
            // Rolls back a failed load-more. If moving from page 2 to 3 fails, page returns to 2,
            // so the next load-more asks for 3 again. Both finish calls run so that whichever
            // indicator is showing stops.
            if (isLoading && page > 1) {
                page -= 1
            }
            finishRefresh()
            finishLoadMore()
        }
    }
}
