/*
 * A singleton whose init gets the app's Glide instance and has OkHttpAppGlideModule register its
 * components on that registry. Loads made before init do not use them.
 */
package com.valneria.base.init

import android.app.Application
import com.bumptech.glide.Glide
import com.valneria.base.utils.OkHttpAppGlideModule

/**
 * 启动时的应用初始化：图片加载改用 App 的 OkHttp 客户端。
 * OkHttpAppGlideModule 通常由 Glide 的注解处理器登记，这里直接登记。
 */
class AppInitializer private constructor() {

    companion object {
        private val initializer = AppInitializer()

        fun getInstance(): AppInitializer = initializer
    }

    fun init(app: Application) {
        val glide = Glide.get(app)
        OkHttpAppGlideModule().registerComponents(app, glide, glide.registry)
    }
}
