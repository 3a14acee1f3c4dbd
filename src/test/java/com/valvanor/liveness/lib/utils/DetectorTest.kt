/*
 * Robolectric tests feed synthetic FaceFrames images to Detector in a loop that sleeps 40 ms and
 * idles the main looper after each frame. The listener records warn codes, failures and successes
 * in fields, and it answers the first success with MOUTH and the second with DONE. Each test's
 * frame lambda reads those fields to pick the next frame, which scripts a face that reacts to what
 * the detector reports. run starts detection with POS_YAW and stops at its time limit, at the
 * first failure, or at a second success.
 */
package com.valvanor.liveness.lib.utils

import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import com.valvanor.liveness.lib.utils.Detector.DetectionFailedType
import com.valvanor.liveness.lib.utils.Detector.DetectionType
import com.valvanor.liveness.lib.utils.Detector.WarnCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import stub.FaceFrames

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetectorTest {
    private val width = 640
    private val height = 480
    private val warnCodes = mutableListOf<WarnCode>()
    private val failures = mutableListOf<DetectionFailedType?>()
    private var faceReady = false
    private var successes = 0
    /**
     * This counts frames since the last ready or success callback. The frame lambdas send frontal
     * frames until it reaches 8.
     */
    private var framesSinceStep = 0

    private fun run(millis: Long, frame: () -> ByteArray?): Detector {
        val info = Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 }
        // A front camera with orientation 270 is registered as id 1 so that Camera.open(1) below
        // succeeds.
        ShadowCamera.addCameraInfo(1, info)
        // Size is an inner class of Camera, so an opened camera is needed to build one.
        val size = Camera.open(1).Size(width, height)
        val detector = Detector(Robolectric.buildActivity(Activity::class.java).create().get())
        detector.setDetectionListener(object : Detector.DetectionListener {
            override fun onDetectionFailed(failedType: DetectionFailedType?) { failures.add(failedType) }
            override fun onFaceReady() { faceReady = true; framesSinceStep = 0 }
            override fun onDetectionSuccess(): DetectionType {
                successes++
                framesSinceStep = 0
                return if (successes == 1) DetectionType.MOUTH else DetectionType.DONE
            }
            override fun onFrameDetected(detectionResult: DetectionResult, warnCode: WarnCode) { warnCodes.add(warnCode) }
            override fun onDetectionTimeout(millis: Long) {}
        })
        detector.initDetector(object : Detector.DetectorInitCallback {
            override fun onDetectorInitStart() {}
            // Any call to this callback fails the test with the error code it received.
            override fun onDetectorInitComplete(success: Boolean, errCode: String?, msg: String?) { throw AssertionError(errCode) }
        }, DetectionType.POS_YAW)
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && failures.isEmpty() && successes < 2) {
            // A null frame is skipped, but the frame count still advances.
            frame()?.let { detector.detect(it, size) }
            framesSinceStep++
            Thread.sleep(40)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return detector
    }

    @Test
    fun faceTurningThenOpeningItsMouthPassesBothActions() {
        val frontal = FaceFrames.frame(width, height, face = true)
        val turned = FaceFrames.frame(width, height, face = true, yawShift = 40)
        val open = FaceFrames.frame(width, height, face = true, mouthOpen = true)
        val detector = run(30_000) {
            when {
                // The face holds frontal until it is ready and 8 frames have passed. It turns
                // until the first success, then opens its mouth.
                !faceReady || framesSinceStep < 8 -> frontal
                successes == 0 -> turned
                else -> open
            }
        }
        assertEquals(listOf<DetectionFailedType?>(), failures)
        assertEquals(2, successes)
        // At least one frame was reported as not still during the run.
        assertTrue(warnCodes.contains(WarnCode.FACENOTSTILL))
        val result = detector.getFaceMetaData()
        assertTrue(result.success)
        assertTrue(com.valvanor.liveness.lib.utils.entity.LivenessResult.faceInfos.keys.containsAll(
            listOf("Best", "HEAD_READY", "HEAD_RIGHT", "MOUTH_READY", "MOUTH_OPEN")))
    }

    @Test
    fun closedEyesWaitAndAFaceLostWhileHeldStillFails() {
        val closed = FaceFrames.frame(width, height, face = true, eyesOpen = false)
        val frontal = FaceFrames.frame(width, height, face = true)
        val empty = FaceFrames.frame(width, height, face = false)
        run(20_000) {
            when {
                // Closed eyes are sent until three eye-occlusion warnings arrive, then frontal
                // frames until a not-still warning, then frames with no face at all. The only
                // failure should be FACEMISSING.
                warnCodes.count { it == WarnCode.WARN_EYE_OCCLUSION } < 3 -> closed
                !warnCodes.contains(WarnCode.FACENOTSTILL) -> frontal
                else -> empty
            }
        }
        assertTrue(warnCodes.contains(WarnCode.WARN_EYE_OCCLUSION))
        assertEquals(listOf(DetectionFailedType.FACEMISSING), failures)
        assertEquals(0, successes)
    }

    @Test
    fun framesWithoutAFaceTimeOutAfterTwentySeconds() {
        val empty = FaceFrames.frame(width, height, face = false)
        val start = System.currentTimeMillis()
        // The 25-second limit outlasts the 20-second timeout, so the loop ends on the TIMEOUT
        // failure.
        run(25_000) { empty }
        assertEquals(listOf(DetectionFailedType.TIMEOUT), failures)
        assertTrue(System.currentTimeMillis() - start >= 20_000)
        assertTrue(warnCodes.isNotEmpty() && warnCodes.all { it == WarnCode.FACEMISSING })
    }

    @Test
    fun aFaceThatKeepsClosingItsEyesWhileHeldStillTimesOut() {
        val frontal = FaceFrames.frame(width, height, face = true)
        val closed = FaceFrames.frame(width, height, face = true, eyesOpen = false)
        // The face stays frontal until it is reported as not still, then keeps its eyes closed
        // until the timeout.
        run(25_000) { if (warnCodes.contains(WarnCode.FACENOTSTILL)) closed else frontal }
        assertEquals(listOf(DetectionFailedType.TIMEOUT), failures)
    }
}
