/*
 * Mutable real-name record where identityCardNumber and apply_reason default to null, not empty,
 * and apply_status defaults to -1.
 */
package com.valneria.base.bean

data class RealNameBean(
    var realName: String? = "",
    var identityCardNumber: String? = null,
    var is_can_update_card: Int = 0,
    var apply_status: Int = -1,
    var apply_reason: String? = null
)
