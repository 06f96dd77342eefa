/*
 * Base for repositories. createService builds a Retrofit APi over one shared OkHttp client, and
 * apiCall runs a single APi call. The client adds the header, parameter and logging interceptors
 * in that order, so the logger sees the request after the first two have changed it. The base URL
 * comes from a system property when that is set and not blank, otherwise from BaseUrlUtils.
 */
package com.valneria.base.http

import com.valneria.base.http.requestInterceptor.HeaderInterceptor
import com.valneria.base.http.requestInterceptor.HttpLogInterceptor
import com.valneria.base.http.requestInterceptor.ParamsInterceptor
import com.valneria.base.utils.BaseUrlUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 仓库基类：创建 APi 服务，apiCall 执行请求
 */
open class BaseRepository {

    companion object {
        /**
         * Points the app at another server, e.g. the backend stand-in ("http://127.0.0.1:port").
         * Without it the host comes from BaseUrlUtils.
         */
        const val BASE_URL_PROPERTY = "gamemarker.api.baseUrl"

        /**
         * Lazy, so the client and its interceptors are built on the first createService call.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(ParamsInterceptor())
                .addInterceptor(HttpLogInterceptor())
                .build()
        }
    }

    fun createService(): APi {
        // Each call builds a new Retrofit, so a changed property applies only to services created
        // afterwards. Retrofit requires the base URL to end with a slash.
        val baseUrl = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: BaseUrlUtils.getBaseUrl()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(APi::class.java)
    }

    /**
     * Runs the request and hands back its answer. A failure (no network, timeout, a body that
     * can't be read) is thrown to the view model's launch, which posts it to exception. The cast
     * only restates the type argument: APi declares nullable data, callers read it as X.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> apiCall(call: suspend () -> ApiResult<*>): ApiResult<T> {
        return call() as ApiResult<T>
    }
}
