/*
 * Factory that builds a new HomeMenuAdapter on every call.
 */
package com.valneria.home.fragment

import com.valneria.home.adapter.HomeMenuAdapter

object HomeFragmentHomeMenuAdapterFactory:() -> HomeMenuAdapter{
    override fun invoke(): HomeMenuAdapter {
        return HomeMenuAdapter()
    }

}
