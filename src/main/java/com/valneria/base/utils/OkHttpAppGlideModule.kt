/*
 * Glide module that sends every GlideUrl image load through the OkHttp client from
 * UnsafeOkHttpClient instead of Glide's default network loader.
 */
package com.valneria.base.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream

@GlideModule
class OkHttpAppGlideModule : AppGlideModule() {
    /**
     * Returning false skips scanning the manifest for legacy module entries.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        //图片请求统一使用OkHttp客户端
        val okHttpClient = UnsafeOkHttpClient.getUnsafeOkHttpClient()
        // When no client is returned, Glide keeps its default loader.
        if (okHttpClient != null) {
            registry.replace(
                GlideUrl::class.java, InputStream::class.java,
                OkHttpUrlLoader.Factory(okHttpClient)
            )
        }
    }
}
