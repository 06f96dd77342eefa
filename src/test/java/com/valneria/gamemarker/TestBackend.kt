package com.valneria.gamemarker

import com.valneria.backend.BackendStandIn
import com.valneria.base.http.BaseRepository

/**
 * Starts the backend stand-in on this machine and points the app's Retrofit client at it.
 */
object TestBackend {

    fun start(): BackendStandIn {
        System.setProperty(BaseRepository.BASE_URL_PROPERTY, BackendStandIn.start())
        return BackendStandIn
    }
}
