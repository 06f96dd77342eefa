/*
 * Mutable record of a game-linked text entry with titles, image and timestamps; strings are
 * nullable but default to empty.
 */
package com.valneria.base.bean

data class GroupWritingBean(
    var id:Int=0,
    var game_id:String?="",
    var title:String?="",
    var content:String?="",
    var title_up:String?="",
    var content_up:String?="",
    var created_at:String?="",
    var updated_at:String?="",
    var img:String?=""
)
