package com.valneria.base.http.requestInterceptor

import com.valneria.base.help.UserManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            val builder = request.newBuilder()
                .apply {
                    // The authority header is always sent and is an empty string when there is no
                    // token.
                    UserManager.token?.let { addHeader("authority", it) }
                        ?: addHeader("authority", "")
                }
            chain.proceed(builder.build())
        } catch (e: Exception) {
            // I/O errors are passed on; on any other failure the request is sent once more
            // without the authority header.
            if (e is IOException) throw e
            e.printStackTrace()
            chain.proceed(request.newBuilder().build())
        }
    }
}
