/*
 * Carries one waiter's nickname, name, avatar, mobile, id and online status for a group chat.
 */
package com.valneria.base.bean

/**
 * isSelect is the only defaulted parameter, so leaving it out gives false, and as a data-class
 * property it still counts in equals.
 */
data class GroupChatWaiterBean(var waiter_nickname: String,
                               var avatar: String,
                               var mobile: String,
                               var id: String,
                               var waiter_name: String,
                               var online_status : Int,var isSelect:Boolean=false)
