/*
 * Carries mutable page and type integers, both defaulting to 1 when not given.
 */
package com.valneria.base.bean

data class GameListParams(
    var page: Int =1,
    var type: Int =1,
)
