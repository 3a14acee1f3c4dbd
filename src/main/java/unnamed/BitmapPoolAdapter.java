/*
 * Glide BitmapPool that keeps no bitmaps: put recycles each one at once, and get and getDirty
 * allocate a fresh Bitmap each time, so the size and trim methods have nothing to act on.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapPoolAdapter implements BitmapPool {

    @Override
    public void put(Bitmap bitmap) {
        // A bitmap handed back here is recycled, so the caller must not draw or read it
        // afterwards.
        bitmap.recycle();
    }

    @Override
    @NonNull
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void trimMemory(int trimLevel) {
    }

    @Override
    public final void clearMemory() {
    }

    @Override
    public final long getMaxSize() {
        return 0;
    }

    @Override
    public final void setSizeMultiplier(float sizeMultiplier) {
    }
}
