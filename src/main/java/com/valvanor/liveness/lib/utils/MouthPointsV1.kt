/*
 * Reads the same seven mouth landmarks as MouthPoints and derives three measures at construction:
 * diffRatio, lipRatio, and crossDegree, which is taken from the left-to-p64 and left-to-right
 * directions. close() and open() classify the mouth from these values. open() also reads the
 * Detector.minMouthLipRatio that the lipRatio step updates, so the constructor runs before either
 * check.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import unnamed.FaceBox
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MouthPointsV1(face: FaceBox) {
    var left: PointF
    var right: PointF
    var lipUpperOuter: PointF
    var lipUpperInner: PointF
    var lipLowerOuter: PointF
    var lipLowerInner: PointF
    var p64: PointF

    var diffRatio: Float
    var lipRatio: Float
    var crossDegree: Double

    init {
        left = PointF(face.landmarks[2*52].toFloat(), face.landmarks[2*52+1].toFloat())
        right = PointF(face.landmarks[2*61].toFloat(), face.landmarks[2*61+1].toFloat())
        lipUpperOuter = PointF(face.landmarks[2*71].toFloat(), face.landmarks[2*71+1].toFloat())
        lipUpperInner = PointF(face.landmarks[2*62].toFloat(), face.landmarks[2*62+1].toFloat())
        lipLowerOuter = PointF(face.landmarks[2*53].toFloat(), face.landmarks[2*53+1].toFloat())
        lipLowerInner = PointF(face.landmarks[2*60].toFloat(), face.landmarks[2*60+1].toFloat())
        p64 = PointF(face.landmarks[2*64].toFloat(), face.landmarks[2*64+1].toFloat())
        // All three measures read points set above, so they must follow the assignments.
        diffRatio = calculateDiffRatio()
        lipRatio = calculateLipRatio()
        crossDegree = calculateCrossDegree()
    }

    private fun calculateCrossDegree(): Double {
        val leftp64 = PointF(p64.x - left.x, p64.y - left.y)
        val leftright = PointF(right.x - left.x, right.y - left.y)
        // Absolute dot product of the two vectors over the product of their distance() values, so
        // perpendicular vectors give 0.
        val cross_deg = abs(leftp64.x * leftright.x + leftp64.y * leftright.y) / (distance(leftp64) * distance(leftright))
        return cross_deg
    }

    private fun calculateDiffRatio():Float {
        // Horizontal mouth width over outer lip height: a width of 40 and a height of 20 give 2.0.
        return abs(left.x - right.x) / abs(lipUpperOuter.y - lipLowerOuter.y)
    }

    private fun calculateLipRatio():Float {
        val upperOuterLen = abs(lipUpperOuter.y - lipUpperInner.y)
        val lowerOuterLen = abs(lipLowerOuter.y - lipLowerInner.y)
        val innerLen = abs(lipUpperInner.y - lipLowerInner.y)
        val lipRatio = 2 * innerLen / (upperOuterLen + lowerOuterLen)
        // Keeps the smallest ratio seen, floored at 0.5: a stored 1.0 with ratio 0.7 becomes 0.7,
        // and ratio 0.3 gives 0.5.
        Detector.minMouthLipRatio = max(min(lipRatio, Detector.minMouthLipRatio), 0.5f)
        return lipRatio
    }

    fun close():Boolean {
        return this.crossDegree > 0.65 || this.lipRatio < 0.8
    }

    fun open():Boolean {
        // The relative test scales the stored minimum: with minimum 0.6, any ratio above 1.08
        // counts as open, and the 0.5 floor keeps this threshold at 0.9 or more.
        return this.lipRatio > 1.7 || this.lipRatio > Detector.minMouthLipRatio * 1.8
    }
}
