// Stand-in for the app's backend, selling side (see BackendStandIn.kt): publishing goods, the seller's goods list, favourites, offers and the game-login lookups.
package com.valneria.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private const val PUBLISH_PAGE_SIZE = 10
private const val BARGAIN_PAGE_SIZE = 10
private const val BARGAIN_SECONDS = 24 * 3600

/** Goods status the seller's own delete sets; such goods are listed nowhere. */
private const val DELETED = 7

internal fun BackendStandIn.sellRoute(r: BackendStandIn.Request, user: JsonObject?): BackendStandIn.Answer? = when (r.path) {
    "/api/getAddGoodsInfo" -> game(r.form["game_id"])?.let { ok(sellItems(it, emptyList())) } ?: fail("游戏不存在")
    "/api/getEditGoodsInfo" -> user?.let { u -> ownGoods(u, r.form["goods_id"])?.let { ok(editInfo(u, it)) } ?: fail("商品不存在") } ?: relogin
    "/api/submitGoods" -> user?.let { submitGoods(it, r.json) } ?: relogin
    "/api/userPublishList" -> user?.let { ok(publishList(it, r)) } ?: relogin
    "/api/setGoodsStatus" -> user?.let { u -> ownGoods(u, r.form["goods_id"])?.let { setShelf(it, r.form["status"]) } ?: fail("商品不存在") } ?: relogin
    "/api/batchUpUserGoods" -> user?.let { shelveAll(it, 2, 1) } ?: relogin
    "/api/batchDownUserGoods" -> user?.let { shelveAll(it, 1, 2) } ?: relogin
    "/api/deleteUserGoods" -> user?.let { u ->
        ownGoods(u, r.form["goods_id"])?.let { g ->
            if (g.int("status") == 1 || g.int("status") == 3) fail("上架中或交易中的商品不能删除")
            else ok(null).also { g.addProperty("status", DELETED) }
        } ?: fail("商品不存在")
    } ?: relogin
    "/api/dustGoods" -> user?.let { u ->
        ownGoods(u, r.form["goods_id"])?.let { g ->
            if (g.int("status") != 1 || g.str("dust_date") == now().take(10)) fail("一天只能拍一次")
            else ok(null).also {
                g.addProperty("dust_date", now().take(10))
                g.addProperty("created_at", now())
            }
        } ?: fail("商品不存在")
    } ?: relogin
    "/api/getGoodsById" -> r.json.getAsJsonArray("ids")?.map { it.asString }.orEmpty().let { ids ->
        ok(list("goods").filter { it.str("id") in ids }.toJsonArray())
    }
    "/api/similarGoods" -> r.form["role_id"]?.takeIf { it.isNotBlank() }?.let { role ->
        ok(obj("goods_id" to r.form["goods_id"], "list" to list("goods")
            .filter { it.int("status") == 1 && it.str("camp_card") == role && it.str("id") != r.form["goods_id"] }.toJsonArray()))
    } ?: fail("请选择角色")
    "/api/setUserGamePool" -> goods(r.form["goods_id"])?.let {
        array("gamePool").add(obj("user_id" to user?.str("id"), "goods_id" to it.str("id"), "game_id" to r.form["game_id"],
            "type" to r.form["type"], "created_at" to now()))
        ok(null)
    } ?: fail("商品不存在")
    "/api/reckonPayAmount" -> r.form["amount"]?.toDoubleOrNull()?.takeIf { it >= 0 }?.let {
        ok(money(it * (1 - (db.str("sellFeeRate")?.toDouble() ?: 0.0))))
    } ?: fail("金额格式不正确")
    "/api/spider/getWzQrCodeUrl", "/api/spider/getHpQrCodeUrl" -> user?.let { u ->
        game(r.form["game_id"])?.let { game ->
            val account = accountOf(u, r.form["goods_id"], game.str("id"))
            ok(obj("goods_id" to account.int("goods_id"),
                "qr_code_url" to "$baseUrl/spider/qrcode?game_id=${game.str("id")}&goods_id=${account.str("goods_id")}&account_type=${r.form["account_type"]}"))
        } ?: fail("游戏不存在")
    } ?: relogin
    "/api/spider/submitWzQrcode", "/api/spider/submitHpQrcode" -> user?.let { qrLogin(it, r.json) } ?: relogin
    "/api/spider/getRoleDatByWzId" -> user?.let { u ->
        draft(u, r.form["goods_id"])?.let { account ->
            list("gameAccounts").firstOrNull { it.str("camp_id") == r.form["wzydId"] && it.str("game_id") == account.str("game_id") }
                ?.let { ok(roles(account, it, r.form["server_area"])) } ?: fail("未查询到该营地ID的角色")
        } ?: fail("请先获取商品信息")
    } ?: relogin
    "/api/userCollectList" -> user?.let { u ->
        ok(list("collects").filter { it.str("user_id") == u.str("id") }.sortedByDescending { it.str("created_at") }
            .page(r.num("page", 1), r.num("page_size", 20)).mapNotNull { c -> goods(c.str("goods_id"))?.let { collectItem(c, it) } }.toJsonArray())
    } ?: relogin
    "/api/userCollectClear" -> user?.let { u ->
        list("collects").filter { it.str("user_id") == u.str("id") && goods(it.str("goods_id"))?.int("status") != 1 }
            .forEach { array("collects").remove(it) }
        ok(null)
    } ?: relogin
    "/api/userBargainList" -> user?.let { ok(bargainList(it, r, seller = true)) } ?: relogin
    "/api/buyerBargainList" -> user?.let { ok(bargainList(it, r, seller = false)) } ?: relogin
    "/api/dealBargain" -> user?.let { u ->
        list("bargains").firstOrNull { it.str("id") == r.form["bargain_id"] && goods(it.str("goods_id"))?.str("user_id") == u.str("id") }?.let { b ->
            val status = r.num("status", 0)
            when {
                status != 1 && status != 2 -> fail("操作不正确")
                bargainStatus(b) != 0 -> fail("该报价已处理或已失效")
                else -> ok(null).also { b.addProperty("status", status.toString()) }
            }
        } ?: fail("报价不存在")
    } ?: relogin
    "/api/deleteBargain" -> user?.let { u ->
        list("bargains").firstOrNull { it.str("id") == r.form["bargain_id"] }?.let { b ->
            when (u.str("id")) {
                b.str("user_id") -> ok(null).also { b.addProperty("buyer_deleted", 1) }
                goods(b.str("goods_id"))?.str("user_id") -> ok(null).also { b.addProperty("seller_deleted", 1) }
                else -> null
            }
        } ?: fail("报价不存在")
    } ?: relogin
    else -> null
}

private fun BackendStandIn.ownGoods(user: JsonObject, id: String?) =
    goods(id)?.takeIf { it.str("user_id") == user.str("id") && it.int("status") != DELETED }

// ---- publishing ----

/**
 * The game's attributes (choices, mode 2) and its sell-only items (typed text, mode 1) as the
 * publishing steps; [chosen] ({item_value_id, value}) marks the values a stored goods has.
 */
private fun BackendStandIn.sellItems(game: JsonObject, chosen: List<JsonObject>): JsonObject {
    val items = game.getAsJsonArray("attributes").toList() + (game.getAsJsonArray("sellItems")?.toList() ?: emptyList())
    val steps = items.map { it.asJsonObject }.map { item ->
        val head = arrayOf("name" to item.str("name"), "mode" to item.int("mode"), "is_multi_select" to item.int("is_multi_select"),
            "game_item_id" to item.int("game_item_id"), "step" to 1, "is_required" to item.int("is_required"))
        obj(*head, "img" to item.str("img"), "itemValueList" to item.getAsJsonArray("itemValueList").map { it.asJsonObject }.map { v ->
            val stored = chosen.firstOrNull { it.str("item_value_id") == v.str("item_value_id") }
            obj(*head, "value" to if (item.int("mode") == 1) stored?.str("value") else v.str("value"), "item_value_id" to v.int("item_value_id"),
                "selected" to if (item.int("mode") == 2 && stored != null) 1 else 0, "placeholder" to v.str("placeholder"))
        }.toJsonArray())
    }
    return obj("stepOne" to steps.toJsonArray(), "stepTwo" to JsonArray(), "is_tencent" to game.int("is_tencent"))
}

/** The goods' own record for the edit screens, with its account and camp roles from goodsAccounts. */
private fun BackendStandIn.editInfo(user: JsonObject, g: JsonObject): JsonObject {
    val account = list("goodsAccounts").firstOrNull { it.str("goods_id") == g.str("id") }
    val chosen = g.getAsJsonArray("item_value_ids").map { obj("item_value_id" to it.asString) } +
        (g.getAsJsonArray("text_values")?.map { it.asJsonObject } ?: emptyList())
    return obj("id" to g.int("id"), "game_account" to account?.str("game_account"), "game_password" to account?.str("game_password"),
        "game_password_confirm" to account?.str("game_password"), "price" to g.str("price"), "imgList" to g.get("imgList"),
        "introduction" to g.str("introduction"), "gameItemMap" to game(g.str("game_id"))?.let { sellItems(it, chosen) },
        "game_id" to g.str("game_id"), "game_server_id" to g.int("game_server_id"), "game_region_id" to g.int("game_region_id"),
        "goods_status" to g.str("status"), "goods_sparkle" to g.str("goods_sparkle"), "is_face" to user.int("is_face"),
        "is_face_protection" to g.int("is_face_protection"), "bargain_price" to g.get("bargain_price"), "camp_card" to g.str("camp_card"),
        "goods_title" to g.str("goods_title"), "roleList" to account?.get("roles"))
}

/**
 * Adds the signed-in user's goods, or changes one of theirs (goods_id), from EditGoodsUploadParams.
 * Either way it waits for review (status 0): nothing here reviews it, so it is not on sale.
 */
private fun BackendStandIn.submitGoods(user: JsonObject, p: JsonObject): BackendStandIn.Answer {
    val game = game(p.str("game_id")) ?: return fail("游戏不存在")
    val price = p.str("price")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return fail("请输入商品发布价格")
    val region = game.getAsJsonArray("regions").map { it.asJsonObject }.firstOrNull { it.int("id") == p.int("game_region_id") }
        ?: return fail("请选择区服")
    val server = region.getAsJsonArray("server").map { it.asJsonObject }.firstOrNull { it.int("id") == p.int("game_server_id") }
    val id = p.str("goods_id")?.takeIf { it != "0" }
    val g = when {
        id == null -> obj("id" to nextGoodsId()).also { array("goods").add(it) }
        ownGoods(user, id) != null -> ownGoods(user, id)!!
        draft(user, id) != null && goods(id) == null -> obj("id" to id).also { array("goods").add(it) }
        else -> return fail("商品不存在")
    }
    val values = p.getAsJsonArray("itemList")?.flatMap { item -> item.asJsonObject.getAsJsonArray("value_list")?.map { it.asJsonObject } ?: emptyList() }.orEmpty()
    val choices = attributeValues(game).filter { a -> values.any { it.str("item_value_id") == a.str("item_value_id") } }
    val keywords = choices.map { obj("name" to it.str("name"), "value" to it.str("value")) }
    val images = p.getAsJsonArray("img_list")?.takeIf { it.size() > 0 } ?: JsonArray().apply { add(game.str("icon")) }
    listOf("user_id" to user.str("id"), "game_id" to game.str("id"), "game_region_id" to region.int("id"), "game_server_id" to (server?.int("id") ?: 0),
        "status" to 0, "price" to money(price), "created_at" to now(), "img" to images[0], "imgList" to images,
        "game_area_service" to listOfNotNull(region.str("name"), server?.str("name")).joinToString(" / "),
        "goodsListItemTitle" to (p.str("goods_title")?.takeIf { it.isNotBlank() }
            ?: (keywords.map { it.str("value") } + listOfNotNull(p.str("goods_sparkle"))).joinToString(" ")),
        "goodsListItemKeyword" to keywords.toJsonArray(), "item_value_ids" to choices.map { it.str("item_value_id") },
        "text_values" to values.filter { v -> choices.none { it.str("item_value_id") == v.str("item_value_id") } }.toJsonArray(),
        "introduction" to p.str("introduction"), "goods_sparkle" to p.str("goods_sparkle"), "bargain_price" to p.get("bargain_price"),
        "camp_card" to p.str("camp_card"), "is_face_protection" to p.int("is_face_protection"),
        "hot" to (g.get("hot") ?: 0), "is_discount" to 0, "is_reduction" to 0, "is_performance" to 0, "sort_keys" to (g.get("sort_keys") ?: JsonObject()))
        .forEach { (k, v) -> g.add(k, toJson(v)) }
    g.remove("examine_remark")
    accountOf(user, g.str("id"), game.str("id")).apply {
        addProperty("game_account", p.str("game_account"))
        addProperty("game_password", p.str("game_password"))
    }
    log("submitGoods user=${user.str("id")} goods=${g.str("id")} (awaiting review)")
    return ok(null)
}

private fun BackendStandIn.publishList(user: JsonObject, r: BackendStandIn.Request): JsonArray {
    val status = r.form["status"]?.takeIf { it.isNotEmpty() }
    val sn = r.form["goods_sn"]?.trim().orEmpty()
    return list("goods").filter {
        it.str("user_id") == user.str("id") && it.int("status") != DELETED && (status == null || it.str("status") == status) &&
            (sn.isEmpty() || "G${it.str("id")}".contains(sn, ignoreCase = true))
    }.sortedByDescending { it.str("created_at") }.page(r.num("page", 1), PUBLISH_PAGE_SIZE).map { g ->
        val game = game(g.str("game_id"))
        val sold = list("orders").filter { it.str("goods_id") == g.str("id") && it.int("status") != 0 && it.int("status") != 5 }.maxByOrNull { it.str("created_at") ?: "" }
        obj("id" to g.str("id"), "game_id" to g.str("game_id"), "game_area_service" to g.str("game_area_service"),
            "goods_desc_simple" to g.str("goodsListItemTitle"), "status" to g.str("status"), "game_icon" to game?.str("icon"),
            "game_name" to game?.str("name"), "price" to g.str("price"), "examine_remark" to g.str("examine_remark"),
            "sell_time" to (sold?.str("pay_at") ?: sold?.str("created_at")), "goods_sn" to "G" + g.str("id"),
            "is_dust" to if (g.int("status") == 1 && g.str("dust_date") != now().take(10)) 1 else 0, "dust_date" to g.str("dust_date"))
    }.toJsonArray()
}

/** "1" puts goods that are off the shelf (2) back on sale, "2" takes goods on sale (1) off. */
private fun BackendStandIn.setShelf(g: JsonObject, status: String?): BackendStandIn.Answer {
    val from = when (status) {
        "1" -> 2
        "2" -> 1
        else -> return fail("操作不正确")
    }
    if (g.int("status") != from) return fail(if (status == "1") "该商品当前不能上架" else "该商品当前不能下架")
    g.addProperty("status", status.toInt())
    return ok(null)
}

private fun BackendStandIn.shelveAll(user: JsonObject, from: Int, to: Int): BackendStandIn.Answer {
    list("goods").filter { it.str("user_id") == user.str("id") && it.int("status") == from }.forEach { it.addProperty("status", to) }
    return ok(null)
}

// ---- game accounts ----

private fun BackendStandIn.nextGoodsId() =
    (maxOf(nextId("goods").toInt(), nextId("goodsAccounts", "goods_id").toInt())).toString()

/** The private record of one of the user's goods or drafts: game account, password, camp id and roles. */
private fun BackendStandIn.draft(user: JsonObject, goodsId: String?) =
    list("goodsAccounts").firstOrNull { it.str("goods_id") == goodsId && it.str("user_id") == user.str("id") }

/** That record, made when missing: a new listing reserves its goods id here (reused until it is submitted). */
private fun BackendStandIn.accountOf(user: JsonObject, goodsId: String?, gameId: String?): JsonObject {
    draft(user, goodsId)?.let { return it }
    val id = goodsId?.takeIf { ownGoods(user, it) != null }
        ?: list("goodsAccounts").firstOrNull { it.str("user_id") == user.str("id") && it.str("game_id") == gameId && goods(it.str("goods_id")) == null }
            ?.let { return it }
        ?: nextGoodsId()
    return obj("goods_id" to id, "user_id" to user.str("id"), "game_id" to gameId).also { array("goodsAccounts").add(it) }
}

/**
 * A login through the game's QR code. The game company's login service can't be had: the QR URL
 * above points at this server, and a login that reports a token is answered with the seed's game
 * account (gameAccounts) for that game, the one with that openid if any, as the game's server
 * would name it.
 */
private fun BackendStandIn.qrLogin(user: JsonObject, p: JsonObject): BackendStandIn.Answer {
    val account = draft(user, p.str("goods_id")) ?: return fail("请先获取二维码")
    if (listOf("openid", "access_token", "code").all { p.str(it).isNullOrBlank() }) return fail("账号未登录")
    val candidates = list("gameAccounts").filter { it.str("game_id") == account.str("game_id") }
    val found = candidates.firstOrNull { it.str("openid") == p.str("openid") } ?: candidates.firstOrNull() ?: return fail("未查询到游戏角色")
    return ok(roles(account, found, p.str("server_area")))
}

/** Stores the camp id and roles on the goods' record; a role is selectable where its server lies in the chosen region. */
private fun BackendStandIn.roles(account: JsonObject, found: JsonObject, area: String?): JsonObject {
    val roles = found.getAsJsonArray("roles").map { it.asJsonObject.deepCopy() }.onEach {
        it.addProperty("can_check", if (area.isNullOrBlank() || it.str("serverName")?.contains(area) == true) 1 else 0)
    }.toJsonArray()
    account.addProperty("camp_id", found.str("camp_id"))
    account.add("roles", roles)
    return obj("goodsId" to account.int("goods_id"), "userId" to found.str("camp_id"), "roleData" to roles)
}

// ---- favourites and offers ----

private fun BackendStandIn.collectItem(c: JsonObject, g: JsonObject): JsonObject {
    val game = game(g.str("game_id"))
    return obj("id" to g.str("id"), "goods_id" to g.str("id"), "game_area_service" to g.str("game_area_service"),
        "goods_desc_simple" to g.str("goodsListItemTitle"), "status" to g.str("status"),
        "status_desc" to when (g.int("status")) { 1 -> "在售"; 3 -> "交易中"; 4 -> "已售出"; else -> "已下架" },
        "game_name" to game?.str("name"), "price" to g.str("price"), "game_id" to g.str("game_id"), "created_at" to c.str("created_at"),
        "icon" to game?.str("icon"), "goods_sn" to "G" + g.str("id"))
}

/** 0 waiting, 1 agreed, 2 refused; a waiting offer lapses (3) a day after it was made. */
private fun BackendStandIn.bargainStatus(b: JsonObject) =
    if (b.int("status") == 0 && seconds(b.str("created_at")) + BARGAIN_SECONDS < nowSeconds()) 3 else b.int("status")

/** Offers on the user's goods ([seller]) or made by the user; status 0 lists all. */
private fun BackendStandIn.bargainList(user: JsonObject, r: BackendStandIn.Request, seller: Boolean): JsonArray {
    val status = r.num("status", 0)
    return list("bargains").filter { b ->
        (if (seller) goods(b.str("goods_id"))?.str("user_id") == user.str("id") && b.int("seller_deleted") == 0
        else b.str("user_id") == user.str("id") && b.int("buyer_deleted") == 0) && (status == 0 || bargainStatus(b) == status)
    }.sortedByDescending { it.str("created_at") }.page(r.num("page", 1), BARGAIN_PAGE_SIZE).mapNotNull { b ->
        val g = goods(b.str("goods_id")) ?: return@mapNotNull null
        val game = game(g.str("game_id"))
        val status = bargainStatus(b)
        obj("id" to b.str("id"), "goods_id" to g.str("id"), "icon" to game?.str("icon"), "game_name" to game?.str("name"),
            "goods_desc_simple" to g.str("goodsListItemTitle"), "price" to g.str("price"),
            "bargainInfo" to obj("status" to status, "price" to b.str("price")?.toFloat(), "usable_price" to if (status == 1) b.str("price")?.toFloat() else null,
                "expire_time" to seconds(b.str("created_at")) + BARGAIN_SECONDS, "currentTime" to nowSeconds()))
    }.toJsonArray()
}
