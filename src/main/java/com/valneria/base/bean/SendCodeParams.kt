/*
 * Groups the mobile, type, ticket and randStr strings; each defaults to empty yet may be null.
 */
package com.valneria.base.bean

data class SendCodeParams(
    var mobile: String? = "",
    var type: String? = "",
    var ticket: String? = "",
    var randStr: String? = ""
)
