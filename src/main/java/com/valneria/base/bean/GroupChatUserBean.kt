/*
 * Holds one group chat member's id, avatar, nickname and online status.
 */
package com.valneria.base.bean

data class GroupChatUserBean(var id: String,
                             var avatar: String,
                             var nickname: String,
                             var online_status : Int)
