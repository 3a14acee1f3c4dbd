// Host glue: YuvImage's native JPEG encoder goes to the Nv21Jpeg stand-in under Robolectric.
package stub;

import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;

@Implements(YuvImage.class)
public class ShadowYuvImageJpeg {
    @Implementation
    protected static boolean nativeCompressToJpeg(byte[] oriYuv, int format, int width, int height, int[] offsets,
                                                  int[] strides, int quality, OutputStream stream, byte[] tempStorage) {
        // The luminance row stride is taken as the full frame width.
        int frameWidth = strides[0];
        // The frame height follows from NV21's 1.5 bytes per pixel: 460800 bytes with stride 640
        // give 480 rows. width and height then bound the region encoded.
        return Nv21Jpeg.compress(oriYuv, frameWidth, oriYuv.length * 2 / 3 / frameWidth, width, height, quality, stream);
    }
}
