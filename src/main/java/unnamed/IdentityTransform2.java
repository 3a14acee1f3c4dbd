package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransform2<T> implements Transform<T> {

    /**
     * Shared stateless instance. No per-use state exists, so one object is enough.
     */
    public static final IdentityTransform2 instance = new IdentityTransform2<>();

    public IdentityTransform2() {
    }

    /**
     * Adds no bytes, so this transform contributes nothing to any digest.
     */
    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public final Resource transform(@NonNull com.bumptech.glide.OooO0OO context, @NonNull Resource resource, int sourceInDp, int maxSize) {
        // Returns the input unchanged and ignores all size arguments.
        return resource;
    }
}
