/*
 * Builds a slash-separated cache key string from a path, percent-encoding each leaf key. Equality
 * and hashing both go through that string, so two keys match exactly when their rendered strings
 * match. toString recurses through parent paths until it reaches one with no parent, which renders
 * as the root's own string.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Class used to represent a cache key that is encoded with percent encoding. */
public final class EncodedCacheKey extends CacheKeyBase {

    public EncodedCacheKey(TaskExecutor2 parent, Path2 path) {
        super(parent, path);
    }

    @Nullable
    public final String getLeafKey() {
        // Returns null for an empty path instead of reading a back element.
        return path.isEmpty() ? null : path.getBack().key;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isOtherSubpath = other instanceof EncodedCacheKey;

        return isOtherSubpath && toString().equals(other.toString());
    }

    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        CacheKeyBase parent = null;

        Path2 parentPath = path.getParent();
        if (parentPath != null) {
            parent = new EncodedCacheKey(root, parentPath);
        }

        if (parent == null) {
            // No prefix
            return root.toString();
        } else {
            String encodedKey = null;
            try {
                encodedKey = URLEncoder.encode(getLeafKey(), "UTF-8");
                // URLEncoder writes spaces as "+", so "a b" becomes "a+b" and then "a%20b" here.
                encodedKey = encodedKey.replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                throw new LibraryRuntimeException("Failed to URLEncode key: "
                    + getLeafKey(), e);
            }
            return parent.toString() + "/" + encodedKey;
        }
    }

}
