package com.valneria.gamemarker

import com.valneria.base.help.CacheManager
import org.junit.After
import org.junit.Before

/** Base of the tests that run the app against the backend stand-in, with privacy consent given. */
abstract class StandInTest {

    @Before
    fun startStandIn() {
        TestBackend.start()
        CacheManager.saveIsAgreePrivacy(true)
    }

    @After
    fun stopStandIn() {
        TestBackend.stop()
    }
}
