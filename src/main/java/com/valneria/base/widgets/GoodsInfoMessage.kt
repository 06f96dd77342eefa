/*
 * Registers the goods card message under tag CUS:GoodsMsg with the ISCOUNTED flag. It adds only a
 * constructor that decodes received bytes and an obtain factory for outgoing messages.
 */
package com.valneria.base.widgets

import io.rong.imlib.MessageTag

/**
 * 商品卡片消息：content 为商品卡片 JSON（GoodsInfoCardBean）
 */
@MessageTag(value = "CUS:GoodsMsg", flag = MessageTag.ISCOUNTED)
class GoodsInfoMessage() : CardMessage() {

    constructor(data: ByteArray) : this() {
        decode(data)
    }

    companion object {
        fun obtain(content: String?, extras: String?) = GoodsInfoMessage().apply {
            this.content = content
            this.extras = extras
        }
    }
}
