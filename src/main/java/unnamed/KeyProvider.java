/*
 * Abstract source of a non-null string key, which subclasses provide through getKey.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class KeyProvider {

    @NonNull
    public abstract String getKey();
}
