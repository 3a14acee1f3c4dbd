/*
 * Hands one Bundle from a delivering thread to a waiting thread, with the AtomicReference serving
 * as both slot and monitor. deliver stores the bundle and sets ready under the lock, then
 * notifies. awaitBundle reads the stored bundle, and awaitString pulls a String out of it under
 * key "r".
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BaseFuture {

    public final AtomicReference holder = new AtomicReference();

    public boolean ready;

    /**
     * Returns null when the bundle or its "r" entry is null; a value of another type is logged and
     * the ClassCastException is rethrown.
     */
    public static final Object getValueOfType(Class type, Bundle bundle) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return type.cast(value);
                } catch (ClassCastException e) {
                    Log.w("AM", String.format("Unexpected object type. Expected, Received: %s, %s", new Object[]{type.getCanonicalName(), value.getClass().getCanonicalName()}), e);
                    throw e;
                }
            }
        }
        return null;
    }

    @Override
    public final void deliver(Bundle bundle) {
        synchronized (holder) {
            try {
                holder.set(bundle);
                ready = true;
            } finally {
                holder.notify();
            }
        }
    }

    public final Bundle awaitBundle(long j) {
        synchronized (holder) {
            // Waits at most once for j milliseconds, so a timeout returns whatever the holder has,
            // null if nothing was delivered; j of 0 waits until notified.
            if (!ready) {
                try {
                    holder.wait(j);
                } catch (InterruptedException unused) {
                    // An interrupt gives null, the same as no result.
                    return null;
                }
            }
            return (Bundle) holder.get();
        }
    }

    public final String awaitString(long j) {
        return (String) getValueOfType(String.class, awaitBundle(j));
    }
}
