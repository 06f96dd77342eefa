/*
 * Switches the home page to the tapped game tab. It marks only the tab with a matching id as
 * selected and copies that game's icon and id into the fragment. It then redraws the tabs and
 * fetches the game's options, servers and quick filters, before resetting the menu list, reloading
 * it and setting the start index back to 0.
 */
package com.valneria.home.fragment

import android.view.View
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.utils.OnMultiClickListener

class HomeFragmentCreateTabValueClickListener(
    private val list: List<HomeDataBean.IndexGame>,
    private val bean: HomeDataBean.IndexGame,
    private val fragment: HomeFragment
) : OnMultiClickListener() {

    override fun onMultiClick(v: View?) {
        list.forEach {
            it.isSelect = it.id == bean.id
        }
        bean.icon?.let {
            fragment.mGameIcon = it
        }
        fragment.initTabs(list, false)
        bean.id?.let {
            fragment.mGameId = it
            fragment.mViewModel.getGameSelectOptions(it)
            fragment.mViewModel.getGameServerList(it)
            fragment.mViewModel.getGameQuickFilter(it)
        }
        fragment.resetData()
        fragment.getMenuListData()
        fragment.startIndex = 0
    }
}
