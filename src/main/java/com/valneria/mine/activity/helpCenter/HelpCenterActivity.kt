/*
 * Shows a help screen whose tabs come from a server list of problem columns. initView asks the
 * view model for the columns, and the observer set in createObserve builds a radio button for each
 * column with status "1", plus a HelpCenterFragment page when that column has an id. The radio
 * group and the ViewPager are kept in step both ways, so tapping a tab turns the page and swiping
 * checks the matching button. Contact and feedback actions need a login; contacting support
 * fetches a waiter name that its observer opens a peer chat with.
 */
package com.valneria.mine.activity.helpCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ProblemColumnBean
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.base.utils.ScreenUtil
import com.valneria.mine.R
import com.valneria.mine.activity.feedback.FeedBackActivity
import com.valneria.mine.activity.helpCenter.fragment.HelpCenterFragment
import com.valneria.mine.databinding.ActivityHelpCenterBinding

@Route(path = "/ModuleMine/HelpCenterActivity")
class HelpCenterActivity : BaseVMBActivity<HelpCenterViewModel, ActivityHelpCenterBinding>(R.layout.activity_help_center) {

    companion object {

        /**
         * 启动activity
         */
        fun launch(context: Context) {
            val intent = Intent(context, HelpCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Both buttons share this listener, and a user who is not logged in is sent to one-key login
     * instead of the action.
     */
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.tv_contact_customer -> {
                    // The reply does not come back here but through waiterValue, which
                    // createObserve turns into a chat.
                    if (UserManager.isLogin()) mViewModel.getWaiter("0")
                    else OneKeyLoginUtil().toLogin(this@HelpCenterActivity)
                }
                R.id.tv_feedback -> {
                    if (UserManager.isLogin()) FeedBackActivity.launch(this@HelpCenterActivity)
                    else OneKeyLoginUtil().toLogin(this@HelpCenterActivity)
                }
            }
        }
    }

    private fun initViewPager(list: ArrayList<ProblemColumnBean>) {
        val fragmentList = mutableListOf<Fragment>()
        // Clearing old tabs first means a later delivery of the column list rebuilds the bar
        // instead of appending to it.
        mBinding.helpCenterRadioGroup.removeAllViews()
        for (position in list.indices) {
            // Any column whose status is not "1" gets neither a tab nor a page.
            if (list[position].status != "1") continue
            val rb = View.inflate(this, R.layout.radio_button_layout, null) as RadioButton
            rb.text = list[position].name
            rb.gravity = Gravity.CENTER
            // Each tab is a fixed 80 x 28 dp with an 8 dp right margin, converted to pixels for
            // this screen.
            val rl = RadioGroup.LayoutParams(ScreenUtil.dp2px(this, 80f), ScreenUtil.dp2px(this, 28f))
            rl.setMargins(0, 0, ScreenUtil.dp2px(this, 8f), 0)
            rb.layoutParams = rl
            mBinding.helpCenterRadioGroup.addView(rb) // 添加一个RadioButton
            // Only a column with a non-null id adds a page.
            list[position].id?.let { fragmentList.add(HelpCenterFragment.newInstance(it)) }
        }
        val mPagerAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
        mBinding.helpCenterViewPager.apply {
            // Setting the limit to the page count creates every page up front and keeps each
            // fragment alive while switching tabs.
            offscreenPageLimit = fragmentList.size
            adapter = mPagerAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPx: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                // Checking button i here fires the checked-change listener below, which sets
                // currentItem to the page already shown.
                override fun onPageSelected(position: Int) {
                    (mBinding.helpCenterRadioGroup.getChildAt(position) as RadioButton).isChecked = true
                }
            })
        }

        // RadioGroup gives generated ids to children added without one, so the checked id is
        // mapped back to a child index by scanning. For example, checking the third button finds i
        // = 2 and shows page 2. The listener is set before the first button is checked at the end,
        // so that check also shows page 0.
        mBinding.helpCenterRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val count = mBinding.helpCenterRadioGroup.childCount
            // With no active columns the count is 0, and no page is selected.
            if (count > 0) {
                for (i in 0 until count) {
                    if (mBinding.helpCenterRadioGroup.getChildAt(i).id == checkedId) {
                        mBinding.helpCenterViewPager.currentItem = i
                        break
                    }
                }
            }
        }
        (mBinding.helpCenterRadioGroup.getChildAt(0) as? RadioButton)?.isChecked = true
    }

    override fun createObserve() {
        super.createObserve()

        mViewModel.problemColumnsValue.observe(this) { list ->
            initViewPager(list)
        }

        // The last three arguments are fixed literals, and only the waiter name varies.
        mViewModel.waiterValue.observe(this) { userName ->
            RouterManager.instance.openPeerChatActivity(userName, "chat", "", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("帮助中心")
        mBinding.feedbackText.setOnClickListener(clickListener)
        mBinding.contactCustomerText.setOnClickListener(clickListener)
        mViewModel.getProblemColumn()
    }
}
