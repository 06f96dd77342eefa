/*
 * Holds a related issue's title, key and online_status, all of them mutable.
 */
package com.valneria.base.bean

data class RelatedIssuesBean(
    var title: String,
    var key: String,
    var online_status: Int
)
