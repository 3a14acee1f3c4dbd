/*
 * Reads six points from a face's flat landmark array (x at an even index, y at the next one) and
 * derives one ratio, ear, which the three checks compare with fixed thresholds.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import unnamed.FaceBox

class BlinkPoints(face: FaceBox) {
    var p1: PointF = PointF(face.landmarks[70].toFloat(), face.landmarks[71].toFloat())
    var p2: PointF = PointF(face.landmarks[82].toFloat(), face.landmarks[83].toFloat())
    var p3: PointF = PointF(face.landmarks[84].toFloat(), face.landmarks[85].toFloat())
    var p4: PointF = PointF(face.landmarks[78].toFloat(), face.landmarks[79].toFloat())
    var p5: PointF = PointF(face.landmarks[74].toFloat(), face.landmarks[75].toFloat())
    var p6: PointF = PointF(face.landmarks[72].toFloat(), face.landmarks[73].toFloat())
    /**
     * Must stay below p1 to p6 so they are set before it runs. It is computed only once, so later
     * changes to the points don't update it.
     */
    var ear: Double = calculateEAR()

    private fun calculateEAR(): Double {
        return (distance(p2, p6) + distance(p3, p5)) / (2 * distance(p1, p4))
    }

    fun close(): Boolean {
        return ear < 0.2
    }

    fun open(): Boolean {
        // Overlaps close(): an ear of 0.18 makes both checks true.
        return ear > 0.16
    }

    fun strictClose(): Boolean {
        return ear < 0.15
    }
}
