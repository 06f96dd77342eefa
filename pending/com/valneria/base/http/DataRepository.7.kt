package com.valneria.base.http

import com.valneria.base.bean.LoginParams
import com.valneria.base.bean.OrderBuyDetailBean
import com.valneria.base.bean.PayAgainParams
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.User
import com.valneria.base.bean.WZQrCodeBean
import com.valneria.base.bean.WZYDRoleList

// Repository whose suspend request methods forward each call to the API service through apiCall.
class DataRepository : BaseRepository(), APi {

    override suspend fun getWzQrCodeUrl(gameId: String, accountType: Int, goodsId: String?): ApiResult<WZQrCodeBean> {
        // getService() sits inside the apiCall block, so the service is looked up each time the
        // block runs, not once per repository. goodsId may be null and is forwarded unchanged.
        return apiCall { getService().getWzQrCodeUrl(gameId, accountType, goodsId) }
    }

    override suspend fun getWzYdRoleList(uid: String): ApiResult<List<WZYDRoleList>> {
        return apiCall { getService().getWzYdRoleList(uid) }
    }

    override suspend fun hurryUp(serviceId: String): ApiResult<String> {
        return apiCall { getService().hurryUp(serviceId) }
    }

    override suspend fun hurryUpClick(serviceId: String): ApiResult<String> {
        return apiCall { getService().hurryUpClick(serviceId) }
    }

    /**
     * realName and idCardNo reach the service exactly as given; nothing here validates, trims or
     * masks them.
     */
    override suspend fun idCardVerify(realName: String, idCardNo: String, updateCard: Int): ApiResult<Any> {
        return apiCall { getService().idCardVerify(realName, idCardNo, updateCard) }
    }

    override suspend fun login(obj: LoginParams): ApiResult<User> {
        return apiCall { getService().login(obj) }
    }

    override suspend fun operation(orderNo: String, action: String): ApiResult<Any> {
        return apiCall { getService().operation(orderNo, action) }
    }

    override suspend fun orderDetail(orderNo: String): ApiResult<OrderBuyDetailBean> {
        return apiCall { getService().orderDetail(orderNo) }
    }

    override suspend fun orderEdit(order_no: String, is_protection_refund: Int): ApiResult<Any> {
        return apiCall { getService().orderEdit(order_no, is_protection_refund) }
    }

    /**
     * The params object is passed through whole; no fields are added or altered here.
     */
    override suspend fun payAgain(params: PayAgainParams): ApiResult<PayOrderInfo> {
        return apiCall { getService().payAgain(params) }
    }
}
