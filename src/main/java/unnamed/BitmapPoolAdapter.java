package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * No pooling: every request allocates a new bitmap, and release recycles it, so it must not be
 * drawn afterwards.
 */
public class BitmapPoolAdapter implements RequestConfig {

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    @NonNull
    public final Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public final Bitmap obtainBitmapUncleared(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * Nothing is retained, so there is nothing to trim.
     */
    @Override
    public final void trimMemory(int trimLevel) {
    }

    @Override
    public final void clearMemory() {
    }
}
