package unnamed;

/**
 * Queued events: an item stands as itself, completion as COMPLETE, an error wrapped in
 * ErrorNotification.
 */
public enum NotificationLite {
    COMPLETE;

    public static final class ErrorNotification {
        public final Throwable e;

        public ErrorNotification(Throwable e) {
            this.e = e;
        }
    }

    /**
     * Delivers the queued event to the observer; returns true when it was a terminal event.
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean accept(Observer<? super T> observer, Object o) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).e);
            return true;
        }
        observer.onNext((T) o);
        return false;
    }
}
