/*
 * Uses the same six points and ratio as BlinkPoints, with different checks; FaceUtil.eyeOpened
 * uses weakOpened to set DetectionResult.eyeOpened.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import unnamed.FaceBox

class BlinkPoints1(face: FaceBox) {
    var p1: PointF = PointF(face.landmarks[70].toFloat(), face.landmarks[71].toFloat())
    var p2: PointF = PointF(face.landmarks[82].toFloat(), face.landmarks[83].toFloat())
    var p3: PointF = PointF(face.landmarks[84].toFloat(), face.landmarks[85].toFloat())
    var p4: PointF = PointF(face.landmarks[78].toFloat(), face.landmarks[79].toFloat())
    var p5: PointF = PointF(face.landmarks[74].toFloat(), face.landmarks[75].toFloat())
    var p6: PointF = PointF(face.landmarks[72].toFloat(), face.landmarks[73].toFloat())
    var ear: Double = calculateEAR()

    private fun calculateEAR(): Double {
        // If p1 and p4 coincide, the divisor is zero and the Double result becomes Infinity, or
        // NaN when the top is zero too.
        return (distance(p2, p6) + distance(p3, p5)) / (2 * distance(p1, p4))
    }

    fun close(): Boolean {
        return ear < 0.2
    }

    fun open(): Boolean {
        // close() and open() split at 0.2, so an ear of exactly 0.2 makes both false.
        return ear > 0.2
    }

    fun weakOpened(): Boolean {
        return ear > 0.1
    }
}
