package unnamed;

/**
 * An error a listener is cancelled with: a code and a message.
 */
public final class EventError {

    public final int code;
    public final String message;

    public EventError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "EventError: " + code + " " + message;
    }
}
