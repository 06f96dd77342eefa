// Stand-in for the app's backend, trading side (see BackendStandIn.kt): orders, refunds, fines, the trade group chats' state and the support chat's records.
package com.valneria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Order status: 0 unpaid, 1 paid (checking the account), 2 rebinding, 3 signing, 4 done, 5 cancelled, 6 refunding, 7 refunded. */
private val ORDER_STATUS = listOf("待付款", "已付款", "换绑中", "签订协议", "已完成", "已取消", "退款中", "已退款")

/** The order lists' tabs (order_status): 0 unpaid, 1 paid, 2 rebound, 3 done, 4 cancelled. */
private val ORDER_TABS = mapOf("0" to listOf(0), "1" to listOf(1, 2, 6), "2" to listOf(3), "3" to listOf(4), "4" to listOf(5, 7))

/** Group chat status 1-8; each button in the group moves it one step (see push). */
private val GROUP_STATUS = listOf("", "待验号", "待卖家提供账号", "买家验号中", "待换绑", "换绑中", "待买家签订协议", "待卖家签订协议", "交易完成")
private val GROUP_STEPS = listOf("验号", "换绑", "签订协议", "交易完成")

/** How long a reminder or an urge waits before the next one. */
private const val REMIND_SECONDS = 5 * 60

internal fun BackendStandIn.tradeRoute(r: BackendStandIn.Request, user: JsonObject?): BackendStandIn.Answer? = when (r.path) {
    "/api/userBuyList" -> user?.let { u -> ok(orderList(r) { it.str("user_id") == u.str("id") }) } ?: relogin
    "/api/userSellList" -> user?.let { u -> ok(orderList(r) { it.int("status") != 0 && sellerOf(it) == u.str("id") }) } ?: relogin
    "/api/orderDetail" -> user?.let { u -> order(u, r.form["order_no"])?.let { ok(orderDetail(it)) } ?: fail("订单不存在") } ?: relogin
    "/api/operation" -> user?.let { u -> bought(u, r.form["order_no"])?.let { operate(it, r.form["action"]) } ?: fail("订单不存在") } ?: relogin
    "/api/orderEdit" -> user?.let { u ->
        bought(u, r.form["order_no"])?.let { o ->
            if (o.int("status") > 1) fail("订单当前不能修改")
            else ok(null).also { o.addProperty("is_protection_refund", r.num("is_protection_refund", 0)) }
        } ?: fail("订单不存在")
    } ?: relogin
    "/api/pay" -> user?.let { u ->
        bought(u, r.json.str("order_no"))?.let { o ->
            if (o.int("status") != 0) fail("订单不是待支付状态")
            else {
                o.addProperty("pay_type", r.json.str("pay_type"))
                log("pay order=${o.str("order_no")} type=${r.json.str("pay_type")} (unpaid until the payment service reports)")
                ok(payOrder(o.str("order_no"), r.json.str("pay_type"), o.str("pay_amount")))
            }
        } ?: fail("订单不存在")
    } ?: relogin
    "/api/refundReasonData" -> ok(db.get("refundReasons"))
    "/api/refundTreasurer" -> user?.let { u -> bought(u, r.form["order_no"])?.let { refund(it, r.form) } ?: fail("订单不存在") } ?: relogin
    "/api/violationList" -> user?.let { u ->
        ok(list("violations").filter { it.str("user_id") == u.str("id") && it.int("status") == 0 }.sortedByDescending { it.str("created_at") }
            .page(r.num("page", 1), r.num("page_size", 20)).map { brief(it, "id", "title", "desc", "amount", "created_at") }.toJsonArray())
    } ?: relogin
    "/api/violationPay" -> user?.let { u ->
        list("violations").firstOrNull { it.str("id") == r.form["id"] && it.str("user_id") == u.str("id") && it.int("status") == 0 }?.let {
            log("violationPay id=${it.str("id")} (unpaid until the payment service reports)")
            ok(payOrder("V" + System.currentTimeMillis(), r.form["pay_type"], it.str("amount")))
        } ?: fail("违规记录不存在")
    } ?: relogin
    "/api/im/groupDetail" -> user?.let { u -> groupOrder(u, r.form["group_id"])?.let { ok(groupDetail(u, it)) } ?: fail("群不存在") } ?: relogin
    "/api/im/getGroupStatus" -> user?.let { u -> groupOrder(u, r.form["group_id"])?.let { ok(groupStatus(u, it)) } ?: fail("群不存在") } ?: relogin
    "/api/im/buttonCant" -> user?.let { u -> groupOrder(u, r.form["group_id"])?.let { ok(buttons(u, it)) } ?: fail("群不存在") } ?: relogin
    "/api/im/pushMessage" -> user?.let { u -> groupOrder(u, r.json.str("group_id"))?.let { push(u, it, r.json) } ?: fail("群不存在") } ?: relogin
    "/api/im/bulletList" -> ok(list("bullets").map { brief(it, "id", "title") }.toJsonArray())
    "/api/im/bulletDetail" -> list("bullets").filter { it.str("id") == r.form["id"] }
        .let { found -> found.firstOrNull { it.str("game_id") == r.form["game_id"] } ?: found.firstOrNull { it.str("game_id") == null } }
        ?.let { ok(brief(it, "id", "title", "content")) } ?: fail("公告不存在")
    "/api/im/getGroupWriting" -> (find("groupWritings", "game_id", r.form["game_id"]) ?: find("groupWritings", "game_id", "0"))?.let { ok(it) }
        ?: fail("文案不存在")
    "/api/im/getWaiterLeave" -> (waiter(r.form["waiter_id"]) ?: user?.let { groupOrder(it, r.form["group_id"]) }?.let { waiterOf(it) })
        ?.let { ok(obj("is_leave" to it.int("is_leave"))) } ?: fail("客服不存在")
    "/api/im/chatDetail" -> user?.let { u -> waiter(r.form["waiter_id"])?.let { ok(peerChat(u, it)) } ?: fail("客服不存在") } ?: relogin
    "/api/im/getServiceInfo" -> waiter(r.form["service_id"])?.let {
        ok(brief(it, "id", "waiter_nickname", "avatar", "mobile", "email", "work_start_at", "work_end_at"))
    } ?: fail("客服不存在")
    "/api/im/getTradeInfo" -> user?.let { ok(tradeInfo(userById(r.form["to_user_id"]) ?: userById(r.form["from_user_id"]))) } ?: relogin
    "/api/im/relationQuestion" -> ok(db.get("relatedIssues"))
    "/api/im/urgeService" -> user?.let { u -> waiter(r.form["service_id"])?.let { ok(if (urgeOf(u, it) == null) "1" else "0") } ?: fail("客服不存在") } ?: relogin
    "/api/im/setUrgeService" -> user?.let { u ->
        waiter(r.form["service_id"])?.let { w ->
            if (urgeOf(u, w) != null) fail("请稍后再催")
            else ok(null).also {
                array("urges").add(obj("user_id" to u.str("id"), "waiter_id" to w.str("id"), "at" to nowSeconds()))
                log("urge waiter=${w.str("id")} user=${u.str("id")}")
            }
        } ?: fail("客服不存在")
    } ?: relogin
    "/api/im/chatPushMessage" -> user?.let { u ->
        waiter(r.form["waiter_id"])?.let { w ->
            peerChat(u, w).apply {
                addProperty("evaluate_user", 0)
                addProperty("evaluate_waiter", 0)
            }
            log("chatPushMessage waiter=${w.str("id")} button=${r.form["button"]}")
            ok(null)
        } ?: fail("客服不存在")
    } ?: relogin
    "/api/im/reportError" -> ok(null).also {
        array("errorReports").add(obj("user_id" to user?.str("id"), "code" to r.form["code"], "msg" to r.form["msg"], "created_at" to now()))
        log("reportError code=${r.form["code"]} msg=${r.form["msg"]}")
    }
    "/api/evaluateWaiter" -> user?.let { u ->
        when {
            waiter(r.json.str("to_waiter_id")) == null -> fail("客服不存在")
            r.json.str("evaluate_star")?.toDoubleOrNull()?.let { it in 1.0..5.0 } != true -> fail("请选择评分")
            else -> ok(null).also { array("evaluations").add(r.json.deepCopy().apply { addProperty("user_id", u.str("id")); addProperty("created_at", now()) }) }
        }
    } ?: relogin
    "/api/evaluateWaiter/tags" -> ok(obj("star_tags" to db.get("evaluateTags")))
    "/api/complaintWaiter" -> user?.let { u ->
        when {
            r.json.str("to_waiter_id") != null && waiter(r.json.str("to_waiter_id")) == null -> fail("客服不存在")
            r.json.str("complain_content").isNullOrBlank() -> fail("请输入投诉内容")
            else -> ok(null).also { array("complaints").add(r.json.deepCopy().apply { addProperty("user_id", u.str("id")); addProperty("created_at", now()) }) }
        }
    } ?: relogin
    else -> null
}

// ---- orders ----

private fun BackendStandIn.sellerOf(order: JsonObject) = goods(order.str("goods_id"))?.str("user_id")

/** An order the user bought or sold. */
private fun BackendStandIn.order(user: JsonObject, no: String?) =
    list("orders").firstOrNull { it.str("order_no") == no && user.str("id") in listOf(it.str("user_id"), sellerOf(it)) }

private fun BackendStandIn.bought(user: JsonObject, no: String?) =
    list("orders").firstOrNull { it.str("order_no") == no && it.str("user_id") == user.str("id") }

/** What the payment SDK is handed; the order turns paid only when the SDK reports to its notify_url. */
internal fun BackendStandIn.payOrder(no: String?, payType: String?, amount: String?) =
    obj("order_no" to no, "pay_type" to payType, "pay_txt" to "out_trade_no=$no&total_amount=$amount&notify_url=$baseUrl/alipay/notify", "amount" to amount)

private fun BackendStandIn.orderList(r: BackendStandIn.Request, mine: (JsonObject) -> Boolean): JsonArray {
    val statuses = r.form["order_status"]?.let { ORDER_TABS[it] }
    val key = r.form["order_no"]?.trim().orEmpty()
    return list("orders").filter(mine).filter { o ->
        (statuses == null || o.int("status") in statuses) &&
            (key.isEmpty() || o.str("order_no")!!.contains(key) || "G" + o.str("goods_id") == key)
    }.sortedByDescending { it.str("created_at") }.page(r.num("page", 1), r.num("page_size", 20)).map { o ->
        val g = goods(o.str("goods_id"))
        val game = game(g?.str("game_id"))
        val waiter = waiterOf(o)
        obj("order_no" to o.str("order_no"), "order_status" to o.str("status"), "order_status_desc" to ORDER_STATUS.getOrNull(o.int("status")),
            "order_close_at" to o.get("close_at"), "goods_id" to o.str("goods_id"), "goods_sn" to "G" + o.str("goods_id"), "goods_img" to g?.str("img"),
            "goods_desc_simple" to g?.str("goodsListItemTitle"), "game_id" to game?.str("id"), "game_name" to game?.str("name"),
            "game_area_service" to g?.str("game_area_service"), "icon" to game?.str("icon"), "amount" to o.str("amount"),
            "pay_amount" to o.str("pay_amount"), "pay_at" to o.str("pay_at"), "created_at" to o.str("created_at"),
            "is_protection" to o.int("is_protection"), "is_face_protection" to o.int("is_face_protection"),
            "group_id" to if (o.int("group_status") > 0) groupId(o) else null, "group_status" to o.int("group_status"),
            "group_status_desc" to GROUP_STATUS.getOrNull(o.int("group_status")), "waiter_id" to waiter?.str("id"),
            "waiter_nickname" to waiter?.str("waiter_nickname"), "remark" to o.str("remark"))
    }.toJsonArray()
}

/** pay_amount here leaves out the protection, which the order page adds back for the total. */
private fun BackendStandIn.orderDetail(o: JsonObject): JsonObject {
    val g = goods(o.str("goods_id"))
    val game = game(g?.str("game_id"))
    val protection = o.str("protection_amount")?.toDouble() ?: 0.0
    return obj("order_no" to o.str("order_no"), "order_status" to o.str("status"), "status_desc" to ORDER_STATUS.getOrNull(o.int("status")),
        "order_close_at" to o.get("close_at"), "goods_id" to o.str("goods_id"), "goods_sn" to "G" + o.str("goods_id"),
        "goods_desc_simple" to g?.str("goodsListItemTitle"), "game_id" to game?.str("id"), "game_name" to game?.str("name"),
        "game_area_service" to g?.str("game_area_service"), "icon" to game?.str("icon"), "img" to g?.str("img"), "seller_id" to g?.str("user_id"),
        "amount" to o.str("amount"), "pay_amount" to money((o.str("pay_amount")?.toDouble() ?: 0.0) - protection), "protection_amount" to money(protection),
        "pay_type_str" to mapOf("alipay" to "支付宝", "wechat" to "微信")[o.str("pay_type")], "created_at" to o.str("created_at"),
        "shelf_at" to g?.str("created_at"), "pay_at" to o.str("pay_at"), "is_protection" to o.int("is_protection"),
        "is_face_protection" to o.int("is_face_protection"), "is_protection_refund" to o.int("is_protection_refund"),
        "protection_refund_time" to o.int("protection_refund_time"),
        "wait_pay_num" to list("orders").count { it.str("goods_id") == o.str("goods_id") && it.int("status") == 0 && it !== o },
        "group_status" to o.int("group_status"),
        "goodsInfo" to obj("goods_title" to g?.str("goodsListItemTitle"), "goods_service_assurance" to g?.get("goods_service_assurance"),
            "seller" to seller(g?.str("user_id"))))
}

private fun BackendStandIn.operate(o: JsonObject, action: String?): BackendStandIn.Answer = when (action) {
    "cancel" -> if (o.int("status") != 0) fail("订单当前不能取消") else ok(null).also {
        o.addProperty("status", "5")
        o.addProperty("remark", "买家取消订单")
    }
    "cancelRefund" -> if (o.int("status") != 6) fail("订单不在退款中") else ok(null).also {
        o.addProperty("status", o.str("refund_from"))
        o.remove("refund_from")
    }
    else -> fail("不支持的操作")
}

/** A refund for a paid order before rebinding: it waits (6) for the platform, which nothing here plays. */
private fun BackendStandIn.refund(o: JsonObject, p: Map<String, String>): BackendStandIn.Answer {
    if (o.int("status") != 1 && o.int("status") != 2) return fail("当前订单不能申请退款")
    val reasons = list("refundReasons").flatMap { listOf(it) + it.getAsJsonArray("list").map { sub -> sub.asJsonObject } }
    if (reasons.none { it.str("id") == p["refund_reason_id"] }) return fail("请选择退款原因")
    o.addProperty("refund_from", o.str("status"))
    o.addProperty("status", "6")
    o.addProperty("refund_reason", p["refund_reason"])
    o.addProperty("refund_reason_id", p["refund_reason_id"])
    return ok(null)
}

// ---- trade group chats ----

/** A paid order's group id: a number of its own, as the IM server takes ids. */
internal fun groupId(o: JsonObject) = o.get("group_id")?.asString

/** The group of an order the user bought or sold (the id createImGroupWaiter hands out). */
private fun BackendStandIn.groupOrder(user: JsonObject, id: String?) =
    list("orders").firstOrNull { id != null && groupId(it) == id && user.str("id") in listOf(it.str("user_id"), sellerOf(it)) }

internal fun BackendStandIn.waiterOf(o: JsonObject) = waiter(game(goods(o.str("goods_id"))?.str("game_id"))?.str("waiter") ?: db.str("waiter"))

private fun BackendStandIn.member(u: JsonObject?) = obj("id" to u?.str("id").orEmpty(), "avatar" to u?.str("avatar").orEmpty(),
    "nickname" to u?.str("nickname").orEmpty(), "online_status" to if (tokens.containsValue(u?.str("id"))) 1 else 0)

private fun BackendStandIn.canRemind(o: JsonObject, button: String) = nowSeconds() - (o.get(button + "_at")?.asLong ?: 0) >= REMIND_SECONDS

private fun BackendStandIn.groupDetail(user: JsonObject, o: JsonObject): JsonObject {
    val g = goods(o.str("goods_id"))
    val game = game(g?.str("game_id"))
    val buyer = o.str("user_id") == user.str("id")
    val waiter = waiterOf(o)
    return obj("game_name" to game?.str("name"), "game_id" to game?.str("id"), "game_icon" to game?.str("icon"), "order_no" to o.str("order_no"),
        "goods_id" to o.str("goods_id"), "goods_sn" to "G" + o.str("goods_id"), "user" to member(userById(o.str("user_id"))),
        "seller" to member(userById(g?.str("user_id"))),
        "waiter" to listOfNotNull(waiter?.let {
            obj("waiter_nickname" to it.str("waiter_nickname"), "avatar" to it.str("avatar"), "mobile" to it.str("mobile"), "id" to it.str("id"),
                "waiter_name" to it.str("waiter_nickname"), "online_status" to 1 - it.int("is_leave"))
        }).toJsonArray(),
        "group_status" to o.int("group_status"), "game_area_service" to g?.str("game_area_service"), "created_at" to o.str("created_at"),
        "order_status" to o.str("status"), "pay_amount" to o.str("pay_amount"), "amount" to o.str("amount"),
        "remindBuyOnline" to if (!buyer && canRemind(o, "remindBuyOnline")) "1" else "0",
        "remindSellerOnline" to if (buyer && canRemind(o, "remindSellerOnline")) "1" else "0",
        "user_url" to o.str("user_url"), "seller_url" to o.str("seller_url"), "title" to "订单" + o.str("order_no") + "验号群",
        "group_is_close" to 0, "group_is_deleted" to 0, "is_waiter_agree" to o.int("is_waiter_agree"))
}

/** The steps done so far, and the game account the seller gave, shown to the buyer once checking starts. */
private fun BackendStandIn.groupStatus(user: JsonObject, o: JsonObject): JsonObject {
    val status = o.int("group_status")
    val done = when {
        status <= 3 -> 0
        status <= 5 -> 1
        status <= 7 -> 2
        else -> 3
    }
    val shown = o.str("user_id") == user.str("id") && status >= 3
    return obj("status" to status, "group_status_desc" to GROUP_STATUS.getOrNull(status), "over_desc" to GROUP_STEPS.take(done),
        "game_account" to if (shown) o.str("game_account") else null, "game_password" to if (shown) o.str("game_password") else null,
        "is_waiter_agree" to o.int("is_waiter_agree"))
}

/** Which of the group's buttons the user may press now. */
private fun BackendStandIn.buttons(user: JsonObject, o: JsonObject): JsonObject {
    val status = o.int("group_status")
    val buyer = o.str("user_id") == user.str("id")
    fun flag(on: Boolean) = if (on) 1 else 0
    return obj("remindBuyOnline" to flag(!buyer && canRemind(o, "remindBuyOnline")), "remindSellerOnline" to flag(buyer && canRemind(o, "remindSellerOnline")),
        "customerFirst" to 1, "check" to flag(buyer && status == 1), "buyVerification" to flag(!buyer && status == 2),
        "changingBinding" to flag(buyer && status == 3), "buyChangingBinding" to flag(!buyer && status == 4),
        "agreement" to flag(buyer && status == 6), "selleCancelRefund" to flag(!buyer && status == 7))
}

/** Moves the group on and the order with it (1-3 paid, 4-5 rebinding, 6-7 signing, 8 done). */
private fun BackendStandIn.moveGroup(o: JsonObject, status: Int) {
    o.addProperty("group_status", status)
    o.addProperty("status", when (status) { in 1..3 -> "1"; 4, 5 -> "2"; 6, 7 -> "3"; else -> "4" })
    log("group ${groupId(o)} -> $status")
}

/**
 * A button pressed in the group (PushMessageParams.button). The reminders are sent as pushes by
 * the real server (logged here). The signing pages belong to an e-signature service that can't
 * be had: pressing the sign button counts as signing at once, and the URL handed back names a
 * page on this server that it does not serve.
 */
private fun BackendStandIn.push(user: JsonObject, o: JsonObject, p: JsonObject): BackendStandIn.Answer {
    val status = o.int("group_status")
    val buyer = o.str("user_id") == user.str("id")
    val notNow = fail("当前状态不能进行此操作")
    if (o.int("status") !in 1..4) return fail("订单当前不在交易中")
    return when (val button = p.str("button")) {
        "remindSellerOnline", "remindBuyOnline" ->
            if (buyer != (button == "remindSellerOnline") || !canRemind(o, button)) fail("请稍后再提醒")
            else ok(null).also {
                o.addProperty(button + "_at", nowSeconds())
                log("push $button group=${groupId(o)}")
            }
        "customerFirst" -> ok(null).also { log("push customerFirst group=${groupId(o)} waiter=${waiterOf(o)?.str("id")}") }
        "check" -> if (buyer && status == 1) ok(null).also { moveGroup(o, 2) } else notNow
        "buyVerification" -> when {
            buyer || status != 2 -> notNow
            p.str("account").isNullOrBlank() -> fail("请输入游戏账号")
            else -> ok(null).also {
                o.addProperty("game_account", p.str("account"))
                o.addProperty("game_password", p.str("password").orEmpty())
                moveGroup(o, 3)
            }
        }
        "changingBinding" -> if (buyer && status == 3) ok(null).also { moveGroup(o, 4) } else notNow
        "buyChangingBinding" -> if (!buyer && status == 4) ok(null).also { moveGroup(o, 5) } else notNow
        "waiter_agree" -> if (status == 5 && o.int("is_waiter_agree") == 0) ok(null).also { o.addProperty("is_waiter_agree", 1) } else notNow
        "agreementEve" -> if (status == 5 && o.int("is_waiter_agree") == 2) ok(null).also { moveGroup(o, 6) } else notNow
        "agreement" -> when {
            !buyer || status != 6 -> notNow
            p.str("account").isNullOrBlank() || p.str("mobile").isNullOrBlank() -> fail("请填写换绑信息")
            else -> {
                o.add("agreement", brief(p, "account", "mobile", "img"))
                o.addProperty("user_url", "$baseUrl/esign/sign?group_id=${groupId(o)}&role=buyer")
                moveGroup(o, 7)
                ok(o.str("user_url"))
            }
        }
        "selleCancelRefund" -> if (buyer || status != 7) notNow else {
            o.addProperty("seller_url", "$baseUrl/esign/sign?group_id=${groupId(o)}&role=seller")
            moveGroup(o, 8)
            ok(o.str("seller_url"))
        }
        else -> fail("不支持的操作")
    }
}

// ---- support chat ----

/** The user's chat with a waiter; evaluate_user/evaluate_waiter stay 0 until the IM server reports both sides spoke. */
private fun BackendStandIn.peerChat(user: JsonObject, w: JsonObject) =
    list("peerChats").firstOrNull { it.str("from_user_id") == user.str("id") && it.str("to_user_id") == w.str("id") }
        ?: obj("id" to nextId("peerChats").toInt(), "from_user_id" to user.str("id"), "to_user_id" to w.str("id"), "goods_id" to 0, "order_no" to "",
            "created_at" to now(), "evaluate_user" to 0, "evaluate_waiter" to 0).also { array("peerChats").add(it) }

private fun BackendStandIn.urgeOf(user: JsonObject, w: JsonObject) = list("urges").firstOrNull {
    it.str("user_id") == user.str("id") && it.str("waiter_id") == w.str("id") && nowSeconds() - (it.get("at")?.asLong ?: 0) < REMIND_SECONDS
}

/** The goods the user last looked at and the user's latest order, for the waiter's side panel. */
private fun BackendStandIn.tradeInfo(user: JsonObject?): JsonObject {
    fun card(g: JsonObject?) = g?.let { game(it.str("game_id")) }?.let { game ->
        obj("game_name" to game.str("name"), "goods_id" to g.int("id"), "game_id" to game.int("id"), "goods_sn" to "G" + g.str("id"), "game_icon" to game.str("icon"))
    }
    val seen = list("gamePool").lastOrNull { user != null && it.str("user_id") == user.str("id") }?.let { goods(it.str("goods_id")) }
    val order = list("orders").filter { user != null && it.str("user_id") == user.str("id") }.maxByOrNull { it.str("created_at") ?: "" }
    return obj("goodsInfo" to card(seen)?.apply { addProperty("price", seen!!.str("price")) },
        "orderInfo" to order?.let { o -> card(goods(o.str("goods_id")))?.apply { addProperty("order_no", o.str("order_no")) } })
}
