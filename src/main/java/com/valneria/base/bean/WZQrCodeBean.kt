/*
 * Pairs an integer goods id with a nullable QR code URL.
 */
package com.valneria.base.bean

data class WZQrCodeBean(var goods_id: Int = 0, var qr_code_url: String? = null)
