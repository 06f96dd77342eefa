// Stand-in for the captcha service (a vendor's check that issues a ticket and randStr once passed), asked by the app's CaptChatDialog and consulted by the backend's sendCode: routes under /captcha/ on the backend stand-in's server.
package com.valneria.backend

import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

/** Checks handed out (id to answer) and tickets issued (ticket to randStr), each good once; BackendStandIn.start() clears them. */
internal val captchaChecks = mutableMapOf<String, String>()
internal val captchaTickets = mutableMapOf<String, String>()

/**
 * /captcha/check hands out a sum to work out ({id, question}); /captcha/verify with its id and the
 * answer issues {ret 0, ticket, randstr}, or {ret 1, message} for a wrong or unknown one.
 */
internal fun BackendStandIn.captchaRoute(path: String, form: Map<String, String>): JsonObject? = when (path) {
    "/captcha/check" -> {
        val (a, b) = Random.nextInt(1, 10) to Random.nextInt(1, 10)
        val id = UUID.randomUUID().toString()
        captchaChecks[id] = (a + b).toString()
        obj("id" to id, "question" to "$a + $b = ?")
    }
    "/captcha/verify" -> {
        val answer = captchaChecks.remove(form["id"].orEmpty())
        if (answer == null || answer != form["answer"]) obj("ret" to 1, "message" to "验证失败，请重新验证")
        else {
            val ticket = UUID.randomUUID().toString()
            captchaTickets[ticket] = UUID.randomUUID().toString().take(8)
            obj("ret" to 0, "ticket" to ticket, "randstr" to captchaTickets[ticket])
        }
    }
    else -> null
}

/** What sendCode asks the captcha service: this ticket was issued with this randStr and is not used yet (it is used up now). */
internal fun takeTicket(ticket: String?, randStr: String?): Boolean =
    ticket != null && randStr != null && captchaTickets[ticket] == randStr && captchaTickets.remove(ticket) != null
