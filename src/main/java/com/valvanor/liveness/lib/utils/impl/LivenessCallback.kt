package com.valvanor.liveness.lib.utils.impl

import com.valvanor.liveness.lib.utils.Detector

/**
 * What a LivenessView tells its host about a detection run, always on the main thread.
 */
interface LivenessCallback {
    fun onDetectionActionChanged()

    fun onDetectionFrameStateChanged(warnCode: Detector.WarnCode?)

    fun onActionRemainingTimeChanged(remainingTimeMills: Long)

    fun onDetectionFailed(failedType: Detector.DetectionFailedType?, detectionType: Detector.DetectionType?)

    fun onDetectionSuccess()

    fun onOtherFailed(code: Int, errMsg: String)

    fun onDetectorInitComplete(isValid: Boolean, errorCode: String?, message: String?)

    fun onDetectorInitStart()
}
