/*
 * Violation record whose fields are all nullable Strings, null by default.
 */
package com.valneria.base.bean

data class ViolationBean(
    var id:String?=null,
    var title:String?=null,
    var desc:String?=null,
    var amount:String?=null,
    var created_at:String?=null
)
