// Stand-in for the platform's native YuvImage JPEG encoder, which the host (Robolectric) lacks: NV21 frames to JPEG through Bitmap.compress.
package stub;

import android.graphics.Bitmap;

import java.io.OutputStream;

/**
 * Encodes the top-left width x height part of an NV21 frame (full-size Y plane, then interleaved
 * V,U at half resolution) as JPEG.
 */
public final class Nv21Jpeg {
    private Nv21Jpeg() {
    }

    public static boolean compress(byte[] nv21, int frameWidth, int frameHeight, int width, int height, int quality, OutputStream out) {
        if (nv21 == null || nv21.length < frameWidth * frameHeight * 3 / 2) {
            return false;
        }
        int[] argb = new int[width * height];
        int uvStart = frameWidth * frameHeight;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * frameWidth + x] & 0xff;
                int uv = uvStart + (y / 2) * frameWidth + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp(luma + 1.402f * v);
                int g = clamp(luma - 0.344f * u - 0.714f * v);
                int b = clamp(luma + 1.772f * u);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
