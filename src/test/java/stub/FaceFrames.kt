/*
 * Draws NV21 camera frames of a face and uses them to take the liveness screen through its checks
 * under Robolectric. frame writes only the luminance plane. Each sensor pixel is mapped to a point
 * of the upright picture and tested against ellipses for the face, eyes, nose and mouth.
 * passLiveness finds the screen's camera view by reflection. On each pass it picks a still, turned
 * or open-mouthed face from the prompt on screen and the detection type, then hands the frame to
 * the camera's preview callback.
 */
package stub

/**
 * NV21 frames of a portrait front camera (sensor width x height, turned upright by the detector's
 * mirror and 90-degree rotation) showing a drawn face: a bright oval with dark eyes, nose and
 * mouth on a dark background.
 */
object FaceFrames {
    fun frame(width: Int, height: Int, face: Boolean, eyesOpen: Boolean = true, mouthOpen: Boolean = false, yawShift: Int = 0): ByteArray {
        // NV21 holds a full-size luminance plane and a half-size interleaved chroma plane, 1.5
        // bytes per pixel, so 640x480 gives 460800 bytes. Starting every byte at 128 leaves the
        // chroma neutral, since the loops below write only the first width*height bytes.
        val data = ByteArray(width * height * 3 / 2) { 128.toByte() }
        // Upright picture: height px wide, width px tall.
        val dw = height
        val dh = width
        val cx = dw / 2.0
        val cy = dh / 2.0
        // Scale against an upright width of 480. A 1280x720 sensor frame gives dw 720 and k 1.5,
        // so the face oval's half-axes are 180 by 255 pixels.
        val k = dw / 480.0
        for (sy in 0 until height) {
            for (sx in 0 until width) {
                // Sensor pixel (sx, sy) lands at upright (height-1-sy, width-1-sx), so sx = sy = 0
                // becomes the upright picture's bottom-right corner.
                val x = height - 1 - sy
                val y = width - 1 - sx
                var lum = 40
                if (face && inside(x, y, cx, cy, 120 * k, 170 * k)) {
                    lum = 200
                    // yawShift moves the nose by its full amount but the eyes and mouth by about a
                    // third. With -40 and k 1 the nose moves 40 px, the mouth about 13.3 px and
                    // the eyes 13 px, because yawShift / 3 is integer division there.
                    val yaw = yawShift * k
                    // Closed eyes keep a half-height of one pixel whatever the scale.
                    val eyeHalfHeight = if (eyesOpen) 9 * k else 1.0
                    // Each later test overwrites lum, so the features are layered in this order.
                    // An open mouth's dark inside (15) is drawn over its lip oval (90).
                    if (inside(x, y, cx + (-50 + yawShift / 3) * k, cy - 50 * k, 22 * k, eyeHalfHeight) ||
                        inside(x, y, cx + (50 + yawShift / 3) * k, cy - 50 * k, 22 * k, eyeHalfHeight)) lum = 30
                    if (inside(x, y, cx + yaw, cy + 20 * k, 12 * k, 8 * k)) lum = 60
                    if (inside(x, y, cx + yaw / 3, cy + 85 * k, 40 * k, (if (mouthOpen) 30 else 14) * k)) lum = 90
                    if (mouthOpen && inside(x, y, cx + yaw / 3, cy + 85 * k, 30 * k, 20 * k)) lum = 15
                }
                data[sy * width + sx] = lum.toByte()
            }
        }
        return data
    }

    /**
     * Point-in-ellipse test that includes the edge. The offset is divided by each half-axis and
     * the squares are summed: 11 px right of an eye centre with rx 22 gives 0.25, which is inside.
     */
    private fun inside(x: Int, y: Int, cx: Double, cy: Double, rx: Double, ry: Double): Boolean {
        val dx = (x - cx) / rx
        val dy = (y - cy) / ry
        return dx * dx + dy * dy <= 1
    }
}

/**
 * Feeds LivenessActivity's camera a face that does what the screen asks (still, then the head
 * turned or the mouth open) until the screen finishes, at most 40 s.
 */
fun passLiveness(liveness: android.app.Activity) {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    // Running pending main-thread work first lets the activity lay out its views before they are
    // searched.
    looper.idle()
    val view = findView(liveness.window.decorView, com.valvanor.liveness.lib.views.LivenessView::class.java)!!
    val cameraView = org.robolectric.util.ReflectionHelpers.getField<com.valvanor.liveness.lib.views.CameraView>(view, "cameraView")
    val yawText = liveness.getString(com.telsanex.kta.pintar.loan.R.string.pos_yaw)
    val end = System.currentTimeMillis() + 40_000
    var camera: android.hardware.Camera? = null
    var actionShown = 0
    while (!liveness.isFinishing && System.currentTimeMillis() < end) {
        // Read again on each pass until the view has opened a camera, then kept.
        camera = camera ?: org.robolectric.util.ReflectionHelpers.getField<android.hardware.Camera?>(cameraView, "mCamera")
        if (camera != null) {
            val size = cameraView.mPreviewSize
            // Counts consecutive passes with the head-turn prompt on screen and drops back to 0
            // when it is gone.
            actionShown = if (texts(liveness.window.decorView).contains(yawText)) actionShown + 1 else 0
            val type = view.currentDetectionType
            // A still face goes out until the prompt has been seen on 8 passes in a row, unless
            // the mouth check runs. After that a POS_YAW check gets the face turned by -40 and any
            // other type gets an open mouth. With the prompt shown and POS_YAW, passes 1 to 7 send
            // a still face and pass 8 onward the turned one.
            val frame = when {
                actionShown < 8 && type != com.valvanor.liveness.lib.utils.Detector.DetectionType.MOUTH ->
                    FaceFrames.frame(size.width, size.height, face = true)
                type == com.valvanor.liveness.lib.utils.Detector.DetectionType.POS_YAW ->
                    FaceFrames.frame(size.width, size.height, face = true, yawShift = -40)
                else -> FaceFrames.frame(size.width, size.height, face = true, mouthOpen = true)
            }
            // When ShadowCameraFrames is the camera's shadow, this frame is also kept for
            // takePicture.
            org.robolectric.Shadows.shadowOf(camera).invokePreviewCallback(frame)
        }
        // The pause and idle let results and screen changes posted to the main thread run before
        // the next frame.
        Thread.sleep(40)
        looper.idle()
    }
}

/**
 * Collects the text of every TextView in the tree depth first, subclasses such as buttons
 * included; other leaf views add nothing.
 */
private fun texts(view: android.view.View): List<String> = when (view) {
    is android.widget.TextView -> listOf(view.text.toString())
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Pre-order search returning the first match, which may be the starting view itself.
 */
private fun <T : android.view.View> findView(view: android.view.View, cls: Class<T>): T? {
    if (cls.isInstance(view)) return cls.cast(view)
    if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), cls)?.let { return it }
    return null
}
