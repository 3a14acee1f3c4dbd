package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the native crash component from the moment it becomes available; empty until then.
 */
public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> nativeComponentRef = new AtomicReference<>();
}
