/*
 * Pages through the user's system notices, which the view model fetches, into a list with
 * pull-to-refresh and load-more. The page field decides whether the observer replaces the list or
 * appends to it. Tapping an unread notice sends a read request and opens its link, and the row is
 * marked read when setMessageCallBack fires. After each load or read it posts a "check_red_point"
 * event, and it reloads or clears the list when an "is_login_success" event arrives.
 */
package com.valneria.message.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.UserMessageBean
import com.valneria.base.help.UserManager
import com.valneria.base.utils.SchemaUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.message.R
import com.valneria.message.adapter.MessageAdapter
import com.valneria.message.databinding.FragmentSystemNoticeBinding
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SystemNoticeFragment :
    BaseVMBFragment<SystemNoticeViewModel, FragmentSystemNoticeBinding>(R.layout.fragment_system_notice) {
    /**
     * Page 1 makes the next result replace the list, and a higher page makes it append; refresh,
     * login and refreshData set it back to 1.
     */
    private var page = 1
    private var mAdapter: MessageAdapter? = null
    /**
     * Holds the rows whose read request has not yet been answered; the setMessageCallBack observer
     * empties it.
     */
    private val pendingRead = mutableListOf<UserMessageBean>()
    override fun initView() {
        // Registered here and unregistered in onDestroyView, so getEvent receives events only
        // while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mBinding.srlMessage.apply {
            setOnRefreshListener {
                page = 1
                // Load-more is enabled again because a short earlier page turned it off.
                mBinding.srlMessage.setEnableLoadMore(true)
                mViewModel.getUserMessage(page)
            }
            setOnLoadMoreListener {
                // The page advances before the request, and requestError rolls it back if that
                // load-more fails.
                page += 1
                mViewModel.getUserMessage(page)
            }
        }
        if (UserManager.isLogin()) {
            page = 1
            mViewModel.getUserMessage(page)
        }
        initRecycle()
    }

    private fun initRecycle() {
        mBinding.rvMessage.apply {
            val emptyView = EmptyView(context, null)
            layoutManager = LinearLayoutManager(context)
            mAdapter = MessageAdapter()
            mAdapter?.apply {
                setOnItemClickListener { adapter, view, position ->
                    val data = adapter.data[position] as UserMessageBean
                    // Only unread rows send a read request. pendingRead records the rows that
                    // the setMessageCallBack observer marks read.
                    if (data.is_read == "0") {
                        pendingRead.add(data)
                        data.id?.also {
                            mViewModel.setMessageRead(
                                it, "1"
                            )
                        }
                    }
                    // Only skip types "0", "1" and "2" open a link, and any other type is just
                    // marked read. A URL containing "bargain?" also logs an analytics event first.
                    when (data.skip_type) {
                        "0", "1", "2" -> {
                            data.url?.apply {
                                if (this.contains("bargain?")){
                                    MobclickAgent.onEvent(mBinding.rvMessage.context,"seller_push_message_click")
                                }
                                SchemaUtil().startIntent(mBinding.rvMessage.context, this)
                            }
                        }
                    }
                }
                setEmptyView(emptyView)
            }
            adapter = mAdapter
        }
    }

    fun clearAllRedPoint() {
        // Marks every loaded row read only on this side, without a request, and redraws the whole
        // list.
        mAdapter?.data?.apply {
            this as List<UserMessageBean>
            forEach {
                it.is_read = "1"
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createObserve() {
        super.createObserve()
        mViewModel.userMessageList.observe(this, Observer {
            mAdapter?.apply {
                // The page is read when the result arrives, so after a load-more has moved it to
                // 2, the rows are appended.
                if (page == 1) {
                    mBinding.srlMessage.finishRefresh()
                    setNewInstance(it as MutableList<UserMessageBean>?)
                } else {
                    mBinding.srlMessage.finishLoadMore()
                    addData(it as MutableList<UserMessageBean>)
                }
                // A page with fewer than 10 rows, such as 7, counts as the last page and turns
                // load-more off.
                if (it.isNullOrEmpty() || it.size < 10){
                    mBinding.srlMessage.setEnableLoadMore(false)
                }
            }
            // Posted after every list result so that the owners of the red point check it again.
            EventBus.getDefault().post(EventBean("check_red_point", true))
        })
        mViewModel.setMessageCallBack.observe(this, Observer {
            // One answer marks every pending row read, not only the row it replied to; a row no
            // longer in the adapter gets its flag set but is not redrawn.
            pendingRead.forEach { bean ->
                bean.is_read = "1"
                val index = mAdapter?.data?.indexOf(bean) ?: -1
                if (index >= 0) mAdapter?.notifyItemChanged(index)
            }
            pendingRead.clear()
            EventBus.getDefault().post(EventBean("check_red_point", true))
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        when (bean.type) {
            "is_login_success" -> {
                // The event data is cast to Boolean: true reloads from page 1 and false clears the
                // list.
                if (bean.data as Boolean) {
                    page = 1
                    mViewModel.getUserMessage(page)
                } else {
                    mAdapter?.setNewInstance(null)
                }
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        // A failed load-more gives back the page it advanced to, so the next attempt asks for it again.
        if (mBinding.srlMessage.isLoading && page > 1) {
            page -= 1
        }
        // Both calls are made so that whichever indicator is running stops.
        mBinding.srlMessage.finishRefresh()
        mBinding.srlMessage.finishLoadMore()
    }

    fun refreshData() {
        // Does the same as a pull refresh but starts no spinner, so other classes can request a
        // reload.
        page = 1
        mBinding.srlMessage.setEnableLoadMore(true)
        mViewModel.getUserMessage(page)
    }

    companion object {
        fun newInstance() = SystemNoticeFragment()
    }
}
