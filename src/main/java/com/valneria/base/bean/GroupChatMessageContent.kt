/*
 * Message content built on MsgContent with true passed up, adding participant IDs and online
 * states that all start null.
 */
package com.valneria.base.bean

class GroupChatMessageContent: MsgContent(true) {
    var buyerId: String? =null// 买家ID
    var roleID: String? = null// 登录用户角色
    var sellerId: String? = null// 卖家ID
    var waiterID: String? =null// 客服ID
    var sellerOnlineState: Int? = null// 卖家在线状态
    var waiterOnlineState: Int? = null// 客服在线状态
}
