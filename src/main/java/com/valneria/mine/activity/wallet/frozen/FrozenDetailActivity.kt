/*
 * Shows frozen-fund details as two FrozenDetailFragment pages, created with arguments 1 and 2, in
 * a ViewPager that stays in step with a radio group above it. initView reads the optional "page"
 * extra, which defaults to 1, before initViewPager builds the pager, so the extra decides which
 * page opens first. Swiping checks the radio button at the new position, and checking a button
 * moves the pager to that button's index. The view model holds no state.
 */
package com.valneria.mine.activity.wallet.frozen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.fragment.FrozenDetailFragment
import com.valneria.mine.databinding.ActivityFrozenDetailBinding

/**
 * 冻结明细
 */
@Route(path = "/ModuleMine/FrozenDetailActivity")
class FrozenDetailActivity : BaseVMBActivity<FrozenDetailViewModel, ActivityFrozenDetailBinding>(R.layout.activity_frozen_detail) {

    /**
     * Requested start page. Only 2 changes the opening page; any other value leaves the first page
     * shown.
     */
    private var page = 1

    private fun initViewPager() {
        val list = ArrayList<Fragment>()
        list.add(FrozenDetailFragment.newInstance(1))
        list.add(FrozenDetailFragment.newInstance(2))
        val viewPager = mBinding.frozenViewPager
        //设置缓存
        viewPager.offscreenPageLimit = list.size
        //设置适配器
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }
        }
        //左右滑页面同步切换顶部按钮的状态
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {

            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The radio group's children must be RadioButtons in the same order as the pages,
                // because the child at this index is cast directly and a different view type would
                // throw.
                val rb = mBinding.frozenRadioGroup.getChildAt(position) as RadioButton
                rb.isChecked = true
            }
        })
        //切换按钮同步切换指定的页面
        mBinding.frozenRadioGroup.setOnCheckedChangeListener { group, checkId ->
            val count = mBinding.frozenRadioGroup.childCount

            if (count > 0) {
                var i = 0
                // Searches for the index of the checked button. With two children and the second
                // one checked, i=1 tests child 0 and continues, then i=2 tests child 1, matches
                // and shows page 1. If no child matches, the loop stops once i reaches count and
                // the page stays where it is.
                while (true) {
                    i++
                    val rb = mBinding.frozenRadioGroup.getChildAt(i - 1)
                    if (rb.id == checkId) {
                        viewPager.currentItem = i - 1
                        break
                    }
                    if (i >= count) break
                }
            }
        }
        if (page == 2) {
            mBinding.frozenRadioGroup.check(R.id.rb_frozen_expenditure)
            viewPager.currentItem = 1
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("冻结明细")
        page = intent.getIntExtra("page", 1)
        initViewPager()
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, FrozenDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
