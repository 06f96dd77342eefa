/*
 * Shows income and expenditure details as two IncomeDetailFragment pages, created with arguments 1
 * and 2, in a ViewPager that stays in step with a radio group. initView reads the optional "page"
 * extra, which defaults to 1, and then builds the pager, so a value of 2 opens the second page.
 * Swiping checks the matching radio button. Only on the second page, it also puts a
 * withdrawal-records entry on the right side of the title bar. Checking a button moves the pager
 * to that button's index.
 */
package com.valneria.mine.activity.wallet.income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.fragment.IncomeDetailFragment
import com.valneria.mine.activity.wallet.withdrawRecord.WithdrawRecordActivity
import com.valneria.mine.databinding.ActivityIncomeDetailBinding

/**
 * 收支明细
 */
@Route(path = "/ModuleMine/IncomeDetailActivity")
class IncomeDetailActivity :
    BaseVMBActivity<IncomeViewModel, ActivityIncomeDetailBinding>(R.layout.activity_income_detail) {

    private var page = 1

    private fun initViewPager() {
        val list = ArrayList<Fragment>()
        list.add(IncomeDetailFragment.newInstance(1))
        list.add(IncomeDetailFragment.newInstance(2))
        val viewPager = mBinding.vpIncome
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
                val rb = mBinding.rgIncome.getChildAt(position) as RadioButton
                rb.isChecked = true
                // The right action in the title bar depends on the page. Index 1 gets a text entry
                // that opens WithdrawRecordActivity, and any other index resets it with a
                // text-only call that passes no listener.
                if (position == 1) {
                    mBinding.titleLayout.setRightView("提现明细", object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            WithdrawRecordActivity.launch(this@IncomeDetailActivity)
                        }
                    })
                } else {
                    mBinding.titleLayout.setRightView("")
                }
            }
        })
        //切换按钮同步切换指定的页面
        mBinding.rgIncome.setOnCheckedChangeListener { group, checkId ->
            val count = mBinding.rgIncome.childCount
            if (count > 0) {
                var i = 0
                // Linear search for the checked button's index. For example, with two children and
                // the first one checked, i=1 matches child 0 and page 0 is shown.
                while (true) {
                    i++
                    val rb = mBinding.rgIncome.getChildAt(i - 1)
                    if (rb.id == checkId) {
                        viewPager.currentItem = i - 1
                        break
                    }
                    if (i >= count) break
                }
            }
        }
        if (page == 2) {
            mBinding.rgIncome.check(R.id.rb_expenditure)
            // Moving from item 0 to item 1 fires onPageSelected above, so the withdrawal entry
            // also appears when the screen opens on the second page.
            viewPager.currentItem = 1
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("收支明细")

        page = intent.getIntExtra("page", 1)
        initViewPager()
    }

    companion object {

        fun launch(context: Context) {
            val intent = Intent(context, IncomeDetailActivity::class.java)
            context.startActivity(intent)
        }
    }
}
