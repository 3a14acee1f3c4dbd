/*
 * Judges a detected face against the frame box by landmark alignment, horizontal centering, size
 * band, and eye openness through BlinkPoints1. DetectionResult.update calls the last three.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import android.util.Log
import kotlin.math.abs
import unnamed.FaceBox

object FaceUtil {
    /**
     * size is not read; the result is just that of faceLandmarkLocation.
     */
    fun check(face: FaceBox, size: Pair<Int, Int>): Boolean {
        if (!faceLandmarkLocation(face)) {
            return false
        }

        return true
    }

    fun faceLandmarkLocation(face: FaceBox): Boolean {
        val topPoint = PointF(face.landmarks[76].toFloat(), face.landmarks[77].toFloat())
        val bottomPoint = PointF(face.landmarks[184].toFloat(), face.landmarks[185].toFloat())

        val distanceSquared = PointF(topPoint.x - bottomPoint.x, topPoint.y - bottomPoint.y);
        // Gives the vertical share of the vector. With dx 10 and dy 1 it is about 0.0995 and
        // passes; with dy 3 it is about 0.287 and fails. Identical points give NaN, which passes.
        val cosine = abs(distanceSquared.y) / distance(distanceSquared)
        Log.i(TAG, "cosine: $cosine")
        if (cosine > 0.2) {
            return false
        }

        return true
    }

    fun eyeOpened(face: FaceBox): Boolean {
        return BlinkPoints1(face).weakOpened()
    }

    fun faceCenter(face: FaceBox, size: Pair<Int, Int>): Boolean {
        val centerX = (face.right + face.left) / 2
        val centerY = (face.top + face.bottom) / 2

        // Offset from the center as a fraction of half the width: width 640 with centerX 384 gives
        // 0.2, which is still accepted.
        val deviationX = Math.abs(
            centerX - size.first * 0.5
        ) / size.first * 2

        val deviationY = Math.abs(
            centerY - size.second * 0.5
        ) / size.second * 2

        Log.i(TAG, "deviationX: $deviationX, deviationY: $deviationY")

        // deviationY is only logged, so the result depends on X alone.
        return !(deviationX > 0.2)
    }

    fun faceSize(face: FaceBox, size: Pair<Int, Int>): Int {
        val faceWidth = (face.width.toFloat() / size.first)
        val faceHeight = (face.height.toFloat() / size.second)

        if (faceWidth > 0.95 || faceHeight > 0.95) {
            return 1
        }

        // Checked after the large case. In a 640-wide frame a face 100 wide gives 0.156 and
        // returns -1.
        if (faceWidth < 0.2 || faceHeight < 0.4) {
            return -1
        }

        return 0
    }
}
