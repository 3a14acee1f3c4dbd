/*
 * Builds a head-pose snapshot from a FaceBox's landmark pairs and offers checks for a centred face
 * and a left or right head turn. The constructor stores the points, then derives diffXRatio,
 * crossDegree and diffX from them, so the points must be set first. center() reads diffX, while
 * shake() combines diffXRatio with cheek-to-nose-top distances and the shared cutoff.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.PointF
import unnamed.FaceBox
import kotlin.math.abs

class HeadShakePointsV1 {
    companion object {
        /**
         * Shared by every instance, so changing it alters the threshold shake() applies to all
         * snapshots.
         */
        var cutoff:Float = 0.02f
    }
    var noseTop         = PointF(0f,0f)
    var noseBottom      = PointF(0f,0f)
    var noseRight       = PointF(0f,0f)
    var noseLeft        = PointF(0f,0f)
    var cheekLeft       = PointF(0f,0f)
    var cheekRight      = PointF(0f,0f)
    var eyeCenterRight  = PointF(0f,0f)
    var eyeCenterLeft   = PointF(0f,0f)
    var diffXRatio      = 0F
    var crossDegree     = 0.0
    var diffX                   = 0F

    /**
     * Derived values are computed once here and go stale if a point is reassigned afterwards.
     */
    constructor(face: FaceBox) {
        this.noseTop        = PointF(face.landmarks!![144].toFloat(), face.landmarks!![145].toFloat())
        this.noseBottom     = PointF(face.landmarks!![160].toFloat(), face.landmarks!![161].toFloat())
        this.noseRight      = PointF(face.landmarks!![166].toFloat(), face.landmarks!![167].toFloat())
        this.noseLeft       = PointF(face.landmarks!![154].toFloat(), face.landmarks!![155].toFloat())
        this.cheekLeft      = PointF(face.landmarks!![2].toFloat(), face.landmarks!![3].toFloat())
        this.cheekRight     = PointF(face.landmarks!![34].toFloat(), face.landmarks!![35].toFloat())
        this.eyeCenterRight = PointF(face.landmarks!![176].toFloat(), face.landmarks!![177].toFloat())
        this.eyeCenterLeft  = PointF(face.landmarks!![68].toFloat(), face.landmarks!![69].toFloat())
        this.diffXRatio = calculateDiffXRatio()
        this.crossDegree = calculateCrossDegree()
        diffX = calDiffX()
    }

    // Cosine of the angle between the nose axis and the eye line
    private fun calculateCrossDegree(): Double {
        // pn runs from nose bottom to nose top and pe from left eye to right eye; a result near 0
        // means the two lines are perpendicular.
        val pn = PointF(this.noseTop.x-this.noseBottom.x, this.noseTop.y-this.noseBottom.y)
        val pe = PointF(this.eyeCenterRight.x-this.eyeCenterLeft.x, this.eyeCenterRight.y-this.eyeCenterLeft.y)
        val inner = pn.x * pe.x + pn.y * pe.y
        val modelPn = distance(pn)
        val modelPe = distance(pe)
        return inner / (modelPn * modelPe)
    }

    /**
     * Horizontal offset of nose bottom from nose top, scaled by nose width; negative when the
     * bottom lies left of the top. Example: top x 100, bottom x 95, width 50 gives -0.1.
     */
    private fun calculateDiffXRatio(): Float {
        val noseLength      = abs(this.noseRight.x - this.noseLeft.x)
        return (this.noseBottom.x - this.noseTop.x)/ noseLength
    }

    /**
     * Absolute ratio of right-cheek to left-cheek horizontal distance from the nose bottom; equal
     * distances of 40 give 1.0.
     */
    fun calDiffX(): Float {
        return abs((this.cheekRight.x - this.noseBottom.x) / (this.cheekLeft.x - this.noseBottom.x))
    }

    /**
     * Both bounds are exclusive, so exactly 0.8 or 1.2 does not count as centred.
     */
    fun center(): Boolean {
        return 1.2>this.diffX && this.diffX>0.8
    }

    /**
     * A turn needs a nose offset beyond cutoff in the requested sign and one cheek more than twice
     * as far from the nose top as the other. Example for left: diffXRatio -0.1 < -0.02 and l 60 >
     * 2×25, so true.
     */
    fun shake(left: Boolean): Boolean {
        val r = abs(this.cheekRight.x - this.noseTop.x)
        val l = abs(this.cheekLeft.x - this.noseTop.x)
        return if(left)
            diffXRatio < -cutoff && l > 2 * r
        else
            diffXRatio > cutoff && r > 2 * l
    }
}
