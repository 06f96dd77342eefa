/*
 * Payment type wrapper whose equals and hashCode depend only on payType.
 */
package com.valneria.base.bean

data class PayTypeBean(
    var payType: String? = ""
) {
    override fun equals(other: Any?): Boolean {
        return if (other !is PayTypeBean) {
            false
        } else {
            other.payType == payType
        }
    }

    override fun hashCode(): Int {
        // Null hashes to 0, so two beans with null payType are equal and hash alike.
        var result = payType?.hashCode() ?: 0
        return result
    }
}
