/*
 * Empty view model paired with GameImgListFragment, whose start does nothing.
 */
package com.valneria.home.fragment.detail

import com.valneria.base.base.BaseViewModel

class GameImgListViewModel: BaseViewModel() {
    override fun start() {

    }


}
