/*
 * Shows one category of games in a four-column grid that loads further pages as the user scrolls,
 * and opens the server-selection step for a tapped game. initView reads the type, builds the grid
 * and asks the view model for page 1. Each load-more raises the page counter and asks again. The
 * view model's LiveData returns every page, and the observer uses the same counter to choose
 * between replacing and appending, so page must change before each request.
 */
package com.valneria.sell.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.valneria.base.adapter.GameSelectAdapter
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.GameListBean
import com.valneria.base.help.UserManager
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.sell.R
import com.valneria.sell.activity.releaseCommodities.stepServer.StepServerSelectActivity
import com.valneria.sell.databinding.FragmentGameSelectBinding

class GameSelectFragment : BaseVMBFragment<GameSelectViewModel, FragmentGameSelectBinding>(R.layout.fragment_game_select) {

    /**
     * Built in initView; until then the list observer does nothing.
     */
    private var mAdapter: GameSelectAdapter? = null

    private var page = 1
    private var type = 1
    companion object {
        fun newInstance(type: Int): GameSelectFragment {
            val fragment = GameSelectFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.gameListData.observe(this) {
            if (mAdapter != null) {
                // Page 1 replaces the contents; any later page is appended after what is already
                // shown.
                if (page == 1) {
                    mAdapter?.setNewInstance(it)
                } else {
                    mAdapter?.addData(it)
                }
                // A page under 15 items is taken as the last: if page 2 returns 9 items they are
                // appended and load-more is turned off.
                if (it != null && it.size < 15) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun initView() {
        arguments?.let { type = it.getInt("type", 1) }
        mAdapter = GameSelectAdapter()
            .apply {
                //点击事件
                setOnItemClickListener { adapter, view, position ->
                    //判断是否登录
                    if (UserManager.isLogin()) {
                        val bean = adapter.data[position] as GameListBean
                        val id = bean.id
                        val name = bean.name
                        val context = this@GameSelectFragment.context
                        // Without an id, a name or an attached context the tap does nothing.
                        if (id != null && name != null && context != null) {
                            StepServerSelectActivity.launch(context, id, name, null)
                        }
                    } else this@GameSelectFragment.context?.let { OneKeyLoginUtil().toLogin(it) }
                }
            }
        mBinding.apply {
            refreshLayout.let {
                // Refresh is off, so page only ever grows from 1 and setNewInstance runs for the
                // first load alone.
                it.setEnableRefresh(false)
                it.setOnLoadMoreListener {
                    page++
                    requestData()
                }
            }

            gameList.let {
                it.layoutManager = GridLayoutManager(it.context, 4)
                it.adapter = mAdapter
            }
        }
        mViewModel.getGameListData(page,type)
    }

    private fun requestData() {
        mViewModel.getGameListData(page,type)
    }
}
