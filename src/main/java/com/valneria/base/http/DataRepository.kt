/*
 * Implements the APi interface as a thin suspend layer over one APi instance from BaseRepository's
 * createService. Each override passes its arguments, unchanged and in declared order, to the
 * service method of the same name inside apiCall, and returns whatever apiCall yields. The only
 * state is the service delegate; the first request that reads it creates the instance, and every
 * later request reuses it. Nothing here validates, defaults, caches or combines requests, so
 * nulls, empty strings and out-of-range page numbers reach the service as given.
 */
package com.valneria.base.http

import com.valneria.base.bean.AddsGoodsInfoBean
import com.valneria.base.bean.BulletDetailBean
import com.valneria.base.bean.BulletListBean
import com.valneria.base.bean.BusinessInfoBean
import com.valneria.base.bean.ButtonCanClickBean
import com.valneria.base.bean.CollectBean
import com.valneria.base.bean.ComplainParams
import com.valneria.base.bean.ConfigBean
import com.valneria.base.bean.CopyWritingBean
import com.valneria.base.bean.CreateGroupChatInfoBean
import com.valneria.base.bean.EditGoodsInfoBean
import com.valneria.base.bean.EditGoodsUploadParams
import com.valneria.base.bean.EvaluateParams
import com.valneria.base.bean.EvaluateTag
import com.valneria.base.bean.FeedbackBean
import com.valneria.base.bean.FinanceBean
import com.valneria.base.bean.GameIdParams
import com.valneria.base.bean.GameListBean
import com.valneria.base.bean.GameListParams
import com.valneria.base.bean.GameQuickFilterBean
import com.valneria.base.bean.GameSelectOptionsBean
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.bean.GoodsListParams
import com.valneria.base.bean.GoodsStatus
import com.valneria.base.bean.GroupChatDetailInfo
import com.valneria.base.bean.GroupStatusBean
import com.valneria.base.bean.GroupWritingBean
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.bean.IssueBean
import com.valneria.base.bean.KeyWordRelationBean
import com.valneria.base.bean.LibertyConfigBean
import com.valneria.base.bean.LoginParams
import com.valneria.base.bean.MiniAppConfigBean
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.bean.OrderBuyDetailBean
import com.valneria.base.bean.OrderStatusBean
import com.valneria.base.bean.PayAgainParams
import com.valneria.base.bean.PayInfoBean
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.bean.PeerChatDetail
import com.valneria.base.bean.ProblemBean
import com.valneria.base.bean.ProblemColumnBean
import com.valneria.base.bean.PsnAuthUrlBean
import com.valneria.base.bean.PushMessageParams
import com.valneria.base.bean.QGroupBean
import com.valneria.base.bean.RealNameBean
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.base.bean.RefundReason
import com.valneria.base.bean.RelatedIssuesBean
import com.valneria.base.bean.SendCodeParams
import com.valneria.base.bean.ServiceInfoBean
import com.valneria.base.bean.ShareBean
import com.valneria.base.bean.SimilarByIdParam
import com.valneria.base.bean.SimilarGoodsBean
import com.valneria.base.bean.SimilarGoodsParams
import com.valneria.base.bean.SubmitWZQrCodeBean
import com.valneria.base.bean.UnReadMessCountBean
import com.valneria.base.bean.UploadFileBean
import com.valneria.base.bean.User
import com.valneria.base.bean.UserDataNumBean
import com.valneria.base.bean.UserHeadInfoBean
import com.valneria.base.bean.UserMessageBean
import com.valneria.base.bean.ViolationBean
import com.valneria.base.bean.WZQrCodeBean
import com.valneria.base.bean.WZYDRoleList
import com.valneria.base.bean.WithdrawBean
import com.valneria.base.bean.WriterLeaveBean
import com.valneria.base.bean.WzQrcodeParam

import java.util.ArrayList

import okhttp3.MultipartBody

/**
 * Implements APi by forwarding each call to service inside apiCall. Callers create one with
 * DataRepository(). service is built lazily on first use, and Kotlin's default lazy
 * initialises it once even across threads.
 */
class DataRepository : BaseRepository(), APi {

    // 获取APi
    private val service: APi by lazy { createService() }
    /**
     * imei and oaid are nullable and go to the service as null when absent, because no default is
     * substituted. The User in the result is returned to the caller; this class does not store it.
     */
    override suspend fun aliAutoLogin(
        accessToken: String,
        imei: String?,
        oaid: String?
    ): ApiResult<User> {
        // If this is the first request made through this repository, reading service inside this
        // block is what runs createService.
        return apiCall {
            // If createService throws, Kotlin's lazy delegate stays uninitialised, so the next
            // read of service calls createService again.
            service.aliAutoLogin(accessToken, imei, oaid)
        }
    }

    /**
     * There are no arguments, so this method does not choose which goods the call covers. The Any
     * payload gives callers no compile-time shape for the response body.
     */
    override suspend fun batchDownUserGoods(): ApiResult<Any> =
        apiCall { service.batchDownUserGoods() }

    /**
     * Same zero-argument, Any-typed shape as batchDownUserGoods. Neither method checks the other's
     * outcome.
     */
    override suspend fun batchUpUserGoods(): ApiResult<Any> =
        apiCall { service.batchUpUserGoods() }

    /**
     * gameId is a String while id is an Int, so the compiler rejects an accidental swap of the two
     * at the call site.
     */
    override suspend fun bulletDetail(gameId: String, id: Int): ApiResult<BulletDetailBean> =
        apiCall { service.bulletDetail(gameId, id) }


    /**
     * Returns java.util.ArrayList, imported explicitly, rather than List, to match the APi
     * signature. The list is not filtered or copied here.
     */
    override suspend fun bulletList(): ApiResult<ArrayList<BulletListBean>> =
        apiCall { service.bulletList() }

    /**
     * page and status are raw Ints with no range check, so a page of 0 or a negative status
     * reaches the service unchanged.
     */
    override suspend fun buyerBargainList(
        page: Int,
        status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>> =
        apiCall { service.buyerBargainList(page, status) }

    /**
     * Both values are non-null Strings, but empty strings are not rejected. No format check on the
     * mobile number or code happens in this method.
     */
    override suspend fun changeMobile(mobile: String, code: String): ApiResult<User> =
        apiCall { service.changeMobile(mobile, code) }

    /**
     * waiter_id keeps the snake_case name used by the APi parameter, and button is forwarded as an
     * opaque string.
     */
    override suspend fun chatPushMessage(waiter_id: String, button: String): ApiResult<Any> =
        apiCall { service.chatPushMessage(waiter_id, button) }

    /**
     * The ComplainParams object is handed to the service as the same reference; this method
     * neither reads nor modifies its fields.
     */
    override suspend fun complaintWaiter(param: ComplainParams): ApiResult<Any> =
        apiCall { service.complaintWaiter(param) }

    /**
     * Three of the five parameters are nullable Strings rather than Booleans, so whatever text the
     * caller supplies, for example "1" or null, is sent unchanged.
     */
    override suspend fun createGoodsOrder(
        goodsId: String,
        payType: String,
        isProtection: String?,
        isFaceProtection: String?,
        protectionRefundTime: String?
    ): ApiResult<PayOrderInfo> =
        apiCall {
            // The five arguments are passed by position, and all are Strings. Reordering either
            // side would swap values without a compile error.
            service.createGoodsOrder(
                goodsId,
                payType,
                isProtection,
                isFaceProtection,
                protectionRefundTime
            )
        }

    // Remote API calls that wrap each APi request in apiCall. They use the
    // following member, declared elsewhere in this class:
    //   private val service: APi
    override suspend fun createGroupChat(orderNo: String): ApiResult<CreateGroupChatInfoBean> {
        // orderNo is the only input. The result is the typed CreateGroupChatInfoBean, unlike the
        // many Any-returning calls in this class.
        return apiCall {
            service.createGroupChat(orderNo)
        }
    }

    /**
     * status is an arbitrary Int from the caller; this method does not restrict it to particular
     * values.
     */
    override suspend fun dealBargain(bargain_id: String, status: Int): ApiResult<String> {
        return apiCall {
            service.dealBargain(bargain_id, status)
        }
    }

    /**
     * bargain_id is forwarded as given. The method does not check whether dealBargain was called
     * for the same id first.
     */
    override suspend fun deleteBargain(bargain_id: String): ApiResult<String> {
        return apiCall {
            service.deleteBargain(bargain_id)
        }
    }

    /**
     * The only argument is status; no goods id is sent from this method.
     */
    override suspend fun deleteUserGoods(status: String): ApiResult<Any> {
        return apiCall {
            service.deleteUserGoods(status)
        }
    }

    /**
     * goods_id is forwarded unchanged, with no check for an empty string.
     */
    override suspend fun dustGoods(goods_id: String): ApiResult<Any> {
        return apiCall {
            service.dustGoods(goods_id)
        }
    }

    /**
     * EvaluateParams is passed whole and unmodified.
     */
    override suspend fun evaluateWaiter(param: EvaluateParams): ApiResult<Any> {
        return apiCall {
            service.evaluateWaiter(param)
        }
    }

    /**
     * Nothing is cached in this class, so each call to evaluateWaiterTags issues a fresh request.
     */
    override suspend fun evaluateWaiterTags(): ApiResult<EvaluateTag> {
        return apiCall {
            service.evaluateWaiterTags()
        }
    }

    /**
     * Takes no arguments and returns the list from apiCall directly.
     */
    override suspend fun feedback(): ApiResult<ArrayList<FeedbackBean>> {
        return apiCall {
            service.feedback()
        }
    }

    /**
     * images is a single String, not a list, so several image references must be combined before
     * this call.
     */
    override suspend fun feedbackApply(feedbackId: String, content: String, images: String): ApiResult<Any> {
        return apiCall {
            service.feedbackApply(feedbackId,content,images)
        }
    }

    /**
     * The four Ints are forwarded in the order type, page, pageSize, out. Because they share one
     * type, the compiler does not catch a caller who mixes them up.
     */
    override suspend fun financeList(type: Int, page: Int, pageSize: Int, out: Int): ApiResult<ArrayList<FinanceBean>> {
        return apiCall {
            service.financeList(type, page, pageSize, out)
        }
    }

    /**
     * Both identifiers may be null, and the request is still made when both are missing.
     */
    override suspend fun getActivation(imei: String?, oaid: String?): ApiResult<Any> {
        return apiCall {
            service.getActivation(imei, oaid)
        }
    }

    /**
     * Implements APi by handing each call to the service, wrapped in apiCall so
     * every method returns an ApiResult rather than the raw service result.
     */
    override suspend fun getAddGoodsInfo(gameId: String): ApiResult<AddsGoodsInfoBean> {
        // service is read inside the apiCall block, not before it, so getting the service
        // falls within whatever apiCall wraps around the request.
        return apiCall { service.getAddGoodsInfo(gameId) }
    }

    /**
     * fromUserID and toUserID share a type, so only their names keep them apart. The call passes
     * them in declared order.
     */
    override suspend fun getBusinessInfo(
        fromUserID: String,
        toUserID: String
    ): ApiResult<BusinessInfoBean> {
        return apiCall { service.getBusinessInfo(fromUserID, toUserID) }
    }

    /**
     * groupId is forwarded as given, and the ButtonCanClickBean result is returned without
     * inspection.
     */
    override suspend fun getButtonCant(groupId: String): ApiResult<ButtonCanClickBean> {
        return apiCall { service.getButtonCant(groupId) }
    }

    /**
     * Results are not cached, so repeated calls with the same key each issue a new request.
     */
    override suspend fun getConfig(key: String): ApiResult<ConfigBean> {
        return apiCall { service.getConfig(key) }
    }

    /**
     * Same key-based shape as getConfig, but it calls a separate service method and returns a
     * different result type.
     */
    override suspend fun getCopyWriting(key: String): ApiResult<CopyWritingBean> {
        return apiCall { service.getCopyWriting(key) }
    }

    override suspend fun getEditGoodsInfo(goodsId: String): ApiResult<EditGoodsInfoBean> {
        return apiCall { service.getEditGoodsInfo(goodsId) }
    }

    /**
     * GameListParams is passed whole; its paging or filter fields are not read here.
     */
    override suspend fun getGameListData(obj: GameListParams): ApiResult<ArrayList<GameListBean>> {
        return apiCall { service.getGameListData(obj) }
    }

    /**
     * Returns List rather than ArrayList, unlike most list calls in this class.
     */
    override suspend fun getGameQuickFilter(gameId: String): ApiResult<List<GameQuickFilterBean>> {
        return apiCall { service.getGameQuickFilter(gameId) }
    }

    /**
     * getGameSelectOptions and getGameServerList both take GameIdParams, so one params object can
     * serve both requests.
     */
    override suspend fun getGameSelectOptions(obj: GameIdParams): ApiResult<GameSelectOptionsBean> {
        return apiCall { service.getGameSelectOptions(obj) }
    }

    /**
     * Returns the server list from a separate request from getGameSelectOptions, even when both
     * receive the same GameIdParams.
     */
    override suspend fun getGameServerList(obj: GameIdParams): ApiResult<ArrayList<GameServerBean>> {
        return apiCall { service.getGameServerList(obj) }
    }

    // Suspend wrappers that forward requests for goods, groups, home data and identity status
    // to the API service through apiCall.
    override suspend fun getGoodsById(params: SimilarByIdParam): ApiResult<List<GoodsListBean>> = apiCall {
        // SimilarByIdParam is passed whole, and the List result is returned as apiCall produced
        // it.
        service.getGoodsById(params)
    }


    /**
     * goodsId is not checked for emptiness before the request.
     */
    override suspend fun getGoodsDetail(goodsId: String): ApiResult<GoodsDetailBean> = apiCall {
        service.getGoodsDetail(goodsId)
    }


    override suspend fun getGoodsList(obj: GoodsListParams): ApiResult<ArrayList<GoodsListBean>> = apiCall {
        service.getGoodsList(obj)
    }


    /**
     * goods_id uses snake_case here, while getGoodsDetail uses goodsId; both are plain Strings
     * forwarded as given.
     */
    override suspend fun getGoodsStatus(goods_id: String): ApiResult<GoodsStatus> = apiCall {
        service.getGoodsStatus(goods_id)
    }


    /**
     * groupID is capitalised differently from getGroupStatus's groupId, but both are plain Strings
     * passed straight through.
     */
    override suspend fun getGroupDetail(groupID: String): ApiResult<GroupChatDetailInfo> = apiCall{
        service.getGroupDetail(groupID)
    }


    override suspend fun getGroupStatus(groupId: String): ApiResult<GroupStatusBean> = apiCall {
        service.getGroupStatus(groupId)
    }


    /**
     * Takes gameId as a String and returns GroupWritingBean from a dedicated service method.
     */
    override suspend fun getGroupWriting(gameId: String): ApiResult<GroupWritingBean> = apiCall {
        service.getGroupWriting(gameId)
    }


    /**
     * The HomeDataBean is returned whole; no part of it is kept in this class.
     */
    override suspend fun getHomeData(): ApiResult<HomeDataBean> = apiCall {
        service.getHomeData()
    }


    /**
     * goodsId may be null, and gameId and accountType are passed unchanged. getWzQrCodeUrl has an
     * identical signature but calls a different service method.
     */
    override suspend fun getHpQrCodeUrl(gameId: String, accountType: Int, goodsId: String?): ApiResult<WZQrCodeBean> = apiCall {
        service.getHpQrCodeUrl(gameId, accountType, goodsId)
    }


    /**
     * The status comes back as a bare Int inside ApiResult; it is not mapped to named states here.
     */
    override suspend fun getIdCardStatus(): ApiResult<Int> = apiCall {
        service.getIdCardStatus()
    }


    /**
     * Returns a MutableList of HomeDataBean.IndexGame through its own request, not by reading
     * getHomeData's result.
     */
    override suspend fun getIndexList(): ApiResult<MutableList<HomeDataBean.IndexGame>> = apiCall {
        service.getIndexList()
    }

    /**
     * gameId is an Int here, while most methods in this class take gameId as a String, so a caller
     * holding a String id must convert it first.
     */
    override suspend fun getKeywordRelation(searchKey: String, gameId: Int): ApiResult<List<KeyWordRelationBean>> {
        return apiCall { service.getKeywordRelation(searchKey, gameId) }
    }

    /**
     * type selects the configuration on the service side; the list is returned unmodified.
     */
    override suspend fun getLibertyConfig(type: String): ApiResult<ArrayList<LibertyConfigBean>> {
        return apiCall { service.getLibertyConfig(type) }
    }

    /**
     * The whole payload is a String; nothing here parses it.
     */
    override suspend fun getMerchantBanner(): ApiResult<String> {
        return apiCall { service.getMerchantBanner() }
    }

    override suspend fun getMiniAppServiceConfig(serviceType: String): ApiResult<MiniAppConfigBean> {
        return apiCall { service.getMiniAppServiceConfig(serviceType) }
    }

    /**
     * The List result type differs from the ArrayList used by most other list calls in this class.
     */
    override suspend fun getOfficialGroupList(gameId: String): ApiResult<List<QGroupBean>> {
        return apiCall { service.getOfficialGroupList(gameId) }
    }

    override suspend fun getOrderStatus(orderNo: String): ApiResult<OrderStatusBean> {
        return apiCall { service.getOrderStatus(orderNo) }
    }

    /**
     * Takes the same goodsId that createGoodsOrder receives. The two are separate requests, and
     * nothing here links their results.
     */
    override suspend fun getPayInfo(goodsId: String): ApiResult<PayInfoBean> {
        return apiCall { service.getPayInfo(goodsId) }
    }

    /**
     * Takes no arguments; the available payment types come only from the service response.
     */
    override suspend fun getPayType(): ApiResult<ArrayList<PayTypeBean>> {
        return apiCall { service.getPayType() }
    }

    /**
     * gameId is an Int, as in getKeywordRelation.
     */
    override suspend fun getRecommendGoods(gameId: Int): ApiResult<ArrayList<GoodsListBean>> {
        return apiCall { service.getRecommendGoods(gameId) }
    }

    override suspend fun getRelatedIssuesList(): ApiResult<ArrayList<RelatedIssuesBean>> {
        return apiCall { service.getRelatedIssuesList() }
    }

    /**
     * Wraps the remote API calls, running each one through [apiCall].
     */
    override suspend fun getRoleDatByWzId(goods_id: String, wzydId: String, server_area: String): ApiResult<SubmitWZQrCodeBean> {
        // service is read inside the lambda, so it is read only when apiCall invokes the block, not
        // before apiCall is entered. The other methods follow the same pattern.
        return apiCall { service.getRoleDatByWzId(goods_id, wzydId, server_area) }
    }

    override suspend fun getServiceInfo(targetId: String): ApiResult<ServiceInfoBean> {
        return apiCall { service.getServiceInfo(targetId) }
    }

    override suspend fun getServiceQrcode(): ApiResult<String> {
        return apiCall { service.getServiceQrcode() }
    }

    override suspend fun getUnreadMessCount(): ApiResult<UnReadMessCountBean> {
        return apiCall { service.getUnreadMessCount() }
    }

    /**
     * user_id is forwarded as given, and the result is a UserHeadInfoBean rather than a User.
     */
    override suspend fun getUserById(user_id: String): ApiResult<UserHeadInfoBean> {
        return apiCall { service.getUserById(user_id) }
    }

    override suspend fun getUserDetail(): ApiResult<UserDataNumBean> {
        return apiCall { service.getUserDetail() }
    }

    override suspend fun getUserIDCardInfo(): ApiResult<RealNameBean> {
        return apiCall { service.getUserIDCardInfo() }
    }

    /**
     * Takes no token argument, so the token the request relies on is not supplied by this method.
     */
    override suspend fun getUserInfoByToken(): ApiResult<User> {
        return apiCall { service.getUserInfoByToken() }
    }

    /**
     * Only the page number is sent; no page size is passed from here.
     */
    override suspend fun getUserMessage(page: Int): ApiResult<ArrayList<UserMessageBean>> {
        return apiCall { service.getUserMessage(page) }
    }

    override suspend fun getWaiter(gameID: String): ApiResult<String> {
        return apiCall { service.getWaiter(gameID) }
    }

    /**
     * Either id, or both, can be null, and the request is still made.
     */
    override suspend fun getWaiterLeave(waiterId: String?, groupId: String?): ApiResult<WriterLeaveBean> {
        return apiCall { service.getWaiterLeave(waiterId, groupId) }
    }

    // Repository whose suspend request methods forward each call to the API service through apiCall.
    override suspend fun getWzQrCodeUrl(gameId: String, accountType: Int, goodsId: String?): ApiResult<WZQrCodeBean> {
        // service is read inside the apiCall block, so the service is looked up each time the
        // block runs, not once per repository. goodsId may be null and is forwarded unchanged.
        return apiCall { service.getWzQrCodeUrl(gameId, accountType, goodsId) }
    }

    /**
     * uid is forwarded unchanged, and the List result is returned as is.
     */
    override suspend fun getWzYdRoleList(uid: String): ApiResult<List<WZYDRoleList>> {
        return apiCall { service.getWzYdRoleList(uid) }
    }

    override suspend fun hurryUp(serviceId: String): ApiResult<String> {
        return apiCall { service.hurryUp(serviceId) }
    }

    /**
     * Same serviceId input and String result as hurryUp, but a separate service method; neither
     * method calls the other.
     */
    override suspend fun hurryUpClick(serviceId: String): ApiResult<String> {
        return apiCall { service.hurryUpClick(serviceId) }
    }

    /**
     * updateCard is an Int flag passed unchanged, and realName and idCardNo are sent exactly as
     * given.
     */
    override suspend fun idCardVerify(realName: String, idCardNo: String, updateCard: Int): ApiResult<Any> {
        return apiCall { service.idCardVerify(realName, idCardNo, updateCard) }
    }

    /**
     * The User result is returned to the caller; this class keeps no session state, so any saving
     * of the login happens outside it.
     */
    override suspend fun login(obj: LoginParams): ApiResult<User> {
        return apiCall { service.login(obj) }
    }

    /**
     * action is a free-form String; no set of allowed actions is enforced here.
     */
    override suspend fun operation(orderNo: String, action: String): ApiResult<Any> {
        return apiCall { service.operation(orderNo, action) }
    }

    override suspend fun orderDetail(orderNo: String): ApiResult<OrderBuyDetailBean> {
        return apiCall { service.orderDetail(orderNo) }
    }

    /**
     * is_protection_refund is an Int here, whereas createGoodsOrder takes its protection values as
     * nullable Strings.
     */
    override suspend fun orderEdit(order_no: String, is_protection_refund: Int): ApiResult<Any> {
        return apiCall { service.orderEdit(order_no, is_protection_refund) }
    }

    /**
     * Returns the same PayOrderInfo type as createGoodsOrder and violationPay, so callers can
     * handle all three results the same way.
     */
    override suspend fun payAgain(params: PayAgainParams): ApiResult<PayOrderInfo> {
        return apiCall { service.payAgain(params) }
    }

    /**
     * Implements APi by handing each call to service inside apiCall, so callers get an ApiResult
     * instead of the raw service response. No arguments are checked or changed here.
     */
    override suspend fun peerChatDetail(waiter_id: String, user_id: String): ApiResult<PeerChatDetail> =
        apiCall { service.peerChatDetail(waiter_id, user_id) }

    override suspend fun problem(problemColumnId: String): ApiResult<ArrayList<ProblemBean>> =
        apiCall { service.problem(problemColumnId) }

    /**
     * problemColumn and problem are independent requests; nothing here feeds a column id from one
     * into the other.
     */
    override suspend fun problemColumn(): ApiResult<ArrayList<ProblemColumnBean>> =
        apiCall { service.problemColumn() }

    /**
     * The three Strings are forwarded in declared order, with no check on format or emptiness.
     */
    override suspend fun psnAuthUrl(psnAccount: String, psnName: String, psnIDCardNum: String): ApiResult<PsnAuthUrlBean> =
        apiCall { service.psnAuthUrl(psnAccount, psnName, psnIDCardNum) }

    /**
     * amount is a String in and out, so nothing here parses or rounds it; for example, "10.5" is
     * sent as that exact text.
     */
    override suspend fun reckonPayAmount(amount: String): ApiResult<String> =
        apiCall { service.reckonPayAmount(amount) }

    /**
     * refundType is an Int and refundDesc is free text; both go to the service without validation.
     */
    override suspend fun refundApply(orderNo: String, refundType: Int, refundDesc: String): ApiResult<Any> =
        apiCall { service.refundApply(orderNo, refundType, refundDesc) }

    override suspend fun refundReasonData(): ApiResult<ArrayList<RefundReason>> =
        apiCall { service.refundReasonData() }

    /**
     * refund_reason and refund_reason_id are sent side by side, and this method does not check
     * that they match an entry from refundReasonData.
     */
    override suspend fun refundTreasurer(orderNo: String, refund_reason: String, refund_reason_id: Int): ApiResult<Any> =
        apiCall { service.refundTreasurer(orderNo, refund_reason, refund_reason_id) }

    /**
     * msg and code are forwarded as given. Reporting an error is itself a request through apiCall.
     */
    override suspend fun reportError(msg: String, code: Int): ApiResult<Any> =
        apiCall { service.reportError(msg, code) }

    override suspend fun sendCode(obj: SendCodeParams): ApiResult<Any> =
        apiCall { service.sendCode(obj) }

    /**
     * PushMessageParams is passed whole, and the String result is returned without parsing.
     */
    override suspend fun sendRemindMessage(params: PushMessageParams): ApiResult<String> {
        return apiCall {  service.sendRemindMessage(params) }
    }

    /**
     * Takes status first and goods_id second. Both are Strings, so a caller that swaps them still
     * compiles.
     */
    override suspend fun setGoodsStatus(status: String, goods_id: String): ApiResult<Any> {
        return apiCall {  service.setGoodsStatus(status, goods_id) }
    }

    override suspend fun setMessageAllRead(): ApiResult<Any> {
        return apiCall {  service.setMessageAllRead() }
    }

    /**
     * messageId and type are both Strings, forwarded in declared order.
     */
    override suspend fun setMessageRead(messageId: String, type: String): ApiResult<Any> {
        return apiCall {  service.setMessageRead(messageId, type) }
    }

    /**
     * All three arguments are Strings, including the ids, so their positional order is the only
     * thing that keeps them apart.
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

    /**
     * Returns the same SimilarGoodsBean as similarGoods but takes two ids instead of a params
     * object.
     */
    override suspend fun similarSecondGoods(role_id: String, goods_id: String): ApiResult<SimilarGoodsBean> {
        return apiCall {  service.similarSecondGoods(role_id, goods_id) }
    }

    /**
     * price arrives as a Float and is passed on without rounding or checks for zero or negative
     * values.
     */
    override suspend fun submitBargain(goods_id: String, price: Float): ApiResult<Any> {
        return apiCall {  service.submitBargain(goods_id, price) }
    }

    override suspend fun submitGoods(params: EditGoodsUploadParams): ApiResult<Any> {
        return apiCall {  service.submitGoods(params) }
    }

    /**
     * submitHpQrcode and submitWzQrcode take the same WzQrcodeParam and return SubmitWZQrCodeBean,
     * but each calls its own service method.
     */
    override suspend fun submitHpQrcode(params: WzQrcodeParam): ApiResult<SubmitWZQrCodeBean> {
        return apiCall {  service.submitHpQrcode(params) }
    }

    /**
     * The two image values are required, while the five contact fields are nullable. Each argument
     * keeps its position, so a null contact field is still sent in its slot.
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

    /**
     * body is an OkHttp MultipartBody.Part built by the caller; this method neither creates nor
     * inspects it, and type may be null.
     */
    override suspend fun uploadFile(
        body: MultipartBody.Part,
        type: String?
    ): ApiResult<UploadFileBean> {
        return apiCall {service.uploadFile(body,type)}
    }


    /**
     * Same page and status shape as buyerBargainList, but it calls a separate service method.
     */
    override suspend fun userBargainList(page: Int, status: Int): ApiResult<ArrayList<ReducePriceBuy>> {
        return apiCall { service.userBargainList(page, status) }
    }

    /**
     * orderStatus and orderNo go through as null when not given, and page and pageSize are
     * forwarded without bounds checks.
     */
    override suspend fun userBuyList(
        orderStatus: String?,
        page: Int,
        pageSize: Int,
        orderNo: String?
    ): ApiResult<ArrayList<OrderBuyBean>> {
        // userSellList has the same signature and result type but calls its own service method.
        return apiCall { service.userBuyList(orderStatus, page, pageSize,orderNo) }
    }

    /**
     * Takes no arguments, so this method does not limit which collected goods are covered.
     */
    override suspend fun userCollectClear(): ApiResult<Any> {
        return apiCall { service.userCollectClear() }
    }

    /**
     * userCollectCreate and userCollectDelete both take only goodsId; a duplicate create or a
     * delete of an absent item is not checked here.
     */
    override suspend fun userCollectCreate(goodsId: String): ApiResult<Any> {
        return apiCall { service.userCollectCreate(goodsId) }
    }

    override suspend fun userCollectDelete(goodsId: String): ApiResult<Any> {
        return apiCall { service.userCollectDelete(goodsId) }
    }

    /**
     * page and pageSize are forwarded unchanged, with no defaults applied.
     */
    override suspend fun userCollectList(page: Int, pageSize: Int): ApiResult<ArrayList<CollectBean>> {
        return apiCall { service.userCollectList(page, pageSize) }
    }

    /**
     * HTTP 仓库类 使用协程封装接口的请求部分
     * APi 是这些网络请求方法接口
     * 最好是在一个方法中只请求一个接口，若需要多个接口可自行创建方法
     * 使用 : apiCall 函数进行请求接口
     */
    //修改头像或者昵称
    override suspend fun userEdit(nickname: String, avatar: String): ApiResult<Any> {
        // service is read inside the lambda, so the service is looked up only when apiCall runs
        // the block, not when this method is entered. The other methods follow the same pattern.
        return apiCall { service.userEdit(nickname, avatar) }
    }
    //退出登录
    override suspend fun userLogout(): ApiResult<Any> {
        return apiCall { service.userLogout() }
    }
    //注销用户
    override suspend fun userOff(): ApiResult<Any> {
        return apiCall { service.userOff() }
    }
    //我发布的闲置列表
    override suspend fun userPublishList(status: String?,page:Int,goods_sn: String?): ApiResult<ArrayList<IssueBean>> {
        // status and goods_sn are nullable, but page is not.
        return apiCall { service.userPublishList(status, page, goods_sn) }
    }
    //卖出的订单列表
    override suspend fun userSellList(
        orderStatus: String?,
        page: Int,
        pageSize: Int,
        orderNo: String?
    ): ApiResult<ArrayList<OrderBuyBean>>  {
        return apiCall { service.userSellList(orderStatus, page, pageSize, orderNo) }
    }
    //验证验证码
    override suspend fun verificationCode(
        mobile: String,
        code: String,
        type: String
    ): ApiResult<Any> {
        // All three Strings are forwarded in declared order; type is not restricted to particular
        // values here.
        return apiCall { service.verificationCode(mobile, code, type) }
    }
    //违章罚单列表
    override suspend fun violationList(
        page: Int,
        pageSize: Int
    ): ApiResult<ArrayList<ViolationBean>> {
        // The page arguments are forwarded unchanged, as in the other paged calls.
        return apiCall { service.violationList(page, pageSize) }
    }
    //违章罚单支付
    override suspend fun violationPay(id: String, payType: String): ApiResult<PayOrderInfo> {
        // payType is a String and is forwarded unchanged, as in createGoodsOrder.
        return apiCall { service.violationPay(id, payType) }
    }
    //申请提现
    override suspend fun withdrawApply(amount: String, alipayAccount: String): ApiResult<Any> {
        // amount stays a String, so no numeric parsing or limit check happens before it is sent
        // with the account string.
        return apiCall { service.withdrawApply(amount, alipayAccount) }
    }
    //提现申请记录
    override suspend fun withdrawList(page: Int, pageSize: Int): ApiResult<ArrayList<WithdrawBean>> {
        // Paged like violationList, with both Ints forwarded unchanged.
        return apiCall { service.withdrawList(page, pageSize) }
    }
}
