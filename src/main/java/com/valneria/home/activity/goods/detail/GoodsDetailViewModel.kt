/*
 * Backs a goods detail screen: each public method starts a coroutine through launch, calls one
 * DataRepository endpoint on a new repository instance, and passes the result to handleRequest
 * with a block that writes into one of the LiveData fields the screen observes. No method reads
 * another's state, so the calls can run in any order.
 */
package com.valneria.home.activity.goods.detail

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.bean.ShareBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class GoodsDetailViewModel : BaseViewModel() {
    val goodsDetailValue = MutableLiveData<GoodsDetailBean>()
    val collectValue = MutableLiveData<Boolean>()
    val collectDeleteValue = MutableLiveData<Boolean>()
    /**
     * Holds whether the status just sent was "1", not whether the request worked.
     */
    val setGoodsStatusValue = MutableLiveData<Boolean>()
    val deleteGoodsValue = MutableLiveData<Boolean>()
    val shareUrlValue = MutableLiveData<ShareBean>()
    var waiterValue = MutableLiveData<String>()
    val libertyConfigList = MutableLiveData<List<LibertyConfigBean>>()
    val safeguardConfigList = MutableLiveData<List<LibertyConfigBean>>()
    val safeguardConfigValue = MutableLiveData<ConfigBean>()
    var recommendGoodsList = MutableLiveData<ArrayList<GoodsListBean>>()
    val submitBargainSuccess = MutableLiveData<Boolean>()

    /**
     * Left empty, so nothing loads until the screen calls the methods below.
     */
    override fun start() { }

    /**
     * deleteGoodsValue is only ever set to true, so observers react to the emission itself rather
     * than its value.
     */
    fun deleteUserGoods(goods_id: String) {
        launch {
            val result = DataRepository().deleteUserGoods(goods_id)
            handleRequest(result, {
                deleteGoodsValue.value = true
            })
        }
    }

    fun getConfig(key: String) {
        launch {
            val result = DataRepository().getConfig(key)
            handleRequest(result, {
                safeguardConfigValue.value = result.data
            })
        }
    }

    fun getGoodsDetail(goodsId: String) {
        launch {
            val result = DataRepository().getGoodsDetail(goodsId)
            handleRequest(result, {
                goodsDetailValue.value = result.data
            })
        }
    }

    /**
     * The type decides where the data goes: "1" fills libertyConfigList and "3" fills
     * safeguardConfigList. Any other type still runs the request but stores nothing.
     */
    fun getLibertyConfig(type: String) {
        launch {
            val result = DataRepository().getLibertyConfig(type)
            handleRequest(result, {
                when (type) {
                    "1" -> { libertyConfigList.value = result.data }
                    "3" -> { safeguardConfigList.value = result.data }
                }
            })
        }
    }

    fun getRecommendGoods(gameId: Int) {
        launch {
            val result = DataRepository().getRecommendGoods(gameId)
            handleRequest(result, {
                recommendGoodsList.value = result.data
            })
        }
    }

    fun getWaiter(game_id: String) {
        launch {
            val result = DataRepository().getWaiter(game_id)
            handleRequest(result, {
                waiterValue.value = result.data
            })
        }
    }

    fun setGoodsStatus(status: String, goods_id: String) {
        launch {
            val result = DataRepository().setGoodsStatus(status, goods_id)
            handleRequest(result, {
                // For example, status "1" posts true and "0" posts false.
                setGoodsStatusValue.value = status == "1"
            })
        }
    }

    /**
     * The repository receives goodsId before gameId, the reverse of this method's parameter order.
     */
    fun setUserGamePool(gameId: String, goodsId: String, type: String) {
        launch {
            val result = DataRepository().setUserGamePool(goodsId, gameId, type)
            // The block is empty, so no LiveData changes and callers get no signal back from this
            // call.
            handleRequest(result, { })
        }
    }

    fun shareUrl(goodsId: String) {
        launch {
            val result = DataRepository().shareUrl(goodsId)
            handleRequest(result, {
                shareUrlValue.value = result.data
            })
        }
    }

    /**
     * The price is passed to the repository as the given Float, unchanged.
     */
    fun submitBargain(goodsId: String, price: Float) {
        launch {
            val result = DataRepository().submitBargain(goodsId, price)
            handleRequest(result, {
                submitBargainSuccess.value = true
            })
        }
    }

    /**
     * Adding and removing a favourite report through separate fields that are each only set to
     * true. The screen tells them apart by which field emits.
     */
    fun userCollectCreate(goodsId: String) {
        launch {
            val result = DataRepository().userCollectCreate(goodsId)
            handleRequest(result, {
                collectValue.value = true
            })
        }
    }

    fun userCollectDelete(goodsId: String) {
        launch {
            val result = DataRepository().userCollectDelete(goodsId)
            handleRequest(result, {
                collectDeleteValue.value = true
            })
        }
    }

}
