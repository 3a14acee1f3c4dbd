/*
 * Holds the shared log tag, frame sizes, timeouts and cutoffs, plus the point-distance helper that
 * BlinkPoints and FaceUtil use.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * With rp left at the origin this returns the length of lp as a vector, e.g. (3, 4) gives 5.0.
 */
fun distance(lp: PointF, rp: PointF = PointF(0f, 0f)): Double {
    return sqrt(
        (lp.x - rp.x).toDouble().pow(2.toDouble()) +
                (lp.y - rp.y).toDouble().pow(2.toDouble())
    )
}

const val TAG = "LivenessWorker"
const val BEST_IMAGE_WIDTH = 360
const val BEST_IMAGE_HEIGHT = 360
const val DETECT_IMAGE_WIDTH = 640
const val DETECT_IMAGE_HEIGHT = 640

/**
 * Milliseconds; Client passes it as the connect timeout.
 */
const val NET_TIME_OUT = 20000L

const val DETECTION_TIME_OUT = 20000

const val FACE_READY_DETECTION_TIME_OUT = 20000

const val yaw_cutoff_min = 0.7
const val yaw_cutoff_max = 1.3

const val mouth_cutoff_min = 0.8
const val mouth_cutoff_max = 1.1
