package com.valneria.base.http

import com.valneria.base.bean.PeerChatDetail
import com.valneria.base.bean.ProblemBean
import com.valneria.base.bean.ProblemColumnBean
import com.valneria.base.bean.PsnAuthUrlBean
import com.valneria.base.bean.RefundReason
import com.valneria.base.bean.SendCodeParams

/**
 * Implements APi by handing each call to getService() inside apiCall, so callers get an ApiResult
 * instead of the raw service response. No arguments are checked or changed here.
 */
class DataRepository : BaseRepository(), APi {

    /**
     * Arguments go through in the declared order; swapping waiter_id and user_id would not be
     * caught, since both are strings.
     */
    override suspend fun peerChatDetail(waiter_id: String, user_id: String): ApiResult<PeerChatDetail> =
        apiCall { getService().peerChatDetail(waiter_id, user_id) }

    override suspend fun problem(problemColumnId: String): ApiResult<ArrayList<ProblemBean>> =
        apiCall { getService().problem(problemColumnId) }

    override suspend fun problemColumn(): ApiResult<ArrayList<ProblemColumnBean>> =
        apiCall { getService().problemColumn() }

    override suspend fun psnAuthUrl(psnAccount: String, psnName: String, psnIDCardNum: String): ApiResult<PsnAuthUrlBean> =
        apiCall { getService().psnAuthUrl(psnAccount, psnName, psnIDCardNum) }

    /**
     * The amount stays a String both ways and is never parsed here.
     */
    override suspend fun reckonPayAmount(amount: String): ApiResult<String> =
        apiCall { getService().reckonPayAmount(amount) }

    override suspend fun refundApply(orderNo: String, refundType: Int, refundDesc: String): ApiResult<Any> =
        apiCall { getService().refundApply(orderNo, refundType, refundDesc) }

    override suspend fun refundReasonData(): ApiResult<ArrayList<RefundReason>> =
        apiCall { getService().refundReasonData() }

    override suspend fun refundTreasurer(orderNo: String, refund_reason: String, refund_reason_id: Int): ApiResult<Any> =
        apiCall { getService().refundTreasurer(orderNo, refund_reason, refund_reason_id) }

    override suspend fun reportError(msg: String, code: Int): ApiResult<Any> =
        apiCall { getService().reportError(msg, code) }

    override suspend fun sendCode(obj: SendCodeParams): ApiResult<Any> =
        apiCall { getService().sendCode(obj) }

}
