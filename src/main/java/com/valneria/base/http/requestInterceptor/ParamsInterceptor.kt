/*
 * Appends common query parameters to every request URL before it is sent: platform, channel,
 * versions and channel key always, plus device_id only after the user has agreed to the privacy
 * terms.
 */
package com.valneria.base.http.requestInterceptor

import com.valneria.base.BaseApplication
import com.valneria.base.help.CacheManager
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.ConfigUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ParamsInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        // addQueryParameter appends rather than replaces, so a URL already carrying one of these
        // names ends up with both values.
        val requestBuilder = request.url.newBuilder()
            .addQueryParameter("platform", "android")
            .addQueryParameter("channel", ConfigUtils().getConfigValue("productType") as String)
            .addQueryParameter("app_version", "1000")
            .addQueryParameter("version", AppUtil.getAppVersionName(BaseApplication.app))
            .addQueryParameter("channel_key", AppUtil.getWalleChannel().toString())

        CacheManager.let { cacheManager ->
            if (cacheManager.getIsAgreePrivacy()) {
                // When no id is stored yet, the Android ID is sent and saved, so later requests
                // reuse the stored value.
                if (cacheManager.getDeviceId().isNullOrEmpty()) {
                    val androidId = AppUtil.getAndroidID()
                    requestBuilder.addQueryParameter("device_id", androidId)
                    cacheManager.setDeviceId(androidId)
                } else {
                    val deviceId = cacheManager.getDeviceId()
                    requestBuilder.addQueryParameter("device_id", deviceId)
                }
            }
        }

        val commonParams = requestBuilder.build()
        // 创建一个新的请求
        val newRequest = request.newBuilder().url(commonParams).build()
        // 执行请求
        return chain.proceed(newRequest)
    }


}
