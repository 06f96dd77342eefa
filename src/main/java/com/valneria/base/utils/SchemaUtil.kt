/*
 * Maps an in-app link string to one RouterManager call. startIntent strips an optional prefix and
 * sends http and https links to the web view. Any other link is split into a target name and a
 * query, which formatParam turns into a map, and the when block picks the call by target name.
 * Exceptions are caught and printed, so bad input opens nothing.
 */
package com.valneria.base.utils

import android.content.Context
import com.valneria.base.help.router.RouterManager

// 平台内部的schema跳转类
class SchemaUtil {

    /**
     * Splits a query like "game_id=12&game_name=abc" into {game_id=12, game_name=abc}. A later
     * duplicate key overwrites the earlier one, and text after a second "=" is dropped. A pair
     * without "=" throws on list[1], which ends the loop and returns only the pairs read before
     * it, so an empty query yields an empty map.
     */
    private fun formatParam(key: String): Map<String,String> {
        val map = mutableMapOf<String,String>()
        try {
            key.split("&").forEach {
                val list = it.split("=")
                map[list[0]] = list[1]
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
        return map
    }

    fun startIntent(context: Context, schema: String){
        // 图片后缀按原始链接判断
        val rawSchema = schema
        try {
            var schema = schema
            if(schema.isEmpty()) return

            if(schema.startsWith("maigehao://")){
                schema = schema.split("maigehao://")[1]
            }

            if (schema.startsWith("http://") || schema.startsWith("https://")) {
                // An image link passes "" as the second argument, and any other web link passes
                // null.
                if (rawSchema.endsWith(".jpg") || rawSchema.endsWith(".png") || rawSchema.endsWith(".jpeg")) {
                    RouterManager.getInstance().openWebViewActivity(schema, "")
                } else {
                    RouterManager.getInstance().openWebViewActivity(schema, null)
                }
                return
            }
            val target = schema.split("\\?".toRegex())[0]

            // With no "?" the query is empty; with several, only the part between the first and
            // second "?" is read.
            val paramStr = if(schema.split("\\?".toRegex()).size > 1) schema.split("\\?".toRegex())[1] else ""
            val param = formatParam(paramStr)
            // Unknown targets do nothing. Numeric values go through toInt, so a non-numeric page
            // or type throws and the outer catch swallows it. Targets that read the map open
            // nothing when their key is absent.
            when (target) {
                "mineMain" -> RouterManager.getInstance().openMainActivity(3)
                "publishMain" -> RouterManager.getInstance().openMainActivity(1)
                "searchPage" -> RouterManager.getInstance().openSearchActivity()
                "mineSetting"-> RouterManager.getInstance().openSettingActivity()
                "mineAuth" -> RouterManager.getInstance().openAuthenticationActivity(false)
                "mineHelp" -> RouterManager.getInstance().openHelpCenterActivity()
                "messageMain" -> param["page"]?.let { RouterManager.getInstance().openMessagePage(it, "") }
                "mineFeedBack" -> RouterManager.getInstance().openFeedbackActivity()
                "income" -> param["page"]?.let { RouterManager.getInstance().openIncomeActivity(it.toInt()) }
                "mineWallet" -> RouterManager.getInstance().openWalletActivity()
                "freeze" -> param["page"]?.let { RouterManager.getInstance().openFrozenActivity(it.toInt()) }
                "bargain" -> param["type"]?.let { RouterManager.getInstance().openReducePriceActivity(it.toInt()) }
                "preferential" -> param["type"]?.let { RouterManager.getInstance().openDiscountActivity(it.toInt()) }
                "mineCollect" -> RouterManager.getInstance().openCollectActivity()
                "mineBuy" -> RouterManager.getInstance().openMyBuyActivity(0, false)
                "mineSale" -> RouterManager.getInstance().openMySellActivity(0)
                "minePublish" -> RouterManager.getInstance().openMyIssueActivity(0, false)
                "gameList" -> {
                    // Unlike the other targets that read the map, gameList opens even when keys
                    // are missing, using empty strings.
                    val gameId = param["game_id"] ?: ""
                    val gameName = param["game_name"] ?: ""
                    RouterManager.getInstance().openGoodsKindActivity(gameName,gameId)
                }
                "goodsdetail" -> param["goods_id"]?.let { RouterManager.getInstance().openGoodsDetailActivity(it, "", "", false, false) }
                "publishGame" -> {
                    // Opens only when both game_id and game_name are present.
                    param["game_id"]?.let {
                        param["game_name"]?.let { it1 ->
                            RouterManager.getInstance().openServerSelectActivity(
                                it,
                                it1,
                                ""
                            )
                        }
                    }
                }
                "groupChat" -> {
                    param["groupId"]?.let {
                        RouterManager.getInstance().openMessagePage("1",it)
                    }
                }
                else -> {

                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

}
