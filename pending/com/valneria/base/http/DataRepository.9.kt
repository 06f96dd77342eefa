package com.valneria.base.http

import com.valneria.base.bean.EditGoodsUploadParams
import com.valneria.base.bean.PushMessageParams
import com.valneria.base.bean.ShareBean
import com.valneria.base.bean.SimilarGoodsBean
import com.valneria.base.bean.SimilarGoodsParams
import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.bean.WzQrcodeParam

/**
 * Every method hands its arguments unchanged to the same-named call on service, inside apiCall, so
 * a new APi endpoint needs one more such pass-through here.
 */
class DataRepository : BaseRepository(), APi {

    override suspend fun sendRemindMessage(params: PushMessageParams): ApiResult<String> {
        return apiCall {  service.sendRemindMessage(params) }
    }

    override suspend fun setGoodsStatus(status: String, goods_id: String): ApiResult<Any> {
        return apiCall {  service.setGoodsStatus(status, goods_id) }
    }

    override suspend fun setMessageAllRead(): ApiResult<Any> {
        return apiCall {  service.setMessageAllRead() }
    }

    override suspend fun setMessageRead(messageId: String, type: String): ApiResult<Any> {
        return apiCall {  service.setMessageRead(messageId, type) }
    }

    /**
     * All three parameters are Strings passed by position, so swapping them still compiles and
     * sends the wrong values.
     */
    override suspend fun setUserGamePool(goodsId: String, gameId: String, type: String): ApiResult<Any> {
        return apiCall {  service.setUserGamePool(goodsId, gameId, type) }
    }

    override suspend fun shareUrl(goodsId: String): ApiResult<ShareBean> {
        return apiCall {  service.shareUrl(goodsId) }
    }

    override suspend fun similarGoods(params: SimilarGoodsParams): ApiResult<SimilarGoodsBean> {
        return apiCall {  service.similarGoods(params) }
    }

    override suspend fun similarSecondGoods(role_id: String, goods_id: String): ApiResult<SimilarGoodsBean> {
        return apiCall {  service.similarSecondGoods(role_id, goods_id) }
    }

    /**
     * price goes through as the given Float, with no rounding or range check in this layer.
     */
    override suspend fun submitBargain(goods_id: String, price: Float): ApiResult<Any> {
        return apiCall {  service.submitBargain(goods_id, price) }
    }

    override suspend fun submitGoods(params: EditGoodsUploadParams): ApiResult<Any> {
        return apiCall {  service.submitGoods(params) }
    }

    override suspend fun submitHpQrcode(params: WzQrcodeParam): ApiResult<SubmitWZQrCodeBean> {
        return apiCall {  service.submitHpQrcode(params) }
    }

}
