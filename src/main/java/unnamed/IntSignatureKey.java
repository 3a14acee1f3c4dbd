/*
 * Glide cache key that combines another Key with an int, so entries that differ only in the int
 * get different keys.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntSignatureKey implements Key {
    public final int value;
    public final Key key;

    public IntSignatureKey(int i, Key key) {
        this.value = i;
        this.key = key;
    }

    @Override // Key
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The wrapped key's bytes go into the digest first, then the int as four big-endian bytes;
        // for example, 1 adds 00 00 00 01.
        this.key.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntSignatureKey) {
            IntSignatureKey other = (IntSignatureKey) obj;
            // Both the int and the wrapped key must match, which keeps equals consistent with
            // hashCode, since hashCode also uses both.
            if (this.value == other.value && this.key.equals(other.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.key, this.value);
    }
}
