package com.valneria.base.http

import com.valneria.base.bean.BulletDetailBean
import com.valneria.base.bean.BulletListBean
import com.valneria.base.bean.ComplainParams
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.base.bean.User

/**
 * Implements APi by forwarding each call to service inside apiCall. The private constructor blocks
 * outside instantiation. service is built lazily on first use, and Kotlin's default lazy
 * initialises it once even across threads.
 */
class DataRepository private constructor() : BaseRepository(), APi {

    // 获取APi
    private val service: APi by lazy { createService() }
    override suspend fun aliAutoLogin(
        accessToken: String,
        imei: String?,
        oaid: String?
    ): ApiResult<User> {
        return apiCall {
            service.aliAutoLogin(accessToken, imei, oaid)
        }
    }

    override suspend fun batchDownUserGoods(): ApiResult<Any> =
        apiCall { service.batchDownUserGoods() }

    override suspend fun batchUpUserGoods(): ApiResult<Any> =
        apiCall { service.batchUpUserGoods() }

    override suspend fun bulletDetail(gameId: String, id: Int): ApiResult<BulletDetailBean> =
        apiCall { service.bulletDetail(gameId, id) }


    override suspend fun bulletList(): ApiResult<ArrayList<BulletListBean>> =
        apiCall { service.bulletList() }

    override suspend fun buyerBargainList(
        page: Int,
        status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>> =
        apiCall { service.buyerBargainList(page, status) }

    override suspend fun changeMobile(mobile: String, code: String): ApiResult<User> =
        apiCall { service.changeMobile(mobile, code) }

    override suspend fun chatPushMessage(waiter_id: String, button: String): ApiResult<Any> =
        apiCall { service.chatPushMessage(waiter_id, button) }

    override suspend fun complaintWaiter(param: ComplainParams): ApiResult<Any> =
        apiCall { service.complaintWaiter(param) }

    override suspend fun createGoodsOrder(
        goodsId: String,
        payType: String,
        isProtection: String?,
        isFaceProtection: String?,
        protectionRefundTime: String?
    ): ApiResult<PayOrderInfo> =
        apiCall {
            // These five Strings are passed by position, so swapping any two still compiles. Keep
            // this order matched to APi. Null protection values are forwarded unchanged.
            service.createGoodsOrder(
                goodsId,
                payType,
                isProtection,
                isFaceProtection,
                protectionRefundTime
            )
        }

}
