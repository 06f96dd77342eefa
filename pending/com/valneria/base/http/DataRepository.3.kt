package com.valneria.base.http

import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.bean.BusinessInfoBean
import com.valneria.base.bean.ButtonCanClickBean
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.CopyWritingBean
import com.valneria.base.bean.EditGoodsInfoBean
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameListParams
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean

/**
 * Implements APi by handing each call to the service from getService(), wrapped in apiCall so
 * every method returns an ApiResult rather than the raw service result.
 */
class DataRepository : BaseRepository(), APi {

    override suspend fun getAddGoodsInfo(gameId: String): ApiResult<AddsGoodsInfoBean> {
        // getService() is called inside the apiCall block, not before it, so getting the service
        // falls within whatever apiCall wraps around the request.
        return apiCall { getService().getAddGoodsInfo(gameId) }
    }

    override suspend fun getBusinessInfo(
        fromUserID: String,
        toUserID: String
    ): ApiResult<BusinessInfoBean> {
        // Both IDs are Strings, so swapping fromUserID and toUserID still compiles; keep them in
        // the service's parameter order.
        return apiCall { getService().getBusinessInfo(fromUserID, toUserID) }
    }

    override suspend fun getButtonCant(groupId: String): ApiResult<ButtonCanClickBean> {
        return apiCall { getService().getButtonCant(groupId) }
    }

    override suspend fun getConfig(key: String): ApiResult<ConfigBean> {
        return apiCall { getService().getConfig(key) }
    }

    override suspend fun getCopyWriting(key: String): ApiResult<CopyWritingBean> {
        return apiCall { getService().getCopyWriting(key) }
    }

    override suspend fun getEditGoodsInfo(goodsId: String): ApiResult<EditGoodsInfoBean> {
        return apiCall { getService().getEditGoodsInfo(goodsId) }
    }

    override suspend fun getGameListData(obj: GameListParams): ApiResult<ArrayList<GameListBean>> {
        return apiCall { getService().getGameListData(obj) }
    }

    override suspend fun getGameQuickFilter(gameId: String): ApiResult<List<GameQuickFilterBean>> {
        return apiCall { getService().getGameQuickFilter(gameId) }
    }

    override suspend fun getGameSelectOptions(obj: GameIdParams): ApiResult<GameSelectOptionsBean> {
        return apiCall { getService().getGameSelectOptions(obj) }
    }

    override suspend fun getGameServerList(obj: GameIdParams): ApiResult<ArrayList<GameServerBean>> {
        return apiCall { getService().getGameServerList(obj) }
    }

}
