/*
 * Runs one liveness session and keeps its state in the shared LivenessResult and LivenessAuth
 * statics. A host calls reset, then startDetection with its callback and the actions, in order.
 * The camera's YUV frames go to the Detector once authorization, run on a worker thread, has
 * created it. The detector listener then moves actionIndex through the actions, one at a time,
 * until DONE. After success, getLivenessData reads the detector's face metadata, asks the service
 * for the liveness id on a worker thread, and posts the result through deliverFaceData. onDestroy
 * drops the callback and releases the camera and the player.
 */
package com.valvanor.liveness.lib.views

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valvanor.liveness.lib.utils.DetectionResult
import com.valvanor.liveness.lib.utils.Detector
import com.valvanor.liveness.lib.utils.Detector.DetectionType
import com.valvanor.liveness.lib.utils.IMediaPlayer
import com.valvanor.liveness.lib.utils.entity.BuriedPoint
import com.valvanor.liveness.lib.utils.entity.ErrorCode
import com.valvanor.liveness.lib.utils.entity.LivenessAuth
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import com.valvanor.liveness.lib.utils.entity.ResultEntity
import com.valvanor.liveness.lib.utils.impl.LivenessCallback
import com.valvanor.liveness.lib.utils.impl.LivenessGetFaceDataCallback

/**
 * The liveness screen's engine: it authorizes the partner with the liveness service, then runs the
 * front camera's frames through a Detector for the requested actions in order, plays each action's
 * prompt, and finally asks the service for the liveness id. Everything it tells its
 * LivenessCallback happens on the main thread.
 */
class LivenessView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Error code passed to onDetectorInitComplete when requestAuth returns false, whether the
         * service refused or could not be reached.
         */
        const val NO_RESPONSE = "NO_RESPONSE"

        /** The host's waiting notice, shown while the detector gets ready. */
        @JvmStatic
        fun showPendingDialog(view: LivenessView?) {
            // Goes nowhere once onDestroy has cleared the callback.
            view!!.callback?.onDetectorInitStart()
        }

        /** The host hears that the action to show has changed. */
        @JvmStatic
        fun handleUpdate(view: LivenessView) {
            view.callback?.onDetectionActionChanged()
        }

        /** The run's result, on the main thread: with its liveness id it succeeded, else it failed. */
        @JvmStatic
        fun deliverFaceData(entity: ResultEntity, callback: LivenessGetFaceDataCallback) {
            // Stored before either branch runs, so the host finds the entity in LivenessResult
            // when its callback runs.
            LivenessResult.resultEntity = entity
            if (entity.success) {
                // The id stored here is the one LivenessAuth.saveResult later sends with the run's
                // outcome.
                LivenessResult.livenessId = entity.transactionId
                // A null data reaches the host as an empty string.
                callback.onGetFaceDataSuccess(entity, entity.data ?: "")
            } else {
                callback.onGetFaceDataFailed(entity)
            }
        }
    }

    /**
     * Null before a run starts or after reset; it becomes DONE once the last action succeeds.
     */
    var currentDetectionType: DetectionType? = null
        private set

    private val cameraView = CameraView(context, attrs)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Nullable because onDestroy sets it to null, after which the sound methods do nothing.
     */
    private var player: IMediaPlayer? = IMediaPlayer(context)
    private var detector: Detector? = null
    private var callback: LivenessCallback? = null
    private var actions: List<DetectionType> = emptyList()
    /**
     * Index into actions of the action being detected; only onDetectionSuccess advances it.
     */
    private var actionIndex = 0

    init {
        addView(cameraView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Clears the previous run's result and logs.
     */
    fun reset() {
        LivenessResult.reset()
        BuriedPoint.reset()
        // These finished flags live on LivenessAuth and are shared by every run, so a stale true
        // from the last run must not carry over.
        LivenessAuth.saveResultFinished = false
        LivenessAuth.saveImageFinished = false
        currentDetectionType = null
    }

    fun startDetection(callback: LivenessCallback, vararg types: DetectionType) {
        this.callback = callback
        actions = types.toList()
        actionIndex = 0
        // With no types this is null, and initDetector reports UNDEFINED after authorization
        // succeeds.
        currentDetectionType = actions.firstOrNull()
        callback.onDetectorInitStart()
        cameraView.openCamera(frontCameraId(), object : CameraView.CallBack {
            override fun onCameraOpenFailed() {
                callback.onOtherFailed(40006, ErrorCode.DEVICE_NOT_SUPPORT.toString())
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture?) {}

            override fun onGetYuvData(data: ByteArray?, size: Camera.Size?) {
                if (data != null && size != null) {
                    // The detector is null until initDetector runs, so frames that arrive before
                    // authorization are dropped here.
                    this@LivenessView.detector?.detect(data, size)
                }
            }
        })
        // Frames reach the detector once the service has authorized it. The surface may already
        // be there and will not call back again.
        cameraView.startPreviewAndCallBack()
        // requestAuth blocks on the network, so it runs off the main thread. Its outcome is posted
        // back to the main handler.
        Thread {
            val authorized = LivenessAuth.requestAuth(LivenessAuth.partnerCode, LivenessAuth.partnerKey)
            mainHandler.post {
                if (!authorized) {
                    // Closing the camera stops frames for a run that can no longer be detected.
                    cameraView.closeCamera()
                    LivenessResult.errMsg = ErrorCode.AUTH_BAD_NETWORK.toString()
                    callback.onDetectorInitComplete(false, NO_RESPONSE, null)
                } else {
                    initDetector(callback)
                }
            }
        }.start()
    }

    private fun initDetector(callback: LivenessCallback) {
        val first = currentDetectionType
        // Detector needs an Activity; a view whose context is not an Activity fails here with
        // UNDEFINED.
        val activity = context as? Activity
        if (first == null || activity == null) {
            callback.onDetectorInitComplete(false, ErrorCode.UNDEFINED.toString(), "no action to detect")
            return
        }
        val detector = Detector(activity)
        this.detector = detector
        detector.setDetectionListener(detectionListener)
        var failed = false
        // failed is read as soon as initDetector returns, so it reflects only a completion
        // reported during that call.
        detector.initDetector(object : Detector.DetectorInitCallback {
            override fun onDetectorInitStart() {}

            override fun onDetectorInitComplete(success: Boolean, errCode: String?, msg: String?) {
                failed = !success
                callback.onDetectorInitComplete(success, errCode, msg)
            }
        }, first)
        if (failed) {
            return
        }
        callback.onDetectorInitComplete(true, null, null)
    }

    private fun frontCameraId(): Int {
        val info = Camera.CameraInfo()
        // Returns the first front-facing camera's index, for example 1 when camera 0 faces back
        // and camera 1 faces front; with no front camera it falls back to 0.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i
            }
        }
        return 0
    }

    private val detectionListener = object : Detector.DetectionListener {
        override fun onDetectionFailed(failedType: Detector.DetectionFailedType?) {
            // The camera is closed so no more frames reach the detector, and the host learns which
            // action was running when it failed.
            cameraView.closeCamera()
            callback?.onDetectionFailed(failedType, currentDetectionType)
        }

        // A face being ready is reported to the host the same way as an action change.
        override fun onFaceReady() = handleUpdate(this@LivenessView)

        override fun onDetectionSuccess(): DetectionType {
            // With actions [BLINK, MOUTH], the first success moves the index to 1 and returns
            // MOUTH for the detector to look for next. The second moves it to 2, which is past the
            // end, so the run ends with DONE.
            actionIndex++
            if (actionIndex < actions.size) {
                currentDetectionType = actions[actionIndex]
                callback?.onDetectionActionChanged()
                return actions[actionIndex]
            }
            currentDetectionType = DetectionType.DONE
            cameraView.closeCamera()
            player?.reset()
            callback?.onDetectionSuccess()
            return DetectionType.DONE
        }

        override fun onFrameDetected(detectionResult: DetectionResult, warnCode: Detector.WarnCode) {
            callback?.onDetectionFrameStateChanged(warnCode)
        }

        override fun onDetectionTimeout(millis: Long) {
            callback?.onActionRemainingTimeChanged(millis)
        }
    }

    /**
     * The run's result with the liveness id the service answers for it; without a captured face
     * or an id it fails.
     */
    fun getLivenessData(callback: LivenessGetFaceDataCallback) {
        callback.onGetFaceDataStart()
        // Null when no detector was created, for example after failed authorization; a default
        // ResultEntity then goes to deliverFaceData.
        val entity = detector?.getFaceMetaData()
        if (entity == null || !entity.success) {
            deliverFaceData(entity ?: ResultEntity(), callback)
            return
        }
        // checkLiveness blocks, so it runs on a worker thread with the landmarks gathered in
        // LivenessResult.faceInfos.
        Thread {
            val livenessId = LivenessAuth.checkLiveness(LivenessResult.faceInfos)
            if (livenessId == null) {
                // Without an id the entity is marked failed with CHECKING_BAD_NETWORK, so
                // deliverFaceData takes its failed branch.
                entity.success = false
                entity.code = ErrorCode.CHECKING_BAD_NETWORK.toString()
            } else {
                entity.transactionId = livenessId
            }
            // Posted so the host's callback runs on the main thread.
            mainHandler.post { deliverFaceData(entity, callback) }
        }.start()
    }

    fun setSoundPlayEnable(enable: Boolean) {
        player?.setPlayEnable(enable)
    }

    fun playSound(resId: Int, loop: Boolean, delayMillis: Long) {
        player?.doPlay(resId, loop, delayMillis)
    }

    fun onPause() {
        // Only the sound is stopped; the camera and detector keep running.
        player?.reset()
    }

    fun onResume() {}

    fun onDestroy() {
        // The detector's worker runs on to its end; what it still reports goes nowhere.
        callback = null
        // Closing the camera stops new frames, and closing the player releases its media
        // resources.
        cameraView.closeCamera()
        player?.close()
        player = null
    }
}
