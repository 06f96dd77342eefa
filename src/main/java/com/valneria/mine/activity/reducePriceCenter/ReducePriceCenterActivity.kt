/*
 * Shows two ReducePriceCenterFragment pages, built with types 1 and 2, in a ViewPager linked to a
 * tab strip with two titles. The starting page comes from the "type" intent extra. initView first
 * builds the pager. If the user is logged in, it then calls setMessageRead("0", "3"), and the
 * observer on setMessageCallBack does nothing with what it receives. Picking a tab updates
 * currentTabPosition and restyles the titles so only the selected one is bold.
 */
package com.valneria.mine.activity.reducePriceCenter

import com.flyco.tablayout.listener.OnTabSelectListener as TabSelectListener

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.help.UserManager
import com.valneria.mine.R
import com.valneria.mine.databinding.ActivityReducePriceCenterBinding

@Route(path = "/ModuleMine/ReducePriceActivity")
class ReducePriceCenterActivity : BaseVMBActivity<ReducePriceCenterViewModel, ActivityReducePriceCenterBinding>(
    R.layout.activity_reduce_price_center){
    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, ReducePriceCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
    var currentTabPosition = 0
    private val mTitles = arrayOf("我的砍价", "买家报价")
    private val fragments = ArrayList<Fragment>()

    override fun createObserve() {
        super.createObserve()
        mViewModel.setMessageCallBack.observe(this, Observer {

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.backButton.setOnClickListener{
            finish()
        }
        initViewPager()
        if (UserManager.isLogin()) {
            mViewModel.setMessageRead("0", "3")
        }
    }

    private fun initViewPager() {
        // When the extra is missing it defaults to 1, which opens tab 0; any other value, such as
        // 2, opens tab 1.
        currentTabPosition = if (intent.getIntExtra("type", 1) == 1) 0 else 1
        fragments.add(ReducePriceCenterFragment.newInstance(1))
        fragments.add(ReducePriceCenterFragment.newInstance(2))

        mBinding.viewPager.apply {
            // A limit equal to the page count (2) keeps both fragments alive while the user
            // switches between them.
            offscreenPageLimit = fragments.size
            adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount() = fragments.size
                // The fragments are created up front and kept in the list, so the adapter always
                // returns these same instances.
                override fun getItem(position: Int) = fragments[position]
            }
        }

        mBinding.stlTab.apply {
            setViewPager(mBinding.viewPager, mTitles)
            // This styles the titles from whatever tab is current straight after binding, before
            // the starting tab is set below.
            setTabTextSize(mBinding.stlTab.currentTab)
            setOnTabSelectListener(object : TabSelectListener {
                override fun onTabSelect(position: Int) {
                    currentTabPosition = position
                    onPageSelected(position)
                    setTabTextSize(position)
                }

                override fun onTabReselect(position: Int) {

                }
            })
        }

        // These are set only after the adapter and the tab strip are bound, so the pager and the
        // tab strip both land on the chosen starting page.
        mBinding.viewPager.currentItem = currentTabPosition
        mBinding.stlTab.currentTab = currentTabPosition
    }

    private fun setTabTextSize(position: Int) {
        // Returns early when the strip has no tabs, so getTitleView is never called on an empty
        // strip.
        if (mBinding.stlTab.tabCount <= 0) {
            return
        }
        for (offset in 0 until mBinding.stlTab.tabCount) {
            val titleV = mBinding.stlTab.getTitleView(offset)
            // Both branches use a size of 16f, so the typeface alone marks which tab is selected.
            if (position == offset) {
                titleV.textSize = 16f
                titleV.typeface = Typeface.DEFAULT_BOLD
            } else {
                titleV.textSize = 16f
                titleV.typeface = Typeface.DEFAULT
            }
        }

    }

}
