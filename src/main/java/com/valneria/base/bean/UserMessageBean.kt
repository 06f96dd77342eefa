/*
 * Holds one user message record, with every field a nullable String that defaults to null.
 */
package com.valneria.base.bean

data class UserMessageBean(

    var id:String?=null,
    var user_id:String?=null,
    var title:String?=null,
    var content:String?=null,
    var is_read:String?=null,
    var skip_type:String?=null,
    var created_at:String?=null,
    var extra_id:String?=null,
    var url:String?=null
)
