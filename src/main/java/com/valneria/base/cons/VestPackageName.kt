/*
 * Constant names need not match their values: cat holds "bag2" and youjiaoyi holds "bag4".
 */
package com.valneria.base.cons

/**
 * Channel identifiers of the app variants.
 */
object VestPackageName {
    const val cat = "bag2"
    const val tao = "tao"

    const val youjiaoyi = "bag4"

}
