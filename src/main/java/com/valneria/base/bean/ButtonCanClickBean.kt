/*
 * Holds nine mutable Int fields, each defaulting to 0, so a no-argument instance has every field
 * at zero.
 */
package com.valneria.base.bean

data class ButtonCanClickBean(
    var remindBuyOnline: Int = 0,
    var remindSellerOnline: Int = 0,
    var customerFirst: Int = 0,
    var check: Int = 0,
    var buyVerification: Int = 0,
    var changingBinding: Int = 0,
    var buyChangingBinding: Int = 0,
    var agreement: Int = 0,
    var selleCancelRefund: Int = 0
)
