/*
 * Reads the request body and the whole response body as text around a single chain.proceed call.
 * The sent flag lets the catch block choose whether to return, rethrow or send the request.
 */
package com.valneria.base.http.requestInterceptor

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class HttpLogInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var charset: Charset? = Charset.forName("UTF-8")
        val request = chain.request()
        var response: Response? = null
        // Set just before proceed, so a failure before sending can be told apart from one after
        // it.
        var sent = false

        try {
            val requestBody = request.body
            requestBody?.let {
                val requestBuffer = Buffer()
                it.writeTo(requestBuffer)
                val contentType = it.contentType()
                val requestCharset = if (contentType != null) contentType.charset(charset) else charset
                requestCharset?.let { requestBuffer.readString(it) }
            }
            val sendTime = System.currentTimeMillis()
            sent = true
            response = chain.proceed(request)
            val responseBody = response.body
            val source = responseBody?.source()
            // Makes the source buffer the entire body, so the buffer below holds all of it, not
            // just the first chunk.
            source?.request(Long.MAX_VALUE)
            val bufferS = source?.buffer
            var respStr: String? = null
            val responseType = responseBody?.contentType()
            if (responseType != null) {
                try {
                    charset = responseType.charset(charset)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }
            }
            if (charset != null && bufferS != null) {
                // Reads from a clone so the response's own buffer stays unconsumed for the caller.
                respStr = bufferS.clone()
                    ?.readString(charset)
            }


            return response
        } catch (e: Exception) {
            e.printStackTrace()
            // Once proceed has run, a response already received is returned; if proceed itself
            // threw, the error goes to the caller.
            if (sent) {
                if (response != null) return response
                throw e
            }
        }
        // If an exception occurred before the request was sent, it is sent here.
        return chain.proceed(request)
    }

}
