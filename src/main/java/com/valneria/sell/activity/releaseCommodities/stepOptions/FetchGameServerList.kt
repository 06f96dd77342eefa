package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.base.bean.GameIdParams
import com.valneria.base.ext.handleRequest
import com.valneria.base.http.DataRepository

/**
 * Fetch the list of servers belonging to a specific game.
 *
 * On success the response data is published to [gameServerList].
 *
 * @param gameId the game identifier to query servers for.
 */
internal suspend fun StepOptionsViewModel.fetchGameServerList(gameId: String) {
    val repository = DataRepository()
    val result = repository.getGameServerList(GameIdParams(gameID = gameId))
    // This function writes gameServerList only from onSuccess, so a failed request leaves it
    // unchanged here.
    handleRequest(
        result,
        onSuccess = {
            gameServerList.value = result.data
        },
    )
}
