package com.valneria.base.bean

/**
 *  群聊的'extra' bean
 */
data class GroupExtraBean(var groupName: String? = "",
                          var groupAvatar: String? = "",
                          var tradeType: String? = "")
