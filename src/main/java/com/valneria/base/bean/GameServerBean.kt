/*
 * Holds a game's id and name plus an optional mutable list of nested server entries; defaults
 * allow no-argument construction.
 */
package com.valneria.base.bean

data class GameServerBean(
    var id: Int = 0,
    var name: String? = null,
    var server : MutableList<Server>? = null
) {
    data class Server(
        var id: Int = 0,
        var name: String? = null
    )
}
