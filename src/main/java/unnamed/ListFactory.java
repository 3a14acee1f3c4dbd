/*
 * Factory for Glide's FactoryPools that supplies each new pooled object as an empty ArrayList.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ListFactory implements com.bumptech.glide.util.pool.FactoryPools.Factory {
    @Override // FactoryPools.Factory
    @NonNull
    public final Object create() {
        return new ArrayList();
    }
}
