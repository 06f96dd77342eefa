/*
 * The link sits one level down and is read as url?.authShortUrl.
 */
package com.valneria.base.bean

/**
 * 电子签认证链接
 */
data class PsnAuthUrlBean(
    var url: Url? = null
) {
    data class Url(
        var authShortUrl: String? = null
    )
}
