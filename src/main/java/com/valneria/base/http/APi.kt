/*
 * Declares the HTTP contract that Retrofit turns into a client for an account-trading app,
 * covering login and user profile, messages, game and goods listings, selling and editing goods,
 * orders and refunds, payments and withdrawals, bargaining, customer-service and group chat, and
 * QR-code-based game account binding. Each method is a suspend POST whose path starts with a
 * slash, so Retrofit resolves it against the host of the base URL and drops any path segment that
 * base URL has. Requests are sent in one of three ways: a whole object passed as the @Body, form
 * fields marked @FormUrlEncoded and @Field, or the single @Multipart upload. Every result is
 * wrapped in ApiResult with a nullable payload, so callers must handle both the wrapper and a
 * missing body. The section banners group endpoints, and the status, order-status and goods-status
 * calls under the polling banner are plain one-shot requests that callers repeat themselves.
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface APi {

    //手机号登录
    @POST("/api/userLogin")
    suspend fun login(@Body obj: LoginParams): ApiResult<User?>

    //支付宝自动登陆
    @FormUrlEncoded
    @POST("/api/aliAutoLogin")
    suspend fun aliAutoLogin(@Field("accessToken") accessToken: String, @Field("imei") imei: String?, @Field("oaid") oaid: String?): ApiResult<User?>

    //发送验证码
    @POST("/api/sendCode")
    suspend fun sendCode(@Body obj: SendCodeParams): ApiResult<Any?>

    //通过token获取用户信息
    @POST("/api/getUserInfoByToken")
    suspend fun getUserInfoByToken(): ApiResult<User?>

    /**
     * 获取极验配置
     */
    @FormUrlEncoded
    @POST("/api/getLibertyConfig")
    suspend fun getLibertyConfig(@Field("type") type: String): ApiResult<ArrayList<LibertyConfigBean>?>

    //通过token获取用户详细信息与数据
    @POST("/api/getUserDetail")
    suspend fun getUserDetail(): ApiResult<UserDataNumBean?>

    //根据用户id获取用户信息
    @FormUrlEncoded
    @POST("/api/getUserById")
    suspend fun getUserById(@Field("user_id") user_id: String): ApiResult<UserHeadInfoBean?>

    //获取客服入口链接
    @POST("/api/getServiceQrcode")
    suspend fun getServiceQrcode(): ApiResult<String?>

    /**
     * 获取埋点激活弹窗消息
     */
    @FormUrlEncoded
    @POST("/api/getActivation")
    suspend fun getActivation(
        @Field("imei") imei: String?,
        @Field("oaid") oaid: String?
    ): ApiResult<Any?>

    //获取未读消息数
    @POST("/api/getUnreadMessCount")
    suspend fun getUnreadMessCount(): ApiResult<UnReadMessCountBean?>

    //获取用户消息列表
    @FormUrlEncoded
    @POST("/api/userMessage")
    suspend fun getUserMessage(@Field("page") page: Int): ApiResult<ArrayList<UserMessageBean>?>

    //设置消息已读
    @FormUrlEncoded
    @POST("/api/setMessageRead")
    suspend fun setMessageRead(@Field("message_id") messageId: String, @Field("type") type: String): ApiResult<Any?>

    //全部消息设为已读
    @POST("/api/setMessageAllRead")
    suspend fun setMessageAllRead(): ApiResult<Any?>

    //用户信息编辑
    @FormUrlEncoded
    @POST("/api/userEdit")
    suspend fun userEdit(@Field("nickname") nickname: String, @Field("avatar") avatar: String): ApiResult<Any?>

    //用户变更
    @FormUrlEncoded
    @POST("/api/changeMobile")
    suspend fun changeMobile(@Field("mobile") mobile: String, @Field("code") code: String): ApiResult<User?>

    //更新用户unipush的device_id
    @FormUrlEncoded
    @POST("/api/updateUserPushId")
    suspend fun updateUserPushId(@Field("push_id") pushId: String): ApiResult<Any?>

    //用户登出
    @POST("/api/userLogout")
    suspend fun userLogout(): ApiResult<Any?>

    //用户注销
    @POST("/api/userOff")
    suspend fun userOff(): ApiResult<Any?>

    //获取反馈问题列表
    @POST("/api/feedback")
    suspend fun feedback(): ApiResult<ArrayList<FeedbackBean>?>

    //反馈申请
    @FormUrlEncoded
    @POST("/api/feedbackApply")
    suspend fun feedbackApply(@Field("feedback_id") feedbackId: String, @Field("content") content: String, @Field("images") images: String): ApiResult<Any?>

    /**
     * 获取配置
     */
    @FormUrlEncoded
    @POST("/api/getConfig")
    suspend fun getConfig(@Field("key") key: String): ApiResult<ConfigBean?>

    /**
     * 获取文案
     */
    @FormUrlEncoded
    @POST("/api/getCopyWriting")
    suspend fun getCopyWriting(@Field("key") key: String): ApiResult<CopyWritingBean?>

    /**
     * 获取首页数据
     */
    @POST("/api/indexData")
    suspend fun getHomeData(): ApiResult<HomeDataBean?>

    /**
     * 获取首页入口设置
     */
    @POST("/api/getIndexList")
    suspend fun getIndexList(): ApiResult<List<HomeDataBean.IndexGame?>?>

    //获取商词搜索接口
    @FormUrlEncoded
    @POST("/api/keywordRelation")
    suspend fun getKeywordRelation(@Field("searchKey")searchKey: String, @Field("game_id")gameId: Int): ApiResult<List<KeyWordRelationBean?>?>

    //获取游戏列表
    @POST("/api/gameList")
    suspend fun getGameListData(@Body obj: GameListParams): ApiResult<ArrayList<GameListBean>?>

    //获取快捷筛选
    @FormUrlEncoded
    @POST("/api/gameQuickFilter")
    suspend fun getGameQuickFilter(@Field("game_id")gameId: String): ApiResult<List<GameQuickFilterBean?>?>

    /**
     * 获取游戏下选择游戏属性配置（选项值）
     */
    @POST("/api/gameSelectOption")
    suspend fun getGameSelectOptions(@Body obj: GameIdParams): ApiResult<GameSelectOptionsBean?>

    /**
     * 获取游戏下游戏服列表
     */
    @POST("/api/gameServerList")
    suspend fun getGameServerList(@Body obj: GameIdParams): ApiResult<ArrayList<GameServerBean>?>

    //获取商品列表
    @POST("/api/goodsList")
    suspend fun getGoodsList(@Body obj: GoodsListParams): ApiResult<ArrayList<GoodsListBean>?>

    /***
     * 根据商品id获取商品
     */
    @POST("/api/getGoodsById")
    suspend fun getGoodsById(@Body params: SimilarByIdParam): ApiResult<List<GoodsListBean?>?>

    //获取商品详情
    @FormUrlEncoded
    @POST("/api/goodsDetail")
    suspend fun getGoodsDetail(@Field("goods_id") goodsId: String): ApiResult<GoodsDetailBean?>

    //购买商品创建支付订单
    @FormUrlEncoded
    @POST("/api/createGoodsOrder")
    suspend fun createGoodsOrder(
        @Field("goods_id") goodsId: String,
        @Field("pay_type") payType: String,
        @Field("is_protection") isProtection: String?,
        @Field("is_face_protection") isFaceProtection: String?,
        @Field("protection_refund_time") protectionRefundTime: String?,
    ): ApiResult<PayOrderInfo?>

    //设置商品状态
    @FormUrlEncoded
    @POST("/api/setGoodsStatus")
    suspend fun setGoodsStatus(@Field("status") status: String, @Field("goods_id") goods_id: String): ApiResult<Any?>

    //批量上架账号
    @POST("/api/batchUpUserGoods")
    suspend fun batchUpUserGoods(): ApiResult<Any?>

    //批量下架账号
    @POST("/api/batchDownUserGoods")
    suspend fun batchDownUserGoods(): ApiResult<Any?>

    //删除商品
    @FormUrlEncoded
    @POST("/api/deleteUserGoods")
    suspend fun deleteUserGoods(@Field("goods_id") status: String): ApiResult<Any?>

    //右鍵掃灰商品
    @FormUrlEncoded
    @POST("/api/dustGoods")
    suspend fun dustGoods(@Field("goods_id") goods_id: String): ApiResult<Any?>

    /**
     * 检查验证码
     */
    @FormUrlEncoded
    @POST("/api/verificationCode")
    suspend fun verificationCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("type") type: String
    ): ApiResult<Any?>

    //获取用户收藏商品列表
    @FormUrlEncoded
    @POST("/api/userCollectList")
    suspend fun userCollectList(@Field("page") page: Int, @Field("page_size") pageSize: Int): ApiResult<ArrayList<CollectBean>?>

    //用户收藏商品
    @FormUrlEncoded
    @POST("/api/userCollectCreate")
    suspend fun userCollectCreate(@Field("goods_id") goodsId: String): ApiResult<Any?>

    //用户收藏取消
    @FormUrlEncoded
    @POST("/api/userCollectDelete")
    suspend fun userCollectDelete(@Field("goods_id") goodsId: String): ApiResult<Any?>

    //用户收藏清空
    @POST("/api/userCollectClear")
    suspend fun userCollectClear(): ApiResult<Any?>

    //获取账号出售列表
    @FormUrlEncoded
    @POST("/api/userSellList")
    suspend fun userSellList(
        @Field("order_status") orderStatus: String?,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("order_no") orderNo: String?
    ): ApiResult<ArrayList<OrderBuyBean>?>

    //接单/出售拒绝接单
    @FormUrlEncoded
    @POST("/api/operation")
    suspend fun operation(@Field("order_no") orderNo: String, @Field("action") action: String): ApiResult<Any?>

    //退款申请
    @FormUrlEncoded
    @POST("/api/refundApply")
    suspend fun refundApply(
        @Field("order_no") orderNo: String,
        @Field("refund_type") refundType: Int,
        @Field("refund_desc") refundDesc: String,
    ): ApiResult<Any?>

    //上传文件
    @Multipart
    @POST("/api/uploadFile")
    suspend fun uploadFile(@Part body: MultipartBody.Part, @Part("type") type: String?): ApiResult<UploadFileBean?>

    //订单申诉原因列表
    @POST("/api/refundReasonData")
    suspend fun refundReasonData(): ApiResult<ArrayList<RefundReason>?>

    //订单申诉
    @FormUrlEncoded
    @POST("/api/refundTreasurer")
    suspend fun refundTreasurer(@Field("order_no") orderNo: String, @Field("refund_reason") refund_reason: String, @Field("refund_reason_id") refund_reason_id: Int): ApiResult<Any?>

    //获取商家横幅
    @POST("/api/getMerchantBanner")
    suspend fun getMerchantBanner(): ApiResult<String?>

    //获取卖号时的预先游戏列表
    @FormUrlEncoded
    @POST("/api/getAddGoodsInfo")
    suspend fun getAddGoodsInfo(@Field("game_id") gameId: String): ApiResult<AddsGoodsInfoBean?>

    //获取编辑订单游戏信息
    @FormUrlEncoded
    @POST("/api/getEditGoodsInfo")
    suspend fun getEditGoodsInfo(@Field("goods_id") goodsId: String): ApiResult<EditGoodsInfoBean?>

    //提交/编辑 出售商品
    @POST("/api/submitGoods")
    suspend fun submitGoods(@Body params: EditGoodsUploadParams): ApiResult<Any?>

    //金融列表
    @FormUrlEncoded
    @POST("/api/financeList")
    suspend fun financeList(
        @Field("type") type: Int,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("out") out: Int
    ): ApiResult<ArrayList<FinanceBean>?>

    //卖号管理--游戏更新上架时间
    @FormUrlEncoded
    @POST("/api/setUserGamePool")
    suspend fun setUserGamePool(@Field("goods_id") goodsId: String, @Field("game_id") gameId: String, @Field("type") type: String): ApiResult<Any?>

    //h5绑定实名认证开启接口
    @FormUrlEncoded
    @POST("/api/idCardVerify")
    suspend fun idCardVerify(@Field("realName") realName: String, @Field("idCardNo") idCardNo: String, @Field("update_card") updateCard: Int): ApiResult<Any?>

    //获取实名认证信息
    @POST("/api/getUserIDCardInfo")
    suspend fun getUserIDCardInfo():ApiResult<RealNameBean?>

    //获取身份证认证状态
    @POST("/api/getIdCardStatus")
    suspend fun getIdCardStatus(): ApiResult<Int?>

    //添加实名认证信息
    @FormUrlEncoded
    @POST("/api/submitIdCardImg")
    suspend fun submitIdCardImg(
        @Field("id_card_front") idCardFront: String,
        @Field("id_card_back") idCardBack: String,
        @Field("mobile_first") mobile_first: String?,  //联系方式 - 电话
        @Field("mobile_second") mobile_second: String?, //联系方式 - 电话
        @Field("qq") qq: String?,                       //联系方式 - QQ
        @Field("wechat") wechat: String?,               //联系方式 - 微信
        @Field("email") email: String?                  //联系方式 - 邮箱
    ): ApiResult<Any?>

    /**
     * 客服聊天 - 获取聊天详情
     */
    @FormUrlEncoded
    @POST("/api/im/chatDetail")
    suspend fun peerChatDetail(@Field("waiter_id") waiter_id: String, @Field("user_id") user_id: String): ApiResult<PeerChatDetail?>

    /*** 查询并获取客服id */
    @FormUrlEncoded
    @POST("/api/im/getWaiter")
    suspend fun getWaiter(@Field("game_id") gameID: String): ApiResult<String?>

    /**
     *  获取客服离开时间
     */
    @FormUrlEncoded
    @POST("/api/im/getWaiterLeave")
     suspend fun getWaiterLeave(@Field("waiter_id") waiterId: String?,
                        @Field("group_id") groupId: String?
                        ):ApiResult<WriterLeaveBean?>

    /** 获取微信小程序服务配置 */
    @FormUrlEncoded
    @POST("/api/getMiniAppServiceConfig")
    suspend fun getMiniAppServiceConfig(@Field("service_type") serviceType: String): ApiResult<MiniAppConfigBean?>


    /*拍卖行叫价列表（发布用户）*/
    @FormUrlEncoded
    @POST("/api/userBargainList")
    suspend fun userBargainList(
        @Field("page") page: Int,
        @Field("status") status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>?>

    //拍卖行叫价列表（购买用户）
    @FormUrlEncoded
    @POST("/api/buyerBargainList")
    suspend fun buyerBargainList(
        @Field("page") page: Int,
        @Field("status") status: Int
    ): ApiResult<ArrayList<ReducePriceBuy>?>

    /*拍卖行叫价*/
    @FormUrlEncoded
    @POST("/api/submitBargain")
    suspend fun submitBargain(@Field("goods_id") goods_id: String, @Field("price") price: Float): ApiResult<Any?>

    /*拍卖行叫价接收拒绝*/
    @FormUrlEncoded
    @POST("/api/dealBargain")
    suspend fun dealBargain(@Field("bargain_id") bargain_id: String, @Field("status") status: Int): ApiResult<String?>

    /*拍卖行叫价删除*/
    @FormUrlEncoded
    @POST("/api/deleteBargain")
    suspend fun deleteBargain(@Field("bargain_id") bargain_id: String): ApiResult<String?>

    //公告列表
    @POST("/api/im/bulletList")
    suspend fun bulletList(): ApiResult<ArrayList<BulletListBean>?>

    //公告详情
    @FormUrlEncoded
    @POST("/api/im/bulletDetail")
    suspend fun bulletDetail(@Field("game_id") gameId: String,@Field("id") id: Int): ApiResult<BulletDetailBean?>

    /*问题栏目列表*/
    @POST("/api/problemColumn")
    suspend fun problemColumn(): ApiResult<ArrayList<ProblemColumnBean>?>

    /*问题列表*/
    @FormUrlEncoded
    @POST("/api/problem")
    suspend fun problem(@Field("problem_column_id") problemColumnId: String): ApiResult<ArrayList<ProblemBean>?>

    /**
     * 获取群组状态
     */
    @FormUrlEncoded
    @POST("/api/im/getGroupStatus")
    suspend fun getGroupStatus(@Field("group_id") groupId: String): ApiResult<GroupStatusBean?>

    /*  拍卖行-检测当前按钮是否能点击*/
    @FormUrlEncoded
    @POST("/api/im/buttonCant")
    suspend fun getButtonCant(@Field("group_id") groupId: String): ApiResult<ButtonCanClickBean?>

    /**
     * 获取拍卖群输入框文案
     */
    @FormUrlEncoded
    @POST("/api/im/getGroupWriting")
    suspend fun getGroupWriting(@Field("game_id") gameId: String): ApiResult<GroupWritingBean?>

    /**
     * 投诉和故障上报
     */
    @FormUrlEncoded
    @POST("/api/im/reportError")
    suspend fun reportError(
        @Field("msg") msg: String,
        @Field("code") code: Int
    ): ApiResult<Any?>

    /**
     * 消息轰炸
     */
    @POST("/api/im/pushMessage")
    suspend fun sendRemindMessage(
        @Body params: PushMessageParams
    ): ApiResult<String?>

    /**
     * 小程序客服与商家点击发送按钮发送消息推送
     */
    @FormUrlEncoded
    @POST("/api/im/chatPushMessage")
    suspend fun chatPushMessage(
        @Field("waiter_id") waiter_id: String,
        @Field("button") button: String
    ): ApiResult<Any?>

    /*服务人员信息*/
    @FormUrlEncoded
    @POST("/api/im/getServiceInfo")
    suspend fun getServiceInfo(@Field("service_id") targetId: String): ApiResult<ServiceInfoBean?>

    /*催促客服*/
    @FormUrlEncoded
    @POST("/api/im/urgeService")
    suspend fun hurryUp(@Field("service_id") serviceId: String): ApiResult<String?>

    /*加急*/
    @FormUrlEncoded
    @POST("/api/im/setUrgeService")
    suspend fun hurryUpClick(@Field("service_id") serviceId: String): ApiResult<String?>

    /*再次支付*/
    @POST("/api/pay")
    suspend fun payAgain(@Body params: PayAgainParams): ApiResult<PayOrderInfo?>

    // 王者荣耀扫码获取二维码地址
    @FormUrlEncoded
    @POST("/api/spider/getWzQrCodeUrl")
    suspend fun getWzQrCodeUrl(@Field("game_id") gameId: String,
                               @Field("account_type") accountType: Int,
                               @Field("goods_id") goodsId: String?)
    : ApiResult<WZQrCodeBean?>

    // 和平精英扫码获取二维码地址
    @FormUrlEncoded
    @POST("/api/spider/getHpQrCodeUrl")
    suspend fun getHpQrCodeUrl(@Field("game_id") gameId: String,
                               @Field("account_type") accountType: Int,
                               @Field("goods_id") goodsId: String?)
    : ApiResult<WZQrCodeBean?>

    //  王者荣耀游戏区服、openid、二维码提交
    @POST("/api/spider/submitWzQrcode")
    suspend fun submitWzQrcode(@Body params: WzQrcodeParam): ApiResult<SubmitWZQrCodeBean?>

    //  和平精英游戏区服、openid、二维码提交
    @POST("/api/spider/submitHpQrcode")
    suspend fun submitHpQrcode(@Body params: WzQrcodeParam): ApiResult<SubmitWZQrCodeBean?>


    /**
     * 公共查账号角色列表
     */
    @FormUrlEncoded
    @POST("/api/getWzYdRoleList")
    suspend fun getWzYdRoleList(
        @Field("uid") uid: String,
    ): ApiResult<List<WZYDRoleList?>?>


    /**
     * 根据营地id获取角色数据
     */
    @FormUrlEncoded
    @POST("/api/spider/getRoleDatByWzId")
    suspend fun getRoleDatByWzId(
        @Field("goods_id") goods_id: String,
        @Field("wzydId") wzydId: String,
        @Field("server_area") server_area: String,
    ): ApiResult<SubmitWZQrCodeBean?>

    //客服交易栏免扰听成员信息
    @FormUrlEncoded
    @POST("/api/im/getTradeInfo")
    suspend fun getBusinessInfo(
        @Field("from_user_id") fromUserID: String,
        @Field("to_user_id") toUserID: String,
    ): ApiResult<BusinessInfoBean?>


    //获取关联问题列表
    @POST("/api/im/relationQuestion")
    suspend fun getRelatedIssuesList(): ApiResult<ArrayList<RelatedIssuesBean>?>


    /**
     * 查询靓号列表
     */
    @POST("/api/similarGoods")
    suspend fun similarGoods(
        @Body params: SimilarGoodsParams
    ): ApiResult<SimilarGoodsBean?>

    /**
     * 获取二级区服靓号
     */
    @FormUrlEncoded
    @POST("/api/similarGoods")
    suspend fun similarSecondGoods(
        @Field("role_id") role_id: String,
        @Field("goods_id") goods_id: String
    ): ApiResult<SimilarGoodsBean?>

    /**
     * 用户违约列表
     */
    @FormUrlEncoded
    @POST("/api/violationList")
    suspend fun violationList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResult<ArrayList<ViolationBean>?>

    /**
     * 违约金支付
     */
    @FormUrlEncoded
    @POST("/api/violationPay")
    suspend fun violationPay(
        @Field("id") id: String,
        @Field("pay_type") payType: String
    ): ApiResult<PayOrderInfo?>


    /**
     * 投诉客服入口
     */
    @POST("/api/complaintWaiter")
    suspend fun complaintWaiter(
        @Body param: ComplainParams
    ): ApiResult<Any?>


    /**
     *订单详情
     * */
    @FormUrlEncoded
    @POST("/api/orderDetail")
    suspend fun orderDetail(
        @Field("order_no") orderNo: String
    ): ApiResult<OrderBuyDetailBean?>


    /**
     *评价客服入口
     * */
    @POST("/api/evaluateWaiter")
    suspend fun evaluateWaiter(
        @Body param: EvaluateParams
    ): ApiResult<Any?>


    /**
     *评价客服标签显示
     * */
    @POST("/api/evaluateWaiter/tags")
    suspend fun evaluateWaiterTags(): ApiResult<EvaluateTag?>

    /**
     * 群详情
     */
    @FormUrlEncoded
    @POST("/api/im/groupDetail")
    suspend fun getGroupDetail(
        @Field("group_id") groupID: String,
    ): ApiResult<GroupChatDetailInfo?>

    /**
     * 购买流水
     */
    @FormUrlEncoded
    @POST("/api/userBuyList")
    suspend fun userBuyList(
        @Field("order_status") orderStatus: String?,
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int,
        @Field("order_no") orderNo: String?,
    ): ApiResult<ArrayList<OrderBuyBean>?>

    /**
     * 订单编辑
     */
    @FormUrlEncoded
    @POST("/api/orderEdit")
    suspend fun orderEdit(
        @Field("order_no") order_no: String,
        @Field("is_protection_refund") is_protection_refund: Int
    ): ApiResult<Any?>


    ///////////////////////////////////////////////////////////////////////////////////////
    //======================================================发布管理============================================================
    ///////////////////////////////////////////////////////////////////////////////////////
    /**
     * 发布管理列表
     */
    @FormUrlEncoded
    @POST("/api/userPublishList")
    suspend fun userPublishList(
        @Field("status") status: String?,
        @Field("page") page: Int,
        @Field("goods_sn") goods_sn: String?,
    ): ApiResult<ArrayList<IssueBean>?>


    /**
     * 出售详情 - 提款列表
     */
    @FormUrlEncoded
    @POST("/api/withdrawList")
    suspend fun withdrawList(
        @Field("page") page: Int,
        @Field("page_size") pageSize: Int
    ): ApiResult<ArrayList<WithdrawBean>?>

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("/api/withdrawApply")
    suspend fun withdrawApply(
        @Field("amount") amount: String,
        @Field("alipay_account") alipayAccount: String
    ): ApiResult<Any?>


    /***
     * 获取分享信息
     */
    @FormUrlEncoded
    @POST("/api/shareUrl")
    suspend fun shareUrl(@Field("goods_id") goodsId: String): ApiResult<ShareBean?>

    /**
     * 金额数字计算
     */
    @FormUrlEncoded
    @POST("/api/reckonPayAmount")
    suspend fun reckonPayAmount(@Field("amount") amount: String): ApiResult<String?>


    /**
     * 签名查询
     */
    @POST("/api/psnAuthUrl")
    @FormUrlEncoded
    suspend fun psnAuthUrl(
        @Field("psnAccount") psnAccount: String,
        @Field("psnName") psnName: String,
        @Field("psnIDCardNum") psnIDCardNum: String
    ): ApiResult<PsnAuthUrlBean?>


    ///////////////////////////////////////////////////////////////////////////////////////
    //======================================================轮询============================================================
    ///////////////////////////////////////////////////////////////////////////////////////

    /**
     * 轮询判断商品状态
     */
    @FormUrlEncoded
    @POST("/api/getGoodsStatus")
    suspend fun getGoodsStatus(@Field("goods_id") goods_id: String): ApiResult<GoodsStatus?>

    /**
     * 支付宝支付
     * 获取订单状态
     */
    @FormUrlEncoded
    @POST("/api/orderStatus")
    suspend fun getOrderStatus(@Field("order_no") orderNo: String): ApiResult<OrderStatusBean?>

    /**
     * 获取支付类型
     * */
    @POST("/api/payType")
    suspend fun getPayType(): ApiResult<ArrayList<PayTypeBean>?>

    /**
     * 获取支付信息
     * */
    @FormUrlEncoded
    @POST("/api/payInfo")
    suspend fun getPayInfo(@Field("goods_id") goodsId: String): ApiResult<PayInfoBean?>

    /**
     * 官方群列表
     */
    @FormUrlEncoded
    @POST("/api/officialGroupList")
    suspend fun getOfficialGroupList(@Field("game_id") gameId: String): ApiResult<List<QGroupBean?>?>

    /**
     * 创建群聊
     */
    @POST("/api/im/createImGroupWaiter")
    @FormUrlEncoded
    suspend fun createGroupChat(@Field("order_no") orderNo: String): ApiResult<CreateGroupChatInfoBean?>

    /**
     *猜你喜欢
     */
    @FormUrlEncoded
    @POST("/api/getRecommendGoods")
    suspend fun getRecommendGoods(@Field("game_id") gameId: Int): ApiResult<ArrayList<GoodsListBean>?>
}
