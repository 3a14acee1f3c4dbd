/*
 * Wraps a cache resource with a reference count. acquire() raises the count, and release() lowers
 * it and tells the listener the key once it reaches zero. recycle() frees the wrapped resource
 * only when no holder remains, and only once. Class, size and value reads go straight to the
 * wrapped resource. The count and the recycled flag change under the object's monitor, while the
 * release notification runs outside it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public final class EngineResource<Z> implements Resource<Z> {
    /**
     * Number of current holders; it must be above zero for release() and zero for recycle().
     */
    public int acquiredCount;
    public final Key key;
    public final ResourceListener listener;
    public final boolean isMemoryCacheable;
    public boolean isRecycled;
    /**
     * When false, recycle() only marks this wrapper recycled and leaves the wrapped resource
     * untouched.
     */
    public final boolean recycleResource;
    public final Resource<Z> resource;

    public interface ResourceListener {
        void onReleased(Key key, EngineResource<?> engineResource);
    }

    public EngineResource(Resource<Z> resource2, boolean isMemoryCacheable2, boolean recycleResource2, Key key2, ResourceListener resourceListener) {
        Preconditions.checkNotNull(resource2);
        this.resource = resource2;
        this.isMemoryCacheable = isMemoryCacheable2;
        this.recycleResource = recycleResource2;
        this.key = key2;
        Preconditions.checkNotNull(resourceListener);
        this.listener = resourceListener;
    }

    @Override
    @NonNull
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    @Override
    @NonNull
    public final Z get() {
        return this.resource.get();
    }

    /**
     * Acquiring after recycle throws, so a recycled resource never gains new holders.
     */
    public final synchronized void acquire() {
        if (!this.isRecycled) {
            this.acquiredCount++;
        } else {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
    }

    public final void release() {
        boolean released = true;
        synchronized (this) {
            int i = this.acquiredCount;
            // With count 0 release throws. Count 2 drops to 1 and stays held, while count 1 drops
            // to 0 and triggers onReleased.
            if (i > 0) {
                int remaining = i - 1;
                this.acquiredCount = remaining;
                if (remaining != 0) {
                    released = false;
                }
            } else {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
        }
        // the listener is told outside the lock once the last holder lets go
        if (released) {
            this.listener.onReleased(this.key, this);
        }
    }

    @Override
    public final synchronized void recycle() {
        // A still-held resource is rejected before a second recycle is checked.
        if (this.acquiredCount <= 0) {
            if (!this.isRecycled) {
                this.isRecycled = true;
                if (this.recycleResource) {
                    this.resource.recycle();
                }
            } else {
                throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
            }
        } else {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
    }

    @Override
    public final synchronized String toString() {
        return "EngineResource{isMemoryCacheable=" + this.isMemoryCacheable + ", listener=" + this.listener + ", key=" + this.key + ", acquired=" + this.acquiredCount + ", isRecycled=" + this.isRecycled + ", resource=" + this.resource + '}';
    }
}
