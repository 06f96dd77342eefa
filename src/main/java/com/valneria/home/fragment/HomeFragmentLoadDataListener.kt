/*
 * Passes the game selector's page and type requests straight to the fragment's view model.
 */
package com.valneria.home.fragment

import com.valneria.base.widgets.gameSelect.LoadDataListener

 class HomeFragmentLoadDataListener(private val fragment: HomeFragment):LoadDataListener{

     override fun loadData(page: Int, type: Int) {
         fragment.mViewModel.getGameListData(page, type)

     }

}
