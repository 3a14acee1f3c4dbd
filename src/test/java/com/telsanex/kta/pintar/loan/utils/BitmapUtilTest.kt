/*
 * Checks that compressTo2 00Kb turns a photo whose bitmap2Byte output exceeds 200 KB into one
 * whose bytes number between 1 and 200 × 1024.
 */
package com.telsanex.kta.pintar.loan.utils

import android.graphics.Bitmap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapUtilTest {
    @Test
    fun uploadPhotoBytesFitIn200Kb() {
        // The fixed seed makes the noise the same on every run. Random pixels barely compress, so
        // the uncompressed photo really does exceed the limit.
        val random = Random(1)
        val photo = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888)
        // The OR sets the alpha byte to 0xff, so every pixel is opaque.
        for (y in 0 until 900) for (x in 0 until 900) photo.setPixel(x, y, random.nextInt() or (0xff shl 24))
        assertTrue(photo.bitmap2Byte().size > 200 * 1024)
        val bytes = photo.compressTo200Kb().bitmap2Byte()
        assertTrue(bytes.size in 1..200 * 1024)
    }
}
