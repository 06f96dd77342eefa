/*
 * One role record with nullable text fields and a selection flag defaulting to false.
 */
package com.valneria.base.bean

data class WZYDRoleList(
    var roleId: String? = null,
    var roleName: String? = null,
    var serverName: String? = null,
    var roleJob: String? = null,
    var isSelect: Boolean = false
)
