/*
 * Checks how NcnnPfld turns a flat float array into face boxes and how landmarks are moved from
 * box-relative to frame coordinates.
 */
package com.tencent.ncnnyolox

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NcnnPfldTest {
    @Test
    fun faceBoxIsParsedAndLandmarksMoveToFramePixels() {
        assertTrue(NcnnPfld.parseFaceBoxes(null).isEmpty())
        // Five floats make one box. The first four are edges, and 10.7 becomes 10, so width = 110
        // − 10 = 100 and height = 170 − 20 = 150.
        val boxes = NcnnPfld.parseFaceBoxes(floatArrayOf(10.7f, 20f, 110f, 170f, 0.9f))
        assertEquals(1, boxes.size)
        val box = boxes[0]
        assertEquals(listOf(10, 20, 110, 170, 100, 150), listOf(box.left, box.top, box.right, box.bottom, box.width, box.height))

        // 212 values make 106 x, y pairs, with every x set to 5.5 and every y set to 7.
        val points = FloatArray(212) { if (it % 2 == 0) 5.5f else 7f }
        NcnnPfld.applyLandmarkOffsets(box, points)
        // The first x becomes 5.5 + 10 = 15.5, stored as 15. The last entry, a y, becomes 7 + 20 =
        // 27.
        assertEquals(15, box.landmarks[0])
        assertEquals(27, box.landmarks[211])
    }
}
