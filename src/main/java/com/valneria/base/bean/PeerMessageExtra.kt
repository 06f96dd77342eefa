package com.valneria.base.bean

/**
 * 消息的 extra：发送人与群信息；msgType 区分系统通知，readReceipt 为 "readReceipt" 时要回执
 */
data class PeerMessageExtra(
    var userInfo: UserExtraBean? = null,
    var groupInfo: GroupExtraBean? = null,
    var msgType: String? = "",
    var readReceipt: String? = null,
    var evaluate_user_id: String? = null
)
