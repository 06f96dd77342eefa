/*
 * Loads per-game data for a discount screen and publishes each result through its own LiveData
 * field. Each fetch method starts a coroutine with launch, calls a fresh DataRepository, and gives
 * handleRequest a block that copies response.data into the matching field. The four fetches share
 * no state beyond these fields and need no call order, so callers observe a field and then trigger
 * its fetch.
 */
package com.valneria.home.activity.discount.fragment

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

class DiscountFragmentViewModel : BaseViewModel() {
    var goodsListData = MutableLiveData<ArrayList<GoodsListBean>>();

    var gameServerList = MutableLiveData<ArrayList<GameServerBean>>();

    var gameSelectOptions = MutableLiveData<GameSelectOptionsBean>();
    var gameQuickFilterValue = MutableLiveData<List<GameQuickFilterBean>>();

    /**
     * Nothing loads at start; every field stays empty until its fetch method is called.
     */
    override fun start() {

    }

    fun getGameQuickFilter(gameId: String) {
        launch({
            val response = DataRepository().getGameQuickFilter(gameId)
            handleRequest(response, {
                gameQuickFilterValue.value = response.data;
            })
        })
    }

    fun getGoodsList(params: GoodsListParams) {
        launch({
            val response = DataRepository().getGoodsList(params);
            handleRequest(response, {
                goodsListData.value = response.data;
            })
        })
    }


    fun getGameSelectOptions(gameId: String) {
        launch({
            // The options and server endpoints take the id wrapped in GameIdParams, while the
            // quick-filter call passes the raw string.
            val param = GameIdParams(gameId);
            val response = DataRepository().getGameSelectOptions(param)
            handleRequest(response, {
                gameSelectOptions.value = response.data;
            })
        })
    }

    fun getGameServerList(gameId: String) {
        launch({
            val param = GameIdParams(gameId);
            val response = DataRepository().getGameServerList(param)
            handleRequest(response, {
                gameServerList.value = response.data;
            })
        })
    }
}
