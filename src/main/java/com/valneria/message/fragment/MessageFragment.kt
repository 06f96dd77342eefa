package com.valneria.message.fragment

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.message.R
import com.valneria.message.activity.group.GroupChatActivity
import com.valneria.message.databinding.FragmentMessageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息页：系统通知、客服消息两个子页
 */
class MessageFragment :
    BaseVMBFragment<MessageViewModel, FragmentMessageBinding>(R.layout.fragment_message) {

    private val mSystemNoticeFragment by lazy { SystemNoticeFragment.newInstance() }
    private val mServiceMessageFragment by lazy { ServiceMessageFragment.newInstance() }

    /**
     * Page and group asked for by selectTab before the view existed; applied in initView.
     */
    private var mSelectIndex = 0
    private var mGroupId = ""

    override fun initView() {
        EventBus.getDefault().register(this)
        val list = arrayListOf<Fragment>(mSystemNoticeFragment, mServiceMessageFragment)
        val viewPager = mBinding.vpMessage
        viewPager.offscreenPageLimit = list.size
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showTab(position)
            }
        })
        mBinding.tvSystemNotice.setOnClickListener { viewPager.currentItem = 0 }
        mBinding.tvServiceMessage.setOnClickListener { viewPager.currentItem = 1 }
        mBinding.tvAllRead.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                if (UserManager.isLogin()) {
                    mViewModel.setMessageAllRead()
                }
            }
        })
        viewPager.currentItem = mSelectIndex
        showTab(mSelectIndex)
        openGroupChat()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.allReadValue.observe(this) {
            mSystemNoticeFragment.clearAllRedPoint()
            EventBus.getDefault().post(EventBean("update_red_point", false))
        }
        mViewModel.unReadMessCountValue.observe(this) {
            EventBus.getDefault().post(EventBean("update_red_point", it != null && it.systemNum > 0))
        }
    }

    //选中的子页标题高亮
    private fun showTab(position: Int) {
        mBinding.tvSystemNotice.setTextColor(Color.parseColor(if (position == 0) "#00A8FF" else "#444444"))
        mBinding.tvServiceMessage.setTextColor(Color.parseColor(if (position == 1) "#00A8FF" else "#444444"))
        mBinding.tvAllRead.visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    /**
     * index 0 is the system notices, 1 the service messages. A non-empty groupId also opens that
     * group's chat.
     */
    fun selectTab(index: Int, groupId: String) {
        mSelectIndex = if (index == 1) 1 else 0
        mGroupId = groupId
        if (view != null) {
            mBinding.vpMessage.currentItem = mSelectIndex
            openGroupChat()
        }
    }

    private fun openGroupChat() {
        val context = context ?: return
        if (mGroupId.isNotEmpty()) {
            GroupChatActivity.launch(context, Gson().toJson(GroupInfo(targetId = mGroupId)))
            mGroupId = ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(bean: EventBean) {
        when (bean.type) {
            // SystemNoticeFragment asks for this after each load.
            "check_red_point" -> {
                if (UserManager.isLogin()) {
                    mViewModel.getUnReadMessCount()
                }
            }
            // A private message arrived.
            "refresh_peer_message" -> {
                if (UserManager.isLogin()) {
                    mServiceMessageFragment.getPeerChatConversationList()
                }
            }
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = MessageFragment()
    }
}
