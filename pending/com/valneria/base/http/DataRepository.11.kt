package com.valneria.base.http

import com.valneria.base.bean.IssueBean
import com.valneria.base.bean.OrderBuyBean
import com.valneria.base.bean.PayOrderInfo
import com.valneria.base.bean.ViolationBean
import com.valneria.base.bean.WithdrawBean

/**
 * HTTP 仓库类 使用协程封装接口的请求部分
 * APi 是这些网络请求方法接口
 * 最好是在一个方法中只请求一个接口，若需要多个接口可自行创建方法
 * 使用 : apiCall 函数进行请求接口
 */
class DataRepository : BaseRepository(), APi {

    //修改头像或者昵称
    override suspend fun userEdit(nickname: String, avatar: String): ApiResult<Any> {
        // getService() is inside the lambda, so the service is looked up only when apiCall runs
        // the block, not when this method is entered. The other methods follow the same pattern.
        return apiCall { getService().userEdit(nickname, avatar) }
    }
    //退出登录
    override suspend fun userLogout(): ApiResult<Any> {
        return apiCall { getService().userLogout() }
    }
    //注销用户
    override suspend fun userOff(): ApiResult<Any> {
        return apiCall { getService().userOff() }
    }
    //我发布的闲置列表
    override suspend fun userPublishList(status: String?,page:Int,goods_sn: String?): ApiResult<ArrayList<IssueBean>> {
        // status and goods_sn are forwarded as given, null included. Only page is sent here, with
        // no page size, unlike userSellList.
        return apiCall { getService().userPublishList(status, page, goods_sn) }
    }
    //卖出的订单列表
    override suspend fun userSellList(
        orderStatus: String?,
        page: Int,
        pageSize: Int,
        orderNo: String?
    ): ApiResult<ArrayList<OrderBuyBean>>  {
        return apiCall { getService().userSellList(orderStatus, page, pageSize, orderNo) }
    }
    //验证验证码
    override suspend fun verificationCode(
        mobile: String,
        code: String,
        type: String
    ): ApiResult<Any> {
        return apiCall { getService().verificationCode(mobile, code, type) }
    }
    //违章罚单列表
    override suspend fun violationList(
        page: Int,
        pageSize: Int
    ): ApiResult<ArrayList<ViolationBean>> {
        return apiCall { getService().violationList(page, pageSize) }
    }
    //违章罚单支付
    override suspend fun violationPay(id: String, payType: String): ApiResult<PayOrderInfo> {
        return apiCall { getService().violationPay(id, payType) }
    }
    //申请提现
    override suspend fun withdrawApply(amount: String, alipayAccount: String): ApiResult<Any> {
        // amount stays a String and is forwarded unparsed, so its format is exactly what the
        // caller supplies.
        return apiCall { getService().withdrawApply(amount, alipayAccount) }
    }
    //提现申请记录
    override suspend fun withdrawList(page: Int, pageSize: Int): ApiResult<ArrayList<WithdrawBean>> {
        return apiCall { getService().withdrawList(page, pageSize) }
    }
}
