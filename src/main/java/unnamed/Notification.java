package unnamed;

/**
 * One event of a stream as a value: an item, an error (held as NotificationLite.ErrorNotification)
 * or completion (a null value).
 */
public final class Notification<T> {
    public final Object value;

    public Notification(Object value) {
        this.value = value;
    }

    public Throwable getError() {
        Object v = value;
        return v instanceof NotificationLite.ErrorNotification ? ((NotificationLite.ErrorNotification) v).e : null;
    }
}
