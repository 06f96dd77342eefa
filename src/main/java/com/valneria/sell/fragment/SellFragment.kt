/*
 * Builds the sell home screen: a flexbox list of hot games, a two-tab pager of full game lists,
 * and a button that opens a process dialog. lazyLoadData drives the setup by requesting index and
 * configuration data, then creating the list adapter and the pager. The observers registered in
 * createObserve fill the adapter and the shared processList when results arrive. Tapping a game
 * needs a logged-in user and otherwise starts login, and index data is fetched again whenever the
 * fragment is shown after being hidden.
 */
package com.valneria.sell.fragment

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.sell.R
import com.valneria.sell.activity.releaseCommodities.stepServer.StepServerSelectActivity
import com.valneria.sell.adapter.SellHotGameAdapter
import com.valneria.sell.databinding.FragmentSellBinding
import com.valneria.sell.dialog.ProcessDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.flyco.tablayout.listener.OnTabSelectListener

class SellFragment: BaseVMBFragment<SellViewModel,FragmentSellBinding>(R.layout.fragment_sell) {
    private var mAdapter: SellHotGameAdapter? = null
    private var mDialog: ProcessDialog? = null
    companion object {
        fun newInstance(): SellFragment {
            val fragment = SellFragment()
            return fragment
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.let {
            it.indexData.observe(this){
                // Results without hot games leave the current list as it is; before initRecycle
                // has built the adapter, the safe call fills nothing.
                if (it.hotGame!=null)mAdapter?.setNewInstance(it.hotGame)
            }

            it.libertyConfigList.observe(this){
                // The list is emptied and refilled in place, so the dialog, which is handed this
                // same list on every show, sees the latest configuration.
                processList.clear()
                processList.addAll(it)
            }
        }
    }

    private fun initRecycle() {
        mBinding.hotGameList.let {
            mAdapter = SellHotGameAdapter()
                .apply {
                    //点击事件
                    setOnItemClickListener { adapter, view, position ->
                        //判断是否登录
                        if (UserManager.isLogin()) {
                            val bean = adapter.data[position] as HomeDataBean.HotGame
                            val id = bean.id
                            val name = bean.name
                            if (id != null && name != null) {
                                StepServerSelectActivity.launch(it.context, id, name, null)
                            }
                        } else it.context?.let { context -> OneKeyLoginUtil().toLogin(context) }
                    }
                }
            val flexBoxLayoutManager =
                FlexboxLayoutManager(it.context, FlexDirection.ROW)
            it.layoutManager = flexBoxLayoutManager
            it.adapter = mAdapter
        }

    }

    /**
     * Tab titles in the same order as fragments: index 0 pairs with type 1 and index 1 with type
     * 2.
     */
    private val mTitles = arrayOf("手游","端游")

    private val fragments = ArrayList<Fragment>()
    private fun initViewPager(){
        fragments.clear()
        fragments.add(GameSelectFragment.newInstance(1))
        fragments.add(GameSelectFragment.newInstance(2))
        mBinding.gamePager.let {
            // A limit equal to the page count keeps every game-list page alive while the user
            // switches tabs.
            it.offscreenPageLimit = fragments.size
            it.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }
        }
        setTabTextSize(0)
        mBinding.slidingTabLayout.let {
            it.setViewPager(mBinding.gamePager,mTitles)
            it.setOnTabSelectListener(object : OnTabSelectListener{
                override fun onTabSelect(position: Int) {
                    it.onPageSelected(position)
                    setTabTextSize(position)
                }

                override fun onTabReselect(position: Int) {

                }

            })
        }

    }

    fun setTabTextSize(position : Int){
        var i = 0
        val tabCount = mBinding.slidingTabLayout.tabCount
        // The loop below is a do-while, which runs at least once, so this guard stops an empty tab
        // layout from asking for title 0.
        if(tabCount > 0){
            do {
                val mTextView = mBinding.slidingTabLayout.getTitleView(i)
                // Both branches keep 16sp; only the typeface marks the selected tab, e.g. position
                // 1 makes tab 1 bold and tab 0 normal.
                if(position == i){
                    mTextView.textSize = 16f
                    mTextView.typeface = Typeface.DEFAULT_BOLD
                }else{
                    mTextView.textSize = 16f
                    mTextView.typeface = Typeface.DEFAULT
                }
                i++
            }while (i < tabCount)


        }
    }
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getIndexData_2()
        mViewModel.getLibertyConfig("2")
        initRecycle()
        initViewPager()
        mBinding.publishProcessText.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Created on the first tap and reused afterwards; with no activity it stays null,
                // nothing is shown, and the next tap tries again.
                if (mDialog == null) {
                    mDialog = activity?.let { ProcessDialog(it) }
                }
                mDialog?.show(processList)
            }

        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Requests index data again on becoming visible, so the hot-game list refreshes through
        // the same observer.
        if(!hidden){
            mViewModel.getIndexData_2()
        }
    }
    override fun initView() {

    }

    /**
     * Shared by the config observer and the dialog; empty until the first configuration arrives.
     */
    private var processList: MutableList<LibertyConfigBean> = ArrayList()
}
