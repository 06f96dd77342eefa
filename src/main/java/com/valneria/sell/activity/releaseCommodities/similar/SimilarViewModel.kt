/*
 * Holds the similar-goods result for SimilarGoodsActivity. getSimilarList runs the request inside
 * launch and, when handleRequest accepts the response, puts its data into similarGoodsValue, which
 * the activity observes.
 */
package com.valneria.sell.activity.releaseCommodities.similar

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.SimilarByIdParam
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class SimilarViewModel : BaseViewModel() {

    override fun start() {
    }

    val similarGoodsValue: MutableLiveData<List<GoodsListBean>> = MutableLiveData()

    fun getSimilarList(params: SimilarByIdParam) {
        launch {
            val response = DataRepository().getGoodsById(params)
            handleRequest(response, {
                similarGoodsValue.value = response.data
            })

        }
    }
}
