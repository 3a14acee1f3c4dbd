/*
 * Reads eight face points from a FaceBox's flat landmark array, each taken as an x, y pair of
 * consecutive entries. The constructor stores them and then computes diffX from them once.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import unnamed.FaceBox
import kotlin.math.abs
import kotlin.math.max

class HeadShakePoints {
    var noseTop         = PointF(0f,0f)
    var noseBottom      = PointF(0f,0f)
    var noseRight       = PointF(0f,0f)
    var noseLeft        = PointF(0f,0f)
    var cheekLeft       = PointF(0f,0f)
    var cheekRight      = PointF(0f,0f)
    var eyeCenterRight  = PointF(0f,0f)
    var eyeCenterLeft   = PointF(0f,0f)
    var diffX                   = 0F

    /**
     * The landmarks must be non-null and long enough for every index read, or construction throws;
     * diffX is not recomputed if a point is reassigned later.
     */
    constructor(face: FaceBox) {
        this.noseTop        = PointF(face.landmarks!![144].toFloat(), face.landmarks!![145].toFloat())
        this.noseBottom     = PointF(face.landmarks!![160].toFloat(), face.landmarks!![161].toFloat())
        this.noseRight      = PointF(face.landmarks!![166].toFloat(), face.landmarks!![167].toFloat())
        this.noseLeft       = PointF(face.landmarks!![154].toFloat(), face.landmarks!![155].toFloat())
        this.cheekLeft      = PointF(face.landmarks!![2].toFloat(), face.landmarks!![3].toFloat())
        this.cheekRight     = PointF(face.landmarks!![34].toFloat(), face.landmarks!![35].toFloat())
        this.eyeCenterRight = PointF(face.landmarks!![184].toFloat(), face.landmarks!![185].toFloat())
        this.eyeCenterLeft  = PointF(face.landmarks!![76].toFloat(), face.landmarks!![77].toFloat())
        diffX = calDiffX()
    }

    /**
     * Divides the right eye's horizontal gap to the nose bottom by the left eye's; each gap is
     * floored at 0.001 so zero cannot divide. Example: gaps 30 and 20 give 1.5.
     */
    fun calDiffX(): Float {
        val distanceL = max(abs(this.eyeCenterLeft.x - this.noseBottom.x), 0.001f)
        val distanceR = max(abs(this.eyeCenterRight.x - this.noseBottom.x), 0.001f)
        return distanceR / distanceL
    }
}
