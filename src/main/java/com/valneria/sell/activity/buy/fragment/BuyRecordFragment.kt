/*
 * Shows the user's bought orders for one status as a paged, searchable list and handles the
 * actions on each order card: cancel, refund, after-sale, complaint, chat, and paying again.
 * Requests go to BuyRecordViewModel from listeners, and the results come back on LiveData observed
 * in createObserve, which fills or patches the adapter. The fields page,
 * operationPosition/operationGoodsSn and clickPosition record which page or row a pending result
 * belongs to. Paying again starts Alipay or a WeChat mini program, then a Handler polls the order
 * status every second while isRefresh is set, and a success opens the pay result screen now or on
 * the next onResume. lazyLoadData wires the adapter, reads the status argument and registers with
 * EventBus, so it must run before the list is used.
 */
package com.valneria.sell.activity.buy.fragment

import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.bean.ComplainParams
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GoodsOrderCardBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.MiniParamsBean
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.dialog.PayConfirmPop
import com.valneria.base.dialog.showPayConfirmPop
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.PayUtils
import com.valneria.base.utils.ToastUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.sell.R
import com.valneria.sell.activity.applyRefund.ApplyRefundActivity
import com.valneria.sell.activity.orderDetail.OrderRepayActivity
import com.valneria.sell.adapter.OrderBuyAdapter
import com.valneria.sell.databinding.FragmentMyBuyBinding

import org.greenrobot.eventbus.ThreadMode

class BuyRecordFragment :
    BaseVMBFragment<BuyRecordViewModel, FragmentMyBuyBinding>(R.layout.fragment_my_buy) {

    companion object {
        /**
         * The status is stored under "orderStatus" and read back in lazyLoadData; a null argument
         * leaves mStatus as the empty string.
         */
        fun newInstance(orderStatus: String?) = BuyRecordFragment().apply {
            arguments = Bundle().apply {
                putString("orderStatus", orderStatus)
            }
        }
    }

    /**
     * Row of the last child-view tap; the waiterValue observer reads the adapter row at this index
     * to build the order card it sends to chat.
     */
    private var clickPosition = 0

    /**
     * Set by setUserVisibleHint; onResume reloads only when this is true.
     */
    private var isUserVisible = false
    /**
     * 1-based page: refreshData resets it to 1, loadData increments it before requesting,
     * requestError steps it back, and the list observer uses page == 1 to choose between replacing
     * and appending.
     */
    private var page = 1
    private var mStatus: String? = ""
    /**
     * Together with operationGoodsSn, marks the row whose single-order reload the singleData
     * observer writes back or removes.
     */
    internal var operationPosition: Int = 0
    private var searchKey: String? = null
    internal var operationGoodsSn: String? = null
    private val mAdapter: OrderBuyAdapter by lazy { OrderBuyAdapter() }


    override fun initView() {
    }

    override fun onDestroyView() {
        // Pairs with the register call in lazyLoadData, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // While false, a payment success is only flagged and is shown on the next onResume.
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        try {
            isResume = true
            //已支付成功
            if (isPaySuccess) {
                // The payment succeeded while the fragment was paused, so the result screen opens
                // now.
                toPayResult()
            }
            //已访问到此页面
            if (isUserVisible) {
                // Reloads from page 1 and refreshes the pay types only after the tab has been made
                // visible.
                refreshData()
                mViewModel.getPayType()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the same reload as a visible onResume, for callers outside this fragment.
     */
    fun reloadFragment() {
        refreshData()
        mViewModel.getPayType()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        with(mBinding) {
            // A failed load-more gives back the page it advanced to, so the next attempt asks for it again.
            if (smartRefreshLayout.isLoading && page > 1) {
                page--
            }
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
    }

    private fun enterApplyRefund() {
        // Stays null until sellServiceConfigValue delivers, so a tap before that does nothing.
        sellServiceUrl?.let {
            RouterManager.instance.openSellServiceActivity(it)
        }
    }

    private fun loadData() {
        // The page is advanced before the request; requestError undoes it if the request fails.
        page++
        requestData()
    }

    internal fun orderOperation(orderNo: String, action: String) {
        showLoading()
        mViewModel.orderOperation(orderNo, action)
    }

    private fun refreshData() {
        page = 1
        requestData()
    }

    private fun requestData() {
        // searchKey is null until the search button is pressed, and then holds the trimmed text
        // even when that text is empty.
        mViewModel.getUserBuyList(mStatus, page, searchKey)
    }

    private fun showApplyRefundDialog(orderNo: String) {
        activity?.let {
            CommonIosDialog.Builder(it)
                .setTitle("温馨提示")
                .setContent("您的订单已进入换绑环节，暂不支持主动申请退款，您可联系群内客服或售后进行退款")
                .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
                .setCancel("我知道了", null)
                .setConfirm("联系售后", object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // The chat opens once groupChatValue delivers the group.
                        mViewModel.createGroupChat(orderNo)
                    }
                })
                .create()
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        // Only events for this tab's status act, and they reload just the last order this fragment
        // acted on, not the whole list.
        if (bean.type == "refresh_list") {
            val status = bean.data as String
            if (status == mStatus) {
                operationGoodsSn?.let {
                    mViewModel.getSingleData(mStatus, it)
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getConfig("after_sale_service")
        EventBus.getDefault().register(this)
        arguments?.getString("orderStatus")?.let {
            mStatus = it
        }

        context?.let {
            mAdapter.setEmptyView(EmptyView(it, null))
        }

        // Only these ids reach the child click listener below.
        mAdapter.addChildClickViewIds(
            R.id.tv_cancel_order,
            R.id.tv_apply_after_sale,
            R.id.tv_pay_now,
            R.id.tv_contact_customer,
            R.id.tv_contact_experience,
            R.id.tv_apply_refund,
            R.id.iv_complain
        )

        // Records the row before opening the order screen, so a later refresh_list event reloads
        // that row.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderBuyBean
            operationPosition = position
            operationGoodsSn = item.order_no
            item.order_no?.let { no ->
                context?.let { context ->
                    OrderRepayActivity.launch(
                        context,
                        no,
                        mStatus,
                        false,
                        true
                    )
                }
            }
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderBuyBean
            clickPosition = position
            when (view.id) {
                R.id.iv_complain -> {
                    val params = ComplainParams().apply {
                        name = item.waiter_nickname
                        type = "3"
                        to_waiter_id = item.waiter_id
                        order_no = item.order_no!!
                        im_group_id = item.group_id
                    }
                    RouterManager.instance.openComplainCustomerActivity(params)
                }
                R.id.tv_apply_refund -> {
                    // Orders with order_status "3" get the contact dialog instead of the refund
                    // screen.
                    if (item.order_status == "3") {
                        showApplyRefundDialog(item.order_no!!)
                    } else {
                        ApplyRefundActivity.launch(
                            requireContext(),
                            item.order_no!!,
                            item.order_status
                        )
                    }
                }
                R.id.tv_cancel_order -> {
                    activity?.let {
                        CommonIosDialog.Builder(it)
                            .setTitle("提示")
                            .setContent("确定要取消该订单吗？")
                            .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
                            .setCancel("取消", null)
                            .setConfirm("确认", object : OnMultiClickListener() {
                                override fun onMultiClick(v: View?) {
                                    // The target row is set only on confirm, so dismissing the
                                    // dialog leaves the previous target unchanged.
                                    operationPosition = position
                                    operationGoodsSn = item.order_no

                                    item.order_no?.let {
                                        orderOperation(it, "cancel")
                                    }
                                }
                            })
                            .create()
                            .show()
                    }
                }
                R.id.tv_apply_after_sale -> {
                    enterApplyRefund()
                }
                R.id.tv_pay_now -> {
                    // order_close_at is compared in seconds: closing at 1000 with now at 940 gives
                    // a 60-second countdown; a past close time gives 0.
                    val currentTime = System.currentTimeMillis() / 1000
                    var time = item.order_close_at - currentTime
                    if (time <= 0) time = 0

                    activity?.let { act ->
                        item.pay_amount?.let { amount ->
                            mPayTypeList?.let {
                                showPayConfirmPop(act,
                                    amount,
                                    time,
                                    true,
                                    it,
                                    object : PayConfirmPop.PayTypeListener {
                                        override fun onCallBack(payType: String) {
                                            // mPayType and orderNo are kept for the payAgainValue
                                            // and miniAppConfigValue observers; isRefresh is
                                            // cleared so that observer starts one polling loop.
                                            mPayType = payType
                                            item.order_no?.let { no ->
                                                orderNo = no
                                                isRefresh = false
                                                if (payType == "alipay") {
                                                    mViewModel.payOrderAgain(payType, no)
                                                } else if (payType == "wechat") {
                                                    // WeChat first fetches the mini program config; the
                                                    // payment then runs in the mini program with
                                                    // orderNo, while Alipay asks for a pay string
                                                    // directly.
                                                    mViewModel.getMiniAppServiceConfig("1")
                                                }
                                            }
                                        }
                                    })
                            }
                        }
                    }

                }
                R.id.tv_contact_customer -> {
                    // Orders with status "3" open a group chat; other orders look up a waiter for
                    // the game, and waiterValue opens a peer chat.
                    if (item.order_status == "3") {
                        mViewModel.createGroupChat(item.order_no.toString())
                    } else {
                        mViewModel.getWaiter(item.game_id.toString())
                    }
                }
                R.id.tv_contact_experience -> {
                    mViewModel.createGroupChat(item.order_no.toString())
                }
            }
        }

        with(mBinding) {
            smartRefreshLayout.setOnRefreshListener {
                refreshData()
            }
            smartRefreshLayout.setOnLoadMoreListener {
                loadData()
            }

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = mAdapter

            searchButton.setOnClickListener {
                // Spaces are removed anywhere in the text, so "ab c" searches for "abc".
                searchKey = searchEdit.text.toString().replace(" ", "")
                refreshData()
            }

            // Clearing neither resets searchKey nor reloads, so the list stays filtered until
            // search is pressed again.
            clearButton.setOnClickListener {
                with(searchEdit) {
                    setText("")
                }
            }
        }

    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.sellServiceConfigValue.observe(this) {
            sellServiceUrl = it.content
        }
        mViewModel.userBuyListValue.observe(this) {
            with(mAdapter) {
                // Page 1 replaces the data and re-enables load-more, while later pages append. A
                // null result or fewer than 10 rows turns load-more off, so a page of 7 rows is
                // treated as the last page.
                if (page == 1) {
                    mBinding.smartRefreshLayout.finishRefresh()
                    mBinding.smartRefreshLayout.setEnableLoadMore(true)
                    setNewInstance(it)
                } else {
                    mBinding.smartRefreshLayout.finishLoadMore()
                    addData(it)
                }
                if (it == null || it.size < 10) {
                    mBinding.smartRefreshLayout.setEnableLoadMore(false)
                }
            }

        }
        mViewModel.operationValue.observe(this) {
            hideLoading()
            // After any order operation, only the operated order is fetched again, not the whole
            // list.
            operationGoodsSn?.let {
                mViewModel.getSingleData(mStatus, it)
            }
        }

        //重新支付接口
        mViewModel.payAgainValue.observe(this) {
            // Only the Alipay path uses this reply. Removing the callback before posting keeps a
            // single status poll pending, which starts one second after the Alipay SDK is
            // launched.
            if (mPayType == "alipay") {
                val payString = it.pay_txt
                activity?.let { activity ->
                    PayUtils.startAliPay(activity, payString)
                    //刷新支付订单
                    if (!isRefresh) {
                        isRefresh = true
                        handle.removeCallbacks(runnable)
                        handle.postDelayed(
                            runnable,
                            1000
                        )
                    }
                }

            }
        }

        //获取微信小程序参数
        mViewModel.miniAppConfigValue.observe(this) {
            it?.let {
                try {
                    //参数
                    val params = Gson().toJson(
                        MiniParamsBean(
                            UserManager.token,
                            orderNo
                        )
                    )
                    // The query is the mini program path plus "?oldInfo=" and the JSON of the user
                    // token and orderNo.
                    val path = it.path + "?oldInfo=$params"
                    PayUtils.gotoWxMini(
                        activity,
                        it.original_id,
                        path
                    )
                    //刷新支付订单
                    if (!isRefresh) {
                        isRefresh = true
                        handle.removeCallbacks(runnable)
                        handle.postDelayed(
                            runnable,
                            1000
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }

        //订单状态监听
        mViewModel.orderStatus.observe(this) {
            try {
                // Results are dropped while the activity finishes. If requireActivity throws
                // because the fragment is detached, the exception is swallowed and handling goes
                // on.
                if (requireActivity().isFinishing) {
                    return@observe
                }
            } catch (e: Exception) {
            }
            when (it.status) {
                //支付成功
                "1" -> {
                    // Status "1" ends polling and flags success; if the fragment is paused,
                    // onResume opens the result screen later. Status "0" posts another poll after
                    // one second, and any other status ends polling without a result screen.
                    isPaySuccess = true
                    isRefresh = false
                    //是否在页面中
                    if (isResume) {
                        it.status_desc?.let { text ->
                            context?.let { context ->
                                ToastUtil.showShortInCenter(context, text)
                            }
                        }
                        toPayResult()
                    }
                }
                //继续轮询订单状态
                "0" -> {
                    handle.postDelayed(runnable, 1000)
                }
            }
        }

        mViewModel.singleData.observe(this) {
            // An empty reply removes the row at operationPosition; otherwise the first returned
            // order replaces it.
            if (it.isNullOrEmpty()) {
                with(mAdapter) {
                    this.data.removeAt(operationPosition)
                    notifyItemRemoved(operationPosition)
                }
            } else {
                with(mAdapter) {
                    this.data[operationPosition] = it.get(0)
                    notifyItemChanged(operationPosition)
                }
            }
        }

        mViewModel.groupChatValue.observe(this) { groupBean ->
            val groupInfo = Gson().toJson(
                GroupInfo(
                    targetId = groupBean.id,
                    img = groupBean.img,
                    title = groupBean.title
                )
            )
            RouterManager.instance.openGroupChatActivity(groupInfo, false)
        }

        mViewModel.waiterValue.observe(this) { waiter ->
            val item = mAdapter.data[clickPosition]
            val data = Gson().toJson(
                GoodsOrderCardBean(
                    goods_desc_simple = item.goods_desc_simple.toString(),
                    icon = item.icon.toString(),
                    order_no = item.order_no.toString(),
                    pay_amount = item.pay_amount.toString(),
                    goods_img = item.goods_img.toString(),
                    goods_id = item.goods_id.toString(),
                    game_name = item.game_name.toString(),
                    goods_sn = item.goods_sn.toString()
                )
            )

            RouterManager.instance.openPeerChatActivity(waiter, "goodsOrder", data, "")
        }

        mViewModel.payTypeValue.observe(this) { list ->
            mPayTypeList = list
        }

    }

    private fun toPayResult() {
        // Clearing the flag and any pending poll makes the result screen open once per success.
        isPaySuccess = false
        handle.removeCallbacks(runnable)
        RouterManager.instance.openPaySuccessActivity(orderNo)
    }

    private var sellServiceUrl: String? = null
    private var isPaySuccess = false
    private var isResume = false
    internal var isRefresh = false
    internal var orderNo = ""
    /**
     * Bound to the looper of the thread that creates the fragment, so polls run on that thread.
     */
    private val handle = Handler()
    //轮询订单支付状态
    private val runnable = Runnable {
        // Requests status only while isRefresh is set, and each "0" reply reposts this runnable,
        // which keeps the poll going.
        if (isRefresh) {
            mViewModel.getOrderStatus(orderNo)
        }
    }
    private var mPayTypeList: MutableList<PayTypeBean>? = null
    /**
     * Defaults to Alipay until the pay popup reports a choice.
     */
    internal var mPayType = "alipay"

}
