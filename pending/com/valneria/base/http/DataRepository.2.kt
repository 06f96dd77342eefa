package com.valneria.base.http

import com.valneria.base.bean.CreateGroupChatInfoBean
import com.valneria.base.bean.EvaluateParams
import com.valneria.base.bean.EvaluateTag
import com.valneria.base.bean.FeedbackBean
import com.valneria.base.bean.FinanceBean

// Remote API calls that wrap each APi request in apiCall. They use the
// following member, declared elsewhere in this class:
//   private val service: APi
class DataRepository : BaseRepository(), APi {

    /**
     * Each override satisfies an APi method by delegating to the same method on service inside
     * apiCall.
     */
    override suspend fun createGroupChat(orderNo: String): ApiResult<CreateGroupChatInfoBean> {
        return apiCall {
            service.createGroupChat(orderNo)
        }
    }

    override suspend fun dealBargain(bargain_id: String, status: Int): ApiResult<String> {
        return apiCall {
            service.dealBargain(bargain_id, status)
        }
    }

    override suspend fun deleteBargain(bargain_id: String): ApiResult<String> {
        return apiCall {
            service.deleteBargain(bargain_id)
        }
    }

    override suspend fun deleteUserGoods(status: String): ApiResult<Any> {
        return apiCall {
            service.deleteUserGoods(status)
        }
    }

    override suspend fun dustGoods(goods_id: String): ApiResult<Any> {
        return apiCall {
            service.dustGoods(goods_id)
        }
    }

    override suspend fun evaluateWaiter(param: EvaluateParams): ApiResult<Any> {
        return apiCall {
            service.evaluateWaiter(param)
        }
    }

    override suspend fun evaluateWaiterTags(): ApiResult<EvaluateTag> {
        return apiCall {
            service.evaluateWaiterTags()
        }
    }

    override suspend fun feedback(): ApiResult<ArrayList<FeedbackBean>> {
        return apiCall {
            service.feedback()
        }
    }

    /**
     * images is forwarded as one String exactly as given.
     */
    override suspend fun feedbackApply(feedbackId: String, content: String, images: String): ApiResult<Any> {
        return apiCall {
            service.feedbackApply(feedbackId,content,images)
        }
    }

    /**
     * Arguments are forwarded in this order without range checks, so any limits on page or
     * pageSize are left to the service.
     */
    override suspend fun financeList(type: Int, page: Int, pageSize: Int, out: Int): ApiResult<ArrayList<FinanceBean>> {
        return apiCall {
            service.financeList(type, page, pageSize, out)
        }
    }

    /**
     * imei and oaid may be null and are forwarded unchanged; nothing here substitutes or checks
     * either value.
     */
    override suspend fun getActivation(imei: String?, oaid: String?): ApiResult<Any> {
        return apiCall {
            service.getActivation(imei, oaid)
        }
    }
}
