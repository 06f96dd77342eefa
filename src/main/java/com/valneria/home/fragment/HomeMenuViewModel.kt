/*
 * Loads goods listings, a game's select options and its server list through DataRepository, each
 * inside launch, and sets the returned data on a matching MutableLiveData in the block passed to
 * handleRequest. The three loaders share no state and can run in any order; a repeat call replaces
 * the earlier value.
 */
package com.valneria.home.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class HomeMenuViewModel: BaseViewModel() {
    /**
     * Nothing is fetched here; each LiveData stays empty until its loader below is called.
     */
    override fun start() {
    }

    var goodsList = MutableLiveData<ArrayList<GoodsListBean>>()
    var gameServerList = MutableLiveData<ArrayList<GameServerBean>>()
    var gameSelectOptions = MutableLiveData<GameSelectOptionsBean>()

    fun getMenuList(params: GoodsListParams) {
        launch {
            val result = DataRepository().getGoodsList(params)
            handleRequest(result) {
                goodsList.value = result.data
            }
        }
    }

    fun getGameSelectOptions(gameId: String) {
        launch {
            // The bare game id is wrapped in GameIdParams, the same request shape
            // getGameServerList uses.
            val result = DataRepository().getGameSelectOptions(GameIdParams(gameId))
            handleRequest(result) {
                gameSelectOptions.value = result.data
            }
        }
    }

    fun getGameServerList(gameId: String) {
        launch {
            val result = DataRepository().getGameServerList(GameIdParams(gameId))
            handleRequest(result) {
                gameServerList.value = result.data
            }
        }
    }
}
