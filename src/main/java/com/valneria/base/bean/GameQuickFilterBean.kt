/*
 * Pairs an integer id and string value with a mutable selection flag that starts false.
 */
package com.valneria.base.bean

data class GameQuickFilterBean(
    var id: Int = 0,
    var value: String = "",
    var isSelect:Boolean=false
)
