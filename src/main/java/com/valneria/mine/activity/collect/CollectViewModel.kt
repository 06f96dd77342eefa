/*
 * Fetches, clears and deletes the user's collected items through the repository, each in a
 * launched coroutine whose result goes to handleRequest, whose callback publishes the list or a
 * true flag to LiveData for observers.
 */
package com.valneria.mine.activity.collect

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.CollectBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class CollectViewModel : BaseViewModel() {

    //收藏列表
    val collectListValue = MutableLiveData<ArrayList<CollectBean>>()

    //清空收藏
    val clearAllCollect = MutableLiveData<Boolean>()

    //删除收藏
    val collectDeleteValue = MutableLiveData<Boolean>()


    override fun start() {


    }

    /**
     * 收藏列表
     */
    fun getCollectList(page: Int) {
        launch {
            // Asks for a fixed page size of 20, and passes the page number on unchanged.
            val result = DataRepository().userCollectList(page, 20)
            handleRequest(result, {
                collectListValue.value = result.data
            })
        }
    }

    /**
     * 清空收藏
     */
    fun userCollectClear() {
        launch {
            val result = DataRepository().userCollectClear()
            handleRequest(result, {
                // This flag is only ever set to true.
                clearAllCollect.value = true
            })
        }
    }

    /**
     * 删除收藏
     */
    fun userCollectDelete(goodsId:String) {
        launch {
            val result = DataRepository().userCollectDelete(goodsId)
            handleRequest(result, {
                // Signals that a delete finished but not which goodsId, so the caller must track
                // what it removed.
                collectDeleteValue.value = true
            })
        }
    }


}
