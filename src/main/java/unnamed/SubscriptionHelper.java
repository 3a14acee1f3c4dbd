package unnamed;

import org.reactivestreams.Subscription;

/**
 * Checks of the Subscription protocol; a broken rule is reported to RxErrors.
 */
public final class SubscriptionHelper {
    private SubscriptionHelper() {
    }

    /**
     * True when next may be taken: it is non-null and no Subscription is set yet. A second one is
     * cancelled and reported.
     */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            RxErrors.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            RxErrors.onError(new ProtocolViolationException("Subscription already set!"));
            return false;
        }
        return true;
    }

    /**
     * True for a positive request; any other amount is reported.
     */
    public static boolean validate(long n) {
        if (n <= 0) {
            RxErrors.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }
}
