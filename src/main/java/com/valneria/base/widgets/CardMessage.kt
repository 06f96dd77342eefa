/*
 * Holds the shared body of the custom IM messages: two optional strings stored as one UTF-8 JSON
 * object. Subclasses decode received bytes in their constructor, and encode writes the same two
 * keys back.
 */
package com.valneria.base.widgets

import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * 自定义 IM 消息的共同部分：content 为卡片/提示内容，extras 为会话双方信息 JSON，编码为一个 JSON 对象。
 */
abstract class CardMessage : MessageContent() {
    var content: String? = null
    var extras: String? = null

    protected fun decode(data: ByteArray) {
        val json = JSONObject(String(data, Charsets.UTF_8))
        // A missing key reads as an empty string, which becomes null again. A value that really is
        // empty also comes back as null.
        content = json.optString("content").ifEmpty { null }
        extras = json.optString("extras").ifEmpty { null }
    }

    override fun encode(): ByteArray {
        // With org.json, putting a null value leaves the key out, so a null field is simply absent
        // from the bytes.
        return JSONObject().put("content", content).put("extras", extras).toString().toByteArray(Charsets.UTF_8)
    }
}
