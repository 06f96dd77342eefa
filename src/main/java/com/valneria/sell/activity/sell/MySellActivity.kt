/*
 * Shows five SellRecordFragment pages in a ViewPager and keeps them in step with a radio group.
 * Swiping to a page checks the radio button at the same index and reloads that page's fragment.
 * Checking a button moves the pager to that button's index. The launch helper passes a start page
 * as the "index" extra, and initView reads it only after the pager and both listeners exist.
 */
package com.valneria.sell.activity.sell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.sell.R
import com.valneria.sell.activity.sell.fragment.SellRecordFragment
import com.valneria.sell.databinding.ActivityMySellBinding

/**
 * Description 我卖出的商品页面
 */
@Route(path = "/ModuleSell/MySellActivity")
class MySellActivity :
    BaseVMBActivity<MySellViewModel, ActivityMySellBinding>(R.layout.activity_my_sell) {

    /**
     * Start page from the "index" extra, or 0 when the extra is absent.
     */
    private var currentIndex: Int = 0

    companion object {
        fun launch(context: Context, index: Int) {
            context.startActivity(Intent(context, MySellActivity::class.java).apply {
                putExtra("index", index)
            })
        }
    }

    private fun initViewPager() {
        val fragments = ArrayList<Fragment>()
        // The first page gets a null argument and the other four get "1" to "4", so list position
        // matches button position.
        fragments.add(SellRecordFragment.newInstance(null))
        fragments.add(SellRecordFragment.newInstance("1"))
        fragments.add(SellRecordFragment.newInstance("2"))
        fragments.add(SellRecordFragment.newInstance("3"))
        fragments.add(SellRecordFragment.newInstance("4"))
        mBinding.sellPager.apply {
            // Set to 5, so every page stays alive and swiping back does not rebuild a fragment.
            offscreenPageLimit = fragments.size
            adapter = object :
                FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    // The FragmentManager may hand back a fragment it restored instead of the one
                    // created above, so the list entry is replaced to make onPageSelected reload
                    // the fragment that is actually attached.
                    val fragment = super.instantiateItem(container, position) as Fragment
                    fragments[position] = fragment
                    return fragment
                }
            }

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Depends on child i of the radio group being a RadioButton for page i.
                    // Checking it fires onCheckedChanged, which sets the pager to the page already
                    // shown.
                    val childAt = mBinding.sellRadioGroup.getChildAt(position)
                    (childAt as RadioButton).isChecked = true
                    val fragment = fragments[position] as SellRecordFragment
                    fragment.reloadFragment()
                }

            })
        }
        mBinding.sellRadioGroup.setOnCheckedChangeListener(object :
            RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Finds the checked button's index by matching child ids, so checking the third
                // button sets currentItem to 2.
                var childCount = mBinding.sellRadioGroup.childCount
                if (childCount > 0) {
                    var i = 0
                    while (i < childCount) {
                        if (mBinding.sellRadioGroup.getChildAt(i).id == checkedId) {
                            mBinding.sellPager.currentItem = i
                            break
                        }
                        i++
                    }
                }
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("我卖出的")
        initViewPager()
        currentIndex = intent.getIntExtra("index", 0)
        // With index 0 the pager is already on page 0, so onPageSelected does not fire and no
        // reload is triggered here.
        mBinding.sellPager.setCurrentItem(currentIndex)
    }
}
