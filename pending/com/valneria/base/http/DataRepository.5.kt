package com.valneria.base.http

import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.KeyWordRelationBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.bean.MiniAppConfigBean
import com.valneria.base.bean.OrderStatusBean
import com.valneria.base.bean.PayInfoBean
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.bean.QGroupBean
import com.valneria.base.bean.RelatedIssuesBean

/**
 * Implements APi by handing each request to the inherited service inside apiCall, so every method
 * returns the ApiResult wrapper rather than the raw response. Arguments are passed through
 * unchanged, with no checks for empty strings or ids.
 */
class DataRepository : BaseRepository(), APi {

    override suspend fun getKeywordRelation(searchKey: String, gameId: Int): ApiResult<List<KeyWordRelationBean>> {
        return apiCall { service.getKeywordRelation(searchKey, gameId) }
    }

    override suspend fun getLibertyConfig(type: String): ApiResult<ArrayList<LibertyConfigBean>> {
        return apiCall { service.getLibertyConfig(type) }
    }

    /**
     * The payload is a plain String rather than a bean.
     */
    override suspend fun getMerchantBanner(): ApiResult<String> {
        return apiCall { service.getMerchantBanner() }
    }

    override suspend fun getMiniAppServiceConfig(serviceType: String): ApiResult<MiniAppConfigBean> {
        return apiCall { service.getMiniAppServiceConfig(serviceType) }
    }

    /**
     * Takes the game id as a String, unlike the Int id used by getKeywordRelation and
     * getRecommendGoods, so callers must convert.
     */
    override suspend fun getOfficialGroupList(gameId: String): ApiResult<List<QGroupBean>> {
        return apiCall { service.getOfficialGroupList(gameId) }
    }

    override suspend fun getOrderStatus(orderNo: String): ApiResult<OrderStatusBean> {
        return apiCall { service.getOrderStatus(orderNo) }
    }

    override suspend fun getPayInfo(goodsId: String): ApiResult<PayInfoBean> {
        return apiCall { service.getPayInfo(goodsId) }
    }

    override suspend fun getPayType(): ApiResult<ArrayList<PayTypeBean>> {
        return apiCall { service.getPayType() }
    }

    override suspend fun getRecommendGoods(gameId: Int): ApiResult<ArrayList<GoodsListBean>> {
        return apiCall { service.getRecommendGoods(gameId) }
    }

    override suspend fun getRelatedIssuesList(): ApiResult<ArrayList<RelatedIssuesBean>> {
        return apiCall { service.getRelatedIssuesList() }
    }

}
