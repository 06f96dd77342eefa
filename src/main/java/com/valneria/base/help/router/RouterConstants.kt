/*
 * Holds the ARouter path strings that RouterManager passes to ARouter.build, grouped into nested
 * interfaces by feature area so callers write RouterConstants.Home.SEARCH_ACTIVITY. Each companion
 * object holds compile-time constants, so the values are inlined wherever they are used. A
 * navigation call finds its destination only if the string here exactly matches the path
 * registered for the target activity. Changing a value here without changing that registration
 * leaves the route unresolved.
 */
package com.valneria.base.help.router

/**
 * Serves as a namespace only: all its members are nested interfaces whose companion objects carry
 * the constants.
 */
interface RouterConstants {

    interface Login {
        companion object {
            /**
             * The first path segment, here ModuleLogin, is the group that ARouter files the route
             * under; every path in one nested interface shares the same first segment.
             */
            const val LOGIN_ACTIVITY = "/ModuleLogin/LoginActivity"
            const val AGREEMENT_ACTIVITY = "/ModuleLogin/AgreementActivity" //用户协议，隐私协议，分享协议
        }
    }

    interface BASE {
        companion object {
            const val WEB_ACTIVITY = "/ModuleBase/WebViewActivity"
        }
    }

    interface App {
        companion object {
            const val MAIN_ACTIVITY = "/app/MainActivity"
        }
    }

    interface Home {
        companion object {
            const val SEARCH_ACTIVITY = "/ModuleHome/SearchActivity"
            const val PAY_SUCCESS_ACTIVITY = "/ModuleHome/PaySuccessActivity"
            const val GOODS_DETAIL_ACTIVITY = "/ModuleHome/GoodsDetailActivity"
            /**
             * Resolves to the GoodsKindActivity path, and RouterManager.openGoodsKindActivity is
             * the method that uses it.
             */
            const val GOODS_LIST_ACTIVITY = "/ModuleHome/GoodsKindActivity"
            const val ORDER_CONFIRM_ACTIVITY = "/ModuleHome/OrderConfirmActivity"
            const val DISCOUNT_ACTIVITY = "/ModuleHome/DiscountActivity"
            /**
             * Path matching is case-sensitive, so the lower-case final segment must stay exactly
             * as registered.
             */
            const val CUSTOMER_ACTIVITY = "/ModuleHome/customerActivity"
        }
    }

    interface Message {
        companion object {
            const val CONVERSATION_ACTIVITY = "/ModuleMessage/ConversationActivity"
            const val PEER_CHAT_ACTIVITY = "/ModuleMessage/PeerChatActivity"
            const val GROUP_CHAT_ACTIVITY = "/ModuleMessage/GroupChatActivity"
            const val COMPLAIN_CUSTOMER_ACTIVITY = "/ModuleMessage/ComplainCustomerActivity"
        }
    }

    interface Sell {
        companion object {
            const val MY_SELL_ACTIVITY = "/ModuleSell/MySellActivity" //我卖出的
            const val MY_BUY_ACTIVITY = "/ModuleSell/MyBuyActivity" //我买到的
            const val MY_ISSUE_ACTIVITY = "/ModuleSell/MyIssueActivity" //我发布的
            const val AUTHENTICATION_ACTIVITY = "/ModuleSell/AuthenticationActivity" //认证
            const val CHANGE_AUTH_ACTIVITY = "/ModuleSell/ChangeAuthActivity" //修改认证信息
            const val STEP_SERVER_SELECT_ACTIVITY = "/ModuleSell/StepServerSelectActivity"
            const val ORDER_BUY_DETAIL_ACTIVITY = "/ModuleSell/OrderBuyDetailActivity"
        }
    }

    interface Mine {
        companion object {
            const val SETTING_ACTIVITY = "/ModuleMine/SettingActivity" //设置
            const val SELL_SERVICE_ACTIVITY = "/ModuleMine/SellServiceActivity" //账号保障服务
            const val HELP_CENTER = "/ModuleMine/HelpCenterActivity" //HELP
            const val FEEDBACK = "/ModuleMine/FeedBackActivity" //反馈
            const val COLLECT_ACTIVITY = "/ModuleMine/CollectActivity"
            const val WALLET_ACTIVITY = "/ModuleMine/WalletActivity"
            const val FROZEN_ACTIVITY = "/ModuleMine/FrozenDetailActivity"
            const val INCOME_ACTIVITY = "/ModuleMine/IncomeDetailActivity"
            const val REDUCE_PRICE_ACTIVITY = "/ModuleMine/ReducePriceActivity" //降价提醒
        }
    }
}
