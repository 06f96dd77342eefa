package com.valneria.base.bean

/**
 * 评价消息的 extra：发送人、评分、反馈与所选标签
 */
data class PeerMessageExtra2(
    var userInfo: UserExtraBean? = null,
    var rating: Float = 0f,
    var desc: String? = null,
    var tags: MutableList<TagSelect>? = null
)
