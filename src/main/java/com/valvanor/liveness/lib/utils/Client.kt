/*
 * Builds one shared OkHttp client on first use. It has a 20-second connect timeout, does not retry
 * a failed connection on its own, and makes TLS sockets from the platform's default X509 trust
 * manager.
 */
package com.valvanor.liveness.lib.utils

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

object Client {
    /**
     * PUBLICATION mode lets racing threads each run the builder, but only the first finished
     * client is stored and handed to every caller.
     */
    val instance: OkHttpClient by lazy(LazyThreadSafetyMode.PUBLICATION) {
        val builder = OkHttpClient().newBuilder()
            .connectTimeout(NET_TIME_OUT, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
        // Server certificates are checked against the platform's default trust store
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        builder.sslSocketFactory(
            sslContext.socketFactory,
            trustManager
        )
        builder.build()
    }
}
