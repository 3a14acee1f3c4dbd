/*
 * Encodes a random-noise 2000x1000 photo as a JPEG over 200 KB and runs it through ImageCompressor
 * twice. A filter that accepts the file yields a new file of at most 200 KB; one that refuses it
 * yields the original file. The compress helper builds and launches the compressor, then idles the
 * main looper until onSuccess delivers a file or 10 s pass. NATIVE graphics mode gives real bitmap
 * pixels and real JPEG encoding.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressorTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun compress(file: File, policy: CompressPolicy): File? {
        var result: File? = null
        ImageCompressor.Builder(RuntimeEnvironment.getApplication()).apply {
            sources.add(FileSource(file))
            leastCompressSize = 200
            targetDir = folder.newFolder().absolutePath
            filter = policy
            listener = object : FileCallback {
                override fun onStart() {}
                override fun onSuccess(file: File?) { result = file }
                // An error fails the test from whichever thread calls it.
                override fun onError(thr: Throwable?) { throw AssertionError(thr) }
            }
            launch()
        }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result
    }

    @Test
    fun largePhotoIsCompressedWithinTheLeastSizeAndRefusedPathsStayAsTheyAre() {
        // The fixed seed gives the same noise every run, and noise keeps a quality-100 JPEG above
        // the limit. Setting the top byte to 0xff makes each pixel opaque.
        val random = Random(2)
        val photo = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888)
        for (y in 0 until 1000) for (x in 0 until 2000) photo.setPixel(x, y, random.nextInt() or (0xff shl 24))
        val file = folder.newFile("ktp.jpg")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        assertTrue(file.length() > 200 * 1024)

        val compressed = compress(file) { true }!!
        assertNotEquals(file, compressed)
        assertTrue(compressed.length() in 1..200 * 1024)

        assertEquals(file.absoluteFile, compress(file) { false })
    }
}
