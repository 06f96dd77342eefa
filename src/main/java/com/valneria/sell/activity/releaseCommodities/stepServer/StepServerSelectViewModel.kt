/*
 * Loads the data for a step where a game server is selected while releasing goods, and exposes it
 * through LiveData for the screen to observe. Each fetch method launches a coroutine, creates a
 * DataRepository, makes one request and passes the response to handleRequest, whose block copies
 * response.data into the matching LiveData. The methods share no state other than these LiveData
 * fields and can be called in any order.
 */
package com.valneria.sell.activity.releaseCommodities.stepServer

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.bean.EditGoodsInfoBean
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameListParams
import com.valneria.base.bean.GameServerBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class StepServerSelectViewModel : BaseViewModel() {
    /**
     * Filled by getGameServerList with the servers returned for a game id.
     */
    var gameServerList = MutableLiveData<ArrayList<GameServerBean>>()
    /**
     * Filled by getEditGoodsInfo, keyed by goods id rather than game id.
     */
    val editGoodsInfoValue = MutableLiveData<EditGoodsInfoBean>()
    val goodsInfoValue = MutableLiveData<AddsGoodsInfoBean>()

    /**
     * Left empty, so nothing loads until a caller invokes one of the fetch methods.
     */
    override fun start() {

    }

    var gameListData = MutableLiveData<MutableList<GameListBean>>()
    fun getAddsGoodsInfo(gameId:String) {
        launch {
            val response = DataRepository().getAddGoodsInfo(gameId)
            handleRequest<AddsGoodsInfoBean>(response){
                goodsInfoValue.value = response.data
            }
        }
    }
    fun getEditGoodsInfo(goodsId:String) {
        launch {
            val response = DataRepository().getEditGoodsInfo(goodsId)
            handleRequest<EditGoodsInfoBean>(response){
                editGoodsInfoValue.value = response.data
            }
        }
    }
    fun getGameListData(page: Int, type: Int) {
        launch {
            val response = DataRepository().getGameListData(GameListParams(page, type))
            // The request is typed as ArrayList, which is a MutableList, so response.data can be
            // assigned to gameListData.
            handleRequest<ArrayList<GameListBean>>(response){
                gameListData.value = response.data
            }
        }
    }
    fun getGameServerList(gameId:String) {
        launch {
            val response = DataRepository().getGameServerList(GameIdParams(gameId = gameId))
            handleRequest<ArrayList<GameServerBean>>(response){
                gameServerList.value = response.data
            }
        }
    }
}
