// Stand-in for the app's backend (the account-api hosts in BaseUrlUtils): a local HTTP server that keeps its data in memory, loaded from seed.json beside this file.
package com.valneria.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.rong.imlib.IMServerStandIn
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.random.Random

/**
 * Answers the app's POST endpoints the way BaseRepository's client expects: HTTP 200 with the
 * ApiResult envelope {status_code, message, data}; "1000" is success, "401" asks the app to log in
 * again. Endpoints that need a signed-in user read the token from the "authority" header.
 *
 * Start it with start(), point the app at the returned URL through the system property
 * gamemarker.api.baseUrl, and stop it with stop(). Each start reloads the seed, so runs don't
 * share state. SMS codes are written to the log (logLines() and stdout).
 */
object BackendStandIn {

    const val SEED_PATH = "stubs/com/valneria/backend/seed.json"
    private const val GOODS_PAGE_SIZE = 10
    private const val GAME_PAGE_SIZE = 20
    private const val MESSAGE_PAGE_SIZE = 10
    private const val ORDER_PAY_SECONDS = 15 * 60

    private val gson = Gson()
    private var server: HttpServer? = null
    internal var db = JsonObject()
    private val log: MutableList<String> = Collections.synchronizedList(mutableListOf())
    internal val codes = mutableMapOf<String, String>()
    internal val tokens = mutableMapOf<String, String>()
    internal val objects: MutableMap<String, StoredObject> = Collections.synchronizedMap(mutableMapOf())

    /** This server's own URL, for the pages it names in answers (QR codes, signing pages). */
    internal var baseUrl = ""

    /** The files this server hands out on GET /files/NAME (the app's update package), beside the seed. */
    private var files = File("files")

    /**
     * Starts on 127.0.0.1 (port 0 picks a free one) and returns the base URL, e.g.
     * "http://127.0.0.1:41234".
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0, seed: File = File(SEED_PATH)): String {
        stop()
        db = JsonParser.parseString(seed.readText(Charsets.UTF_8)).asJsonObject
        files = File(seed.absoluteFile.parentFile, "files")
        log.clear()
        codes.clear()
        tokens.clear()
        objects.clear()
        captchaChecks.clear()
        captchaTickets.clear()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(2)
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}"
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.let {
            it.stop(0)
            (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        server = null
    }

    /** Every line the server has logged since it started. */
    @JvmStatic
    fun logLines(): List<String> = synchronized(log) { log.toList() }

    internal fun log(line: String) {
        log.add(line)
        println("[backend] $line")
    }

    internal class Request(val path: String, val form: Map<String, String>, val json: JsonObject, val token: String)

    internal class Answer(val code: String, val message: String, val data: Any?)

    internal fun ok(data: Any?) = Answer("1000", "success", data)

    internal fun fail(message: String) = Answer("1001", message, null)

    internal val relogin = Answer("401", "登录已失效，请重新登录", null)

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod == "GET" && exchange.requestURI.path.startsWith("/files/")) return serveFile(exchange)
        if (storageRoute(exchange)) return
        try {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
            val json = if (type.startsWith("application/json") && body.isNotBlank()) {
                JsonParser.parseString(body).asJsonObject
            } else JsonObject()
            val form = if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body) else emptyMap()
            val request = Request(exchange.requestURI.path, form, json, exchange.requestHeaders.getFirst("authority") ?: "")
            // The captcha service and the game company's account service stand in on this host too, each answering in its own form.
            val service = synchronized(this) { captchaRoute(request.path, form) ?: gameAccountRoute(request.path, form) }
            if (service != null) return respond(exchange, 200, gson.toJson(service)).also { log("${request.path} -> 200") }
            val answer = synchronized(this) { route(request) }
            if (answer == null) {
                log("${request.path} -> 404")
                respond(exchange, 404, """{"status_code":"404","message":"not found","data":null}""")
            } else {
                log("${request.path} -> ${answer.code}")
                val envelope = JsonObject()
                envelope.addProperty("status_code", answer.code)
                envelope.addProperty("message", answer.message)
                envelope.add("data", toJson(answer.data))
                respond(exchange, 200, gson.toJson(envelope))
            }
        } catch (e: Exception) {
            log("${exchange.requestURI.path} -> error ${e.message}")
            respond(exchange, 500, """{"status_code":"500","message":"server error","data":null}""")
        }
    }

    private fun respond(exchange: HttpExchange, status: Int, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun serveFile(exchange: HttpExchange) {
        val file = File(files, exchange.requestURI.path.removePrefix("/files/"))
        if (!file.isFile) {
            log("${exchange.requestURI.path} -> 404")
            exchange.sendResponseHeaders(404, -1)
            return exchange.close()
        }
        log("${exchange.requestURI.path} -> ${file.length()} bytes")
        exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(200, file.length())
        exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    private fun parseForm(body: String): Map<String, String> = body.split("&").filter { it.isNotEmpty() }
        .associate {
            val parts = it.split("=", limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }

    internal fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        else -> gson.toJsonTree(value)
    }

    private fun route(r: Request): Answer? {
        val user = tokens[r.token]?.let { id -> users().firstOrNull { it.str("id") == id } }
        return when (r.path) {
            "/api/getConfig" -> find("config", "key", r.form["key"])?.let { ok(it) } ?: fail("配置不存在")
            "/api/getCopyWriting" -> find("copyWriting", "key", r.form["key"])?.let { ok(it) } ?: fail("文案不存在")
            "/api/getLibertyConfig" -> ok(list("libertyConfig").filter { it.str("type") == r.form["type"] }.toJsonArray())
            "/api/indexData" -> ok(homeData())
            "/api/gameList" -> gameList(r.json)
            "/api/gameQuickFilter" -> game(r.form["game_id"])?.let { ok(quickFilters(it)) } ?: fail("游戏不存在")
            "/api/gameSelectOption" -> game(r.json.str("game_id"))?.let { ok(selectOptions(it)) } ?: fail("游戏不存在")
            "/api/gameServerList" -> game(r.json.str("game_id"))?.let { ok(it.get("regions")) } ?: fail("游戏不存在")
            "/api/goodsList" -> ok(goodsList(r.json))
            "/api/im/getWaiter" -> ok(game(r.form["game_id"])?.str("waiter") ?: db.str("waiter"))
            "/api/getActivation" -> {
                log("activation imei=${r.form["imei"]} oaid=${r.form["oaid"]}")
                ok(null)
            }
            "/api/sendCode" -> sendCode(r.json)
            "/api/userLogin" -> login(r.json)
            "/api/aliAutoLogin" -> fail("一键登录不可用，请使用短信验证码登录")
            "/api/getUserInfoByToken" -> user?.let { ok(it) } ?: relogin
            "/api/updateUserPushId" -> user?.let {
                it.addProperty("push_id", r.form["push_id"] ?: "")
                ok(null)
            } ?: relogin
            "/api/getUnreadMessCount" -> user?.let { ok(unreadCount(it)) } ?: relogin
            "/api/userMessage" -> user?.let { ok(userMessages(it, r.form["page"]?.toIntOrNull() ?: 1)) } ?: relogin
            "/api/setMessageRead" -> user?.let { setMessageRead(it, r.form["message_id"], r.form["type"]) } ?: relogin
            "/api/userLogout" -> user?.let {
                tokens.remove(r.token)
                ok(null)
            } ?: relogin
            "/api/goodsDetail" -> goods(r.form["goods_id"])?.let { ok(goodsDetail(it, user)) } ?: fail("商品不存在")
            "/api/shareUrl" -> goods(r.form["goods_id"])?.let { g ->
                ok(JsonObject().apply {
                    addProperty("url", db.str("shareUrl") + g.str("id"))
                    addProperty("bill", g.str("img"))
                })
            } ?: fail("商品不存在")
            "/api/getRecommendGoods" -> ok(list("goods").filter { it.int("status") == 1 && it.str("game_id") == r.form["game_id"] }
                .page(1, GOODS_PAGE_SIZE).toJsonArray())
            "/api/getIndexList" -> ok(list("games").map { brief(it, "id", "name", "icon") }.toJsonArray())
            "/api/keywordRelation" -> ok(keywordRelation(r.form["searchKey"].orEmpty(), r.form["game_id"]))
            "/api/userCollectCreate" -> user?.let { collect(it, r.form["goods_id"], true) } ?: relogin
            "/api/userCollectDelete" -> user?.let { collect(it, r.form["goods_id"], false) } ?: relogin
            "/api/submitBargain" -> user?.let { bargain(it, r.form["goods_id"], r.form["price"]) } ?: relogin
            "/api/payType" -> ok(db.get("payTypes"))
            "/api/payInfo" -> user?.let { goods(r.form["goods_id"])?.let { ok(payInfo(it)) } ?: fail("商品不存在") } ?: relogin
            "/api/createGoodsOrder" -> user?.let { createOrder(it, r.form) } ?: relogin
            "/api/orderStatus" -> user?.let { u ->
                list("orders").firstOrNull { it.str("order_no") == r.form["order_no"] && it.str("user_id") == u.str("id") }?.let {
                    ok(brief(it, "order_no", "status", "pay_type").apply { addProperty("status_desc", if (it.str("status") == "0") "待支付" else "支付成功") })
                } ?: fail("订单不存在")
            } ?: relogin
            "/alipay/notify" -> list("orders").firstOrNull { it.str("order_no") == r.form["out_trade_no"] && it.str("status") == "0" }?.let {
                if (r.form["trade_status"] != "TRADE_SUCCESS") return@let fail("未支付")
                it.addProperty("status", "1")
                it.addProperty("pay_at", now())
                it.addProperty("group_status", 1)
                it.addProperty("group_id", nextId("orders", "group_id"))
                goods(it.str("goods_id"))?.addProperty("status", 3)
                log("paid order=${it.str("order_no")} amount=${r.form["total_amount"]}")
                ok(null)
            } ?: fail("订单不存在")
            "/api/getMiniAppServiceConfig" -> find("miniApps", "service_type", r.form["service_type"])?.let { ok(it) } ?: fail("配置不存在")
            "/api/getServiceQrcode" -> ok(db.str("serviceQrcode"))
            "/api/officialGroupList" -> ok(list("qqGroups").filter { it.str("game_id") == r.form["game_id"] }.toJsonArray())
            "/api/im/createImGroupWaiter" -> user?.let { u ->
                list("orders").firstOrNull { it.str("order_no") == r.form["order_no"] && u.str("id") in listOf(it.str("user_id"), goods(it.str("goods_id"))?.str("user_id")) }?.let { order ->
                    // The IM server learns the group's members (buyer, seller, waiter) as the backend makes it.
                    IMServerStandIn.createGroup(groupId(order),
                        listOfNotNull(order.str("user_id"), goods(order.str("goods_id"))?.str("user_id"), waiterOf(order)?.str("id")))
                    ok(JsonObject().apply {
                        addProperty("id", groupId(order))
                        addProperty("img", goods(order.str("goods_id"))?.str("img"))
                        addProperty("title", "订单" + order.str("order_no") + "验号群")
                    })
                } ?: fail("订单不存在")
            } ?: relogin
            else -> sellRoute(r, user) ?: tradeRoute(r, user) ?: accountRoute(r, user)
        }
    }

    // ---- data helpers ----

    internal fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

    internal fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asString?.toIntOrNull() ?: 0

    internal fun list(key: String): List<JsonObject> = db.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    internal fun List<JsonElement>.toJsonArray() = JsonArray().also { array -> forEach { array.add(it) } }

    internal fun find(key: String, field: String, value: String?) = list(key).firstOrNull { it.str(field) == value }

    internal fun users() = list("users")

    internal fun game(id: String?) = list("games").firstOrNull { it.str("id") == id }

    internal fun <T> List<T>.page(page: Int, size: Int): List<T> = drop((page.coerceAtLeast(1) - 1) * size).take(size)

    /** Builds a record from name/value pairs; null values are left out of the answer. */
    internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, toJson(v)) } }

    internal fun Request.num(key: String, default: Int) = form[key]?.toIntOrNull() ?: default

    internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

    internal fun nowSeconds() = System.currentTimeMillis() / 1000

    internal fun seconds(time: String?): Long =
        time?.let { runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(it)!!.time / 1000 }.getOrNull() } ?: 0

    internal fun money(value: Double) = "%.2f".format(value)

    /** The next free numeric id over the given lists' id field. */
    internal fun nextId(key: String, field: String = "id") = ((list(key).maxOfOrNull { it.int(field) } ?: 0) + 1).toString()

    internal fun userById(id: String?) = users().firstOrNull { it.str("id") == id }

    /** The seller card of the order pages. */
    internal fun seller(id: String?) = userById(id)?.let {
        obj("avatar" to it.str("avatar"), "nickname" to it.str("nickname"), "is_certified" to it.int("is_certified"), "is_face" to it.int("is_face"))
    }

    internal fun waiter(id: String?) = list("waiters").firstOrNull { it.str("id") == id }

    // ---- home and games ----

    private fun homeData(): JsonObject {
        val home = db.getAsJsonObject("home").deepCopy()
        // The update package is one of this server's files: its address is named with this host.
        home.getAsJsonObject("versionInfo")?.let { v -> v.str("download_url")?.takeIf { it.startsWith("/") }?.let { v.addProperty("download_url", baseUrl + it) } }
        home.add("indexGame", list("games").map { brief(it, "id", "name", "icon") }.toJsonArray())
        home.add("hotGame", list("games").filter { it.get("hot")?.asBoolean == true }.map { brief(it, "id", "name") }.toJsonArray())
        home.add("recentOrder", list("orders").filter { it.str("status") != "0" }.mapNotNull { order ->
            val goods = list("goods").firstOrNull { it.str("id") == order.str("goods_id") } ?: return@mapNotNull null
            JsonObject().apply {
                addProperty("nickname", users().firstOrNull { it.str("id") == order.str("user_id") }?.str("nickname"))
                addProperty("game_name", game(goods.str("game_id"))?.str("name"))
                addProperty("goodsItemTitle", goods.str("goodsListItemTitle"))
                addProperty("pay_amount", order.str("pay_amount"))
            }
        }.toJsonArray())
        return home
    }

    internal fun brief(source: JsonObject, vararg keys: String) = JsonObject().also { out ->
        keys.forEach { out.add(it, source.get(it)) }
    }

    private fun gameList(params: JsonObject): Answer {
        val type = params.int("type")
        val games = list("games").filter { type == 0 || it.int("type") == type }
        return ok(games.page(params.int("page"), GAME_PAGE_SIZE).map { brief(it, "id", "name", "icon") }.toJsonArray())
    }

    private fun quickFilters(game: JsonObject): JsonArray {
        val wanted = game.getAsJsonArray("quickFilters").map { it.asString }
        return attributeValues(game).filter { it.str("item_value_id") in wanted }.map { value ->
            JsonObject().apply {
                addProperty("id", value.int("item_value_id"))
                addProperty("value", value.str("value"))
            }
        }.toJsonArray()
    }

    internal fun attributeValues(game: JsonObject): List<JsonObject> =
        game.getAsJsonArray("attributes").flatMap { attr -> attr.asJsonObject.getAsJsonArray("itemValueList").map { it.asJsonObject } }

    private fun selectOptions(game: JsonObject) = JsonObject().apply {
        add("price", game.get("prices"))
        add("itemList", game.get("attributes"))
        add("sortValue", game.get("sortValues"))
    }

    // ---- goods ----

    /**
     * Filters by the GoodsListParams fields the app sends, then sorts and pages: sort_type 1 keeps
     * the seed order, 2 newest first, 3 price up, 4 price down; sort_value "key-1"/"key-2" sorts
     * by a game's own sort key up or down. Prices are whole yuan; 0 means no bound.
     */
    private fun goodsList(p: JsonObject): JsonArray {
        val gameId = p.str("game_id")?.takeUnless { it.isEmpty() || it == "0" }
        val keyword = p.str("searchValue")?.trim()?.lowercase().orEmpty()
        val valueIds = p.getAsJsonArray("itemValueId")?.map { it.asString }.orEmpty() +
            listOfNotNull(p.int("searchValue_id").takeIf { it != 0 }?.toString())
        val minPrice = p.int("mini_price")
        val maxPrice = p.int("max_price")
        var goods = list("goods").filter { g ->
            val price = g.str("price")?.toDoubleOrNull() ?: 0.0
            g.int("status") == 1 &&
                (gameId == null || g.str("game_id") == gameId) &&
                (p.int("game_region_id") == 0 || g.int("game_region_id") == p.int("game_region_id")) &&
                (p.int("game_server_id") == 0 || g.int("game_server_id") == p.int("game_server_id")) &&
                g.getAsJsonArray("item_value_ids").map { it.asString }.containsAll(valueIds) &&
                (minPrice == 0 || price >= minPrice) && (maxPrice == 0 || price <= maxPrice) &&
                (keyword.isEmpty() || listOf("goodsListItemTitle", "game_area_service").any { g.str(it)?.lowercase()?.contains(keyword) == true } ||
                    game(g.str("game_id"))?.str("name")?.lowercase()?.contains(keyword) == true) &&
                when (p.int("activity_type")) {
                    1 -> g.int("is_reduction") == 1
                    2 -> g.int("is_discount") == 1
                    else -> true
                }
        }
        val customSort = p.str("sort_value").orEmpty()
        goods = if (customSort.isNotEmpty()) {
            val key = customSort.substringBeforeLast("-")
            val sorted = goods.sortedBy { it.getAsJsonObject("sort_keys")?.int(key) ?: 0 }
            if (customSort.endsWith("-2")) sorted.reversed() else sorted
        } else when (p.int("sort_type")) {
            2 -> goods.sortedByDescending { it.str("created_at") }
            3 -> goods.sortedBy { it.str("price")?.toDoubleOrNull() ?: 0.0 }
            4 -> goods.sortedByDescending { it.str("price")?.toDoubleOrNull() ?: 0.0 }
            else -> goods
        }
        return goods.page(p.int("page"), GOODS_PAGE_SIZE).toJsonArray()
    }

    // ---- goods detail, collects, bargains and buying ----

    internal fun goods(id: String?) = list("goods").firstOrNull { it.str("id") == id }

    internal fun array(key: String): JsonArray = db.getAsJsonArray(key) ?: JsonArray().also { db.add(key, it) }

    /** The list record with the detail fields: names of its attribute values, images, collect state. */
    private fun goodsDetail(g: JsonObject, user: JsonObject?) = g.deepCopy().apply {
        val game = game(g.str("game_id"))
        val ids = g.getAsJsonArray("item_value_ids").map { it.asString }
        addProperty("game_name", game?.str("name"))
        addProperty("game_icon", game?.str("icon"))
        addProperty("goods_sn", "G" + g.str("id"))
        addProperty("goodsItemTitle", g.str("goodsListItemTitle"))
        add("goodsItemKeyword", g.get("goodsListItemKeyword"))
        add("img_list", g.get("imgList"))
        add("img_list_str", g.getAsJsonArray("imgList").map { img -> JsonObject().apply { add("img", img); addProperty("is_user", "0") } }.toJsonArray())
        addProperty("shelf_at", g.str("created_at"))
        add("goodsItemList", (game?.let { attributeValues(it) }.orEmpty()).filter { it.str("item_value_id") in ids }.map { value ->
            JsonObject().apply {
                addProperty("item_name", value.str("name"))
                addProperty("item_value", value.str("value"))
            }
        }.toJsonArray())
        if (g.int("is_reduction") == 1) {
            addProperty("price_original", money((g.str("price")?.toDouble() ?: 0.0) + g.int("reduction_value")))
            addProperty("concessional_price", g.str("reduction_value"))
        }
        addProperty("is_collect", if (user != null && collectOf(user, g.str("id")) != null) "1" else "0")
    }

    private fun collectOf(user: JsonObject, goodsId: String?) =
        list("collects").firstOrNull { it.str("user_id") == user.str("id") && it.str("goods_id") == goodsId }

    private fun collect(user: JsonObject, goodsId: String?, add: Boolean): Answer {
        if (goods(goodsId) == null) return fail("商品不存在")
        val existing = collectOf(user, goodsId)
        if (add && existing == null) array("collects").add(JsonObject().apply {
            addProperty("user_id", user.str("id"))
            addProperty("goods_id", goodsId)
            addProperty("created_at", now())
        })
        if (!add && existing != null) array("collects").remove(existing)
        return ok(null)
    }

    private fun bargain(user: JsonObject, goodsId: String?, price: String?): Answer {
        val value = price?.toDoubleOrNull() ?: return fail("出价无效")
        if (goods(goodsId)?.int("status") != 1) return fail("商品不存在")
        array("bargains").add(JsonObject().apply {
            addProperty("id", ((list("bargains").maxOfOrNull { it.int("id") } ?: 0) + 1).toString())
            addProperty("user_id", user.str("id"))
            addProperty("goods_id", goodsId)
            addProperty("price", money(value))
            addProperty("status", "0")
            addProperty("created_at", now())
        })
        log("bargain user=${user.str("id")} goods=$goodsId price=$value")
        return ok(null)
    }

    /** What the order page shows: the goods, its seller, its protection prices (rates from the seed) and who collected it. */
    private fun payInfo(g: JsonObject) = goodsDetail(g, null).apply {
        val price = g.str("price")?.toDoubleOrNull() ?: 0.0
        val protection = db.getAsJsonObject("protection")
        addProperty("pay_amount", g.str("price"))
        addProperty("protection_amount", money(price * (protection.str("rate")?.toDouble() ?: 0.0)))
        addProperty("face_protection_amount", money(price * (protection.str("face_rate")?.toDouble() ?: 0.0)))
        addProperty("img", g.str("img"))
        add("seller", seller(g.str("user_id")))
        add("collectUserArr", gson.toJsonTree(list("collects").filter { it.str("goods_id") == g.str("id") }
            .mapNotNull { c -> userById(c.str("user_id"))?.str("nickname")?.let { "$it 收藏了该商品" } }))
    }

    /** A new unpaid order for goods on sale; the pay text is what the payment SDK would be handed. */
    private fun createOrder(user: JsonObject, p: Map<String, String>): Answer {
        val g = goods(p["goods_id"])?.takeIf { it.int("status") == 1 } ?: return fail("商品已下架")
        val info = payInfo(g)
        var amount = g.str("price")?.toDoubleOrNull() ?: 0.0
        if (p["is_protection"] == "1") amount += info.str("protection_amount")!!.toDouble()
        if (p["is_face_protection"] == "1") amount += info.str("face_protection_amount")!!.toDouble()
        val orderNo = "O" + System.currentTimeMillis()
        val payType = p["pay_type"] ?: "alipay"
        array("orders").add(JsonObject().apply {
            addProperty("order_no", orderNo)
            addProperty("user_id", user.str("id"))
            addProperty("goods_id", g.str("id"))
            addProperty("amount", g.str("price"))
            addProperty("pay_amount", money(amount))
            addProperty("protection_amount", money(amount - (g.str("price")?.toDoubleOrNull() ?: 0.0)))
            addProperty("is_protection", if (p["is_protection"] == "1") 1 else 0)
            addProperty("is_face_protection", if (p["is_face_protection"] == "1") 1 else 0)
            addProperty("protection_refund_time", p["protection_refund_time"]?.toIntOrNull() ?: 0)
            addProperty("pay_type", payType)
            addProperty("status", "0")
            addProperty("created_at", now())
            addProperty("close_at", nowSeconds() + ORDER_PAY_SECONDS)
        })
        log("order $orderNo user=${user.str("id")} goods=${g.str("id")} amount=${money(amount)}")
        return ok(payOrder(orderNo, payType, money(amount)))
    }

    /** Attribute values of one game (all games for game id 0) whose text holds the typed word. */
    private fun keywordRelation(word: String, gameId: String?): JsonArray {
        val games = list("games").filter { gameId == null || gameId == "0" || it.str("id") == gameId }
        return games.flatMap { attributeValues(it) }.filter { word.isNotBlank() && it.str("value")?.contains(word.trim()) == true }
            .map { value ->
                JsonObject().apply {
                    addProperty("value", value.str("value"))
                    addProperty("item_value_id", value.int("item_value_id"))
                }
            }.toJsonArray()
    }

    // ---- sign-in ----

    private fun sendCode(p: JsonObject): Answer {
        val mobile = p.str("mobile").orEmpty()
        if (!Regex("1\\d{10}").matches(mobile)) return fail("手机号格式不正确")
        if (!takeTicket(p.str("ticket"), p.str("randStr"))) return fail("安全验证未通过，请重新验证")
        val code = Random.nextInt(10000).toString().padStart(4, '0')
        codes[mobile] = code
        log("sendCode mobile=$mobile type=${p.str("type")} code=$code")
        return ok(null)
    }

    private fun login(p: JsonObject): Answer {
        val mobile = p.str("mobile").orEmpty()
        if (codes[mobile] == null || codes[mobile] != p.str("code")) return fail("验证码错误")
        codes.remove(mobile)
        val user = users().firstOrNull { it.str("mobile") == mobile } ?: JsonObject().also {
            it.addProperty("id", ((users().maxOfOrNull { u -> u.int("id") } ?: 0) + 1).toString())
            it.addProperty("mobile", mobile)
            it.addProperty("nickname", "用户" + mobile.takeLast(4))
            it.addProperty("is_certified", "0")
            db.getAsJsonArray("users").add(it)
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.str("id")!!
        user.addProperty("current_token", token)
        // This IM token is made up from the user id, whereas the RongCloud client accepts only
        // tokens issued by RongCloud's own server.
        user.addProperty("rongcloud_token", user.str("id") + ":" + UUID.randomUUID().toString().replace("-", ""))
        user.addProperty("device_id", p.str("imei") ?: p.str("oaid") ?: "")
        log("login mobile=$mobile user=${user.str("id")}")
        return ok(user)
    }

    // ---- messages ----

    internal fun messagesOf(user: JsonObject) = list("messages").filter { it.str("user_id") == user.str("id") }

    private fun unreadCount(user: JsonObject) = JsonObject().apply {
        val unread = messagesOf(user).filter { it.str("is_read") == "0" }
        addProperty("systemNum", unread.count { it.str("type") == "1" })
        addProperty("dustNum", unread.count { it.str("type") == "2" })
        addProperty("bargainNum", unread.count { it.str("type") == "3" })
    }

    private fun userMessages(user: JsonObject, page: Int) = messagesOf(user).filter { it.str("type") == "1" }
        .sortedByDescending { it.str("created_at") }.page(page, MESSAGE_PAGE_SIZE).toJsonArray()

    /** message_id "0" marks every message of that type read, as the bargain centre asks. */
    private fun setMessageRead(user: JsonObject, id: String?, type: String?): Answer {
        val targets = messagesOf(user).filter { if (id == "0") it.str("type") == type else it.str("id") == id }
        if (targets.isEmpty()) return fail("消息不存在")
        targets.forEach { it.addProperty("is_read", "1") }
        return ok(null)
    }
}
