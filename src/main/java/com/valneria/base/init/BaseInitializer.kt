/*
 * Starts ARouter with the Application, which must happen before any route is used.
 */
package com.valneria.base.init

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 启动时的基础初始化：路由
 */
object BaseInitializer {

    fun setup(app: Application) {
        ARouter.init(app)
    }
}
