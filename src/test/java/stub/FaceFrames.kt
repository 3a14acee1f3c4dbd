package stub

/**
 * NV21 frames of a portrait front camera (sensor width x height, turned upright by the detector's
 * mirror and 90-degree rotation) showing a drawn face: a bright oval with dark eyes, nose and
 * mouth on a dark background.
 */
object FaceFrames {
    fun frame(width: Int, height: Int, face: Boolean, eyesOpen: Boolean = true, mouthOpen: Boolean = false, yawShift: Int = 0): ByteArray {
        val data = ByteArray(width * height * 3 / 2) { 128.toByte() }
        // Upright picture: height px wide, width px tall.
        val dw = height
        val dh = width
        val cx = dw / 2.0
        val cy = dh / 2.0
        val k = dw / 480.0
        for (sy in 0 until height) {
            for (sx in 0 until width) {
                val x = height - 1 - sy
                val y = width - 1 - sx
                var lum = 40
                if (face && inside(x, y, cx, cy, 120 * k, 170 * k)) {
                    lum = 200
                    val yaw = yawShift * k
                    val eyeHalfHeight = if (eyesOpen) 9 * k else 1.0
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

    private fun inside(x: Int, y: Int, cx: Double, cy: Double, rx: Double, ry: Double): Boolean {
        val dx = (x - cx) / rx
        val dy = (y - cy) / ry
        return dx * dx + dy * dy <= 1
    }
}
