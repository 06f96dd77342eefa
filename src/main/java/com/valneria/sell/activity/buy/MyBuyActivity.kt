/*
 * Shows purchase records as six BuyRecordFragment pages in a ViewPager, with a radio group acting
 * as the tab bar. initViewPager builds the pages and wires two listeners that keep the pager and
 * the radio group in step. initView then reads the "index" and "isToHome" extras passed by launch
 * and jumps to that page. Both the title's back control and the system back key go through back(),
 * which either opens the main screen at tab 0 or finishes.
 */
package com.valneria.sell.activity.buy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R
import com.valneria.sell.activity.buy.fragment.BuyRecordFragment
import com.valneria.sell.databinding.ActivityMyBuyBinding

@Route(path = "/ModuleSell/MyBuyActivity")
class MyBuyActivity : BaseVMBActivity<MyBuyViewModel, ActivityMyBuyBinding>(R.layout.activity_my_buy) {
    //当前要进入的tab
    private var currentIndex : Int = 0
    //返回时是否回到首页
    private var isToHome : Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("我购买的")
        mBinding.titleLayout.setLeftOnclick(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                back()
            }
        })
        initViewPager()
        // Read after initViewPager, so the adapter and page listener already exist when
        // currentItem is set below.
        currentIndex = intent.getIntExtra("index", 0)
        isToHome = intent.getBooleanExtra("isToHome", false)
        mBinding.buyPager.currentItem = currentIndex
    }

    companion object {
        /**
         * index 要显示的tab位置
         * isToHome 返回时是否回到首页
         */
        fun launch(context: Context, index: Int, isToHome: Boolean) {
            val intent = Intent(context, MyBuyActivity::class.java)
            intent.putExtra("index", index)
            intent.putExtra("isToHome", isToHome)
            context.startActivity(intent)
        }
    }
    override fun onBackPressed() {
        back()
    }

    /**
     * 返回键被点击 判断是否要返回首页
     */
    private fun back() {
        // With isToHome true, back opens the main activity at tab 0 and does not finish this
        // screen in that branch.
        if (isToHome) {
            RouterManager.getInstance().openMainActivity(0)
        } else {
            finish()
        }
    }

    private fun initViewPager() {
        // Page order must match the order of the radio group's children, because both listeners
        // map between them only by index. The first page gets a null argument and the others get
        // "0" to "4".
        val mList = ArrayList<Fragment>()
        mList.add(BuyRecordFragment.newInstance(null))
        mList.add(BuyRecordFragment.newInstance("0"))
        mList.add(BuyRecordFragment.newInstance("1"))
        mList.add(BuyRecordFragment.newInstance("2"))
        mList.add(BuyRecordFragment.newInstance("3"))
        mList.add(BuyRecordFragment.newInstance("4"))
        // A limit equal to the page count (6) keeps every fragment alive once it has been created.
        mBinding.buyPager.offscreenPageLimit = mList.size
        mBinding.buyPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return mList.size
            }

            override fun getItem(position: Int): Fragment {
                return mList[position]
            }

            // Replaces the list entry with the fragment the manager actually attached, which may
            // be an existing instance rather than the one from getItem. This way, reloadFragment
            // later runs on the fragment that is shown.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position) as Fragment
                mList[position] = fragment
                return fragment
            }
        }
        mBinding.buyPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Assumes the child at the same index is a RadioButton. Checking it fires the
                // radio listener, which sets the same currentItem again, so the page does not
                // change a second time.
                val rButton = mBinding.buyRadioGroup.getChildAt(position) as RadioButton
                rButton.isChecked = true
                val fragment = mList[position] as BuyRecordFragment
                // Each page reloads its data every time it becomes selected, not only when it is
                // first created.
                fragment.reloadFragment()
            }
        })
        mBinding.buyRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                //点击的位置 切换viewpager的界面
                val count: Int = mBinding.buyRadioGroup.childCount
                if (count > 0) {
                    // Finds the index of the checked child. For example, checking the third button
                    // gives i = 2 and shows the page created with "1".
                    for (i in 0 until count) {
                        val rButton = mBinding.buyRadioGroup.getChildAt(i)
                        if (rButton.id == checkedId) {
                            mBinding.buyPager.currentItem = i
                            break
                        }
                    }
                }
            }
        })
    }

}
