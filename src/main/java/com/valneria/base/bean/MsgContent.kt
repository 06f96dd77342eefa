/*
 * Base for chat list entries, carrying message timing, send status, media URLs and the type that
 * picks the adapter view.
 */
package com.valneria.base.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.valneria.base.ext.ChatItemType
import io.rong.imlib.model.Message

abstract class MsgContent(var isGroup: Boolean = false) : MultiItemEntity {
    var receivedTime: Long = 0
    var sentTime: Long = 0
    var message: Message? = null
    var sendStatus: Message.SentStatus? = null
    var type: ChatItemType? = null

    var url: String? = null

    var videoUrl: String? = null
    var videoThumbUrl: String? = null

    /**
     * Throws while type is null, so set type before the adapter reads it.
     */
    override val itemType: Int get() = type!!.value
}
