/*
 * Shows one status tab of the user's published goods as a paged, searchable list, and lets the
 * user delete, list, delist, edit or run the dust action on single items, or batch list and delist
 * through setGoodsStatus. Refresh, load-more and search set page and searchKey, then requestData
 * asks the view model, and the LiveData observers in createObserve apply each result to the
 * adapter. Single-item actions first record operationPosition and operationGoodsSn. Their results,
 * and EventBus events, then use these two fields to remove that row or replace it through
 * getSingleData. lazyLoadData registers with EventBus and wires all listeners, and onDestroyView
 * unregisters.
 */
package com.valneria.sell.activity.issue.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.IssueBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.sell.R
import com.valneria.sell.adapter.OrderIssueAdapter
import com.valneria.sell.databinding.FragmentIssueRecordBinding
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IssueRecordFragment : BaseVMBFragment<IssueRecordViewModel, FragmentIssueRecordBinding>(R.layout.fragment_issue_record) {

    companion object {
        /**
         * The status is stored under "orderStatus", the key lazyLoadData reads back into mStatus;
         * a null status leaves mStatus at its default "".
         */
        fun newInstance(orderStatus: String?) : IssueRecordFragment{
            val fragment = IssueRecordFragment()

            val bundle = Bundle()
            bundle.putString("orderStatus",orderStatus)

            fragment.arguments = bundle

            return  fragment
        }
    }

    /**
     * goods_sn of the row last clicked or acted on; it is used to refetch just that item after a
     * status change or a matching event.
     */
    private var operationGoodsSn: String? = null
    /**
     * Index into mAdapter.data of the row last touched; the list may have changed since, so every
     * use first checks it against the data size.
     */
    private var operationPosition: Int = 0

    /**
     * Set only by setUserVisibleHint; onResume refreshes only while this is true.
     */
    private var isUserVisible = false

    private var searchKey : String? = null
    /**
     * Compared with the String in EventBean.data, so only the tab whose status matches reacts to
     * item events.
     */
    private var mStatus: String? = ""

    /**
     * Page numbers start at 1; page 1 means the adapter list is replaced rather than appended to.
     */
    private var page = 1

    private val mAdapter : OrderIssueAdapter by lazy { OrderIssueAdapter() }


    /**
     * The page is incremented before the request; requestError steps it back if that load-more
     * fails.
     */
    private fun loadData(){
        page ++
        requestData()
    }
    private fun refreshData(){
        page = 1
        requestData()
    }
    private fun requestData(){
        mViewModel.getUserPublishList(mStatus,page,searchKey)
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            publishListValue.observe(this@IssueRecordFragment){
                // A first-page result replaces the whole list and turns load-more back on, undoing
                // any earlier last-page state.
                if (page == 1) {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    mAdapter.setNewInstance(it)
                }else {
                    mBinding.refreshLayout.finishLoadMore()
                    mAdapter.addData(it.orEmpty())
                }

                // Fewer than 10 items, or null, is treated as the last page: e.g. 7 returned items
                // disable load-more until the next refresh.
                if (it == null || it.size < 10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }


            deleteGoodsValue.observe(this@IssueRecordFragment){
                hideLoading()
                context?.let { it1 -> ToastUtil.showShortInCenter(it1, "商品已删除") }
                // Guards against a stale index, e.g. if a refresh shrank the list while the delete
                // request was running.
                if (operationPosition < mAdapter.data.size){
                    mAdapter.data.removeAt(operationPosition)
                    mAdapter.notifyItemRemoved(operationPosition)
                }
            }

            setGoodsStatusValue.observe(this@IssueRecordFragment){
                hideLoading()
                context?.let { it1 -> ToastUtil.showShortInCenter(it1, if(it) "商品上架成功" else "商品下架成功") }
                // Instead of reloading the page, only the changed item is refetched under this
                // tab's status, and singleData then updates or removes its row.
                operationGoodsSn?.let { sn ->
                    getSingleData(mStatus,sn)
                }
            }

            singleData.observe(this@IssueRecordFragment){
                if (operationPosition >= mAdapter.data.size) return@observe
                // An empty result means the item no longer belongs to this status, so its row is
                // removed and the following rows rebound. E.g. removing index 2 of 5 leaves 4
                // items and rebinds 2 rows starting at index 2.
                if (it.isNullOrEmpty()){
                    mAdapter.data.removeAt(operationPosition)
                    mAdapter.notifyItemRemoved(operationPosition)
                    mAdapter.notifyItemRangeChanged(operationPosition,mAdapter.data.size - operationPosition)
                }else{
                    // Otherwise the row is replaced in place by the first returned item.
                    mAdapter.data[operationPosition] = it[0]
                    mAdapter.notifyItemChanged(operationPosition)
                }
            }

            // Batch operations affect many rows, so the list is reloaded from page 1.
            upAllGoods.observe(this@IssueRecordFragment) {
                hideLoading()
                refreshData()
            }

            downAllGoods.observe(this@IssueRecordFragment) {
                hideLoading()
                refreshData()
            }

            dustGoodsValue.observe(this@IssueRecordFragment) {
                hideLoading()
                // Logs an analytics event and shows a toast before reloading from page 1.
                MobclickAgent.onEvent(context, "dust_button_click")
                context?.let { it1 -> ToastUtil.showShortInCenter(it1, "曝光量将大增哦～") }
                refreshData()
            }

        }
    }



    override fun onResume() {
        super.onResume()
        if (isUserVisible) {
            refreshData()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        hideLoading()
        // Only a failed load-more rolls the page back: if loading page 3 fails, page returns to 2,
        // so the next load-more asks for 3 again.
        if (mBinding.refreshLayout.isLoading && page > 1) {
            page --
        }
        mBinding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    fun reloadFragment() {
        refreshData()
    }

    /**
     * 1 lists all goods, 2 delists all; any other value does nothing and shows no loading
     * indicator.
     */
    fun setGoodsStatus(type:Int){
        when(type){
            1->{
                showLoading()
                mViewModel.batchUpUserGoods()
            }
            2->{
                showLoading()
                mViewModel.batchDownUserGoods()
            }
        }
    }

    /**
     * Delivered on the main thread, so the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        when (bean.type) {
            "refresh_issue" -> {
                refreshData()
            }

            "delete_item" -> {
                // Removes the row at the last recorded position, and only when the event's status
                // equals this tab's status.
                if (bean.data as String == mStatus){
                    if (operationPosition < mAdapter.data.size){
                        mAdapter.data.removeAt(operationPosition)
                        mAdapter.notifyItemRemoved(operationPosition)
                        mAdapter.notifyItemRangeChanged(operationPosition,mAdapter.data.size - operationPosition)
                    }
                }
            }

           "up_goods","down_goods" -> {
               // Listing or delisting elsewhere triggers the same single-item refetch as
               // setGoodsStatusValue, but only in the tab for the matching status.
               if (bean.data as String == mStatus){
                   operationGoodsSn?.let { sn ->
                       mViewModel.getSingleData(mStatus,sn)
                   }
               }
            }
        }
    }

    override fun initView() {}

    /**
     * All setup runs here instead of in initView, including the EventBus registration that
     * onDestroyView undoes.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        EventBus.getDefault().register(this)

        arguments?.getString("orderStatus")?.let {
            mStatus = it
        };

        context?.let { mAdapter.setEmptyView(EmptyView(it, null)) }

        // Recording the sn and position before opening the detail screen lets later events find
        // this row; nothing opens when id is null.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as IssueBean).apply {
                operationGoodsSn = goods_sn
                operationPosition = position
                id?.let {
                    RouterManager.getInstance().openGoodsDetailActivity(it,status,mStatus,true,false)
                }
            }
        }

        // Child clicks reach setOnItemChildClickListener only for these registered view ids.
        mAdapter.addChildClickViewIds(R.id.tv_delete,R.id.tv_up_goods,R.id.tv_down_goods,R.id.tv_edit_goods,R.id.tv_clear_dust)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.data[position] as IssueBean).let { bean ->
                 when (view.id) {
                     R.id.tv_delete -> {
                         activity?.let {
                             CommonIosDialog.Builder(it)
                                 .setTitle("提示")
                                 .setContent("确定要删除该商品吗？")
                                 .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
                                 .setCancel("取消", null as OnMultiClickListener?)
                                 .setConfirm("确定",object :OnMultiClickListener(){
                                        override fun onMultiClick(v: View?) {
                                            // Position and sn are recorded only when the user
                                            // confirms, so cancelling keeps the previous target.
                                            operationPosition = position
                                            operationGoodsSn = bean.goods_sn
                                            showLoading()
                                            bean.id?.let {
                                                mViewModel.deleteUserGoods(it)
                                            }
                                        }
                                    })
                                 .create().show()
                         }
                     }

                     R.id.tv_up_goods -> {
                         activity?.let {
                             CommonIosDialog.Builder(it)
                                 .setTitle("提示")
                                 .setContent("确定要上架该商品吗？")
                                 .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
                                 .setCancel("取消", null as OnMultiClickListener?)
                                 .setConfirm("确定",object :OnMultiClickListener(){
                                        override fun onMultiClick(v: View?) {
                                            operationPosition = position
                                            operationGoodsSn = bean.goods_sn
                                            showLoading()
                                            bean.id?.let {
                                                // "1" and "2" select listing and delisting;
                                                // setGoodsStatusValue later reports which one
                                                // happened as a Boolean.
                                                mViewModel.setGoodsStatus("1",it)
                                            }
                                        }
                                    })
                                 .create().show()
                         }
                     }
                     R.id.tv_down_goods -> {
                         activity?.let {
                             CommonIosDialog.Builder(it)
                                 .setTitle("提示")
                                 .setContent("确定要下架该商品吗？")
                                 .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
                                 .setCancel("取消", null as OnMultiClickListener?)
                                 .setConfirm("确定",object :OnMultiClickListener(){
                                        override fun onMultiClick(v: View?) {
                                            operationPosition = position
                                            operationGoodsSn = bean.goods_sn
                                            showLoading()
                                            bean.id?.let {
                                                mViewModel.setGoodsStatus("2",it)
                                            }
                                        }
                                    })
                                 .create().show()
                         }
                     }
                     R.id.tv_edit_goods -> {
                         // The edit screen opens only when game id, goods id and game name are all
                         // non-null.
                         bean.game_id?.let { gameId ->
                             bean.id?.let { goodsId ->
                                 bean.game_name?.let { gameName ->
                                     RouterManager.getInstance().openServerSelectActivity(gameId,gameName,goodsId)
                                 }
                             }
                         }


                     }

                     R.id.tv_clear_dust -> {
                         try {
                             // The action runs only when is_dust is 1; any other value just shows
                             // a toast.
                             if (bean.is_dust == 1) {
                                 showLoading()
                                 bean.id?.let {
                                     mViewModel.dustGoods(it)
                                 }

                             } else {

                                 context?.let { ToastUtil.showShortInCenter(it, "一天只能拍一次呢") }
                             }
                         }catch (e: Exception){
                             e.printStackTrace()
                         }

                     }
                 }
            }
        }

        mBinding.apply {

            refreshLayout.apply {
                setOnRefreshListener {
                    refreshData()
                }
                setOnLoadMoreListener{
                    loadData()
                }
            }

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }

            searchButton.setOnClickListener {
                // All spaces are stripped from the search text, and a search always restarts from
                // page 1.
                searchKey = searchEdit.text.toString().replace(" ","")
                refreshData()
            }

            clearButton.setOnClickListener {
                // Clearing only empties the text field; the list keeps the old filter until search
                // is pressed again.
                searchEdit.setText("")
            }
        }
    }

    /**
     * The visibility hint is stored so that onResume can skip refreshing while this tab is hidden.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
    }

    override fun onDestroyView() {
        // Unregistered before super so that no event reaches this fragment after its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
