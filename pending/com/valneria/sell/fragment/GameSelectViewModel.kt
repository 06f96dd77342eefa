package com.valneria.sell.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameListParams
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class GameSelectViewModel:BaseViewModel() {
    var gameListData = MutableLiveData<MutableList<GameListBean>>()
    fun getGameListData(page:Int,type:Int){
        launch(
            {
                val response = DataRepository().getGameListData(GameListParams(page,type))
                handleRequest(response, {
                    gameListData.value = response.data
                })
            })

    }

    override fun start() {

    }
}
