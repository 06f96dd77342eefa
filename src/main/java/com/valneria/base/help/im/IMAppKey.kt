package com.valneria.base.help.im

/**
 * IM app keys for the test and release environments.
 */
object IMAppKey {

    private const val IM_DEBUG_KEY = "YOUR_IM_DEBUG_KEY"
    private const val IM_RELEASE_KEY = "YOUR_IM_RELEASE_KEY"

    /**
     * Every caller receives the release key, whatever the build type.
     */
    fun getIMKey():String{
        return IM_RELEASE_KEY
    }
}
