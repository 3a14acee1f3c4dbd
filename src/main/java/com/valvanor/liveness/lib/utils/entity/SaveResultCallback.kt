/*
 * Logs the outcome of an OkHttp result upload through LivenessAuth (the error trace or the parsed
 * JSON reply), then sets saveResultFinished.
 */
package com.valvanor.liveness.lib.utils.entity

import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

internal class SaveResultCallback() : Callback {

    /**
     * OkHttp calls this for transport errors only, so HTTP error statuses go to onResponse
     * instead.
     */
    override fun onFailure(call: Call, e: IOException) {
        LivenessAuth.saveLog("saveResultError1", Log.getStackTraceString(e))
        LivenessAuth.saveResultFinished = true
    }

    override fun onResponse(call: Call, response: Response) {
        var resultJson = JSONObject()
        try {
            // A missing body or unparseable text leaves resultJson empty, so "{}" is logged.
            if (response.body != null) {
                val responseString = response.body!!.string()
                resultJson = JSONObject(responseString)
            }
        } catch (e: Exception) {
            // an unreadable or non-JSON body is logged as an empty object
        }
        LivenessAuth.saveLog("saveResultSuccess", resultJson.toString())
        // Set on both callback paths, after logging.
        LivenessAuth.saveResultFinished = true
    }

}
