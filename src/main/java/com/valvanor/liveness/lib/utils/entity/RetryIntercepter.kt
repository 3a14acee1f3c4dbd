package com.valvanor.liveness.lib.utils.entity

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryIntercepter(var maxRetry:Int):Interceptor {
    /**
     * Never reset, so maxRetry caps retries across all requests through this instance, not per
     * request.
     */
    private var retryNum = 0
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response:Response = chain.proceed(request)
        // With maxRetry 2, the first failing request gets up to three attempts.
        while (!response.isSuccessful && retryNum < maxRetry) {
            retryNum++

            response = chain.proceed(request)
            Log.i("LivenessWorker","retry times ${retryNum}");
        }
        return response
    }


}
