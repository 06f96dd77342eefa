/*
 * Holds an id, name and icon as mutable nullable strings, each defaulting to null.
 */
package com.valneria.base.bean

data class GameListBean(
    var id: String? = null,
    var name: String? = null,
    var icon: String? = null
)
