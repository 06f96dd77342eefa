/*
 * Loads home-screen data from the backend for observers of its LiveData fields. Each fetch method
 * starts a coroutine with launch, calls a new DataRepository, and hands the response to
 * handleRequest with a block that writes response.data into one LiveData. The methods share no
 * state besides these fields and need no call order. A later call replaces the value set by an
 * earlier one.
 */
package com.valneria.home.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameListParams
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.help.CacheManager
import com.valneria.base.http.DataRepository

class HomeViewModel : BaseViewModel(){

    //活动数据
    var homeData = MutableLiveData<HomeDataBean>()
    //大类游戏数据
    var gameListData = MutableLiveData<MutableList<GameListBean>>()
    //客服回复的值
    var waiterValue = MutableLiveData<String>()
    //小类商品列表
    var goodsList = MutableLiveData<ArrayList<GoodsListBean>>()
    //服务器、国服等分类
    var gameServerList = MutableLiveData<ArrayList<GameServerBean>>()

    /**
     * Holds the selectable options for one game, filled by getGameSelectOptions.
     */
    var gameSelectOptions = MutableLiveData<GameSelectOptionsBean>()

    /**
     * 游戏快速筛选
     */
    var gameQuickFilterValue = MutableLiveData<List<GameQuickFilterBean>>()

    //获取商品筛选项
    fun getGameQuickFilter(gameId:String){
        launch {
            val response = DataRepository().getGameQuickFilter(gameId)
            this@HomeViewModel.handleRequest(response) {
                // The whole list is replaced. If calls for two games overlap, the list from
                // whichever response arrives last stays, whatever the call order.
                gameQuickFilterValue.value = response.data
            }
        }
    }

    fun getMenuList(params: GoodsListParams){
        launch {
            val response = DataRepository().getGoodsList(params)
            this@HomeViewModel.handleRequest(response) {
                goodsList.value = response.data
            }
        }
    }

    //获取客服
    fun getWaiter(game_id:String){
        launch {
            val response = DataRepository().getWaiter(game_id)
            this@HomeViewModel.handleRequest(response) {
                waiterValue.value = response.data
            }
        }
    }

    /**
     * Does no work here, so nothing loads until a caller runs one of the fetch methods.
     */
    override fun start() {
    }

    /**
     * 上传pushId
     */
    fun uploadPushId() {
        launch {
            // Without a cached push id the coroutine ends here and no request is sent.
            val pushId = CacheManager.getPushId() ?: return@launch
            val result = DataRepository().updateUserPushId(pushId)
            // The success block is empty, so the result updates no LiveData.
            this@HomeViewModel.handleRequest(result, { })
        }
    }

    fun getGameListData(page: Int, type: Int){
        launch {
            // Each page replaces gameListData instead of being appended, so any list built across
            // pages must be kept by the observer.
            val params = GameListParams(page, type)
            val response = DataRepository().getGameListData(params)
            this@HomeViewModel.handleRequest(response){
                gameListData.value = response.data
            }
        }
    }

    fun getGameSelectOptions(gameId: String){
        launch {
            val params = GameIdParams(gameId)
            val response = DataRepository().getGameSelectOptions(params)
            this@HomeViewModel.handleRequest(response){
                gameSelectOptions.value = response.data
            }
        }
    }

    fun getGameServerList(gameId: String){
        launch {
            val params = GameIdParams(gameId)
            val response = DataRepository().getGameServerList(params)
            this@HomeViewModel.handleRequest(response){
                gameServerList.value = response.data
            }
        }
    }

    /**
     * Fills homeData, which the field comment describes as activity data.
     */
    fun getHomeData_2(){
        launch {
            val response = DataRepository().getHomeData()
            this@HomeViewModel.handleRequest(response){
                homeData.value = response.data
            }
        }
    }
}
