package com.valneria.base.http

import com.valneria.base.bean.CollectBean
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.bean.UploadFileBean
import com.valneria.base.bean.WzQrcodeParam

import java.util.ArrayList

import okhttp3.MultipartBody

/**
 * Every method here passes its arguments unchanged, in the same order, to the matching service
 * call inside apiCall, so callers get whatever result apiCall produces.
 */
class DataRepository : BaseRepository(), APi {
    /**
     * The contact fields are optional; a null value is passed on as null and is not replaced with
     * a default here.
     */
    override suspend fun submitIdCardImg(idCardFront: String, idCardBack: String, mobile_first: String?, mobile_second: String?, qq: String?, wechat: String?, email: String?): ApiResult<Any> {
        return  apiCall {service.submitIdCardImg(idCardFront,idCardBack,mobile_first,mobile_second,qq,wechat,email)}
    }
    override suspend fun submitWzQrcode(params: WzQrcodeParam): ApiResult<SubmitWZQrCodeBean> {
        return apiCall {service.submitWzQrcode(params)}
    }

    override suspend fun updateUserPushId(pushId: String): ApiResult<Any> {
        return apiCall {service.updateUserPushId(pushId)}
    }

    override suspend fun uploadFile(
        body: MultipartBody.Part,
        type: String?
    ): ApiResult<UploadFileBean> {
        return apiCall {service.uploadFile(body,type)}
    }


    override suspend fun userBargainList(page: Int, status: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall { service.userBargainList(page, status) }
    }

    /**
     * orderStatus and orderNo may be null; they are forwarded in the positions service.userBuyList
     * expects.
     */
    override suspend fun userBuyList(
        orderStatus: String?,
        page: Int,
        pageSize: Int,
        orderNo: String?
    ): ApiResult<ArrayList<OrderBuyBean>> {
        return apiCall { service.userBuyList(orderStatus, page, pageSize,orderNo) }
    }

    override suspend fun userCollectClear(): ApiResult<Any> {
        return apiCall { service.userCollectClear() }
    }

    override suspend fun userCollectCreate(goodsId: String): ApiResult<Any> {
        return apiCall { service.userCollectCreate(goodsId) }
    }

    override suspend fun userCollectDelete(goodsId: String): ApiResult<Any> {
        return apiCall { service.userCollectDelete(goodsId) }
    }

    override suspend fun userCollectList(page: Int, pageSize: Int): ApiResult<ArrayList<CollectBean>> {
        return apiCall { service.userCollectList(page, pageSize) }
    }


}
