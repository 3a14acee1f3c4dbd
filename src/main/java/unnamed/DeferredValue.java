package unnamed;

/**
 * A value that becomes available later.
 */
public interface DeferredValue {
    /**
     * Told when the value is available, through the provider that holds it.
     */
    interface Handler {
        void onComplete(ValueSupplier provider);
    }
}
