/*
 * Carries one frame's raw data and size together with the face analysis for that frame. Callers
 * must call resize before update or wrapInfo, since both read newSize. update stores a single face
 * and uses FaceUtil to derive its size, centering and eye state against that box. wrapInfo turns
 * the box size and landmarks, and optionally the face bitmap, into JSON.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.Bitmap
import com.valvanor.liveness.lib.utils.Detector.ActionStatus
import com.valvanor.liveness.lib.utils.Detector.DetectionType
import com.valvanor.liveness.lib.utils.Detector.WarnCode
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import unnamed.FaceBox

class DetectionResult(
    private val data: ByteArray,
    val width: Int,
    val height: Int,
    var detectionType: DetectionType
) {

    private lateinit var face: FaceBox

    /**
     * Throws if no update has yet seen exactly one face; check hasFace() first.
     */
    val faceInfo: FaceBox
        get() {
            return face
        }

    lateinit var newSize: Pair<Int, Int>

    var faceSize: Int = 0
        private set //0 -> correct, -1 -> small, 1 -> large

    var faceCenterReady: Boolean = false
        private set

    var faceNumber: Int = 0
        private set

    lateinit var bitmap: Bitmap

    var faceBoxBitmap: Bitmap? = null

    val YUVData: ByteArray
        get() {
            return data
        }

    private val size = Pair(width, height)

    var faceId = -1
        private set

    var eyeOpened: Boolean = false

    lateinit var warnCode: WarnCode

    lateinit var actionStatus: ActionStatus

    private var faceEmpty = true

    var frameNumber = -1

    fun hasFace(): Boolean {
        // True only after some update saw exactly one face and the latest update saw at least one.
        return ::face.isInitialized && !faceEmpty
    }

    fun resize(width: Int, height: Int) {
        newSize = Pair(width, height)
    }

    fun update(faces: List<FaceBox>) {
        faceEmpty = faces.isEmpty()
        faceNumber = faces.size
        // With two or more faces only faceEmpty and faceNumber change, so face, faceSize,
        // faceCenterReady and eyeOpened keep values from an earlier frame.
        if (!faceEmpty && faceNumber == 1) {
            face = faces[0]
            faceSize = FaceUtil.faceSize(face, newSize)
            faceCenterReady = FaceUtil.faceCenter(face, newSize)
            eyeOpened = FaceUtil.eyeOpened(face)
        }
    }

    fun wrapInfo(addB64Img: Boolean = false): JsonObject {
        val jsonMessage = JsonObject()

        if (addB64Img) {
            faceBoxBitmap?.let { jsonMessage.addProperty("img", ImageUtil.bitmapToString(it)) }
        }

        jsonMessage.addProperty("boxWidth", newSize.first)
        jsonMessage.addProperty("boxHeight", newSize.second)

        val jsonArray = JsonArray()
        for (p in face.landmarks) {
            jsonArray.add(p)
        }

        jsonMessage.add("landmarks", jsonArray)
        return jsonMessage
    }
}
