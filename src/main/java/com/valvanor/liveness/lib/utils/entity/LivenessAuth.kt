package com.valvanor.liveness.lib.utils.entity

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.telsanex.kta.pintar.loan.helper.PortHelper
import com.valvanor.liveness.lib.utils.Client
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The partner's account with the liveness service and the calls to it: authorization with the
 * partner code and key, the best face image, the check that answers the liveness id, and the run's
 * logs. Every call posts JSON to the app's liveness address (PortHelper.livenessUrl) through
 * Client; a call that cannot reach the service leaves the run unauthorized or without an id.
 */
class LivenessAuth {
    companion object {
        @Volatile
        var saveResultFinished = false

        @Volatile
        var saveImageFinished = false

        var packageName = ""
            private set
        var partnerKey = ""
            private set
        var partnerCode = ""
            private set
        var appName = ""
            private set
        var country = CountryCode.ID
            private set

        @Volatile
        private var token: String? = null

        private val JSON = "application/json; charset=utf-8".toMediaType()

        fun init(packageName: String, partnerKey: String, partnerCode: String, appName: String, country: CountryCode) {
            this.packageName = packageName
            this.partnerKey = partnerKey
            this.partnerCode = partnerCode
            this.appName = appName
            this.country = country
            token = null
        }

        fun bindUser(userId: String) {
            LivenessResult.userId = userId
        }

        /**
         * Kept with the run's other logs and sent by saveResult.
         */
        fun saveLog(funcName: String, log: String) {
            synchronized(BuriedPoint) {
                BuriedPoint.addLogPoint(funcName, log)
            }
        }

        /**
         * Asks the service for a session token; the key itself is not sent, only its HMAC-SHA256
         * over the partner code and the time. Blocks; false when refused or unreachable.
         */
        fun requestAuth(partnerCode: String, partnerKey: String): Boolean {
            token = null
            if (partnerCode.isEmpty() || partnerKey.isEmpty()) {
                return false
            }
            val timestamp = System.currentTimeMillis().toString()
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(partnerKey.toByteArray(), "HmacSHA256"))
            val signature = mac.doFinal((partnerCode + timestamp).toByteArray()).joinToString("") { "%02x".format(it) }
            val body = JsonObject().apply {
                addProperty("partnerCode", partnerCode)
                addProperty("appName", appName)
                addProperty("packageName", packageName)
                addProperty("country", country.toString())
                addProperty("userId", LivenessResult.userId)
                addProperty("timestamp", timestamp)
                addProperty("signature", signature)
            }
            token = post("auth", body)?.get("token")?.takeUnless { it.isJsonNull }?.asString
            saveLog("requestAuth", (token != null).toString())
            return token != null
        }

        /**
         * Keeps the image as the run's liveness image and uploads it; saveImageFinished is set when
         * the upload ends, whether or not it succeeded.
         */
        fun saveBestImage(image: String) {
            LivenessResult.livenessBase64str = image
            saveImageFinished = false
            val body = JsonObject().apply {
                addProperty("token", token)
                addProperty("image", image)
            }
            Thread {
                LivenessResult.livenessImageOssId = post("image", body)?.get("imageId")?.takeUnless { it.isJsonNull }?.asString
                saveImageFinished = true
            }.start()
        }

        /**
         * Sends the actions' landmarks for the check and returns the liveness id the service
         * answers, or null. Blocks.
         */
        fun checkLiveness(faceInfos: Map<String, JsonObject>): String? {
            val body = JsonObject().apply {
                addProperty("token", token)
                addProperty("userId", LivenessResult.userId)
                addProperty("imageId", LivenessResult.livenessImageOssId)
                add("faceInfos", Gson().toJsonTree(faceInfos))
            }
            return post("check", body)?.get("livenessId")?.takeUnless { it.isJsonNull }?.asString
        }

        /**
         * Sends the run's outcome and logs; SaveResultCallback sets saveResultFinished.
         */
        fun saveResult() {
            saveResultFinished = false
            val body = JsonObject().apply {
                addProperty("token", token)
                addProperty("livenessId", LivenessResult.livenessId)
                addProperty("code", LivenessResult.code)
                addProperty("errorMsg", LivenessResult.errorMsg)
                synchronized(BuriedPoint) {
                    add("logs", BuriedPoint.logPoints.deepCopy())
                }
            }
            try {
                Client.instance.newCall(request("result", body)).enqueue(SaveResultCallback())
            } catch (e: IllegalArgumentException) {
                saveResultFinished = true
            }
        }

        private fun request(path: String, body: JsonObject): Request {
            return Request.Builder().url(PortHelper.livenessUrl + path).post(body.toString().toRequestBody(JSON)).build()
        }

        private fun post(path: String, body: JsonObject): JsonObject? {
            return try {
                Client.instance.newCall(request(path, body)).execute().use { response: Response ->
                    if (!response.isSuccessful) null else JsonParser.parseString(response.body!!.string()).asJsonObject
                }
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: IllegalStateException) {
                null
            } catch (e: JsonParseException) {
                null
            }
        }
    }
}
