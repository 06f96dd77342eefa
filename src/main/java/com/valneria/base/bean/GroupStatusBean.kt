/*
 * Holds a group's status code and description, its list of closing notes, a game account and
 * password, and a waiter-agreement flag.
 */
package com.valneria.base.bean

/**
 * Every parameter has a default, so a no-argument constructor exists and unset numbers read 0.
 */
data class GroupStatusBean(
    /**
     * 群状态
     */
    var status: Int = 0,
    /**
     * 群状态描述
     */
    var group_status_desc: String? = "",
    /**
     * 描述信息列表
     */
    var over_desc: List<String>? = null,
    /**
     * 游戏账号
     */
    var game_account: String? = null,
    /**
     * 游戏密码
     */
    var game_password: String? = null,
    /**
     * 代练是否同意
     */
    var is_waiter_agree: Int = 0
)
