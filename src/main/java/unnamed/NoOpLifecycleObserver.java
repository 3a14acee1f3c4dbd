package unnamed;

/**
 * Ignores all lifecycle callbacks, for places that require an observer.
 */
public final class NoOpLifecycleObserver implements LifecycleObserver {
        @Override
        public final void onStart() {
        }
        @Override
        public final void onStop() {
        }
        @Override
        public final void onDestroy() {
        }
    }
