/*
 * Runs one of three actions chosen by kind: kind 0 adds a provider to a lazy set, kind 1 passes a
 * string to a success listener, and any other kind hands picture bytes to a camera view. The
 * target and payload must have the types that kind expects.
 */
package unnamed;

import com.telsanex.kta.pintar.loan.ui.view.apply.KTPCameraView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(final int kind, final Object target, final Object o) {
        this.kind = kind;
        this.target = target;
        this.payload = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                KTPCameraView.handlePictureTaken((KTPCameraView) this.target, (byte[]) payload);
                return;
            }
            case 1: {
                ((Callbacks.StringResultListener) this.target).onSuccess((String) payload);
                return;
            }
            case 0: {
                final LazyProviderSet set = (LazyProviderSet) this.target;
                final Provider2 provider3 = (Provider2) this.payload;
                // Locking the set makes the null check and the add one step, so a provider cannot
                // go into the pending list after the values have been resolved.
                synchronized (set) {
                    // Until the values are resolved, keep the provider for later.
                    if (set.values == null) {
                        set.providers.add(provider3);
                    }
                    else {
                        // Once the values are resolved, the provider is evaluated at once while
                        // the lock is held.
                        set.values.add(provider3.get());
                    }
                }
            }
        }
    }
}
