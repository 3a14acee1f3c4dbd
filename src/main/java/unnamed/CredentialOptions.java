package unnamed;

/**
 * Options of the credentials client: the log session id its picker requests carry. DEFAULT has
 * none, so each request makes a fresh one.
 */
public final class CredentialOptions {

    public static final CredentialOptions DEFAULT = new CredentialOptions(null);

    public final String sessionId;

    public CredentialOptions(String sessionId) {
        this.sessionId = sessionId;
    }
}
