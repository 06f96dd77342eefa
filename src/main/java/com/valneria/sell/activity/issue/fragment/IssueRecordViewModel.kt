/*
 * Fetches a user's published goods and sends status, dust, delete and batch up/down requests,
 * reporting each outcome through its own LiveData. Each public method starts a coroutine with
 * launch, builds a new DataRepository, hands the result to handleRequest and, in onSuccess, sets
 * one LiveData. The only state shared across calls is these LiveData fields, and no call order is
 * required.
 */
package com.valneria.sell.activity.issue.fragment

import androidx.lifecycle.MutableLiveData
import com.valneria.base.base.BaseViewModel
import com.valneria.base.bean.IssueBean
import com.valneria.base.ext.handleRequest
import com.valneria.base.ext.launch
import com.valneria.base.http.DataRepository

class IssueRecordViewModel : BaseViewModel() {
    /**
     * Receives result.data from a successful list request, which the nullable type allows to be
     * null.
     */
    public val publishListValue = MutableLiveData<ArrayList<IssueBean>?>()
    /**
     * Holds true only when the status sent was "1"; any other status, for example "0", yields
     * false.
     */
    public val setGoodsStatusValue = MutableLiveData<Boolean>()
    public val deleteGoodsValue = MutableLiveData<Boolean?>()
    public val singleData = MutableLiveData<ArrayList<IssueBean>?>()
    public val downAllGoods = MutableLiveData<Boolean?>()
    public val upAllGoods = MutableLiveData<Boolean?>()
    public val dustGoodsValue = MutableLiveData<Boolean?>()
    /**
     * Left empty, so the view model needs no setup before its methods are called.
     */
    override fun start() {
    }

    /**
     * A null or empty status is sent as null, so "" and null give the same request.
     */
    public fun getUserPublishList(status: String?, page: Int, goods_sn: String?) {
        launch {
            var goods_status = status
            if (goods_status.isNullOrEmpty()) {
                goods_status = null
            }
            val result = DataRepository().userPublishList(goods_status, page, goods_sn)
            handleRequest(
                result,
                onSuccess = {
                    publishListValue.value = result.data
                }
            )
        }
    }

    public fun setGoodsStatus(status: String, goods_id: String) {
        launch {
            val result = DataRepository().setGoodsStatus(status, goods_id)
            handleRequest(
                result,
                onSuccess = {
                    setGoodsStatusValue.value = (status == "1")
                }
            )
        }
    }

    /**
     * Success always posts true; setting the value again still notifies observers, so repeated
     * calls each signal.
     */
    public fun dustGoods(goodsId: String) {
        launch {
            val result = DataRepository().dustGoods(goodsId)
            handleRequest(
                result,
                onSuccess = {
                    dustGoodsValue.value = true
                }
            )
        }
    }

    public fun deleteUserGoods(goods_id: String) {
        launch {
            val result = DataRepository().deleteUserGoods(goods_id)
            handleRequest(
                result,
                onSuccess = {
                    deleteGoodsValue.value = true
                }
            )
        }
    }

    /**
     * Same request as getUserPublishList, fixed to page 1, but writes singleData so the paged list
     * in publishListValue is left untouched.
     */
    public fun getSingleData(status: String?, goods_sn: String) {
        launch {
            var goods_status = status
            if (goods_status.isNullOrEmpty()) {
                goods_status = null
            }
            val result = DataRepository().userPublishList(goods_status, 1, goods_sn)
            handleRequest(
                result,
                onSuccess = {
                    singleData.value = result.data
                }
            )
        }
    }

    /**
     * Takes no arguments and posts true on success, like batchUpUserGoods.
     */
    public fun batchDownUserGoods() {
        launch {
            val result = DataRepository().batchDownUserGoods()
            handleRequest(
                result,
                onSuccess = {
                    downAllGoods.value = true
                }
            )
        }
    }

    public fun batchUpUserGoods() {
        launch {
            val result = DataRepository().batchUpUserGoods()
            handleRequest(
                result,
                onSuccess = {
                    upAllGoods.value = true
                }
            )
        }
    }
}
