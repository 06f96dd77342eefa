package com.valneria.base.bean

/**
 * game_id defaults to an empty string, so it is null only when explicitly set.
 */
data class GameIdParams(
    var game_id: String? = "",
    // Callers also name it gameID or gameId; either fills game_id and is not sent itself.
    @Transient val gameID: String? = null,
    @Transient val gameId: String? = null
) {
    init {
        (gameID ?: gameId)?.let { game_id = it }
    }
}
