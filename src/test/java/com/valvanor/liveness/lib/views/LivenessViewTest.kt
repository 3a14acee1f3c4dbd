/*
 * Robolectric tests run LivenessView against a LivenessService whose baseUrl is saved under
 * "liveness_url" before each test, along with a front camera at id 0. livenessView builds an
 * activity holding a reset view. layOut gives the view a 480×640 size, and idleUntil sleeps 40 ms
 * and idles the main looper until its condition holds or time runs out. The callback writes init,
 * failure and other events into events as strings and counts passes. Frames are pushed through the
 * shadow camera's preview callback, and LivenessAuth.init runs before the view is built.
 */
package com.valvanor.liveness.lib.views

import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import android.view.View
import com.library.common.dp.SP
import com.valvanor.liveness.lib.utils.Detector
import com.valvanor.liveness.lib.utils.Detector.DetectionType
import com.valvanor.liveness.lib.utils.entity.CountryCode
import com.valvanor.liveness.lib.utils.entity.LivenessAuth
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import com.valvanor.liveness.lib.utils.entity.ResultEntity
import com.valvanor.liveness.lib.utils.impl.LivenessCallback
import com.valvanor.liveness.lib.utils.impl.LivenessGetFaceDataCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers
import stub.FaceFrames
import localserver.LivenessService

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivenessViewTest {
    private val service = LivenessService("code", "key").start(0)
    private val events = mutableListOf<String>()
    private var faceReady = false
    private var passed = 0
    private var framesSinceStep = 0

    @Before
    fun useService() {
        SP.putString("liveness_url", service.baseUrl())
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
    }

    @After
    fun stopService() {
        service.shutdown()
    }

    private fun livenessView(): LivenessView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LivenessView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)
        // reset() runs after the view is placed in the activity.
        view.reset()
        return view
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 640)
    }

    private val callback = object : LivenessCallback {
        // This plays the same role as onFaceReady in the detector tests: it marks the face as
        // ready and restarts the frame count.
        override fun onDetectionActionChanged() { faceReady = true; framesSinceStep = 0 }
        override fun onDetectionFrameStateChanged(warnCode: Detector.WarnCode?) {}
        override fun onActionRemainingTimeChanged(remainingTimeMills: Long) {}
        override fun onDetectionFailed(failedType: Detector.DetectionFailedType?, detectionType: DetectionType?) { events.add("failed $failedType") }
        override fun onDetectionSuccess() { passed++ }
        override fun onOtherFailed(code: Int, errMsg: String) { events.add("other $code") }
        override fun onDetectorInitComplete(isValid: Boolean, errorCode: String?, message: String?) { events.add("init $isValid $errorCode") }
        override fun onDetectorInitStart() { events.add("start") }
    }

    /**
     * done is checked before each step, so step never runs once the condition holds. The time
     * limit only ends the wait and does not fail the test.
     */
    private fun idleUntil(millis: Long, done: () -> Boolean, step: () -> Unit = {}) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            step()
            Thread.sleep(40)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun faceTurningAndOpeningItsMouthGetsTheServiceLivenessId() {
        LivenessAuth.init("pkg", "key", "code", "app", CountryCode.ID)
        val view = livenessView()
        view.startDetection(callback, DetectionType.POS_YAW, DetectionType.MOUTH)
        layOut(view)
        // "init true null" means initialization was valid and returned no error code.
        idleUntil(5_000, { events.contains("init true null") })
        // The camera view and its camera are private fields, read here by reflection.
        val cameraView = ReflectionHelpers.getField<CameraView>(view, "cameraView")
        val camera = ReflectionHelpers.getField<Camera>(cameraView, "mCamera")
        // Frames match the preview size so the preview callback gets buffers of the expected size.
        val size = cameraView.mPreviewSize
        val frontal = FaceFrames.frame(size.width, size.height, face = true)
        val turned = FaceFrames.frame(size.width, size.height, face = true, yawShift = -40)
        val open = FaceFrames.frame(size.width, size.height, face = true, mouthOpen = true)
        idleUntil(30_000, { passed > 0 || events.any { it.startsWith("failed") } }) {
            val frame = when {
                !faceReady || framesSinceStep < 8 -> frontal
                // The turned frame is sent while the view is still on POS_YAW. Its yawShift of −40
                // leads to the HEAD_LEFT entry checked below.
                view.currentDetectionType == DetectionType.POS_YAW -> turned
                else -> open
            }
            shadowOf(camera).invokePreviewCallback(frame)
            framesSinceStep++
        }
        // Any failure or other-error event would have been added after these two entries.
        assertEquals(listOf("start", "init true null"), events)
        assertEquals(1, passed)

        // Either callback sets data, and "failed" marks the failure path.
        var data: String? = null
        view.getLivenessData(object : LivenessGetFaceDataCallback {
            override fun onGetFaceDataStart() {}
            override fun onGetFaceDataFailed(result: ResultEntity) { data = "failed" }
            override fun onGetFaceDataSuccess(result: ResultEntity, faceData: String) { data = faceData }
        })
        idleUntil(5_000, { data != null })
        assertTrue(data!!.isNotEmpty() && data != "failed")
                assertTrue(LivenessResult.resultEntity!!.success)
        assertTrue(LivenessResult.faceInfos.containsKey("HEAD_LEFT"))
        val id = LivenessResult.livenessId
        // The service confirms that it issued this liveness id.
        assertTrue(service.isLivenessId(id))

        LivenessAuth.saveResult()
        idleUntil(5_000, { LivenessAuth.saveResultFinished })
        // The saved result is looked up by that id and must carry code 200.
        assertEquals(200, service.results[id]!!.get("code").asInt)
    }

    @Test
    fun aKeyTheServiceDoesNotKnowOrNoCredentialsAreRefused() {
        // An unknown key and an empty key are both refused. events is cleared on each pass so each
        // pass is checked on its own.
        for (key in listOf("other", "")) {
            events.clear()
            LivenessAuth.init("pkg", key, "code", "app", CountryCode.ID)
            val view = livenessView()
            view.startDetection(callback, DetectionType.POS_YAW)
            layOut(view)
            idleUntil(5_000, { events.size >= 2 })
            // A refused key gives exactly the start event, then init false with
            // LivenessView.NO_RESPONSE as the error code.
            assertEquals(listOf("start", "init false ${LivenessView.NO_RESPONSE}"), events)
        }
    }

    @Test
    fun aViewLaidOutBeforeDetectionStartsOpensTheCameraAtTheStart() {
        val view = livenessView()
        // The view is laid out before startDetection, and the camera field is already set right
        // after that call, without idling the looper.
        layOut(view)
        view.startDetection(callback, DetectionType.POS_YAW)
        val cameraView = ReflectionHelpers.getField<CameraView>(view, "cameraView")
        assertNotNull(ReflectionHelpers.getField<Camera?>(cameraView, "mCamera"))
    }
}
