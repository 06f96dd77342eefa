/*
 * Registers the order card message under tag CUS:OrderMsg with the ISCOUNTED flag. It adds only a
 * constructor that decodes received bytes and an obtain factory that sets content and extras.
 */
package com.valneria.base.widgets

import io.rong.imlib.MessageTag

/**
 * 订单卡片消息：content 为订单卡片 JSON（GoodsOrderCardBean）
 */
@MessageTag(value = "CUS:OrderMsg", flag = MessageTag.ISCOUNTED)
class GoodsOrderMessage() : CardMessage() {

    constructor(data: ByteArray) : this() {
        decode(data)
    }

    companion object {
        fun obtain(content: String?, extras: String?) = GoodsOrderMessage().apply {
            this.content = content
            this.extras = extras
        }
    }
}
