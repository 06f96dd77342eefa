/*
 * Wraps ARouter so that screens open each other through named methods instead of building routes
 * themselves. Each method takes its path from RouterConstants, attaches its arguments as extras
 * under fixed string keys and starts navigation. The target activity must read each key with the
 * same type, or it gets the default value. The class keeps no state, so the shared instance from
 * the companion object only gives callers a single entry point.
 */
package com.valneria.base.help.router

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import com.valneria.base.bean.ComplainParams

class RouterManager {

    companion object {
        /**
         * Volatile makes the instance written inside the synchronized block visible to threads
         * that read it on the unlocked fast path.
         */
        @Volatile
        private var sInstance: RouterManager? = null

        // Callers use both forms: instance and getInstance().
        @get:JvmName("instance")
        val instance: RouterManager get() = getInstance()

        /**
         * The JvmName on the instance getter keeps its JVM name from also being getInstance, which
         * would clash with this function; Java sees instance() and getInstance() returning the
         * same object.
         */
        fun getInstance(): RouterManager {
            // Double-checked locking: the first read skips the lock once the instance exists, and
            // the second read inside the lock stops two threads that both saw null from creating
            // two instances.
            return sInstance ?: synchronized(this) {
                sInstance ?: RouterManager().also { sInstance = it }
            }
        }
    }

    fun openAgreementActivity(type:String) {
        ARouter.getInstance().build(RouterConstants.Login.AGREEMENT_ACTIVITY).withString("type",type).navigation()
    }

    fun openLoginActivity() {
        ARouter.getInstance().build(RouterConstants.Login.LOGIN_ACTIVITY).navigation()
    }

    fun openWebViewActivity(url: String, title: String?) {
        ARouter.getInstance().build(RouterConstants.BASE.WEB_ACTIVITY)
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    fun openMainActivity(index: Int) {
        ARouter.getInstance().build(RouterConstants.App.MAIN_ACTIVITY)
            .withInt("index", index)
            .navigation()
    }


    //跳转到消息页并跳转到@消息
    fun openMessagePage(index: String, groupId: String) {
        // The caller does not choose the tab here: the main screen always gets index 2, and the
        // index argument travels separately as the String extra pageIndex, together with groupId.
        ARouter.getInstance().build(RouterConstants.App.MAIN_ACTIVITY)
            .withInt("index", 2)
            .withString("pageIndex", index)
            .withString("groupId", groupId)
            .navigation()
    }

    /**
     * Same as the single-argument form, plus a schema string sent under the key schema.
     */
    fun openMainActivity(index: Int,schema: String) {
        ARouter.getInstance().build(RouterConstants.App.MAIN_ACTIVITY)
            .withInt("index", index)
            .withString("schema", schema)
            .navigation()
    }

    /**
     * Passes the caller's context to navigation, so the activity starts from that context instead
     * of the one ARouter uses by default.
     */
    fun openMainActivity(index: Int,context: Context) {
        ARouter.getInstance().build(RouterConstants.App.MAIN_ACTIVITY)
            .withInt("index", index)
            .navigation(context)
    }

    fun openSearchActivity() {
        ARouter.getInstance().build(RouterConstants.Home.SEARCH_ACTIVITY).navigation()
    }

    fun openPaySuccessActivity(orderNo: String) {
        ARouter.getInstance().build(RouterConstants.Home.PAY_SUCCESS_ACTIVITY).withString("orderNo", orderNo).navigation()
    }

    fun openGoodsDetailActivity(goodsId: String, status: String?, tabStatus: String?,
                                isFromSeller: Boolean, isHideBottom: Boolean) {
        // The status argument goes under the key orderStatus, not status, and the nullable strings
        // are sent as they are.
        ARouter.getInstance().build(RouterConstants.Home.GOODS_DETAIL_ACTIVITY)
            .withString("goodsId", goodsId)
            .withString("orderStatus", status)
            .withString("tabStatus", tabStatus)
            .withBoolean("isFromSeller", isFromSeller)
            .withBoolean("isHideBottom", isHideBottom)
            .navigation()
    }

    fun openGoodsKindActivity(title: String, gameId: String) {
        ARouter.getInstance().build(RouterConstants.Home.GOODS_LIST_ACTIVITY)
            .withString("title", title)
            .withString("gameId", gameId)
            .navigation()
    }


    fun openCustomerActivity() {
        ARouter.getInstance().build(RouterConstants.Home.CUSTOMER_ACTIVITY).navigation()
    }

    fun openOrderConfirmActivity(goodsId: String) {
        ARouter.getInstance().build(RouterConstants.Home.ORDER_CONFIRM_ACTIVITY)
            .withString("goodsId", goodsId)
            .navigation()
    }

    fun openDiscountActivity(type: Int) {
        ARouter.getInstance().build(RouterConstants.Home.DISCOUNT_ACTIVITY)
            .withInt("type", type)
            .navigation()
    }

    fun openConversationActivity() {
        ARouter.getInstance().build(RouterConstants.Message.CONVERSATION_ACTIVITY).navigation()
    }

    fun openPeerChatActivity(targetId: String, source: String, goodsOrder: String, goodsInfo: String) {
        ARouter.getInstance().build(RouterConstants.Message.PEER_CHAT_ACTIVITY)
            .withString("source", source)
            .withString("targetId", targetId)
            .withString("goodsInfo", goodsInfo)
            .withString("goodsOrder", goodsOrder)
            .navigation()
    }

    fun openGroupChatActivity(groupInfo: String, isToHome: Boolean) {
        ARouter.getInstance().build(RouterConstants.Message.GROUP_CHAT_ACTIVITY)
            .withString("groupInfo", groupInfo)
            .withBoolean("isToHome", isToHome)
            .navigation()
    }

    fun openComplainCustomerActivity(complainParams: ComplainParams ) {
        // withParcelable requires ComplainParams to be Parcelable; it is sent under complainParam,
        // in the singular, which is the key the complaint screen must read.
        ARouter.getInstance().build(RouterConstants.Message.COMPLAIN_CUSTOMER_ACTIVITY)
            .withParcelable("complainParam", complainParams)
            .navigation()
    }


    /**
     * Unlike openMyBuyActivity and openMyIssueActivity, this sends no isToHome extra, so the sell
     * list receives only index.
     */
    fun openMySellActivity(index: Int) {
        ARouter.getInstance().build(RouterConstants.Sell.MY_SELL_ACTIVITY)
            .withInt("index", index)
            .navigation()
    }

    fun openMyBuyActivity(index: Int, isToHome: Boolean) {
        ARouter.getInstance().build(RouterConstants.Sell.MY_BUY_ACTIVITY)
            .withInt("index", index)
            .withBoolean("isToHome", isToHome)
            .navigation()
    }

    fun openMyIssueActivity(index: Int, isToHome: Boolean) {
        ARouter.getInstance().build(RouterConstants.Sell.MY_ISSUE_ACTIVITY)
            .withInt("index", index)
            .withBoolean("isToHome", isToHome)
            .navigation()
    }

    fun openAuthenticationActivity(isUpdate:Boolean) {
        ARouter.getInstance().build(RouterConstants.Sell.AUTHENTICATION_ACTIVITY)
                .withBoolean("isUpdate",isUpdate)
                .navigation()
    }

    fun openChangeAuthActivity() {
        ARouter.getInstance().build(RouterConstants.Sell.CHANGE_AUTH_ACTIVITY)
                .navigation()
    }

    fun openServerSelectActivity(gameId: String,gameName: String,goodsId:String) {
        ARouter.getInstance().build(RouterConstants.Sell.STEP_SERVER_SELECT_ACTIVITY)
                .withString("gameId",gameId)
                .withString("gameName",gameName)
                .withString("goodsId",goodsId)
                .navigation()
    }

    fun openOrderBuyDetailActivity(orderNo: String,isFromSeller: Boolean,isCanEdit:Boolean) {
        ARouter.getInstance().build(RouterConstants.Sell.ORDER_BUY_DETAIL_ACTIVITY)
                .withString("orderNo", orderNo)
                .withBoolean("isFromSeller",isFromSeller)
                .withBoolean("isCanEdit",isCanEdit)
                .navigation()
    }

    fun openSettingActivity() {
        ARouter.getInstance().build(RouterConstants.Mine.SETTING_ACTIVITY).navigation()
    }

    fun openFeedbackActivity() {
        ARouter.getInstance().build(RouterConstants.Mine.FEEDBACK).navigation()
    }

    fun openCollectActivity() {
        ARouter.getInstance().build(RouterConstants.Mine.COLLECT_ACTIVITY).navigation()
    }

    fun openHelpCenterActivity() {
        ARouter.getInstance().build(RouterConstants.Mine.HELP_CENTER).navigation()
    }

    fun openSellServiceActivity(url: String) {
        // The address reaches the seller service screen as the url extra, the same key that
        // openWebViewActivity uses for the web screen.
        ARouter.getInstance().build(RouterConstants.Mine.SELL_SERVICE_ACTIVITY)
            .withString("url", url)
            .navigation()
    }

    fun openWalletActivity() {
        ARouter.getInstance().build(RouterConstants.Mine.WALLET_ACTIVITY).navigation()
    }

    fun openFrozenActivity(page: Int) {
        // The frozen and income detail screens both take their value under the key page, not index
        // as the list screens do.
        ARouter.getInstance().build(RouterConstants.Mine.FROZEN_ACTIVITY)
            .withInt("page",page)
            .navigation()
    }

    fun openIncomeActivity(page: Int) {
        ARouter.getInstance().build(RouterConstants.Mine.INCOME_ACTIVITY)
            .withInt("page",page)
            .navigation()
    }

    fun openReducePriceActivity(type: Int) {
        // This Int extra and the one in openDiscountActivity share the key type with the String
        // extra of openAgreementActivity, so each target must read it with the type it was sent
        // as.
        ARouter.getInstance().build(RouterConstants.Mine.REDUCE_PRICE_ACTIVITY)
            .withInt("type",type)
            .navigation()
    }
}
