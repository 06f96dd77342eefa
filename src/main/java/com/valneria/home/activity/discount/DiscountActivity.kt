/*
 * Shows a listing screen whose title, two slogan lines and banner image depend on the integer
 * "type" extra. It then builds one tab and one pager page for each game in a list loaded by
 * DiscountViewModel. Callers start it through launch, which puts "type" into the intent. initView
 * reads the type and asks for the list, and createObserve hands each list the LiveData emits to
 * initViewPager. Each page is a DiscountFragment created from the type and a game id, and
 * selecting a page calls its reloadFragment.
 */
package com.valneria.home.activity.discount

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.OnTabSelectListener
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.HomeDataBean
import com.valneria.home.R
import com.valneria.home.activity.discount.fragment.DiscountFragment
import com.valneria.home.databinding.ActivityDiscountBinding

@Route(path = "/ModuleHome/DiscountActivity")
class DiscountActivity :
    BaseVMBActivity<DiscountViewModel, ActivityDiscountBinding>(R.layout.activity_discount) {

    private var type = 1

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to 1. A value other than 1, 2 or 3 matches no branch, so the
        // layout's own header stays, but the list is still requested.
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                //降价专区
                mBinding.apply {
                    tvTitle.text = "降价专区"
                    tvSloganOne.text = "全网优质账号限时降价"
                    tvSloganTwo.text = "捡漏就趁现在…"
                    ivTopImg.setImageResource(R.mipmap.ic_reduction_top)
                }
            }
            2 -> {
                //折扣专区
                mBinding.apply {
                    tvTitle.text = "折扣专区"
                    tvSloganOne.text = "平台智能算法推荐，"
                    tvSloganTwo.text = "低于市场均价账号尽在于此。"
                    ivTopImg.setImageResource(R.mipmap.ic_discount_top)
                }
            }
            3 -> {
                //性价比专区
                mBinding.apply {
                    tvTitle.text = "性价比专区"
                    tvSloganOne.text = "免去您对比和纠结的烦恼，"
                    tvSloganTwo.text = "我们为您提供同属性高性价比商品。"
                    ivTopImg.setImageResource(R.mipmap.ic_performance_top)
                }
            }
        }
        // The result is not returned here; it arrives later through indexListValue, which
        // createObserve observes.
        mViewModel.getIndexList()
        mBinding.icBack.setOnClickListener { finish() }
    }

    private fun initViewPager(list: MutableList<HomeDataBean.IndexGame>) {
        val titles = mutableListOf<String>()
        val vpFragments = mutableListOf<Fragment>()
        // Names and ids are collected separately, so tab titles line up with pages only when every
        // game has both a non-null name and a non-null id.
        list.forEach { temp ->
            temp.name?.let { titles.add(it) }
            temp.id?.let {
                vpFragments.add(DiscountFragment.newInstance(type, it))
            }
        }
        val viewPager = mBinding.vpDiscount
        // Setting the limit to the page count keeps every page alive while swiping; with 5 games
        // the limit is 5.
        viewPager.offscreenPageLimit = vpFragments.size

        val fragmentAdapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return vpFragments[position]
            }

            override fun getCount(): Int {
                return vpFragments.size
            }
        }
        viewPager.adapter = fragmentAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // This cast holds because every page added above is a DiscountFragment.
            override fun onPageSelected(position: Int) {
                (vpFragments[position] as DiscountFragment).reloadFragment()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        val tabDiscount = mBinding.tabDiscount
        // The tab labels are taken, in order, from the titles gathered above.
        tabDiscount.setViewPager(mBinding.vpDiscount, titles.toTypedArray())
        tabDiscount.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabDiscount.onPageSelected(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        // Every emission calls initViewPager again, which sets a new adapter and adds another page
        // listener to the same pager.
        mViewModel.indexListValue.observe(this) { list ->
            initViewPager(list)
        }
    }

    companion object {
        /**
         * Pass 1, 2 or 3 for type so that a header branch in initView matches.
         */
        fun launch(context: Context, type: Int) {
            val intent = Intent(context, DiscountActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun isSetStatusMargin(): Boolean = false

    override fun setFullScreen(): Boolean = false

}
