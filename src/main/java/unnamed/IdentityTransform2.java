/*
 * A Glide transformation that returns its input resource unchanged and adds nothing to the disk
 * cache key; one shared instance sits in a static field.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransform2<T> implements Transformation<T> {

    public static final IdentityTransform2 instance = new IdentityTransform2<>();

    public IdentityTransform2() {
    }

    /**
     * Writes no bytes to the digest, so applying it leaves cache keys as they were.
     */
    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public final Resource transform(@NonNull Context context, @NonNull Resource resource, int sourceInDp, int maxSize) {
        return resource;
    }
}
