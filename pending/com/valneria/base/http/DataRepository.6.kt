package com.valneria.base.http

import com.valneria.base.bean.RealNameBean
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.bean.UnReadMessCountBean
import com.valneria.base.bean.User
import com.valneria.base.bean.UserDataNumBean
import com.valneria.base.bean.UserHeadInfoBean
import com.valneria.base.bean.UserMessageBean
import com.valneria.base.bean.WriterLeaveBean

/**
 * Wraps the remote API calls, running each one through [apiCall].
 */
class DataRepository : BaseRepository(), APi {

    override suspend fun getRoleDatByWzId(goods_id: String, wzydId: String, server_area: String): ApiResult<SubmitWZQrCodeBean> {
        // getService() sits inside the lambda, so it runs only when apiCall invokes the block, not
        // before apiCall is entered. The other methods follow the same pattern.
        return apiCall { getService().getRoleDatByWzId(goods_id, wzydId, server_area) }
    }

    override suspend fun getServiceInfo(targetId: String): ApiResult<ServiceInfoBean> {
        return apiCall { getService().getServiceInfo(targetId) }
    }

    override suspend fun getServiceQrcode(): ApiResult<String> {
        return apiCall { getService().getServiceQrcode() }
    }

    override suspend fun getUnreadMessCount(): ApiResult<UnReadMessCountBean> {
        return apiCall { getService().getUnreadMessCount() }
    }

    override suspend fun getUserById(user_id: String): ApiResult<UserHeadInfoBean> {
        return apiCall { getService().getUserById(user_id) }
    }

    override suspend fun getUserDetail(): ApiResult<UserDataNumBean> {
        return apiCall { getService().getUserDetail() }
    }

    override suspend fun getUserIDCardInfo(): ApiResult<RealNameBean> {
        return apiCall { getService().getUserIDCardInfo() }
    }

    override suspend fun getUserInfoByToken(): ApiResult<User> {
        return apiCall { getService().getUserInfoByToken() }
    }

    /**
     * The page number is forwarded without a range check.
     */
    override suspend fun getUserMessage(page: Int): ApiResult<ArrayList<UserMessageBean>> {
        return apiCall { getService().getUserMessage(page) }
    }

    override suspend fun getWaiter(gameID: String): ApiResult<String> {
        return apiCall { getService().getWaiter(gameID) }
    }

    /**
     * Both ids may be null and are passed through unchanged, so this class does not check for or
     * replace a missing waiter or group id.
     */
    override suspend fun getWaiterLeave(waiterId: String?, groupId: String?): ApiResult<WriterLeaveBean> {
        return apiCall { getService().getWaiterLeave(waiterId, groupId) }
    }
}
