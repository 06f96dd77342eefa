/*
 * Shows the user's published items as seven IssueRecordFragment pages in a ViewPager, each built
 * with its own argument (null, "0", "-1", "1", "2", "3", "4"), with a RadioGroup of tabs kept in
 * step with the pager. The intent extras "index" and "isToHome" choose the first page and what
 * back does. Selecting a page checks the radio button at the same child index, reloads that page
 * and sets the title bar's right action. Checking a button moves the pager to that button's child
 * index, so tab order must match page order.
 */
package com.valneria.sell.activity.issue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.valneria.sell.activity.issue.fragment.IssueRecordFragment
import com.valneria.sell.activity.sell.MySellActivity
import com.valneria.sell.databinding.ActivityMyIssueBinding

@Route(path = "/ModuleSell/MyIssueActivity")
class MyIssueActivity : BaseVMBActivity<MyIssueViewModel, ActivityMyIssueBinding>(R.layout.activity_my_issue) {

    /**
     * Filled once by initViewPager. The adapter and both listeners index into it, and each entry
     * is cast to IssueRecordFragment.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Read from the intent, then kept equal to the last selected page by onPageSelected so
     * onNewIntent can return to it.
     */
    private var currentIndex = 0
    private var isToHome = false

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("\u6211\u53d1\u5e03\u7684")
            titleLayout.setLeftOnclick(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    back()
                }
            })
            // The pager and its listeners must exist before currentItem is set below. Because the
            // page-change listener is attached inside initViewPager, moving to another page here
            // runs onPageSelected.
            initViewPager()
            currentIndex = intent.getIntExtra("index", 0)
            isToHome = intent.getBooleanExtra("isToHome", false)
            issuePager.currentItem = currentIndex

        }
    }

    /**
     * The title back button and the system back key both come here. With isToHome set it opens the
     * main activity through RouterManager and does not call finish here.
     */
    private fun back() {
        if (isToHome) {
            RouterManager.getInstance().openMainActivity(1)
        } else {
            finish()
        }
    }

    /**
     * super is not called, so back() alone decides whether the activity finishes.
     */
    override fun onBackPressed() {
        back()
    }

    private fun initViewPager() {
        fragments.apply {
            add(IssueRecordFragment.newInstance(null))
            add(IssueRecordFragment.newInstance("0"))
            add(IssueRecordFragment.newInstance("-1"))
            add(IssueRecordFragment.newInstance("1"))
            add(IssueRecordFragment.newInstance("2"))
            add(IssueRecordFragment.newInstance("3"))
            add(IssueRecordFragment.newInstance("4"))
        }

        mBinding.apply {
            with(issuePager) {
                // Equal to the page count (7), so every page stays within the offscreen limit and
                // no page is torn down when swiping away from it.
                offscreenPageLimit = fragments.count()
                adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                    override fun getCount() = fragments.count()

                    // Returns the prebuilt instance rather than creating one, so the same objects
                    // are reached through fragments[position] elsewhere.
                    override fun getItem(position: Int) = fragments[position]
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
                        currentIndex = position
                        (issueRadioGroup.getChildAt(position) as RadioButton).isChecked = true
                        (fragments[position] as IssueRecordFragment).reloadFragment()
                        // Only pages 3 and 4 get a right-hand title action. On page 3 it calls
                        // setGoodsStatus(2) and on page 4 setGoodsStatus(1) on that page's
                        // fragment, while other pages clear it with an empty label.
                        when (position) {
                            3 -> {
                                titleLayout.setRightView(
                                    "\u5168\u90e8\u4e0b\u67b6",
                                    object : OnMultiClickListener() {
                                        override fun onMultiClick(v: View?) {
                                            (fragments[position] as IssueRecordFragment).setGoodsStatus(
                                                2
                                            )
                                        }
                                    })
                            }
                            4 -> {
                                titleLayout.setRightView(
                                    "\u5168\u90e8\u4e0a\u67b6",
                                    object : OnMultiClickListener() {
                                        override fun onMultiClick(v: View?) {
                                            (fragments[position] as IssueRecordFragment).setGoodsStatus(
                                                1
                                            )
                                        }
                                    })
                            }
                            else -> {
                                titleLayout.setRightView("")
                            }

                        }
                    }

                })
            }
            // Maps the checked button back to a page by child position, e.g. the fifth child moves
            // the pager to index 4. If no child has checkedId, the pager stays where it is.
            issueRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                        val len = issueRadioGroup.childCount
                        if (len > 0) {
                            for (i in 0 until len) {
                                if (issueRadioGroup.getChildAt(i).id == checkedId) {
                                    issuePager.currentItem = i
                                    return
                                }
                            }
                        }
                }
            })
        }
    }

    /**
     * Returns to currentIndex, the last selected page, without reading extras from the new intent.
     * A failed cast or an out-of-range index is caught and only printed.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            with(mBinding) {
                issuePager.currentItem = currentIndex
                (issueRadioGroup.getChildAt(currentIndex) as RadioButton).isChecked = true
                (fragments[currentIndex] as IssueRecordFragment).reloadFragment()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * initView reads both extras: index is the starting page (0 to 6) and isToHome picks the
         * back behaviour.
         */
        fun launch(context: Context, index: Int, isToHome: Boolean) {
            context.startActivity(Intent(context, MyIssueActivity::class.java).apply {
                putExtra("index", index)
                putExtra("isToHome", isToHome)
            })
        }
    }

}
