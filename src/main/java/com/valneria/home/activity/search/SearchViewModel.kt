/*
 * Fetches search-screen data through DataRepository and publishes each response on its own
 * LiveData field for observers. Every public method starts a coroutine with launch, creates a
 * fresh DataRepository, awaits one request and passes the result to handleRequest, whose block
 * copies result.data into the matching LiveData. The methods share no state besides these fields,
 * so they can be called in any order. A later response for the same field replaces the earlier
 * value.
 */
package com.valneria.home.activity.search

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameListParams
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.bean.KeyWordRelationBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class SearchViewModel : BaseViewModel() {

    /**
     * Does nothing, so data is loaded only when one of the request methods below is called.
     */
    override fun start() {
    }

    /**
     * These fields are var, so observers must be attached to the current LiveData instances;
     * assigning a new one would leave existing observers on the old object.
     */
    var goodsList = MutableLiveData<ArrayList<GoodsListBean>>()
    var gameServerList = MutableLiveData<ArrayList<GameServerBean>>()//区服列表数据
    var gameSelectOptions = MutableLiveData<GameSelectOptionsBean>()
    var gameListData = MutableLiveData<MutableList<GameListBean>>()
    var recommendGoodsList = MutableLiveData<ArrayList<GoodsListBean>>()//推荐商品列表
    var keyWordRelationValue = MutableLiveData<List<KeyWordRelationBean>>()//列表联想词

    fun getKeywordRelation(searchKey: String, gameId: Int) {
        launch {
            val result = DataRepository().getKeywordRelation(searchKey, gameId)
            handleRequest(result) {
                keyWordRelationValue.value = result.data
            }
        }
    }

    fun getMenuList(params: GoodsListParams) {
        launch {
            val result = DataRepository().getGoodsList(params)
            handleRequest(result) {
                goodsList.value = result.data
            }
        }
    }

    fun getRecommendGoods(gameId: Int) {
        launch {
            val result = DataRepository().getRecommendGoods(gameId)
            handleRequest(result) {
                recommendGoodsList.value = result.data
            }
        }
    }

    /**
     * Only sends the request; its handleRequest block is empty, so no LiveData field is updated.
     */
    fun setUserGamePool(gameId: String, goodsId: String, type: String) {
        launch {
            val result = DataRepository().setUserGamePool(goodsId, gameId, type)
            handleRequest(result) {
            }
        }
    }

    /**
     * page and type are packed into GameListParams, and each response replaces gameListData rather
     * than appending to the previous page.
     */
    fun getGameListData(page: Int, type: Int) {
        launch {
            val params = GameListParams(page, type)
            val result = DataRepository().getGameListData(params)
            handleRequest(result) {
                gameListData.value = result.data
            }
        }
    }

    fun getGameSelectOptions(gameId: String) {
        launch {
            val params = GameIdParams(gameId)
            val result = DataRepository().getGameSelectOptions(params)
            handleRequest(result) {
                gameSelectOptions.value = result.data
            }
        }
    }


    fun getGameServerList(gameId: String) {
        launch {
            val params = GameIdParams(gameId)
            val result = DataRepository().getGameServerList(params)
            handleRequest(result) {
                gameServerList.value = result.data
            }
        }
    }
}
