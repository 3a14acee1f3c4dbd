/*
 * Runs a camera liveness check on preview frames. detect() stamps each NV21 frame with the current
 * action type and offers it to a two-slot queue. A DetectorWorker thread polls that queue, rotates
 * the frame, finds the face and landmarks with NcnnPfld, and steps actionStatus from waiting for a
 * face through size, centering, a two-second still hold and best-photo capture to the requested
 * head-turn or mouth action. The worker reaches the DetectionListener only through posts to a
 * main-looper Handler, and the main thread answers each finished action by choosing the next one
 * through next().
 */
package com.valvanor.liveness.lib.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.PointF
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.valvanor.liveness.lib.utils.entity.BuriedPoint
import com.valvanor.liveness.lib.utils.entity.ErrorCode
import com.valvanor.liveness.lib.utils.entity.LivenessAuth
import com.valvanor.liveness.lib.utils.entity.LivenessResult
import com.valvanor.liveness.lib.utils.entity.ResultEntity
import com.google.gson.JsonObject
import com.tencent.ncnnyolox.NcnnPfld

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import unnamed.FaceBox

/**
 * Owns one detection session: the frame queue, the state fields shared by the worker thread and
 * the main-thread callbacks, and the snapshots in faceInfos that getFaceMetaData reports.
 */
class Detector(private val activity: Activity) {

    /**
     * Static helpers invoked from Handler posts, so each runs on the main thread and reads the
     * detector's fields at that moment, not when the worker posted it. The ratio lists and
     * minMouthLipRatio here are shared by every Detector instance.
     */
    companion object {
        /** The worker stopped on an error it did not expect. */
        @JvmStatic
        fun notifyUnknownFailure(detector: Detector) {
            // Posted from the worker's catch block; by then the worker thread has already left
            // run().
            detector.detectionListener.onDetectionFailed(DetectionFailedType.UNKOWN)
        }

        /** The face left the frame. */
        @JvmStatic
        fun notifyFaceMissing(detector: Detector) {
            detector.detectionListener.onDetectionFailed(DetectionFailedType.FACEMISSING)
        }

        /** The time the step being prepared has left. */
        @JvmStatic
        fun notifyWaitTimeout(detector: Detector, worker: DetectorWorker) {
            // actionCostTime is read when the post runs, so 12500 ms spent reports 7500. In the
            // preparation states the post comes before the timeout check, so the last value sent
            // before TIMEOUT can dip slightly below zero.
            detector.detectionListener.onDetectionTimeout(20000 - worker.actionCostTime)
        }

        /** The frame's result with the warning the detector holds when this runs. */
        @JvmStatic
        fun notifyFrameReported(detector: Detector, result: DetectionResult) {
            detector.detectionListener.onFrameDetected(result, detector.warnCode)
        }

        /**
         * The action is done: onDetectionSuccess runs on the main thread and returns the next
         * action. The loop leaves on its next pass once the type is DONE, whether that was the
         * current type or the one returned.
         */
        @JvmStatic
        fun notifyFrameAndSuccess(detector: Detector, result: DetectionResult, worker: DetectorWorker) {
            detector.detectionListener.onFrameDetected(result, detector.warnCode)
            // The returned type is applied only after the DONE check below; when the current type
            // is already DONE, it is ignored.
            val nextType = detector.detectionListener.onDetectionSuccess()
            if (detector.detectionType == DetectionType.DONE) {
                worker.working = false
            } else {
                // next() swaps the type, restarts the 20 s budget and resets pose before the
                // worker resumes.
                detector.next(nextType)
            }
            // Cleared last so that the worker handles no frame until the new type and timer are in
            // place. Frames queued under the old type are then discarded by the type check in
            // run().
            worker.mOnWaitingNextAction = false
        }

        /**
         * Three-sample window of head diffX values for checkHeadShake. After a failed match,
         * entries outside 0.7..1.3 at its head are trimmed.
         */
        var yawRatioList: MutableList<Float> = mutableListOf()
        var mouthRatioList: MutableList<Float> = mutableListOf()

        /**
         * Four-sample windows kept alongside the three-sample ones. They match a steadier but
         * smaller per-step change of more than 0.1.
         */
        var yawRatioList2: MutableList<Float> = mutableListOf()
        var mouthRatioList2: MutableList<Float> = mutableListOf()

        /**
         * The last lipRatio sample must reach this lower bound in checkOpenMouth for the mouth to
         * count as open.
         */
        var minMouthLipRatio: Float = 2f
    }

    /**
     * Reasons passed to onDetectionFailed; the worker here raises TIMEOUT, FACEMISSING and UNKOWN.
     */
    enum class DetectionFailedType {
        TIMEOUT,
        WEAKLIGHT,
        STRONGLIGHT,
        FACEMISSING,
        MULTIPLEFACE,
        MUCHMOTION,
        UNAUTHORIZED,
        UNSUPPORT_DEVICE,
        UNKOWN
    }

    /**
     * The action requested from the user. detect() stamps each frame with the type current at
     * capture, and the worker drops frames whose stamp differs, so frames queued before next()
     * changes the type are never analysed. DONE ends the worker loop. BLINK, MOUTH and POS_YAW
     * each select an action status in FACEMOTIONREADY.
     */
    enum class DetectionType(private val mInterValue: Int) {
        NONE(0),
        BLINK(1),
        MOUTH(2),
        POS_YAW(3),
        AIMLESS(5),
        DONE(6)
    }

    /**
     * Sub-state inside one action, reset to NONE by next() and after each completed action. The
     * head checks use NONE and MIDDLE. The mouth checks use NONE together with either MOUTH_CLOSE
     * or, in checkOpenMouthV1, MOUTH_OPEN as the state that waits for the mouth to open.
     */
    enum class Pose {
        MIDDLE,
        HEAD_LEFT,
        HEAD_RIGHT,
        MOUTH_CLOSE,
        MOUTH_OPEN,
        EYE_CLOSE,
        EYE_OPEN,
        NONE
    }

    /**
     * Only the names are used, as toString() keys into faceInfos for per-step snapshots.
     */
    enum class Stage {
        READY,
        EYE_READY,
        EYE_CLOSE,
        EYE_OPEN,
        EYE_OK,
        HEAD_READY,
        HEAD_LEFT,
        HEAD_RIGHT,
        HEAD_OK,
        MOUTH_READY,
        MOUTH_CLOSE,
        MOUTH_OPEN,
        MOUTH_OK
    }

    /**
     * Main state of the worker's per-frame machine; each processed frame makes at most one
     * transition in run().
     */
    enum class ActionStatus {
        NOFACE,
        FACEMULTIPLE,
        FACECHECKSIZE,
        FACESIZEREADY,
        FACECENTERREADY,
        FACESTILLREADY,
        FACEFRONTALREADY,
        FACECAPTUREREADY,
        FACEMOTIONREADY,
        FACEBLINK,
        FACEMOUTH,
        FACEYAW,
        FACEINIT,
        FACENODEFINE;

        fun isFaceNotReady(): Boolean {
            // True only for NOFACE, FACEMULTIPLE and FACECHECKSIZE, the constants declared before
            // FACESIZEREADY, so reordering the constants changes the answer.
            return ordinal < FACESIZEREADY.ordinal
        }

        companion object {
            /**
             * Overload beside the generated valueOf(String). FACEMULTIPLE, FACESTILLREADY and
             * FACEINIT have no integer code. Zero, negative values and anything above 10 map to
             * FACENODEFINE.
             */
            fun valueOf(value: Int): ActionStatus {
                return when (value) {
                    1 -> NOFACE
                    2 -> FACECHECKSIZE
                    3 -> FACESIZEREADY
                    4 -> FACECENTERREADY
                    5 -> FACEFRONTALREADY
                    6 -> FACECAPTUREREADY
                    7 -> FACEMOTIONREADY
                    8 -> FACEBLINK
                    9 -> FACEMOUTH
                    10 -> FACEYAW
                    else -> FACENODEFINE
                }
            }
        }
    }

    /**
     * What the worker tells the UI about the current frame; the dispatch at the end of each pass
     * in run() decides which codes produce a callback.
     */
    enum class WarnCode {
        FACEMISSING,             // 人脸缺失
        FACELARGE,               // 人脸大小：大
        FACESMALL,               // 人脸大小：小
        FACENOTCENTER,           // 人脸没有居中
        FACENOTFRONTAL,          // 人脸不是正对屏幕
        FACENOTSTILL,            // 人脸运动或模糊
        WARN_MULTIPLEFACES,       // 人脸数目：多个
        WARN_EYE_OCCLUSION,       // 眼睛遮挡
        WARN_MOUTH_OCCLUSION,     // 嘴巴遮挡
        FACECAPTURE,             // 准备截取人脸图片
        FACEINACTION,            // 准备采集动作数据
        OK_ACTIONDONE,           // 动作数据本次采集完毕
        ERROR_MULTIPLEFACES,      // 报错：出现多个人脸
        ERROR_FACEMISSING,        // 报错：画面中的人脸在很短的一段时间内连续消失
        ERROR_MUCHMOTION,         // 报错：镜头、手机或被测试人晃动不止
        OK_COUNTING,             // 哪里都没问题，请继续
        OK_DEFAULT,              // 哪里都没问题，执行默认反应
        WARN_MOTION,             // 检测动作
        WARN_LARGE_YAW;           // 人脸角度过大

        companion object {
            /**
             * Codes 1 to 18 map to the listed constants except OK_DEFAULT, which is returned for
             * every other integer, 0 included.
             */
            fun valueOf(value: Int): WarnCode {
                return when (value) {
                    1 -> FACEMISSING
                    2 -> FACELARGE
                    3 -> FACESMALL
                    4 -> FACENOTCENTER
                    5 -> FACENOTFRONTAL
                    6 -> FACENOTSTILL
                    7 -> WARN_MULTIPLEFACES
                    8 -> WARN_EYE_OCCLUSION
                    9 -> WARN_MOUTH_OCCLUSION
                    10 -> FACECAPTURE
                    11 -> FACEINACTION
                    12 -> OK_ACTIONDONE
                    13 -> ERROR_MULTIPLEFACES
                    14 -> ERROR_FACEMISSING
                    15 -> ERROR_MUCHMOTION
                    16 -> OK_COUNTING
                    17 -> WARN_MOTION
                    18 -> WARN_LARGE_YAW
                    else -> OK_DEFAULT
                }
            }
        }
    }

    /**
     * initDetector calls onDetectorInitComplete(false, ...) when the face models fail to load; its
     * success path starts the worker without calling back.
     */
    interface DetectorInitCallback {
        fun onDetectorInitStart()
        fun onDetectorInitComplete(success: Boolean, errCode: String?, msg: String?)
    }

    /**
     * Every method is invoked on the main looper through the detector's Handler, not on the worker
     * thread. onDetectionSuccess returns the next DetectionType, and returning DONE stops the
     * worker on its following pass.
     */
    interface DetectionListener {
        fun onDetectionFailed(failedType: DetectionFailedType?)
        fun onFaceReady()
        fun onDetectionSuccess(): DetectionType
        fun onFrameDetected(detectionResult: DetectionResult, warnCode: WarnCode)
        fun onDetectionTimeout(millis: Long)
    }

    /**
     * Background loop that consumes queued frames. As an inner class it reads and writes the
     * Detector's actionStatus, warnCode, pose and detectionType directly.
     */
    inner class DetectorWorker(name: String) : Thread(name) {

        @Volatile
        internal var working = true

        /**
         * Set by the worker when an action finishes and cleared on the main thread once the next
         * action is chosen. While it is set, the loop only sleeps and polls no frames, so detect()
         * starts returning false once both queue slots fill.
         */
        @Volatile
        internal var mOnWaitingNextAction: Boolean = false
        /**
         * Start of the current 20 s budget. It is set when run() begins, when an action starts in
         * FACEMOTIONREADY and when next() switches actions, so all preparation states from the
         * first face to capture share the budget that run() started.
         */
        private var mPrepareStartTime = System.currentTimeMillis()
        /**
         * Start of the still-hold window; restarted on entering FACESTILLREADY and whenever the
         * face leaves center or the eyes close.
         */
        private var stillStartTime = System.currentTimeMillis()
        /**
         * Highest calFaceQuality score seen during the still hold, paired with the frame that
         * earned it in bestDetectionResult.
         */
        var mBestFaceQuality: Float = 0f
        /**
         * Set on the first FACESTILLREADY frame, because a faceless frame in that state ends the
         * session at the missing-face check before the state switch. FACECAPTUREREADY can
         * therefore read it.
         */
        lateinit var bestDetectionResult: DetectionResult
        /**
         * Counts frames that reached face detection. It is separate from Detector.counter, which
         * nextFrame uses for FPS.
         */
        var counter = 0

        var actionCostTime: Long = 0L
        /**
         * Each pass either sleeps while an action result is pending, or does the following: checks
         * the phase timeout, pulls one frame, runs detection and landmarks, advances the state
         * machine one step and posts the matching callback.
         */
        override fun run() {
            mPrepareStartTime = System.currentTimeMillis()
            try {
                while (working) {
                    actionCostTime = System.currentTimeMillis() - mPrepareStartTime
                    if (mOnWaitingNextAction) {
                        sleep(10)
                    } else {
                        // Returns without any callback when the listener or handler is missing.
                        // initDetector sets the handler before starting the worker, so this
                        // happens when setDetectionListener was not called first.
                        if (!detectorReady()) {
                            return
                        }
                        if (detectionType != DetectionType.DONE) {
                            // Preparation states post the remaining time on every pass and fail
                            // after 20 s; action states only enforce the limit. NOFACE and
                            // FACEFRONTALREADY get no timeout check, but NOFACE lasts a single
                            // frame before returning to FACENODEFINE.
                            when (actionStatus) {
                                ActionStatus.FACENODEFINE, ActionStatus.FACEINIT, ActionStatus.FACECHECKSIZE,
                                ActionStatus.FACESIZEREADY, ActionStatus.FACEMOTIONREADY, ActionStatus.FACECAPTUREREADY,
                                ActionStatus.FACECENTERREADY, ActionStatus.FACESTILLREADY, ActionStatus.FACEMULTIPLE -> {
                                    handler.post { notifyWaitTimeout(this@Detector, this) }
                                    if (actionCostTime > 20000L) {
                                        LivenessAuth.saveLog("Detector", "${actionStatus}准备超时")
                                        detectFailed(DetectionFailedType.TIMEOUT)
                                        working = false
                                        break
                                    }
                                }
                                ActionStatus.FACEYAW, ActionStatus.FACEMOUTH, ActionStatus.FACEBLINK -> {
                                    if (actionCostTime > 20000L) {
                                        LivenessAuth.saveLog("Detector", "${actionStatus}动作超时")
                                        detectFailed(DetectionFailedType.TIMEOUT)
                                        working = false
                                        break
                                    }
                                }
                                else -> {
                                }
                            }
                            var tic = System.currentTimeMillis()
                            // Blocks for up to 300 ms. A null result, from an empty queue or an
                            // interruption, leads to the short sleep at the end of this block.
                            val result = nextFrame()
                            // Frames stamped with a previous action type are consumed and
                            // discarded, not re-queued.
                            if (result != null && result.detectionType == detectionType) {
                                val bitmap = ImageUtil.NV21ToRGBABitmap(
                                    result.YUVData,
                                    result.width,
                                    result.height
                                )
                                Log.i("LivenessWorker", "resize: " + result.width + "," + result.height)
                                // A failed conversion skips the frame without sleeping; the timers
                                // keep running, so repeated failures still reach the timeout.
                                if (bitmap == null) {
                                    continue
                                }
                                // Rotating by 90 degrees swaps the frame's axes; all later
                                // coordinates, crops and faceBoxBitmap refer to this rotated
                                // image.
                                val rotateBitmap = ImageUtil.getRotateBitmap(bitmap, 90, true)
                                if (rotateBitmap == null) {
                                    continue
                                }

                                val originWidth = result.width
                                val originHeight = result.height

                                // Swaps the stored size to match the rotated bitmap; for example,
                                // a 640x480 preview becomes 480x640.
                                result.resize(originHeight, originWidth)

                                // Detection and cropping work on the rotated pixels, so width and
                                // height are passed swapped here and in the detection call.
                                val resizedData =
                                    ImageUtil.bitmap2bytearray(rotateBitmap, originHeight, originWidth)

                                Log.i(
                                    "LivenessWorker",
                                    "preprocess cost: " + activity.cacheDir.path
                                )
                                val faceBoxData =
                                    md.faceDetect(resizedData, originHeight, originWidth, 4)
                                Log.i(
                                    "LivenessWorker",
                                    "detect cost: " + (System.currentTimeMillis() - tic)
                                )
                                tic = System.currentTimeMillis()
                                counter += 1
                                // Boxes are used as coordinates in the rotated frame, and only the
                                // first box gets landmarks.
                                val faceInfo = NcnnPfld.parseFaceBoxes(faceBoxData)

                                if (faceInfo.isNotEmpty()) {
                                    // The box must lie inside rotateBitmap. createBitmap throws
                                    // for a rectangle out of range, and that exception ends the
                                    // worker through the catch with UNKOWN.
                                    val newBitmap = Bitmap.createBitmap(
                                        rotateBitmap,
                                        faceInfo[0].left,
                                        faceInfo[0].top,
                                        faceInfo[0].width,
                                        faceInfo[0].height
                                    )
                                    val data = ImageUtil.bitmap2bytearray(newBitmap, faceInfo[0].width, faceInfo[0].height)

                                    // Landmarks run on the face crop alone, sized by the box's own
                                    // width and height; the resulting points are then handed
                                    // together with the box to applyLandmarkOffsets.
                                    val facePoints = md.faceLandmark(
                                        data,
                                        faceInfo[0].width,
                                        faceInfo[0].height,
                                        4
                                    )

                                    NcnnPfld.applyLandmarkOffsets(faceInfo[0], facePoints)
                                    // Stores the whole rotated frame, not the face crop; capture
                                    // later cuts its own enlarged crop from it.
                                    result.faceBoxBitmap = rotateBitmap
                                }

                                // Runs with an empty list too, so a frame without faces still
                                // flows through the missing-face check and the state machine.
                                result.update(faceInfo)

                                Log.i(
                                    "LivenessWorker",
                                    "landmark cost: " + (System.currentTimeMillis() - tic)
                                )

                                // Losing the face ends the session at once during the still hold
                                // and in every action state; earlier states, and FACECAPTUREREADY,
                                // just keep waiting.
                                if (!result.hasFace()) {
                                    if (actionStatus == ActionStatus.FACEMOTIONREADY ||
                                        actionStatus == ActionStatus.FACEYAW ||
                                        actionStatus == ActionStatus.FACEMOUTH ||
                                        actionStatus == ActionStatus.FACEBLINK ||
                                        actionStatus == ActionStatus.FACESTILLREADY
                                    ) {
                                        LivenessAuth.saveLog("finishDetector", "FACEMISSING")
                                        detectFailed(DetectionFailedType.FACEMISSING)
                                        working = false
                                        break
                                    }
                                }

                                Log.i(
                                    "LivenessWorker",
                                    actionStatus.toString() + "," + warnCode.toString() + "," + result.faceNumber
                                )

                                // One step per frame: each branch sets warnCode and at most one
                                // new actionStatus, and the dispatch below turns warnCode into a
                                // main-thread callback.
                                when (actionStatus) {
                                    ActionStatus.FACENODEFINE -> {
                                        warnCode = WarnCode.FACEMISSING
                                        if (result.hasFace()) {
                                            actionStatus = ActionStatus.FACEINIT
                                            LivenessAuth.saveLog("Detector", "检测到人脸")
                                        }
                                    }
                                    // NOFACE is a one-frame detour back to the waiting state.
                                    ActionStatus.NOFACE -> {
                                        warnCode = WarnCode.FACEMISSING
                                        actionStatus = ActionStatus.FACENODEFINE
                                    }
                                    // One face moves on to the size check. Zero faces return to
                                    // waiting through NOFACE, and more than one moves to
                                    // FACEMULTIPLE.
                                    ActionStatus.FACEINIT -> {
                                        warnCode = WarnCode.OK_DEFAULT
                                        if (result.faceNumber == 0) {
                                            actionStatus = ActionStatus.NOFACE
                                            LivenessAuth.saveLog("Detector", "人脸丢失")
                                        } else if (result.faceNumber > 1) {
                                            actionStatus = ActionStatus.FACEMULTIPLE
                                            LivenessAuth.saveLog("Detector", "检测到多个人脸")
                                        } else if (result.faceNumber == 1) {
                                            actionStatus = ActionStatus.FACECHECKSIZE
                                            LivenessAuth.saveLog("Detector", "检测到1个人脸")
                                        }
                                    }
                                    ActionStatus.FACEMULTIPLE -> {
                                        // Only the warning is set here. actionStatus stays
                                        // FACEMULTIPLE, which the preparation timeout covers, and
                                        // WARN_MULTIPLEFACES is not among the codes dispatched
                                        // below.
                                        warnCode = WarnCode.WARN_MULTIPLEFACES
                                    }
                                    ActionStatus.FACECHECKSIZE -> {
                                        // faceSize 0 means the face fits, 1 too large and -1 too
                                        // small; any other value leaves warnCode as it was. The
                                        // frame that becomes ready also keeps the previous
                                        // warning.
                                        if (result.faceSize == 0) {
                                            actionStatus = ActionStatus.FACESIZEREADY
                                            LivenessAuth.saveLog("Detector", "人脸大小合适")
                                        } else if (result.faceSize == 1) {
                                            warnCode = WarnCode.FACELARGE
                                        } else if (result.faceSize == -1) {
                                            warnCode = WarnCode.FACESMALL
                                        }
                                    }
                                    ActionStatus.FACESIZEREADY -> {
                                        // Once the face is centered, this state is not revisited
                                        // even if the face drifts later; FACESTILLREADY re-checks
                                        // centering itself.
                                        if (result.faceCenterReady) {
                                            actionStatus = ActionStatus.FACECENTERREADY
                                            LivenessAuth.saveLog("Detector", "人脸位置合适")
                                        } else {
                                            warnCode = WarnCode.FACENOTCENTER
                                        }
                                    }
                                    ActionStatus.FACECENTERREADY -> {
                                        if (result.eyeOpened) {
                                            actionStatus = ActionStatus.FACESTILLREADY
                                            warnCode = WarnCode.FACENOTSTILL
                                            LivenessAuth.saveLog("Detector", "保持动作开始检测")
                                            setStillStartTime()
                                        } else {
                                            warnCode = WarnCode.WARN_EYE_OCCLUSION
                                        }
                                    }
                                    ActionStatus.FACESTILLREADY -> {
                                        if (result.hasFace()) {
                                            // Every face frame in the hold competes for the best
                                            // picture. Using >= lets a later frame with an equal
                                            // score replace the earlier one, and the isInitialized
                                            // check makes sure the first frame is kept.
                                            val fq = calFaceQuality(result.faceInfo)
                                            if (!this::bestDetectionResult.isInitialized || fq >= mBestFaceQuality) {
                                                mBestFaceQuality = fq
                                                bestDetectionResult = result
                                            }
                                        }
                                        // Needs 2000 ms of unbroken centered frames with open
                                        // eyes. For example, if the eyes close at 1500 ms the
                                        // window restarts, so capture comes no sooner than 3500 ms
                                        // after entry.
                                        if (result.faceCenterReady && result.eyeOpened) {
                                            val curTime = System.currentTimeMillis()
                                            if (curTime - stillStartTime < 2000) {
                                                warnCode = WarnCode.FACENOTSTILL
                                            } else {
                                                warnCode = WarnCode.FACECAPTURE
                                                actionStatus = ActionStatus.FACECAPTUREREADY
                                            }
                                        } else {
                                            warnCode = WarnCode.WARN_EYE_OCCLUSION
                                            setStillStartTime()
                                        }
                                    }
                                    ActionStatus.FACECAPTUREREADY -> {
                                        // Runs once. It cuts an enlarged crop around the best
                                        // face, downsizes it, saves it and records the Best
                                        // snapshot, then moves on to motion.
                                        LivenessAuth.saveLog("Detector", "保存人脸图片,score:$mBestFaceQuality")
                                        val facecrop = bestDetectionResult.faceBoxBitmap
                                        if (facecrop != null) {
                                            val box = bestDetectionResult.faceInfo
                                            val bW = box.width
                                            val bH = box.height

                                            // (cx, cy) is the box center in the rotated frame that
                                            // facecrop holds.
                                            val cx = (box.left + box.right) * 0.5f
                                            val cy = (box.top + box.bottom) * 0.5f
                                            val ii = 1f
                                            val num = 2f

                                            Log.i("LivenessWorker", "image: width:" + box.width + ",height:" + box.height)

                                            // Each entry is the largest enlargement factor r that
                                            // keeps one edge inside the frame. For the right edge,
                                            // cx + bW*r/2 stays within facecrop.width while r <=
                                            // (facecrop.width - cx)*2/bW; the bottom, left and top
                                            // work the same way, and 1.5 caps the enlargement.
                                            val ratioList = FloatArray(5)
                                            ratioList[0] = (facecrop.width - cx) * num / box.width
                                            ratioList[1] = (facecrop.height - cy) * num / box.height
                                            ratioList[2] = cx * num / box.width
                                            ratioList[3] = cy * num / box.height
                                            ratioList[4] = 1.5f

                                            Log.i("LivenessWorker", "image ratioList: " + ratioList[0] + "," + ratioList[1] + "," + ratioList[2] + "," + ratioList[3] + "," + ratioList[4])

                                            // minOrNull cannot be null with five entries. Example:
                                            // a 480x640 frame with a box from left 140 to right
                                            // 340 and top 200 to bottom 400, width and height 200.
                                            // The entries are 2.4, 3.4, 2.4, 3.0 and 1.5, so ratio
                                            // is 1.5.
                                            val ratio: Float = ratioList.minOrNull()!!.toFloat()

                                            Log.i("LivenessWorker", "image ratio: $ratio")

                                            // Each side gains (ratio-1)/2 of the box size, clamped
                                            // at 0. In the example, left is 140 - 200*0.5*0.5 = 90
                                            // and top is 150.
                                            val leftwidth = max(box.left - bW * (ratio - ii) * 0.5, 0.0).toInt()
                                            val topwidth = max(box.top - bH * (ratio - ii) * 0.5, 0.0).toInt()
                                            // The size is bW*ratio+1, cut to what remains of the
                                            // frame. In the example the crop is min(301, 480-90) =
                                            // 301 wide and min(301, 640-150) = 301 high.
                                            val width = min((bW * ratio + ii).toInt(), facecrop.width - leftwidth)
                                            val height = min((bH * ratio + ii).toInt(), facecrop.height - topwidth)

                                            Log.i("LivenessWorker", "image : " + leftwidth + "," + topwidth + "," + width + "," + height)

                                            var newfacecrop = Bitmap.createBitmap(
                                                facecrop,
                                                leftwidth,
                                                topwidth,
                                                width,
                                                height
                                            )
                                            Log.i("LivenessWorker", "image: " + newfacecrop.width + "," + newfacecrop.height)

                                            LivenessAuth.saveLog("ImageInfo", newfacecrop.width.toString() + "," + newfacecrop.height.toString())

                                            // scale is roughly the smaller side divided by 360,
                                            // less small margins. Only a value above 1 shrinks the
                                            // crop, so crops are never enlarged. A 721x721 crop
                                            // gives min(2.0028-0.01, 2.0028)-0.01 = 1.9828 and
                                            // becomes 363x363, while the 301x301 example stays as
                                            // it is.
                                            val scale: Float =
                                                min((width.toFloat() / 360.0f) - 0.01f, (height.toFloat() / 360.0f)) - 0.01f

                                            if (scale > 1f) {
                                                newfacecrop = ImageUtil.scaleBitmap(
                                                    newfacecrop,
                                                    (width.toFloat() / scale).toInt(),
                                                    (height.toFloat() / scale).toInt()
                                                )
                                            }
                                            Log.i("LivenessWorker", "resizeSaveBmp: " + newfacecrop?.width + "," + newfacecrop?.height)
                                            // The best result now carries the final crop instead
                                            // of the full frame before wrapInfo() is taken below.
                                            // The encoded string is saved only when bitmapToString
                                            // returns non-null.
                                            bestDetectionResult.faceBoxBitmap = newfacecrop
                                            val bestPicStr = ImageUtil.bitmapToString(newfacecrop)
                                            if (bestPicStr != null) {
                                                LivenessAuth.saveBestImage(bestPicStr)
                                            }
                                        }

                                        // getFaceMetaData needs this Best key before it reports
                                        // success.
                                        faceInfos["Best"] = bestDetectionResult.wrapInfo()
                                        // Uses the current frame's full rotated bitmap, not the
                                        // best crop.
                                        LivenessResult.livenessBitmap = result.faceBoxBitmap
                                        LivenessAuth.saveLog("Detector", "准备动作检测")
                                        warnCode = WarnCode.FACECAPTURE
                                        // The FACECAPTURE warning posts onFaceReady for this
                                        // frame, and the next frame enters FACEMOTIONREADY.
                                        actionStatus = ActionStatus.FACEMOTIONREADY
                                    }
                                    ActionStatus.FACEMOTIONREADY -> {
                                        warnCode = WarnCode.FACEINACTION
                                        // Restarts the 20 s budget, so the action gets its own
                                        // limit separate from preparation.
                                        this.setPrepareStartTime()
                                        LivenessAuth.saveLog("Detector", "动作" + detectionType)
                                        // Only BLINK, MOUTH and POS_YAW leave this state; the
                                        // other types keep it and reset the timer on each frame.
                                        when (detectionType) {
                                            DetectionType.DONE -> {}
                                            DetectionType.NONE -> {}
                                            DetectionType.BLINK -> {
                                                actionStatus = ActionStatus.FACEBLINK
                                            }
                                            DetectionType.MOUTH -> {
                                                actionStatus = ActionStatus.FACEMOUTH
                                            }
                                            DetectionType.POS_YAW -> {
                                                actionStatus = ActionStatus.FACEYAW
                                            }
                                            DetectionType.AIMLESS -> {}
                                        }
                                    }
                                    ActionStatus.FACEYAW -> {
                                        // Head turns use the single-frame threshold check; on
                                        // success it sets FACEMOTIONREADY and OK_ACTIONDONE.
                                        checkHeadShakeV1(result)
                                    }
                                    ActionStatus.FACEMOUTH -> {
                                        checkOpenMouthV1(result)
                                    }
                                    ActionStatus.FACEBLINK -> {
                                    }
                                    ActionStatus.FACEFRONTALREADY -> {}
                                }

                                // Codes not listed here, such as OK_DEFAULT and
                                // WARN_MULTIPLEFACES, produce no callback for this frame.
                                when (warnCode) {
                                    WarnCode.FACEMISSING,
                                    WarnCode.FACELARGE,
                                    WarnCode.FACESMALL,
                                    WarnCode.FACENOTCENTER,
                                    WarnCode.FACENOTSTILL,
                                    WarnCode.WARN_EYE_OCCLUSION,
                                    WarnCode.OK_COUNTING
                                    -> handler.post { notifyFrameReported(this@Detector, result) }
                                    WarnCode.FACECAPTURE -> handler.post {
                                        detectionListener.onFaceReady()
                                    }
                                    WarnCode.ERROR_FACEMISSING -> handler.post { notifyFaceMissing(this@Detector) }
                                    WarnCode.FACEINACTION -> {
                                        // Recomputed after the timer reset in FACEMOTIONREADY, so
                                        // the first action frame reports nearly the full 20000 ms.
                                        // At 4200 ms elapsed, the listener gets 15800.
                                        actionCostTime = abs(System.currentTimeMillis() - mPrepareStartTime)
                                        handler.post { notifyFrameReported(this@Detector, result) }
                                        handler.post { detectionListener.onDetectionTimeout(20000 - actionCostTime) }
                                    }
                                    WarnCode.OK_ACTIONDONE -> {
                                        // Set before posting, so the worker stops pulling frames
                                        // until the main thread has picked the next action in
                                        // notifyFrameAndSuccess.
                                        mOnWaitingNextAction = true
                                        handler.post { notifyFrameAndSuccess(this@Detector, result, this) }
                                    }
                                    else -> {

                                    }
                                }
                            } else {
                                sleep(10)
                            }
                        } else {
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                val log = Log.getStackTraceString(e)
                LivenessAuth.saveLog("DetectorError", log)
                handler.post { notifyUnknownFailure(this@Detector) }
            }
        }

        /**
         * next() also calls this from the main thread when a new action begins.
         */
        fun setPrepareStartTime() {
            mPrepareStartTime = System.currentTimeMillis()
        }

        fun setStillStartTime() {
            stillStartTime = System.currentTimeMillis()
        }
    }

    /**
     * Capacity two. offer in detect() never blocks, so when the worker falls behind, new frames
     * are refused and the two older ones wait.
     */
    private val imageDataQueue = LinkedBlockingDeque<DetectionResult>(2)

    /**
     * Created in initDetector before the worker starts, so the worker always finds it initialized.
     */
    private lateinit var md: NcnnPfld
    private lateinit var handler: Handler
    private lateinit var detectorWorker: DetectorWorker
    private lateinit var detectionListener: DetectionListener
    /**
     * Starts at FACENODEFINE, waiting for the first face; only the worker's run() and the check
     * functions it calls change it.
     */
    private var actionStatus = ActionStatus.FACENODEFINE
    /**
     * notifyFrameReported reads this on the main thread when its post runs, so a callback can
     * report a warning newer than its frame.
     */
    private var warnCode = WarnCode.OK_DEFAULT
    /**
     * Set in initDetector before the worker starts. detect() reads it only after detectorReady(),
     * which fails until initDetector has also created the handler.
     */
    private lateinit var detectionType: DetectionType

    /**
     * next() resets this, so a half-finished head or mouth sequence never carries into the next
     * action.
     */
    private var pose = Pose.NONE

    /**
     * Counts nextFrame calls, polls that time out included, so fps measures the worker's polling
     * rate since startTime rather than the camera rate.
     */
    private var counter = 0
    private var fps: Float = 0.0f
    /**
     * Incremented before offer, so the numbers of refused frames are skipped in the queued
     * sequence.
     */
    private var frameNumber = 0
    private var putCounter = 0
    private var trackingInit = false
    private val startTime = System.currentTimeMillis()
    private var resultEntity: ResultEntity? = null
    /**
     * Per-step snapshots from wrapInfo(), keyed by "Best" and by Stage names; a later snapshot
     * under the same key replaces the earlier one.
     */
    private val faceInfos = HashMap<String, JsonObject>()

    /**
     * Detects a head turn from the series of diffX values. A frame with diffX strictly between 0.7
     * and 1.3 arms the MIDDLE pose, and two windows then look for a sustained change. The
     * three-sample window needs two same-direction steps each larger than 0.2: 1.0, 1.25, 1.5
     * counts as left and 1.0, 0.75, 0.5 as right. The four-sample window needs three steps each
     * larger than 0.1. When FaceUtil.check rejects the face, both windows and the pose reset, and
     * the when below re-evaluates from NONE on this same frame.
     */
    private fun checkHeadShake(dr: DetectionResult) {
        val curPoints = HeadShakePoints(dr.faceInfo)
        val msg = "current pose: " + pose + ", diffX: " + curPoints.diffX
        Log.i("LivenessWorker", msg)
        LivenessAuth.saveLog("YAW-$pose", msg)
        if (!FaceUtil.check(dr.faceInfo, dr.newSize)) {
            Log.i("LivenessWorker", "人脸位置检测异常,重新检测动作")
            yawRatioList = mutableListOf()
            yawRatioList2 = mutableListOf()
            pose = Pose.NONE
        }
        when (pose) {
            Pose.NONE -> {
                if (curPoints.diffX < 1.3 && curPoints.diffX > 0.7) {
                    Log.i("LivenessWorker", "detect head middle")
                    pose = Pose.MIDDLE
                    yawRatioList = mutableListOf()
                    yawRatioList2 = mutableListOf()
                }
            }
            Pose.MIDDLE -> {
                yawRatioList.add(curPoints.diffX)
                yawRatioList2.add(curPoints.diffX)
                if (yawRatioList.size >= 3) {
                    val diff = (yawRatioList[2] - yawRatioList[1]) * (yawRatioList[1] - yawRatioList[0])
                    if (diff > 0 && abs(yawRatioList[1] - yawRatioList[0]) > 0.2 && abs(yawRatioList[2] - yawRatioList[1]) > 0.2) {
                        if (yawRatioList[2] - yawRatioList[1] < 0) {
                            Log.i("LivenessWorker", "detect head yaw right")
                            LivenessAuth.saveLog("YAW-DONE", "detect head yaw right")
                            faceInfos[Stage.HEAD_RIGHT.toString()] = dr.wrapInfo()
                        } else {
                            Log.i("LivenessWorker", "detect head yaw left")
                            LivenessAuth.saveLog("YAW-DONE", "detect head yaw left")
                            faceInfos[Stage.HEAD_LEFT.toString()] = dr.wrapInfo()
                        }
                        yawRatioList = mutableListOf()
                        pose = Pose.NONE
                        actionStatus = ActionStatus.FACEMOTIONREADY
                        warnCode = WarnCode.OK_ACTIONDONE
                    } else {
                        // After a miss, the oldest sample is dropped and then any leading samples
                        // at or beyond 0.7 or 1.3 are removed, so the next window starts from a
                        // centered value.
                        yawRatioList.removeAt(0)
                        while (yawRatioList.size > 0) {
                            if (yawRatioList[0] >= 1.3 || yawRatioList[0] <= 0.7) {
                                yawRatioList.removeAt(0)
                            } else {
                                break
                            }
                        }
                    }
                }

                if (yawRatioList2.size >= 4) {
                    val diff0 = yawRatioList2[3] - yawRatioList2[2]
                    val diff1 = yawRatioList2[2] - yawRatioList2[1]
                    val diff2 = yawRatioList2[1] - yawRatioList2[0]
                    if ((diff2 > 0.1 && diff1 > 0.1 && diff0 > 0.1) || (diff2 < -0.1 && diff1 < -0.1 && diff0 < -0.1)) {
                        if (yawRatioList2[3] - yawRatioList2[2] < 0) {
                            Log.i("LivenessWorker", "detect head yaw right")
                            LivenessAuth.saveLog("YAW-DONE", "detect head yaw right")
                            faceInfos[Stage.HEAD_RIGHT.toString()] = dr.wrapInfo()
                        } else {
                            Log.i("LivenessWorker", "detect head yaw left")
                            LivenessAuth.saveLog("YAW-DONE", "detect head yaw left")
                            faceInfos[Stage.HEAD_LEFT.toString()] = dr.wrapInfo()
                        }
                        yawRatioList = mutableListOf()
                        yawRatioList2 = mutableListOf()
                        pose = Pose.NONE
                        actionStatus = ActionStatus.FACEMOTIONREADY
                        warnCode = WarnCode.OK_ACTIONDONE
                    } else {
                        yawRatioList2.removeAt(0)
                        while (yawRatioList2.size > 0) {
                            if (yawRatioList2[0] >= 1.3 || yawRatioList2[0] <= 0.7) {
                                yawRatioList2.removeAt(0)
                            } else {
                                break
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Single-frame check used by run(). NONE becomes MIDDLE when |crossDegree| is under 0.05 or
     * diffX lies strictly between 0.8 and 1.2, and the HEAD_READY snapshot is saved. From MIDDLE,
     * one frame with diffX above 1.3 counts as a left turn and one below 0.7 as a right turn. For
     * example, 1.35 records HEAD_LEFT, resets pose and reports OK_ACTIONDONE, while values from
     * 0.7 to 1.3 keep waiting.
     */
    private fun checkHeadShakeV1(dr: DetectionResult) {
        val curPoints = HeadShakePointsV1(dr.faceInfo)
        val msg = "current pose: " + pose + ", diffX: " + curPoints.diffX
        Log.i("LivenessWorker", msg)
        BuriedPoint.addLogPoint("headShake", msg)
        LivenessAuth.saveLog("YAW-POSE", pose.toString())
        when (pose) {
            Pose.NONE -> {
                if (abs(curPoints.crossDegree) < 0.05 || (curPoints.diffX > 0.8 && curPoints.diffX < 1.2)) {
                    faceInfos[Stage.HEAD_READY.toString()] = dr.wrapInfo()
                    pose = Pose.MIDDLE
                }
            }
            Pose.MIDDLE -> {
                if (curPoints.diffX > 1.3) {
                    faceInfos[Stage.HEAD_LEFT.toString()] = dr.wrapInfo()
                    LivenessAuth.saveLog("YAW-DONE", "detect head yaw left")
                    pose = Pose.NONE
                    actionStatus = ActionStatus.FACEMOTIONREADY
                    warnCode = WarnCode.OK_ACTIONDONE
                } else {
                    if (curPoints.diffX < 0.7) {
                        faceInfos[Stage.HEAD_RIGHT.toString()] = dr.wrapInfo()
                        LivenessAuth.saveLog("YAW-DONE", "detect head yaw right")
                        pose = Pose.NONE
                        actionStatus = ActionStatus.FACEMOTIONREADY
                        warnCode = WarnCode.OK_ACTIONDONE
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Mouth version of the windowed check. A lipRatio of at most 0.8 arms MOUTH_CLOSE. The
     * three-sample window then needs two rises above 0.2 ending at or above minMouthLipRatio, such
     * as 0.6, 1.0, 2.0, and the four-sample window needs three rises above 0.1 with the same end
     * bound. After a miss, leading samples of 0.8 or more are trimmed so that a window starts from
     * a closed mouth.
     */
    private fun checkOpenMouth(dr: DetectionResult) {
        val curPoints = MouthPoints(dr.faceInfo)
        Log.i("LivenessWorker", "lipRatio: " + curPoints.lipRatio)
        val msg = "{\"lipRatio\": \"" + curPoints.lipRatio + "\"}"
        LivenessAuth.saveLog("MOUTH-$pose", msg)
        if (!FaceUtil.check(dr.faceInfo, dr.newSize)) {
            Log.i("LivenessWorker", "人脸位置检测异常,重新检测动作")
            mouthRatioList = mutableListOf()
            mouthRatioList2 = mutableListOf()
            pose = Pose.NONE
        }
        when (pose) {
            Pose.NONE -> {
                if (curPoints.lipRatio <= 0.8) {
                    Log.i("LivenessWorker", "detect mouth closed")
                    faceInfos[Stage.MOUTH_READY.toString()] = dr.wrapInfo()
                    pose = Pose.MOUTH_CLOSE
                }
            }
            Pose.MOUTH_CLOSE -> {
                mouthRatioList.add(curPoints.lipRatio)
                mouthRatioList2.add(curPoints.lipRatio)
                if (mouthRatioList.size >= 3) {
                    val diff0 = mouthRatioList[2] - mouthRatioList[1]
                    val diff1 = mouthRatioList[1] - mouthRatioList[0]
                    if (diff1 > 0.2 && diff0 > 0.2 && mouthRatioList[2] >= minMouthLipRatio) {
                        Log.i("LivenessWorker", "detect mouth opened")
                        LivenessAuth.saveLog("MOUTH-DONE", "detect mouth opened")
                        faceInfos[Stage.MOUTH_OPEN.toString()] = dr.wrapInfo()
                        mouthRatioList = mutableListOf()
                        pose = Pose.NONE
                        actionStatus = ActionStatus.FACEMOTIONREADY
                        warnCode = WarnCode.OK_ACTIONDONE
                    } else {
                        mouthRatioList.removeAt(0)
                        while (mouthRatioList.size > 0) {
                            if (mouthRatioList[0] >= 0.8) {
                                mouthRatioList.removeAt(0)
                            } else {
                                break
                            }
                        }
                    }
                }
                if (mouthRatioList2.size >= 4) {
                    val diff0 = mouthRatioList2[3] - mouthRatioList2[2]
                    val diff1 = mouthRatioList2[2] - mouthRatioList2[1]
                    val diff2 = mouthRatioList2[1] - mouthRatioList2[0]
                    if (diff2 > 0.1 && diff1 > 0.1 && diff0 > 0.1 && mouthRatioList2[3] >= minMouthLipRatio) {
                        Log.i("LivenessWorker", "detect mouth opened")
                        LivenessAuth.saveLog("MOUTH-DONE", "detect mouth opened")
                        faceInfos[Stage.MOUTH_OPEN.toString()] = dr.wrapInfo()
                        mouthRatioList = mutableListOf()
                        mouthRatioList2 = mutableListOf()
                        pose = Pose.NONE
                        actionStatus = ActionStatus.FACEMOTIONREADY
                        warnCode = WarnCode.OK_ACTIONDONE
                    } else {
                        mouthRatioList2.removeAt(0)
                        while (mouthRatioList2.size > 0) {
                            if (mouthRatioList2[0] >= 0.8) {
                                mouthRatioList2.removeAt(0)
                            } else {
                                break
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Speed-independent variant: after a frame with lipRatio at most 0.8, any later frame above
     * 1.7 completes the action, however many frames lie between.
     */
    private fun checkOpenMouthSlowly(dr: DetectionResult) {
        val curPoints = MouthPoints(dr.faceInfo)
        Log.i("LivenessWorker", "lipRatio: " + curPoints.lipRatio)
        val msg = "{\"lipRatio\": \"" + curPoints.lipRatio + "\"}"
        LivenessAuth.saveLog("MOUTH-$pose", msg)
        if (!FaceUtil.check(dr.faceInfo, dr.newSize)) {
            Log.i("LivenessWorker", "人脸位置检测异常,重新检测动作")
            mouthRatioList = mutableListOf()
            mouthRatioList2 = mutableListOf()
            pose = Pose.NONE
        }
        when (pose) {
            Pose.NONE -> {
                if (curPoints.lipRatio <= 0.8) {
                    Log.i("LivenessWorker", "detect mouth closed")
                    faceInfos[Stage.MOUTH_READY.toString()] = dr.wrapInfo()
                    pose = Pose.MOUTH_CLOSE
                }
            }
            Pose.MOUTH_CLOSE -> {
                if (curPoints.lipRatio > 1.7) {
                    Log.i("LivenessWorker", "detect mouth opened, slowly")
                    LivenessAuth.saveLog("MOUTH-DONE", "detect mouth opened")
                    faceInfos[Stage.MOUTH_OPEN.toString()] = dr.wrapInfo()
                    pose = Pose.NONE
                    actionStatus = ActionStatus.FACEMOTIONREADY
                    warnCode = WarnCode.OK_ACTIONDONE
                }
            }
            else -> {}
        }
    }

    /**
     * Used by run(). The mouth must first satisfy close() on one frame, which moves pose to
     * MOUTH_OPEN and saves MOUTH_READY, and then open() on a later frame, which records MOUTH_OPEN
     * and reports OK_ACTIONDONE. Both tests come from MouthPointsV1, and an open mouth before any
     * closed frame does not count.
     */
    private fun checkOpenMouthV1(dr: DetectionResult) {
        HeadShakePointsV1(dr.faceInfo)
        val curPoints = MouthPointsV1(dr.faceInfo)
        Log.i("LivenessWorker", "current pose: " + pose + ", degree: " + curPoints.crossDegree + ", lipRatio: " + curPoints.lipRatio)
        BuriedPoint.addLogPoint("pose-$pose", "degree: ${curPoints.crossDegree},open: ${curPoints.open()},close: ${curPoints.close()}, lipRatio: " + curPoints.lipRatio)
        when (pose) {
            Pose.NONE -> {
                if (curPoints.close()) {
                    faceInfos[Stage.MOUTH_READY.toString()] = dr.wrapInfo()
                    pose = Pose.MOUTH_OPEN
                }
            }
            Pose.MOUTH_OPEN -> {
                if (curPoints.open()) {
                    faceInfos[Stage.MOUTH_OPEN.toString()] = dr.wrapInfo()
                    LivenessAuth.saveLog("MOUTH-DONE", "detect mouth opened")
                    pose = Pose.NONE
                    actionStatus = ActionStatus.FACEMOTIONREADY
                    warnCode = WarnCode.OK_ACTIONDONE
                }
            }
            else -> {}
        }
    }

    /**
     * Failures are dropped silently when the handler or listener is missing.
     */
    private fun detectFailed(failedType: DetectionFailedType) {
        if (detectorReady()) {
            handler.post { detectionListener.onDetectionFailed(failedType) }
        }
    }

    /**
     * Both lateinit fields must be set; isInitialized avoids the exception that reading an unset
     * one would throw.
     */
    private fun detectorReady(): Boolean {
        return this::handler.isInitialized && this::detectionListener.isInitialized
    }

    /**
     * Starts a new thread on every call; initDetector calls this once per successful model load.
     */
    private fun initWorker() {
        detectorWorker = DetectorWorker("detectionWorker")
        detectorWorker.start()
    }


    private fun nextFrame(): DetectionResult? {
        try {
            fun fFps(): Float {
                val FrameNumber = ++counter
                // Rate since construction; for example, the 10th call 2000 ms after startTime
                // gives 10*1000/2000 = 5.0.
                return FrameNumber * 1000.0f / (System.currentTimeMillis() - startTime)
            }
            val Fps = fFps()
            Log.i("FPS", Fps.toString())
            // 记录前10帧检测视频帧率
            if (counter <= 10) {
                fps = Fps
            } else {
                // 保存Fps
                if (counter == 11) {
                    LivenessAuth.saveLog("FPS", fps.toString())
                }
            }
            return imageDataQueue.poll(300L, TimeUnit.MILLISECONDS)
        } catch (ignore: Exception) {
            return null
        }
    }
    /**
     * Scores a face for best-picture selection as the sum of three terms. The frontal term reduces
     * to frontalScore - 0.5, so 0.9 gives 0.4. The eye term is (|dx| / distance - 0.95) * 4, taken
     * over the landmark differences at indices 2/34 and 3/35; it gives 0.2 for a ratio of 1.0 and
     * 0 at 0.95. The third term is (0.1 - |deltaP.x| / distance) * 3.
     */
    fun calFaceQuality(face: FaceBox): Float {
        // 正脸打分，前0.5
        var frontalScore = 0.5f * (face.frontalScore - 0.5f) * 2 + 0.0f
        val eyeDis = PointF(
            (face.landmarks[2] - face.landmarks[34]).toFloat(),
            (face.landmarks[3] - face.landmarks[35]).toFloat()
        )
        // 双眼间距打分，前0.2
        val EyeDistScore = ((abs(eyeDis.x) / distance(eyeDis) - 0.95) * 20 * 0.2).toFloat()

        // 眼间距抖动打分，前0.15
        val deltaP = PointF(
            (face.landmarks[142] - face.landmarks[142]).toFloat(),
            (face.landmarks[145] - face.landmarks[145]).toFloat()
        )
        val difDatioScore = ((0.1 - abs(deltaP.x) / distance(eyeDis)) * 20 * 0.15).toFloat()
        val score = frontalScore + EyeDistScore + difDatioScore
        Log.i("LivenessWorker", "score: " + score + "," + (abs(eyeDis.x) / distance(eyeDis)).toDouble() + "," + (abs(deltaP.x) / distance(eyeDis)).toDouble() + "," + frontalScore + "," + (EyeDistScore) + "," + (difDatioScore))
        return score
    }

    @Synchronized
    fun detect(data: ByteArray, size: Camera.Size): Boolean {
        if (detectorReady()) {
            val drt = DetectionResult(
                data,
                size.width,
                size.height,
                detectionType
            )
            drt.frameNumber = ++frameNumber
            val status = imageDataQueue.offer(drt)
            if (status) {
                Log.i(
                    "LivenessWorker",
                    "put frame: " + frameNumber
                )
            }
            return status
        }
        return false
    }

    /**
     * Success is set only after capture has stored the Best snapshot; in that case faceInfos is
     * handed to LivenessResult and data is taken from LivenessResult.livenessBase64str. An
     * exception is only logged and leaves success at ResultEntity's default.
     */
    fun getFaceMetaData(): ResultEntity {
        if (resultEntity != null) {
            return resultEntity as ResultEntity
        }
        val resultEntity = ResultEntity()
        try {
            val best = faceInfos["Best"]
            if (best != null) {
                LivenessResult.faceInfos = faceInfos
                resultEntity.data = LivenessResult.livenessBase64str
                resultEntity.success = true
            }
        } catch (e: Exception) {
            Log.i("LivenessWorker", e.toString())
        }
        return resultEntity
    }

    /**
     * Loads the face models from the app cache directory. On failure it records the error in
     * LivenessResult and reports through the callback. On success it stores the action type,
     * creates the main-looper handler and only then starts the worker, so the worker never finds
     * the handler missing.
     */
    fun initDetector(detectorInitCallback: DetectorInitCallback, detectionType: DetectionType) {
        // 模型初始化
        md = NcnnPfld()
        val ret_init: Boolean = md.faceDetectionModelInit(
            activity.cacheDir.toString() + "/FaceTracking/models",
            "RFB-320-quant-ADMM-32", "v3-int8"
        )
        if (!ret_init) {
            // 初始化失败
            val code = ErrorCode.MODEL_ERROR
            val msg = "model error"
            LivenessResult.errMsg = code.toString()
            LivenessResult.code = 40002
            detectorInitCallback.onDetectorInitComplete(false, code.toString(), msg)
            LivenessAuth.saveLog("initModelError", msg)
        } else {
            // 初始化成功
            Log.i("LivenessWorker", "模型文件初始化")
            LivenessAuth.saveLog("initModelSuccess", "")
            this.detectionType = detectionType
            handler = object : Handler(Looper.getMainLooper()) {
            }
            initWorker()
        }
    }

    fun checkPosition(face: FaceBox, dr: DetectionResult): Boolean {
        return false
    }

    /**
     * Called on the main thread from notifyFrameAndSuccess while the worker waits; resetting the
     * timer and pose gives the new action a fresh 20 s budget and an empty sub-state.
     */
    fun next(dt: DetectionType) {
        this.detectionType = dt
        detectorWorker.setPrepareStartTime()
        handler.post { }
        pose = Pose.NONE
    }

    /**
     * Must be called before initDetector, because the worker exits on its first pass when no
     * listener is set.
     */
    fun setDetectionListener(detectionListener: DetectionListener) {
        this.detectionListener = detectionListener
    }
}
