/*
 * Collects tracking records into three shared JSON arrays kept in a companion object: stage
 * records, timestamped log records, and action-status records stored only on change. reset() swaps
 * in fresh arrays, so a caller holding an old array reference keeps the old contents.
 */
package com.valvanor.liveness.lib.utils.entity

import android.annotation.SuppressLint
import com.valvanor.liveness.lib.utils.DetectionResult
import com.valvanor.liveness.lib.utils.Detector
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

class BuriedPoint {
    companion object {
        var buriedPoint = JsonArray()
        var buriedPoint2 = JsonArray()
        var logPoints = JsonArray()

        /**
         * Appends on every call to buriedPoint2, unlike the status-based overload below.
         */
        fun addBuriedPoint(stage: String, info: JsonElement) {
            var obj = JsonObject()
            obj.addProperty("stage", stage)
            obj.add("info", info)
            buriedPoint2.add(obj)
        }

        @SuppressLint("SimpleDateFormat")
        fun addLogPoint(stage:String,info:String){
            var obj = JsonObject()
            obj.addProperty("stage", stage)
            obj.addProperty("info", info)
            // A new formatter on each call gives a local-time stamp with milliseconds after a
            // space.
            var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS")
            var date = Date(System.currentTimeMillis())
            obj.addProperty("time",formatter.format(date))
            logPoints.add(obj)
        }

        fun reset() {
            buriedPoint = JsonArray()
            buriedPoint2 = JsonArray()
            logPoints = JsonArray()
        }

        /**
         * Records a status entry only when its status differs from the last stored one, so
         * statuses A, A, B, A store A, B, A.
         */
        fun addBuriedPoint(dr:DetectionResult,actionStatus: Detector.ActionStatus, warnCode:Detector.WarnCode) {
            var obj = JsonObject()

            obj.addProperty("actionStatus", actionStatus.toString())
            obj.addProperty("warnCode", warnCode.toString())
            // Box size is included only when a face was detected.
            if (dr.hasFace()) {
                obj.addProperty("boxWidth", dr.faceInfo.width)
                obj.addProperty("boxHeight", dr.faceInfo.height)
            }
            // The first entry is always stored, since there is nothing to compare it with.
            if (buriedPoint.isEmpty) {
                buriedPoint.add(obj)
                return
            }

            val lastPoint: JsonObject = buriedPoint[buriedPoint.size() - 1].asJsonObject

            val lastActionStatus = lastPoint.get("actionStatus").asString

            // only record a point when the action status changes
            if (lastActionStatus != actionStatus.toString()) {
                buriedPoint.add(obj)
            }
        }
    }
}
