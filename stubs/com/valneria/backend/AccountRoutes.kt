// Stand-in for the app's backend, account side (see BackendStandIn.kt): the profile, phone change, real name, wallet, help centre and feedback.
package com.valneria.backend

import com.google.gson.JsonObject

/** A real-name change is allowed once in this many seconds ("每个月只能修改一次"). */
private const val CARD_CHANGE_SECONDS = 30L * 24 * 3600

internal fun BackendStandIn.accountRoute(r: BackendStandIn.Request, user: JsonObject?): BackendStandIn.Answer? = when (r.path) {
    "/api/getUserDetail" -> user?.let { u ->
        val id = u.str("id")
        ok(obj("goods" to list("goods").count { it.str("user_id") == id && it.int("status") != 7 },
            "collect" to list("collects").count { it.str("user_id") == id },
            "userBuy" to list("orders").count { it.str("user_id") == id && it.int("status") == 0 },
            "userSellBuy" to list("orders").count { it.int("status") in 1..3 && goods(it.str("goods_id"))?.str("user_id") == id }))
    } ?: relogin
    "/api/getUserById" -> userById(r.form["user_id"])?.let {
        ok(obj("id" to it.str("id"), "nickname" to it.str("nickname"), "avatar" to it.str("avatar"), "is_face" to it.int("is_face")))
    } ?: fail("用户不存在")
    "/api/userEdit" -> user?.let { u ->
        r.form["nickname"]?.trim()?.takeIf { it.isNotEmpty() }?.let { name ->
            u.addProperty("nickname", name)
            r.form["avatar"]?.takeIf { it.isNotBlank() }?.let { u.addProperty("avatar", it) }
            ok(null)
        } ?: fail("昵称不能为空")
    } ?: relogin
    "/api/changeMobile" -> user?.let { u ->
        val mobile = r.form["mobile"].orEmpty()
        when {
            users().any { it.str("mobile") == mobile } -> fail("该手机号已被使用")
            !takeCode(mobile, r.form["code"]) -> fail("验证码错误")
            else -> ok(u).also {
                u.addProperty("mobile", mobile)
                log("changeMobile user=${u.str("id")} mobile=$mobile")
            }
        }
    } ?: relogin
    "/api/verificationCode" -> user?.let { u ->
        when {
            r.form["mobile"] != u.str("mobile") -> fail("请使用当前绑定的手机号")
            !takeCode(r.form["mobile"].orEmpty(), r.form["code"]) -> fail("验证码错误")
            else -> ok(null)
        }
    } ?: relogin
    "/api/userOff" -> user?.let { u ->
        db.getAsJsonArray("users").remove(u)
        tokens.values.removeAll { it == u.str("id") }
        log("userOff user=${u.str("id")}")
        ok(null)
    } ?: relogin
    "/api/setMessageAllRead" -> user?.let { u -> ok(null).also { messagesOf(u).forEach { it.addProperty("is_read", "1") } } } ?: relogin
    "/api/idCardVerify" -> user?.let { idCardVerify(it, r) } ?: relogin
    "/api/getUserIDCardInfo" -> user?.let { u ->
        ok(obj("realName" to u.str("real_name"), "identityCardNumber" to u.str("id_card_no"), "is_can_update_card" to if (canChangeCard(u)) 1 else 0,
            "apply_status" to (u.get("id_card_status")?.asInt ?: -1), "apply_reason" to u.str("id_card_reason")))
    } ?: relogin
    "/api/getIdCardStatus" -> user?.let { ok(it.get("id_card_status")?.asInt ?: -1) } ?: relogin
    "/api/submitIdCardImg" -> user?.let { u ->
        if (r.form["id_card_front"].isNullOrBlank() || r.form["id_card_back"].isNullOrBlank()) fail("请上传身份证正反面照片")
        else ok(null).also {
            // Reviewed by the platform's staff, which nothing here plays: it stays under review (0).
            u.add("id_card_images", obj(*listOf("id_card_front", "id_card_back", "mobile_first", "mobile_second", "qq", "wechat", "email")
                .map { it to r.form[it] }.toTypedArray()))
            u.addProperty("id_card_status", 0)
            u.remove("id_card_reason")
        }
    } ?: relogin
    "/api/psnAuthUrl" -> user?.let { u ->
        // The face check belongs to an e-signature service that can't be had: the page named here is on this server.
        if (u.str("is_certified") != "1" || r.form["psnName"] != u.str("real_name") || r.form["psnIDCardNum"] != u.str("id_card_no") ||
            r.form["psnAccount"] != u.str("mobile")) fail("认证信息与实名信息不一致")
        else ok(obj("url" to obj("authShortUrl" to "$baseUrl/esign/auth?user_id=${u.str("id")}")))
    } ?: relogin
    "/api/financeList" -> user?.let { u ->
        ok(list("finance").filter { it.str("user_id") == u.str("id") && it.str("type") == r.form["type"] && it.str("out") == r.form["out"] }
            .sortedByDescending { it.str("created_at") }.page(r.num("page", 1), r.num("page_size", 20))
            .map { brief(it, "order_no", "order_type", "subject", "amount", "pay_type", "status", "created_at", "remark", "status_desc").apply { addProperty("mobile", u.str("mobile")) } }
            .toJsonArray())
    } ?: relogin
    "/api/withdrawList" -> user?.let { u ->
        ok(list("withdraws").filter { it.str("user_id") == u.str("id") }.sortedByDescending { it.str("created_at") }
            .page(r.num("page", 1), r.num("page_size", 20)).map { brief(it, "order_no", "mobile", "amount", "fee", "status", "created_at", "note", "status_desc") }
            .toJsonArray())
    } ?: relogin
    "/api/withdrawApply" -> user?.let { withdraw(it, r) } ?: relogin
    "/api/feedback" -> ok(db.get("feedbackTypes"))
    "/api/feedbackApply" -> user?.let { u ->
        when {
            find("feedbackTypes", "id", r.form["feedback_id"]) == null -> fail("反馈类型不存在")
            r.form["content"].isNullOrBlank() -> fail("请输入反馈内容")
            else -> ok(null).also {
                array("feedbacks").add(obj("id" to nextId("feedbacks"), "user_id" to u.str("id"), "feedback_id" to r.form["feedback_id"],
                    "content" to r.form["content"], "images" to r.form["images"], "created_at" to now()))
                log("feedback user=${u.str("id")} type=${r.form["feedback_id"]}")
            }
        }
    } ?: relogin
    "/api/problemColumn" -> ok(db.get("problemColumns"))
    "/api/problem" -> ok(list("problems").filter { it.str("column_id") == r.form["problem_column_id"] }.map { brief(it, "title", "content") }.toJsonArray())
    "/api/getMerchantBanner" -> ok(db.str("merchantBanner"))
    else -> null
}

/** A code sendCode made for this number, used up once it matches. */
private fun BackendStandIn.takeCode(mobile: String, code: String?): Boolean {
    if (code == null || codes[mobile] != code) return false
    codes.remove(mobile)
    return true
}

private fun BackendStandIn.canChangeCard(u: JsonObject) =
    u.str("is_certified") == "1" && nowSeconds() - (u.get("card_changed_at")?.asLong ?: 0) >= CARD_CHANGE_SECONDS

/** 18 digits (the last may be X) whose last one is the check digit of the national ID number. */
private fun validIdCard(no: String): Boolean {
    if (!Regex("\\d{17}[\\dXx]").matches(no)) return false
    val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    return "10X98765432"[(0 until 17).sumOf { (no[it] - '0') * weights[it] } % 11] == no[17].uppercaseChar()
}

/**
 * Real-name verification (update_card 1 changes it). The check against the national register
 * can't be had; the number's own check digit is checked.
 */
private fun BackendStandIn.idCardVerify(u: JsonObject, r: BackendStandIn.Request): BackendStandIn.Answer {
    val name = r.form["realName"]?.trim().orEmpty()
    val no = r.form["idCardNo"]?.trim().orEmpty()
    val update = r.form["update_card"] == "1"
    return when {
        name.isEmpty() || !validIdCard(no) -> fail("姓名或身份证号不正确")
        !update && u.str("is_certified") == "1" -> fail("您已完成实名认证")
        update && !canChangeCard(u) -> fail("实名信息每个月只能修改一次")
        else -> ok(null).also {
            u.addProperty("real_name", name)
            u.addProperty("id_card_no", no.uppercase())
            u.addProperty("is_certified", "1")
            if (update) u.addProperty("card_changed_at", nowSeconds())
            log("idCardVerify user=${u.str("id")}")
        }
    }
}

/** Takes the amount off the balance at once and records it; the transfer itself waits for the platform (status 0). */
private fun BackendStandIn.withdraw(u: JsonObject, r: BackendStandIn.Request): BackendStandIn.Answer {
    val amount = r.form["amount"]?.toDoubleOrNull()
    val balance = u.str("balance")?.toDoubleOrNull() ?: 0.0
    return when {
        u.get("id_card_status")?.asInt != 1 -> fail("请先上传身份证照片并通过审核")
        amount == null || amount <= 0 -> fail("请输入正确的金额")
        amount > balance -> fail("提取金额大于可用余额")
        r.form["alipay_account"].isNullOrBlank() -> fail("请输入您的支付宝账号")
        else -> ok(null).also {
            val no = "W" + System.currentTimeMillis()
            u.addProperty("balance", money(balance - amount))
            array("withdraws").add(obj("order_no" to no, "user_id" to u.str("id"), "mobile" to u.str("mobile"), "amount" to money(amount), "fee" to money(0.0),
                "status" to "0", "status_desc" to "审核中", "created_at" to now(), "note" to "提现到支付宝 " + r.form["alipay_account"]))
            array("finance").add(obj("user_id" to u.str("id"), "type" to "1", "out" to "2", "order_type" to "3", "order_no" to no,
                "subject" to "提现", "amount" to money(amount), "status" to "0", "status_desc" to "审核中", "created_at" to now()))
            log("withdraw user=${u.str("id")} amount=${money(amount)}")
        }
    }
}
