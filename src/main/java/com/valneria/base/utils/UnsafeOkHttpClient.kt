/*
 * Builds an OkHttp client whose TLS connections check server certificates with the platform's
 * default trust store, with fixed connect and read timeouts. One call makes the trust manager,
 * installs it into a fresh SSL context, and hands both the socket factory and the same trust
 * manager to the builder.
 */
package com.valneria.base.utils

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

object UnsafeOkHttpClient {

    fun getUnsafeOkHttpClient(): OkHttpClient? {
        try {
            // Use the platform's default trust manager to validate certificate chains
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Passing a null KeyStore makes the factory load the platform's default trust store.
            trustManagerFactory.init(null as KeyStore?)
            // If no X509 trust manager exists, first() throws, and the catch below rewraps it.
            val trustManager: X509TrustManager =
                trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

            // Install the default trust manager
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean the client presents no certificate of its own.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            // Create an ssl socket factory with the default trust manager
            val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            // OkHttp needs the same trust manager that the context uses, so it can check the
            // chains that factory's sockets receive.
            builder.sslSocketFactory(sslSocketFactory, trustManager)

            // The connect timeout is 10 seconds and the read timeout is 20 seconds; write and call
            // timeouts stay at the builder's defaults.
            builder.connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(20, TimeUnit.SECONDS)

            return builder.build()
        } catch (e: Exception) {
            // Every failure comes out as an unchecked exception, so despite the nullable return
            // type the method never returns null.
            throw RuntimeException(e)
        }
    }
}
