/*
 * Fetches goods-listing data for a game and publishes each result through its own LiveData for
 * observers. Each fetch method launches a coroutine, builds a new DataRepository, awaits one
 * request and, inside the block passed to handleRequest, stores response.data in the matching
 * field. The methods share no state and need no call order. When the same fetch runs twice at
 * once, whichever finishes last sets the value.
 */
package com.valneria.home.activity.goods

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class GoodsKindViewModel: BaseViewModel() {
    var goodsListData: MutableLiveData<ArrayList<GoodsListBean>> = MutableLiveData<ArrayList<GoodsListBean>>()
    var gameServerList: MutableLiveData<ArrayList<GameServerBean>> = MutableLiveData<ArrayList<GameServerBean>>()
    var gameSelectOptions: MutableLiveData<GameSelectOptionsBean> = MutableLiveData<GameSelectOptionsBean>()
    var gameQuickFilterValue:  MutableLiveData<List<GameQuickFilterBean>> = MutableLiveData<List<GameQuickFilterBean>>()

    fun getGameQuickFilter(gameId: String) {
        launch {
            val response = DataRepository().getGameQuickFilter(gameId)
            handleRequest(response) {
                gameQuickFilterValue.value = response.data
            }
        }
    }

    fun getGoodsList(params: GoodsListParams){
        launch {
            val response = DataRepository().getGoodsList(params)
            handleRequest(response) {
                goodsListData.value = response.data
            }
        }
    }

    /**
     * Nothing loads here, so observers get no data until a caller invokes one of the fetch
     * methods.
     */
    override fun start() {
    }

    fun getGameSelectOptions(gameId: String) {
        launch {
            // Options and server list wrap the id in GameIdParams, while the quick filter passes
            // the raw string.
            val params = GameIdParams(gameId)
            val response = DataRepository().getGameSelectOptions(params)
            handleRequest(response) {
                gameSelectOptions.value = response.data
            }
        }
    }

    fun getGameServerList(gameId: String) {
        launch {
            val params = GameIdParams(gameId)
            val response = DataRepository().getGameServerList(params)
            handleRequest(response) {
                gameServerList.value = response.data
            }
        }

    }
}
