package com.valneria.base.http

import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.bean.GoodsStatus
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupStatusBean
import com.valneria.base.bean.GroupWritingBean
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.bean.SimilarByIdParam
import com.valneria.base.bean.WZQrCodeBean

import java.util.ArrayList

// Suspend wrappers that forward requests for goods, groups, home data and identity status
// to the API service through apiCall.
object DataRepository : BaseRepository(), APi {
    /**
     * Each override forwards its arguments unchanged to the matching service call inside apiCall,
     * which yields an ApiResult. Nothing is cached or validated here.
     */
    override suspend fun getGoodsById(params: SimilarByIdParam): ApiResult<List<GoodsListBean>> = apiCall {
        service.getGoodsById(params)
    }


    override suspend fun getGoodsDetail(goodsId: String): ApiResult<GoodsDetailBean> = apiCall {
        service.getGoodsDetail(goodsId)
    }


    /**
     * java.util.ArrayList is the same class as Kotlin's ArrayList alias. The declared result
     * therefore stays a mutable ArrayList rather than a read-only List.
     */
    override suspend fun getGoodsList(obj: GoodsListParams): ApiResult<ArrayList<GoodsListBean>> = apiCall {
        service.getGoodsList(obj)
    }


    override suspend fun getGoodsStatus(goods_id: String): ApiResult<GoodsStatus> = apiCall {
        service.getGoodsStatus(goods_id)
    }


    override suspend fun getGroupDetail(groupID: String): ApiResult<GroupChatDetailInfo> = apiCall{
        service.getGroupDetail(groupID)
    }


    override suspend fun getGroupStatus(groupId: String): ApiResult<GroupStatusBean> = apiCall {
        service.getGroupStatus(groupId)
    }


    override suspend fun getGroupWriting(gameId: String): ApiResult<GroupWritingBean> = apiCall {
        service.getGroupWriting(gameId)
    }


    override suspend fun getHomeData(): ApiResult<HomeDataBean> = apiCall {
        service.getHomeData()
    }


    /**
     * goodsId is nullable and is passed on unchanged, so a null reaches the service call as null.
     * No default is substituted here.
     */
    override suspend fun getHpQrCodeUrl(gameId: String, accountType: Int, goodsId: String?): ApiResult<WZQrCodeBean> = apiCall {
        service.getHpQrCodeUrl(gameId, accountType, goodsId)
    }


    /**
     * The status arrives as a bare Int inside ApiResult, and its values are not interpreted here.
     */
    override suspend fun getIdCardStatus(): ApiResult<Int> = apiCall {
        service.getIdCardStatus()
    }


    override suspend fun getIndexList(): ApiResult<List<HomeDataBean.IndexGame>> = apiCall {
        service.getIndexList()
    }


}
