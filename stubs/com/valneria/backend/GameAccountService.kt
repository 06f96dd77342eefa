// Stand-in for the game company's account service that the app's MHYCheckDialog asks before a Genshin account (game 32) is published: a route under /mhy/ on the backend stand-in's server, answering in the service's own form {retcode, message, data}.
package com.valneria.backend

import com.google.gson.JsonObject

/** The game company's accounts are the seed's game accounts of its game (gameAccounts with account, password, device_grant_switch). */
private const val GENSHIN_ID = "32"

/** /mhy/deviceConfig: for a known account and its password, whether a new device needs the account's phone check (device_grant_switch). */
internal fun BackendStandIn.gameAccountRoute(path: String, form: Map<String, String>): JsonObject? = when (path) {
    "/mhy/deviceConfig" -> list("gameAccounts").firstOrNull {
        it.str("game_id") == GENSHIN_ID && it.str("account") == form["account"] && it.str("password") == form["password"]
    }?.let {
        val grant = it.get("device_grant_switch").asBoolean
        obj("retcode" to 0, "message" to if (grant) "该账号已开启新设备登录验证，请关闭后再发布" else "OK", "data" to obj("device_grant_switch" to grant))
    } ?: obj("retcode" to -101, "message" to "账号或密码错误")
    else -> null
}
