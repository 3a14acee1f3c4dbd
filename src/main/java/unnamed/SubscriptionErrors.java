/*
 * Reports, through RxErrors, a consumer class that was subscribed twice, naming that class in the
 * message.
 */
package unnamed;

/**
 * Reports a consumer subscribed more than once.
 */
public final class SubscriptionErrors {
    private SubscriptionErrors() {
    }

    /**
     * Only the consumer's class name is read; a null consumer throws NullPointerException before
     * anything is reported.
     */
    public static void reportDoubleSubscription(Class<?> consumer) {
        RxErrors.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + consumer.getName()
                + " multiple times. Please create a fresh instance of " + consumer.getName() + " and subscribe that to the target source instead."));
    }
}
