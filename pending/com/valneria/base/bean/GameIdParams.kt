package com.valneria.base.bean

/**
 * game_id defaults to an empty string, so it is null only when explicitly set.
 */
data class GameIdParams(
    var game_id: String? = ""
)
