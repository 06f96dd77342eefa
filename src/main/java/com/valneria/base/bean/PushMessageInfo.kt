/*
 * jump_info is a non-null val that defaults to an empty JumpInfoBean, so only its type varies.
 */
package com.valneria.base.bean

/**
 * 推送消息的透传内容，jump_info.type 决定点击去向
 */
data class PushMessageInfo(
    val jump_info: JumpInfoBean = JumpInfoBean()
) {
    data class JumpInfoBean(
        var type: String? = null//systemMsg 系统消息, minePublish 我的发布
    )
}
