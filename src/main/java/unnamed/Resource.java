/*
 * Generic resource contract: the resource's class, the value it holds, a size, and a recycle hook.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
