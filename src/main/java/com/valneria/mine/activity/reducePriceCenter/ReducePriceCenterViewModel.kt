/*
 * Each method starts a request in launch with a fresh DataRepository. When handleRequest accepts
 * the result, the method posts to a LiveData that the page observes. Nothing is kept between
 * calls, so the caller matches replies to requests using its own state.
 */
package com.valneria.mine.activity.reducePriceCenter

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

/**
 * Serves the reduce-price centre screen (marking bargain messages read) and each of its two list
 * pages: type 1 "my bargains" (offers the user made as a buyer), type 2 "buyer offers" (offers made
 * on the user's goods).
 */
class ReducePriceCenterViewModel : BaseViewModel() {

    val setMessageCallBack = MutableLiveData<Boolean>()
    /**
     * Holds only the latest page. The page number is not kept here, so the fragment tracks it.
     */
    val bargainListValue = MutableLiveData<ArrayList<ReducePriceBuy>>()

    /**
     * Set to true after a deal, delete or new offer succeeds, so the page reloads its list.
     */
    val operationValue = MutableLiveData<Boolean>()

    override fun start() {
    }

    fun setMessageRead(messageId: String, type: String) {
        launch {
            val result = DataRepository().setMessageRead(messageId, type)
            handleRequest(result) {
                setMessageCallBack.value = true
            }
        }
    }

    /**
     * status 0 asks for the bargains of every status.
     */
    fun getBargainList(type: Int, page: Int) {
        launch {
            // Type 1 calls buyerBargainList; any other value, such as 2, calls userBargainList.
            val result = if (type == 1) {
                DataRepository().buyerBargainList(page, 0)
            } else {
                DataRepository().userBargainList(page, 0)
            }
            handleRequest(result) {
                bargainListValue.value = result.data
            }
        }
    }

    /**
     * 卖家处理报价 status 1 同意 2 拒绝
     */
    fun dealBargain(bargainId: String, status: Int) {
        // dealBargain, deleteBargain and submitBargain all post the same true value, so the
        // observer cannot tell which one succeeded.
        launch {
            val result = DataRepository().dealBargain(bargainId, status)
            handleRequest(result) {
                operationValue.value = true
            }
        }
    }

    fun deleteBargain(bargainId: String) {
        launch {
            val result = DataRepository().deleteBargain(bargainId)
            handleRequest(result) {
                operationValue.value = true
            }
        }
    }

    /**
     * 修改出价
     */
    fun submitBargain(goodsId: String, price: Float) {
        launch {
            // Keyed by goods id, unlike dealBargain and deleteBargain, which take a bargain id.
            val result = DataRepository().submitBargain(goodsId, price)
            handleRequest(result) {
                operationValue.value = true
            }
        }
    }
}
