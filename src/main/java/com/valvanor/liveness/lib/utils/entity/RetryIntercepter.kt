/*
 * OkHttp interceptor that repeats a request until it succeeds or maxRetry extra attempts are used,
 * then returns the last response, failed or not.
 */
package com.valvanor.liveness.lib.utils.entity

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryIntercepter(var maxRetry:Int):Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response:Response = chain.proceed(request)
        var retryNum = 0
        // With maxRetry 2, each failing request gets up to three attempts.
        while (!response.isSuccessful && retryNum < maxRetry) {
            retryNum++

            response.close()
            response = chain.proceed(request)
            Log.i("LivenessWorker","retry times ${retryNum}");
        }
        return response
    }


}
