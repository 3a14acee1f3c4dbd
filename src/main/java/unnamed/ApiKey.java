/*
 * Identifies a client API by its Api, options and optional name, so equal triples act as one key
 * in hash-based lookups. The hash is computed once from the same three values that equals compares
 * with ObjectUtils.equal, which keeps the two consistent.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class ApiKey<O extends Api.ApiOptions> {

    @Nullable
    public final O options;
    @Nullable
    public final String name;
    public final int hash;
    public final Api<O> api;

    public ApiKey(Api<O> api, @Nullable O options, @Nullable String name) {
        this.api = api;
        this.options = options;
        this.name = name;
        this.hash = Arrays.hashCode(new Object[]{api, options, name});
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other == null) {
            return false;
        } else if (other == this) {
            return true;
        } else {
            boolean result;
            if (!(other instanceof ApiKey)) {
                return false;
            } else {
                // The cast is to the raw type, so keys that differ only in their generic parameter
                // compare by their fields alone.
                ApiKey otherKey = (ApiKey) other;
                result = !ObjectUtils.equal(api, otherKey.api) ? false : (
                        !ObjectUtils.equal(options, otherKey.options) ? false :
                                ObjectUtils.equal(name, otherKey.name)
                );
                return result;
            }
        }
    }


    @Override
    public final int hashCode() {
        return hash;
    }
}
