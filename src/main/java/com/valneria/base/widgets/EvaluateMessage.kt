/*
 * Registers the evaluation message under tag CUS:EvaluateMsg with the ISCOUNTED flag. It adds only
 * a constructor that decodes received bytes and an obtain factory that fills both fields for
 * sending.
 */
package com.valneria.base.widgets

import io.rong.imlib.MessageTag

/**
 * 服务评价消息：extras 为评价信息 JSON（PeerMessageExtra / PeerMessageExtra2）
 */
@MessageTag(value = "CUS:EvaluateMsg", flag = MessageTag.ISCOUNTED)
class EvaluateMessage() : CardMessage() {

    constructor(data: ByteArray) : this() {
        decode(data)
    }

    companion object {
        fun obtain(content: String?, extras: String?) = EvaluateMessage().apply {
            this.content = content
            this.extras = extras
        }
    }
}
