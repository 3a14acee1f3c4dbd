package unnamed;

/**
 * Settings a Google API client is built with.
 */
public final class ClientSettings {

    private ClientSettings() {
    }

    /** What a client is being set up with: the log session id of its requests, null for none. */
    public static final class Builder {
        public final String sessionId;

        public Builder(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
