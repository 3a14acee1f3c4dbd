/*
 * Keeps one process-wide set of liveness outputs in companion fields, so every caller reads and
 * writes the same values until reset() restores the defaults.
 */
package com.valvanor.liveness.lib.utils.entity

import android.graphics.Bitmap
import com.google.gson.JsonObject

class LivenessResult {
    companion object {
        var livenessId: String? = null
        var livenessBase64str: String? = null
        var livenessBitmap: Bitmap? = null
        var resultEntity: BaseResultEntity? = null
        var errorMsg = ""
        var exception: Exception? = null
        var code:Int = 200
        var faceInfos = HashMap<String,JsonObject>()
        var livenessImageOssId: String? = null
        var userId: String? = null

        /**
         * Alias that reads and writes errorMsg.
         */
        var errMsg: String
            get() {
                return errorMsg
            }
            set(v) {
                errorMsg = v
            }

        /**
         * userId is not cleared here and keeps its value across resets; code returns to 200.
         */
        fun reset() {
            livenessId = null
            livenessBase64str = null
            livenessBitmap = null
            resultEntity = null
            errorMsg = ""
            exception = null
            code= 200
            faceInfos = HashMap<String,JsonObject>()
            livenessImageOssId = null

        }
    }
}
