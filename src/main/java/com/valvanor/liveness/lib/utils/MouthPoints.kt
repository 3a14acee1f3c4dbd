/*
 * Reads seven mouth landmarks from a FaceBox's flat landmarks array, where point i sits at x index
 * 2*i and y index 2*i+1, and derives a lip-opening ratio from their y coordinates. Building an
 * instance also lowers the shared Detector.minMouthLipRatio when this ratio is smaller, but never
 * below 0.5.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import unnamed.FaceBox
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MouthPoints(face: FaceBox) {
    var left: PointF
    var right: PointF
    var lipUpperOuter: PointF
    var lipUpperInner: PointF
    var lipLowerOuter: PointF
    var lipLowerInner: PointF
    var p64: PointF
    var lipRatio: Float
    init {
        left = PointF(face.landmarks[2*52].toFloat(), face.landmarks[2*52+1].toFloat())
        right = PointF(face.landmarks[2*61].toFloat(), face.landmarks[2*61+1].toFloat())
        lipUpperOuter = PointF(face.landmarks[2*71].toFloat(), face.landmarks[2*71+1].toFloat())
        lipUpperInner = PointF(face.landmarks[2*62].toFloat(), face.landmarks[2*62+1].toFloat())
        lipLowerOuter = PointF(face.landmarks[2*53].toFloat(), face.landmarks[2*53+1].toFloat())
        lipLowerInner = PointF(face.landmarks[2*60].toFloat(), face.landmarks[2*60+1].toFloat())
        p64 = PointF(face.landmarks[2*64].toFloat(), face.landmarks[2*64+1].toFloat())
        // Must run last in init, since it reads the lip points assigned above.
        lipRatio = calculateLipRatio()
    }

    private fun calculateLipRatio():Float {
        val upperOuterLen = abs(lipUpperOuter.y - lipUpperInner.y)
        val lowerOuterLen = abs(lipLowerOuter.y - lipLowerInner.y)
        val innerLen = abs(lipUpperInner.y - lipLowerInner.y)
        // Inner gap over the mean outer lip thickness: outer lengths 4 and 6 with inner gap 10
        // give 2*10/10 = 2.0.
        val lipRatio = 2 * innerLen / (upperOuterLen + lowerOuterLen)
        Detector.minMouthLipRatio = max(min(lipRatio, Detector.minMouthLipRatio), 0.5f)
        return lipRatio
    }
}
